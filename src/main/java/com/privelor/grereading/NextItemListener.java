/*
 * Steps UserManualW21 to the next question item and shows it with showItem, stopping at itemCount
 * - 1: with itemCount 3, index 2 stays put.
 */
package com.privelor.grereading;

import android.view.View;

final class NextItemListener implements View.OnClickListener {

	private UserManualW21 activity;

	NextItemListener(final UserManualW21 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (this.activity.itemCount > 0) {
			if (this.activity.itemIndex < this.activity.itemCount - 1) {
				this.activity.itemIndex++;
				this.activity.showItem(this.activity.itemIndex);
			}
		}
	}

}
