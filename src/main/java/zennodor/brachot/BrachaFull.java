/*
 * Shows one blessing's title and full text, both taken from the starting intent and drawn as HTML,
 * and styles them from the "AppSettings" preferences: size, typeface asset path, text and
 * background colour, and alignment. The play, stop and up buttons drive automatic scrolling. Each
 * play press starts a new Timer whose task posts a one-pixel scroll to the main thread through a
 * Handler. The shared stop field tells every running task to cancel its own timer on its next
 * tick. The "scroll" preference and the one-shot "scroll2" preference decide whether the scroll
 * controls are shown, and onStart reports a screen view to analytics.
 */
package zennodor.brachot;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.Timer;
import java.util.TimerTask;

public class BrachaFull extends Activity implements android.view.View.OnClickListener {
	/**
	 * Holds only the task created by the latest play press; earlier tasks stay referenced by their
	 * own timers.
	 */
	private TimerTask scrollerSchedule;
	/**
	 * Timer period in milliseconds. Each play press adds 5 before scheduling, so presses use 45,
	 * 50, 55 ms, and stop or up resets it to 40.
	 */
	private int scrollSpeedDown = 40;
	/**
	 * 0 lets scroll ticks run and 1 makes every running timer cancel itself on its next tick; it
	 * is read only inside Runnables posted to the main thread.
	 */
	private int stop = 0;
	/**
	 * Number shown in the next play toast, giving x1, x2 and so on until stop or up resets it to
	 * 1.
	 */
	private int count = 1;
	View layout;
	Bundle data;

