/*
 * Shows a ViewFlipper of pages that the previous and next buttons move through, and each direction
 * gets its own pair of slide animations. onCreate applies asset fonts to the title, the button
 * captions and eighteen text views, then fills those views with fixed Hebrew labels for halachic
 * measures in cubic centimetres. A GestureDetectorCompat with this activity as its listener
 * receives every touch event through onTouchEvent. Every listener callback returns false, so
 * gestures are not consumed and the buttons remain the only way to change pages.
 */
package zennodor.brachot;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class GalleryShiurim extends Activity implements  GestureDetector.OnGestureListener{
	
	/**
	 * Found in onCreate and given click listeners there, so they are not used again afterwards.
	 */
	Button buttonNext, buttonPrev;
	/**
	 * Loaded once in onCreate and shared by both button listeners, which pick a pair for each
	 * press.
	 */
	Animation slide_in_left, slide_in_right, slide_out_left, slide_out_right;
	ViewFlipper viewFlipper;

	/**
	 * Built in onCreate before any touch can arrive, since onTouchEvent dereferences it without a
	 * null check.
	 */
	private GestureDetectorCompat mDetector;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_shiurim);
		
        // The previous and next captions and all eighteen labels use the same frank.ttf asset,
        // while the title uses vilna.ttf with a black shadow offset by 3 px.
        Typeface Prev = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
  		TextView textViewPrev = (TextView) findViewById(R.id.textViewPrev);
  		textViewPrev.setTypeface(Prev); 
  		
  		Typeface next = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
  		TextView textViewNext = (TextView) findViewById(R.id.textViewNext);
  		textViewNext.setTypeface(next); 
  		
  		Typeface galleryshiurim = Typeface.createFromAsset(getAssets(), "fonts/vilna.ttf");
  		  TextView textViewgalleryshiurim = (TextView) findViewById(R.id.title_gallery_shiurim);
  		  textViewgalleryshiurim.setTypeface(galleryshiurim); 
  		  textViewgalleryshiurim.setShadowLayer(3, 3, 3, Color.BLACK);
  		  
  		// These eighteen IDs must exist in gallery_shiurim, or findViewById returns null and the
  		// cast call throws.
  		final int[] textIDs = {

				  R.id.text1, R.id.text2, R.id.text3,
		          R.id.text4, R.id.text5, R.id.text6, R.id.text7, R.id.text8, R.id.text9,
		          R.id.text10, R.id.text11, R.id.text12, R.id.text13, R.id.text14, 
		          R.id.text15, R.id.text16, R.id.text17, R.id.text18
		      };

		      // The same font asset is loaded again on each pass, so eighteen Typeface objects are
		      // created for one file.
		      for (int i=0; i<textIDs.length; i++ ) {
		          final Typeface shiurim = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
		          ((TextView) findViewById(textIDs[i])).setTypeface(shiurim); 
		  		
		  		}

				  // Odd-numbered labels hold the smaller value of each pair and even-numbered
				  // labels the larger: 27 against 33.3, 54 against 100, 216 against 400, and 86
				  // against 150 cubic centimetres.
				  TextView text1 = (TextView) findViewById(R.id.text1);
		      	  text1.setText("שיעור כזית על פי הגאון הרב חיים נאה (27 סמ\"ק)");
		      	
		      	  TextView text2 = (TextView) findViewById(R.id.text2);
		      	  text2.setText("שיעור כזית על פי \"החזון איש\" (33.3 סמ\"ק)");
		      	  
		      	  TextView text3 = (TextView) findViewById(R.id.text3);
		      	  text3.setText("שיעור כביצה על פי הגאון הרב חיים נאה (54 סמ\"ק)");
		      	  
		      	  TextView text4 = (TextView) findViewById(R.id.text4);
	      		  text4.setText("שיעור כביצה על פי \"החזון איש\" (100 סמ\"ק)");
	      		
	      		  TextView text5 = (TextView) findViewById(R.id.text5);
	      		  text5.setText("שיעור קביעת סעודה על פי הגאון הרב חיים נאה (216 סמ\"ק)");
	      		  
	      		  TextView text6 = (TextView) findViewById(R.id.text6);
	      		  text6.setText("שיעור קביעת סעודה על פי \"החזון איש\" (400 סמ\"ק)");
	      		  
	      		  TextView text7 = (TextView) findViewById(R.id.text7);
	      		  text7.setText("שיעור כזית על פי הגאון הרב חיים נאה נמצא בין הקו 1-2 (27 סמ\"ק)");
	      		
	      		  TextView text8 = (TextView) findViewById(R.id.text8);
	      		  text8.setText("שיעור כזית על פי \"החזון איש\" נמצא בין הקו 3-4 (33.3 סמ\"ק)");
	      		  
	      		  TextView text9 = (TextView) findViewById(R.id.text9);
		      	  text9.setText("שיעור כזית על פי הגאון הרב חיים נאה (27 סמ\"ק)");
		      	
		      	  TextView text10 = (TextView) findViewById(R.id.text10);
		      	  text10.setText("שיעור כזית על פי \"החזון איש\" (33.3 סמ\"ק)");
		      	  
		      	  TextView text11 = (TextView) findViewById(R.id.text11);
		      	  text11.setText("שיעור כביצה על פי הגאון הרב חיים נאה נמצא בין הקו 5-6 (54 סמ\"ק)");
		      	  
		      	  TextView text12 = (TextView) findViewById(R.id.text12);
	      		  text12.setText("שיעור כביצה על פי \"החזון איש\" נמצא בקו 9 (100 סמ\"ק)");
	      		
	      		  TextView text13 = (TextView) findViewById(R.id.text13);
	      		  text13.setText("שיעור כביצה על פי הגאון הרב חיים נאה (54 סמ\"ק)");
	      		  
	      		  TextView text14 = (TextView) findViewById(R.id.text14);
	      		  text14.setText("שיעור כביצה על פי \"החזון איש\" (100 סמ\"ק)");
	      		  
	      		  TextView text15 = (TextView) findViewById(R.id.text15);
	      		  text15.setText("שיעור רביעית על פי הגאון הרב חיים נאה נמצא בין הקו 7-8 (86 סמ\"ק = גימטריא כוס)");
	      		
	      		  TextView text16 = (TextView) findViewById(R.id.text16);
	      		  text16.setText("שיעור רביעית על פי \"החזון איש\" נמצא בין הקו 13-14 (150 סמ\"ק = גימטריא כוס הגון)");
	      		  
	      		  TextView text17 = (TextView) findViewById(R.id.text17);
		      	  text17.setText("שיעור רביעית על פי הגאון הרב חיים נאה (86 סמ\"ק)");
		      	
		      	  TextView text18 = (TextView) findViewById(R.id.text18);
		      	  text18.setText("שיעור רביעית על פי \"החזון איש\" (150 סמ\"ק)");

