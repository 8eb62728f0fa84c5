/*
 * Shows the aboutInfo string, read from the com.privelor.grereading resources, as a short toast on
 * the UserManualWa screen each time the view is clicked.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class WaAboutClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaAboutClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        Resources resource = activity.getResources();
        Toast.makeText(activity, resource.getString(R.string.aboutInfo), Toast.LENGTH_SHORT).show();
    }
}
