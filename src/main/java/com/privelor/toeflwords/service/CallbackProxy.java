/*
 * Turns each ICallback call into a Parcel and sends it as a blocking Binder transaction. start
 * writes the interface token, the method adds its one argument, and send transacts with code 1, 2
 * or 3 and then recycles both parcels.
 */
package com.privelor.toeflwords.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of ICallback for a binder of another process. Each call sends the code and argument
 * that ICallbackStub.onTransact reads.
 */
final class CallbackProxy implements ICallback {
	private final IBinder remote;

	CallbackProxy(final IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void onDataReceived(final byte[] data) throws RemoteException {
		final Parcel parcel = start();
		parcel.writeByteArray(data);
		send(1, parcel);
	}

	@Override
	public final void onStringReceived(final String str) throws RemoteException {
		final Parcel parcel = start();
		parcel.writeString(str);
		send(2, parcel);
	}

	@Override
	public final void onMessageReceived(final String msg) throws RemoteException {
		final Parcel parcel = start();
		parcel.writeString(msg);
		send(3, parcel);
	}

	private static Parcel start() {
		final Parcel parcel = Parcel.obtain();
		// The token goes first, ahead of the argument, in the order the receiving side checks and
		// reads the parcel.
		parcel.writeInterfaceToken("com.privelor.toeflwords.service.ICallback");
		return parcel;
	}

	private void send(final int code, final Parcel data) throws RemoteException {
		final Parcel reply = Parcel.obtain();
		try {
			// Flag 0 makes the call synchronous, so transact returns only when the other side has
			// filled the reply.
			this.remote.transact(code, data, reply, 0);
			// Rethrows here any exception the receiving side wrote into the reply.
			reply.readException();
		} finally {
			// Both parcels are recycled even when transact or readException throws.
			reply.recycle();
			data.recycle();
		}
	}
}
