/*
 * Client side of a binder service looked up by name through ServiceManager, shared as one lazily
 * created instance. The first call connects, links a death recipient and registers an
 * AlphaMeClient binder, which the service calls back. Calls to invoke register a ResultReceiver by
 * id before exec, and onResult delivers to it and removes it; action receivers stay registered
 * until removed. When the service dies, the action receivers move to a pending map, and a
 * main-thread handler re-registers them every 500 ms until it reconnects or gives up.
 */
package com.meizu.common.alphame;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;
import android.util.LongSparseArray;

import java.util.ArrayList;

public class AlphaMe {

    private static final String TAG = "AlphaMe";

    /**
     * The only message code; it triggers a pass that re-registers the pending action receivers,
     * both after a binder death and after a registration that found no service.
     */
    private static final int BINDER_DIED_MSG = 0;
    public static final String SERVER_NAME = "alphame_server";

    private Handler mHandler;
    private IAlphaMe mService;
    private boolean mInitialized;
    private AlphaMeClient mClient;

    /**
     * All three maps are keyed by the receiver's getId(), which is also the id sent to the service
     * and echoed back in callbacks.
     */
    private final LongSparseArray<ResultReceiver> mResultReceiverArray = new LongSparseArray<>();
    private final LongSparseArray<ActionReceiver> mActionReceiverArray = new LongSparseArray<>();
    /**
     * Holds action receivers waiting to be registered again; entries leave only through a
     * successful restore, giving up after the retries, or removeActionReceiver.
     */
    private final LongSparseArray<ActionReceiver> mPendingReceiver = new LongSparseArray<>();

    /**
     * The holder class is initialized on the first getInstance call, so the service lookup in the
     * constructor happens then and only once.
     */
    private static class Instance {
        private static AlphaMe INSTANCE = new AlphaMe();
    }

    /**
     * The connection is tried before the handler exists, and the handler is created only when a
     * main looper is present, so the retry path depends on running inside an app process.
     */
    private AlphaMe() {
        initializeIfNeed();
        if(Looper.getMainLooper() != null) {
            mHandler = new Handler(Looper.getMainLooper()) {

                // Counts consecutive passes that ended unconnected; it is reset on success or when
                // the pending set is dropped.
                int mRetryCount = 0;

                @Override
                public void handleMessage(Message msg) {
                    synchronized (this) {
                        switch (msg.what) {
                            case BINDER_DIED_MSG: {
                                synchronized (mPendingReceiver) {
                                    if (mPendingReceiver.size() != 0) {
                                        Log.w(TAG, "Client handle binder died ");

                                        // Each registerActionReceiver call connects first; if the
                                        // service is still missing, the receiver is already
                                        // pending, so nothing is added and no message is posted
                                        // from there.
                                        for (int i = 0; i < mPendingReceiver.size(); i++) {
                                            registerActionReceiver(mPendingReceiver.valueAt(i));
                                        }

                                        if (!mInitialized) {
                                            Log.w(TAG, "mRetryCount = " + ++mRetryCount);
                                            // no more than 5s
                                            if (mRetryCount <= 10) {
                                                mHandler.removeMessages(BINDER_DIED_MSG);
                                                mHandler.sendEmptyMessageDelayed(BINDER_DIED_MSG, 500);
                                            } else {
                                                Log.e(TAG, "Restore actions fail, size = " + mPendingReceiver.size());
                                                mPendingReceiver.clear();
                                                mRetryCount = 0;
                                            }
                                        } else {
                                            // Once connected, registerActionReceiver has moved
                                            // each receiver into mActionReceiverArray, so the
                                            // pending copies are no longer needed.
                                            mRetryCount = 0;
                                            mPendingReceiver.clear();
                                        }

                                    }
                                }
                            }
                            break;
                            default:
                                break;
                        }
                    }
                }
            };
        }
    }

    public static AlphaMe getInstance() {
        return Instance.INSTANCE;
    }


    public static abstract class ResultReceiver extends Receiver {
        public abstract void onResult(Object result);
    }

    public static abstract class ActionReceiver extends Receiver {
        private ArrayList<String> mActions = new ArrayList<>();

        public ActionReceiver() {
        }

        public ActionReceiver(String action) {
            addAction(action);
        }

        /**
         * The check uses equals, but the stored copy is interned, so equal action strings share
         * one instance.
         */
        public final void addAction(String action) {
            // We can use == operation
            if (!mActions.contains(action)) {
                mActions.add(action.intern());
            }
        }

        public abstract void onReceiver(String action, Object args);
    }


    /**
     * Captures the value that onResult delivers, so the synchronous invoke can return it.
     */
    private static class MyResultReceiver extends ResultReceiver {
        private Object mResult;

