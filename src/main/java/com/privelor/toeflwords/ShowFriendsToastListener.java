/*
 * Shows the friendsinfo string resource in a short toast whenever the view is clicked, with the
 * stored activity as context.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowFriendsToastListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowFriendsToastListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Looking the string up on each click keeps the toast in step with the current locale's
        // resources.
        Resources res = activity.getResources();
        Toast.makeText(activity, res.getString(R.string.friendsinfo), Toast.LENGTH_SHORT).show();
    }

} // End of: final class ShowFriendsToastListener implements OnClickListener
