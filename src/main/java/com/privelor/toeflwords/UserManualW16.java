/*
 * Shows one entry from a numbered set bounded by lowerBound and upperBound. The entry is chosen by
 * the integer in the launching intent's data or, for request 9008, by the id saved under
 * "writingid" in the "leeego_cfg" preferences. onCreate inflates the usermanualw13 layout, works
 * out the id, hands this activity to the button listeners and to the service connection and
 * callback, and binds MainService. onDestroy saves the id, unregisters the callback and unbinds,
 * so a later 9008 launch resumes at the same entry.
 */
package com.privelor.toeflwords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.privelor.grereading.R;
import com.privelor.toeflwords.service.ICallbackStub;
import com.privelor.toeflwords.service.IService;
import com.privelor.toeflwords.service.MainService;

public class UserManualW16 extends Activity {

	int state = 100;
	int writingId = 43530001;
	/**
	 * Inclusive bounds of the valid ids, which is 246 values. onCreate keeps writingId between
	 * them.
	 */
	int lowerBound = 43530001, upperBound = 43530246;

	private SharedPreferences prefs = null;
	private SharedPreferences.Editor prefsEditor = null;

	TextView titleView = null;
	TextView detailView = null;
	private Button detailButton = null;
	private Button button1401 = null;
	private Button button1402;
	private Button button1403 = null;

	String detailText = null;

	IService wordService = null;
	ICallbackStub callback = new W16ServiceCallback(this);

	private ServiceConnection connection = new W16ServiceConnection(this);

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usermanualw13);

		prefs = this.getSharedPreferences("leeego_cfg", MODE_PRIVATE);
		prefsEditor = prefs.edit();

		Intent intent = getIntent();
		// The data must be a decimal integer; otherwise parseInt throws NumberFormatException and
		// the activity fails to start.
		int requestId = Integer.parseInt(intent.getDataString());
		switch (requestId) {
		case 9008:
			writingId = prefs.getInt("writingid", lowerBound);
			// Wraps once in either direction by the range length, upperBound - lowerBound + 1 =
			// 246. So 43530000 becomes 43530246, and 43530247 becomes 43530247 - 43530246 +
			// 43530001 - 1 = 43530001. An id more than one length outside the range stays out of
			// range.
			if (writingId < lowerBound) {
				writingId = writingId + upperBound - lowerBound + 1;
			}
			if (writingId > upperBound) {
				writingId = writingId - upperBound + lowerBound - 1;
			}
			break;
		default:
			// A request outside the bounds leaves writingId at lowerBound.
			if (requestId >= lowerBound && requestId <= upperBound) {
				writingId = requestId;				
			}
			break;
		}

		titleView = (TextView) this.findViewById(R.id.titled);
		detailView = (TextView) this.findViewById(R.id.detailed);
		detailButton = (Button) this.findViewById(R.id.bt_detail);
		button1401 = (Button) this.findViewById(R.id.bt_1401);
		button1402 = (Button) this.findViewById(R.id.bt_1402);
		button1403 = (Button) this.findViewById(R.id.bt_1403);

		detailView.setMovementMethod(ScrollingMovementMethod.getInstance());

		detailButton.setOnClickListener(new W16ToggleTextClickListener(this));
		button1401.setOnClickListener(new W16PreviousWordClickListener(this));
		button1403.setOnClickListener(new W16NextWordClickListener(this));
		button1402.setOnClickListener(new W16OpenW17FinishClickListener(this));

		state = 3000;

		bindService(new Intent(this, MainService.class), connection,
				Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The id is stored before the service is released, so the next 9008 request reopens this
		// entry.
		if (prefsEditor != null) {
			prefsEditor.putInt("writingid", writingId);
			prefsEditor.commit();
		}
		// Lets go of the service: the callback first, then the connection.
		try {
			if (wordService != null) {
				wordService.unregisterCallback(callback);
			}
		} catch (RemoteException e) {
			Log.e("UserManualW16", "", e);
		}
		unbindService(connection);
	}
}
