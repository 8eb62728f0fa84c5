/*
 * Shows the app_name3 string resource in a short toast whenever the view is clicked, using the
 * stored activity as context and resource source.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowAppName3ToastListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowAppName3ToastListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The string is read on each click, so a locale change is reflected the next time the
        // button is pressed.
        Resources res = activity.getResources();
        Toast.makeText(activity, res.getString(R.string.app_name3), Toast.LENGTH_SHORT).show();
    }

} // End of: final class ShowAppName3ToastListener implements OnClickListener
