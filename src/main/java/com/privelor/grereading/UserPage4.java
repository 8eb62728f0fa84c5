/*
 * Key tab content that UserManualW20 starts through an Intent; it only sets the usermanualw15
 * layout, which UserPage2 and UserPage3 also use.
 */
package com.privelor.grereading;

import android.app.Activity;
import android.os.Bundle;

public class UserPage4 extends Activity {

	private int firstWritingId = 43600001;
	private int lastWritingId = 43600205;
	private int currentId = this.firstWritingId;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usermanualw15);
	}
}
