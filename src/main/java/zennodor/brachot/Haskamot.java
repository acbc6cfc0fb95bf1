/*
 * Shows the approvals layout and draws its heading in the vilna font from the assets, with a
 * two-pixel black shadow.
 */
package zennodor.brachot;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The rabbis' approvals. This screen only styles its heading; the approval itself comes from the
 * haskamot layout.
 */
public class Haskamot extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haskamot);

		// The font file must exist under assets/fonts, or createFromAsset throws and the screen
		// does not open.
		Typeface myText = Typeface.createFromAsset(getAssets(), "fonts/vilna.ttf");
		TextView title = (TextView) findViewById(R.id.title_haskamot);
		title.setTypeface(myText);
		title.setShadowLayer(2, 2, 2, Color.BLACK);
	}
}
