/*
 * Thesis tab of UserManualW20: it shows a title and a scrollable detail text that
 * UserManualW20ServiceConnection writes into its package-private fields. It wires the detail
 * toggle and the previous and next buttons to listeners that act on state, currentId and those
 * texts.
 */
package com.privelor.grereading;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.TextView;

public class UserPage1 extends Activity {

	/**
	 * The value is 100 before onCreate, 3000 after it, 3100 once the connection has supplied
	 * content, and 3200 while ToggleDetailListener shows the detail.
	 */
	int state = 100;
	int firstWritingId = 43600001;
	int lastWritingId = 43600205;
	int currentId = this.firstWritingId;

	TextView titleView = null;
	TextView detailView = null;
	private Button detailButton = null;
	private Button button1401 = null;
	private Button button1402;
	private Button button1403 = null;
	String detailText = null;
	String titleText = null;

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usermanualw13);

		this.titleView = (TextView) findViewById(R.id.titled);
		this.detailView = (TextView) findViewById(R.id.detailed);
		this.detailButton = (Button) findViewById(R.id.bt_detail);
		this.button1401 = (Button) findViewById(R.id.bt_1401);
		this.button1402 = (Button) findViewById(R.id.bt_1402);
		this.button1403 = (Button) findViewById(R.id.bt_1403);

		this.detailView.setMovementMethod(ScrollingMovementMethod.getInstance());

		this.detailButton.setOnClickListener(new ToggleDetailListener(this));
		this.button1401.setOnClickListener(new PreviousPageListener(this));
		this.button1403.setOnClickListener(new NextPageListener(this));
		this.button1402.setOnClickListener(new PageOpenManualW17Listener(this));

		// Set last; the page listeners ignore clicks in 3000 until the connection moves the page
		// to 3100.
		this.state = 3000;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
