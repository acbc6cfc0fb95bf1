/*
 * Shows the background layout as a splash screen, and a Runnable posted with a six-second delay
 * then closes it and opens FirstPage.
 */
package zennodor.brachot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class Background extends Activity{
	private Handler handler;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.background);
         
         // Kept in a field so that onDestroy can remove the delayed Runnable from this same
         // Handler.
         handler = new Handler();
         handler.postDelayed(new Runnable(){
             

             @Override
             public void run() {
                     // Closing first keeps the splash off the back stack, so pressing back from
                     // FirstPage does not return here.
                     finish();
                     startActivity(new Intent(Background.this, FirstPage.class));

             }
         }, 6000);

 }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the splash before six seconds cancels the pending opening of FirstPage.
		handler.removeCallbacksAndMessages(null);
	}

}
