/*
 * Declares the binder interface the word service exposes. It has fourteen calls: two register or
 * unregister callbacks, two open the database, one updates a row's actstate, and the rest read
 * fields or a picture. Ten of the calls take a bookId and localflag pair, and every call may throw
 * RemoteException when it crosses processes.
 */
package com.privelor.toeflwords.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IService extends IInterface {
	/**
	 * ServiceBinder returns 0 whether or not any row was changed.
	 */
	int updateActState(final int bookId, final int localflag, int actstate) throws RemoteException;

	/**
	 * Returns only a status code. In ServiceBinder the picture bytes themselves go to the
	 * registered callbacks through onDataReceived.
	 */
	int getPictureBlob(final int bookId, final int localflag) throws RemoteException;

	String getContentName(final int bookId, final int localflag) throws RemoteException;

	int getActState(final int bookId, final int localflag) throws RemoteException;

	int getBookId(final int bookId, final int localflag) throws RemoteException;

	int getPictureId(final int bookId, final int localflag) throws RemoteException;

	int getDuration(final int bookId, final int localflag) throws RemoteException;

	String getDetailed(final int bookId, final int localflag) throws RemoteException;

	String getStartTime(final int bookId, final int localflag) throws RemoteException;

	int getContentIdByBookId(final int bookId, final int localflag) throws RemoteException;

	void registerCallback(final ICallback callback) throws RemoteException;

	void unregisterCallback(final ICallback callback) throws RemoteException;

	/**
	 * ServiceBinder ignores actStatus and simply installs a fresh database helper.
	 */
	int openDatabase(final int actStatus) throws RemoteException;

	int reopenDatabase(final int actStatus) throws RemoteException;
}
