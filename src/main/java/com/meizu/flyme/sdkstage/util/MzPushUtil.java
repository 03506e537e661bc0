/*
 * Registers with the push service on devices that MzSystemUtils reports as Meizu-branded, using
 * the app id and key from DarkModeUtils. showToast passes a message and the blue theme color to
 * com.meizu.common.a.a_2.
 */
package com.meizu.flyme.sdkstage.util;

import android.content.Context;

import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.meizu.flyme.LiveWallpapers.R;

public class MzPushUtil {

    private static int pushStatus = -1;

    private static String pushId = "";

    public static void registerPush(Context context){

        // On other brands nothing is registered and no error is raised.
        if(MzSystemUtils.isBrandMeizu(context)) {
            String appId = DarkModeUtils.getPushAppId(context);
            String appKey = DarkModeUtils.getPushAppKey(context);
            PushManager.register(context, appId, appKey);
        }

    }

    public static void showToast(Context context, int messageId) {
        // A null context or message ends the call silently, and this overload resolves the
        // resource ID to a string first.
        if(context == null) return;
        showToast(context,context.getString(messageId));
    }

    public static void showToast(Context context, String message) {
        if(context == null) return;
        if(message == null) return;
        com.meizu.common.a.a_2 toast = com.meizu.common.a.a_2.a(context, message,
            1, 1);
        toast.a(context.getResources().getColor(R.color.mz_theme_color_blue));
        toast.b(context.getResources().getColor(R.color.mz_theme_color_blue));
        toast.a(true);
        toast.a();
    }

}
