/*
 * Next-writing button of UserManualW21: it advances currentId, wraps past lastWritingId to
 * firstWritingId, skips the gap after firstRangeEnd, then calls showWriting.
 */
package com.privelor.grereading;

import android.view.View;

final class NextWritingListener implements View.OnClickListener {

	private UserManualW21 activity;

	NextWritingListener(final UserManualW21 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.currentId++;
		// For example, 43600046 becomes 43600047, which lies in the gap, so it jumps to 43600101.
		if (this.activity.currentId > this.activity.lastWritingId) {
			this.activity.currentId = this.activity.firstWritingId;
		} else if (this.activity.currentId > this.activity.firstRangeEnd
				&& this.activity.currentId < this.activity.secondRangeStart) {
			this.activity.currentId = this.activity.secondRangeStart;
		}
		this.activity.showWriting();
	}

}
