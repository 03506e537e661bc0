package com.meizu.flyme.sdkstage;

import android.content.Context;

import com.meizu.flyme.sdkstage.util.DarkModeUtils;

/**
 * The key the config requests are signed with, from the manifest's meta-data.
 */
public class MSecurity {
    /**
     * Goes through DarkModeUtils.getMetaData and may be null.
     */
    public static String getSignKey(Context context) {
        return DarkModeUtils.getMetaData(context, "com.meizu.flyme.sdkstage.sign_key");
    }
}
