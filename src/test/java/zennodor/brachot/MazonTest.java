/*
 * Opens Brachot once and, for each of the five Birkat HaMazon versions, taps the mazon button and
 * picks one item of the list dialog that appears. It then builds the screen that item started and
 * checks its text and display settings. The settings are written once before Brachot is built and
 * must reach every screen.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.TextView;

import brachot.nosahim.MazonAshkenaz;
import brachot.nosahim.MazonHaari;
import brachot.nosahim.MazonLivorno;
import brachot.nosahim.MazonMizrah;
import brachot.nosahim.MazonTeman;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The five Birkat HaMazon screens, chosen from the ברכת המזון button. */
@RunWith(RobolectricTestRunner.class)
public class MazonTest {

	@Test
	public void eachNusachShowsItsTextInTheStoredSettings() {
		Screens.settings().edit().putInt("BackgroundColor", Color.BLACK).putInt("color_text", Color.WHITE)
				.putInt("font_size", 20).putInt("gravity", Gravity.LEFT).commit();
		Brachot brachot = Robolectric.buildActivity(Brachot.class).setup().get();

		// screens, roots and headings are parallel arrays: dialog item i must open screens[i],
		// whose root layout is roots[i] and whose text begins with headings[i].
		Class<?>[] screens = {MazonMizrah.class, MazonHaari.class, MazonAshkenaz.class,
				MazonTeman.class, MazonLivorno.class};
		int[] roots = {R.id.MazonMizrahLayout, R.id.MazonHaariLayout, R.id.MazonAshkenazLayout,
				R.id.MazonTemanLayout, R.id.MazonLivornoLayout};
		String[] headings = {"נוסח עדות המזרח", "נוסח האר\"י", "נוסח אשכנז", "נוסח תימן", "נוסח ליוורנו"};
		for (int i = 0; i < screens.length; i++) {
			// Every pass taps the button again, because each choice starts a new screen and the
			// dialog is not reused.
			brachot.findViewById(R.id.button_mazon).performClick();
			Screens.choose(i);
			@SuppressWarnings("unchecked")
			Activity mazon = Screens.next(brachot, (Class<Activity>) screens[i]);

			TextView text = (TextView) mazon.findViewById(R.id.text_mazon1);
			String shown = text.getText().toString();
			assertTrue(headings[i], shown.startsWith("ברכת המזון - " + headings[i]));
			assertTrue(shown.contains("הזן את הכל"));
			assertTrue(shown.contains("בחנוכה"));
			// The stored background colour is checked on the root layout, where it is a
			// ColorDrawable, and the text colour on the text view itself.
			assertEquals(Color.BLACK, ((ColorDrawable) mazon.findViewById(roots[i]).getBackground()).getColor());
			assertEquals(Color.WHITE, text.getCurrentTextColor());
			// Text size in pixels divided by scaledDensity gives sp, which must match the stored
			// 20.
			assertEquals(20f, text.getTextSize() / mazon.getResources().getDisplayMetrics().scaledDensity, 0.01f);
			assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}
}
