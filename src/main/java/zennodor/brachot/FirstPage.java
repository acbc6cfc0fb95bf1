/*
 * Runs the app's main menu screen: on creation it sets up the menu labels with fonts from the
 * assets, and every label tap goes through one click handler that opens another screen or a
 * dialog. A shared preferences file named "AppSettings" keeps state across launches: a
 * first-launch flag, an exit counter and an email flag. Each navigation also reports a screen name
 * to Google Analytics through EasyTracker, by calling AlertsStart and then AlertsStop. The back
 * key is intercepted to show an exit dialog that offers rating or leaving, and leaving shows one
 * of a rotating set of Hebrew sayings.
 */
package zennodor.brachot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Serves as the click listener for all seven menu labels, so onClick decides what to do by the
 * clicked view's id.
 */
public class FirstPage extends Activity implements View.OnClickListener{
	View layout;
	/**
	 * Reused by the help and about branches of onClick, which each overwrite intent1 and strs
	 * before starting BrachaFull; no other method here reads them.
	 */
	Intent intent1;
	Bundle strs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_page);
		
		//ללחוץ על הגדרות בפעם הראשונה
		
		//פתיחה ראשונה
		SharedPreferences OpenFirst = getSharedPreferences("AppSettings", MODE_PRIVATE);
		// The default of 0 means the key was never written, so the welcome dialog shows on each
		// launch until one of its buttons stores 1.
		int Open = OpenFirst.getInt("openfirst",0);
		
		if (Open == 0){
			AlertDialog.Builder ad = new AlertDialog.Builder( this )
			.setIcon(R.drawable.iconapp_mini)
			.setTitle("ברכות הנהנין")
			.setMessage(Html.fromHtml("ברוכים הבאים לאפליקציית ברכות הנהנין.<br><br>"
					+ "לפני הכניסה לאפליקציה יש להכנס להגדרות על מנת להתאים את טקסט האפליקציה לנוחיותך."));
			
			// Closing still marks the first launch as done, so the welcome dialog does not come
			// back on later launches.
			ad.setNegativeButton( "סגור", new DialogInterface.OnClickListener() {
			@Override
			public void onClick( DialogInterface dialog, int which ) {
				SharedPreferences openfirst = getSharedPreferences("AppSettings", MODE_PRIVATE);
				SharedPreferences.Editor editor2 = openfirst.edit();
				editor2.putInt("openfirst", 1);
				// commit writes synchronously, so the flag is saved before the dialog is
				// dismissed.
				editor2.commit();
				dialog.dismiss();
				}
			});
			
			// Writes the same flag as the close button and then opens Settings, so the dialog
			// shows once whichever button is chosen.
			ad.setPositiveButton( "הגדרות", new DialogInterface.OnClickListener() {
			@Override
			public void onClick( DialogInterface dialog, int which ) {
				SharedPreferences openfirst = getSharedPreferences("AppSettings", MODE_PRIVATE);
				SharedPreferences.Editor editor2 = openfirst.edit();
				editor2.putInt("openfirst", 1);
				editor2.commit();
				Intent intent = new Intent(FirstPage.this,Settings.class);
				startActivity(intent);
				}
			});
			ad.show();
		}
		
		SharedPreferences SizeText = getSharedPreferences("AppSettings", MODE_PRIVATE);
		SizeText.getInt("font_size",25);
		
		SharedPreferences slide = getSharedPreferences("AppSettings", MODE_PRIVATE);
		slide.getString("color_sliding","day");
		
		SharedPreferences type = getSharedPreferences("AppSettings", MODE_PRIVATE);
		type.getString("type_text","fonts/frank.ttf");
	    
		SharedPreferences BackgroundColor = getSharedPreferences("AppSettings", MODE_PRIVATE);
		BackgroundColor.getInt("BackgroundColor",0);
		
		SharedPreferences color = getSharedPreferences("AppSettings", MODE_PRIVATE);
		color.getInt("color_text",0);

		SharedPreferences ScrollAuto = getSharedPreferences("AppSettings", MODE_PRIVATE);
		ScrollAuto.getInt("scroll",1);
		
		SharedPreferences ScrollAuto2 = getSharedPreferences("AppSettings", MODE_PRIVATE);
		ScrollAuto2.getInt("scroll2",0);
		
		// Each label loads its own font from assets. The title uses one font with a larger shadow
		// offset of 5, and the menu labels share another font with an offset of 2.
		Typeface titletext = Typeface.createFromAsset(getAssets(),"fonts/vilna.ttf");
		TextView title_main = (TextView) findViewById(R.id.title_main);
		title_main.setTypeface(titletext);
		title_main.setShadowLayer(5, 5, 5, Color.BLACK);
		
		Typeface helptext = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
		TextView help = (TextView) findViewById(R.id.help);
		help.setTypeface(helptext);
		help.setShadowLayer(2, 2, 2, Color.BLACK);
		
		Typeface searchtext = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
		TextView search = (TextView) findViewById(R.id.search);
		search.setTypeface(searchtext);
		search.setShadowLayer(2, 2, 2, Color.BLACK);
		
		Typeface brachot = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
		TextView brachot2 = (TextView) findViewById(R.id.brachot);
		brachot2.setTypeface(brachot);
		brachot2.setShadowLayer(2, 2, 2, Color.BLACK);
		
		Typeface halachot = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
		TextView halachot2 = (TextView) findViewById(R.id.halachot);
		halachot2.setTypeface(halachot);
		halachot2.setShadowLayer(2, 2, 2, Color.BLACK);
		
		Typeface setting = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
		TextView setting2 = (TextView) findViewById(R.id.settings);
		setting2.setTypeface(setting);
		setting2.setShadowLayer(2, 2, 2, Color.BLACK);
		
		Typeface hodot = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
		TextView hodot2 = (TextView) findViewById(R.id.hodot);
		hodot2.setTypeface(hodot);
		hodot2.setShadowLayer(2, 2, 2, Color.BLACK);
		
		Typeface moreApp = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
		TextView moreApp2 = (TextView) findViewById(R.id.moreApp);
		moreApp2.setTypeface(moreApp);
		moreApp2.setShadowLayer(2, 2, 2, Color.BLACK);
		
	   // All menu labels share this activity's onClick, so adding a label means registering it
	   // here and adding a matching case there.
	   findViewById(R.id.help).setOnClickListener(this);//עזרה
   	   findViewById(R.id.search).setOnClickListener(this);//חיפוש
   	   findViewById(R.id.brachot).setOnClickListener(this);//ברכות
   	   findViewById(R.id.halachot).setOnClickListener(this);//הלכות
   	   findViewById(R.id.settings).setOnClickListener(this);//הגדרות
   	   findViewById(R.id.hodot).setOnClickListener(this);//אודות
   	   findViewById(R.id.moreApp).setOnClickListener(this);//אפליקציות נוספות
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Reports the first page as a screen view each time the activity becomes visible,
		// including on return from a child screen.
		EasyTracker tracker = EasyTracker.getInstance(this);
		tracker.set("&cd", "עמוד ראשון");
		tracker.send(MapBuilder.createAppView().build());
	}

	
	@Override
	 public void onStop() {
	     super.onStop();
	     // Pairs with the hit sent in onStart and tells EasyTracker this activity has stopped.
	     EasyTracker.getInstance(this).activityStop(this);
	 }
	
	@Override
	public void onClick(View view){
		Intent intent;
		// After starting its target, each branch calls AlertsStart with that screen's name and
		// then AlertsStop, so the analytics hit goes out right after the new activity is
		// requested.
		switch(view.getId()){
			case R.id.search:
				// Search first asks which of two search screens to open. The first entry leads to
				// MainActivity and the second to MainActivity2, and each reports its own screen
				// name.
				final String[] items = {"ברכות הנהנין","ברכות הריח"};
		        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		        builder1.setTitle("בחר לאן ברצונך להיכנס:").
		        setItems(items, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		               if(items[which]=="ברכות הנהנין"){
		            	   Intent intent1 = new Intent(FirstPage.this,MainActivity.class);
		            	   startActivity(intent1);
		            	   AlertsStart("עמוד חיפוש - ברכות הנהנין");
		                   AlertsStop();
		               }
		               if(items[which]=="ברכות הריח"){
		            	   Intent intent2 = new Intent(FirstPage.this,MainActivity2.class);
		            	   startActivity(intent2);
		            	   AlertsStart("עמוד חיפוש - ברכות הריח");
		                   AlertsStop();
		               }
		            }
		        });
		        builder1.show();
				break;
				
			case R.id.brachot:
				intent = new Intent(FirstPage.this,Brachot.class);
				startActivity(intent);
				
				AlertsStart("עמוד ברכות");
				AlertsStop();
				
				break;
			case R.id.halachot:
				intent = new Intent(FirstPage.this,Halachot.class);
				startActivity(intent);
				
				AlertsStart("עמוד הלכות");
				AlertsStop();
				
				break;
			case R.id.settings:
				intent = new Intent(FirstPage.this,Settings.class);
				startActivity(intent);
				
				AlertsStart("עמוד הגדרות");
				AlertsStop();
				
				break;
			case R.id.help:
				
				// The help text is HTML with line breaks, coloured headings and a mail link. It
				// goes to BrachaFull under the extras keys "title" and "item".
				String titlehakdama= "עזרה";
				String hakdama="באפליקציית ברכות זו, השתדלתי מאד להביא את השיטות והמנהגים בהלכות ברכות הנהנין לכלל הציבור, על ידי צירוף דעת הפוסקים המפורסמים והמקובלים על רוב הזרמים והעדות בישראל, וכן השתדלתי להציג את המאכלים עם תמונות על מנת להמחיש ללומד על מה מדובר."
						+ "<br><br>לפני תחילת השימוש בפעם הראשונה יש להכנס ללחצן הגדרות ולבחור את ההגדרות המתאימות."
						+ "<br><br><b><font color='#0066ff'>חיפוש מאכל:</font></b><br>"
						+ "כדי לחפש מאכל לוחצים על הלחצן חיפוש בשורה העליונה. אחרי שנמצא המאכל לוחצים עליו ונפתח עמוד ובו שם המאכל, תמונה, ברכה ראשונה, ברכה אחרונה, וכוכביות שכל צבע מסמל זרמים ועדות מישראל."
						+ "<br><br><b><font color='#0066ff'>ברכות מלאות:</font></b><br>"
						+ "מתחת לברכה הראשונה והאחרונה יש לחצן שנקרא לברכה המלאה, בלחיצה עליו, תוצג לנו הברכה המלאה. קיימים מאכלים שיש להם יותר מברכה אחת ראשונה ואחרונה, בלחיצה על הלחצן ברכה מלאה יפתח חלון קטן ובו מוצגות כל סוגי הברכות שאפשר לברך לגבי אותו מאכל."
						+ "<br><br><b><font color='#0066ff'>מקרא כוכביות:</font></b><br>"
						+ "כדי לדעת מה מסמלת כל כוכבית יש ללחוץ על הלחצן בתחתית העמוד שנקרא מקרא כוכביות, לאחר מכן יפתח חלון שמסביר מה מסמל כל צבע של כוכבית."
						+ "<br><br><b><font color='#0066ff'>מאכל שלא נמצא ברשימה:</font></b><br>"
						+ "במידה וחיפשתם מאכל והוא לא נמצא ברשימה יש לשלוח לי מייל על מנת שאוכל להחזיר לכם תשובה מה הן הברכות הראשונות והאחרונות של המאכל שביקשתם לדעת, וגם שאוכל להוסיף אותם לרשימת המאכלים באפליקציה: "
						+ "<br><a href=\"mailto:support@brachot.example?subject=ברכות הנהנין\">"
						+ "שלח מייל...</a>"
						+ "<br><br>.";

				// Built from the application context and stored in the shared intent1 field, then
				// started with the bundle attached.
				intent1 = new Intent(getApplicationContext(), BrachaFull.class);
				strs = new Bundle();
        		strs.putString("title", titlehakdama);
        		strs.putString("item", hakdama);
        		intent1.putExtras(strs);
				startActivity(intent1);
				
				AlertsStart("עמוד עזרה");
				AlertsStop();
				
				break;
				
			case R.id.hodot:
				// Opening the about screen resets the "email" preference to 0 and commits it
				// before the screen starts.
				SharedPreferences email1 = getSharedPreferences("AppSettings", MODE_PRIVATE);
				SharedPreferences.Editor editor1 = email1.edit();
				editor1.putInt("email", 0);
				editor1.commit();
				
				// Uses the same "title" and "item" extras as the help branch, so BrachaFull shows
				// both texts the same way.
				String titlehodot= "אודות";
				String hodot="אפליקציית ברכות הנהנין פותחה על ידי ישראל ישראלי.<br>אפליקציה זו נועדה לזכות את הרבים ללא מטרת רווח ולשם שמיים.<br>כל המאכלים, הברכות, התמונות, וההלכות נלקחו מהספר &quot;ברכות יוסף&quot;."
						+ "<br><br><b><font color='#0066ff'>תודות:</font></b><br>"
						+ "תודה רבה ליוסף מחבר הספר שנתן לי את הזכות להשתמש בספרו כדי שאוכל להפיצו ברבים באמצעות אפליקציה למובייל."
						+ "<br>תודה רבה למשה לוי שעזר לי רבות בפיתוח ובבניית האפליקציה."
						+ "<br><br>יש לך רעיון לאפליקציה? נתקלת בבאג/טעות? או כל שאלה אחרת אשמח אם תיצור עימי קשר:"
						+ "<br><a href=\"mailto:support@brachot.example?subject=ברכות הנהנין\">"
						+ "שלח מייל...</a>"
						+ "<br><br>אהבת את האפליקציה? אשמח אם תדרג/י אותה:"
						+ "<br><a href=\"https://play.google.com/store/apps/details?id=zennodor.brachot\">"
						+ "לדירוג האפליקציה...</a>"
						+ "<br><br>";

				intent1 = new Intent(getApplicationContext(), BrachaFull.class);
				strs = new Bundle();
        		strs.putString("title", titlehodot);
        		strs.putString("item", hodot);
        		intent1.putExtras(strs);
				startActivity(intent1);
				
				AlertsStart("עמוד אודות");
				AlertsStop();
				
				break;
				
			case R.id.moreApp:
				LayoutInflater inflater1 = getLayoutInflater();
				View alertLayout1 = inflater1.inflate(R.layout.dialog_apps, null);
				
				// Sizes the two app icons by platform level: above Honeycomb each side is set to
				// 220, otherwise to 60. These numbers go straight into the layout params, so they
				// are pixels; a device on API 14, for example, gets 220 by 220.
				if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB){
					ImageView image1= (ImageView) alertLayout1.findViewById(R.id.imageApp1);
					image1.getLayoutParams().height = 220;
					image1.getLayoutParams().width = 220;
					ImageView image2= (ImageView) alertLayout1.findViewById(R.id.imageApp2);
					image2.getLayoutParams().height = 220;
					image2.getLayoutParams().width = 220;
				}else{
					ImageView image1= (ImageView) alertLayout1.findViewById(R.id.imageApp1);
					image1.getLayoutParams().height = 60;
					image1.getLayoutParams().width = 60;
					ImageView image2= (ImageView) alertLayout1.findViewById(R.id.imageApp2);
					image2.getLayoutParams().height = 60;
					image2.getLayoutParams().width = 60;
				}
				
				// Titles and descriptions are passed through Html.fromHtml, so bold tags and
				// entities such as &quot; are rendered. setTextSize with a bare number uses scaled
				// pixels, so the titles are 20 sp.
				TextView textTitleApp1 = (TextView) alertLayout1.findViewById(R.id.textTitleApp1);
				textTitleApp1.setText(Html.fromHtml("<b>תהילים</b>"));
				textTitleApp1.setTextSize(20);
				
				TextView textApp1 = (TextView) alertLayout1.findViewById(R.id.textApp1);
				textApp1.setText(Html.fromHtml("<br>"
						+ "באפליקציית תהילים תוכלו למצוא את כל פרקי התהילים לפי חלוקה של ימים בשבוע, ימים בחודש העברי, וספרים.<br>"
						+ "כמו כן ניתן לקרוא את הפרקים לפי הפרק המבוקש בסדר עולה."
						+ "<br><br>"
						+ "ייחודה של אפליקציה זו היא באפשרותה לחפש פסוק מספר התהילים המתאים לשמך, שמתחיל באות הראשונה ומסתיים באות האחרונה של שמך, זוהי סגולה שכתב השל&quot;ה הקדוש שאדם לא ישכח את שמו ליום הדין."));
				
				TextView textTitleApp2 = (TextView) alertLayout1.findViewById(R.id.textTitleApp2);
				textTitleApp2.setText(Html.fromHtml("<b>תפילות ובקשות</b>"));
				textTitleApp2.setTextSize(20);
				
				TextView textApp2 = (TextView) alertLayout1.findViewById(R.id.textApp2);
				textApp2.setText(Html.fromHtml("<br>"
						+ "באפליקציית תפילות ובקשות תוכלו למצוא את התפילות:"
						+ "<br>פרק שירה, התיקון הכללי, קריאת שמע שעל המיטה, נשמת כל חי, אגרת הרמב&quot;ן, שיר השירים, פיטום הקטורת ועוד..."
						+ "<br><br>"
						+ "ובקשות: למציאת זיווג, פרנסה, רפואה, אריכות ימים, שלום בית, שמירת הלשון, להיפקד בבנים, לאישה בזמן הריון ועוד..."));

				
				// Each download button opens a store page with an ACTION_VIEW intent, which the
				// system hands to whichever app handles that link.
				Button button1 = (Button)alertLayout1.findViewById(R.id.btn_download1);
				button1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=tehilim.app");
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
					}
				});
				
				Button button2 = (Button)alertLayout1.findViewById(R.id.btn_download2);
				button2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=tfilotandbakashotapp.tfilot");
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
					}
				});

				// The inflated layout becomes the dialog body, and the close button only dismisses
				// the dialog.
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setView(alertLayout1);
				alert.setTitle("עוד אפליקציות");
				alert.setPositiveButton( "סגור", new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialog, int which ) {
					dialog.dismiss();
				}
				});
				alert.create().show();
				
				break;
		}
	}
	
	/**
	 * Holds fifteen sayings, indexed 0 to 14, shown one per exit in turn. The exit handler resets
	 * its counter when it reaches 15 so the index stays in range.
	 */
	String[] str={"✡ואכלת ושבעת וברכת✡",	
			   		  "✡איזהו עשיר? השמח בחלקו✡",
			   		  "✡תן חיוך הכל לטובה✡",
			   		  "✡אין לנו על מי להישען אלא על אבינו שבשמיים✡",
			   		  "✡מצווה גדולה להיות בשמחה תמיד✡",
			   		  "✡ואהבת לרעך כמוך✡",
			   		  "✡תזכו למצוות✡",
			   		  "✡הקב\"ה אנחנו אוהבים אותך✡",
			   		  "✡אין ייאוש בעולם כלל✡",
			   		  "✡איזהו גיבור? הכובש את יצרו✡",
			   		  "✡יהי כבוד חברך חביב עליך כשלך✡",
			   		  "✡אל תהיה חכם במילים, היה חכם במעשים✡",
			   		  "✡אל תלבין פני חברך ברבים✡",
			   		  "✡דרך ארץ קדמה לתורה✡",
			   		  "✡מה ששנוא עליך אל תעשה לחברך✡"	};
	
	@Override

	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		//Get the int id of the button pressed.
		//Back button is 4
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			// The true returned below consumes the back key, so the activity closes only through
			// this dialog's exit button.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setTitle("יציאה");
			alertDialog.setMessage("נהנתם מהאפליקציה? נודה לכם אם תקדישו לנו מספר שניות כדי לדרג אותה, תודה רבה.");
			alertDialog.setIcon(R.drawable.rating);
			alertDialog.setPositiveButton("יציאה", new DialogInterface.OnClickListener() {

			    public void onClick(DialogInterface dialog, int which) {
			    	
			    	// Reports the exit as a screen view before the activity finishes.
			    	AlertsStart("יציאה מהאפליקציה");
			    	AlertsStop();
			    	
					SharedPreferences alert = getSharedPreferences("AppSettings", MODE_PRIVATE);
					// Counts past exits, defaulting to 0. When the count reaches 15, the length of
					// str, it is reset; it is then used as the index, incremented and stored. For
					// example, a stored 14 shows str[14] and stores 15, and the next exit reads
					// 15, resets it to 0, shows str[0] and stores 1.
					int i1 = alert.getInt("alert_exit",0);
					if (i1 == 15)
						i1 = 0;
					finish();
					// The toast uses the application context, so it can still show after finish
					// has closed this activity.
					Toast toast = Toast.makeText(getApplicationContext(),str[i1],Toast.LENGTH_LONG);
					toast.show();
					i1++;
					SharedPreferences alert_exit = getSharedPreferences("AppSettings", MODE_PRIVATE);
					SharedPreferences.Editor editor = alert_exit.edit();
					editor.putInt("alert_exit", i1);
					editor.commit();
			    }});

			// Rating opens the app's store page and leaves this activity open behind it.
			alertDialog.setNegativeButton("דרג/י אותנו...", new DialogInterface.OnClickListener(){
				
				@Override
				public void onClick(DialogInterface dialog, int which) {

					Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=zennodor.brachot");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				}
			});
			
			alertDialog.show();
			return true;
			
		}
		//Otherwise allow the system to process the keyevent
		 //as usual
		return super.onKeyDown(keyCode, event);
	}
	
	//GoogleAnalytics-start
	public void AlertsStart(String NamePage){
	     // Sets the screen name field "&cd" on the tracker, then sends an app view hit that
	     // carries it. The field stays set on the tracker, so later hits report the same name
	     // until onStart or another call changes it.
	     EasyTracker tracker = EasyTracker.getInstance(this);
	     tracker.set("&cd", NamePage);
	     tracker.send(MapBuilder.createAppView().build());
	}
	 
	public void AlertsStop(){
	     // Tells EasyTracker this activity has stopped; onClick and the exit button call this
	     // right after each AlertsStart.
	     EasyTracker.getInstance(this).activityStop(this);
	}

	//GoogleAnalytics-end
	 
}
