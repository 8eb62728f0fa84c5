/*
 * Helpers shared by the Robolectric tests that drive the app as a user would. Each step lets the
 * main looper go idle afterwards, so posted work, dialogs and service connections finish before
 * the next assertion. Screens opened through open or follow are kept in OPENED so close can take
 * them through pause, stop and destroy. The launcher screen from launchPastEula is not in that
 * list.
 */
package com.privelor.grereading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.ListView;
import android.widget.TextView;

import com.privelor.toeflwords.UserManualWa;
import com.privelor.toeflwords.service.IService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Test steps a user takes: start past the EULA, click, follow the started screen. */
public final class Screens {

	/**
	 * Controllers of screens opened by open or follow; close finds an activity here by identity.
	 */
	private static final List<ActivityController<?>> OPENED = new ArrayList<ActivityController<?>>();

	private Screens() {
	}

	/** Binds MainService as the start command does, launches the app and accepts the EULA. */
	public static UserManualWa launchPastEula() throws Exception {
		Start.bindMainService();
		final UserManualWa activity = (UserManualWa) Start.launch();
		// Relies on the launched screen showing a dialog. getLatestAlertDialog returns null
		// otherwise, and this line throws.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks the view with that id. */
	public static void click(final Activity activity, final int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Clicks a list row, as a tap on it would. */
	public static void clickRow(final ListView list, final int position) {
		shadowOf(list).performItemClick(position);
		idle();
	}

	/** Starts the screen that activity asked for last, checks its class, and lets its service connect. */
	public static <T extends Activity> T follow(final Activity activity, final Class<T> type) {
		// getNextStartedActivity removes the intent from the queue, so each started screen can be
		// followed only once. If nothing was started it returns null, and the next line throws.
		final Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	public static <T extends Activity> T open(final Class<T> type, final Intent intent) {
		// setup runs create, start, post-create and resume, and makes the screen visible.
		final ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		OPENED.add(controller);
		idle();
		return controller.get();
	}

	/** Starts a screen by an explicit Intent with that data, as Android would deliver one. */
	public static <T extends Activity> T open(final Class<T> type, final String data) {
		// For example, open(UserManualW21.class, "9008") delivers an intent whose getDataString is
		// "9008".
		return open(type, new Intent(RuntimeEnvironment.getApplication(), type).setData(Uri.parse(data)));
	}

	public static String text(final Activity activity, final int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Closes a screen that open or follow started, as Back would. */
	public static void close(final Activity activity) {
		for (final ActivityController<?> controller : OPENED) {
			// Compared by identity: a screen not opened here is left as it is, and only the looper
			// runs.
			if (controller.get() == activity) {
				controller.pause().stop().destroy();
			}
		}
		idle();
	}

	/**
	 * Closes the one screen bound to the service and checks that it let go of it: its connection
	 * is unbound, and a picture the service pushes no longer reaches the callback that logs as tag.
	 */
	public static void closeReleasing(final Activity activity, final IService service, final String tag)
			throws RemoteException {
		close(activity);
		// Checks every connection in the application, so no other screen may still be bound when
		// this is called.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
		// Makes the service push a picture, with 1 as the book id and 1 as the local flag.
		service.getPictureBlob(1, 1);
		// Scans every log entry for the tag since the test began, so an earlier push that reached
		// the callback also fails this check.
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			assertFalse(item.msg.contains("quertyAPictureSvr"));
		}
	}

	/** Data of the intent that activity started last. */
	public static String startedData(final Activity activity) {
		// Also removes the intent from the queue, as follow does.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}
}
