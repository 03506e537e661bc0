/*
 * Collects string parameters describing one server request and hands them to a UsageReporter as a
 * "server_request" event. The setters chain and overwrite earlier values under the same key.
 */
package com.meizu.gslb2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class RequestUsageRecord {
    private Map<String, String> params = new HashMap<String, String>();
    private UsageReporter reporter;

    RequestUsageRecord(UsageReporter reporter) {
        this.reporter = reporter;
    }

    public RequestUsageRecord setResponseCode(int code) {
        this.params.put("response_code", String.valueOf(code));
        return this;
    }

    public RequestUsageRecord setRequestTime(long time) {
        this.params.put("request_time", String.valueOf(time));
        return this;
    }

    public RequestUsageRecord setConvertHost(String host) {
        this.params.put("convert_host", host);
        return this;
    }

    /**
     * Does nothing when no reporter was given; the reporter receives this record's own map.
     */
    public void report() {
        if(reporter != null) {
            reporter.reportEvent("server_request", params);
        }
    }

    /**
     * Null or empty messages are dropped, so error_msg appears only when there is text.
     */
    public RequestUsageRecord setErrorMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            this.params.put("error_msg", message);
        }

        return this;
    }


}
