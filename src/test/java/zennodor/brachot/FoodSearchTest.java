/*
 * Exercises MainActivity, the food search: filtering while typing, the clear icon, tapping a row
 * to flip to its detail view, and the two blessing buttons that follow each food's LoadList codes.
 * It also covers the stars legend, voice search and the error shown when no row is chosen. Rows
 * are read and tapped through the list's adapter, and detail text is read from the flipper's
 * second child.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import brachot.nosahim.MazonAshkenaz;
import brachot.nosahim.MazonHaari;
import brachot.nosahim.MazonLivorno;
import brachot.nosahim.MazonMizrah;
import brachot.nosahim.MazonTeman;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The food search, opened from the first page: search, then ברכות הנהנין. */
@RunWith(RobolectricTestRunner.class)
public class FoodSearchTest {
	private MainActivity foods;
	private EditText search;
	private ListView list;

	@Before
	public void openFromFirstPage() {
		Screens.settings().edit().putInt("openfirst", 1).commit();
		FirstPage first = Robolectric.buildActivity(FirstPage.class).setup().get();
		first.findViewById(R.id.search).performClick();
		Screens.choose(0);
		foods = Screens.next(first, MainActivity.class);
		search = (EditText) foods.findViewById(R.id.search_edt);
		list = (ListView) foods.findViewById(R.id.listView1);
	}

