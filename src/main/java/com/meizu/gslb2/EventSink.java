/*
 * Receiver for usage events: an event name plus string parameters, supplied by UsageReporter.
 */
package com.meizu.gslb2;

import java.util.Map;

public interface EventSink {
    void report(String event, Map<String, String> params);
}
