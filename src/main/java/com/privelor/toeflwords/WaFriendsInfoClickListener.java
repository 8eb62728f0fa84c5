package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

/**
 * Shows the friendsinfo string as a short toast. The string comes from the
 * com.privelor.grereading resources.
 */
final class WaFriendsInfoClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaFriendsInfoClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        Resources resource = activity.getResources();
        Toast.makeText(activity, resource.getString(R.string.friendsinfo), Toast.LENGTH_SHORT).show();
    }
}
