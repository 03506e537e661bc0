// Stand-in for the phone maker's system UI interface (fingerprint results; not in stock Android).
package com.flyme.systemui.fingerprint;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFingerprintCallback extends IInterface {
    void onAuthenticationError(int errMsgId, CharSequence errString) throws RemoteException;

    void onAuthenticationFailed() throws RemoteException;

    void onAuthenticationHelp(int errMsgId, CharSequence errString) throws RemoteException;

    void onAuthenticationSucceeded() throws RemoteException;

    abstract class Stub extends Binder implements IFingerprintCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
