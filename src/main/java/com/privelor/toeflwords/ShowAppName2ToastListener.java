/*
 * Shows the app_name2 string resource in a short toast on the stored activity each time the view
 * is clicked.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowAppName2ToastListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowAppName2ToastListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Looking the string up per click keeps it in step with the active locale's resources.
        Resources res = activity.getResources();
        Toast.makeText(activity, res.getString(R.string.app_name2), Toast.LENGTH_SHORT).show();
    }

} // End of: final class ShowAppName2ToastListener implements OnClickListener
