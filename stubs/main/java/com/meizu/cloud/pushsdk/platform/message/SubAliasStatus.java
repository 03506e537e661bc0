// Stand-in for the maker's push SDK (not served): a push status.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus extends BasicPushStatus {
    public SubAliasStatus(String code, String message) {
        super(code, message);
    }
}
