// Stand-in for the maker's statistics SDK (not served): the collector. It keeps the events, page
// starts and page stops it is given, in order, and writes each to the log, as the SDK's collector
// does before upload. Nothing is uploaded.
package com.meizu.statsapp.v3;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class e {
    private static e instance;

    public final Application application;
    public final ProductType type;
    public final String appKey;
    public final b_2 config;
    public final List<String> records = new ArrayList<>();

    private e(Application application, ProductType type, String appKey, b_2 config) {
        this.application = application;
        this.type = type;
        this.appKey = appKey;
        this.config = config;
    }

    public static void a(Application application, ProductType type, String appKey, b_2 config) {
        instance = new e(application, type, appKey, config);
        Log.i("UsageStats", "init appKey=" + appKey + " type=" + type + " offline=" + config.offline);
    }

    public static e a() {
        return instance;
    }

    public void a(String eventName, String page, Map<String, String> properties) {
        record("event " + eventName + " page=" + page + " properties=" + properties);
    }

    public void a(String page) {
        record("pageStart " + page);
    }

    public void b(String page) {
        record("pageStop " + page);
    }

    private synchronized void record(String line) {
        records.add(line);
        Log.i("UsageStats", line);
    }
}
