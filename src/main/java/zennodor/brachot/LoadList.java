/*
 * Supplies the food catalogue behind the food search. Each call to getList builds a new ArrayList
 * and fills it, in a fixed order, with one Food per item. The order of the adds is the order of
 * the rows, since the search screen lists exactly these names in this sequence. The two codes
 * choose what the blessing buttons do, and the star flag decides whether the stars legend button
 * is shown.
 */
package zennodor.brachot;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the fixed list of foods, each with its first and last blessing texts, as LoadListSmell
 * builds the smells. The codes and the star flag are string literals: MainActivity compares them
 * with ==, which holds only for literals.
 */
public class LoadList {
    /**
     * Filled only by loadFoods and null until getList first runs; each later call replaces it, so
     * lists handed out earlier are not touched.
     */
    List<Food> food;

    /**
     * Appends every food to the current list. Food takes the name, the drawable name, the HTML
     * texts of the first and last blessings, the first-blessing code ("1" to "21"), the
     * last-blessing code ("01" to "07") and star ("0" where the texts carry no marker).
     */
    private void loadFoods() {
        // The coloured markers that the stars legend in MainActivity explains.
        String brown="<b><font color='#8B4513'>*</font></b>";
        String purple="<b><font color='#800080'>*</font></b>";
        String blue="<b><font color='#0000FF'>*</font></b>";
        String green="<b><font color='#00FF00'>*</font></b>";
        String black="<b><font color='#000000'>*</font></b>";
        String orange="<b><font color='#FFA500'>*</font></b>";
        String skyblue="<b><font color='#00FFFF'>*</font></b>";
        String red="<b><font color='#FF0000'>*</font></b>";

        // Code "1" opens the hamotzi text directly, and "01" offers the five Birkat HaMazon
        // nusachim, as FoodSearchTest checks for bread.
        food.add(new Food("לחם","grain_bread","ברכת המוציא.","ברכת המזון.","1","01","0"));
        // Last code "04" offers Birkat HaMazon or Me'ein Shalosh; the star flag is "1" because the
        // texts carry the brown marker.
        food.add(new Food("עוגה","cake","ברכת מזונות.<br>ואם קבע סעודה "+brown+" ברכת המוציא.","ברכת מעין שלוש (על המחיה).<br>ואם קבע סעודה "+brown+" ברכת המזון.","2","04","1"));
        food.add(new Food("יין","wine","ברכת הגפן.","ברכת מעין שלוש (על הגפן).","3","02","0"));
        food.add(new Food("תפוח עץ","apple","ברכת העץ.","ברכת בורא נפשות.","4","03","0"));
        food.add(new Food("תמר","date","ברכת העץ.","ברכת מעין שלוש (על העץ).","4","02","0"));
        food.add(new Food("עגבניה","tomato","ברכת האדמה.","ברכת בורא נפשות.","5","03","0"));
        food.add(new Food("מים","water","ברכת שהכל.","אם שתה רביעית ברכת בורא נפשות.","6","03","0"));
        // First code "7" is given only to matzah and offers a choice between the hamotzi and
        // mezonot texts.
        food.add(new Food("מצה","matzah","יש אומרים "+green+" ברכת המוציא.<br>ויש אומרים "+blue+orange+" שמחוץ לפסח ברכת מזונות, ואם קבע סעודה "+brown+" ברכת המוציא.","ברכת המזון.<br>ואם בירך מזונות ולא קבע סעודה, ברכת מעין שלוש (על המחיה).","7","04","1"));
        food.add(new Food("משקה בטעם ענבים","grape_flavoured_drink","אם רובו מיץ ענבים ברכת הגפן.<br>ואם מיעוטו מיץ ענבים ברכת שהכל.","אחרי מיץ ענבים ברכת מעין שלוש (על הגפן).<br>ואחרי משקה שברכתו שהכל ברכת בורא נפשות.","8","05","0"));
        food.add(new Food("דרזיה","dragee","אם השקד עיקר ברכת העץ.<br>ואם הציפוי עיקר ברכת שהכל.","ברכת בורא נפשות.","9","03","0"));
        food.add(new Food("פירה","puree","יש אומרים "+blue+orange+" ברכת האדמה.<br>ויש אומרים "+green+black+" אם עשוי מאבקת תפוחי אדמה ברכת שהכל.","ברכת בורא נפשות.","10","03","1"));
        food.add(new Food("שניצל","shnitzel","ברכת שהכל.<br>ואם הציפוי עבה ועשוי לטעם, ברכת מזונות.","אחרי כזית מהציפוי ברכת מעין שלוש (על המחיה).<br>ואם לאו ברכת בורא נפשות.","11","05","0"));
        food.add(new Food("דגני בוקר","dganai_boker","מחיטה, שעורה או שיבולת שועל ברכת מזונות.<br>מתירס שלם ברכת האדמה.<br>מתירס טחון יש אומרים "+green+" ברכת שהכל.","אחרי דגנים מחמשת המינים ברכת מעין שלוש (על המחיה).<br>ואחרי תירס ברכת בורא נפשות.","12","05","1"));
        food.add(new Food("סלט פירות","fruit_cocktail","על פירות העץ ברכת העץ.<br>על פירות האדמה כגון בננה ומלון ברכת האדמה.<br>ואם רוב הסלט נימוח לרסק ברכת שהכל.","אם אכל כזית מפירות שבעת המינים ברכת מעין שלוש (על העץ).<br>ואם לאו ברכת בורא נפשות.","13","05","0"));
        food.add(new Food("לביבות","latkes","מתפוחי אדמה ברכת האדמה.<br>ואם עיקרן קמח ברכת מזונות.","אחרי קמח מחמשת המינים ברכת מעין שלוש (על המחיה).<br>ואחרי תפוחי אדמה ברכת בורא נפשות.","14","05","0"));
        food.add(new Food("חטיף גרנולה","granola_bar","לפי הרכיב העיקרי:<br>שיבולת שועל ברכת מזונות.<br>אגוזים ושקדים ברכת העץ.<br>בוטנים ברכת האדמה.<br>ואם הדבש והסוכר עיקר ברכת שהכל.","אחרי כזית שיבולת שועל ברכת מעין שלוש (על המחיה).<br>ואם לאו ברכת בורא נפשות.","15","05","0"));
        food.add(new Food("פפאיה","papaya","יש אומרים "+blue+orange+skyblue+" ברכת האדמה.<br>ויש אומרים "+green+purple+" ברכת העץ.","ברכת בורא נפשות.","16","03","1"));
        // Code "06", here and for quiche and pie, offers all three last blessings; choosing Borei
        // Nefashot then asks for its nusach.
        food.add(new Food("לחם אורז","rice_bread","אם יש בו קמח חיטה ונאפה כלחם ברכת המוציא.<br>ואם נאפה כעוגה ברכת מזונות.<br>ואם עשוי מקמח אורז בלבד ברכת מזונות.<br>ואם עשוי מעמילן תפוחי אדמה יש אומרים "+orange+" ברכת האדמה, ויש אומרים "+green+" ברכת שהכל.","אחרי המוציא ברכת המזון.<br>אחרי מזונות מחמשת המינים ברכת מעין שלוש (על המחיה).<br>ואחרי אורז ושאר מינים ברכת בורא נפשות.","17","06","1"));
        food.add(new Food("קיש","quiche","אם הבצק עיקר ברכת מזונות.<br>ואם קבע סעודה "+brown+" ברכת המוציא.<br>ואם הבצק דק וטפל למילוי ברכת שהכל.","אחרי המוציא ברכת המזון.<br>אחרי כזית בצק ברכת מעין שלוש (על המחיה).<br>ואם לאו ברכת בורא נפשות.","18","06","1"));
        // Last code "05", also used for mixed foods such as schnitzel and fruit salad, offers
        // Me'ein Shalosh or Borei Nefashot.
        food.add(new Food("שטרודל","strudel","ברכת מזונות.<br>ואם אוכל את מילוי התפוחים לבדו ברכת העץ.","אחרי כזית בצק ברכת מעין שלוש (על המחיה).<br>ואם לאו ברכת בורא נפשות.","19","05","0"));
        // Codes "20" and "07" mean no blessing: the buttons show a dialog titled with the refusal
        // and start no screen.
        food.add(new Food("תרופות","medicines","אין מברכים על תרופה שאין לה טעם טוב.","אין מברכים.","20","07","0"));
        food.add(new Food("פאי","pie","על הבצק ברכת מזונות, ואם קבע סעודה "+brown+" ברכת המוציא.<br>על מילוי פירות לבדו ברכת העץ.<br>על מילוי קרם או שוקולד לבדו ברכת שהכל.","אחרי המוציא ברכת המזון.<br>אחרי כזית בצק ברכת מעין שלוש (על המחיה).<br>ואם לאו ברכת בורא נפשות.","21","06","1"));
        // Shares both codes with medicines, so its buttons lead to the same no-blessing handling.
        food.add(new Food("אגוז ערמון בר","wild_chestnut","אינו ראוי לאכילה ואין מברכים עליו.","אין מברכים.","20","07","0"));
        // Codes repeat by blessing, not by food: the cultivated chestnut takes the apple's "4" and
        // "03", and the water chestnut takes the tomato's "5" and "03".
        food.add(new Food("אגוז ערמון מתורבת","sweet_chestnut","ברכת העץ.","ברכת בורא נפשות.","4","03","0"));
        food.add(new Food("אגוז ערמון הגדל במים","water_chestnut","ברכת האדמה.","ברכת בורא נפשות.","5","03","0"));
        // The red marker appears twice, so star is "1" and the legend button shows for
        // strawberries.
        food.add(new Food("תות שדה","strawberry","ברכת האדמה.<br>נגוע בתולעים "+red+red+" וחייב בדיקה.","ברכת בורא נפשות.","5","03","1"));
    }

    /**
     * Returns a fresh list on every call, so two callers never share one list.
     */
    public List<Food> getList(){
        // Must come before loadFoods, which adds to this field and would throw a
        // NullPointerException on the first call if the field were still null.
        food=new ArrayList<>();
        loadFoods();
        return food;
    }

}
