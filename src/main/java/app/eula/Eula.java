/*
 * Gates an activity behind a license dialog; the private preference file "eula" is the only state
 * kept between launches.
 */
package app.eula;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.privelor.grereading.R;

/**
 * Shows the EULA over the activity until the user accepts it. Accept stores "eula.accepted";
 * Decline or cancel finishes the activity.
 */
public final class Eula {

	private Eula() {
	}

	public static void show(final Activity activity) {
		final SharedPreferences preferences = activity.getSharedPreferences("eula", Activity.MODE_PRIVATE);
		// A missing flag reads as false, so the dialog always shows on a fresh install. Once the
		// flag is true, show returns without building anything.
		if (!preferences.getBoolean("eula.accepted", false)) {
			new AlertDialog.Builder(activity).setTitle(R.string.eula_title).setMessage(R.string.eula)
					.setPositiveButton(R.string.eula_accept, new EulaAcceptListener(preferences, activity))
					.setNegativeButton(R.string.eula_refuse, new ExitOnClickListener(activity))
					.setOnCancelListener(new ExitOnCancelListener(activity)).show();
		}
	}
}
