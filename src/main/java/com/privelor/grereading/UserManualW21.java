/*
 * Shows one writing across four tabs (Thesis, Explain, Questions, Keys) inflated from a single
 * layout, with content fetched from the bound MainService. onCreate picks currentId from the
 * intent data or the saved preference, sets serviceState to 3000 and binds, and the first
 * connection reopens the database and calls showWriting. The button listeners change currentId or
 * itemIndex and call showWriting or showItem, which share questionIdBase and itemCount. onDestroy
 * saves currentId, then releases the callback and the binding.
 */
package com.privelor.grereading;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import com.privelor.toeflwords.service.ICallbackStub;
import com.privelor.toeflwords.service.IService;
import com.privelor.toeflwords.service.MainService;

public class UserManualW21 extends TabActivity {

	private TextView thesisText;
	private TextView explainText;
	private TextView questionsText;
	private TextView keysText;
	private TextView thesisTitledText;
	private TextView explainTitledText;
	private TextView questionsTitledText;
	private TextView keysTitledText;
	/**
	 * onCreate wires these: 2101 and 2103 step writings, 2102 gets OpenManualW17Listener, 2301 and
	 * 2303 step items, and 2302 shows the note.
	 */
	private Button button2101;
	private Button button2102;
	private Button button2103;
	private Button button2301;
	private Button button2302;
	private Button button2303;

	/**
	 * The value is 100 until onCreate, 3000 while waiting for the first connection, and 3100 once
	 * that connection has loaded the first writing.
	 */
	int serviceState = 100;
	/**
	 * Valid writing ids form two inclusive ranges, firstWritingId to firstRangeEnd and
	 * secondRangeStart to lastWritingId, and onCreate and the writing listeners keep currentId
	 * inside them.
	 */
	int firstWritingId = 43600001;
	int firstRangeEnd = 43600046;
	int secondRangeStart = 43600101;
	int lastWritingId = 43600205;

	// current writing and its question items
	int currentId = this.firstWritingId;
	/**
	 * Replaced from the service in showWriting; question item n is read at questionIdBase + n, and
	 * its key 10000 above that.
	 */
	private int questionIdBase = this.firstWritingId + 20000;
	/**
	 * These hold the item count of the current writing and the 0-based item shown; showWriting
	 * resets the index to 0, and the item listeners keep it within 0 to itemCount - 1.
	 */
	int itemCount = 0;
	int itemIndex = 0;

	// preferences
	private SharedPreferences mSharedPreferences = null;
	private SharedPreferences.Editor mEditor = null;
	// callback
	IService service = null;
	ICallbackStub mCallback = new UserManualW21Callback(this);
	// connection
	private ServiceConnection mConnection = new UserManualW21ServiceConnection(this);

	/**
	 * Note of the key item last shown. It is null until a writing with items is shown and stays
	 * unchanged by a writing whose itemCount is 0.
	 */
	String noteText = null;

	/**
	 * Loads currentId into all four tabs through service, which must be connected. If there are
	 * items, item 0 and its key are loaded too. A RemoteException stops at that step, so later
	 * views keep showing the previous writing.
	 */
	public final void showWriting() {
		try {
			String result;

			// thesis title
			result = this.service.getContentName(16, this.currentId);
			this.thesisTitledText.setText(result);

			// thesis detail
			result = this.service.getDetailed(16, this.currentId) + "\n\n\n";
			// Every hyphen in fetched text is shown as an apostrophe, and each detail text here
			// gets the same replacement.
			result = result.replaceAll("-", "'");
			this.thesisText.setText(result);
			this.thesisText.setMovementMethod(ScrollingMovementMethod.getInstance());

			// question item count
			this.questionIdBase = this.service.getPictureId(16, this.currentId);
			// This pair locates the writing's question items: base 500 with duration 3 means
			// questions at 500, 501 and 502.
			this.itemCount = this.service.getDuration(16, this.currentId);
			this.itemIndex = 0;

			// explain title
			result = this.service.getContentName(17, this.currentId + 10000);
			this.explainTitledText.setText(result);

			// explain detail
			result = this.service.getDetailed(17, this.currentId + 10000) + "\n\n";
			result = result.replaceAll("-", "'");
			this.explainText.setText(result);
			this.explainText.setMovementMethod(ScrollingMovementMethod.getInstance());

			// With no items, the Questions and Keys tabs keep whatever the previous writing put
			// there.
			if (this.itemCount > 0) {
				// question items
				// title
				result = this.service.getContentName(18, this.questionIdBase);
				this.questionsTitledText.setText(result);

				// detail
				result = this.service.getDetailed(18, this.questionIdBase) + "\n\n";
				result = result.replaceAll("-", "'");
				this.questionsText.setText(result);
				this.questionsText.setMovementMethod(ScrollingMovementMethod.getInstance());

				// key items
				// title
				result = this.service.getContentName(19, this.questionIdBase + 10000);
				this.keysTitledText.setText(result);

				// detail
				result = this.service.getDetailed(19, this.questionIdBase + 10000) + "\n\n";
				result = result.replaceAll("-", "'");
				this.keysText.setText(result);
				this.keysText.setMovementMethod(ScrollingMovementMethod.getInstance());

				// key item note
				this.noteText = this.service.getStartTime(19, this.questionIdBase + 10000);
			}

		} catch (final RemoteException e) {
			Log.e("UserManualW21", "", e);
		}
	}