        @Override
        public void onResult(Object result) {
            this.mResult = result;
        }
    }

    /**
     * A one-way send: nothing is tracked and no reply is expected; if the service cannot be
     * reached, the call is dropped after logging.
     */
    public void collect(String action, Object... args) {
        if (action == null) {
            return;
        }
        initializeIfNeed();
        if (mInitialized) {
            try {
                mService.collect(action, new Args(args));
            } catch (Exception e) {
                Log.e(TAG, "collect fail : " + e.getMessage());
            }
        }
    }

    /**
     * The flag passed is 1, and the value read is whatever onResult stored by the time exec
     * returns; it is null if the callback has not run or the call failed.
     */
    public Object invoke(String action, Object... args) {
        MyResultReceiver resultReceiver = new MyResultReceiver();
        execute(resultReceiver, true, action, args);
        return resultReceiver.mResult;
    }

    public void invoke(ResultReceiver resultReceiver, String action, Object... args) {
        if (resultReceiver == null) {
            Log.e(TAG, "ResultReceiver can't be null");
            return;
        }
        execute(resultReceiver, false, action, args);
    }

    /**
     * The result is discarded, but the receiver still takes a slot in the result map until the
     * service answers or dies.
     */
    public void invokeAsync(String action, Object... args) {
        execute(new MyResultReceiver(), false, action, args);
    }

    /**
     * The receiver is stored before exec so that a callback arriving during the call can find it;
     * on failure it is removed so the slot is freed.
     */
    private void execute(ResultReceiver receiver, boolean isSync, String action, Object... args) {
        initializeIfNeed();
        if (mInitialized) {
            try {
                if (addResultReceiver(receiver)) {
                    mService.exec(mClient.asBinder(), action, new Args(args),
                            isSync ? 1 : 0,
                            receiver.getId());
                }
            } catch (Exception e) {
                Log.e(TAG, "Execute exception " + e.getMessage());
                removeResultReceiver(receiver.getId());
            }
        }
    }

    /**
     * Receivers with no actions are ignored; one whose id is already registered is rejected with a
     * log.
     */
    public void registerActionReceiver(ActionReceiver receiver) {
        if (receiver == null) {
            return;
        }
        if (receiver.mActions.isEmpty()) {
            return;
        }
        initializeIfNeed();
        // failed to connect server, put the receiver to the pending receiver
        if (mService == null) {
            synchronized (mPendingReceiver) {
                // A receiver already pending does not reschedule the message, so repeated calls
                // while disconnected keep one 1000 ms timer.
                if (mPendingReceiver.get(receiver.getId()) == null) {
                    mPendingReceiver.put(receiver.getId(), receiver);
                    mHandler.removeMessages(BINDER_DIED_MSG);
                    mHandler.sendEmptyMessageDelayed(BINDER_DIED_MSG, 1000);
                }
            }
            return;
        }
        // After initializeIfNeed, a non-null mService means the connection succeeded, since a
        // failed link or addClient clears it.
        if (mInitialized) {
            try {
                if (getActionReceiver(receiver.getId()) != null) {
                    Log.e(TAG, "Receiver is registered before");
                    return;
                }
                if (addActionReceiver(receiver)) {
                    mService.registerActionReceiver(mClient.asBinder(), receiver.mActions, receiver.getId());
                }
            } catch (Exception e) {
                Log.e(TAG, "registerReceiver exception " + e.getMessage());
                removeActionReceiver(receiver.getId());
            }
        }
    }

    public void unregisterActionReceiver(ActionReceiver receiver) {
        if (receiver == null) {
            return;
        }
        if (receiver.mActions.isEmpty()) {
            return;
        }
        initializeIfNeed();
        if (mInitialized) {
            try {
                if (getActionReceiver(receiver.getId()) == null) {
                    Log.e(TAG, "Try to remove a receiver that is not registered");
                    return;
                }
                // Local removal comes first, so the receiver is forgotten here even if the remote
                // unregister throws.
                removeActionReceiver(receiver.getId());
                mService.unregisterActionReceiver(mClient.asBinder(), receiver.getId());
            } catch (Exception e) {
                Log.e(TAG, "unregisterReceiver exception " + e.getMessage());
            }
        } else {
            // Not connected: the receiver may still wait in the pending queue for a restore.
            removeActionReceiver(receiver.getId());
        }
    }

