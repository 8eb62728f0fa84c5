/*
 * Supplies the word database: a SQLiteOpenHelper for grewords.db at version 1 whose onCreate and
 * onUpgrade do nothing, plus copyDatabase, which copies the bundled asset of the same name into
 * the app's database directory when that file cannot be opened. Tables come only from the copied
 * asset, so copyDatabase has to run before the database is read through the helper.
 */
package com.privelor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class WordDatabaseHelper extends SQLiteOpenHelper {

	private final Context context;
	private SQLiteDatabase database;
	/**
	 * checkDatabase and copyDatabase both build the file path from this directory and the database
	 * name. The constructor sets it to the context's database directory.
	 */
	private static String databasePath = "/data/data/com.privelor.grereading/databases/";
	/**
	 * One name serves as the helper's file name, the asset name and the copy target.
	 */
	private static String databaseName = "grewords.db";

	public WordDatabaseHelper(final Context context) {
		super(context, WordDatabaseHelper.databaseName, null, 1);
		this.context = context;
		// Appends a slash so that databasePath + databaseName forms the full file path.
		WordDatabaseHelper.databasePath = context.getDatabasePath(WordDatabaseHelper.databaseName).getParent() + "/";
	}

	@Override
	public final void onCreate(final SQLiteDatabase db) {
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
	}

	/*
	 * check if the database is existed or not
	 */
	private static boolean checkDatabase() {
		SQLiteDatabase sqLiteDatabase = null;
		try {
			final String path = WordDatabaseHelper.databasePath + WordDatabaseHelper.databaseName;
			// A missing or unreadable file throws SQLiteException, which is caught here, so the
			// method returns false; a database that did open is closed at once.
			sqLiteDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		} catch (final SQLiteException e) {
		}
		if (sqLiteDatabase != null) {
			sqLiteDatabase.close();
		}
		return sqLiteDatabase != null;
	}

	/*
	 * copy database
	 */
	public final void copyDatabase() {
		if (!WordDatabaseHelper.checkDatabase()) {
			// Lets the helper create the database file, and with it the directory, before
			// FileOutputStream overwrites it with the asset bytes.
			getReadableDatabase();
			try {
				final InputStream myInput = this.context.getAssets().open(WordDatabaseHelper.databaseName);
				final String path = WordDatabaseHelper.databasePath + WordDatabaseHelper.databaseName;
				final OutputStream myOutput = new FileOutputStream(path);
				final byte[] buffer = new byte[myInput.available()];
				int length;
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}
				myOutput.flush();
				myOutput.close();
				myInput.close();
			} catch (final IOException e) {
				// The IOException becomes an Error, so a failed copy reaches the caller unchecked.
				throw new Error("Error copying database");
			}
		}
	}

	@Override
	public final synchronized void close() {
		if (this.database != null) {
			this.database.close();
		}
		this.database = null;
		super.close();
	}

}
