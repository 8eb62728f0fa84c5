/*
 * Click handler on the home screen that shows a string resource as a toast.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

/**
 * Shows the app_name3 string as a short toast over the current screen.
 */
final class WaAppName3ClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaAppName3ClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        // The resource is read again on every click, so the text follows the current locale and
        // configuration.
        Resources resource = activity.getResources();
        Toast.makeText(activity, resource.getString(R.string.app_name3), Toast.LENGTH_SHORT).show();
    }
}
