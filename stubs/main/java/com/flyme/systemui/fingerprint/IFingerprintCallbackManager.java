// Stand-in for the phone maker's system UI interface (the fingerprint callback service; not in
// stock Android, so the service is never found and nothing binds to it).
package com.flyme.systemui.fingerprint;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFingerprintCallbackManager extends IInterface {
    void registerCallback(IFingerprintCallback callback) throws RemoteException;

    void unregisterCallback(IFingerprintCallback callback) throws RemoteException;

    abstract class Stub {
        /**
         * Throws for a remote binder, where generated AIDL code returns a proxy.
         */
        public static IFingerprintCallbackManager asInterface(IBinder binder) {
            IInterface local = binder.queryLocalInterface(IFingerprintCallbackManager.class.getName());
            if (local == null) {
                throw new IllegalStateException("no fingerprint callback service here");
            }
            return (IFingerprintCallbackManager) local;
        }
    }
}
