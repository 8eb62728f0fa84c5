package app.eula;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Decline button handler; it finishes the activity whichever button index is passed in.
 */
final class ExitOnClickListener implements DialogInterface.OnClickListener {
	// Reference to the Activity to allow it to be closed
	private final Activity activity;

	ExitOnClickListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		// Close the activity as they have declined the EULA
		this.activity.finish();
	}
}
