/*
 * Implements IService on top of MainService's shared fields. openDatabase and reopenDatabase
 * replace the service's helper, the getters delegate to that helper, and getPictureBlob broadcasts
 * picture bytes to every registered callback. Until one of the open calls has run, database is
 * null, and each database call returns 0, null or 1 without touching SQLite. Six getters ignore
 * their bookId and localflag arguments and instead read the row left by the helper's last query.
 * So getContentName or getContentIdByBookId has to run first to choose that row.
 */
package com.privelor.toeflwords.service;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.os.RemoteException;

final class ServiceBinder extends IServiceStub {
	private MainService service;

	ServiceBinder(final MainService service) {
		this.service = service;
	}

	@Override
	public final void registerCallback(final ICallback callback) {
		// Null callbacks are dropped here instead of being passed to RemoteCallbackList.
		if (callback != null) {
			service.callbacks.register(callback);
		}
	}

	@Override
	public final void unregisterCallback(final ICallback callback) {
		if (callback != null) {
			service.callbacks.unregister(callback);
		}
	}

	@Override
	public final int getDuration(final int bookId, final int localflag) {
		// Both arguments are unused; the value comes from whatever row the helper's last query
		// left in its cursor.
		return service.database == null ? 0 : service.database.getDuration();
	}

	@Override
	public final int updateActState(final int bookId, final int localflag, final int actstate) {
		if (service.database != null) {
			final SQLiteDatabase db = service.database.getWritableDatabase();
			final ContentValues myActState = new ContentValues();
			myActState.put("actstate", actstate);
			final String where = "contentid=?";
			// localflag is matched against contentid. For example, bookId 1 and localflag 7 set
			// actstate in table sexbook100 on the row where contentid is 7.
			final String whereValue = Integer.toString(localflag);
			final String[] whereArgs = { whereValue };
			final String tableName = "sexbook" + String.format("%d00", bookId);
			// The count of updated rows is discarded, so the method returns 0 whether or not a row
			// matched.
			db.update(tableName, myActState, where, whereArgs);
		}
		return 0;
	}

	@Override
	public final int openDatabase(final int actStatus) {
		// actStatus is ignored. Each call installs a fresh helper, so the getters see no cursor
		// until a querying call runs on the new one.
		service.database = new WordDatabaseHelper(service);
		return 0;
	}

	@Override
	public final int reopenDatabase(final int actStatus) {
		// Behaves the same as openDatabase.
		service.database = new WordDatabaseHelper(service);
		return 0;
	}

	@Override
	public final int getActState(final int bookId, final int localflag) {
		return service.database == null ? 0 : service.database.getActState();
	}

	@Override
	public final int getContentIdByBookId(final int bookId, final int localflag) {
		// Unlike the plain getters, this call runs a query, which sets the cursor the plain
		// getters then read.
		return service.database == null ? 0 : service.database.getContentIdByBookId(bookId, localflag);
	}

	@Override
	public final int getBookId(final int bookId, final int localflag) {
		return service.database == null ? 0 : service.database.getBookId();
	}

	@Override
	public final int getPictureId(final int bookId, final int localflag) {
		return service.database == null ? 0 : service.database.getPictureId();
	}

	@Override
	public final String getDetailed(final int bookId, final int localflag) {
		return service.database == null ? null : service.database.getDetailed();
	}

	@Override
	public final String getStartTime(final int bookId, final int localflag) {
		return service.database == null ? null : service.database.getStartTime();
	}

	@Override
	public final String getContentName(final int bookId, final int localflag) {
		// Runs a contentid query, which replaces the cursor that the plain getters read.
		return service.database == null ? null : service.database.getContentName(bookId, localflag);
	}

	@Override
	public final synchronized int getPictureBlob(final int bookId, final int localflag) {
		if (service.database == null) {
			// 1 means no database. 0 below means a broadcast went out, even when bytearr is null
			// because no picture row matched.
			return 1;
		}
		// This query also replaces the helper's shared cursor with a row from an apicture table.
		final byte[] bytearr = service.database.getPictureZip(bookId, localflag);
		// One broadcast at a time: synchronized, as clients call in on several binder threads.
		final int n = service.callbacks.beginBroadcast();
		// a failing callback is logged, and the others still get the picture
		for (int i = 0; i < n; i++) {
			try {
				service.callbacks.getBroadcastItem(i).onDataReceived(bytearr);
			} catch (RemoteException e) {
				Log.e("MainService", "", e);
			}
		}
		service.callbacks.finishBroadcast();
		return 0;
	}
}
