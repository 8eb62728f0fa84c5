/*
 * Calls showRootPanel on the given activity when run, so that call can be passed around as a
 * Runnable.
 */
package com.privelor.toeflwords;

final class ActivityUpdateTask implements Runnable {
    private UserManualWa activity;

    ActivityUpdateTask(final UserManualWa activity) {
	this.activity = activity;
    }

    @Override
    public final void run() {
	activity.showRootPanel();
    }
}
