/*
 * Drives the app's main screen: a searchable list of foods built from LoadList, and a detail page
 * inside a ViewFlipper that shows one food's picture and its first and last blessing text.
 * onCreate turns each Food into a Picture row for PicListAdapter and wires the search box so every
 * edit filters the adapter. It also sets up a clear button, and a voice-search button whose answer
 * returns through onActivityResult. Tapping a row flips to the detail page and installs a handler
 * on the two blessing buttons; the handler dispatches on the food's BrachaFullFirst or
 * BrachaFullLast code, either calling a blessing method directly or first offering a choice
 * dialog. Screen views go to Google Analytics through EasyTracker, and the back key returns from
 * the detail page to the list.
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
 * Acts as the search box's text watcher, the list's item listener and the first click listener for
 * the blessing buttons; that last role ends when onItemClick installs its own handler.
 */
public class MainActivity extends Brachot implements TextWatcher,
		OnItemClickListener, OnClickListener {

	/**
	 * Child indexes inside the ViewFlipper: 0 is the list page and 1 the detail page, matched
	 * against getDisplayedChild() in onKeyDown.
	 */
	private static final int LIST_PIC_SCREEN = 0;
	private static final int VIEW_PIC_SCREEN = 1;

	/**
	 * Full food data from LoadList; the detail page looks entries up here by name, so its order
	 * does not have to match the adapter's visible rows.
	 */
	private List<Food> FoodList;

	/**
	 * One Picture per Food, added in FoodList order during onCreate and handed to the adapter.
	 */
	private ArrayList<Picture> listPic = new ArrayList<Picture>();

	private PicListAdapter adapter;

	// controls on the listpic_screen layout
	private ListView listview;
	/**
	 * Search box; every edit filters the adapter, and the voice-search result is written into it.
	 */
	private EditText searchEdt;

	// controls on the view_screen layout
	private ViewFlipper fliper;
	private TextView foodname;
	private TextView foodtype;
	private TextView foodlast;
	private ImageView viewpic;
	/**
	 * Opens the star legend dialog; onItemClick shows or hides it for each food.
	 */
	private Button stars;
	/**
	 * Starts voice search, but only while a network is connected.
	 */
	private ImageButton mic;

	// bracha buttons
	private Button brachameleha1;
	private Button brachameleha2;

	Bundle strs1;

	// speech recognition
	protected static final int REQUEST_CODE = 1234;
	View layout;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		((TextView) findViewById(R.id.pic_type_txt)).setGravity(Gravity.RIGHT);
		// The stored "gravity" value replaces the RIGHT gravity set just above; when the key was
		// never written, the default keeps it RIGHT. "AppSettings" is the same preferences file
		// that noscroll() writes to.
		SharedPreferences settings = getSharedPreferences("AppSettings",
				MODE_PRIVATE);
		int myText = settings.getInt("gravity", Gravity.RIGHT);
		((TextView) findViewById(R.id.pic_type_txt)).setGravity(myText);
		
		((TextView) findViewById(R.id.pic_last)).setGravity(Gravity.RIGHT);
		// Same lookup again, applied to the last-blessing text view.
		SharedPreferences settings2 = getSharedPreferences("AppSettings",
				MODE_PRIVATE);
		int myText2 = settings2.getInt("gravity", Gravity.RIGHT);
		((TextView) findViewById(R.id.pic_last)).setGravity(myText2);

		// Blessing buttons on the detail page; their click listener is swapped for each food the
		// user opens.
		brachameleha1 = (Button) findViewById(R.id.brachameleha1);
		brachameleha2 = (Button) findViewById(R.id.brachameleha2);

		mic = (ImageButton) findViewById(R.id.mic);
		// Without a connection a long toast is shown and nothing is launched. With one, it logs a
		// screen view, stops the tracker and launches the recognizer with Hebrew as its language;
		// REQUEST_CODE lets onActivityResult pick out the reply.
		mic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isConnected()) {
					// Logs the voice search as a screen view, then ends the tracker's activity
					// session before control passes to the recognizer.
					AlertsStart("עמוד חיפוש ברכות הנהנין", "מיקרופון");
					AlertsStop();
					Intent intent = new Intent(
							RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
					intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "he_IL");
					startActivityForResult(intent, REQUEST_CODE);
				} else {
					Toast.makeText(getApplicationContext(),
							"אין חיבור לאינטרנט", Toast.LENGTH_LONG).show();
				}
			}
		});

		// FoodList must be set here, before the loop below that builds the list rows from it.
		LoadList objLoad = new LoadList();
		FoodList = objLoad.getList();

		/*
		 * חיפוש עם אקסקט בורדר + איקס לניקוי שורת החיפוש
		 */

		final EditText address = (EditText) findViewById(R.id.search_edt); // editText
		// Starts hidden because the search box is empty at launch.
		final ImageButton clearBtn = (ImageButton) findViewById(R.id.cleartext); // "X"
																					// button
		// hide the "X" button to start with
		clearBtn.setVisibility(View.INVISIBLE);
		// Pressing sets the cross graphic. Releasing empties the box and hides the button again.
		// Emptying the box also fires the activity's own watcher, so the adapter is filtered with
		// an empty string.
		clearBtn.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// turn on the graphic for "pressed" state
					clearBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.cross_x));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// clear text in the editText
					address.setText("");
					// hide the "X" button again
					clearBtn.setVisibility(View.INVISIBLE);
				}
				// Returning false leaves the touch unconsumed, so the button's normal touch
				// handling still runs.
				return false;
			}
		});
		// whenever the text in the editText changes, show or hide the "X"
		// button as appropriate
		address.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Length 1 is reached when the first character is typed into an empty box, so the
				// button appears then, and length 0 hides it. Lengths above 1 leave visibility as
				// it was.
				if (address.getText().length() == 1)
				{
					// setting graphic for non-pressed state
					clearBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.cross_x));
					clearBtn.setVisibility(View.VISIBLE);// this will make X
															// visible
				} else if (address.getText().length() == 0) {
					// if the text length is zero then make it invisible
					clearBtn.setVisibility(View.INVISIBLE);
				}
			}
		});

		// set listener for the buttons
		findViewById(R.id.brachameleha1).setOnClickListener(this);
		// These activity-level listeners apply only until a list row is tapped; onItemClick then
		// replaces them with its blessing handler.
		findViewById(R.id.brachameleha2).setOnClickListener(this);

		stars = (Button) findViewById(R.id.stars);
		// find controls on the layout
		fliper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		listview = (ListView) findViewById(R.id.listView1);
		// Each Food's Pic name is resolved to a drawable id in this package; getIdentifier returns
		// 0 when no drawable by that name exists.
		for (Food item : FoodList) {
			Picture pic = new Picture(item.Name, item.BrachaFirst,
					item.BrachaLast, getResources().getIdentifier(
							item.Pic, "drawable", getPackageName()
							), item.BrachaFullFirst, item.BrachaFullLast,
					item.star);
			listPic.add(pic);
		}
		// The adapter holds listPic, and afterTextChanged calls its filter() on every search edit.
		adapter = new PicListAdapter(this, listPic);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);

		foodname = (TextView) findViewById(R.id.pic_name_txt);
		foodtype = (TextView) findViewById(R.id.pic_type_txt);
		foodlast = (TextView) findViewById(R.id.pic_last);
		searchEdt = (EditText) findViewById(R.id.search_edt);
		// search_edt is the same view as address above, so two watchers now sit on one box: the
		// earlier one toggles the clear button and this one filters the list.
		searchEdt.addTextChangedListener(MainActivity.this);
		viewpic = (ImageView) findViewById(R.id.viewpic_img);

		// set specific font in your TextView
		Typeface searchmain = Typeface.createFromAsset(getAssets(),
				"fonts/frank.ttf");
		// From here the frank.ttf asset font is loaded anew for each of seven views: the three
		// detail texts, the two labels, the two blessing buttons and the stars button.
		TextView searchMainView = (TextView) findViewById(R.id.pic_name_txt);
		searchMainView.setTypeface(searchmain);
		
		Typeface type = Typeface.createFromAsset(getAssets(),
				"fonts/frank.ttf");
		TextView typeView = (TextView) findViewById(R.id.pic_type_txt);
		typeView.setTypeface(type);

		Typeface typelast = Typeface.createFromAsset(getAssets(),
				"fonts/frank.ttf");
		TextView typeViewlast = (TextView) findViewById(R.id.pic_last);
		typeViewlast.setTypeface(typelast);

		// Set Font type for Button first
		Typeface TextFirst = Typeface.createFromAsset(getAssets(),
				"fonts/frank.ttf");
		TextView TextFirstMain = (TextView) findViewById(R.id.TextFirst);
		TextFirstMain.setTypeface(TextFirst);

		Typeface TextLast = Typeface.createFromAsset(getAssets(),
				"fonts/frank.ttf");
		TextView TextLastMain = (TextView) findViewById(R.id.TextLast);
		TextLastMain.setTypeface(TextLast);

		Typeface ButtonFirst = Typeface.createFromAsset(getAssets(),
				"fonts/frank.ttf");
		TextView ButtonFirstMain = (TextView) findViewById(R.id.brachameleha1);
		ButtonFirstMain.setTypeface(ButtonFirst);

		Typeface ButtonLast = Typeface.createFromAsset(getAssets(),
				"fonts/frank.ttf");
		TextView ButtonLastMain = (TextView) findViewById(R.id.brachameleha2);
		ButtonLastMain.setTypeface(ButtonLast);

		Typeface Buttonstars = Typeface.createFromAsset(getAssets(),
				"fonts/frank.ttf");
		TextView ButtonstarsMain = (TextView) findViewById(R.id.stars);
		ButtonstarsMain.setTypeface(Buttonstars);

	}

	/**
	 * True only when there is an active network that is both available and connected.
	 * getActiveNetworkInfo() returns null when no network is active, and the null check covers
	 * that case.
	 */
	public boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getActiveNetworkInfo();
		if (net != null && net.isAvailable() && net.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only a successful reply to REQUEST_CODE is handled. The recognizer's first, highest-ranked
	 * guess goes through ChangeWord and is written into the search box, which fires both watchers
	 * and filters the list.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handle speech recognition request
		if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
			// Populate the wordsList with the String values the recognition
			// engine thought it heard
			ArrayList<String> matches = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Assumes the result list holds at least one entry.
			String topResult = matches.get(0);
			String result = ChangeWord(topResult);
			searchEdt.setText(result);

			// turn on the X again
			final ImageButton clearBtn = (ImageButton) findViewById(R.id.cleartext); // "X"
			// setText runs the clear-button watcher, but that watcher only shows the button at
			// length 1, so a longer spoken phrase needs the button made visible here.
			clearBtn.setVisibility(View.VISIBLE);
		}
		// The superclass call runs for every result, whether handled above or not.
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void setListAdapter(MainActivity mainActivity) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {

		// Lowercasing only changes Latin letters, and Hebrew passes through unchanged. Example:
		// typing "Apple" filters with "apple".
		String text = searchEdt.getText().toString().toLowerCase();
		// Call back the Adapter with current character to Filter
		adapter.filter(text);

	}
	
	@Override
	public void noscroll() {
		// Stores 2 under "scroll2" in the shared "AppSettings" preferences; commit() writes
		// synchronously before returning.
		SharedPreferences shared = getSharedPreferences("AppSettings", MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		editor.putInt("scroll2", 2);
		editor.commit();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
			long id) {

		// Flips to the detail page first, then fills it. The food is found by the name text of the
		// tapped row rather than by position, because position counts rows as the adapter
		// currently shows them while FoodList keeps the full list.
		Sliding.slideFromLeftToRight(VIEW_PIC_SCREEN, fliper);

		TextView nameView = (TextView) view.findViewById(R.id.pic_name_txt);
		String foodNameSelected = nameView.getText().toString();
		// GetIndexForKey falls back to 0 when no name matches, so the detail page would then show
		// the first food.
		final int indexSelected = GetIndexForKey(foodNameSelected);

		// Name and blessing texts pass through Html.fromHtml, so the food data may carry markup.
		foodname.setText(Html.fromHtml(FoodList.get(indexSelected).Name));
		foodtype.setText(Html
				.fromHtml(FoodList.get(indexSelected).BrachaFirst));
		// The picture is resolved by drawable name, the same way onCreate builds the rows.
		viewpic.setImageResource(getResources().getIdentifier(
				FoodList.get(indexSelected).Pic, "drawable", getPackageName()));

		foodlast.setText(Html.fromHtml(FoodList.get(indexSelected).BrachaLast));

		// Logs a screen view named after the chosen food; AlertsStop in onKeyDown ends the session
		// when the user goes back.
		AlertsStart("חיפוש", foodNameSelected); // google analytics

		Button Star = (Button) findViewById(R.id.stars);
		// A star code of "0" hides the legend button; any other value shows it.
		if (FoodList.get(indexSelected).star == "0") {
			Star.setVisibility(View.INVISIBLE);
		} else {
			Star.setVisibility(View.VISIBLE);
		}

		// A new handler is built on every row tap and captures indexSelected, so the blessing
		// buttons act on the food opened last.
		OnClickListener handler = new OnClickListener() {

			@Override
			public void onClick(View v) {
				// brachameleha1 handles the first blessing and brachameleha2 the last.
				switch (v.getId()) {
				// There's more than one button that uses this listener
				case R.id.brachameleha1:
					// Codes "1" to "6" each call one blessing method. Codes "7" to "19" and "21"
					// open a chooser, and "20" reports that no first blessing applies. Each dialog
					// branch ends with a break that leaves the whole switch.
					if (FoodList.get(indexSelected).BrachaFullFirst == "1") {
						motzi();
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "2") {
						mezonot();
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "3") {
						gefen();
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "4") {
						three();
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "5") {
						adama();
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "6") {
						sheakol();
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "7") {
						// Every multi-option code uses this chooser pattern: the picked index is
						// turned back into its label, and the label is checked against each option
						// to choose the method. Example: under code "12", picking index 1 gives
						// the second label and calls adama().
						final String[] items = {"ברכת המוציא",
								"ברכת מזונות"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת המוציא") {
											motzi();
										}
										if (items[which] == "ברכת מזונות") {
											mezonot();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "8") {
						final String[] items = {"ברכת הגפן",
								"ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת הגפן") {
											gefen();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "9") {
						final String[] items = {"ברכת העץ",
								"ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת העץ") {
											three();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "10") {
						final String[] items = {"ברכת האדמה",
								"ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת האדמה") {
											adama();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "11") {
						final String[] items = {"ברכת המזונות",
								"ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת המזונות") {
											mezonot();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "12") {
						final String[] items = {"ברכת המזונות",
								"ברכת האדמה", "ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת המזונות") {
											mezonot();
										}
										if (items[which] == "ברכת האדמה") {
											adama();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "13") {
						final String[] items = {"ברכת העץ",
								"ברכת האדמה", "ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת העץ") {
											three();
										}
										if (items[which] == "ברכת האדמה") {
											adama();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "14") {
						final String[] items = {"ברכת מזונות",
								"ברכת האדמה"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת מזונות") {
											mezonot();
										}
										if (items[which] == "ברכת האדמה") {
											adama();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "15") {
						final String[] items = {"ברכת מזונות",
								"ברכת העץ", "ברכת האדמה", "ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת מזונות") {
											mezonot();
										}
										if (items[which] == "ברכת העץ") {
											three();
										}
										if (items[which] == "ברכת האדמה") {
											adama();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "16") {
						final String[] items = {"ברכת העץ",
								"ברכת האדמה"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת העץ") {
											three();
										}
										if (items[which] == "ברכת האדמה") {
											adama();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "17") {
						final String[] items = {"ברכת המוציא",
								"ברכת מזונות", "ברכת האדמה", "ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת המוציא") {
											motzi();
										}
										if (items[which] == "ברכת מזונות") {
											mezonot();
										}
										if (items[which] == "ברכת האדמה") {
											adama();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "18") {
						final String[] items = {"ברכת המוציא",
								"ברכת מזונות", "ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת המוציא") {
											motzi();
										}
										if (items[which] == "ברכת מזונות") {
											mezonot();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "19") {
						final String[] items = {"ברכת מזונות",
								"ברכת העץ"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת מזונות") {
											mezonot();
										}
										if (items[which] == "ברכת העץ") {
											three();
										}
									}
								});
						builder.show();
						break;
					}

					// Code "20" builds a dialog titled with the food's name, with one close button
					// that only dismisses it.
					if (FoodList.get(indexSelected).BrachaFullFirst == "20") {
						AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this)
								.setTitle("אין מברכים ברכה ראשונה על "
										+ FoodList.get(indexSelected).Name)

								.setPositiveButton("סגור",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										});
						ad.show();
						break;
					}
					if (FoodList.get(indexSelected).BrachaFullFirst == "21") {
						final String[] items = {"ברכת המוציא",
								"ברכת מזונות", "ברכת העץ", "ברכת שהכל"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת המוציא") {
											motzi();
										}
										if (items[which] == "ברכת מזונות") {
											mezonot();
										}
										if (items[which] == "ברכת העץ") {
											three();
										}
										if (items[which] == "ברכת שהכל") {
											sheakol();
										}
									}
								});
						builder.show();
						break;
					}
					// Reached for codes "1" to "6" and for any code not listed; an unlisted code
					// does nothing.
					break;
				case R.id.brachameleha2:
					// Codes "01" to "03" each call one method, "04" to "06" open a chooser, and
					// "07" reports that no last blessing applies. Here the chooser branches have
					// no break of their own, so the later checks still run before the final break.
					if (FoodList.get(indexSelected).BrachaFullLast == "01") {
						mazon();
					}
					if (FoodList.get(indexSelected).BrachaFullLast == "02") {
						shalosh();
					}
					if (FoodList.get(indexSelected).BrachaFullLast == "03") {
						nefashot();
					}
					if (FoodList.get(indexSelected).BrachaFullLast == "04") {
						final String[] items = {"ברכת המזון",
								"ברכת מעין שלוש"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת המזון") {
											mazon();
										}
										if (items[which] == "ברכת מעין שלוש") {
											shalosh();
										}
									}
								});
						builder.show();
					}
					if (FoodList.get(indexSelected).BrachaFullLast == "05") {
						final String[] items = {"ברכת מעין שלוש",
								"ברכת בורא נפשות"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת מעין שלוש") {
											shalosh();
										}
										if (items[which] == "ברכת בורא נפשות") {
											nefashot();
										}
									}
								});
						builder.show();
					}
					if (FoodList.get(indexSelected).BrachaFullLast == "06") {
						final String[] items = {"ברכת המזון",
								"ברכת מעין שלוש", "ברכת בורא נפשות"};
						AlertDialog.Builder builder = new AlertDialog.Builder(
								MainActivity.this);
						builder.setTitle(
								"בחר את סוג הברכה:")
								.setItems(items, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										if (items[which] == "ברכת המזון") {
											mazon();
										}
										if (items[which] == "ברכת מעין שלוש") {
											shalosh();
										}
										if (items[which] == "ברכת בורא נפשות") {
											nefashot();
										}
									}
								});
						builder.show();
					}

					if (FoodList.get(indexSelected).BrachaFullLast == "07") {
						AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this)
								.setTitle("אין מברכים ברכה אחרונה על "
										+ FoodList.get(indexSelected).Name + ".")
								.setPositiveButton("סגור",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										});
						ad.show();
						break;
					}
					break;
				}

			}

		};
		// set listener for the buttons
		findViewById(R.id.brachameleha1).setOnClickListener(handler);
		// Both buttons now use handler in place of the activity's own onClick set in onCreate;
		// every later row tap installs a fresh handler.
		findViewById(R.id.brachameleha2).setOnClickListener(handler);

		// Also re-set on every row tap. It logs a legend view, stops the tracker and shows the
		// fixed legend as HTML with coloured stars and a close button.
		stars.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// The empty food name makes the logged screen name end in " - ".
				AlertsStart("מקרא כוכביות", "");
				AlertsStop();

				AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this)
						.setIcon(R.drawable.stars_colotful)
						.setTitle("מקרא כוכביות:")
						.setMessage(
								Html.fromHtml("<b><font color='#8B4513'>*</font></b> \u05d4\u05db\u05d5\u05db\u05d1\u05d9\u05ea \u05d4\u05d7\u05d5\u05de\u05d4 \u05de\u05e1\u05de\u05dc\u05ea \u05e7\u05d1\u05d9\u05e2\u05ea \u05e1\u05e2\u05d5\u05d3\u05d4 (\u05d4\u05d9\u05db\u05df \u05e9\u05db\u05ea\u05d5\u05d1 \u05d0\u05dd \u05e7\u05d5\u05d1\u05e2\u05d9\u05dd \u05e1\u05e2\u05d5\u05d3\u05d4).<br><br><b><font color='#800080'>*</font></b> \u05d4\u05db\u05d5\u05db\u05d1\u05d9\u05ea \u05d4\u05e1\u05d2\u05d5\u05dc\u05d4 \u05de\u05e1\u05de\u05dc\u05ea \u05d0\u05ea \u05de\u05e0\u05d4\u05d2 \u05d4\u05ea\u05d9\u05de\u05e0\u05d9\u05dd.<br><br><b><font color='#0000FF'>*</font></b> \u05d4\u05db\u05d5\u05db\u05d1\u05d9\u05ea \u05d4\u05db\u05d7\u05d5\u05dc\u05d4 \u05de\u05e1\u05de\u05dc\u05ea \u05d0\u05ea \u05de\u05e0\u05d4\u05d2 \u05e8\u05d5\u05d1 \u05d4\u05e1\u05e4\u05e8\u05d3\u05d9\u05dd.<br><br><b><font color='#00FF00'>*</font></b> \u05d4\u05db\u05d5\u05db\u05d1\u05d9\u05ea \u05d4\u05d9\u05e8\u05d5\u05e7\u05d4 \u05de\u05e1\u05de\u05dc\u05ea \u05d0\u05ea \u05de\u05e0\u05d4\u05d2 \u05d4\u05d0\u05e9\u05db\u05e0\u05d6\u05d9\u05dd.<br><br><b><font color='#000000'>*</font></b> \u05d4\u05db\u05d5\u05db\u05d1\u05d9\u05ea \u05d4\u05e9\u05d7\u05d5\u05e8\u05d4 \u05de\u05e1\u05de\u05dc\u05ea \u05d0\u05ea \u05d3\u05e2\u05ea \u05d4\u05d2\u05d0\u05d5\u05df \u05d1\u05e2\u05dc \"\u05d1\u05e8\u05db\u05ea \u05d4'\" \u05d4\u05e8\u05d1 \u05de\u05e9\u05d4 \u05d4\u05dc\u05d5\u05d9 \u05d6\u05e6\"\u05dc.<br><br><b><font color='#FFA500'>*</font></b> \u05d4\u05db\u05d5\u05db\u05d1\u05d9\u05ea \u05d4\u05db\u05ea\u05d5\u05de\u05d4 \u05de\u05e1\u05de\u05dc\u05ea \u05d0\u05ea \u05d3\u05e2\u05ea \u05de\u05e8\u05df \u05d4\u05d2\u05d0\u05d5\u05df \u05e8' \u05e2\u05d5\u05d1\u05d3\u05d9\u05d4 \u05d9\u05d5\u05e1\u05e3 \u05d6\u05e6\"\u05dc.<br><br><b><font color='#00FFFF'>*</font></b> \u05d4\u05db\u05d5\u05db\u05d1\u05d9\u05ea \u05d4\u05ea\u05db\u05dc\u05ea \u05de\u05e1\u05de\u05dc\u05ea \u05d0\u05ea \u05d3\u05e2\u05ea \u05de\u05e8\u05df \u05d4\u05d2\u05d0\u05d5\u05df \u05e8' \u05de\u05e8\u05d3\u05db\u05d9 \u05d0\u05dc\u05d9\u05d4\u05d5 \u05d6\u05e6\"\u05dc.<br><br><b><font color='#FF0000'>*</font></b><b><font color='#FF0000'>*</font></b><b><font color='#FF0000'>*</font></b> \u05d4\u05db\u05d5\u05d1\u05d9\u05d5\u05ea \u05d4\u05d0\u05d3\u05d5\u05de\u05d5\u05ea \u05de\u05e1\u05de\u05dc\u05d5\u05ea \u05d0\u05ea \u05d3\u05d9\u05e8\u05d5\u05d2 \u05d7\u05e9\u05e9 \u05ea\u05d5\u05dc\u05e2\u05d9\u05dd \u05d1\u05de\u05d9\u05e0\u05d9 \u05de\u05d0\u05db\u05dc\u05d9\u05dd.<br><br><b><font color='#FF0000'>*</font></b> \u05db\u05d5\u05db\u05d1\u05d9\u05ea \u05d0\u05d7\u05ea \u05de\u05e1\u05de\u05dc\u05ea \u05de\u05d0\u05db\u05dc\u05d9\u05dd, \u05e4\u05d9\u05e8\u05d5\u05ea, \u05d9\u05e8\u05e7\u05d5\u05ea \u05d4\u05e0\u05d2\u05d5\u05e2\u05d9\u05dd \u05d1\u05ea\u05d5\u05dc\u05e2\u05d9\u05dd \u05de\u05e6\u05d3 \u05d4\u05d8\u05d1\u05e2, \u05d1\u05ea\u05d5\u05db\u05dd \u05d0\u05d5 \u05d1\u05e7\u05dc\u05d9\u05e4\u05ea\u05dd \u05d4\u05d7\u05d9\u05e6\u05d5\u05e0\u05d9\u05ea \u05e8\u05e7 \u05dc\u05e2\u05d9\u05ea\u05d9\u05dd \u05e8\u05d7\u05d5\u05e7\u05d5\u05ea, \u05db\u05ea\u05d5\u05e6\u05d0\u05d4 \u05de\u05d0\u05d7\u05e1\u05d5\u05df \u05dc\u05e7\u05d5\u05d9 \u05d0\u05d5 \u05de\u05de\u05d5\u05e9\u05da.<br><br><b><font color='#FF0000'>*</font></b><b><font color='#FF0000'>*</font></b> \u05e9\u05ea\u05d9 \u05db\u05d5\u05db\u05d1\u05d9\u05d5\u05ea \u05de\u05e1\u05de\u05dc\u05d5\u05ea \u05de\u05d0\u05db\u05dc\u05d9\u05dd, \u05e4\u05d9\u05e8\u05d5\u05ea, \u05d9\u05e8\u05e7\u05d5\u05ea \u05d4\u05e0\u05d2\u05d5\u05e2\u05d9\u05dd \u05d1\u05ea\u05d5\u05dc\u05e2\u05d9\u05dd \u05de\u05e6\u05d3 \u05d4\u05d8\u05d1\u05e2, \u05d1\u05ea\u05d5\u05db\u05dd \u05d0\u05d5 \u05d1\u05e7\u05dc\u05d9\u05e4\u05ea\u05dd \u05d4\u05d7\u05d9\u05e6\u05d5\u05e0\u05d9\u05ea \u05e8\u05e7 \u05dc\u05e2\u05d9\u05ea\u05d9\u05dd \u05e8\u05d7\u05d5\u05e7\u05d5\u05ea, \u05db\u05ea\u05d5\u05e6\u05d0\u05d4 \u05de\u05d0\u05d7\u05e1\u05d5\u05df \u05dc\u05e7\u05d5\u05d9 \u05d0\u05d5 \u05de\u05de\u05d5\u05e9\u05da, \u05d5\u05d7\u05d9\u05d9\u05d1 \u05d1\u05d1\u05d3\u05d9\u05e7\u05d4 \u05dc\u05db\u05ea\u05d7\u05d9\u05dc\u05d4, \u05d0\u05da \u05d1\u05d3\u05d9\u05e2\u05d1\u05d3 \u05d0\u05dd \u05d4\u05ea\u05d1\u05e9\u05dc \u05dc\u05dc\u05d0 \u05d1\u05d3\u05d9\u05e7\u05d4, \u05de\u05d5\u05ea\u05e8 \u05d1\u05d0\u05db\u05d9\u05dc\u05d4.<br><br><b><font color='#FF0000'>*</font></b><b><font color='#FF0000'>*</font></b><b><font color='#FF0000'>*</font></b> \u05e9\u05dc\u05d5\u05e9 \u05db\u05d5\u05db\u05d1\u05d9\u05d5\u05ea \u05de\u05e1\u05de\u05dc\u05d5\u05ea \u05de\u05d0\u05db\u05dc\u05d9\u05dd, \u05e4\u05d9\u05e8\u05d5\u05ea, \u05d9\u05e8\u05e7\u05d5\u05ea \u05d4\u05e0\u05d2\u05d5\u05e2\u05d9\u05dd \u05d1\u05ea\u05d5\u05dc\u05e2\u05d9\u05dd \u05de\u05e6\u05d3 \u05d4\u05d8\u05d1\u05e2, \u05d1\u05ea\u05d5\u05db\u05dd \u05d0\u05d5 \u05d1\u05e7\u05dc\u05d9\u05e4\u05ea\u05dd \u05d4\u05d7\u05d9\u05e6\u05d5\u05e0\u05d9\u05ea \u05e8\u05e7 \u05dc\u05e2\u05d9\u05ea\u05d9\u05dd \u05e8\u05d7\u05d5\u05e7\u05d5\u05ea, \u05db\u05ea\u05d5\u05e6\u05d0\u05d4 \u05de\u05d0\u05d7\u05e1\u05d5\u05df \u05dc\u05e7\u05d5\u05d9 \u05d0\u05d5 \u05de\u05de\u05d5\u05e9\u05da, \u05d5\u05d7\u05d9\u05d9\u05d1 \u05d1\u05d1\u05d3\u05d9\u05e7\u05d4. \u05d1\u05de\u05d9\u05d3\u05d4 \u05d5\u05d4\u05ea\u05d1\u05e9\u05dc\u05d5 \u05dc\u05dc\u05d0 \u05d1\u05d3\u05d9\u05e7\u05d4, \u05d0\u05e4\u05d9\u05dc\u05d5 \u05d1\u05d3\u05d9\u05e2\u05d1\u05d3 \u05d0\u05d9\u05df \u05dc\u05d0\u05d5\u05db\u05dc\u05dd."))
						.setPositiveButton("סגור",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});

				ad.show();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On the detail page Back slides to the list, ends the tracker session and returns true,
		// so the activity stays open. On the list page, and for any other key, the superclass
		// result is returned.
		boolean ret = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int screen = fliper.getDisplayedChild();
			switch (screen) {
			case VIEW_PIC_SCREEN:
				Sliding.slideFromRightToLeft(LIST_PIC_SCREEN, fliper);
				AlertsStop(); // google analytics
				break;
			default:
				ret = super.onKeyDown(keyCode, event);
				break;
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	@Override
	public void onClick(View v) {
		// Runs only while the activity is still the blessing buttons' listener, before any row has
		// been tapped. Any search text that is not one or more Latin letters or spaces gets focus
		// and an error, and empty text counts as not matching.
		EditText NameEditText = (EditText) findViewById(R.id.search_edt);
		if (NameEditText.getText().toString().matches("[a-zA-Z ]+") == false) {
			NameEditText.requestFocus();
			NameEditText.setError("ENTER ONLY ALPHABETICAL CHARACTER");
		}
	}

	public int GetIndexForKey(String key) {
		// Scans FoodList from the start and returns the index of the first entry whose Name equals
		// key. With no match, or an empty FoodList, it returns 0.
		int ind = 0;
		for (int i = 0; i < FoodList.size(); i++) {
			if (FoodList.get(i).Name == key) {
				ind = i;
				break;
			}
		}

		return ind;
	}

	@Override
	public void AlertsStart(String NamePage, String NameFood) {
		// Set the screen name for this app view.
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		// Sets the tracker's screen-name field "&cd" to NamePage, then " - ", then NameFood, and
		// sends an app-view hit carrying it. Example: ("X", "Y") is logged as "X - Y".
		easyTracker.set("&cd", NamePage + " - " + NameFood);

		// Now send the app view.
		easyTracker.send(MapBuilder.createAppView().build());
	}

	@Override
	public void AlertsStop() {
		// Ends the tracker's activity session. It is called after the voice and legend views and
		// when Back leaves the detail page.
		EasyTracker.getInstance(this).activityStop(this);
	}

	public static String ChangeWord(String word) {
		// Maps a few known recognizer outputs to the spelling used in the food list, and the map
		// is rebuilt on every call. Only an exact match of the whole string is replaced, so a key
		// inside a longer phrase, or any word not in the map, is returned unchanged.
		Map<String, String> dictionary = new HashMap<String, String>();
		dictionary.put("לכם", "לחם");
		dictionary.put("אגוז ארמון בר", "אגוז ערמון בר");
		dictionary.put("אגוז ארמון מתורבת", "אגוז ערמון מתורבת");
		dictionary.put("אגוז ארמון הגדל במים", "אגוז ערמון הגדל במים");
		dictionary.put("דרזה", "דרזיה");
		String result;
		if (dictionary.containsKey(word)) {
			result = dictionary.get(word);
		} else {
			result = word;
		}
		return result;
	}
}
