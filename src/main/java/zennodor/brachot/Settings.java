/*
 * Builds a settings screen of five styled buttons, each of which opens an AlertDialog whose
 * choices write one value into the private "AppSettings" SharedPreferences file and then report
 * that choice through AlertsStart. The keys written are font_size, font_style, BackgroundColor
 * together with color_text and color_sliding, gravity and scroll. Every write uses its own editor
 * and a synchronous commit(), so the value is on disk before the analytics hit is sent. Each
 * button handler also calls AlertsStop around showing its dialog, so the tracker's activity stop
 * is signalled when a dialog opens, not when a choice is made.
 */
package zennodor.brachot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class Settings extends Activity implements View.OnClickListener{
    /**
     * Set only by the size dialog's buttons, to 20, 25 or 30, just before it is stored under
     * font_size; until a size button is pressed it holds 0.
     */
    private int fontSize;
    /**
     * Filled once in onCreate from the settings layout; each one gets its own anonymous click
     * listener that builds and shows its dialog.
     */
    private Button size_text,type_text,mode_day_night,right_left,scroll_automatic;
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise those lookups return
        // null and the typeface and listener calls that follow fail.
        setContentView(R.layout.settings);

        SharedPreferences SizeText = getSharedPreferences("AppSettings", MODE_PRIVATE);
        SizeText.getInt("font_size",0);

        // The title uses the vilna asset font with a shadow of radius 5 offset 5px right and down,
        // larger than the 2px shadow given to the buttons.
        Typeface brachottitle = Typeface.createFromAsset(getAssets(), "fonts/vilna.ttf");
        TextView brachottitleMain = (TextView) findViewById(R.id.settings_title);
        brachottitleMain.setTypeface(brachottitle);
        brachottitleMain.setShadowLayer(5, 5, 5, Color.BLACK);

        SharedPreferences typefont = getSharedPreferences("AppSettings", MODE_PRIVATE);
        // Falls back to fonts/frank.ttf when no font has been chosen; the font dialog writes paths
        // in the same "fonts/<name>.ttf" form.
        String FontStyle = typefont.getString("font_style", "fonts/frank.ttf");

        SharedPreferences BackgroundColor = getSharedPreferences("AppSettings", MODE_PRIVATE);
        int BackgroundColorR = BackgroundColor.getInt("BackgroundColor", 0);

        SharedPreferences color = getSharedPreferences("AppSettings", MODE_PRIVATE);
        int ColorText = color.getInt("color_text", 0);

        // The same ids are looked up again below as TextViews for styling, which works because
        // Button is a subclass of TextView.
        size_text = (Button)findViewById(R.id.size_text);
        type_text = (Button)findViewById(R.id.type_text);
        mode_day_night = (Button)findViewById(R.id.mode_day_night);
        right_left = (Button)findViewById(R.id.right_left);
        scroll_automatic = (Button)findViewById(R.id.scroll_automatic);

        //Settings
        Typeface sizetext = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
        // Each of the five buttons gets its own Typeface loaded from fonts/frank.ttf and a 2px
        // black shadow; createFromAsset runs once per button instead of one instance being shared.
        TextView sizetextMain = (TextView) findViewById(R.id.size_text);
        sizetextMain.setTypeface(sizetext);
        sizetextMain.setShadowLayer(2, 2, 2, Color.BLACK);

        Typeface typetext = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
        TextView typetextMain = (TextView) findViewById(R.id.type_text);
        typetextMain.setTypeface(typetext);
        typetextMain.setShadowLayer(2, 2, 2, Color.BLACK);

        Typeface daynight = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
        TextView daynightMain = (TextView) findViewById(R.id.mode_day_night);
        daynightMain.setTypeface(daynight);
        daynightMain.setShadowLayer(2, 2, 2, Color.BLACK);

        Typeface rightleft = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
        TextView rightleftMain = (TextView) findViewById(R.id.right_left);
        rightleftMain.setTypeface(rightleft);
        rightleftMain.setShadowLayer(2, 2, 2, Color.BLACK);

        Typeface scrollauto = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
        TextView scrollautoMain = (TextView) findViewById(R.id.scroll_automatic);
        scrollautoMain.setTypeface(scrollauto);
        scrollautoMain.setShadowLayer(2, 2, 2, Color.BLACK);

        // Size dialog with three buttons: positive is large (30 sp), neutral is medium (25 sp) and
        // negative is small (20 sp). Each choice sets fontSize, calls setTextSize, commits
        // font_size and sends "<title> - <label>" to analytics.
        size_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ad=new AlertDialog.Builder(Settings.this)
                        .setIcon(R.drawable.font_size)
                        .setTitle("גודל טקסט")
                        .setMessage("בחר את גודל הטקסט:");
                ad.setPositiveButton("גדול",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: pressing the positive button stores font_size=30 and sends the
                        // screen name "גודל טקסט - גדול".
                        fontSize =30;
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                        SharedPreferences settings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("font_size", fontSize);
                        // commit() writes synchronously and returns a success flag that is not
                        // checked here; the value is persisted before the analytics call below.
                        editor.commit();
                        AlertsStart("גודל טקסט","גדול");
                    }
                });
                ad.setNegativeButton("קטן",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fontSize =20;
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                        SharedPreferences settings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("font_size", fontSize);
                        editor.commit();
                        AlertsStart("גודל טקסט","קטן");
                    }
                });
                ad.setNeutralButton("בינוני",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fontSize =25;
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                        SharedPreferences settings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("font_size", fontSize);
                        editor.commit();
                        AlertsStart("גודל טקסט","בינוני");
                    }
                });
                // AlertsStop runs before show(), so the tracker is told the activity stopped as
                // soon as this dialog opens.
                AlertsStop();
                ad.show();
            }
        });

        // The font dialog uses setItems, so tapping a row both saves the choice and dismisses the
        // dialog; it has no buttons.
        type_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each name must match an asset file fonts/<name>.ttf, because the stored path is
                // built from it; the array is final so the inner listener can read it.
                final String[] items = {"tahoma","drugulinclm","frank","times","vilna"};
                AlertDialog.Builder builder3 = new AlertDialog.Builder(Settings.this);

                builder3
                        .setTitle("בחר את סוג הגופן:")
                        .setIcon(R.drawable.font_type)
                        .setItems(items, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferences fontsettings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                                SharedPreferences.Editor font_editor = fontsettings.edit();
                                // Example: which=2 selects "frank" and stores "fonts/frank.ttf",
                                // the same string used as the default when font_style is read.
                                font_editor.putString("font_style", "fonts/" + items[which] + ".ttf");
                                font_editor.commit();
                                AlertsStart("סוג גופן",items[which]);
                            }
                        });
                builder3.show();
                // Here AlertsStop follows show(); because show() returns without waiting for a
                // choice, the stop is still signalled before any selection.
                AlertsStop();
            }
        });

        // Day/night dialog: each button commits three keys separately (BackgroundColor, color_text
        // and color_sliding), so the two colours are always written as an inverted pair, black on
        // white or white on black, together with a "day" or "night" tag.
        mode_day_night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder mode=new AlertDialog.Builder(Settings.this)
                        .setIcon(R.drawable.day_night)
                        .setTitle("מצב יום/לילה")
                        .setMessage("במצב יום האותיות יופיעו בצבע שחור על גבי רקע לבן.\nבמצב לילה האותיות יופיעו בצבע לבן על גבי רקע שחור דבר אשר מאפשר קריאה נוחה בלילה וחוסך בסוללה.");
                mode.setPositiveButton("מצב יום",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Color.parseColor on a six-digit code adds full alpha, so "#ffffff"
                        // becomes 0xFFFFFFFF, which is -1 as a Java int.
                        int  BackgroundColor = Color.parseColor("#ffffff");
                        SharedPreferences BackgroundColorsettings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor BackgroundColoreditor = BackgroundColorsettings.edit();
                        BackgroundColoreditor.putInt("BackgroundColor", BackgroundColor);
                        BackgroundColoreditor.commit();

                        int ColorText = Color.parseColor("#000000");
                        SharedPreferences settings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("color_text", ColorText);
                        editor.commit();

                        // The mode name is stored as a string in addition to the two colour ints.
                        String Color_Sliding ="day";
                        SharedPreferences Color_Slidingsettings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor Color_Slidingeditor = Color_Slidingsettings.edit();
                        Color_Slidingeditor.putString("color_sliding", Color_Sliding);
                        Color_Slidingeditor.commit();

                        AlertsStart("מצב יום/לילה","יום");
                    }
                });
                mode.setNegativeButton("מצב לילה",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Night mode mirrors day mode with the colours swapped: the background is
                        // #000000 (0xFF000000) and the text is #ffffff.
                        int  BackgroundColor = Color.parseColor("#000000");
                        SharedPreferences BackgroundColorsettings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor BackgroundColoreditor = BackgroundColorsettings.edit();
                        BackgroundColoreditor.putInt("BackgroundColor", BackgroundColor);
                        BackgroundColoreditor.commit();

                        int ColorText = Color.parseColor("#ffffff");
                        SharedPreferences settings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("color_text", ColorText);
                        editor.commit();

                        String Color_Sliding ="night";
                        SharedPreferences Color_Slidingsettings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor Color_Slidingeditor = Color_Slidingsettings.edit();
                        Color_Slidingeditor.putString("color_sliding", Color_Sliding);
                        Color_Slidingeditor.commit();

                        AlertsStart("מצב יום/לילה","לילה");

                    }
                });
                AlertsStop();
                mode.show();
            }
        });

        // Alignment dialog: the negative button stores Gravity.LEFT and the positive button stores
        // Gravity.RIGHT under the gravity key; there is no neutral choice.
        right_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder mode=new AlertDialog.Builder(Settings.this)
                        .setIcon(R.drawable.text_alignment)
                        .setTitle("יישור טקסט")
                        .setMessage("במידה ובמכשירך הטקסטים מוצגים הפוך שנה את מצב יישור הטקסט.");
                mode.setNegativeButton("יישור טקסט לשמאל",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The stored int is a raw gravity value.
                        int gravity = Gravity.LEFT;
                        SharedPreferences gravitysettings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor gravityeditor = gravitysettings.edit();
                        gravityeditor.putInt("gravity", gravity);
                        gravityeditor.commit();
                        AlertsStart("יישור טקסט","שמאל");
                    }
                });
                mode.setPositiveButton("יישור טקסט לימין",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // In the Android SDK, Gravity.RIGHT is 5 and Gravity.LEFT is 3, so these
                        // are the two ints that can be found under gravity.
                        int gravity = Gravity.RIGHT;
                        SharedPreferences gravitysettings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor gravityeditor = gravitysettings.edit();
                        gravityeditor.putInt("gravity", gravity);
                        gravityeditor.commit();
                        AlertsStart("יישור טקסט","ימין");

                    }
                });
                // As in the font dialog, show() returns at once, so AlertsStop still runs before
                // the user picks a side.
                mode.show();
                AlertsStop();
            }
        });

        // Scroll dialog with no message, only enable and disable buttons; the choice is stored as
        // int 1 or 0 under scroll rather than as a boolean.
        scroll_automatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder mode=new AlertDialog.Builder(Settings.this)
                        .setIcon(R.drawable.scroll_icon)
                        .setTitle("גלילת טקסט אוטומטית");
                mode.setPositiveButton("הפעל גלילה",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        int scroll = 1;
                        SharedPreferences scrollsettings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor scrolleditor = scrollsettings.edit();
                        scrolleditor.putInt("scroll", scroll);
                        scrolleditor.commit();
                        // Enabling sends "גלילת טקסט אוטומטית - הפעלה"; disabling sends the same
                        // title with "ביטול".
                        AlertsStart("גלילת טקסט אוטומטית","הפעלה");
                    }
                });
                mode.setNegativeButton("בטל גלילה",new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        int scroll = 0;
                        SharedPreferences scrollsettings = getSharedPreferences("AppSettings", MODE_PRIVATE);
                        SharedPreferences.Editor scrolleditor = scrollsettings.edit();
                        scrolleditor.putInt("scroll", scroll);
                        scrolleditor.commit();
                        AlertsStart("גלילת טקסט אוטומטית","ביטול");

                    }
                });
                AlertsStop();
                mode.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Sets the tracker's screen-name field (&cd) to "<AlertType> - <NameType>" and sends an
     * app-view hit, so each settings choice is logged as its own screen view. For example, ("סוג
     * גופן", "times") reports "סוג גופן - times". The field stays set on the shared tracker for
     * later hits.
     */
    public void AlertsStart(String AlertType,String NameType) {
        EasyTracker easyTracker = EasyTracker.getInstance(this);
        easyTracker.set("&cd", AlertType+" - "+NameType);
        easyTracker.send(MapBuilder.createAppView().build());
    }
    /**
     * Signals activityStop for this activity on the shared EasyTracker; the dialog handlers call
     * it each time a dialog is opened, so it can run several times per visit.
     */
    public void AlertsStop() {
        EasyTracker.getInstance(this).activityStop(this);
    }
    // No-op: the chosen size is only stored in the preferences
    private void setTextSize(int complexUnitSp, int fontSize2) {
    }

}
