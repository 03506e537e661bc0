/*
 * Carries IAlphaMe calls across a binder in both directions. On the calling side, Proxy writes the
 * token and then each argument in a fixed order, sends it under a code and recycles the parcels.
 * On the serving side, onTransact checks the token, reads the arguments back in that same order,
 * dispatches to the abstract methods a subclass implements and writes an empty success reply. The
 * write order in each Proxy method and the read order in onTransact must stay identical.
 */
package com.meizu.common.alphame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Server stub of IAlphaMe; asInterface wraps a remote binder in Proxy. Transaction codes: 1
 * collect, 2 exec, 3 registerActionReceiver, 4 unregisterActionReceiver, 5 addClient.
 */
public abstract class AlphaMeNative extends Binder implements IAlphaMe {
    private static final String DESCRIPTOR = "com.meizu.common.alphame.IAlphaMe";

    public AlphaMeNative() {
        // attachInterface registers this object under the descriptor, so queryLocalInterface in
        // asInterface finds it within the same process and calls skip parceling.
        attachInterface(this, DESCRIPTOR);
    }

    public static IAlphaMe asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IAlphaMe local = (IAlphaMe) obj.queryLocalInterface(DESCRIPTOR);
        return local != null ? local : new Proxy(obj);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is the platform's descriptor query; it carries no token, so it is
        // answered before enforceInterface.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside 1 to 5 go to Binder's own handling before any token check.
        if (code < 1 || code > 5) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller wrote a different token, before any argument is
        // read.
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                collect(data.readString(), Args.CREATOR.createFromParcel(data));
                break;
            case 2:
                // Java evaluates arguments left to right, so the two ints are read as sync then
                // receiverId, matching the write order in Proxy.exec.
                exec(data.readStrongBinder(), data.readString(), Args.CREATOR.createFromParcel(data),
                        data.readInt(), data.readInt());
                break;
            case 3:
                registerActionReceiver(data.readStrongBinder(), data.createStringArrayList(), data.readInt());
                break;
            case 4:
                unregisterActionReceiver(data.readStrongBinder(), data.readInt());
                break;
            // Only code 5 reaches here, since the range check above excluded everything else.
            default:
                addClient(data.readStrongBinder());
                break;
        }
        // The empty success header lets Proxy.call's readException return normally.
        reply.writeNoException();
        return true;
    }

    private static class Proxy implements IAlphaMe {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        public IBinder asBinder() {
            return remote;
        }

        public void collect(String action, Args args) throws RemoteException {
            Parcel data = start();
            data.writeString(action);
            args.writeToParcel(data, 0);
            call(1, data);
        }

        public void exec(IBinder client, String action, Args args, int sync, int receiverId) throws RemoteException {
            Parcel data = start();
            data.writeStrongBinder(client);
            data.writeString(action);
            args.writeToParcel(data, 0);
            data.writeInt(sync);
            data.writeInt(receiverId);
            call(2, data);
        }

        public void registerActionReceiver(IBinder client, List<String> actions, int receiverId) throws RemoteException {
            Parcel data = start();
            data.writeStrongBinder(client);
            data.writeStringList(actions);
            data.writeInt(receiverId);
            call(3, data);
        }

        public void unregisterActionReceiver(IBinder client, int receiverId) throws RemoteException {
            Parcel data = start();
            data.writeStrongBinder(client);
            data.writeInt(receiverId);
            call(4, data);
        }

        public void addClient(IBinder client) throws RemoteException {
            Parcel data = start();
            data.writeStrongBinder(client);
            call(5, data);
        }

        /**
         * Every request starts with the descriptor token that enforceInterface checks on the
         * serving side.
         */
        private static Parcel start() {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            return data;
        }

        /**
         * Takes ownership of data: both parcels are recycled in finally, so callers must not use
         * data afterwards.
         */
        private void call(int code, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
