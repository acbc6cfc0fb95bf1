/*
 * Lists smells and their blessing codes in a searchable ListView, and uses a two-page ViewFlipper
 * to switch to a detail page for the tapped item. onCreate loads the Smell records once, turns
 * each one into a PictureSmell row and wires up the search box. The search text can be typed,
 * cleared, or filled by speech recognition through onActivityResult and ChangeWord, and it is
 * lowercased and passed to the adapter's filter. onItemClick fills the detail page and installs a
 * click handler tied to the chosen index. That handler opens BrachaFull directly, asks the user to
 * pick among several blessings, or shows a message. Each launch of BrachaFull also writes a scroll
 * flag to the AppSettings preferences, and screen views are reported through EasyTracker.
 */
package zennodor.brachot;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own TextWatcher for search filtering and its own item-click listener for the list.
 * It is also the first-blessing button's click listener until onItemClick replaces it.
 */
public class MainActivity2 extends Brachot implements TextWatcher,AdapterView.OnItemClickListener, View.OnClickListener {
	//initial screen list view or view picture mode
	private static final int LIST_PIC_SCREEN = 0;
	/**
	 * These are child indices inside the ViewFlipper: 0 is the list page and 1 is the detail page.
	 * onItemClick and onKeyDown move between them, and onKeyDown compares getDisplayedChild
	 * against these values.
	 */
	private static final int VIEW_PIC_SCREEN = 1;
	View layout;
	private ListView listview;
	/**
	 * Rows shown by the adapter, one PictureSmell per Smell, built in the same order as SmellList
	 * in onCreate.
	 */
	private ArrayList<PictureSmell> listPic = new ArrayList<PictureSmell>();
	private PicListAdapterSmell adapter;

	/**
	 * Both fields are overwritten by whichever blessing launcher runs, just before BrachaFull is
	 * started.
	 */
	Intent intent1;
	Bundle strs;

	private ViewFlipper fliper;
	private EditText searchEdt;
	
	/**
	 * Holds the source records from LoadListSmell. onItemClick finds the selected entry here by
	 * name through GetIndexForKey, not by row position, so a filtered list does not shift the
	 * lookup.
	 */
	private List<Smell> SmellList;
	
