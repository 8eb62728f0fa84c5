package com.privelor.toeflwords;

import android.view.View;

/**
 * Returns to the root panel. WaRefreshClickListener does exactly the same.
 */
final class WaActionClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaActionClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        activity.showRootPanel();
    }
}
