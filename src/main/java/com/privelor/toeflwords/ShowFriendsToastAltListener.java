/*
 * Shows the friendsinfo string resource in a short toast on the stored activity when the view is
 * clicked.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowFriendsToastAltListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowFriendsToastAltListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The string is looked up at click time, so the text matches the locale active then.
        Resources res = activity.getResources();
        Toast.makeText(activity, res.getString(R.string.friendsinfo), Toast.LENGTH_SHORT).show();
    }

} // End of: final class ShowFriendsToastAltListener implements OnClickListener