	private List<String> listed() {
		List<String> names = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter inflate a new row, so each name is read from a
			// freshly bound view.
			View row = adapter.getView(i, null, list);
			names.add(((TextView) row.findViewById(R.id.pic_name_txt)).getText().toString());
		}
		return names;
	}

	private void typeLetters(String text) {
		for (char letter : text.toCharArray()) {
			// Appending one letter at a time fires the text listener after each letter, as typing
			// would, unlike a single setText.
			search.getText().append(letter);
		}
	}

	/** Taps the row that shows name, as a finger on the screen would. */
	private void tap(String name) {
		// The name must be listed, because indexOf gives -1, which is no valid row; the position
		// also serves as the id, matching getItemId.
		int position = listed().indexOf(name);
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
	}

	/** The text of a view on the detail screen, the flipper's second child. */
	private String shown(int id) {
		ViewFlipper flipper = (ViewFlipper) foods.findViewById(R.id.viewFlipper1);
		return ((TextView) flipper.getChildAt(1).findViewById(id)).getText().toString();
	}

	private void open(String name) {
		// The search narrows the list before the tap, and tap picks the row by its exact text:
		// "לחם" leaves both "לחם" and "לחם אורז", and the first of these is tapped.
		search.setText(name);
		tap(name);
	}

	@Test
	public void listsEveryFoodAndFiltersAsLettersAreTyped() {
		List<String> all = new ArrayList<String>();
		for (Food food : new LoadList().getList()) {
			all.add(food.Name);
		}
		assertEquals(all, listed());

		View clear = foods.findViewById(R.id.cleartext);
		assertEquals(View.INVISIBLE, clear.getVisibility());
		typeLetters("ערמון");
		assertEquals(View.VISIBLE, clear.getVisibility());
		assertEquals(Arrays.asList("אגוז ערמון בר", "אגוז ערמון מתורבת", "אגוז ערמון הגדל במים"), listed());

		// The clear icon answers a touch down and up, not performClick; it empties the box, hides
		// itself and restores the full list.
		clear.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		clear.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals("", search.getText().toString());
		assertEquals(View.INVISIBLE, clear.getVisibility());
		assertEquals(all, listed());
	}

	@Test
	public void tappedRowOfAFilteredListOpensThatFoodAndBackReturns() {
		// Tapping position 1 of the filtered list must open the cultivated chestnut; position 1 of
		// the full list is cake, so this shows that the screen reads the filtered row.
		search.setText("ערמון");
		tap("אגוז ערמון מתורבת");
		ViewFlipper flipper = (ViewFlipper) foods.findViewById(R.id.viewFlipper1);
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals("אגוז ערמון מתורבת", shown(R.id.pic_name_txt));
		assertEquals("ברכת העץ.", shown(R.id.pic_type_txt));
		assertEquals("ברכת בורא נפשות.", shown(R.id.pic_last));
		ImageView picture = (ImageView) foods.findViewById(R.id.viewpic_img);
		assertEquals(R.drawable.sweet_chestnut, shadowOf(picture.getDrawable()).getCreatedFromResId());
		// This food's star flag is "0", so the stars button stays hidden; papaya, flagged "1",
		// shows it below.
		assertEquals(View.INVISIBLE, foods.findViewById(R.id.stars).getVisibility());

		// Back on the detail view is consumed, flips to the list and leaves the activity running.
		assertTrue(foods.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(0, flipper.getDisplayedChild());
		assertFalse(foods.isFinishing());

		open("פפאיה");
		assertEquals(View.VISIBLE, foods.findViewById(R.id.stars).getVisibility());
	}

	@Test
	public void firstBlessingButtonOpensTheBlessingByItsCode() {
		// Bread's first code "1" opens hamotzi at once and sets scroll2 to 2.
		open("לחם");
		foods.findViewById(R.id.brachameleha1).performClick();
		assertEquals("ברכת המוציא", Screens.started(foods, BrachaFull.class).getStringExtra("title"));
		assertEquals(2, Screens.settings().getInt("scroll2", 0));

		// Matzah's code "7" asks first; choice 0 is hamotzi and choice 1 is mezonot.
		open("מצה");
		String[] titles = {"ברכת המוציא", "ברכת מזונות"};
		for (int i = 0; i < titles.length; i++) {
			foods.findViewById(R.id.brachameleha1).performClick();
			assertEquals(2, Screens.dialog().getListView().getCount());
			Screens.choose(i);
			assertEquals(titles[i], Screens.started(foods, BrachaFull.class).getStringExtra("title"));
		}

		// Code "20" only shows a titled dialog; no activity is started.
		open("תרופות");
		foods.findViewById(R.id.brachameleha1).performClick();
		assertEquals("אין מברכים ברכה ראשונה על תרופות", shadowOf(Screens.dialog()).getTitle().toString());
		assertNull(shadowOf(foods).getNextStartedActivity());
	}

	private List<String> offered() {
		List<String> items = new ArrayList<String>();
		ListAdapter adapter = Screens.dialog().getListView().getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add(adapter.getItem(i).toString());
		}
		return items;
	}

	@Test
	public void lastBlessingButtonOffersTheBlessingsOfItsCode() {
		// Bread's last code "01" offers the five Birkat HaMazon screens in the same order as the
		// Brachot page.
		open("לחם");
		Class<?>[] mazon = {MazonMizrah.class, MazonHaari.class, MazonAshkenaz.class, MazonTeman.class,
				MazonLivorno.class};
		for (int i = 0; i < mazon.length; i++) {
			foods.findViewById(R.id.brachameleha2).performClick();
			Screens.choose(i);
			Screens.started(foods, mazon[i]);
		}

		// Codes "02" for wine and "03" for apple each offer the same four nusachim in this order,
		// leading to Me'ein Shalosh and Borei Nefashot respectively.
		String[] names = {"יין", "תפוח עץ"};
		String[] titles = {"ברכת מעין שלוש", "ברכת בורא נפשות"};
		for (int f = 0; f < names.length; f++) {
			open(names[f]);
			for (int i = 0; i < 4; i++) {
				foods.findViewById(R.id.brachameleha2).performClick();
				assertEquals(Arrays.asList("עדות המזרח", "ספרד", "אשכנז", "תימן"), offered());
				Screens.choose(i);
				assertEquals(titles[f], Screens.started(foods, BrachaFull.class).getStringExtra("title"));
			}
		}

		// Codes "04", "05" and "06" first ask which blessing; for pie, choosing Borei Nefashot at
		// index 2 opens a second, four-item nusach dialog.
		open("עוגה");
		foods.findViewById(R.id.brachameleha2).performClick();
		assertEquals(Arrays.asList("ברכת המזון", "ברכת מעין שלוש"), offered());
		open("שטרודל");
		foods.findViewById(R.id.brachameleha2).performClick();
		assertEquals(Arrays.asList("ברכת מעין שלוש", "ברכת בורא נפשות"), offered());
		open("פאי");
		foods.findViewById(R.id.brachameleha2).performClick();
		assertEquals(Arrays.asList("ברכת המזון", "ברכת מעין שלוש", "ברכת בורא נפשות"), offered());
		Screens.choose(2);
		assertEquals(4, Screens.dialog().getListView().getCount());

		open("תרופות");
		foods.findViewById(R.id.brachameleha2).performClick();
		// Code "07" answers with a titled dialog, as "20" does for the first blessing.
		assertEquals("אין מברכים ברכה אחרונה על תרופות.", shadowOf(Screens.dialog()).getTitle().toString());
	}

	@Test
	public void starsButtonShowsTheLegend() {
		open("פפאיה");
		foods.findViewById(R.id.stars).performClick();
		assertEquals("מקרא כוכביות:", shadowOf(Screens.dialog()).getTitle().toString());
		assertTrue(shadowOf(Screens.dialog()).getMessage().toString().contains("מנהג האשכנזים"));
	}

	@Test
	public void voiceSearchFillsTheBoxWhenOnline() {
		// The mic starts speech recognition, asking for Hebrew (he_IL), while a network is active.
		foods.findViewById(R.id.mic).performClick();
		Intent speech = shadowOf(foods).getNextStartedActivity();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
		assertEquals("he_IL", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

		shadowOf(foods).receiveResult(speech, Activity.RESULT_CANCELED, null);
		assertEquals("", search.getText().toString());

		Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
				new ArrayList<String>(Arrays.asList("לכם", "לחם")));
		// Of the two results, the box receives "לחם", the second one; it then filters the list and
		// shows the clear icon just like typed text.
		shadowOf(foods).receiveResult(speech, Activity.RESULT_OK, heard);
		assertEquals("לחם", search.getText().toString());
		assertEquals(Arrays.asList("לחם", "לחם אורז"), listed());
		assertEquals(View.VISIBLE, foods.findViewById(R.id.cleartext).getVisibility());

		ConnectivityManager network = (ConnectivityManager) foods.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the mic only toasts and starts nothing.
		shadowOf(network).setActiveNetworkInfo(null);
		foods.findViewById(R.id.mic).performClick();
		assertEquals("אין חיבור לאינטרנט", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(foods).getNextStartedActivity());
	}

	@Test
	public void blessingButtonBeforeAnyRowAsksForLatinLetters() {
		// Before any row is tapped, the first blessing button sets an error on the search box.
		// Button 2 with "abc" typed sets none. A typed food name that was not tapped still gets
		// the error.
		foods.findViewById(R.id.brachameleha1).performClick();
		assertEquals("ENTER ONLY ALPHABETICAL CHARACTER", search.getError().toString());
		search.setError(null);
		search.setText("abc");
		foods.findViewById(R.id.brachameleha2).performClick();
		assertNull(search.getError());
		search.setText("לחם");
		foods.findViewById(R.id.brachameleha1).performClick();
		assertEquals("ENTER ONLY ALPHABETICAL CHARACTER", search.getError().toString());
	}
}
