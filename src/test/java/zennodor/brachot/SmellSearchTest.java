/*
 * Tests the smell search, reached from FirstPage by tapping search and taking item 1 of its list
 * dialog. The field open types a filter into the search box, finds a name in the filtered adapter
 * and taps that row. The tap flips viewFlipperSmell to child 1, the detail page that shown and the
 * blessing and star buttons work on. Each test runs against a fresh MainActivity2 built by the
 * setup.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The smell search, opened from the first page: search, then ברכות הריח. */
@RunWith(RobolectricTestRunner.class)
public class SmellSearchTest {
	private MainActivity2 smells;
	private EditText search;
	private ListView list;
	private ViewFlipper flipper;

	@Before
	public void openFromFirstPage() {
		Screens.settings().edit().putInt("openfirst", 1).commit();
		FirstPage first = Robolectric.buildActivity(FirstPage.class).setup().get();
		first.findViewById(R.id.search).performClick();
		Screens.choose(1);
		smells = Screens.next(first, MainActivity2.class);
		search = (EditText) smells.findViewById(R.id.search_edt);
		list = (ListView) smells.findViewById(R.id.listView1);
		flipper = (ViewFlipper) smells.findViewById(R.id.viewFlipperSmell);
	}

	/**
	 * Reads names through PictureSmell.getPicName, so the list reflects the adapter's current
	 * filtered contents.
	 */
	private List<String> listed() {
		List<String> names = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((PictureSmell) adapter.getItem(i)).getPicName());
		}
		return names;
	}

	private void open(String filter, String name) {
		search.setText(filter);
		// The name must be in the filtered list; open relies on the filter having run when setText
		// returns.
		int position = listed().indexOf(name);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private String shown(int id) {
		// Child 1 of the flipper is the detail page that a tapped row fills in.
		return ((TextView) flipper.getChildAt(1).findViewById(id)).getText().toString();
	}

	@Test
	public void listsAndFiltersSmellsAndOpensTheTappedOne() {
		assertEquals(new LoadListSmell().getList().size(), list.getAdapter().getCount());
		open("שוש", "שושנה");
		// Filtering "שוש" keeps three entries in this order, and "שושנה", the third, is the one
		// opened.
		assertEquals(Arrays.asList("שוש", "שושן צחור", "שושנה"), listed());
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals("שושנה", shown(R.id.pic_name_txt));
		assertEquals("ברכת בורא עצי בשמים.", shown(R.id.pic_type_txt));

		// While the detail page shows, back returns true and flips to the list without finishing
		// the activity.
		assertTrue(smells.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(0, flipper.getDisplayedChild());
		assertFalse(smells.isFinishing());

		open("אפרסק", "אפרסק");
		ImageView picture = (ImageView) flipper.getChildAt(1).findViewById(R.id.viewpic_img);
		assertEquals(R.drawable.afarsek, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void blessingButtonOpensTheBlessingByItsCode() {
		// "שוש" has a single blessing, so the button starts BrachaFull directly and stores scroll2
		// as 2.
		open("שוש", "שוש");
		smells.findViewById(R.id.brachameleha1).performClick();
		assertEquals("ברכת בורא מיני בשמים", Screens.started(smells, BrachaFull.class).getStringExtra("title"));
		assertEquals(2, Screens.settings().getInt("scroll2", 0));

		open("ציפורן", "ציפורן");
		// "ציפורן" gives a choice instead: item i of the dialog must start the page titled
		// titles[i].
		String[] titles = {"ברכת בורא מיני בשמים", "ברכת בורא עצי בשמים"};
		for (int i = 0; i < titles.length; i++) {
			smells.findViewById(R.id.brachameleha1).performClick();
			Screens.choose(i);
			assertEquals(titles[i], Screens.started(smells, BrachaFull.class).getStringExtra("title"));
		}

		open("תבשיל", "ריח תבשיל");
		smells.findViewById(R.id.brachameleha1).performClick();
		// For "ריח תבשיל", the button opens a dialog with this title instead of starting a page.
		assertEquals("אין מברכים על ריח תבשיל.", shadowOf(Screens.dialog()).getTitle().toString());
	}

	@Test
	public void starsButtonShowsOnlyWhereMarkedAndOpensTheLegend() {
		open("שוש", "שושנה");
		// "שושנה" has no star mark, so its stars button stays invisible, while "ציפורן" shows it.
		assertEquals(View.INVISIBLE, smells.findViewById(R.id.stars).getVisibility());
		open("ציפורן", "ציפורן");
		assertEquals(View.VISIBLE, smells.findViewById(R.id.stars).getVisibility());
		smells.findViewById(R.id.stars).performClick();
		assertEquals("מקרא כוכביות:", shadowOf(Screens.dialog()).getTitle().toString());
		assertTrue(shadowOf(Screens.dialog()).getMessage().toString().contains("מנהג התימנים"));
	}
}
