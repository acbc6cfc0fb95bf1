/*
 * Shows the table layout and styles its title view (textView11) with the vilna asset font and a
 * 2px black shadow; it keeps no state and handles no input.
 */
package zennodor.brachot;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class TableGallery extends Activity {
	@SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, otherwise findViewById returns null for the title.
        setContentView(R.layout.table);

        
        Typeface myText = Typeface.createFromAsset(getAssets(), "fonts/vilna.ttf");
        TextView title = (TextView) findViewById(R.id.textView11);
        title.setTypeface(myText);
        title.setShadowLayer(2, 2, 2, Color.BLACK);
        
	}

}
