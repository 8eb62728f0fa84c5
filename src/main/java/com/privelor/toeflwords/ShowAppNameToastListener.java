/*
 * Shows the app_name string resource in a short toast on the stored activity when the view is
 * clicked.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowAppNameToastListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowAppNameToastListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Resolved on every click from the activity's resources, so the toast follows the current
        // locale.
        Resources res = activity.getResources();
        Toast.makeText(activity, res.getString(R.string.app_name), Toast.LENGTH_SHORT).show();
    }

} // End of: final class ShowAppNameToastListener implements OnClickListener