    /**
     * Runs before every public operation and returns at once once connected; the lookup and
     * linking happen under the instance lock so only one thread links a recipient.
     */
    private void initializeIfNeed() {
        synchronized (this) {
            if (!mInitialized) {
                if (mService == null) {
                    mService = AlphaMeNative.asInterface(ServiceManager.checkService(SERVER_NAME));
                }

                if (mService == null) {
                    Log.e(TAG, String.format("Can't find %s", SERVER_NAME));
                    return;
                }

                ServerDeathRecipient deathRecipient = new ServerDeathRecipient();
                boolean linked = false;
                try {
                    // The death link is made before addClient, so a service that dies during
                    // registration still triggers cleanup.
                    mService.asBinder().linkToDeath(deathRecipient, 0);
                    linked = true;
                    mClient = new AlphaMeClient();
                    mService.addClient(mClient.asBinder());
                    mInitialized = true;
                } catch (RemoteException e) {
                    Log.e(TAG, "" + e.getMessage());
                    // The next call looks the service up again and links a single recipient.
                    if (linked) {
                        mService.asBinder().unlinkToDeath(deathRecipient, 0);
                    }
                    mService = null;
                }
            }
        }
    }

    /**
     * Resets the connection and schedules the restore of action receivers; any call still waiting
     * for a result loses its receiver and gets no callback.
     */
    private final class ServerDeathRecipient implements IBinder.DeathRecipient {

        @Override
        public void binderDied() {
            synchronized (AlphaMe.this) {
                // Everything runs under the instance lock that initializeIfNeed also holds, so a
                // reconnect cannot interleave with this reset.
                mService.asBinder().unlinkToDeath(this, 0);
                mService = null;
                mInitialized = false;

                mResultReceiverArray.clear();
                synchronized (mActionReceiverArray) {
                    if (mHandler != null && mActionReceiverArray.size() >= 0) {
                        for (int i = 0; i < mActionReceiverArray.size(); i++) {
                            // Registered receivers are copied to the pending map and the active
                            // map is cleared afterwards, so the restore's registerActionReceiver
                            // does not reject them as already registered.
                            mPendingReceiver.put(mActionReceiverArray.valueAt(i).getId(), mActionReceiverArray.valueAt(i));
                        }
                        mHandler.removeMessages(BINDER_DIED_MSG);
                        mHandler.sendEmptyMessageDelayed(BINDER_DIED_MSG, 500);
                    }
                }
                mActionReceiverArray.clear();
            }
        }
    }

    private class AlphaMeClient extends AlphaMeClientNative {

        @Override
        public void onReceiver(Args values) throws RemoteException {
            if (values.isEmpty()) {
                Log.e(TAG, "onReceiver return empty value");
                return;
            }

            String action = (String) values.getObjects()[0];
            Object resultData = values.getObjects()[1];
            int id = (int) values.getObjects()[2];
            ActionReceiver receiver = getActionReceiver(id);
            if (receiver != null) {
                receiver.onReceiver(action, resultData);
            }
        }

        @Override
        public void onResult(Args values) throws RemoteException {
            if (values.isEmpty()) {
                Log.e(TAG, "onResult return empty value");
                return;
            }

            // A two-element Args: the result, then the receiver id; each result receiver is used
            // once and removed after delivery.
            Object resultData = values.getObjects()[0];
            int id = (int) values.getObjects()[1];
            ResultReceiver receiver = getResultReceiver(id);
            if (receiver != null) {
                receiver.onResult(resultData);
                removeResultReceiver(id);
            }
        }
    }

    private boolean addActionReceiver(ActionReceiver receiver) {
        synchronized (this) {
            // The check comes before the insert, so up to 25 action receivers fit; the 26th is
            // refused and never sent to the service.
            if (mActionReceiverArray.size() <= 24) {
                mActionReceiverArray.put(receiver.getId(), receiver);
                return true;
            } else {
                Log.e(TAG, "Register too many receivers");
                return false;
            }
        }
    }

    private void removeActionReceiver(int id) {
        synchronized (this) {
            mActionReceiverArray.remove(id);
            mPendingReceiver.remove(id);
        }
    }

    private ActionReceiver getActionReceiver(int id) {
        synchronized (this) {
            return mActionReceiverArray.get(id);
        }
    }

    private boolean addResultReceiver(ResultReceiver receiver) {
        synchronized (this) {
            // Same rule as for action receivers: at most 33 calls may await a result at once, and
            // the next one is skipped without reaching the service.
            if (mResultReceiverArray.size() <= 32) {
                mResultReceiverArray.put(receiver.getId(), receiver);
                return true;
            } else {
                Log.e(TAG, "Invoke too much");
                return false;
            }
        }
    }

    private void removeResultReceiver(int id) {
        synchronized (this) {
            mResultReceiverArray.remove(id);
        }
    }

    private ResultReceiver getResultReceiver(int id) {
        synchronized (this) {
            return mResultReceiverArray.get(id);
        }
    }

}
