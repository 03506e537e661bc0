// Stand-in for the maker's push SDK (not served): a push status.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus extends BasicPushStatus {
    public RegisterStatus(String code, String message) {
        super(code, message);
    }
}
