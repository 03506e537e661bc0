/*
 * Sends the two client callbacks across a binder. Each call writes the interface token and the
 * Args into a fresh Parcel, makes a synchronous transaction with code 1 for onResult or 2 for
 * onReceiver, and rethrows any exception the other side wrote into the reply.
 */
package com.meizu.common.alphame;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server-side proxy of a client binder; the codes match AlphaMeClientNative.onTransact.
 */
public class AlphaMeClientProxy implements IAlphaMeClient {
    private final IBinder remote;

    public AlphaMeClientProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }

    public void onResult(Args values) throws RemoteException {
        transact(1, values);
    }

    public void onReceiver(Args values) throws RemoteException {
        transact(2, values);
    }

    private void transact(int code, Args values) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.meizu.common.alphame.IAlphaMeClient");
            values.writeToParcel(data, 0);
            remote.transact(code, data, reply, 0);
            // readException rethrows an exception the receiving side reported; the finally block
            // recycles both parcels even when a step throws.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
