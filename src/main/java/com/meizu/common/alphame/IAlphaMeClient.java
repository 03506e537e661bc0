package com.meizu.common.alphame;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callbacks from the server to a client: invoke results and action broadcasts.
 */
public interface IAlphaMeClient extends IInterface {
    /**
     * Sent by the server as transaction 1, and onReceiver as 2.
     */
    void onResult(Args values) throws RemoteException;

    void onReceiver(Args values) throws RemoteException;
}
