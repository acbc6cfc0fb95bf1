/*
 * Checks the Brachot screen reached from the first page. Each first-blessing button starts
 * BrachaFull with its own title and text. Birkat HaMazon offers five nusachim, and each opens its
 * own screen. Me'ein Shalosh and Borei Nefashot each offer four nusachim with different texts.
 * Dialog choices are made by index, so the expected arrays must follow the dialog's order.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import brachot.nosahim.MazonAshkenaz;
import brachot.nosahim.MazonHaari;
import brachot.nosahim.MazonLivorno;
import brachot.nosahim.MazonMizrah;
import brachot.nosahim.MazonTeman;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page of full blessings, opened from the first page's ברכות item. */
@RunWith(RobolectricTestRunner.class)
public class BrachotTest {
	private Brachot brachot;

	@Before
	public void openFromFirstPage() {
		FirstPage first = Robolectric.buildActivity(FirstPage.class).setup().get();
		first.findViewById(R.id.brachot).performClick();
		brachot = Screens.next(first, Brachot.class);
	}

	@Test
	public void eachFirstBlessingOpensItsTextWithoutScrollControls() {
		int[] buttons = {R.id.button_hamotzi, R.id.button_mezonot, R.id.button_gefen,
				R.id.button_three, R.id.button_adama, R.id.button_shehacol};
		String[] titles = {"ברכת המוציא", "ברכת מזונות", "ברכת הגפן", "ברכת העץ", "ברכת האדמה", "ברכת שהכל"};
		String[] endings = {"המוציא לחם מן הארץ", "בורא מיני מזונות", "בורא פרי הגפן", "בורא פרי העץ",
				"בורא פרי האדמה", "שהכל נהיה בדברו"};
		for (int i = 0; i < buttons.length; i++) {
			// Cleared before each click so the check below proves that this button set scroll2 to
			// 2, which hides the scroll controls on the page it opens.
			Screens.settings().edit().putInt("scroll2", 0).commit();
			brachot.findViewById(buttons[i]).performClick();
			Intent intent = Screens.started(brachot, BrachaFull.class);
			assertEquals(titles[i], intent.getStringExtra("title"));
			// The expected ending doubles as the failure message, naming the blessing whose text
			// is wrong.
			assertTrue(endings[i], Screens.plain(intent.getStringExtra("item")).contains(endings[i]));
			assertEquals(2, Screens.settings().getInt("scroll2", 0));
		}
	}

	@Test
	public void mazonOffersFiveNusachimEachOpeningItsScreen() {
		Class<?>[] screens = {MazonMizrah.class, MazonHaari.class, MazonAshkenaz.class,
				MazonTeman.class, MazonLivorno.class};
		for (int i = 0; i < screens.length; i++) {
			// Each round clicks again, so every nusach is reached from a fresh dialog.
			brachot.findViewById(R.id.button_mazon).performClick();
			assertEquals(5, Screens.dialog().getListView().getCount());
			Screens.choose(i);
			Screens.started(brachot, screens[i]);
		}
	}

	/** Opens the blessing of button in each of the four nusachim offered, in order. */
	private String[] fourNusachim(int button, String title) {
		String[] texts = new String[4];
		for (int i = 0; i < 4; i++) {
			brachot.findViewById(button).performClick();
			// Both buttons that use this helper offer four choices, so the count is checked on
			// every round.
			assertEquals(4, Screens.dialog().getListView().getCount());
			Screens.choose(i);
			Intent intent = Screens.started(brachot, BrachaFull.class);
			assertEquals(title, intent.getStringExtra("title"));
			texts[i] = Screens.plain(intent.getStringExtra("item"));
		}
		return texts;
	}

	@Test
	public void shaloshOffersFourNusachimEachWithItsText() {
		String[] texts = fourNusachim(R.id.button_shalosh, "ברכת מעין שלוש");
		// A set of the four texts has size 4 only if no two nusachim share a text.
		assertEquals(4, new HashSet<String>(Arrays.asList(texts)).size());
	}

	@Test
	public void nefashotOffersFourNusachimEachWithItsText() {
		String[] texts = fourNusachim(R.id.button_nefashot, "ברכת בורא נפשות");
		// Only the first nusach has the second-person form; the last is told apart by its closing
		// phrase.
		assertTrue(texts[0].contains("על כל מה שבראת להחיות"));
		assertTrue(texts[1].contains("על כל מה שברא להחיות"));
		assertTrue(texts[2].contains("על כל מה שברא להחיות"));
		assertTrue(texts[3].contains("רבות על כל מה שברא חי העולמים"));
	}
}
