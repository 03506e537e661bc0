// Stand-in for the maker's push SDK and its push service (not served): registering answers with
// a push id made from the app id and the package, delivered to the app's push receiver.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
        String pushId;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(
                    (appId + ":" + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
            pushId = String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        context.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_REGISTER)
                .setPackage(context.getPackageName()).putExtra("pushid", pushId));
    }
}
