/*
 * Sends all fourteen IService calls through one helper, call, which builds the request and waits
 * for the reply. callInt and callString read a single result and recycle the reply, while the two
 * callback registrations read nothing. Codes run from 1 to 14 in the order of the methods below,
 * and each must match the code the service side dispatches on.
 */
package com.privelor.toeflwords.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IService for a binder of another process. Each call writes the transaction code
 * and the arguments in the order that IServiceStub.onTransact reads them, then reads the reply:
 * the exception marker first, then the result.
 */
final class ServiceProxy implements IService {
	private final IBinder remote;

	ServiceProxy(final IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}

	/**
	 * Sends code with the callback's binder (codes 1 and 2) or the int arguments, and returns the
	 * reply positioned at the result. The caller recycles it.
	 */
	private Parcel call(final int code, final ICallback callback, final int... args) throws RemoteException {
		final Parcel data = Parcel.obtain();
		final Parcel reply = Parcel.obtain();
		data.writeInterfaceToken("com.privelor.toeflwords.service.IService");
		// Only codes 1 and 2 carry a binder. A null callback writes a null binder instead of
		// failing here, and for codes 3 to 14 the callback argument is ignored.
		if (code <= 2) {
			data.writeStrongBinder(callback == null ? null : callback.asBinder());
		}
		// Ints follow in call order; for example, getPictureBlob(7, 0) writes the token, then 7,
		// then 0, and sends code 4.
		for (final int arg : args) {
			data.writeInt(arg);
		}
		try {
			// Flag 0 makes the transaction synchronous, so the reply is filled by the time
			// transact returns.
			this.remote.transact(code, data, reply, 0);
			// Must come before any result is read: it consumes the reply's exception header and
			// rethrows an exception the service wrote there.
			reply.readException();
		} finally {
			// Only the request is recycled here; the reply goes back to the caller, still
			// positioned at the result.
			data.recycle();
		}
		return reply;
	}

	private int callInt(final int code, final int... args) throws RemoteException {
		// Passes no callback, so for these codes only the token and the ints are sent.
		final Parcel reply = call(code, null, args);
		// Reads the one int that follows the header, for example the count updateActState gets
		// back for code 9.
		final int result = reply.readInt();
		reply.recycle();
		return result;
	}

	private String callString(final int code, final int... args) throws RemoteException {
		final Parcel reply = call(code, null, args);
		final String result = reply.readString();
		reply.recycle();
		return result;
	}

	@Override
	public final void registerCallback(final ICallback callback) throws RemoteException {
		// The reply holds no result, so it is recycled at once; code 2 below does the same.
		call(1, callback).recycle();
	}

	@Override
	public final void unregisterCallback(final ICallback callback) throws RemoteException {
		call(2, callback).recycle();
	}

	@Override
	public final int openDatabase(final int actStatus) throws RemoteException {
		return callInt(3, actStatus);
	}

	@Override
	public final int getPictureBlob(final int bookId, final int localflag) throws RemoteException {
		return callInt(4, bookId, localflag);
	}

	@Override
	public final int reopenDatabase(final int actStatus) throws RemoteException {
		return callInt(5, actStatus);
	}

	@Override
	public final String getContentName(final int bookId, final int localflag) throws RemoteException {
		return callString(6, bookId, localflag);
	}

	@Override
	public final String getDetailed(final int bookId, final int localflag) throws RemoteException {
		return callString(7, bookId, localflag);
	}

	@Override
	public final int getActState(final int bookId, final int localflag) throws RemoteException {
		return callInt(8, bookId, localflag);
	}

	@Override
	public final int updateActState(final int bookId, final int localflag, final int actstate) throws RemoteException {
		return callInt(9, bookId, localflag, actstate);
	}

	@Override
	public final int getContentIdByBookId(final int bookId, final int localflag) throws RemoteException {
		return callInt(10, bookId, localflag);
	}

	@Override
	public final int getBookId(final int bookId, final int localflag) throws RemoteException {
		return callInt(11, bookId, localflag);
	}

	@Override
	public final String getStartTime(final int bookId, final int localflag) throws RemoteException {
		return callString(12, bookId, localflag);
	}

	@Override
	public final int getPictureId(final int bookId, final int localflag) throws RemoteException {
		return callInt(13, bookId, localflag);
	}

	@Override
	public final int getDuration(final int bookId, final int localflag) throws RemoteException {
		return callInt(14, bookId, localflag);
	}
}
