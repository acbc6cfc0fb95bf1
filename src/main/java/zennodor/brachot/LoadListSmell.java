/*
 * Builds an in-memory catalogue of 82 Smell records from hard-coded string literals. Each record
 * gets a Hebrew label, a Latin-letter key, an HTML text and two digit strings. getList is the only
 * public entry point. It points the shared smell field at a new empty ArrayList and then runs
 * loadSmells, which appends every record to that field in source order. Because both methods use
 * that one field, loadSmells depends on getList having assigned it first, and every getList call
 * rebuilds the whole catalogue from scratch.
 */
package zennodor.brachot;

import java.util.ArrayList;
import java.util.List;

/**
 * The class declares no constructor, so the default one is used, and the smell field is its only
 * state.
 */
public class LoadListSmell {
    /**
     * This field is null until getList runs. It is package-private and not final, so other code in
     * the package can read or replace it. After getList returns, it refers to the very list the
     * caller received, so changes the caller makes to that list are visible here until the next
     * getList call.
     */
    List<Smell> smell;

    /**
     * Appends records without clearing the list or checking for duplicates, so running it twice on
     * the same list would hold every entry twice. getList avoids that by handing it a fresh list
     * each time. It would throw a NullPointerException if called while the field is still null.
     */
    private void loadSmells() {
        // Six marker strings, each a bold asterisk inside an HTML font tag with a hex colour. They
        // are concatenated into the record texts right before a statement, so coloured stars
        // appear beside that statement wherever the text is rendered as HTML. Several markers can
        // be chained for one statement, as in the entries keyed limon and tziporen. They are plain
        // literals with no escaping, so elsewhere they show up as raw tags.
        String purple="<b><font color='#800080'>*</font></b>";
        String blue="<b><font color='#0000FF'>*</font></b>";
        String green="<b><font color='#00FF00'>*</font></b>";
        String black="<b><font color='#000000'>*</font></b>";
        String orange="<b><font color='#FFA500'>*</font></b>";
        String skyblue="<b><font color='#00FFFF'>*</font></b>";

        // Every constructor call passes five strings in the same order: the Hebrew label, the
        // Latin key with underscores, the HTML text using br tags for line breaks plus the
        // markers, then two digit strings. Across the rows here, the fourth value runs from "1" to
        // "13" and the fifth is always "0" or "1". Both are strings rather than ints, so any code
        // that compares them numerically has to parse them first.
        smell.add(new Smell("אבקת כביסה ריחנית","avkat_kvisa","אין מברכים.<br>אם יחדו להריח בלבד יברך ברכת בורא מיני בשמים.<br>יש אומרים "+green+" גם אם יחדו להריח אין מברכים.","1","1"));
        smell.add(new Smell("אזוב","ezov","יש אומרים לברך מספק ברכת בורא מיני בשמים.<br>ויש אומרים "+green+" לברך ברכת הנותן ריח טוב בפירות.","4","1"));
        smell.add(new Smell("אזוביון","ezovyon","לבנדר יברך ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("אזובית (אורגנו/תבלין)","ezovit","יש אומרים "+green+purple+" אם נטל להריח יברך ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+orange+" ברכת בורא עצי בשמים.<br>ויש אומרים "+black+" ברכת בורא מיני בשמים.<br>ואם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.","8","1"));
        smell.add(new Smell("אחירותם","ahirotem","על הפריחה יברך ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("אכילאה","achillea","ריחנית - אם יש ריח טוב יברך ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("אפרסק","afarsek","אם נטל אותו להריח, לכל הדעות יברך ברכת הנותן ריח טוב בפירות.<br>יש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+green+" ברכת הנותן ריח טוב בפירות.","8","1"));
        smell.add(new Smell("אורן","oren","ברכת  בורא עצי בשמים.","2","0"));
        smell.add(new Smell("אתרוג","etrog","א. אם נטל אותו להריח, לכל הדעות יברך ברכת הנותן ריח טוב בפירות.<br>יש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+green+" ברכת הנותן ריח טוב בפירות.<br>ב. בחג סוכות.<br>יש אומרים "+green+" בשעת מצוותו אין מברכים.<br>שלא בשעת מצוותו, לכתחילה לא יריח, ואם רוצה להריח יברך ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+orange+black+" שבכל אופן אין מברכים.","7","1"));
        smell.add(new Smell("בלוקים ריחניים","blokim_rehanim","יש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת עצי בשמים.<br>יש אומרים "+green+" גם אם יחדו להריח אין מברכים.","2","0"));
        smell.add(new Smell("בושם (טבעי)","bosem","א. אם בא מהעץ יברך ברכת בורא עצי בשמים.<br>ב. אם בא מהעשב יברך ברכת בורא עשבי בשמים.<br>ג. אם לא ידוע אם המין עץ או עשב יברך ברכת בורא מיני בשמים.<br>ד. בושם של אישה שאינה אישתו ומכירה, אסור להריח - אין מברכים.<br>ה. סינטטי.<br>יש אומרים "+orange+" ברכת בורא מיני בשמים.<br>ויש אומרים אין מברכים.<br>ו. אפטרשייב, מטהר אויר וכדומה אין מברכים.<br>יש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+green+" גם אם יחדו להריח אין מברכים.","9","1"));
        smell.add(new Smell("בשמת","basmat","צמח בושם יברך ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("בת קורנית","bat_kornit","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("גויבה","guyava","אם נטל אותו להריח, לכל הדעות יברך ברכת הנותן ריח טוב בפירות.<br>יש אומרים"+black+" אם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+green+" ברכת הנותן ריח טוב בפירות.","7","1"));
        // The entries keyed gina, yahar and sade carry character-for-character identical text
        // under different labels and keys. Nothing links these copies, so editing one leaves the
        // others unchanged. The same holds for every other row whose text repeats another's.
        smell.add(new Smell("גינה","gina","ריח טוב הבא מצמחים או עצים שנטעו אותם לשם נוי אין מברכים שום ברכה אף על פי שנהנה מריחם ואף מתכוין להינות מריחם.","10","0"));
        smell.add(new Smell("גרניום לימוני","geranyum_limoni","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("דאודורנט","deordorant","יש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת מיני בשמים.<br>יש אומרים "+green+" גם אם יחדו להריח אין מברכים.","1","1"));
        smell.add(new Smell("דודא","duda","ברכת בורא עשבי בשמים.","3","0"));
        smell.add(new Smell("הדס","hadas","אם יש ריח טוב יברך ברכת עצי בשמים.","2","0"));
        smell.add(new Smell("הדס שבלולב","hadas_lulav","בסוכות אסור בהריחה לכן אין מברכים.","10","0"));
        smell.add(new Smell("ורד","vered","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("זוטה לבנה","zuta_levana","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("זנגביל","zangvil","אם עומד להריח ונהנה מריחו יברך ברכת בורא מיני בשמים.","1","0"));
        smell.add(new Smell("זעתר (אם נהנה מהריח)","zatar","יש אומרים לברך מספק ברכת בורא מיני בשמים.<br>ויש אומרים "+green+purple+" ברכת הנותן ריח טוב בפירות.","6","1"));
        smell.add(new Smell("טבק הרחה","tabak","יש אומרים יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+black+" אין מברכים.","1","1"));
        smell.add(new Smell("יסמין","yasmin","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("יער","yahar","ריח טוב הבא מצמחים או עצים שנטעו אותם לשם נוי אין מברכים שום ברכה אף על פי שנהנה מריחם ואף מתכוין להינות מריחם.","10","0"));
        smell.add(new Smell("יערה","yahara","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("יקינטון","yakinton","ברכת בורא עשבי בשמים.","3","0"));
        smell.add(new Smell("כיתילה חריפה","ktila_harifa","אם נהנה מהריח יברך ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("כלמינתה אפורה","kalminta_afora","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("כמון","kamon","יש אומרים "+green+purple+" ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+black+" ברכת בורא מיני בשמים.<br>ואם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.","8","1"));
        smell.add(new Smell("כוסברה","kusbara","יש אומרים "+green+purple+" ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+black+" ברכת בורא מיני בשמים.<br>ואם יחדו להריח בלבד יברך ברכת בורא עשבי בשמים.","11","0"));
        smell.add(new Smell("לבלוב של עצים","livluv","ריח טוב הבא מעצים שנטעו אותם לשם נוי אין מברכים שום ברכה אף על פי שנהנה מריחם ואף מתכוין להינות מריחם.","10","0"));
        smell.add(new Smell("לבנדר","lavender","אוזביון - ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("לואיזה","luiza","ברכת בורא עצי בשמים.","2","0"));
        // Four markers are joined back to back here, so four stars render in a row before the
        // first statement, and two more precede the second. The order of concatenation is the
        // order the stars appear in.
        smell.add(new Smell("לימון","limon","יש אומרים "+orange+skyblue+green+purple+"אם נטלו להריח יברך ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+black+green+" יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.","8","1"));
        smell.add(new Smell("לימונית","limonit","אם יש ריח חזק וטוב יברך ברכת בורא עשבי בשמים.","3","0"));
        smell.add(new Smell("מוסק","musk","ברכת בורא מיני בשמים.","1","0"));
        smell.add(new Smell("מטהר אויר","metaher_avir","יש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+green+" גם אם יחדו להריח אין מברכים.","1","0"));
        smell.add(new Smell("מי ורדים","mey_vradim","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("מלון","melon","אם נטל אותו להריח, לכל הדעות יברך ברכת הנותן ריח טוב בפירות.<br>אם יחדו להריח בלבד.<br>יש אומרים "+black+" לברך ברכת בורא עשבי בשמים.<br>ויש אומרים לברך ברכת בורא מיני בשמים.<br>ויש אומרים "+green+" לברך ברכת הנותן ריח טוב בפירות.","11","1"));
        smell.add(new Smell("מיני סיכה","mine_sika","אם יחדו להריח בלבד יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+green+" גם אם יחדו להריח אין מברכים.","1","0"));
        smell.add(new Smell("מנגו","mango","אם נטל אותו להריח לכל הדעות יברך ברכת הנותן ריח טוב בפירות.<br>יש אומרים "+black+" אם יחדו להריח יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+green+" גם אם יחדו להריח יברך ברכת הנותן ריח טוב בפירות.","7","1"));
        smell.add(new Smell("מנטה","menta","יש אומרים "+orange+" ברכת בורא עשבי בשמים.<br>יש אומרים "+green+purple+" ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+black+" ברכת בורא עשבי בשמים.<br>אם יחדו להריח בלבד יש אומרים "+black+purple+" יברך ברכת בורא עשבי בשמים.","12","1"));
        smell.add(new Smell("מנטור","mantur","ברכת בורא עשבי בשמים.","3","0"));
        smell.add(new Smell("מרוה","marva","משולשת יברך ברכת בורא עצי בשמים.<br>רפואית יברך ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("מרכך כביסה","merakeh_kvisa","אם יחדו להריח בלבד יברך ברכת בורא מיני בשמים.<br>יש אומרים "+green+" גם אם יחדו להריח אין מברכים.","1","1"));
        smell.add(new Smell("נענע","nana","יש אומרים "+orange+" יברך ברכת בורא עשבי בשמים.<br>ויש אומרים "+green+purple+" יברך ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+black+" יברך ברכת בורא עשבי בשמים.<br>אם יחדו להריח בלבד יש אומרים "+black+purple+" יברך ברכת בורא עשבי בשמים.","12","1"));
        smell.add(new Smell("נרקיס","narkis","א. על סוג נרקיס שאינו מתקיים משנה לשנה, לכל הדעות מברכים ברכת בורא עשבי בשמים.<br>ב. אם אינו יודע אם סוג זה מתקיים משנה לשנה יברך ברכת בורא מיני בשמים.<br>ג. על הסוג המתקיים משנה לשנה.<br>יש אומרים "+black+" יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+purple+orange+" יברך ברכת בורא עשבי בשמים.<br> ויש אומרים "+green+" יברך ברכת בורא עצי בשמים.","9","1"));
        smell.add(new Smell("סבון עם ריח","sabon","אין מברכים.<br>אם יחדו להריח בלבד יברך ברכת בורא מיני בשמים.<br>יש אומרים "+green+" גם אם יחדו להריח אין מברכים.","1","1"));
        smell.add(new Smell("סנטולינה","santolina","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("עץ הבקבוקים","tree_bakbukim","ברכת בורא מיני בשמים","1","0"));
        smell.add(new Smell("ער אציל","har_hatzil","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("פיגם (רודה)","pegam","יש אומרים "+black+" יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+green+" יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+orange+purple+" יברך ברכת בורא עשבי בשמים.","9","1"));
        smell.add(new Smell("פיטוניה","pitoniya","ברכת בורא עשבי בשמים.","3","0"));
        smell.add(new Smell("פלפל שחור (טחון)","pilpel_black","יש אומרים "+black+" יברך ברכת בורא מיני בשמים.<br>אם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+green+" שרק על פלפל אנגלי יברך ברכת בורא מיני בשמים.","5","1"));
        smell.add(new Smell("פירות ערלה","fruit_harla","אין מברכים.","10","0"));
        smell.add(new Smell("פרחי בבונג","flower_babong","ברכת בורא עשבי בשמים.","3","0"));
        smell.add(new Smell("פריחה של עצי הדר","tree_hadar","רק אם נוטל בידו להריח יברך ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("פת חמה","pat_hama","אם לא נטל אותה לשם הרחה, מותר להינות מהריח לכתחילה, ומכל מקום, גם אם נוטל את הפת לשם הרחה, מספק אין מברכים.","10","0"));
        // This is the only row that uses the blue marker, just as the limon row is the only one
        // using skyblue. Removing or reordering these rows would leave that marker string unused
        // in the catalogue.
        smell.add(new Smell("ציפורן","tziporen","א. בושם טבעי "+black+blue+orange+" יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+green+purple+" יברך ברכת בורא מיני בשמים.<br>ב. פרחים יברך ברכת בורא עצי בשמים.<br>יש אומרים "+blue+" יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+black+green+purple+orange+" יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.","5","1"));
        smell.add(new Smell("קטורת של בשמים (טבעי)","ketoret","א. אם בא מעץ יברך ברכת בורא עצי בשמים.<br>ב. אם בא מעשב יברך ברכת בורא עשבי בשמים.<br>ג. אם לא ידוע אם המין עץ או עשב יברך ברכת מיני בשמים.","9","0"));
        smell.add(new Smell("קידה שעירה","kida","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("קליפות פירות הדר","klipot_hadar","אם יש להם ריח טוב ונהנה מהריח ברכת בורא מיני בשמים.","1","0"));
        smell.add(new Smell("קינמון","kinamon","יש אומרים "+orange+" יברך ברכת עצי בשמים.<br>ויש אומרים "+green+" יברך ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+black+purple+" יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.","8","1"));
        smell.add(new Smell("קפה (חם וטחון שריחו נודף)","kafe","אם נטל במטרה להריח יש אומרים "+purple+" יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+green+" יברך ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+black+orange+" אין מברכים.","6","1"));
        smell.add(new Smell("רוזמרין","rozmarin","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("ריח תבשיל","reiah_tavshil","אין מברכים.","10","0"));
        smell.add(new Smell("ריחן","reihan","אם גידלו אותו לצורך אכילתו יש אומרים "+green+purple+" יברך ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+orange+" יברך ברכת בורא עשבי בשמים.<br>ויש אומרים "+black+" יברך ברכת בורא מיני בשמים.<br>ואם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.","11","1"));
        smell.add(new Smell("ריחן תימני","reihan_temani","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("שדה","sade","ריח טוב הבא מצמחים או עצים שנטעו אותם לשם נוי אין מברכים שום ברכה אף על פי שנהנה מריחם ואף מתכוין להינות מריחם.","10","0"));
        smell.add(new Smell("שומר","shumar","יש אומרים יברך ברכת בורא עשבי בשמים.<br>ויש אומרים "+green+" יברך ברכת הנותן ריח טוב בפירות.<br>ויש אומרים "+black+" יברך ברכת הנותן ריח טוב בפירות.<br>ואם יחדו להריח בלבד יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+green+" גם אם יחדו להריח יברך ברכת הנותן ריח טוב בפירות.","11","1"));
        smell.add(new Smell("שוש","shush","ברכת בורא מיני בשמים.","1","0"));
        smell.add(new Smell("שושן צחור","shoshan_tzahor","ברכת בורא מיני בשמים.","1","0"));
        smell.add(new Smell("שושנה","shoshana","ברכת בורא עצי בשמים.","2","0"));
        smell.add(new Smell("שיבה","shiba","ברכת בורא עצי בשמים.","2","0"));
        // The text is a single plain sentence with no markers and no br tags, so it renders as one
        // line. The fourth value here is "13", the largest in the table.
        smell.add(new Smell("שמן אפרסמון","shemen_afarsemon","ברכת בורא שמן ערב.","13","0"));
        smell.add(new Smell("שמפו","shampo","אם יחדו להריח בלבד יברך ברכת בורא מיני בשמים.<br>ויש אומרים "+green+" גם אם יחדו להריח אין מברכים.","1","1"));
        smell.add(new Smell("תבשיל","tavshil","עם ריח טוב אין מברכים.","10","0"));
        smell.add(new Smell("תפוז (עם ריח טוב)","tapuz","אם נטל אותו להריח, לכל הדעות יברך ברכת הנותן ריח טוב בפירות.<br>יש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+green+" יברך ברכת הנותן ריח טוב בפירות.","7","1"));
        // This is the last row added. Because nothing sorts the list at runtime, the order of the
        // list getList returns is exactly the source order of these calls. A row inserted after
        // this one lands at the end, and a row inserted between two others keeps that position.
        smell.add(new Smell("תפוח (עם ריח טוב)","tapuah","אם נטל אותו להריח, לכל הדעות יברך ברכת הנותן ריח טוב בפירות.<br>יש אומרים "+black+" אם יחדו להריח בלבד יברך ברכת בורא עצי בשמים.<br>ויש אומרים "+green+" גם אם יחדו להריח יברך ברכת הנותן ריח טוב בפירות.","7","1"));

    }

    /**
     * Each call allocates a new list and fills it, so callers get independent lists with equal
     * content. For example, calling getList twice yields two separate lists of 82 entries each,
     * not one list of 164. A list returned earlier is never modified by a later call, because the
     * field is re-pointed rather than cleared.
     */
    public List<Smell> getList(){
        // This assignment has to come before loadSmells. The field starts out null, and loadSmells
        // adds to whatever list the field refers to at the moment it runs.
        smell=new ArrayList<>();
        loadSmells();
        // Returns the same mutable list now stored in the field, so adding to or removing from the
        // returned list also changes what the field holds, until getList is called again and
        // replaces it.
        return smell;
    }

}
