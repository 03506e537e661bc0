/*
 * Binder stub for the client callback interface that AlphaMe implements. The constructor attaches
 * the stub under its descriptor, so asInterface returns it directly inside this process and wraps
 * remote binders in AlphaMeClientProxy. onTransact unpacks the incoming Args and calls onResult or
 * onReceiver.
 */
package com.meizu.common.alphame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AlphaMeClientNative extends Binder implements IAlphaMeClient{
    public AlphaMeClientNative() {
        attachInterface(this, "com.meizu.common.alphame.IAlphaMeClient");
    }

    /**
     * A null binder gives null; a local match avoids a proxy and any parceling.
     */
    public static IAlphaMeClient asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IAlphaMeClient iInterface = (IAlphaMeClient) obj.queryLocalInterface("com.meizu.common.alphame.IAlphaMeClient");
        if (iInterface != null) {
            return iInterface;
        }
        return new AlphaMeClientProxy(obj);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Code 1 delivers an invoke result and code 2 an action broadcast; both read the
            // interface token, then a single Args parcel.
            case 1:
                data.enforceInterface("com.meizu.common.alphame.IAlphaMeClient");
                onResult(Args.CREATOR.createFromParcel(data));
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.meizu.common.alphame.IAlphaMeClient");
                onReceiver(Args.CREATOR.createFromParcel(data));
                reply.writeNoException();
                return true;
            // Answers the standard descriptor query without reading any data.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.meizu.common.alphame.IAlphaMeClient");
                return true;
            // Any other code is passed to the base Binder.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
