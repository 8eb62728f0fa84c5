/*
 * Binder base class for the serving side of IService. onTransact reads each incoming parcel's
 * arguments in a fixed order, calls the matching IService method, and writes a no-exception marker
 * followed by any result into the reply. asInterface gives callers an IService, either as the
 * in-process object itself or as a ServiceProxy around a remote binder. ServiceBinder is the
 * concrete subclass in this document. The transaction numbers and the order of arguments form the
 * wire contract: the sending side must write the same code and the same sequence of values for
 * each call, or arguments will land in the wrong parameters.
 */
package com.privelor.toeflwords.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IServiceStub extends Binder implements IService {

    public IServiceStub() {
	// Binds the descriptor to this object, so asInterface within the same process skips the proxy.
	attachInterface(this, "com.privelor.toeflwords.service.IService");
    }

    public static IService asInterface(final IBinder obj) {
	if (obj == null) {
	    return null;
	}
	// Returns null for a remote binder, which is then wrapped in a ServiceProxy below.
	final IInterface iin = obj.queryLocalInterface("com.privelor.toeflwords.service.IService");
	if (iin != null && iin instanceof IService) {
	    return (IService) iin;
	}
	return new ServiceProxy(obj);
    }

    @Override
    public IBinder asBinder() {
	return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
	// Codes do not follow the declaration order in IService. Codes 1 and 2 handle callback
	// registration, 3 and 5 open the database, 9 is the only update, and the rest are reads.
	switch (code) {
	case 1:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    // The callback arrives as a strong binder and is turned back into an ICallback; a null
	    // binder gives null, which ServiceBinder ignores.
	    final ICallback _arg0 = ICallbackStub.asInterface(data.readStrongBinder());
	    registerCallback(_arg0);
	    // The no-exception header goes before any result, so the reader can check for a remote
	    // exception before reading values.
	    reply.writeNoException();
	    return true;
	case 2:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final ICallback _arg01 = ICallbackStub.asInterface(data.readStrongBinder());
	    unregisterCallback(_arg01);
	    reply.writeNoException();
	    return true;
	case 3:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg1 = data.readInt();
	    // The single int read here is actStatus.
	    final int _result0 = openDatabase(_arg1);
	    reply.writeNoException();
	    reply.writeInt(_result0);
	    return true;
	case 4:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg02 = data.readInt();
	    final int _arg12 = data.readInt();
	    // The int returned is a status. With ServiceBinder, the picture bytes have already been
	    // broadcast to callbacks by the time this reply is written.
	    final int _result1 = getPictureBlob(_arg02, _arg12);
	    reply.writeNoException();
	    reply.writeInt(_result1);
	    return true;
	case 5:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg03 = data.readInt();
	    final int _result2 = reopenDatabase(_arg03);
	    reply.writeNoException();
	    reply.writeInt(_result2);
	    return true;
	case 6:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg04 = data.readInt();
	    final int _arg13 = data.readInt();
	    final String _result3 = getContentName(_arg04, _arg13);
	    reply.writeNoException();
	    // writeString also carries null, which ServiceBinder returns when no database is open or
	    // no row matches.
	    reply.writeString(_result3);
	    return true;
	case 7:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg05 = data.readInt();
	    final int _arg14 = data.readInt();
	    final String _result4 = getDetailed(_arg05, _arg14);
	    reply.writeNoException();
	    reply.writeString(_result4);
	    return true;
	case 8:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg06 = data.readInt();
	    final int _arg15 = data.readInt();
	    final int _result5 = getActState(_arg06, _arg15);
	    reply.writeNoException();
	    reply.writeInt(_result5);
	    return true;
	case 9:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg07 = data.readInt();
	    final int _arg16 = data.readInt();
	    // The three ints arrive in order as bookId, localflag and the new actstate; a different
	    // order on the sending side would update another table or row.
	    final int _arg2 = data.readInt();
	    final int _result6 = updateActState(_arg07, _arg16, _arg2);
	    reply.writeNoException();
	    reply.writeInt(_result6);
	    return true;
	case 10:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg08 = data.readInt();
	    final int _arg17 = data.readInt();
	    final int _result7 = getContentIdByBookId(_arg08, _arg17);
	    reply.writeNoException();
	    reply.writeInt(_result7);
	    return true;
	case 11:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg09 = data.readInt();
	    final int _arg18 = data.readInt();
	    final int _result8 = getBookId(_arg09, _arg18);
	    reply.writeNoException();
	    reply.writeInt(_result8);
	    return true;
	case 12:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg010 = data.readInt();
	    final int _arg19 = data.readInt();
	    final String _result9 = getStartTime(_arg010, _arg19);
	    reply.writeNoException();
	    reply.writeString(_result9);
	    return true;
	case 13:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg011 = data.readInt();
	    final int _arg110 = data.readInt();
	    final int _result10 = getPictureId(_arg011, _arg110);
	    reply.writeNoException();
	    reply.writeInt(_result10);
	    return true;
	case 14:
	    data.enforceInterface("com.privelor.toeflwords.service.IService");
	    final int _arg012 = data.readInt();
	    final int _arg111 = data.readInt();
	    final int _result11 = getDuration(_arg012, _arg111);
	    reply.writeNoException();
	    reply.writeInt(_result11);
	    return true;
	// Descriptor query from the framework, answered without enforceInterface.
	case INTERFACE_TRANSACTION:
	    reply.writeString("com.privelor.toeflwords.service.IService");
	    return true;
	}
	// Any other code falls back to Binder's default handling.
	return super.onTransact(code, data, reply, flags);
    }
}
