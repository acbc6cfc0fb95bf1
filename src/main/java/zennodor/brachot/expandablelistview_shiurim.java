/*
 * Shows a screen whose expandable list has four headings, each opening to one long block of text.
 * The headings and texts sit in two static arrays that share positions. onCreate loads the layout,
 * attaches the inner adapter and styles the title. The adapter builds each heading and text view
 * on demand. For the text views it reads the font size, font asset and gravity from the
 * "AppSettings" preferences on every bind.
 */
package zennodor.brachot;

import android.app.ExpandableListActivity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

public class expandablelistview_shiurim extends ExpandableListActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_screen);
		// The adapter is an inner class, so it can reach this activity's preferences and assets.
		// The activity itself is passed only as the context for inflating views.
		ExpandableListAdapter mAdapter = new ExpandableListAdapter(this);
		setListAdapter(mAdapter);
		
		// setContentView must come before this, or findViewById returns null for the title. The
		// title and list both come from the article_screen layout.
		Typeface myText = Typeface.createFromAsset(getAssets(),"fonts/vilna.ttf");
		TextView title = (TextView) findViewById(R.id.halachot_title);
		title.setText("שיעורי אכילה");
		title.setTypeface(myText);
        title.setShadowLayer(3, 3, 3, Color.BLACK);
        
	}

	/**
	 * Headings by group position; getGroupCount uses this length, so each index here needs a
	 * matching row in arrChildElements.
	 */
	private static final String[] arrGroupElements =
	{
		"שיעור כזית",
		"שיעור כביצה",
		"שיעור רביעית",
		"קביעת סעודה"
	};
	
	/**
	 * Row i holds the children of heading i. Every row here has exactly one string, so each group
	 * opens to a single text. The last row's string is built with + but is still one element.
	 */
	private static final String[][] arrChildElements =
	{
		{"כמה הוא שיעור כזית? יש אומרים כחצי ביצה 27(סמ\"ק). ויש אומרים (הגר\"א בשם הזוהר ועוד פוסקים) קצת פחות משליש ביצה 16.2(סמ\"ק). ויש אומרים כרבע ביצה 13.5(סמ\"ק).\nוהלכה כדעה ראשונה וכן המנהג הוא. [לדעת ה\"חזון איש\" שיעור ביצה הוא 100 סמ\"ק, וכזית הוא שליש ביצה היינו 33.3 סמ\"ק].\nושיעורים אלו הם במידת נפח ולא במשקל {לדוגמא: שעור כזית בנפח היינו 27 סמ\"ק, הוא אוכל שאפשר להכניסו בכלי שאורך חללו 3 ס\"מ ורוחב חללו 3 ס\"מ וגובה חללו 3 ס\"מ}.\nומכל מקום, הרבה נוהגים לשער את כל השיעורים במשקל ולא בנפח, כיון שרוב העם אינם בקיאים בחישוב הנפח וגם הרבה יותר קל להם לשער אותו במשקל שהוא קרוב לשיעור הנפח, ואף על פי שיש בזה חיסרון, יש להם על מי לסמוך.\nאת המשקל נהגו לשער בעבר על פי מטבע שנקרא בלשון ערב דְרהֶם ומשקלו 3.205( גרם). וכיון שהתברר לאחרונה כי שיעור הדרהם הוא לא יותר משיעור 3 גרם, הרי שהשעור הוא 27 סמ\"ק.לפיכך האוכל מאכל שנפחו כנפח חצי ביצה היינו 27 סמ\"ק (שהוא כזית), צריך לברך ברכה אחרונה.\nומכל מקום, כיון שבדרך כלל נשאר אוכל בין השינים שאינו מצטרף לשיעור כזית, אפשר להקל שלא לברך ברכה אחרונה אלא אם כן אכל אוכל שנפחו כ-30 סמ\"ק.\nומה שנוהגים רוב העולם בזמננו לברך ברכה אחרונה לאחר אכילת 27 גרם מכל מאכל שהוא, הוא מנהג טעות. ומכל מקום, אוכל שקל מן המים וצף על פני המים, מי שאוכל ממנו 27 גרם, בוודאי אכל ממנו שיעור כזית, וצריך לברך עליו ברכה אחרונה.\nאבל אוכל שכבד מן המים ושוקע בתוכם, צריך לאכול ממנו יותר מ-27 גרם כדי לברך ברכה אחרונה.\nלפיכך לא יברך עליו ברכה אחרונה עד שיהיה ברור שאכל ממנו 27 סמ\"ק, והוא כמידת קופסת גפרורים רגילה.\nוכשמשערים את המאכלים בנפח, לא מצרפים את חרירי האויר הגדולים לשיעור."},
		{"הוא 54(סמ\"ק) שהוא 57 גרם [לדעת החזון איש שיעור כביצה הוא 100 סמ\"ק שהוא 106 גרם] והוא כשתי כזיתות."},
		{"שיעור שתיה הוא שיעור רביעית, והוא כביצה וחצי, היינו 86( סמ\"ק גימטריא=כוס).\n[לדעת החזון איש שיעור רביעית הוא 150 סמ\"ק גימטריא=כוס הגון] ובכדי להתחייב בברכה אחרונה, צריך לשתות רביעית תוך כדי שתיית רביעית, היינו לשתות ברצף ובנחת שיעור זמן שרוב בני האדם שותים רביעית (כ-6 שניות).\nיש אומרים ששיעור שתיית רביעית הוא כדי אכילת פרס (שלבני תימן וספרד הוא5.7 דקות ולבני אשכנז הוא 4 דקות).\nלפיכך ראוי לשתות או ברצף ואז להתחייב בברכה אחרונה או לשהות יותר מכדי שיעור אכילת פרס ואז אין מברכים ברכה אחרונה.\nולכתחילה צריך להזהר שלא לשתות פחות מרביעית. ולכן או שישתה פחות מכזית(72 סמ\"ק) ולא יברך ברכה אחרונה או שישתה רביעית 81-86( סמ\"ק) ויתחייב בברכה אחרונה."},
		{"יש אומרים ששעור קביעת סעודה (לבני תימן וספרד) שהוא ארבע ביצים. ויש אומרים שלוש ביצים. ויש אומרים(לבני אשכנז על פי המשנ\"ב) כדי שביעה של רוב בני אדם." +
				"\nלפיכך, יש להמנע מלהכנס לספק וכך יש לעשות, או לאכול פחות מג' ביצים 161( סמ\"ק) ואז מברך\"על המחיה\" [לנוהגים על פי ה\"חזון איש\" יאכלו פחות מ-400 סמ\"ק] או לאכול לא פחות מד' ביצים (612 סמ\"ק) ואז מברך\"ברכת המזון\".\n" +
				" ולדעת המשנ\"ב שסובר כי שעור קביעת סעודה הוא כדי שביעה של רוב בני אדם, רק אם אכל פחות משעור זה מברך \"על המחיה\".\n" +
				"ולכתחילה ראוי לאכול עד כדי תחושת שובע, שאם לא כן יש אומרים שאף על פי שאכל ד' ביצים אינו מברך, ואם שבע, אפילו אכל רק ג' ביצים צריך לברך."
		}
	};
	
	
	/**
	 * Group count comes from arrGroupElements and child count from the matching row of
	 * arrChildElements. An extra heading without a row would throw ArrayIndexOutOfBoundsException
	 * when that group is drawn or expanded.
	 */
	public class ExpandableListAdapter extends BaseExpandableListAdapter
	{
		public ExpandableListAdapter(Context context)
		{
			myContext = context;
		}

		public Object getChild(int groupPosition, int childPosition)
		{
			return null;
		}

		public long getChildId(int groupPosition, int childPosition)
		{
			return 0;
		}

		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
		{
		   
			// A view is inflated only when the list has none to recycle. Every property below is
			// then set on each call, so a reused view never keeps an old text or style.
			if(convertView == null)
			{
		    LayoutInflater inflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.article_list_child_item_layout,null);
			}
			
			
			// The preferences are read on every bind, so a change to the settings shows on the
			// next redraw with no reload. With nothing saved the defaults apply: size 25
			// (setTextSize takes sp), the frank font and right gravity.
			int SizeText = expandablelistview_shiurim.this.getSharedPreferences("AppSettings",MODE_PRIVATE).getInt("font_size",25);
			String style = expandablelistview_shiurim.this.getSharedPreferences("AppSettings",MODE_PRIVATE).getString("font_style","fonts/frank.ttf");
		    int gravity = expandablelistview_shiurim.this.getSharedPreferences("AppSettings",MODE_PRIVATE).getInt("gravity",Gravity.RIGHT);
		    TextView yourSelection = (TextView) convertView.findViewById(R.id.articleContentTextView);
			// Builds the typeface from the stored asset path each time a child is bound.
			Typeface myText = Typeface.createFromAsset(getAssets(),style);
		    yourSelection.setTextSize(SizeText);
		    yourSelection.setTypeface(myText);
		    yourSelection.setGravity(gravity);
			// For example, expanding group 2 binds childPosition 0 and shows
			// arrChildElements[2][0].
			yourSelection.setText(arrChildElements[groupPosition][childPosition]);
		
			return convertView;
		}

		/**
		 * Returns 1 for each of the four groups as the data stands.
		 */
		public int getChildrenCount(int groupPosition)
		{
			return arrChildElements[groupPosition].length;
		}

		public Object getGroup(int groupPosition)
		{
			return null;
		}

		public int getGroupCount()
		{
			return arrGroupElements.length;
		}

		/**
		 * Every group and child id is 0. hasStableIds returns false, so the list does not treat
		 * these ids as identities.
		 */
		public long getGroupId(int groupPosition)
		{
			return 0;
		}

		/**
		 * Header views follow the same recycle-then-rebind pattern as the children. Their font is
		 * fixed and does not come from the preferences.
		 */
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
		{
		     
			if(convertView == null)
			{
		    LayoutInflater inflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    convertView = inflater.inflate(R.layout.article_list_item_layout,null);
			}
			TextView groupName = (TextView) convertView.findViewById(R.id.articleHeaderTextView);
			Typeface font = Typeface.createFromAsset(getAssets(), "fonts/frank.ttf");
			groupName.setTypeface(font);
			groupName.setText(arrGroupElements[groupPosition]);
		    
			return convertView;
		}

		public boolean hasStableIds()
		{
			return false;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition)
		{
			return true;
		}
		
		/**
		 * Set only in the constructor; used to get the LayoutInflater service.
		 */
		private Context myContext;
	}
	
    
}
