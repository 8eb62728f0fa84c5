/*
 * Steps UserManualW21 back one question item and shows it with showItem; it does nothing at index
 * 0 or when the writing has no items.
 */
package com.privelor.grereading;

import android.view.View;

final class PreviousItemListener implements View.OnClickListener {

	private UserManualW21 activity;

	PreviousItemListener(final UserManualW21 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (this.activity.itemCount > 0) {
			if (this.activity.itemIndex > 0) {
				this.activity.itemIndex--;
				this.activity.showItem(this.activity.itemIndex);
			}
		}
	}

}
