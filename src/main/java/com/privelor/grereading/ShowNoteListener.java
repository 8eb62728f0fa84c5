/*
 * Shows UserManualW21's noteText, the key note that showWriting and showItem fetch from the
 * service, as a short Toast over the activity.
 */
package com.privelor.grereading;

import android.view.View;
import android.widget.Toast;

final class ShowNoteListener implements View.OnClickListener {

	private UserManualW21 activity;

	ShowNoteListener(final UserManualW21 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		Toast.makeText(this.activity, this.activity.noteText, Toast.LENGTH_SHORT).show();
	}

}