	@Override
   protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brachafull);
        
       Intent intent = getIntent();
	    // The intent must carry extras holding "title" and "item" strings, which are read further
	    // down.
	    data = intent.getExtras();
	    
	    findViewById(R.id.play).setOnClickListener(this);
	    findViewById(R.id.up).setOnClickListener(this);
	    findViewById(R.id.stop).setOnClickListener(this);
	    
	    SharedPreferences SizeText = getSharedPreferences("AppSettings", MODE_PRIVATE);
	    // 25 is used when no size has been stored; the int is applied in scaled-pixel units.
	    int SizeText1 = SizeText.getInt("font_size", 25);
	        TextView x = (TextView) findViewById(R.id.textView2);
	        x.setTextSize(SizeText1);
	        
	        // The default typeface applied here is replaced further down by the stored font_style
	        // path, which itself defaults to the same asset.
	        Typeface brachottitledefault = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
	        TextView brachottitleMaindefault = (TextView) findViewById(R.id.textView2);
	        brachottitleMaindefault.setTypeface(brachottitledefault);
	        
	        SharedPreferences font_style = getSharedPreferences("AppSettings", MODE_PRIVATE);
		    String s =  font_style.getString("font_style", "fonts/frank.ttf");
		    
		    SharedPreferences B = getSharedPreferences("AppSettings", MODE_PRIVATE);
			// White unless a background colour has been stored.
			int BackgroundColor =  B.getInt("BackgroundColor", android.graphics.Color.parseColor("#ffffff"));
			
			RelativeLayout r = (RelativeLayout)findViewById(R.id.BrachaFull);
		    r.setBackgroundColor (BackgroundColor);
		    
		    SharedPreferences color = getSharedPreferences("AppSettings", MODE_PRIVATE);
		    int color1 =  color.getInt("color_text", android.graphics.Color.parseColor("#000000"));
	        	TextView t = (TextView)findViewById(R.id.textView2);
	        	t.setTextColor(color1);
	        	// This right alignment is replaced just below by the stored gravity, which also
	        	// defaults to Gravity.RIGHT.
	        	t .setGravity(Gravity.RIGHT);
	        	
	        	 SharedPreferences gravity = getSharedPreferences("AppSettings", MODE_PRIVATE);
	        	    int gravity1 =  gravity.getInt("gravity", Gravity.RIGHT);
	        		TextView te = (TextView)findViewById(R.id.textView2);
	        		te .setGravity(gravity1);
		    
	        		Typeface brachottitle = Typeface.createFromAsset(getAssets(), s);
	         		TextView brachottitleMain = (TextView) findViewById(R.id.textView1);
	         		brachottitleMain.setTypeface(brachottitle);
	         		// Grey shadow with a radius of 3 and an offset of 3 px right and 3 px down.
	         		brachottitleMain.setShadowLayer(3, 3, 3, Color.GRAY);
	         		
	         		Typeface brachottitle1 = Typeface.createFromAsset(getAssets(), s);
	         		TextView brachottitleMain1 = (TextView) findViewById(R.id.textView2);
	         		brachottitleMain1.setTypeface(brachottitle1);
	        	
	    String title = data.getString("title");
    	TextView tv = (TextView)findViewById(R.id.textView1);
    	// The text is parsed as HTML, so markup in the extras shows up as styled text.
    	tv.setText( Html.fromHtml(title) );
    	
    	String item = data.getString("item");
    	TextView tv1 = (TextView)findViewById(R.id.textView2);
    	tv1.setText( Html.fromHtml(item) );
    	
    	// Without this movement method, links in the parsed body would not respond to taps.
    	tv1.setMovementMethod(LinkMovementMethod.getInstance());
    	
    	SharedPreferences ScrollAuto = getSharedPreferences("AppSettings", MODE_PRIVATE);
	    int scroll =  ScrollAuto.getInt("scroll", 1);
	    
	    SharedPreferences ScrollAuto2 = getSharedPreferences("AppSettings", MODE_PRIVATE);
	    int scroll2 =  ScrollAuto2.getInt("scroll2", 0);
    	
		layout = findViewById(R.id.LinearLayout3);
		 // The controls are hidden when "scroll" is 0 or "scroll2" is 2. For example, scroll 1
		 // with scroll2 0 shows them, and scroll 1 with scroll2 2 hides them.
		 if (scroll == 0)
	        {
		layout.setVisibility(View.INVISIBLE);
		    }else if (scroll2 == 2){
		    	layout.setVisibility(View.INVISIBLE);
		    }else{
		    	layout.setVisibility(View.VISIBLE);
		    }
		 
		 // scroll2 goes back to 0 once it has been read, so a stored 2 hides the controls for this
		 // one opening only.
		 SharedPreferences scrollzero = getSharedPreferences("AppSettings", MODE_PRIVATE);
		 SharedPreferences.Editor editor2 = scrollzero.edit();
			editor2.putInt("scroll2", 0);
			
			editor2.commit();
			
	    
	}
	
	@Override
	 public void onStart() {
	   super.onStart();
	   EasyTracker easyTracker = EasyTracker.getInstance(this);
		// The screen name is set before the view is sent, so the hit is recorded under that name.
		easyTracker.set("&cd", "\u05e2\u05de\u05d5\u05d3 \u05d1\u05e8\u05db\u05d4 \u05de\u05dc\u05d0\u05d4");
	   easyTracker.send(MapBuilder.createAppView().build());
	 }
	@Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);  
	  }
	@Override
	  public void onDestroy() {
	    super.onDestroy();
	    // Running timers cancel themselves on their next tick, as after a stop press.
	    stop = 1;
	  }
	
	   private void setBackgroundColor(int argb) { 
	   }

	      @Override
	      public void onClick(View v) {
	         // A new handler, timer and view lookup is made on each click. onClick runs on the
	         // main thread, so the handler posts its scroll steps there.
	         final Handler handler = new Handler();
	         final Timer scrollTimer = new Timer();
	         final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView1);
	         
	         switch (v.getId()) {
	         case R.id.play:
	        	 Toast.makeText(this, "x"+count++, Toast.LENGTH_SHORT).show();
	            stop = 0;
	            scrollSpeedDown += 5;
	            // The task runs on the timer's own thread and only posts work, because the
	            // ScrollView must be changed on the main thread.
	            scrollerSchedule = new TimerTask() {
	                @Override
	                public void run() {
	                   handler.post(new Runnable() {
	                      @Override
	                      public void run() {
	                         // The flag is checked on every tick. When it is set, this timer is
	                         // cancelled and purged; otherwise the view moves down one pixel.
	                         if (stop == 1) {
	                            scrollTimer.cancel();
	                            scrollTimer.purge();
	                         } else {
	                            scrollView.scrollTo(0, scrollView.getScrollY() + 1);
	                         }                      
	                      }
	                   });
	                }
	            };
	            // Scrolling starts at once and repeats every scrollSpeedDown ms. Earlier timers
	            // keep running too, so after two presses timers at 45 and 50 ms both scroll, and
	            // the combined speed rises.
	            scrollTimer.schedule(scrollerSchedule, 0, scrollSpeedDown);
	            break;
	         case R.id.stop:
	            // Timers are not cancelled here; each one stops when its next tick reads the flag.
	            stop = 1;
	            scrollSpeedDown = 40;
	            count = 1;
	            break;
	            // Same as stop, but it first jumps back to the top; as the last case it needs no
	            // break.
	            case R.id.up:
	            	  scrollView.scrollTo(0,0);
	            	    stop = 1;
	            	    scrollSpeedDown = 40;
	            	    count = 1;
	          
	         }
}
}
