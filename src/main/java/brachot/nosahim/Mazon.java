/*
 * Sets up a Birkat HaMazon screen's layout, then applies the saved background colour, font size,
 * font, text colour and alignment before showing the given HTML text.
 */
package brachot.nosahim;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import zennodor.brachot.R;

/**
 * The display routine the five Birkat HaMazon screens share. Each nusach holds only its own text
 * and shows it here with the settings BrachaFull applies.
 */
public abstract class Mazon extends Activity {

	protected void showMazon(int layout, int rootId, String text) {
		setContentView(layout);
		SharedPreferences settings = getSharedPreferences("AppSettings", MODE_PRIVATE);

		findViewById(rootId).setBackgroundColor(
				settings.getInt("BackgroundColor", Color.parseColor("#ffffff")));

		// Looked up in whatever layout was just set, so every layout passed in must contain
		// text_mazon1 as well as rootId; otherwise findViewById returns null and the call fails.
		TextView mazon = (TextView) findViewById(R.id.text_mazon1);
		mazon.setTextSize(settings.getInt("font_size", 25));
		mazon.setTypeface(Typeface.createFromAsset(getAssets(),
				settings.getString("font_style", "fonts/frank.ttf")));
		mazon.setTextColor(settings.getInt("color_text", Color.parseColor("#000000")));
		mazon.setGravity(settings.getInt("gravity", Gravity.RIGHT));
		mazon.setText(Html.fromHtml(text));
	}
}