// This activity is both the context and the gesture listener, so the overridden callbacks below
// receive the detected gestures.
this.mDetector = new GestureDetectorCompat(this, this);		
		
 		
		
   
        buttonPrev = (Button) findViewById(R.id.prev);
        buttonNext = (Button) findViewById(R.id.next);
 
        // The pages are the flipper's child views from the layout, and showNext and showPrevious
        // step through them in layout order.
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
 
        slide_in_left = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        slide_out_right = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        slide_in_right = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        slide_out_left = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
 
        // Going back brings the new page in with slide_in_right and moves the old one out with
        // slide_out_left, so the two directions animate as mirror images.
        buttonPrev.setOnClickListener(new View.OnClickListener() {
 
            @Override
            public void onClick(View view) {
                viewFlipper.setInAnimation(slide_in_right);
                viewFlipper.setOutAnimation(slide_out_left);
                viewFlipper.showPrevious();
            }
        });
 
        // Going forward uses the opposite pair, slide_in_left and slide_out_right, which are set
        // before showNext so that this change uses them.
        buttonNext.setOnClickListener(new View.OnClickListener() {
 
            @Override
            public void onClick(View view) {
                viewFlipper.setInAnimation(slide_in_left);
                viewFlipper.setOutAnimation(slide_out_right);
                viewFlipper.showNext();
            }
        });
 
    }
	
	/**
	 * Every event first goes to the detector, and then the activity's default handling decides the
	 * return value.
	 */
	@Override 
	  public boolean onTouchEvent(MotionEvent event){
		this.mDetector.onTouchEvent(event);
	   return super.onTouchEvent(event);
	 } 
	 	/**
	 	 * Returning false from onDown reports the touch as not handled.
	 	 */
	 	@Override
	public boolean onDown(MotionEvent e) {
		
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		
		
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
		
		
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		
		return false;
	}
	/**
	 * Flings are not handled either, so swiping does not change the flipper's page.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
		return false;
	}
	
	}
