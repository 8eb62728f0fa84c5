/*
 * Lists either a table of contents or search results built from MainService titles, and opens the
 * tapped entry in UserManualW14 by passing its id as intent data. onCreate picks the mode from the
 * numeric intent data: 81 means contents, and 82 means a search for the saved "searchWord"
 * preference. Contents moves through states 3000, 3100 and 3200; search moves through 2000 and
 * 2100, then ends at 2200, or at 2400 when nothing matched. Each list method acts only in its x100
 * state and moves the state on, and onListItemClick reads the final state to decide what a tap
 * does. Rows are maps whose "title" and "img" keys SimpleAdapter binds into the usermanualw15 row
 * layout.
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
import com.privelor.toeflwords.service.ICallbackStub;
import com.privelor.toeflwords.service.IService;
import com.privelor.toeflwords.service.MainService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManualW15 extends ListActivity {

	int state = 100;
	/**
	 * Row count for the contents list. Its 17 matches the 17 ids in onListItemClick, and search
	 * overwrites it with the number of matches.
	 */
	int resultCount = 17;
	int nextWordId = 43560001;
	int[] resultIds;
	String searchWord;

	UserManualW15 context = this;

	IService wordService = null;
	ICallbackStub callback = new W15ServiceCallback(this);
	private SharedPreferences prefs = null;

	private ServiceConnection connection = new W15ServiceConnection(this);

	/**
	 * Does nothing unless state is 3100, and it needs wordService to be set.
	 */
	final void showContents() {

		if (state == 3100) {
			// show table of contents
			List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();

			// Titles come from getContentName(14, ...), starting at nextWordId and wrapping within
			// 43560001..43560145; for example, 43560145 steps to 43560146, which wraps to
			// 43560001. A RemoteException leaves that row as an empty map, so the list still has
			// 17 rows.
			for (int n = 0; n < resultCount; n++) {
				Map<String, Object> listitem = new HashMap<String, Object>();

				try {
					listitem.put("title",
							wordService.getContentName(14, nextWordId));

					listitem.put("img", R.drawable.sw_flag_sh);
				} catch (RemoteException e) {
					Log.e("UserManualW15", "", e);
				}

				listitems.add(listitem);

				nextWordId++;
				if (nextWordId < 43560001) {
					nextWordId = nextWordId + 145;
				}
				if (nextWordId > 43560145) {
					nextWordId = nextWordId - 43560145 + 43560001 - 1;
				}
			}

			setListAdapter(new SimpleAdapter(context, listitems,
					R.layout.usermanualw15, new String[] { "title", "img" },
					new int[] { R.id.title, R.id.img }));

			state = 3200;
		}
	}

	final void showSearchResults() {

		if (state == 2100) {
			// show search results
			List<Map<String, Object>> listitems = new ArrayList<Map<String, Object>>();
			// Matches are capped at ten, because resultIds has ten slots and the loop breaks on
			// the tenth match.
			resultCount = 0;

			if (resultIds == null) {
				resultIds = new int[10];
			}

			try {
				// Scans every id in order with getContentName(15, ...). The try surrounds the
				// whole loop, so a RemoteException ends the scan but keeps the rows already found.
				for (int wordId = 43570001; wordId <= 43570145; wordId++) {

					String title = wordService.getContentName(15, wordId);

					if (title.contains(searchWord)) {
						Map<String, Object> listitem = new HashMap<String, Object>();

						listitem.put("title", title);

						listitem.put("img", R.drawable.sw_flag_sz);

						resultIds[resultCount] = wordId;

						listitems.add(listitem);

						resultCount++;

						if (resultCount >= 10) {
							break;
						}
					}
				}
			} catch (RemoteException e) {
				Log.e("UserManualW15", "", e);
			}

			state = 2200;

			// When nothing matched, a single placeholder row is shown, and state 2400 makes a tap
			// simply close the activity.
			if (resultCount <= 0) {
				// no matches found
				Map<String, Object> listitem = new HashMap<String, Object>();

				listitem.put("title", "No result is searched.");

				listitem.put("img", R.drawable.sw_flag_gz);

				listitems.add(listitem);

				resultCount++;
				state = 2400;
			}

			setListAdapter(new SimpleAdapter(context, listitems,
					R.layout.usermanualw15, new String[] { "title", "img" },
					new int[] { R.id.title, R.id.img }));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		searchWord = intent.getDataString();
		// For any number other than 81 or 82, state stays 100, which neither list method nor
		// onListItemClick acts on.
		int requestId = Integer.parseInt(searchWord);
		switch (requestId) {
		case 81:
			state = 3000;

			break;
		case 82:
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
			Log.e("UserManualW15", "", e);
		}
		unbindService(connection);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// show contents page
		if (state == 3200) {
			// Holds one id per contents row, so positions 0 to 16 each pick the entry that
			// UserManualW14 opens. All of these ids lie within the range UserManualW14 accepts.
			int[] idList = { 43570001, 43570011, 43570021, 43570031, 43570041,
					43570051, 43570061, 43570071, 43570081, 43570091, 43570101,
					43570111, 43570121, 43570131, 43570141, 43570143, 43570145 };

			Intent mIntent = new Intent(this, UserManualW14.class);
			mIntent.setData(Uri.parse(String.format("%d", idList[position])));
			startActivity(mIntent);
			context.finish();
		} else if (state == 2200) {
			// show a result page

			Intent mIntent = new Intent(this, UserManualW14.class);
			// resultIds[position] lines up with the tapped row, because the rows and the ids were
			// added in the same order.
			mIntent.setData(Uri.parse(String
					.format("%d", resultIds[position])));
			startActivity(mIntent);
			context.finish();
		} else if (state == 2400) {
			context.finish();
		}
	}

}
