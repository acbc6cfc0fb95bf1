/*
 * Tests the splash screen's timed hand-over to FirstPage, driving time on Robolectric's main
 * looper. One test checks that the hand-over happens at six seconds; the other checks that backing
 * out and destroying the splash early stops the later start.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the splash shows for six seconds, then FirstPage takes its place. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensFirstPageWithItsMenu() {
		Background splash = Robolectric.buildActivity(Background.class).setup().get();
		// At 5900 ms the splash must still be open; the next 100 ms reaches 6000 ms, when it
		// finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(splash.isFinishing());

		FirstPage first = Screens.next(splash, FirstPage.class);
		int[] menu = {R.id.title_main, R.id.search, R.id.brachot, R.id.halachot, R.id.settings,
				R.id.help, R.id.hodot, R.id.moreApp};
		// The menu texts are only printed for reading in the test output; the asserts below check
		// just the search label.
		StringBuilder shown = new StringBuilder("FirstPage:\n");
		for (int id : menu) {
			shown.append("  ").append(((TextView) first.findViewById(id)).getText()).append('\n');
		}
		System.out.print(shown);

		assertEquals("חיפוש", ((TextView) first.findViewById(R.id.search)).getText().toString());
		assertFalse(first.isFinishing());
	}

	@Test
	public void backOnTheSplashOpensNothingLater() {
		// The controller is kept so that the splash can be taken through pause, stop and destroy
		// after back.
		ActivityController<Background> controller = Robolectric.buildActivity(Background.class).setup();
		Background splash = controller.get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Screens.back(splash);
		assertTrue(splash.isFinishing());
		controller.pause().stop().destroy();
		// Seven seconds pass in all, past the six-second mark, yet no activity may be started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
