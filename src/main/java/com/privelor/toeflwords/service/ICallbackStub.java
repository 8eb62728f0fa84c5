/*
 * Binder base class for the receiving side of ICallback. Subclasses implement onDataReceived,
 * onStringReceived and onMessageReceived, and onTransact unpacks each incoming parcel and
 * dispatches it to one of them. asInterface turns an IBinder into an ICallback: it returns the
 * object itself when the binder is local to this process and otherwise wraps it in a
 * CallbackProxy. The descriptor attached in the constructor is the same string queried in
 * asInterface and enforced in every numbered transaction.
 */
package com.privelor.toeflwords.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ICallbackStub extends Binder implements ICallback {

    public ICallbackStub() {
        // Registers this object under the descriptor, so that queryLocalInterface on it returns
        // the object itself within the same process.
        attachInterface(this, "com.privelor.toeflwords.service.ICallback");
    }

    public static ICallback asInterface(final IBinder obj) {
        if (obj == null) {
            return null;
        }
        // This is non-null only for a local binder attached under this descriptor; a remote binder
        // yields null and falls through to the proxy.
        final IInterface iin = obj.queryLocalInterface("com.privelor.toeflwords.service.ICallback");
        if (iin != null && iin instanceof ICallback) {
            return (ICallback) iin;
        }
        return new CallbackProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
        // Codes 1 to 3 select the byte-array, string and message callbacks. The sending side has
        // to use the same numbers and write exactly one argument of the matching type.
        case 1:
            data.enforceInterface("com.privelor.toeflwords.service.ICallback");
            final byte[] _arg0 = data.createByteArray();
            onDataReceived(_arg0);
            reply.writeNoException();
            return true;
        case 2:
            data.enforceInterface("com.privelor.toeflwords.service.ICallback");
            final String _arg01 = data.readString();
            onStringReceived(_arg01);
            reply.writeNoException();
            return true;
        case 3:
            data.enforceInterface("com.privelor.toeflwords.service.ICallback");
            final String _arg02 = data.readString();
            onMessageReceived(_arg02);
            reply.writeNoException();
            return true;
        // Answers the framework's descriptor query; no interface check applies here.
        case INTERFACE_TRANSACTION:
            reply.writeString("com.privelor.toeflwords.service.ICallback");
            return true;
        }
        // Codes not handled above go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
