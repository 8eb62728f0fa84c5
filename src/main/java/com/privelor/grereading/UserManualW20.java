package com.privelor.grereading;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TabHost;

import com.privelor.toeflwords.service.ICallbackStub;
import com.privelor.toeflwords.service.IService;
import com.privelor.toeflwords.service.MainService;

/**
 * Hosts one writing in four tabs, each a separate UserPage activity, and binds to MainService to
 * load the writing text.
 */
public class UserManualW20 extends TabActivity {

	/**
	 * 100 before onCreate, 3000 once binding is requested; the service connection moves it to 3100
	 * after loading.
	 */
	int serviceState = 100;
	/**
	 * Valid writing ids run from 43600001 to 43600205 inclusive, 205 entries.
	 */
	private int firstWritingId = 43600001;
	private int lastWritingId = 43600205;

	// current writing
	int writingId = this.firstWritingId;

	// preferences
	private SharedPreferences mSharedPreferences = null;
	private SharedPreferences.Editor mEditor = null;
	// detail text of the current writing
	String resultText = null;
	// callback
	IService service = null;
	ICallbackStub mCallback = new UserManualW20Callback(this);
	// connection
	private ServiceConnection mConnection = new UserManualW20ServiceConnection(this);

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Tab host
		final TabHost tabHost = getTabHost();

		tabHost.addTab(tabHost.newTabSpec("Tab1").setIndicator("Thesis", this.getResources().getDrawable(R.drawable.sw_flag_nj))
				.setContent(new Intent(this, UserPage1.class)));
		tabHost.addTab(tabHost.newTabSpec("Tab2").setIndicator("Explain", this.getResources().getDrawable(R.drawable.sw_flag_sz))
				.setContent(new Intent(this, UserPage2.class)));
		tabHost.addTab(tabHost.newTabSpec("Tab3").setIndicator("Question", this.getResources().getDrawable(R.drawable.sw_flag_gz))
				.setContent(new Intent(this, UserPage3.class)));
		tabHost.addTab(tabHost.newTabSpec("Tab4").setIndicator("Key", this.getResources().getDrawable(R.drawable.sw_flag_sh))
				.setContent(new Intent(this, UserPage4.class)));

		this.mSharedPreferences = getSharedPreferences("leeego_cfg", Context.MODE_PRIVATE);
		this.mEditor = this.mSharedPreferences.edit();

		Intent intent;
		Uri uri;
		int value;
		// read the requested writing id from the intent data
		intent = getIntent();
		uri = intent.getData();
		if (uri != null) {
			// The intent data must be a bare decimal number; anything else throws
			// NumberFormatException.
			value = Integer.parseInt(uri.toString());
		} else {
			value = 0;
		}

		switch (value) {
		// 9008 resumes from the id saved under "writingid".
		case 9008:
			// restore the saved writing id and wrap it into the valid range
			this.writingId = this.mSharedPreferences.getInt("writingid", this.firstWritingId);
			// Shifts by the range size of 205, once: 43600000 becomes 43600205 and 43600206
			// becomes 43600001.
			if (this.writingId < this.firstWritingId) {
				this.writingId = this.writingId - this.firstWritingId + this.lastWritingId + 1;
			}
			if (this.writingId > this.lastWritingId) {
				this.writingId = this.writingId - this.lastWritingId + this.firstWritingId - 1;
			}
			break;
		default:
			// Any other value outside the range, including 0 when there is no data, keeps the
			// first id.
			if (value >= this.firstWritingId && value <= this.lastWritingId) {
				this.writingId = value;
			}
			break;
		}

		// start service
		// Must be set before bindService so onServiceConnected sees 3000 and loads the text.
		this.serviceState = 3000;
		intent = new Intent(this, MainService.class);
		this.bindService(intent, this.mConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets go of the service: the callback first, then the connection.
		try {
			if (this.service != null) {
				this.service.unregisterCallback(this.mCallback);
			}
		} catch (final RemoteException e) {
			Log.e("UserManualW20", "", e);
		}
		this.unbindService(this.mConnection);
	}

}