    private TextView smellname;
    private TextView smelltype;
    private ImageView viewpic;
    private ImageButton mic;
	/**
	 * Request code for the speech recognizer; onActivityResult acts only on results carrying this
	 * value together with RESULT_OK.
	 */
	protected static final int REQUEST_CODE = 1234;
	private Button brachameleha1;
	private Button stars;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_smell);

        ((TextView) findViewById(R.id.pic_type_txt)).setGravity(Gravity.RIGHT);
        // Gravity for the blessing-type text comes from the AppSettings preferences and falls back
        // to RIGHT when nothing is stored. It overrides the setGravity call just above.
        SharedPreferences pref = getSharedPreferences("AppSettings", MODE_PRIVATE);	              	
        int gravityvalue = pref.getInt("gravity", Gravity.RIGHT);
        ((TextView) findViewById(R.id.pic_type_txt)).setGravity(gravityvalue);

		brachameleha1 = (Button) findViewById(R.id.brachameleha1);
		mic = (ImageButton) findViewById(R.id.mic);

		mic.setOnClickListener(new View.OnClickListener()

		{

			@Override
			public void onClick(View v)

			{

				// Speech recognition starts only when there is an active network; otherwise a long
				// toast appears and nothing is launched.
				if(isConnected())
				{
					
					//analytics
					AlertsStart("עמוד חיפוש ברכות הריח","מיקרופון");	
	            	// AlertsStart has just reported the microphone view, and AlertsStop then ends
	            	// tracking for this activity right away.
	            	AlertsStop();
	            	//speech recognition in Hebrew
					Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
					// Asks the recognizer for he_IL; the matches come back in onActivityResult
					// under REQUEST_CODE.
					speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"he_IL");
					startActivityForResult(speechIntent, REQUEST_CODE);

				}
				else
				{
					Toast.makeText(getApplicationContext(), 
							"אין חיבור לאינטרנט", 
							Toast.LENGTH_LONG).show();
				}

			}

		});

		
		// The list is loaded once per activity creation; later filtering never reloads it.
		LoadListSmell objLoad = new LoadListSmell();
		SmellList = objLoad.getList();
		
		
		// address is the same search_edt view that is later stored in searchEdt, so this watcher
		// and the activity's own afterTextChanged both run on every edit.
		final EditText address = ((EditText) findViewById(R.id.search_edt));
		final ImageButton clearBtn = (ImageButton) findViewById(R.id.cleartext);
		clearBtn.setVisibility(View.INVISIBLE);
		// Returning false leaves the touch unconsumed. ACTION_DOWN sets the cross drawable.
		// ACTION_UP empties the text, which fires both watchers so the filter runs with an empty
		// string, and then hides the button.
		clearBtn.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN)
				{
					clearBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.cross_x));
				}else if(event.getAction()==MotionEvent.ACTION_UP)
				{
					address.setText("");
					clearBtn.setVisibility(View.INVISIBLE);
				}
				return false;
			}
		});

		address.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {	
			}
			public void beforeTextChanged(CharSequence s, int start, int count,int after){}

			public void afterTextChanged(Editable s){
				// The button appears when the length becomes exactly one, for example on typing
				// the first character, and hides at zero. Any other length leaves its visibility
				// as it was.
				if(address.getText().length()==1)
				{
					clearBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.cross_x));
					clearBtn.setVisibility(View.VISIBLE);
				}else{
					if(address.getText().length()==0)
					{
						clearBtn.setVisibility(View.INVISIBLE);
					}
				}
			}

		});


	      // Registers the activity's onClick on the first-blessing button. onItemClick later
	      // replaces it with its own handler, because a view keeps only one click listener.
	      findViewById(R.id.brachameleha1).setOnClickListener(this);

	      stars = (Button) findViewById(R.id.stars);
           
		fliper = (ViewFlipper) findViewById(R.id.viewFlipperSmell);
        
        // get list view
		listview = (ListView) findViewById(R.id.listView1);
		
		// Each Smell becomes one row. The Pic name is resolved to a drawable id at runtime through
		// getIdentifier, which yields 0 when no drawable has that name.
		for (Smell item: SmellList)
		{
			PictureSmell pic = new PictureSmell(
					item.Name,
					item.BrachaFirst,
					getResources().getIdentifier(item.Pic, "drawable", getPackageName()),
					item.BrachaFullFirst,
					item.star
					);
			listPic.add(pic);
		}
		

		// The adapter owns the row list from here on; afterTextChanged only asks it to filter and
		// never rebuilds it.
		adapter = new PicListAdapterSmell(this,listPic);
		listview.setAdapter(adapter);

		// on item click listener
		listview.setOnItemClickListener(this);

	    smellname = (TextView) findViewById(R.id.pic_name_txt);
	    smelltype = (TextView) findViewById(R.id.pic_type_txt);
	    searchEdt = (EditText) findViewById(R.id.search_edt);
	    // Registers the activity itself as a watcher, so afterTextChanged filters the adapter on
	    // each change.
	    searchEdt.addTextChangedListener(this);
	    viewpic = (ImageView) findViewById(R.id.viewpic_img);
		

		
	      //פונט FRANK מוגדר לכל הטקסטים
		  Typeface searchmain = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
			// The same frank.ttf asset is loaded separately for each of five views: the name, the
			// type, the heading and both buttons.
			TextView searchMainView = (TextView) findViewById(R.id.pic_name_txt);
			searchMainView.setTypeface(searchmain); 
			
		  Typeface type = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
			TextView typeView = (TextView) findViewById(R.id.pic_type_txt);
			typeView.setTypeface(type); 

			Typeface TextFirst = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
			TextView TextFirstMain = (TextView) findViewById(R.id.TextFirst);
			TextFirstMain.setTypeface(TextFirst); 

			Typeface ButtonFirst = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
			TextView ButtonFirstMain = (TextView) findViewById(R.id.brachameleha1);
			ButtonFirstMain.setTypeface(ButtonFirst); 

			Typeface Buttonstars = Typeface.createFromAsset(getAssets(),"fonts/frank.ttf");
			TextView ButtonstarsMain = (TextView) findViewById(R.id.stars);
			ButtonstarsMain.setTypeface(Buttonstars); 
	
	}

 
/**
 * Returns true only when an active network exists and is both available and connected. With no
 * active network, getActiveNetworkInfo returns null and the result is false.
 */
