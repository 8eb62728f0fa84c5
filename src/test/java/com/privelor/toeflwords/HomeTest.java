/*
 * Drives the home activity, UserManualWa, through the Screens and Start helpers under Robolectric.
 * The first launch shows an EULA dialog. Accepting it stores a flag and seeds the leeego_cfg
 * settings, while declining or cancelling it finishes the activity. After that, the panel buttons
 * switch which one of four panels is visible, and the info buttons show toasts and start a VIEW
 * intent. The manual buttons start the manual, whose text follows the JVM default locale.
 */
package com.privelor.toeflwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privelor.grereading.R;
import com.privelor.grereading.Screens;
import com.privelor.grereading.Start;
import com.privelor.ideago.UserManualWnd;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void firstStartShowsTheEulaOnceAndInitialisesSettings() throws Exception {
		// launchPastEula hands back a home whose EULA was already accepted, so the dialog read
		// below is the one shown at that launch and is now closed.
		final UserManualWa home = Screens.launchPastEula();
		final AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(eula.isShowing());
		assertTrue(home.getSharedPreferences("eula", 0).getBoolean("eula.accepted", false));
		assertEquals(View.VISIBLE, home.panelR.getVisibility());
		final SharedPreferences prefs = home.getSharedPreferences("leeego_cfg", 0);
		assertEquals(11, prefs.getInt("sgfFileInsted", 0));
		assertEquals(39540001, prefs.getInt("subwayid", 0));
		assertEquals(0, prefs.getInt("subwayidpos", -1));
		// Only the first entry under the setring tag is checked; other entries under that tag may
		// follow.
		assertEquals("can't mkdir", ShadowLog.getLogsForTag("setring").get(0).msg);

		// A second launch, with acceptance stored, must show no new dialog, so the latest dialog
		// is still the same object.
		Start.launch();
		assertSame(eula, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void declineOrBackLeavesTheApp() throws Exception {
		Start.bindMainService();
		final UserManualWa declined = (UserManualWa) Start.launch();
		// The negative button is the decline choice.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Work queued by the click runs before isFinishing is read.
		Screens.idle();
		assertTrue(declined.isFinishing());
		final UserManualWa cancelled = (UserManualWa) Start.launch();
		final AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(again.isShowing());
		// Cancelling, as the back key does, takes the same exit as declining and must not store
		// acceptance.
		again.cancel();
		Screens.idle();
		assertTrue(cancelled.isFinishing());
		assertFalse(cancelled.getSharedPreferences("eula", 0).getBoolean("eula.accepted", false));
	}

	/** The panel a user sees, checked to be the only visible one. */
	private static View shown(final UserManualWa home) {
		// The panels are direct children of the content frame. The assertion inside the loop fails
		// as soon as a second visible child turns up, and null comes back when none is visible.
		final ViewGroup content = (ViewGroup) home.findViewById(android.R.id.content);
		View shown = null;
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
				assertNull(shown);
				shown = content.getChildAt(i);
			}
		}
		return shown;
	}

	@Test
	public void panelButtonsShowOnePanel() throws Exception {
		final UserManualWa home = Screens.launchPastEula();
		// Each pair is a button and the letter of the panel it must bring up; any letter but R, L
		// or S means panelB. Starting from panelR, the twelve steps cover every ordered pair of
		// the four panels, for example R to B by bt404, then B to L by bt105.
		final int[][] steps = { { R.id.bt404, 'B' }, { R.id.bt105, 'L' }, { R.id.bt206, 'S' }, { R.id.bt305, 'L' },
				{ R.id.bt204, 'B' }, { R.id.bt106, 'S' }, { R.id.bt304, 'B' }, { R.id.bt107, 'R' }, { R.id.bt405, 'L' },
				{ R.id.bt207, 'R' }, { R.id.bt406, 'S' }, { R.id.bt307, 'R' } };
		for (final int[] step : steps) {
			Screens.click(home, step[0]);
			final View expected = step[1] == 'R' ? home.panelR
					: step[1] == 'L' ? home.panelL : step[1] == 'S' ? home.panelS : home.panelB;
			assertSame(expected, shown(home));
		}
	}

	/** On each panel: its name button, then friends, about and website, which also opens http. */
	@Test
	public void infoButtonsToastAndOpenTheWebsite() throws Exception {
		final UserManualWa home = Screens.launchPastEula();
		// Columns: a button that reaches the panel (0 keeps the starting panelR), its name button,
		// the name string expected, then the friends, about and website buttons.
		final int[][] panels = {
				{ 0, R.id.bt407, R.string.app_name, R.id.bt411, R.id.bt412, R.id.bt413 },
				{ R.id.bt405, R.id.bt205, R.string.app_name2, R.id.bt211, R.id.bt212, R.id.bt213 },
				{ R.id.bt206, R.id.bt306, R.string.app_name3, R.id.bt311, R.id.bt312, R.id.bt313 },
				{ R.id.bt304, R.id.bt101, R.string.app_name3, R.id.bt111, R.id.bt112, R.id.bt113 } };
		for (final int[] panel : panels) {
			if (panel[0] != 0) {
				Screens.click(home, panel[0]);
			}
			Screens.click(home, panel[1]);
			assertEquals(home.getString(panel[2]), ShadowToast.getTextOfLatestToast());
			Screens.click(home, panel[3]);
			assertEquals(home.getString(R.string.friendsinfo), ShadowToast.getTextOfLatestToast());
			Screens.click(home, panel[4]);
			assertEquals(home.getString(R.string.aboutInfo), ShadowToast.getTextOfLatestToast());
			Screens.click(home, panel[5]);
			assertEquals(home.getString(R.string.upgraInfo), ShadowToast.getTextOfLatestToast());
			// getNextStartedActivity takes the intent off the queue, so each pass sees only the
			// intent its own website button started.
			final Intent web = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, web.getAction());
			assertEquals("http", web.getData().getScheme());
		}
		// The loop ends on panelB, where bt104 is a second name button.
		Screens.click(home, R.id.bt104);
		assertEquals(home.getString(R.string.app_name3), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void manualButtonsOpenTheManualInTheLocalesLanguage() throws Exception {
		final UserManualWa home = Screens.launchPastEula();
		// Each route switches panel and then presses that panel's manual button; the last route
		// returns to panelR for bt410.
		final int[][] routes = { { R.id.bt405, R.id.bt210 }, { R.id.bt206, R.id.bt310 }, { R.id.bt304, R.id.bt110 },
				{ R.id.bt107, R.id.bt410 } };
		for (final int[] route : routes) {
			Screens.click(home, route[0]);
			Screens.click(home, route[1]);
			assertEquals("5666", Screens.startedData(home));
		}
		Screens.click(home, R.id.bt410);
		final UserManualWnd english = Screens.follow(home, UserManualWnd.class);
		final TextView text = (TextView) english.findViewById(R.id.tvum);
		assertTrue(text.getText().toString().startsWith("GRE Reading - user manual\n"));
		// Tapping the manual text closes the manual.
		text.performClick();
		assertTrue(english.isFinishing());

		// The default locale is JVM-wide, so it is restored in finally to keep the Chinese locale
		// out of later tests.
		final Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.CHINA);
		try {
			Screens.click(home, R.id.bt410);
			final UserManualWnd chinese = Screens.follow(home, UserManualWnd.class);
			assertTrue(((TextView) chinese.findViewById(R.id.tvum)).getText().toString().startsWith("GRE 阅读 - 使用手册\n"));
		} finally {
			Locale.setDefault(locale);
		}
	}
}
