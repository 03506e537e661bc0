/*
 * Process-wide singleton that turns the system connectivity-change broadcast into callbacks for
 * registered listeners, and reports whether a network is up. init must run before isConnected or
 * getActiveNetworkInfo, because the context is set only there. The receiver that init registers
 * reaches the shared instance through getInstance, so it notifies whichever listeners are
 * registered when the broadcast arrives.
 */
package com.meizu.flyme.sdkstage.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meizu.flyme.sdkstage.util.Logger;

import java.util.ArrayList;

public class ConnectivityMonitor {
    private static ConnectivityMonitor instance;
    private Context context;

    /**
     * The receiver is static and holds no reference of its own. It finds the monitor through
     * getInstance on every broadcast.
     */
    private static class ConnectivityChangedReceiver extends BroadcastReceiver {
        private ConnectivityChangedReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.warn("", "ConnectivityChangedReceiver onReceive");
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                getInstance().notifyListeners();
            }
        }
    }

    public interface NetworkChangeListener {
        void onNetworkChanged();
    }

    private ConnectivityMonitor() {
    }

    public static synchronized ConnectivityMonitor getInstance() {
        if (instance == null) {
            instance = new ConnectivityMonitor();
        }
        return instance;
    }

    /**
     * Each call registers one more receiver, and each registered receiver notifies the listeners
     * once per broadcast.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        ConnectivityChangedReceiver connectivityChangedReceiver = new ConnectivityChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.context.registerReceiver(connectivityChangedReceiver, filter);
    }

    /**
     * Listeners can be added but never removed, and duplicates are skipped.
     */
    private ArrayList<NetworkChangeListener> listeners = new ArrayList<>();

    public void addListener(NetworkChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyListeners() {
        if (listeners.size() > 0) {
            // The loop runs over a copy, so a listener that adds another listener during its
            // callback does not disturb the iteration.
            for (NetworkChangeListener listener : (ArrayList<NetworkChangeListener>) listeners.clone()) {
                listener.onNetworkChanged();
            }
        }
    }

    /**
     * Returns null when no network is active. The context must already be set by init.
     */
    public NetworkInfo getActiveNetworkInfo() {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public boolean isConnected() {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
        // A network that is still connecting also counts as connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
