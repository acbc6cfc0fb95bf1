/*
 * Shows a menu screen of text items, styles each one with a font loaded from the app's assets plus
 * a black shadow, and routes all taps through one click handler. onCreate must run first, because
 * it registers this activity as the listener for all seven items. onClick then either packs a
 * title and an HTML-formatted text into a Bundle for BrachaFull, or starts a dedicated activity.
 * After each launch it reports a screen name to EasyTracker through AlertsStart and then calls
 * AlertsStop.
 */
package zennodor.brachot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class Halachot extends Activity implements View.OnClickListener {

	/**
	 * Only the two BrachaFull cases assign this and the bundle below, each time with a fresh
	 * object, so values from an earlier tap are never reused.
	 */
	Intent intent;
	Bundle bundle;
	View layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.halachot);

		// The title uses its own asset font and a larger shadow (radius and offsets 5) than the
		// menu items below (2).
		Typeface title = Typeface.createFromAsset(getAssets(), "fonts/vilna.ttf");
		TextView titleMain = (TextView) findViewById(R.id.halachot_title);
		titleMain.setTypeface(title);
		titleMain.setShadowLayer(5, 5, 5, Color.BLACK);

		// Each menu item loads frank.ttf again with its own createFromAsset call and gets the same
		// shadow. A view id absent from the layout makes the following setTypeface call throw
		// before any listener is set.
		Typeface bracha_rishona = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
		TextView bracha_rishonaMain = (TextView) findViewById(R.id.bracha_rishona);
		bracha_rishonaMain.setTypeface(bracha_rishona);
		bracha_rishonaMain.setShadowLayer(2, 2, 2, Color.BLACK);

		Typeface shiure_ahila = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
		TextView shiure_ahilaMain = (TextView) findViewById(R.id.shiure_ahila);
		shiure_ahilaMain.setTypeface(shiure_ahila);
		shiure_ahilaMain.setShadowLayer(2, 2, 2, Color.BLACK);

		Typeface bracha_type = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
		TextView bracha_typeMain = (TextView) findViewById(R.id.bracha_type);
		bracha_typeMain.setTypeface(bracha_type);
		bracha_typeMain.setShadowLayer(2, 2, 2, Color.BLACK);

		Typeface bracha_ahrona = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
		TextView bracha_ahronaMain = (TextView) findViewById(R.id.bracha_ahrona);
		bracha_ahronaMain.setTypeface(bracha_ahrona);
		bracha_ahronaMain.setShadowLayer(2, 2, 2, Color.BLACK);

		Typeface shiurim_foods = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
		TextView shiurim_foodsMain = (TextView) findViewById(R.id.shiurim_foods);
		shiurim_foodsMain.setTypeface(shiurim_foods);
		shiurim_foodsMain.setShadowLayer(2, 2, 2, Color.BLACK);

		Typeface nefahim = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
		TextView nefahimMain = (TextView) findViewById(R.id.nefahim);
		nefahimMain.setTypeface(nefahim);
		nefahimMain.setShadowLayer(2, 2, 2, Color.BLACK);

		Typeface haskama = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
		TextView haskamaMain = (TextView) findViewById(R.id.haskamot);
		haskamaMain.setTypeface(haskama);
		haskamaMain.setShadowLayer(2, 2, 2, Color.BLACK);
	
		// All seven ids share this activity as their listener, so onClick needs a case for each
		// one. An id without a case falls through the switch and does nothing.
		findViewById(R.id.bracha_rishona).setOnClickListener(this);
		findViewById(R.id.shiure_ahila).setOnClickListener(this);
		findViewById(R.id.bracha_type).setOnClickListener(this);
		findViewById(R.id.bracha_ahrona).setOnClickListener(this);
		findViewById(R.id.shiurim_foods).setOnClickListener(this);
		findViewById(R.id.nefahim).setOnClickListener(this);
		findViewById(R.id.haskamot).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Each case opens one screen and only then logs it, so tracking runs after startActivity
		// has been issued.
		switch (v.getId()) {
		case R.id.bracha_rishona: {
			String titlebracharishona = "ברכה ראשונה";
			// The body is built with HTML line breaks and bold tags and passed as-is under the key
			// item.
			String bracharishona = "ברכה שמברכים לפני אכילת דבר מאכל. על ידי ברכה זו אנו מודים לבורא יתברך על שברא לנו מזון ממן זה.<br>"
					+ "לכל קבוצת מזון יש ברכה משלה.<br>"
					+ "הברכות כולם פותחות במילים ברוך אתה השם אלוקנו מלך העולם ומסיימות לפי המזון.<br><br>"
					+ "תהליך הברכה:<br>" + "<b>1.</b> ברגע שמתחילים לברך צריך להשמיע לאוזנו את הברכה ולאומרה במתינות ובכוונה.<br>"
					+ "<b>2.</b> אסור לדבר בין הברכה על המאכל לבין אכילתו. משום שבכך המברך 'הפסיק' בין הברכה לאכילה. ואם טעה ודיבר, צריך לחזור ולברך.<br>"
					+ "<b>3.</b> אדם שטעם מהמאכל יכול לדבר עד שיבלע קצת מהאוכל." + "<br><br>";
			// Both strings travel under the keys item and title, so a receiver must read them by
			// these exact names.
			intent = new Intent(getApplicationContext(), BrachaFull.class);
			bundle = new Bundle();
			bundle.putString("item", bracharishona);
			bundle.putString("title", titlebracharishona);
			intent.putExtras(bundle);
			startActivity(intent);
			// The first argument is the section and the second the item. AlertsStart joins them
			// into a single screen name.
			AlertsStart("הלכות", "ברכה ראשונה");
			AlertsStop();
			break;
		}
		case R.id.shiure_ahila: {
			// Screens that need no text from here are started directly with an explicit Intent on
			// this activity.
			startActivity(new Intent(this, expandablelistview_shiurim.class));
			AlertsStart("הלכות", "שיעורי אכילה");
			AlertsStop();
			break; }
		case R.id.bracha_type: {
			startActivity(new Intent(this, expandablelistview.class));
			AlertsStart("הלכות", "הברכה והלכותיה");
			AlertsStop();
			break;
		}
		case R.id.bracha_ahrona: {
			String titlebrachaahrona = "ברכה אחרונה";
			String brachaahrona = "זוהי קבוצת ברכות שמברכים אותן אחרי האכילה ולכל מזון ברכה משלו.<br>"
					+ "בברכות אלו אנו מודים לה' על שנתן לנו את האפשרות להזין את גופינו במזונות כל כך טובים וערבים. צריך לברך ברכה אחרונה מיד לאחר סיום האכילה או השתייה, ואין להתעסק בשום דבר לפני הברכה, שאין ראוי לאדם לעסוק בעסקיו קודם שיודה לה' על המזון שאכל, ועוד שיש חשש שמא ישקע בענייניו וישכח לברך.<br>"
					+ " בדיעבד, כל זמן שהוא עוד נהנה ומרגיש שובע ממה שאכל עדיין הוא יכול לברך ברכה אחרונה.<br>"
					+ " ולפעמים קשה לשער דבר זה, כי דווקא האכילה מעוררת את התיאבון, ומכל מקום בתוך חצי שעה מסיום האכילה אפשר תמיד לברך בלא חשש.<br>"
					+ " ואם עברה חצי שעה והוא מסופק אם עתה הוא שבע יותר ממה שהיה לפני שאכל, מוטב שיאכל עוד מאותו דבר, ויברך אח\"כ ברכה אחרונה ואם אין לו אפשרות לאכול עוד, כל עוד שלא עברו 72 דקות מסיום אכילתו או שתייתו, עדיין הוא יכול לברך."
					+ "<br><br>";
			// Same hand-off as the first case, with this case's own title and text.
			intent = new Intent(getApplicationContext(), BrachaFull.class);
			bundle = new Bundle();
			bundle.putString("item", brachaahrona);
			bundle.putString("title", titlebrachaahrona);
			intent.putExtras(bundle);
			startActivity(intent);
			AlertsStart("הלכות", "ברכה אחרונה");
			AlertsStop();
			break;
		}
		case R.id.shiurim_foods: {
			startActivity(new Intent(this, TableGallery.class));
			AlertsStart("הלכות", "טבלת שיעורי כזית");
			AlertsStop();
			break;
		}
		case R.id.nefahim: {
			startActivity(new Intent(this, GalleryShiurim.class));
			AlertsStart("הלכות", "גלריית שיעורי אכילה");
			AlertsStop();
			break;
		}
		case R.id.haskamot: {
			startActivity(new Intent(this, Haskamot.class));
			AlertsStart("הלכות", "הסכמות רבנים");
			AlertsStop();
			break;
		}

		}
	}
	
	/**
	 * Sets the tracker's screen-name field and then sends an app-view hit that carries it. For
	 * example, ("הלכות", "ברכה ראשונה") is sent as "הלכות - ברכה ראשונה".
	 */
	public void AlertsStart(String NamePage, String NameFood){
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		// "&cd" is the screen name parameter
		easyTracker.set("&cd", NamePage + " - " + NameFood);
		easyTracker.send(MapBuilder.createAppView().build());	
	}

	/**
	 * Tells the tracker that this activity stopped. onClick calls it right after AlertsStart for
	 * every item.
	 */
	public void AlertsStop(){
		EasyTracker.getInstance(this).activityStop(this);

	}
}
