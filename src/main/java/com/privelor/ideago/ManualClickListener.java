/*
 * Ends the UserManualWnd screen on any click, which shows the screen below it again.
 */
package com.privelor.ideago;

import android.view.View;

/**
 * A tap on the manual text closes the manual.
 */
final class ManualClickListener implements View.OnClickListener {
	private UserManualWnd activity;

	ManualClickListener(final UserManualWnd activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.finish();
	}
}
