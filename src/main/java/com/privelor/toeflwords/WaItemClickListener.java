/*
 * Opens UserManualW5 from com.privelor.subwaygo for a tapped list row, passing position + 10 as
 * the data URI. Row 0 sends "10" and row 3 sends "13".
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.privelor.subwaygo.UserManualW5;

final class WaItemClickListener implements AdapterView.OnItemClickListener {
    private UserManualWa activity;
    
    WaItemClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onItemClick(AdapterView parent, View view, int position,
            long id) {

        Intent intent = new Intent(activity, UserManualW5.class);
        intent.setData(Uri.parse(String.format("%d", position+10)));

        activity.startActivity(intent);              
    }
}
