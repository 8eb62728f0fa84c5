package app.eula;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancelling the EULA dialog, for example with Back, counts as declining and finishes the
 * activity.
 */
final class ExitOnCancelListener implements DialogInterface.OnCancelListener {
	// Reference to the Activity to allow it to be closed.
	private final Activity activity;

	ExitOnCancelListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(final DialogInterface dialogInterface) {
		// Close the activity as the user has cancelled the EULA.
		this.activity.finish();
	}
}
