/*
 * Shows a screen with a styled title and a two-level expandable list: nine Hebrew group headings,
 * each of which opens to one Hebrew paragraph. Both texts come from two static arrays that are
 * matched by index. The inner adapter builds the group and child rows from these arrays. Child
 * rows take their font, text size and gravity from the "AppSettings" preferences each time they
 * are drawn, so a changed setting shows up on the next redraw.
 */
package zennodor.brachot;

import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

/**
 * The Class expandablelistview.
 */
public class expandablelistview extends ExpandableListActivity {
	        
    /** The Constant arrGroupElements. */
	private static final String[] arrGroupElements = new String[]{"ברכת המוציא","ברכת מזונות","ברכת הגפן","ברכת העץ","ברכת האדמה","ברכת שהכל",
        "ברכת המזון","ברכת מעין שלוש","ברכת בורא נפשות"};
        
    /** The Constant arrChildElements. */
    private static final String[][] arrChildElements = new String[][] {
   	                   
 	         new String[] {"ברכה שנאמרת לפני אכילת כל סוג פת שהוא כמו לחם, פיתה, לחמניה וכד'.\n" + 
	        		"לחם רגיל מאופיין בארבעה דברים, שלושה מאפיינים פיזיים, ומאפיין רביעי תפקודי.\n" + 
	        		"א.\tעשוי מחמשת מיני דגן.\n" + 
	        		"ב.\tהבצק של הלחם הוא בצק סמיך שאינו ניתן למזיגה.\n" + 
	        		"ג.\tאפיה בתנור\n" + 
	        		"ד.\tמזון בסיסי, אינו נאכל לבדו, ומשמש כעיקר סעודה, ושאר המאכלים מלפתים אותו.\n"},
	        		
	         new String[] {"מברכים על כל מאפה או תבשיל שעשוי מקמח של חמשת מיני דגן.\n" + 
	        		"ברכה שנאמרת לפני אכילת עוגות, בורקסים, איטריות, ביגלה,בסקויטים, קרקרים וכל דבר העשוי מקמח מים ורכיבים נוספים ואין ברכתו המוציא. על אורז גם מברכים מזונות."},
	         
	         new String[] {"ברכה שנאמרת לפני שתיית יין ומיץ ענבים טבעי."},	
	          
	         
	         new String[] {"ברכה שנאמרת לפני אכילת כל מיני פירות הגדלים על העץ."},
	         	
	         new String[] {"ברכה שנאמרת לפני אכילת גידולים ופירות הגדלים על האדמה או על שיחים קטנים."},
	         
	         new String[] {"ברכה שנאמרת לפני אכלת כל מזון (מלבד אלו שנמנו בקבוצות הקדמות) כגון משקאות, בשר, דגים, מוצרי חלב, ממתקי סוכר וכן דברים שבמקורם היו עץ או אדמה כיוון שטחנו אותם לא ניכר מקורם."},
	         
	         new String[] {"ברכה שנאמרת אחרי אכילת מאכלים שברכתם הראשונה המוציא כגון לחם, פיתה, מצה, לחמניה וכד'. ברכת המזון כוללת בתוכה ארבע ברכות. בסעודה בה אנו אוכלים לחם מברכים המוציא וברכת המזון ואיננו צריכים לברך עוד שום ברכה נוספת לא לפני ולא אחרי מזון הנאכל בסעודה זו."},
	         
	         new String[] {"ברכה שנאמרת אחרי אחד משלושת סוגי המזון הבאים:\n" + 
	        		"אחרי אכילת מיני מזונות כגון עוגה, בייגלך, ביסקוויטים, קרקרים וכד' מברכים על המחיה. אחרי אכילת פירות משבעת המינים מברכים על העץ כגון אחרי אכילת תמרים, תאנים, רימונים וכד'. אחרי שתיית יין מברכים על הגפן. ברכה זו מכונה מעין שלוש כיוון שהיא כוללת בתוכה בקצרה את שלושת הברכות העיקריות של ברכת המזון."},
	         
	         new String[] {"ברכה שנאמרת אחרי אכילת פירות שאינם משבעת המינים, ירקות, מוצרי חלב ביצים ועוד."},
	         
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById, and this layout has to contain a
        // halachot_title view, or the title lookup below returns null.
        setContentView(R.layout.article_screen);

        ExpandableListAdapter mAdapter = new ExpandableListAdapter(this);

        // From here the list calls back into the adapter for counts and row views.
        setListAdapter(mAdapter);
        
        // The font is loaded from the app's assets, so the path is relative to the assets folder.
        Typeface myText = Typeface.createFromAsset(getAssets(), "fonts/vilna.ttf");
    	TextView title = (TextView) findViewById(R.id.halachot_title);
    	title.setText("הברכה והלכותיה");
    	title.setTypeface(myText);
    	// Draws a black shadow with radius 3, offset 3 pixels right and 3 pixels down.
    	title.setShadowLayer(3,3,3, Color.BLACK);
        
    }

