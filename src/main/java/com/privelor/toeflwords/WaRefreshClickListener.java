package com.privelor.toeflwords;

import android.view.View;

/**
 * Returns to the root panel, the same action as WaActionClickListener.
 */
final class WaRefreshClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaRefreshClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
		activity.showRootPanel();
    }
}
