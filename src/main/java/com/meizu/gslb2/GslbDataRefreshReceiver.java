/*
 * Invalidates cached lookups on a push broadcast. For PUSH_ACTION it hands work to AsyncExecutor,
 * which reads the gslb extra, extracts the names listed under gslb.invalidate, and calls remove on
 * every GslbManager in the shared list for each name.
 */
package com.meizu.gslb2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.flyme.internet.async.AsyncExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

public class GslbDataRefreshReceiver extends BroadcastReceiver {
    public static final String PUSH_ACTION = "com.meizu.flyme.gslb.push.broadcast";
    private static final String INVALIDATE_TAG = "gslb.invalidate";

    @Override
    public void onReceive(Context context, final Intent intent) {
        if (PUSH_ACTION.equals(intent.getAction())) {
            AsyncExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String gslbString = intent.getStringExtra("gslb");
                    String[] invalidNames = parseInvalidateNames(gslbString);
                    if (invalidNames != null && invalidNames.length > 0) {
                        for (int i = 0; i < invalidNames.length; i++) {
                            String name = invalidNames[i];
                            // The list is locked for each name, so managers constructed meanwhile
                            // are not added during the iteration.
                            synchronized (GslbManager.sManagerList) {
                                for (GslbManager gslbManager : GslbManager.sManagerList) {
                                    gslbManager.remove(name);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Expects JSON such as {"gslb.invalidate":[{"name":"example.com"}]}, which gives
     * ["example.com"]. A missing extra, bad JSON, a missing array or any element without a name
     * makes the whole result null, so nothing is removed.
     */
    private String[] parseInvalidateNames(String gslb) {
        String[] names = null;
        try {
            JSONObject gslbObject = new JSONObject(gslb);
            JSONArray invalidArray = gslbObject.getJSONArray(INVALIDATE_TAG);
            names = new String[invalidArray.length()];
            for (int i = 0; i < names.length; i++) {
                names[i] = invalidArray.getJSONObject(i).getString("name");
            }
        } catch (Exception e) {
            names = null;
        }
        return names;
    }
}
