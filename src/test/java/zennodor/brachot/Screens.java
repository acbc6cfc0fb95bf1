/*
 * Shared helpers for the Robolectric tests. started and next follow the intents a screen starts;
 * choose and press drive the dialog shown most recently; settings opens the "AppSettings"
 * preferences that the app's screens read. Calls must follow the user's order: tap, then choose or
 * press, then next.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Test helper: follows the screens the app starts, as a user moves through them. */
final class Screens {
	private Screens() {
	}

	/** The intent that from started last, which must open cls. */
	static Intent started(Activity from, Class<?> cls) {
		// getNextStartedActivity removes the intent from the queue, so each started intent can be
		// checked only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Builds the activity that from started last, as the system would. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		// setup drives the new activity through create, start and resume, so its views are ready
		// when this returns.
		return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
	}

	/** Presses and releases the back key on activity, as a user does. */
	static void back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	static AlertDialog dialog() {
		// The latest alert dialog is the one the last tap opened; a helper called before any
		// dialog has appeared has nothing to act on.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Taps item which of the list dialog showing now. */
	static void choose(int which) {
		shadowOf(dialog()).clickOnItem(which);
	}

	/** Presses a button of the dialog showing now and lets its handler run. */
	static void press(int button) {
		dialog().getButton(button).performClick();
		// Idling the main looper runs anything the click handler posted, so stored settings and
		// started screens can be seen as soon as this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
	}

	/** Hebrew text without its vowel points, for comparing with plain words. */
	static String plain(CharSequence text) {
		// The range holds the Hebrew cantillation marks and vowel points, along with a few marks
		// such as maqaf, so "שָׁלוֹם" becomes "שלום".
		return text.toString().replaceAll("[\u0591-\u05C7]", "");
	}
}
