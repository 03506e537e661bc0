// Stand-in for the maker's push SDK (not served): a push status.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus extends BasicPushStatus {
    public SubTagsStatus(String code, String message) {
        super(code, message);
    }
}