    /**
     * The Class ExpandableListAdapter.
     */
    public class ExpandableListAdapter extends BaseExpandableListAdapter {
       
    	/** The my context. */
    	private Context myContext;

        /**
         * Instantiates a new expandable list adapter.
         *
         * @param context the context
         */
        public ExpandableListAdapter(Context context) {
           // The context is kept only to get a LayoutInflater when a row has to be inflated.
           myContext = context;
        }

        public Object getChild(int groupPosition, int childPosition) {
            return null;
         }

         public long getChildId(int groupPosition, int childPosition) {
           return 0;
         }

         public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent)
         {
           // A recycled row is reused as it is, and only its text and style are reset below.
           if(convertView == null)
           {
             LayoutInflater inflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
             convertView = inflater.inflate(R.layout.article_list_child_item_layout, null);
           }
           //getting settings for text size, font and gravity
           SharedPreferences IDSetting = getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
           // Defaults apply when a key has never been saved: size 25, the frank font asset, and
           // right gravity.
           int SizeText1 = IDSetting.getInt("font_size", 25);
           String s = IDSetting.getString("font_style", "fonts/frank.ttf");
           int gravity1 = IDSetting.getInt("gravity", Gravity.RIGHT);
           TextView yourSelection = (TextView) convertView.findViewById(R.id.articleContentTextView);
   		// The saved font_style string is used directly as an asset path, so it must name a font
   		// file in assets.
   		Typeface text1 = Typeface.createFromAsset(getAssets(), s);
   		yourSelection.setTypeface(text1);
   		yourSelection.setTextSize(SizeText1);
		yourSelection.setGravity(gravity1);
           // Each inner array holds a single string, so childPosition is always 0 here and
           // groupPosition picks the paragraph.
           yourSelection.setText(arrChildElements[groupPosition][childPosition]);

           return convertView;  
         }

         public int getChildrenCount(int groupPosition) {            
             // Returns 1 for every group, because each inner array has one element; any group
             // index from 0 to 8 is valid.
             return arrChildElements[groupPosition].length;
         }

         public Object getGroup(int groupPosition) {
             return null;
         }

         public int getGroupCount() {
             // Returns 9. The heading array and the paragraph array must keep the same length and
             // order, or headings and paragraphs will not match up.
             return arrGroupElements.length;
         }

         public long getGroupId(int groupPosition) {
           return 0;
         }

         public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent)
         {
            if(convertView == null)
            {
            // Group rows use their own layout, which must contain articleHeaderTextView.
            LayoutInflater inflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.article_list_item_layout, null);
            }
           TextView groupName = (TextView)convertView.findViewById(R.id.articleHeaderTextView);
           // Unlike child rows, headings always use the frank font and ignore the saved font
           // setting.
           Typeface font = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
           groupName.setTypeface(font);
           groupName.setText(arrGroupElements[groupPosition]);

           return convertView;
         }

         public boolean hasStableIds() {
             // Returning false means the list does not rely on the IDs above to keep track of
             // rows.
             return false;
         }

         public boolean isChildSelectable(int groupPosition, int childPosition) {
         // Child rows can be selected, so touching one counts as a click on that row.
         return true;
          }
       }
}
