/*
 * SQLiteOpenHelper over grewords.db that answers the service's lookups through one shared cursor.
 * getContentIdByBookId, getContentName and getPictureZip each run a query and store its cursor.
 * The no-argument getters then read a column from the first row of that stored cursor, so their
 * results depend on which query ran last. They return a fixed int default or null when no query
 * has run or the last one found no row. Text columns are stored as BLOBs, decoded as GB2312 and
 * trimmed.
 */
package com.privelor.toeflwords.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.UnsupportedEncodingException;

public final class WordDatabaseHelper extends SQLiteOpenHelper {
	private String columnContentId = "contentid";
	private String columnBookId = "bookid";
	/**
	 * Must match the literal contendname in the query projections below and the column created in
	 * onCreate.
	 */
	private String columnContentName = "contendname";
	private String columnPictureId = "pictureid";
	private String columnDetailed = "detailed";
	private String columnStarLevel = "starlevel";
	private String columnStartTime = "starttime";
	private String columnDuration = "duration";
	private String columnActState = "actstate";
	private String columnPictureName = "picturename";
	private String columnZip = "fzip";
	/**
	 * Shared across calls: each querying method replaces it, and the field getters read its first
	 * row.
	 */
	private Cursor cursor = null;
	private int rowIndex = 0;

	public WordDatabaseHelper(final Context context) {
		// Schema version 1. Raising it would run onUpgrade, which drops both tables.
		super(context, "grewords.db", null, 1);
	}

	/**
	 * Finds the row whose bookid equals localflag in table "sexbook" + bookId + "00". A bookId of
	 * 1 gives sexbook100, the only such table onCreate makes. Returns 1 when no row matches.
	 */
	public final int getContentIdByBookId(final int bookId, final int localflag) {
		// Filters on bookid rather than contentid. The filter value is put straight into the SQL
		// text, so localflag 5 gives the selection bookid=5 with no bound arguments.
		cursor = getReadableDatabase().query("sexbook" + String.format("%d00", bookId),
				new String[] { "contentid", "bookid", "contendname", "pictureid", "detailed", "starlevel", "starttime", "duration",
						"actstate", }, columnBookId + String.format("=%d", localflag), null, null, null, null);
		int i = 1;
		if (cursor != null && cursor.moveToFirst()) {
			// The same variable first holds the column position and then the int value read from
			// it.
			i = cursor.getColumnIndexOrThrow(columnContentId);
			i = cursor.getInt(i);
		}
		return i;
	}

	public final int getBookId() {
		// Returned unchanged when no query has run yet, or when the last one found no row.
		int bookid = 34340001;
		// moveToFirst rewinds the cursor, so repeated getter calls read the first row of the
		// stored cursor again.
		if (cursor != null && cursor.moveToFirst()) {
			bookid = cursor.getColumnIndexOrThrow(columnBookId);
			bookid = cursor.getInt(bookid);
		}
		return bookid;
	}

	public final String getDetailed() {
		String detailed = null;
		if (cursor != null && cursor.moveToFirst()) {
			rowIndex = 0;
			final int columnIndex = cursor.getColumnIndexOrThrow(columnDetailed);
			final byte[] termBuffer = cursor.getBlob(columnIndex);
			try {
				// The column holds raw bytes. Decoding them as GB2312 gives the text, and trim
				// removes leading and trailing whitespace.
				detailed = new String(termBuffer, "GB2312");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			detailed = detailed.trim();
		}
		return detailed;
	}

	public final String getStartTime() {
		String startTime = null;
		if (cursor != null && cursor.moveToFirst()) {
			rowIndex = 0;
			final int columnIndex = cursor.getColumnIndexOrThrow(columnStartTime);
			final byte[] termBuffer = cursor.getBlob(columnIndex);
			try {
				// Uses the same decode-and-trim steps as getDetailed, applied to the starttime
				// column.
				startTime = new String(termBuffer, "GB2312");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			startTime = startTime.trim();
		}
		return startTime;
	}

	public final String getContentName(final int bookId, final int localflag) {
		// Filters on contentid, unlike getContentIdByBookId. For bookId 1 and localflag 7, the
		// selection is contentid=7 on sexbook100.
		cursor = getReadableDatabase().query("sexbook" + String.format("%d00", bookId),
				new String[] { "contentid", "bookid", "contendname", "pictureid", "detailed", "starlevel", "starttime", "duration",
						"actstate", }, columnContentId + String.format("=%d", localflag), null, null, null, null);
		String contentName = null;
		if (cursor != null && cursor.moveToFirst()) {
			rowIndex = 0;
			final int columnIndex = cursor.getColumnIndexOrThrow(columnContentName);
			final byte[] termBuffer = cursor.getBlob(columnIndex);
			try {
				contentName = new String(termBuffer, "GB2312");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			contentName = contentName.trim();
		}
		return contentName;
	}

	public final int getPictureId() {
		// This default is kept when the stored cursor has no row.
		int pictureid = 34340001;
		if (cursor != null && cursor.moveToFirst()) {
			pictureid = cursor.getColumnIndexOrThrow(columnPictureId);
			pictureid = cursor.getInt(pictureid);
		}
		return pictureid;
	}

	public final int getActState() {
		int actstate = 34340001;
		if (cursor != null && cursor.moveToFirst()) {
			actstate = cursor.getColumnIndexOrThrow(columnActState);
			actstate = cursor.getInt(actstate);
		}
		return actstate;
	}

	public final int getDuration() {
		int duration = 34340001;
		if (cursor != null && cursor.moveToFirst()) {
			duration = cursor.getColumnIndexOrThrow(columnDuration);
			duration = cursor.getInt(duration);
		}
		return duration;
	}

	public final byte[] getPictureZip(final int bookId, final int localflag) {
		// Queries the picture table, for example apicture100 for bookId 1, with pictureid equal to
		// localflag. It fetches only the id, name and zip columns and stores the cursor as the
		// shared one.
		cursor = getReadableDatabase().query("apicture" + String.format("%d00", bookId),
				new String[] { "pictureid", "picturename", "fzip", }, columnPictureId + String.format("=%d", localflag), null, null,
				null, null);
		byte[] pictureZip = null;
		if (cursor != null && cursor.moveToFirst()) {
			rowIndex = 0;
			final int columnIndex = cursor.getColumnIndexOrThrow(columnZip);
			// The bytes are returned as stored, with no decoding; the result stays null when no
			// row matches.
			pictureZip = cursor.getBlob(columnIndex);
		}
		return pictureZip;
	}

	@Override
	public final void onCreate(final SQLiteDatabase db) {
		// contentid is the integer primary key. The name, detailed and starttime columns are
		// BLOBs, which matches the getBlob reads above.
		db.execSQL("Create table sexbook100("+columnContentId+" integer primary key,"
				+ columnBookId+" integer,"+columnContentName+" BLOB,"+columnPictureId+" integer,"
						+ columnDetailed+" BLOB,"+columnStarLevel+" integer,"+columnStartTime+" BLOB,"
								+ columnDuration+" integer,"+columnActState+" integer);");
		// pictureid is the primary key that getPictureZip matches against localflag; fzip holds
		// the raw picture bytes.
		db.execSQL("Create table apicture100("+columnPictureId+" integer primary key,"
				+ columnPictureName+" BLOB,"+columnZip+" BLOB);");
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		db.execSQL(" DROP TABLE IF EXISTS sexbook100"); // 进行表删除
		db.execSQL(" DROP TABLE IF EXISTS apicture100"); // 进行表删除
		// Recreates both tables empty, so any rows they held are lost on a version change.
		onCreate(db);
	}
}
