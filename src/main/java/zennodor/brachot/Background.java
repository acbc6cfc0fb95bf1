package zennodor.brachot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Splash screen that shows its layout for six seconds and then opens FirstPage.
 */
public class Background extends Activity{
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.background);
         
         Handler handler = new Handler();
         handler.postDelayed(new Runnable(){
             

             @Override
             public void run() {
                     // Finishing first drops this screen from the back stack, so Back from
                     // FirstPage does not return here.
                     finish();
                     startActivity(new Intent(Background.this, FirstPage.class));

             }
         }, 6000);

 }

}
