/*
 * Next button of UserPage1: once the page has content (state 3100 or above), it advances currentId
 * with wrap-around and shows the stored title and detail texts again.
 */
package com.privelor.grereading;

import android.view.View;

final class NextPageListener implements View.OnClickListener {

	private UserPage1 activity;

	NextPageListener(final UserPage1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (this.activity.state >= 3100) {
			this.activity.currentId++;
			// These checks wrap currentId over the 205 ids from firstWritingId to lastWritingId:
			// 43600205 becomes 43600206, and the second check lowers that by 205 to 43600001.
			if (this.activity.currentId < this.activity.firstWritingId) {
				this.activity.currentId += this.activity.lastWritingId - this.activity.firstWritingId + 1;
			}
			if (this.activity.currentId > this.activity.lastWritingId) {
				this.activity.currentId += this.activity.firstWritingId - this.activity.lastWritingId - 1;
			}
			this.activity.titleView.setText(this.activity.titleText);								
			this.activity.detailView.setText(this.activity.detailText);
			this.activity.state = 3100;
		}
	}

}
