/*
 * Receives night-mode commands over Binder IPC. onTransact unpacks each incoming parcel and calls
 * one of the two abstract setters, which a concrete subclass of Stub implements. Transaction 1
 * goes to setNightMode and transaction 2 to setNightModeAuto. Each carries a single boolean
 * written as an int, and the caller must send the same interface token as DESCRIPTOR.
 */
package com.meizu.flyme.sdkstage.nightmode;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INightModeService extends IInterface{
    public void setNightMode(boolean nightmode) throws RemoteException;
    public void setNightModeAuto(boolean nightmodeAdaptive) throws RemoteException;
    public static abstract class Stub extends Binder implements INightModeService{
        private static final String DESCRIPTOR = "com.meizu.flyme.sdkstage.nightmode.INightModeService";

        public Stub(){
            // Registering the descriptor lets queryLocalInterface on this binder return the object
            // itself to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
            switch(code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int reads as true, so both 1 and -1 turn the mode on.
                    boolean enabled = data.readInt() != 0;
                    this.setNightMode(enabled);
                    reply.writeNoException();
                    return true;
                }

                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean enabled = data.readInt() != 0;
                    this.setNightModeAuto(enabled);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
