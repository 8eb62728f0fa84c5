/*
 * Previous-writing button of UserManualW21: it moves currentId back, wraps below firstWritingId to
 * lastWritingId, skips the gap down to firstRangeEnd, then calls showWriting.
 */
package com.privelor.grereading;

import android.view.View;

final class PreviousWritingListener implements View.OnClickListener {

	private UserManualW21 activity;

	PreviousWritingListener(final UserManualW21 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.currentId--;
		// For example, 43600101 becomes 43600100, which lies in the gap, so it lands on 43600046.
		if (this.activity.currentId < this.activity.firstWritingId) {
			this.activity.currentId = this.activity.lastWritingId;
		} else if (this.activity.currentId > this.activity.firstRangeEnd
				&& this.activity.currentId < this.activity.secondRangeStart) {
			this.activity.currentId = this.activity.firstRangeEnd;
		}
		this.activity.showWriting();
	}

}
