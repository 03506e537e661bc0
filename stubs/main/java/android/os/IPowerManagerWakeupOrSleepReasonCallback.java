// Stand-in for the phone maker's system interface (its power manager's wakeup/sleep callback; not
// in stock Android). Stock power managers have no registerCallback for it, so the wallpaper falls
// back to the screen broadcasts.
package android.os;

public interface IPowerManagerWakeupOrSleepReasonCallback extends IInterface {
    void onWakeupOrSleepReasonChanged(boolean interactive, int reason) throws RemoteException;

    abstract class Stub extends Binder implements IPowerManagerWakeupOrSleepReasonCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
