/*
 * Shows the app_name3 string resource in a short toast on the stored activity each time the view
 * is clicked.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowAppName3ToastAltListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowAppName3ToastAltListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Resolved per click, so the toast text follows whatever locale is current.
        Resources res = activity.getResources();
        Toast.makeText(activity, res.getString(R.string.app_name3), Toast.LENGTH_SHORT).show();
    }

} // End of: final class ShowAppName3ToastAltListener implements OnClickListener
