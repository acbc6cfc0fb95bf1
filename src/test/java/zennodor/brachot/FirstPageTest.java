/*
 * Drives FirstPage through its dialogs and buttons: the one-time welcome, help, about, the
 * other-apps dialog, the exit confirmation with its rotating sayings, and the menu items that
 * start other screens. Shared state lives in the preferences returned by Screens.settings, and
 * each test sets it before opening the page where it matters. Started screens and store links are
 * read back from the intents the page fires.
 */
package zennodor.brachot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The first page: welcome dialog, menu, help, about, more apps and exit. */
@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

	private FirstPage open() {
		return Robolectric.buildActivity(FirstPage.class).setup().get();
	}

	private FirstPage openAfterWelcome() {
		// An openfirst of 1 marks the welcome as already seen, so no dialog covers the page.
		Screens.settings().edit().putInt("openfirst", 1).commit();
		return open();
	}

	@Test
	public void welcomeShowsOnceAndItsSettingsButtonOpensSettings() {
		open();
		AlertDialog welcome = Screens.dialog();
		assertTrue(welcome.isShowing());
		// Either welcome button stores openfirst as 1; after that a new page shows no dialog, so
		// the latest dialog is still the old one.
		Screens.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, Screens.settings().getInt("openfirst", 0));
		open();
		assertSame(welcome, Screens.dialog());

		// Resetting it to 0 brings the welcome back, and its positive button also opens Settings.
		Screens.settings().edit().putInt("openfirst", 0).commit();
		FirstPage first = open();
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, Screens.settings().getInt("openfirst", 0));
		Screens.started(first, Settings.class);
	}

	@Test
	public void helpOpensItsPage() {
		FirstPage first = openAfterWelcome();
		first.findViewById(R.id.help).performClick();
		Intent help = Screens.started(first, BrachaFull.class);
		assertEquals("עזרה", help.getStringExtra("title"));
		assertTrue(help.getStringExtra("item").contains("חיפוש מאכל"));
	}

	@Test
	public void aboutStoresEmailAndOpensItsPage() {
		FirstPage first = openAfterWelcome();
		Screens.settings().edit().putInt("email", 5).commit();
		first.findViewById(R.id.hodot).performClick();
		// Opening about resets the email counter to 0, here from 5.
		assertEquals(0, Screens.settings().getInt("email", -1));
		assertEquals("אודות", Screens.started(first, BrachaFull.class).getStringExtra("title"));
	}

	@Test
	public void moreAppsShowsBothAppsAndTheirStorePages() {
		FirstPage first = openAfterWelcome();
		first.findViewById(R.id.moreApp).performClick();
		AlertDialog apps = Screens.dialog();
		assertEquals("תהילים", ((TextView) apps.findViewById(R.id.textTitleApp1)).getText().toString());
		assertTrue(((TextView) apps.findViewById(R.id.textApp1)).getText().toString().contains("פרקי התהילים"));
		assertEquals("תפילות ובקשות", ((TextView) apps.findViewById(R.id.textTitleApp2)).getText().toString());
		assertTrue(((TextView) apps.findViewById(R.id.textApp2)).getText().toString().contains("פרק שירה"));

		// Each download button starts a view intent for its own app's store page; the intents are
		// read back in click order.
		apps.findViewById(R.id.btn_download1).performClick();
		Intent store = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=tehilim.app", store.getDataString());
		apps.findViewById(R.id.btn_download2).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=tfilotandbakashotapp.tfilot",
				shadowOf(first).getNextStartedActivity().getDataString());
	}

	private void pressBack(FirstPage first) {
		Screens.back(first);
		// Back only asks for confirmation; the page keeps running until the positive button is
		// pressed.
		assertTrue(Screens.dialog().isShowing());
		assertFalse(first.isFinishing());
	}

	@Test
	public void exitToastsTheNextSayingInTurn() {
		FirstPage first = openAfterWelcome();
		// With alert_exit at 3, exiting toasts saying 3 and stores 4 for next time.
		Screens.settings().edit().putInt("alert_exit", 3).commit();
		pressBack(first);
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(first.isFinishing());
		assertEquals(first.str[3], ShadowToast.getTextOfLatestToast());
		assertEquals(4, Screens.settings().getInt("alert_exit", 0));

		first = open();
		// At 15 the counter wraps: the toast is saying 0 and the stored value is 1.
		Screens.settings().edit().putInt("alert_exit", 15).commit();
		pressBack(first);
		Screens.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(first.str[0], ShadowToast.getTextOfLatestToast());
		assertEquals(1, Screens.settings().getInt("alert_exit", 0));
	}

	@Test
	public void exitDialogRatingOpensTheStorePage() {
		FirstPage first = openAfterWelcome();
		pressBack(first);
		// The negative button opens the rating page instead and leaves the page open.
		Screens.press(DialogInterface.BUTTON_NEGATIVE);
		Intent store = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=zennodor.brachot", store.getDataString());
		assertFalse(first.isFinishing());
	}

	@Test
	public void menuItemsOpenTheirScreens() {
		FirstPage first = openAfterWelcome();
		first.findViewById(R.id.search).performClick();
		// The search item asks between two screens: choice 0 starts MainActivity, choice 1 starts
		// MainActivity2.
		assertEquals(2, Screens.dialog().getListView().getCount());
		Screens.choose(0);
		Screens.started(first, MainActivity.class);
		first.findViewById(R.id.search).performClick();
		Screens.choose(1);
		Screens.started(first, MainActivity2.class);

		// The other menu items start their screens without a dialog.
		first.findViewById(R.id.brachot).performClick();
		Screens.started(first, Brachot.class);
		first.findViewById(R.id.halachot).performClick();
		Screens.started(first, Halachot.class);
		first.findViewById(R.id.settings).performClick();
		assertNotNull(Screens.started(first, Settings.class));
	}
}
