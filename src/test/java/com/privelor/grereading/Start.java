/*
 * Shared launch steps, plus one test that prints the first screen as an indented view tree. Call
 * bindMainService before launch, so any bindService the screen makes during setup receives this
 * service's binder.
 */
package com.privelor.grereading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privelor.toeflwords.service.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (mvn -q test -Dtest=Start): does the host's part, registering MainService for
 * binding as a device would start it, launches the app's launcher activity, and prints what the
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Creates MainService and hands its binder to every bindService for it. */
	public static MainService bindMainService() {
		final Application app = RuntimeEnvironment.getApplication();
		// create runs onCreate; the service is only bound, never started.
		final MainService service = Robolectric.buildService(MainService.class).create().get();
		// The binder from a single onBind call is registered for the component, so every bind
		// reaches the same service instance.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class),
				service.onBind(new Intent(app, MainService.class)));
		return service;
	}

	/** Starts the activity that the launcher's intent names, through onResume. */
	public static Activity launch() throws ClassNotFoundException {
		final Application app = RuntimeEnvironment.getApplication();
		// Finds the launcher activity through the manifest's main launcher filter. If there is
		// none, this is null and the next line throws.
		final Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		final Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Drives the activity to resumed and visible; the idle that follows runs the work it
		// posted.
		final Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void start() throws ClassNotFoundException {
		bindMainService();
		final Activity activity = launch();
		final StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
		print(activity.findViewById(android.R.id.content), "  ", out);
		// The latest dialog may be null or already dismissed. Only a dialog still showing is
		// printed, with its title, message and both button labels.
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("dialog: ").append(shadowOf(dialog).getTitle()).append('\n')
					.append("  ").append(shadowOf(dialog).getMessage()).append('\n')
					.append("  [").append(dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()).append("] [")
					.append(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText()).append("]\n");
		}
		System.out.print(out);
	}

	private static void print(final View view, final String indent, final StringBuilder out) {
		out.append(indent).append(view.getClass().getSimpleName());
		// Views without an id report View.NO_ID, which is -1, so only assigned ids are printed, by
		// their resource entry name.
		if (view.getId() > 0) {
			out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		}
		// TextView also covers subclasses such as Button and EditText, so those print their text
		// and never a content description.
		if (view instanceof TextView) {
			out.append(" \"").append(((TextView) view).getText()).append('"');
		} else if (view.getContentDescription() != null) {
			out.append(" (").append(view.getContentDescription()).append(')');
		}
		// A hidden button one level down prints as: four spaces, then Button #bt423 "label" GONE.
		out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.INVISIBLE ? " INVISIBLE" : " GONE")
				.append('\n');
		if (view instanceof ViewGroup) {
			// Children are printed depth first, each level indented by two more spaces.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
			}
		}
	}
}