	/**
	 * Shows the item passed in as itemIndex, with its key 10000 ids higher, using the base from
	 * the last showWriting: with questionIdBase 500, item 2 reads question 502 and key 10502.
	 */
	public final void showItem(final int itemId) {
		try {
			String result;

			// questions
			// title
			result = this.service.getContentName(18, this.questionIdBase + itemId);
			this.questionsTitledText.setText(result);

			// detail
			result = this.service.getDetailed(18, this.questionIdBase + itemId) + "\n\n";
			result = result.replaceAll("-", "'");
			this.questionsText.setText(result);
			this.questionsText.setMovementMethod(ScrollingMovementMethod.getInstance());

			// keys
			// title
			result = this.service.getContentName(19, this.questionIdBase + itemId + 10000);
			this.keysTitledText.setText(result);

			// detail
			result = this.service.getDetailed(19, this.questionIdBase + itemId + 10000) + "\n\n";
			result = result.replaceAll("-", "'");
			this.keysText.setText(result);
			this.keysText.setMovementMethod(ScrollingMovementMethod.getInstance());

			// key item note
			this.noteText = this.service.getStartTime(19, this.questionIdBase + itemId + 10000);
		} catch (final RemoteException e) {
			Log.e("UserManualW21", "", e);
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final TabHost tabHost = getTabHost();

		// Inflating first makes view1 to view4 exist for setContent and lets the findViewById
		// calls below find the views.
		LayoutInflater.from(this).inflate(R.layout.usermanualw21, tabHost.getTabContentView(), true);

		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("Thesis", this.getResources().getDrawable(R.drawable.sw_flag_nj))
				.setContent(R.id.view1));
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("Explain", this.getResources().getDrawable(R.drawable.sw_flag_sz))
				.setContent(R.id.view2));
		tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("Questions", this.getResources().getDrawable(R.drawable.sw_flag_gz))
				.setContent(R.id.view3));
		tabHost.addTab(tabHost.newTabSpec("tab4").setIndicator("Keys", this.getResources().getDrawable(R.drawable.sw_flag_sh))
				.setContent(R.id.view4));

		this.thesisText = (TextView) findViewById(R.id.thesis);
		this.explainText = (TextView) findViewById(R.id.explain);
		this.questionsText = (TextView) findViewById(R.id.questions);
		this.keysText = (TextView) findViewById(R.id.keys);
		this.thesisTitledText = (TextView) findViewById(R.id.thesis_titled);
		this.explainTitledText = (TextView) findViewById(R.id.explain_titled);
		this.questionsTitledText = (TextView) findViewById(R.id.questions_titled);
		this.keysTitledText = (TextView) findViewById(R.id.keys_titled);
		this.button2101 = (Button) findViewById(R.id.bt_2101);
		this.button2102 = (Button) findViewById(R.id.bt_2102);
		this.button2103 = (Button) findViewById(R.id.bt_2103);
		this.button2301 = (Button) findViewById(R.id.bt_2301);
		this.button2302 = (Button) findViewById(R.id.bt_2302);
		this.button2303 = (Button) findViewById(R.id.bt_2303);

		this.mSharedPreferences = getSharedPreferences("leeego_cfg", Context.MODE_PRIVATE);
		this.mEditor = this.mSharedPreferences.edit();

		Intent intent;
		Uri uri;
		int value;
		// get the word content
		intent = getIntent();
		uri = intent.getData();
		if (uri != null) {
			// The data string must be a plain integer, or NumberFormatException propagates out of
			// onCreate.
			value = Integer.parseInt(uri.toString());
		} else {
			value = 0;
		}

		switch (value) {
		// The value 9008 selects the writing id saved by onDestroy instead of an id carried in the
		// data.
		case 9008:
			// restore the saved writing id; fall back to the first one if it is outside both ranges
			this.currentId = this.mSharedPreferences.getInt("writingid", this.firstWritingId);
			// Because && binds tighter than ||, this resets ids below the first range, inside the
			// gap or above the last range: a saved 43600050 becomes 43600001.
			if (this.currentId < this.firstWritingId || this.currentId > this.firstRangeEnd
					&& this.currentId < this.secondRangeStart || this.currentId > this.lastWritingId) {
				this.currentId = this.firstWritingId;
			}
			break;
		default:
			// Any other value, including 0 when there is no data, is used only if it falls in one
			// of the two ranges.
			if (value >= this.firstWritingId && value <= this.firstRangeEnd) {
				this.currentId = value;
			} else if (value >= this.secondRangeStart && value <= this.lastWritingId) {
				this.currentId = value;
			} else {
				this.currentId = this.firstWritingId;
			}
			break;
		}

		// start service
		// Must be 3000 before bindService, because the connection loads content only in that
		// state.
		this.serviceState = 3000;
		intent = new Intent(this, MainService.class);
		this.bindService(intent, this.mConnection, Context.BIND_AUTO_CREATE);

		this.button2103.setOnClickListener(new NextWritingListener(this));
		this.button2101.setOnClickListener(new PreviousWritingListener(this));
		this.button2102.setOnClickListener(new OpenManualW17Listener(this));
		this.button2303.setOnClickListener(new NextItemListener(this));
		this.button2301.setOnClickListener(new PreviousItemListener(this));
		this.button2302.setOnClickListener(new ShowNoteListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// save settings
		if (this.mEditor != null) {
			// Saved so that a later start with data 9008 resumes at this writing.
			this.mEditor.putInt("writingid", this.currentId);
			this.mEditor.commit();
		}
		// Lets go of the service: the callback first, then the connection.
		try {
			if (this.service != null) {
				this.service.unregisterCallback(this.mCallback);
			}
		} catch (final RemoteException e) {
			Log.e("UserManualW21", "", e);
		}
		this.unbindService(this.mConnection);
	}
}
