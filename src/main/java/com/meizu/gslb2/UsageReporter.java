/*
 * Adds the app version, package name and event name to the caller's map, then reports it under
 * gslb.component.app. Nothing is sent without a sink.
 */
package com.meizu.gslb2;

import android.content.Context;

import com.meizu.flyme.internet.util.AppInfo;

import java.util.Map;

class UsageReporter {
    Context appContext;
    EventSink eventSink;

    UsageReporter(Context context, EventSink eventSink) {
        this.appContext = context.getApplicationContext();
        this.eventSink = eventSink;
    }

    void reportEvent(String event, Map<String, String> params) {
        if (eventSink != null && appContext != null) {
            // Writes into the map passed in, so that map must be non-null and mutable.
            params.put("app_v", AppInfo.get(appContext).versionName);
            params.put("package", appContext.getPackageName());
            params.put("gslb_event", event);
            eventSink.report("gslb.component.app", params);
        }
    }
}
