/*
 * Presents either 36 exercise links or pages of search results over exercise text from
 * MainService, and opens the chosen exercise in UserManualW21 by passing its id as intent data.
 * onCreate takes the mode from the numeric intent data: 91 means contents, and 92 means a search
 * for the saved "searchWord" preference. Contents moves through states 3000, 3100 and 3200; search
 * moves through 2000 and 2100, then ends at 2200, or at 2400 when nothing matched. currentId is
 * shared state. It is the search cursor that lets each page resume where the previous one stopped,
 * showContents also steps it, and a contents tap overwrites it.
 */
package com.privelor.toeflwords;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.privelor.grereading.R;
import com.privelor.grereading.UserManualW21;
import com.privelor.toeflwords.service.ICallbackStub;
import com.privelor.toeflwords.service.IService;
import com.privelor.toeflwords.service.MainService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManualW17 extends ListActivity {

	int state = 100;
	private int[] resultIds;
	private String searchWord;

	/**
	 * Valid ids form two inclusive ranges, firstId..rangeEnd and rangeStart..lastId, with a gap
	 * between 43600046 and 43600101.
	 */
	int firstId = 43600001, rangeEnd = 43600046, rangeStart = 43600101,
			lastId = 43600205;
	int currentId = firstId;

	/**
	 * Holds one id per contents row: 36 entries, matching the starting value of resultCount.
	 */
	private int[] idList = { 43600001, 43600005, 43600009, 43600014, 43600018,
			43600022, 43600027, 43600032, 43600038, 43600041, 43600043,
			43600101, 43600106, 43600107, 43600109, 43600111, 43600113,
			43600116, 43600121, 43600126, 43600131, 43600136, 43600141,
			43600143, 43600146, 43600156, 43600161, 43600166, 43600168,
			43600171, 43600176, 43600181, 43600186, 43600191, 43600196,
			43600201 };

	int resultCount = 36;

	private SharedPreferences prefs = null;

	UserManualW17 context = this;

	IService wordService = null;
	ICallbackStub callback = new W17ServiceCallback(this);
	private ServiceConnection connection = new W17ServiceConnection(this);

	/**
	 * Runs only in state 2100 with wordService set. It builds one page of at most ten matches,
	 * starting from currentId.
	 */
	final void showSearchResults() {

		if (state == 2100) {
			// show search results
			List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();
			resultCount = 0;

			if (resultIds == null) {
				resultIds = new int[10];
			}

			try {
				// Only the first range, up to rangeEnd, is searched. Matching is against the
				// getDetailed text, not the title.
				while (currentId <= rangeEnd) {

					wordService.getContentName(16, currentId);

					String text = wordService.getDetailed(16,
							currentId);

					if (text.contains(searchWord)) {
						Map<String, Object> listitem = new HashMap<String, Object>();

						// A row title is at most the first 39 characters plus "...". For example,
						// a 120-character text shows 39 characters, while a 20-character text
						// shows all 20.
						listitem.put("title", 
								text.substring(0, Math.min(39, text.length())) +  "...");

						listitem.put("img", R.drawable.sw_flag_sz);

						resultIds[resultCount] = currentId;

						listitems.add(listitem);

						resultCount++;

						if (resultCount >= 10) {
							// the next page starts after this match
							currentId++;
							break;
						}
					}

					currentId++;
				}
			} catch (RemoteException e) {
				Log.e("UserManualW17", "", e);
			}

			state = 2200;

			// Once currentId has passed rangeEnd, any further page finds nothing and lands here.
			// So paging ends with the placeholder row, whose tap closes the activity.
			if (resultCount <= 0) {
				// no matches found
				Map<String, Object> listitem = new HashMap<String, Object>();

				listitem.put("title", "No result is searched.");

				listitem.put("img", R.drawable.sw_flag_gz);

				listitems.add(listitem);

				// The placeholder counts as the single row.
				resultCount = 1;
				state = 2400;
			} else {
				// add list item: next page
				Map<String, Object> listitem = new HashMap<String, Object>();

				// This row sits at index resultCount, right after the matches. onListItemClick
				// recognises that position as the request for the next page.
				listitem.put("title", "Next Page");

				listitem.put("img", R.drawable.sw_flag_bj);

				listitems.add(listitem);
			}

			setListAdapter(new SimpleAdapter(context, listitems,
					R.layout.usermanualw15, new String[] { "title", "img" },
					new int[] { R.id.title, R.id.img }));
		}
	}

	final void showContents() {

		if (state == 3100) {
			// show table of contents
			List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();

			// Labels rows "exercise 1" upward without any service call. The row count is 36 unless
			// a search has changed resultCount.
			for (int n = 0; n < resultCount; n++) {
				Map<String, Object> listitem = new HashMap<String, Object>();

				listitem.put("title", String.format("exercise %d", n + 1));

				listitem.put("img", R.drawable.sw_flag_sh);

				listitems.add(listitem);

				// step to the next id, skipping the gap between the two ranges
				currentId++;
				// For example, 43600046 steps to 43600047, which falls in the gap and jumps to
				// 43600101. Likewise, 43600205 steps past lastId and returns to 43600001.
				if (currentId > lastId) {
					currentId = firstId;
				} else if (currentId > rangeEnd && currentId < rangeStart) {
					currentId = rangeStart;
				}
			}

			setListAdapter(new SimpleAdapter(context, listitems,
					R.layout.usermanualw15, new String[] { "title", "img" },
					new int[] { R.id.title, R.id.img }));

			state = 3200;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		searchWord = intent.getDataString();
		// The data must be a decimal integer. Any number other than 91 or 92 leaves state at 100,
		// so no list is built and taps do nothing.
		int requestId = Integer.parseInt(searchWord);
		switch (requestId) {
		case 91:
			state = 3000;

			break;
		case 92:
			prefs = this.getSharedPreferences("leeego_cfg", MODE_PRIVATE);
			searchWord = prefs.getString("searchWord", "");
			state = 2000;
			break;
		default:
			break;
		}

		bindService(new Intent(this, MainService.class), connection,
				Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets go of the service: the callback first, then the connection.
		try {
			if (wordService != null) {
				wordService.unregisterCallback(callback);
			}
		} catch (RemoteException e) {
			Log.e("UserManualW17", "", e);
		}
		unbindService(connection);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// show contents page
		if (state == 3200) {

			Intent mIntent = new Intent(this, UserManualW21.class);
			// currentId is overwritten with the chosen id before the launch.
			currentId = idList[position];
			mIntent.setData(Uri.parse(String.format("%d", currentId)));
			startActivity(mIntent);
			context.finish();
		} else if (state == 2200) {
			// show a result page
			if (position == resultCount) {
				// Resetting to 2100 lets showSearchResults build the next page, continuing from
				// where currentId stopped.
				state = 2100;
				showSearchResults();
			} else {

				Intent mIntent = new Intent(this, UserManualW21.class);
				// Match rows and resultIds were filled in the same order, so the position indexes
				// the right id.
				mIntent.setData(Uri.parse(String
						.format("%d", resultIds[position])));
				startActivity(mIntent);
				context.finish();
			}
		} else if (state == 2400) {
			context.finish();
		}
	}
}
