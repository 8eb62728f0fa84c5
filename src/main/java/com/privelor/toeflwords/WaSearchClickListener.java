/*
 * Saves the trimmed search text under the "searchWord" preference and opens UserManualW15 with
 * data "82". Blank or whitespace-only input does nothing.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class WaSearchClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaSearchClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        String str = activity.lSearchField.getText().toString();
        str = str.trim();
        if (str.length() > 0) {         
            activity.prefsEditor.putString("searchWord", str);
            // commit() writes synchronously, so the word is stored before UserManualW15 starts.
            // For example, "  cat " is saved as "cat".
            activity.prefsEditor.commit();
            
            Intent intent = new Intent(activity, UserManualW15.class);
            intent.setData(Uri.parse("82"));
            activity.startActivity(intent);    
        }
    }
}
