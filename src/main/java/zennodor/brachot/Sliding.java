/*
 * Switches a ViewFlipper to a given child, first setting the in and out animations so the change
 * slides in the chosen direction.
 */
package zennodor.brachot;

import android.content.Context;
import android.widget.ViewFlipper;

/**
 * Shows one child of a ViewFlipper with a sliding animation, in the pairs GalleryShiurim uses.
 */
public class Sliding {

	// The new child comes in from the left and the old one leaves to the right.
	public static void slideFromLeftToRight(int screen, ViewFlipper flipper) {
		Context context = flipper.getContext();
		// The animations must be set before setDisplayedChild, which uses whatever animations the
		// flipper holds at that moment.
		flipper.setInAnimation(context, R.anim.slide_in_left);
		flipper.setOutAnimation(context, R.anim.slide_out_right);
		flipper.setDisplayedChild(screen);
	}

	// The new child comes in from the right and the old one leaves to the left.
	public static void slideFromRightToLeft(int screen, ViewFlipper flipper) {
		Context context = flipper.getContext();
		flipper.setInAnimation(context, R.anim.slide_in_right);
		flipper.setOutAnimation(context, R.anim.slide_out_left);
		flipper.setDisplayedChild(screen);
	}
}
