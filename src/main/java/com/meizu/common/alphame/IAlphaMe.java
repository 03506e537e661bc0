package com.meizu.common.alphame;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder contract of the system service SERVER_NAME; AlphaMeNative carries it across processes.
 */
public interface IAlphaMe extends IInterface {
    /**
     * Arguments travel in the order listed, and AlphaMeNative reads them back in that order.
     */
    void collect(String action, Args args) throws RemoteException;

    /** The result comes back through the client's onResult as [result, receiverId]. */
    void exec(IBinder client, String action, Args args, int sync, int receiverId) throws RemoteException;

    /** Matching actions come back through the client's onReceiver as [action, value, receiverId]. */
    void registerActionReceiver(IBinder client, List<String> actions, int receiverId) throws RemoteException;

    /**
     * receiverId is the one given to registerActionReceiver for the same client.
     */
    void unregisterActionReceiver(IBinder client, int receiverId) throws RemoteException;

    void addClient(IBinder client) throws RemoteException;
}
