/*
 * Dialog click listener that records acceptance of the EULA by committing the boolean preference
 * eula.accepted as true, while ExitOnClickListener and ExitOnCancelListener close the activity
 * instead.
 */
package app.eula;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class EulaAcceptListener implements DialogInterface.OnClickListener {
	private final SharedPreferences preferences;

	private final Activity activity;

	EulaAcceptListener(final SharedPreferences preferences, final Activity activity) {
		this.preferences = preferences;
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		// Mark the EULA as accepted.
		this.preferences.edit().putBoolean("eula.accepted", true).commit();
	}
}
