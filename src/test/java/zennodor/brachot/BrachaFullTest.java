/*
 * Checks BrachaFull through the help page: its title and text, when the scroll controls are shown,
 * and the auto-scroll play, stop and up buttons. Each page is built from the intent that the help
 * click actually started, so its extras come from FirstPage.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The full-text page, opened here as the help page from the first page. */
@RunWith(RobolectricTestRunner.class)
public class BrachaFullTest {

	private ActivityController<BrachaFull> help() {
		// An openfirst of 1 keeps the welcome dialog from showing on the first page.
		Screens.settings().edit().putInt("openfirst", 1).commit();
		FirstPage first = Robolectric.buildActivity(FirstPage.class).setup().get();
		first.findViewById(R.id.help).performClick();
		return Robolectric.buildActivity(BrachaFull.class, Screens.started(first, BrachaFull.class)).setup();
	}

	private BrachaFull openHelp() {
		return help().get();
	}

	private int controls(BrachaFull page) {
		return page.findViewById(R.id.LinearLayout3).getVisibility();
	}

	@Test
	public void showsItsExtrasAndTheScrollControlsUnlessTurnedOff() {
		BrachaFull page = openHelp();
		assertEquals("עזרה", ((TextView) page.findViewById(R.id.textView1)).getText().toString());
		assertTrue(((TextView) page.findViewById(R.id.textView2)).getText().toString().contains("מקרא כוכביות:"));
		assertEquals(View.VISIBLE, controls(page));

		// A scroll2 of 2 hides the controls for one opening only: the page resets it to 0, so the
		// next opening shows them again.
		Screens.settings().edit().putInt("scroll2", 2).commit();
		assertEquals(View.INVISIBLE, controls(openHelp()));
		assertEquals(0, Screens.settings().getInt("scroll2", -1));
		assertEquals(View.VISIBLE, controls(openHelp()));

		// A scroll of 0 also hides them.
		Screens.settings().edit().putInt("scroll", 0).commit();
		assertEquals(View.INVISIBLE, controls(openHelp()));
	}

	private int scrolledAfter(BrachaFull page, long millis) throws InterruptedException {
		// Real time must pass before the main looper is idled, so that delayed scroll steps come
		// due and run, moving the view.
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
		return page.findViewById(R.id.scrollView1).getScrollY();
	}

	@Test
	public void playScrollsFasterEachPressStopHaltsAndUpReturnsToTop() throws InterruptedException {
		BrachaFull page = openHelp();
		ScrollView scroll = (ScrollView) page.findViewById(R.id.scrollView1);
		page.findViewById(R.id.play).performClick();
		// Each press raises the speed and toasts it: x1 after the first press, x2 after the
		// second.
		assertEquals("x1", ShadowToast.getTextOfLatestToast());
		page.findViewById(R.id.play).performClick();
		assertEquals("x2", ShadowToast.getTextOfLatestToast());
		assertTrue(scrolledAfter(page, 500) > 0);

		page.findViewById(R.id.stop).performClick();
		// Two readings 300 ms apart agree only if no further scroll steps run after stop.
		int stopped = scrolledAfter(page, 200);
		assertEquals(stopped, scrolledAfter(page, 300));

		page.findViewById(R.id.up).performClick();
		assertEquals(0, scroll.getScrollY());
	}

	@Test
	public void leavingWhilePlayingEndsTheScroll() throws InterruptedException {
		ActivityController<BrachaFull> help = help();
		BrachaFull page = help.get();
		page.findViewById(R.id.play).performClick();
		assertTrue(scrolledAfter(page, 300) > 0);
		// Destroying the activity while it plays must halt the posted steps just as stop does.
		help.pause().stop().destroy();
		int left = scrolledAfter(page, 200);
		assertEquals(left, scrolledAfter(page, 300));
	}
}
