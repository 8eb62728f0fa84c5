/*
 * Shows one entry from a numbered set whose ids run from 43570001 to 43570145. The entry is chosen
 * by the integer in the launching intent's data or, for request 8008, by the id saved under
 * "spokenid" in the "leeego_cfg" preferences. onCreate works out the id, hands this activity to
 * four button listeners and to the service connection and callback, and binds MainService.
 * onDestroy saves the id, so a later 8008 launch reopens the same entry.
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

public class UserManualW14 extends Activity {

	int state = 100;
	/**
	 * Current entry id. 43570001 is both the default and the fallback when a request is out of
	 * range.
	 */
	int spokenId = 43570001;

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
	ICallbackStub callback = new W14ServiceCallback(this);

	private ServiceConnection connection = new W14ServiceConnection(this);

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usermanualw14);

		prefs = this.getSharedPreferences("leeego_cfg", MODE_PRIVATE);
		prefsEditor = prefs.edit();

		Intent intent = getIntent();
		// The data string must be a decimal integer. Anything else, including no data at all,
		// makes parseInt throw NumberFormatException, and onCreate fails.
		int requestId = Integer.parseInt(intent.getDataString());
		switch (requestId) {
		case 8008:
			spokenId = prefs.getInt("spokenid", 43570001);
			// Wraps a stored id that is one set-length outside the range back into it. For
			// example, 43570000 + 145 gives 43570145, and 43570146 - 43570145 + 43570001 - 1 gives
			// 43570001.
			if (spokenId < 43570001) {
				spokenId = spokenId + 145;
			}
			if (spokenId > 43570145) {
				spokenId = spokenId - 43570145 + 43570001 - 1;
			}
			break;
		default:
			// Other request numbers are used only when they fall inside the range; otherwise
			// spokenId keeps 43570001.
			if (requestId >= 43570001 && requestId <= 43570145) {
				spokenId = requestId;				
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

		detailButton.setOnClickListener(new W14ToggleTextClickListener(this));
		button1401
				.setOnClickListener(new W14PreviousWordClickListener(this));
		button1403.setOnClickListener(new W14NextWordClickListener(this));
		button1402.setOnClickListener(new W14OpenW15FinishClickListener(this));

		state = 3000;

		bindService(new Intent(this, MainService.class), connection,
				Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The id is stored before the service is released. commit writes synchronously, so the
		// value is saved before the activity goes away.
		if (prefsEditor != null) {
			prefsEditor.putInt("spokenid", spokenId);
			prefsEditor.commit();
		}
		// Lets go of the service: the callback first, then the connection.
		try {
			if (wordService != null) {
				wordService.unregisterCallback(callback);
			}
		} catch (RemoteException e) {
			Log.e("UserManualW14", "", e);
		}
		unbindService(connection);
	}
}
