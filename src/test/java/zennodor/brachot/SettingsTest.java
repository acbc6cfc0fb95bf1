/*
 * Drives each settings dialog and checks the value it stores in "AppSettings", then opens the
 * full-text page for the gefen blessing to check that the page applies the stored values. Every
 * dialog is used more than once, so only the last choice of each reaches the final page: size 20,
 * night colours, left gravity and no scrolling.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen: each dialog stores its choice, and the full-text page shows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Robolectric starts a fresh application for each test, so these preferences begin empty for
	 * every test.
	 */
	private final SharedPreferences stored = Screens.settings();

	/**
	 * The button opens a dialog, and press clicks one of its buttons and runs the handler, so the
	 * stored value can be read straight after.
	 */
	private void choose(Settings settings, int button, int dialogButton) {
		settings.findViewById(button).performClick();
		Screens.press(dialogButton);
	}

	private BrachaFull openPage() {
		Brachot brachot = Robolectric.buildActivity(Brachot.class).setup().get();
		brachot.findViewById(R.id.button_gefen).performClick();
		// Written after the tap and before BrachaFull is built, so it replaces any value the tap
		// stored and the page opens with scroll2 at 0.
		Screens.settings().edit().putInt("scroll2", 0).commit();
		return Screens.next(brachot, BrachaFull.class);
	}

	@Test
	public void eachDialogStoresItsChoiceAndTheFullTextShowsIt() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

		// Positive stores 30, neutral 25 and negative 20; negative comes last, so 20 is the size
		// the page shows at the end.
		choose(settings, R.id.size_text, DialogInterface.BUTTON_POSITIVE);
		assertEquals(30, stored.getInt("font_size", 0));
		choose(settings, R.id.size_text, DialogInterface.BUTTON_NEUTRAL);
		assertEquals(25, stored.getInt("font_size", 0));
		choose(settings, R.id.size_text, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(20, stored.getInt("font_size", 0));

		String[] fonts = {"tahoma", "drugulinclm", "frank", "times", "vilna"};
		// List item i of the font dialog stores "fonts/" + fonts[i] + ".ttf", and each new page
		// must show a typeface other than the default.
		for (int i = 0; i < fonts.length; i++) {
			settings.findViewById(R.id.type_text).performClick();
			Screens.choose(i);
			assertEquals("fonts/" + fonts[i] + ".ttf", stored.getString("font_style", null));
			assertNotEquals(Typeface.DEFAULT, ((TextView) openPage().findViewById(R.id.textView2)).getTypeface());
		}

		choose(settings, R.id.mode_day_night, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.WHITE, stored.getInt("BackgroundColor", 0));
		assertEquals(Color.BLACK, stored.getInt("color_text", 0));
		assertEquals("day", stored.getString("color_sliding", null));
		choose(settings, R.id.mode_day_night, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Color.BLACK, stored.getInt("BackgroundColor", 0));
		assertEquals(Color.WHITE, stored.getInt("color_text", 0));
		assertEquals("night", stored.getString("color_sliding", null));

		choose(settings, R.id.right_left, DialogInterface.BUTTON_POSITIVE);
		// 5 is Gravity.RIGHT and 3 is Gravity.LEFT; the negative choice comes last, so the page
		// ends up left-aligned.
		assertEquals(5, stored.getInt("gravity", 0));
		choose(settings, R.id.right_left, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(3, stored.getInt("gravity", 0));

		choose(settings, R.id.scroll_automatic, DialogInterface.BUTTON_POSITIVE);
		// A default of -1 separates "never stored" from the 0 that the negative button stores.
		assertEquals(1, stored.getInt("scroll", -1));
		choose(settings, R.id.scroll_automatic, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, stored.getInt("scroll", -1));

		BrachaFull page = openPage();
		TextView text = (TextView) page.findViewById(R.id.textView2);
		assertEquals(20f, text.getTextSize() / page.getResources().getDisplayMetrics().scaledDensity, 0.01f);
		assertEquals(Color.BLACK, ((ColorDrawable) page.findViewById(R.id.BrachaFull).getBackground()).getColor());
		assertEquals(Color.WHITE, text.getCurrentTextColor());
		assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// The last scroll choice stored 0, and the page then hides the LinearLayout3 strip.
		assertEquals(View.INVISIBLE, page.findViewById(R.id.LinearLayout3).getVisibility());
	}
}
