/*
 * Robolectric tests for the halachot section: the setup opens FirstPage, taps its halachot item
 * and builds the Halachot screen from the intent that tap started. Each test then taps one item on
 * that screen. It either checks the extras of the intent the tap started, or builds the screen
 * that intent names with Screens.next and inspects its views. Display settings live in the shared
 * "AppSettings" preferences, and the screens read them as they build their views, so a test must
 * write them before it opens the screen it checks.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ExpandableListActivity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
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

/** The halachot section, opened from the first page's הלכות item. */
@RunWith(RobolectricTestRunner.class)
public class HalachotTest {
	private Halachot halachot;

	@Before
	public void openFromFirstPage() {
		// Stored before FirstPage is built, so the activity sees it when it is created.
		Screens.settings().edit().putInt("openfirst", 1).commit();
		FirstPage first = Robolectric.buildActivity(FirstPage.class).setup().get();
		first.findViewById(R.id.halachot).performClick();
		// Screens.next fails unless the last started intent targets Halachot, then builds Halachot
		// from that intent so its extras reach it.
		halachot = Screens.next(first, Halachot.class);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void firstAndLastBlessingOpenTheirPages() {
		halachot.findViewById(R.id.bracha_rishona).performClick();
		// Screens.started takes the queued intent off Robolectric's list, so the second tap below
		// is checked against its own intent and not this one.
		Intent first = Screens.started(halachot, BrachaFull.class);
		assertEquals("ברכה ראשונה", first.getStringExtra("title"));
		assertTrue(first.getStringExtra("item").startsWith("ברכה שמברכים לפני אכילת"));
		halachot.findViewById(R.id.bracha_ahrona).performClick();
		Intent last = Screens.started(halachot, BrachaFull.class);
		assertEquals("ברכה אחרונה", last.getStringExtra("title"));
		assertTrue(last.getStringExtra("item").startsWith("זוהי קבוצת ברכות שמברכים אותן אחרי האכילה"));
	}

	/** Opens the expandable list behind item and checks its groups and a child's display settings. */
	private void checkArticles(int item, Class<? extends ExpandableListActivity> screen, String title,
			List<String> groups, String firstText) {
		halachot.findViewById(item).performClick();
		ExpandableListActivity articles = Screens.next(halachot, screen);
		assertEquals(title, text(articles.findViewById(R.id.halachot_title)));

		ExpandableListView list = articles.getExpandableListView();
		ExpandableListAdapter adapter = articles.getExpandableListAdapter();
		List<String> shown = new ArrayList<String>();
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			// A null convertView makes the adapter inflate a fresh header view for every group, so
			// each text read comes from that group alone.
			shown.add(text(adapter.getGroupView(g, false, null, list).findViewById(R.id.articleHeaderTextView)));
		}
		assertEquals(groups, shown);

		// expandGroup returns true only when the group was collapsed before this call.
		assertTrue(list.expandGroup(0));
		ViewGroup child = (ViewGroup) adapter.getChildView(0, 0, true, null, list);
		TextView content = (TextView) child.findViewById(R.id.articleContentTextView);
		assertTrue(text(content).startsWith(firstText));
		// getTextSize is in pixels, so dividing by scaledDensity gives back the stored size in sp:
		// 30 sp at a scaledDensity of 1.5 is 45 px, and 45 / 1.5 = 30.
		assertEquals(30f, content.getTextSize() / articles.getResources().getDisplayMetrics().scaledDensity, 0.01f);
		// Masking keeps only the horizontal bits, so LEFT combined with a vertical gravity still
		// equals LEFT.
		assertEquals(Gravity.LEFT, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void measuresAndBlessingListsShowEveryGroupAndExpandInTheStoredSettings() {
		// The font style is stored but never asserted; only the size and gravity are checked on
		// the child text.
		Screens.settings().edit().putInt("font_size", 30).putString("font_style", "fonts/times.ttf")
				.putInt("gravity", Gravity.LEFT).commit();
		checkArticles(R.id.shiure_ahila, expandablelistview_shiurim.class, "שיעורי אכילה",
				Arrays.asList("שיעור כזית", "שיעור כביצה", "שיעור רביעית", "קביעת סעודה"), "כמה הוא שיעור כזית?");
		checkArticles(R.id.bracha_type, expandablelistview.class, "הברכה והלכותיה",
				Arrays.asList("ברכת המוציא", "ברכת מזונות", "ברכת הגפן", "ברכת העץ", "ברכת האדמה", "ברכת שהכל",
						"ברכת המזון", "ברכת מעין שלוש", "ברכת בורא נפשות"),
				"ברכה שנאמרת לפני אכילת כל סוג פת");
	}

	@Test
	public void measuresTableShowsItsHeadingAndRows() {
		halachot.findViewById(R.id.shiurim_foods).performClick();
		TableGallery table = Screens.next(halachot, TableGallery.class);
		assertEquals("טבלת שיעורים", text(table.findViewById(R.id.textView11)));
		TableLayout rows = (TableLayout) table.findViewById(R.id.tableLayout1);
		String[][] expected = {{"כזית", "27", "33.3"}, {"כביצה", "54", "100"}, {"רביעית", "86", "150"},
				{"קביעת סעודה", "216", "400"}};
		// Child 0 of the table is the heading row, so four data rows give five children and data
		// row r sits at index r + 1.
		assertEquals(expected.length + 1, rows.getChildCount());
		for (int r = 0; r < expected.length; r++) {
			TableRow row = (TableRow) rows.getChildAt(r + 1);
			// Columns run right to left: the name is in column 2 and the two volumes in columns 1
			// and 0, e.g. row 0 reads "כזית", "27 סמ\"ק", "33.3 סמ\"ק".
			assertEquals(expected[r][0], text(row.getChildAt(2)));
			assertEquals(expected[r][1] + " סמ\"ק", text(row.getChildAt(1)));
			assertEquals(expected[r][2] + " סמ\"ק", text(row.getChildAt(0)));
		}
	}

	@Test
	public void galleryMovesBetweenSlidesAndWrapsAround() {
		halachot.findViewById(R.id.nefahim).performClick();
		GalleryShiurim gallery = Screens.next(halachot, GalleryShiurim.class);
		ViewFlipper slides = (ViewFlipper) gallery.findViewById(R.id.viewflipper);
		// Eighteen slides, with ids text1 through text18.
		assertEquals(18, slides.getChildCount());
		assertEquals("שיעור כזית על פי הגאון הרב חיים נאה (27 סמ\"ק)", text(slides.getCurrentView()));

		gallery.findViewById(R.id.next).performClick();
		// Trace: from text1, next gives text2; prev twice gives text1, then wraps to text18; next
		// wraps back to text1.
		assertEquals(R.id.text2, slides.getCurrentView().getId());
		gallery.findViewById(R.id.prev).performClick();
		gallery.findViewById(R.id.prev).performClick();
		assertEquals(R.id.text18, slides.getCurrentView().getId());
		gallery.findViewById(R.id.next).performClick();
		assertEquals(R.id.text1, slides.getCurrentView().getId());
	}

	@Test
	public void approvalsOpenWithTheirHeadingAndImage() {
		halachot.findViewById(R.id.haskamot).performClick();
		Haskamot haskamot = Screens.next(halachot, Haskamot.class);
		assertEquals("הסכמות רבנים", text(haskamot.findViewById(R.id.title_haskamot)));
		ImageView approval = (ImageView) haskamot.findViewById(R.id.imageView1);
		// The shadow records which resource id the drawable was loaded from, so the test can check
		// the image without comparing bitmaps.
		assertEquals(R.drawable.haskama1, shadowOf(approval.getDrawable()).getCreatedFromResId());
	}
}
