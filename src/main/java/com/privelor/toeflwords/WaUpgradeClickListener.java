/*
 * Shows the upgraInfo string as a short toast, then starts an ACTION_VIEW intent for a fixed web
 * address. UserManualWa is not finished.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class WaUpgradeClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaUpgradeClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        Resources resource = activity.getResources();
        Toast.makeText(activity, resource.getString(R.string.upgraInfo), Toast.LENGTH_SHORT).show();
        
		Uri uri = Uri.parse("http://www.vendor.example");
        // ACTION_VIEW with an http URI hands the address to whichever installed app handles web
        // links, typically a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent); 
    }
}