public boolean isConnected() {
	ConnectivityManager cm =
			(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo net = cm.getActiveNetworkInfo();
	return net != null && net.isAvailable() && net.isConnected();

}
	 
	
	@Override
	protected void onActivityResult(
			int requestCode, int resultCode, Intent data)
	{

		// Handles only a successful result from the speech request; cancelled results and other
		// requests go straight to the superclass.
		if (requestCode == REQUEST_CODE &&
				resultCode == RESULT_OK)
		{
			ArrayList<String> results = data.getStringArrayListExtra(
					RecognizerIntent.EXTRA_RESULTS);
			// Takes the first, highest-ranked transcription, passes it through ChangeWord and puts
			// it in the search box, which runs the filter. The clear button is shown here because
			// the address watcher shows it only when the length is exactly one.
			String topResult = results.get(0);            
			String str = ChangeWord(topResult);
			searchEdt.setText(str);
			
			ImageButton clearBtn = (ImageButton) findViewById(R.id.cleartext);
			clearBtn.setVisibility(View.VISIBLE);
		}
		super.onActivityResult(requestCode, resultCode, data);
		
	}

	private void setListAdapter(MainActivity2 mainActivity) {
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void afterTextChanged(Editable s) {
		// Lowercasing affects only letters that have case, so Hebrew text passes through
		// unchanged; the filter gets the whole current text each time.
		String text = searchEdt.getText().toString().toLowerCase();
		adapter.filter(text);
	}

	@Override
	public void noscroll() {
		// Overrides the base-class hook. It stores 2 under scroll2 in AppSettings, committed
		// synchronously, each time a blessing page is launched from this screen.
		SharedPreferences scroll = getSharedPreferences("AppSettings", MODE_PRIVATE);                    
	    SharedPreferences.Editor editor2 = scroll.edit();
	    editor2.putInt("scroll2", 2);
	    editor2.commit();

	}

	//=========================================================
	//מעבר ממסך הרשימה למסך התמונה
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// Slides to the detail page first, then reads the tapped row's name from its
			// pic_name_txt view and maps it back into SmellList. When no name matches,
			// GetIndexForKey returns 0 and the first entry's details are shown.
			Sliding.slideFromLeftToRight(VIEW_PIC_SCREEN, fliper);
          
			TextView c = (TextView) view.findViewById(R.id.pic_name_txt);
			String SmellNameSelected  = c.getText().toString();
			final int  indexSelected = GetIndexForKey(SmellNameSelected);
			// Name and BrachaFirst are parsed as HTML, so any markup in the data is rendered
			// rather than shown as text.
			smellname.setText(Html.fromHtml(SmellList.get(indexSelected).Name));
			smelltype.setText(Html.fromHtml(SmellList.get(indexSelected).BrachaFirst));
			viewpic.setImageResource(getResources().getIdentifier(SmellList.get(indexSelected).Pic, "drawable", getPackageName()));
        	
			// Reports a view of this page with the selected name as its detail.
			AlertsStart("חיפוש",SmellNameSelected);

        	Button Star = (Button) findViewById(R.id.stars);  //כפתור מקרא הכוכביות
        	// The star-legend button is hidden when the entry's star code is compared equal to
        	// "0", and shown otherwise.
        	if (SmellList.get(indexSelected).star == "0")//אם אין כוכביות הכפתור מוסתר
        	{
        		Star.setVisibility(View.INVISIBLE);
        	}
        	else
        	{
        		Star.setVisibility(View.VISIBLE);
        	}
			
			//============================================
			//Button Listener
			//============================================
			
			View.OnClickListener handler = new View.OnClickListener() {
			    // A new handler is built on every item click and captures that click's
			    // indexSelected, so both buttons act on the most recently opened item.
			    public void onClick(View v) {

			        switch (v.getId()) {

			        // Codes 1, 2, 3, 4 and 13 open one blessing directly. Codes 5 to 9, 11 and 12
			        // offer a dialog listing two or three blessings, and code 10 shows that no
			        // blessing is said. A code matching none of these literals makes the button do
			        // nothing.
			        case R.id.brachameleha1:
			            if (SmellList.get(indexSelected).BrachaFullFirst == "1")
			            {
			            	MineyBesamim();
			            }
			            if (SmellList.get(indexSelected).BrachaFullFirst == "2")
			            {
			            	AtzeyBesamim();
			            }
			            if (SmellList.get(indexSelected).BrachaFullFirst == "3")
			            {
			            	IsbeyBesamim();
			            }
			            if (SmellList.get(indexSelected).BrachaFullFirst == "4")
			            {
			            	NotenReah();
			            }
			            if (SmellList.get(indexSelected).BrachaFullFirst == "13")
			            {
			            	ShemenArev();
			            }
			            
			            // Codes 5 through 10 form one if-else chain, so at most one of them is
			            // handled. A code outside that chain then goes on to the checks for 11 and
			            // 12.
			            if (SmellList.get(indexSelected).BrachaFullFirst == "5")
			            {
		     	           String[] items = {  "ברכת בורא מיני בשמים", "ברכת בורא עצי בשמים"};
		       	            AlertDialog.Builder builder= new AlertDialog.Builder(MainActivity2.this);
		       	            builder.setTitle("בחר את סוג הברכה:")
		       	                   .setItems(items, new DialogInterface.OnClickListener(){  // add a listener that's called when an item is clicked
		       	                       public void onClick(DialogInterface dialog, int which)
		       	                       {
		       	                          // Each tapped item is compared with the same literals
		       	                          // used to build the items array and is passed to the
		       	                          // matching launcher.
		       	                          if (items[which] == "ברכת בורא מיני בשמים"){
		       	                        	  MineyBesamim();
		       	                          }
		       	                          if (items[which] == "ברכת בורא עצי בשמים"){
		       	                        	  AtzeyBesamim();
		       	                          }
		       	                       }//public void onClick(DialogInterface
		       	   });// builder.setItems
		       	   builder.show();
		}
			            
						else
						if (SmellList.get(indexSelected).BrachaFullFirst == "6")
							{
			            	String[] items = {  "ברכת בורא מיני בשמים", "ברכת הנותן ריח טוב בפירות"};
	
	       	            AlertDialog.Builder builder= new AlertDialog.Builder(MainActivity2.this);
	       	            builder.setTitle("בחר את סוג הברכה:")
	       	                   .setItems(items, new DialogInterface.OnClickListener(){  // add a listener that's called when an item is clicked
	       	                       public void onClick(DialogInterface dialog, int which)
	       	                       {
	       	                          if (items[which] == "ברכת בורא מיני בשמים"){
	       	                        	  MineyBesamim();
	       	                          }
	       	                          else if (items[which] == "ברכת הנותן ריח טוב בפירות"){
	       	                        	  NotenReah();
	       	                          }
	       	                       }//public void onClick(DialogInterface
	       	   });// builder.setItems
	       	builder.show();
			            
						}else
							 if (SmellList.get(indexSelected).BrachaFullFirst == "7")
							{
				            	String[] items = {  "ברכת בורא עצי בשמים", "ברכת הנותן ריח טוב בפירות"};
	
		       	            AlertDialog.Builder builder= new AlertDialog.Builder(MainActivity2.this);
		       	            builder.setTitle("בחר את סוג הברכה:")
		       	                   .setItems(items, new DialogInterface.OnClickListener(){  // add a listener that's called when an item is clicked
		       	                       public void onClick(DialogInterface dialog, int which)
		       	                       {
		       	                          if (items[which] == "ברכת בורא עצי בשמים"){
		       	                        	  AtzeyBesamim();
		       	                          }
		       	                          else if (items[which] == "ברכת הנותן ריח טוב בפירות"){
		       	                        	  NotenReah();
		       	                          }
		       	                       }//public void onClick(DialogInterface
		       	   });// builder.setItems
	       	builder.show();
				            
							}else
								if (SmellList.get(indexSelected).BrachaFullFirst == "8")
								{
					            	String[] items = {  "ברכת בורא מיני בשמים", "ברכת בורא עצי בשמים" , "ברכת הנותן ריח טוב בפירות"};
		
			       	            AlertDialog.Builder builder= new AlertDialog.Builder(MainActivity2.this);
			       	            builder.setTitle("בחר את סוג הברכה:")
			       	                   .setItems(items, new DialogInterface.OnClickListener(){  // add a listener that's called when an item is clicked
			       	                       public void onClick(DialogInterface dialog, int which)
			       	                       {
			       	                          if (items[which] == "ברכת בורא מיני בשמים"){
			       	                        	  MineyBesamim();
			       	                          }
			       	                          else if (items[which] == "ברכת בורא עצי בשמים"){
			       	                        	  AtzeyBesamim();
			       	                          }
			       	                          else if (items[which] == "ברכת הנותן ריח טוב בפירות"){
			       	                        	  NotenReah();
			       	                          }
		       	               }//public void onClick(DialogInterface
		       	   });// builder.setItems
		       	builder.show();
					            
								}
								else
									if (SmellList.get(indexSelected).BrachaFullFirst == "9")
								{
						            	String[] items = {  "ברכת בורא מיני בשמים", "ברכת בורא עצי בשמים" , "ברכת בורא עשבי בשמים"};
			
				       	           AlertDialog.Builder builder= new AlertDialog.Builder(MainActivity2.this);
			       	                builder.setTitle("בחר את סוג הברכה:")
			       	                   .setItems(items, new DialogInterface.OnClickListener(){  // add a listener that's called when an item is clicked
			       	                       public void onClick(DialogInterface dialog, int which)
			       	                       {
			       	                          if (items[which] == "ברכת בורא מיני בשמים"){
			       	                        	  MineyBesamim();
			       	                          }
			       	                          else if (items[which] == "ברכת בורא עצי בשמים"){
			       	                        	  AtzeyBesamim();
			       	                          }
			       	                          else if (items[which] == "ברכת בורא עשבי בשמים"){
			       	                        	  IsbeyBesamim();
			       	                          }
			       	               }//public void onClick(DialogInterface
			       	   });// builder.setItems
		       	      builder.show();
								}
									else
										if (SmellList.get(indexSelected).BrachaFullFirst == "10")
			            {
			                // For code 10 the dialog title names the selected smell, and its only
			                // button dismisses the dialog.
			                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity2.this)
			                .setTitle("אין מברכים על "+SmellList.get(indexSelected).Name+".")
			                .setPositiveButton("סגור", new DialogInterface.OnClickListener() {
							    	public void onClick(DialogInterface dialog, int whichButton) {
							            dialog.dismiss();
							        }
							    });
			                ad.show();
			            	// break leaves the switch here, so the checks for 11 and 12 are
			            	// skipped.
			            	break;
			            }
			            if (SmellList.get(indexSelected).BrachaFullFirst == "11")
			            {
		     	           String[] items = {  "ברכת בורא מיני בשמים", "ברכת בורא עשבי בשמים"  , "ברכת הנותן ריח טוב בפירות"};
		       	            AlertDialog.Builder builder= new AlertDialog.Builder(MainActivity2.this);
		       	            builder.setTitle("בחר את סוג הברכה:")
		       	                   .setItems(items, new DialogInterface.OnClickListener(){  // add a listener that's called when an item is clicked
		       	                       public void onClick(DialogInterface dialog, int which)
		       	                       {
		       	                          if (items[which] == "ברכת בורא מיני בשמים"){
		       	                        	  MineyBesamim();
		       	                          }
		       	                          else if (items[which] == "ברכת בורא עשבי בשמים"){
		       	                        	  IsbeyBesamim();
		       	                          }
		       	                          else if (items[which] == "ברכת הנותן ריח טוב בפירות"){
		       	                        	  NotenReah();
		       	                          }
			            
		       	               }//public void onClick(DialogInterface
		       	   });// builder.setItems
		       	builder.show();
							// Also leaves the switch early, so the check for 12 is skipped.
							break;
			
			            }
			            if (SmellList.get(indexSelected).BrachaFullFirst == "12")
			            {
		     	           String[] items = {  "ברכת בורא עשבי בשמים"  , "ברכת הנותן ריח טוב בפירות"};
		       	            AlertDialog.Builder builder= new AlertDialog.Builder(MainActivity2.this);
		       	            builder.setTitle("בחר את סוג הברכה:")
		       	                   .setItems(items, new DialogInterface.OnClickListener(){  // add a listener that's called when an item is clicked
		       	                       public void onClick(DialogInterface dialog, int which)
		       	                       {
		       	                          if (items[which] == "ברכת בורא עשבי בשמים"){
		       	                        	  IsbeyBesamim();
		       	                          }
		       	                          else if (items[which] == "ברכת הנותן ריח טוב בפירות"){
		       	                        	  NotenReah();
		       	                          }
			            
		       	               }//public void onClick(DialogInterface
		       	   });// builder.setItems
		       	builder.show();
			            
			            }
			            
			            // Ends the first-blessing case after codes 1 to 9, 12 and 13, and after
			            // unmatched codes.
			            break;

			        case R.id.stars:
			        	
			        	// Reports the legend page and then stops tracking.
			        	AlertsStart("מקרא כוכביות","");	
		            	AlertsStop();
			            // The legend message is HTML: six entries, each a bold colored asterisk
			            // followed by the text that color stands for.
			            AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity2.this)
			            .setIcon(R.drawable.stars_colotful)
		                .setTitle("מקרא כוכביות:")
		                .setMessage(Html.fromHtml("<b><font color='#800080'>*</font></b> הכוכבית הסגולה מסמלת את מנהג התימנים.<br><br><b><font color='#0000FF'>*</font></b> הכוכבית הכחולה מסמלת את מנהג רוב הספרדים.<br><br><b><font color='#00FF00'>*</font></b> הכוכבית הירוקה מסמלת את מנהג האשכנזים.<br><br><b><font color='#000000'>*</font></b> הכוכבית השחורה מסמלת את דעת הגאון בעל \"ברכת ה'\" הרב משה הלוי זצ\"ל.<br><br><b><font color='#FFA500'>*</font></b> הכוכבית הכתומה מסמלת את דעת מרן הגאון ר' עובדיה יוסף זצ\"ל.<br><br><b><font color='#00FFFF'>*</font></b> הכוכבית התכלת מסמלת את דעת מרן הגאון ר' מרדכי אליהו זצ\"ל."))
		                
		                 .setPositiveButton("סגור", new DialogInterface.OnClickListener() {
			                     public void onClick(DialogInterface dialog, int whichButton) {
	   				    	  dialog.dismiss();
	   				    }
	   				});
	   				ad.show();
	   				break;
	   				
}//close switch

}

};// close onclick


		// register the listener for the view:
		findViewById(R.id.brachameleha1).setOnClickListener(handler);
		// Both buttons share the handler, which tells them apart by view id. Assigning it replaces
		// any listener set earlier, including the activity's own onClick.
		stars.setOnClickListener(handler); 
		};

	//=========================================================
		//(Back Pictur To List Screen)
		//back button on the picture screen returns to the list screen

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// On the detail page, back slides to the list, ends tracking and consumes the key by
			// returning true. On the list page, or for any other key, the superclass decides, so
			// back can still close the activity.
			boolean flag = true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				int screen = fliper.getDisplayedChild();
					if(screen == VIEW_PIC_SCREEN)
					{
						Sliding.slideFromRightToLeft(LIST_PIC_SCREEN, fliper);
						AlertsStop();
						return flag;
					}
			}
			flag =super.onKeyDown(keyCode, event);
			return flag;
		}
		
		//בדיקה שבשדה החיפוש יש רק אותיות לטיניות
		@Override
		public void onClick(View v) {
			// Runs only while the activity is still the first-blessing button's listener. If the
			// search text is empty or contains any character other than A–Z, a–z and space, focus
			// moves to the box and an error hint is set.
			final EditText NameEditText = (EditText) findViewById(R.id.search_edt);
			if (!NameEditText.getText().toString().matches("[a-zA-Z ]+"))
	          {
	        	  NameEditText.requestFocus();
	        	  NameEditText.setError("ENTER ONLY ALPHABETICAL CHARACTER");
	          }
		}
		//מחזיר אינדקס של ריח לפי שמו
		public int GetIndexForKey(String key){		
		  
			// A linear scan returns the first index whose Name matches the key. With no match, ind
			// stays 0, so callers get the first entry instead of an error.
			int ind = 0;
			for(int i=0;i<SmellList.size();i++)
			{
				if(SmellList.get(i).Name==key){
					ind = i;
					break;
				}
			}
		    return ind;
		}
		
		//מעבר בין דפים בהתאם לסוג הברכה
		public void MineyBesamim()
		{
    	    // Each launcher follows the same steps. A title and the full blessing text go into a
    	    // new Bundle under "title" and "item", BrachaFull is started with it, and noscroll
    	    // records the scroll flag.
    	    String titlebuttonMineyBesamin = "ברכת בורא מיני בשמים";
    	    String buttonMineyBesamin = "\u05d1\u05b8\u05bc\u05e8\u05d5\u05bc\u05da\u05b0 \u05d0\u05b7\u05ea\u05b8\u05bc\u05d4 \u05d9\u05b0\u05d4\u05b9\u05d5\u05b8\u05d4 \u05d0\u05b1\u05dc\u05b9\u05d4\u05b5\u05d9\u05e0\u05d5\u05bc \u05de\u05b6\u05dc\u05b6\u05da\u05b0 \u05d4\u05b8\u05e2\u05d5\u05b9\u05dc\u05b8\u05dd \u05d1\u05bc\u05d5\u05b9\u05e8\u05b5\u05d0 \u05de\u05b4\u05d9\u05e0\u05b5\u05d9 \u05d1\u05b0\u05bc\u05e9\u05b8\u05c2\u05de\u05b4\u05d9\u05dd:"; 
    	    intent1 = new Intent(getApplicationContext(),
 				BrachaFull.class);
			 strs = new Bundle();
			
			strs.putString("title",titlebuttonMineyBesamin);
			strs.putString("item",buttonMineyBesamin);
			 
			intent1.putExtras(strs);
		    
		    startActivity(intent1);
		    noscroll();
		}
		
		/**
		 * Used for code 2 and as an option in the dialogs for codes 5, 7, 8 and 9.
		 */
		public void AtzeyBesamim()
		{
			  String titlebuttonAtzeyBesamim = "ברכת בורא עצי בשמים";
    	       String buttonAtzeyBesamim = "\u05d1\u05b8\u05bc\u05e8\u05d5\u05bc\u05da\u05b0 \u05d0\u05b7\u05ea\u05b8\u05bc\u05d4 \u05d9\u05b0\u05d4\u05b9\u05d5\u05b8\u05d4 \u05d0\u05b1\u05dc\u05b9\u05d4\u05b5\u05d9\u05e0\u05d5\u05bc \u05de\u05b6\u05dc\u05b6\u05da\u05b0 \u05d4\u05b8\u05e2\u05d5\u05b9\u05dc\u05b8\u05dd \u05d1\u05bc\u05d5\u05b9\u05e8\u05b5\u05d0 \u05e2\u05b2\u05e6\u05b5\u05d9 \u05d1\u05b0\u05bc\u05e9\u05b8\u05c2\u05de\u05b4\u05d9\u05dd:";
    	       
    	    intent1 = new Intent(getApplicationContext(),
       				BrachaFull.class);
			 strs = new Bundle();
			
			strs.putString("title",titlebuttonAtzeyBesamim);
			strs.putString("item",buttonAtzeyBesamim);
			 
			intent1.putExtras(strs);
		    
		    startActivity(intent1);
		    noscroll();
		}
		
		/**
		 * Used for code 3 and as an option in the dialogs for codes 9, 11 and 12.
		 */
		public void IsbeyBesamim()
		{
			String titlebuttonIsbeyBesamim = "ברכת בורא עשבי בשמים";
	        String buttonIsbeyBesamim = "\u05d1\u05b8\u05bc\u05e8\u05d5\u05bc\u05da\u05b0 \u05d0\u05b7\u05ea\u05b8\u05bc\u05d4 \u05d9\u05b0\u05d4\u05b9\u05d5\u05b8\u05d4 \u05d0\u05b1\u05dc\u05b9\u05d4\u05b5\u05d9\u05e0\u05d5\u05bc \u05de\u05b6\u05dc\u05b6\u05da\u05b0 \u05d4\u05b8\u05e2\u05d5\u05b9\u05dc\u05b8\u05dd \u05d1\u05bc\u05d5\u05b9\u05e8\u05b5\u05d0 \u05e2\u05b4\u05e9\u05b0\u05bc\u05c2\u05d1\u05b5\u05bc\u05d9 \u05d1\u05b0\u05bc\u05e9\u05b8\u05c2\u05de\u05b4\u05d9\u05dd:";
	        
	        intent1 = new Intent(getApplicationContext(),
       				BrachaFull.class);
			 strs = new Bundle();
			
			strs.putString("title",titlebuttonIsbeyBesamim);
			strs.putString("item",buttonIsbeyBesamim);
			 
			intent1.putExtras(strs);
		    
		    startActivity(intent1);
		    noscroll();
		}
		
		/**
		 * Used for code 4 and as an option in the dialogs for codes 6, 7, 8, 11 and 12.
		 */
		public void NotenReah()
		{
			String titlebuttonNotenReah = "ברכת הנותן ריח טוב בפירות";
        	String buttonNotenReah = "\u05d1\u05bc\u05b8\u05e8\u05d5\u05bc\u05da\u05b0 \u05d0\u05b7\u05ea\u05bc\u05b8\u05d4 \u05d9\u05b0\u05d4\u05b9\u05d5\u05b8\u05d4 \u05d0\u05b1\u05dc\u05b9\u05d4\u05b5\u05d9\u05e0\u05d5\u05bc \u05de\u05b6\u05dc\u05b6\u05da\u05b0 \u05d4\u05b8\u05e2\u05d5\u05b9\u05dc\u05b8\u05dd \u05d4\u05b7\u05e0\u05bc\u05d5\u05b9\u05ea\u05b5\u05df \u05e8\u05b5\u05d9\u05d7\u05b7 \u05d8\u05d5\u05b9\u05d1 \u05d1\u05b0\u05bc\u05e4\u05b5\u05e8\u05d5\u05b9\u05ea:";
        	
        	 intent1 = new Intent(getApplicationContext(),
      				BrachaFull.class);
			 strs = new Bundle();
			
			strs.putString("title",titlebuttonNotenReah);
			strs.putString("item",buttonNotenReah);
			 
			intent1.putExtras(strs);
		    
		    startActivity(intent1);
		    noscroll();
		}
		/**
		 * Used only for code 13; no dialog offers it.
		 */
		public void ShemenArev()
		{
			String titlebuttonShemenArev = "ברכת בורא שמן ערב";
        	String buttonShemenArev = "\u05d1\u05bc\u05b8\u05e8\u05d5\u05bc\u05da\u05b0 \u05d0\u05b7\u05ea\u05bc\u05b8\u05d4 \u05d9\u05b0\u05d4\u05b9\u05d5\u05b8\u05d4 \u05d0\u05b1\u05dc\u05b9\u05d4\u05b5\u05d9\u05e0\u05d5\u05bc \u05de\u05b6\u05dc\u05b6\u05da\u05b0 \u05d4\u05b8\u05e2\u05d5\u05b9\u05dc\u05b8\u05dd \u05d1\u05bc\u05d5\u05e8\u05b5\u05d0 \u05e9\u05b6\u05c1\u05de\u05b6\u05df \u05e2\u05b8\u05e8\u05b5\u05d1:";
        	
        	 intent1 = new Intent(getApplicationContext(),
      				BrachaFull.class);
			 strs = new Bundle();
			
			strs.putString("title",titlebuttonShemenArev);
			strs.putString("item",buttonShemenArev);
			 
			intent1.putExtras(strs);
		    
		    startActivity(intent1);
		    noscroll();
		}
		
		//analytics
	    @Override
	    public void AlertsStart(String NamePage, String NameSmell) {
	    	// Sets the screen-name field "&cd" to the page and item joined by " - ", then sends an
	    	// app-view hit. For example, AlertsStart(page, "") yields the page name followed by "
	    	// - ".
	    	EasyTracker easyTracker = EasyTracker.getInstance(this);
	        easyTracker.set("&cd", NamePage+" - "+NameSmell);
	        easyTracker.send(MapBuilder.createAppView().build());
	    }
	    
	    @Override
	    public void AlertsStop()
		{
	    	// Tells the tracker that this activity has stopped. Here it is also called right after
	    	// single events and when leaving the detail page.
	    	EasyTracker.getInstance(this).activityStop(this);
	    }
	    
	    //change word
	    public static String ChangeWord(String str){
	        // Replaces two fixed phrases only when the whole input matches a key exactly. Any
	        // other string, including a longer phrase that contains a key, is returned unchanged,
	        // and the map is rebuilt on each call.
	        Map<String, String> dictionary = new HashMap<String, String>();
	        dictionary.put("לכם", "לחם");
	        dictionary.put("אגוז ארמון בר", "אגוז ערמון בר");
	    	if(dictionary.containsKey(str)){
	    			return dictionary.get(str);
	    		}
	    		//If is not in dictionary, return as is
	    		return str;
	    	}
}
