/*
 * Three one-argument pushes: raw bytes, a string and a message. Each can fail with RemoteException
 * when the transaction to the other process fails.
 */
package com.privelor.toeflwords.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract for the pushes that MainService sends to its registered clients. ICallbackStub
 * receives them, and CallbackProxy sends them across a Binder.
 */
public interface ICallback extends IInterface {
	void onDataReceived(final byte[] data) throws RemoteException;

	void onStringReceived(final String str) throws RemoteException;

	void onMessageReceived(final String msg) throws RemoteException;
}
