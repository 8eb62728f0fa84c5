/*
 * Detail button of UserPage1: in state 3100 it shows detailText and moves to 3200, in 3200 it
 * clears the text and returns to 3100, and in any other state the click is ignored.
 */
package com.privelor.grereading;

import android.view.View;

final class ToggleDetailListener implements View.OnClickListener {

	private UserPage1 activity;

	ToggleDetailListener(final UserPage1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (this.activity.state == 3100) {
			this.activity.detailView.setText(this.activity.detailText);
			this.activity.state = 3200;
		} else if (this.activity.state == 3200) {
			this.activity.detailView.setText("");
			this.activity.state = 3100;
		}
	}

}
