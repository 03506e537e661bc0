/*
 * Applies a pushed JSON config. A "translation" object stores a translation switch in preferences.
 * Failing that, a "nightMode" object changes a per-app or per-activity night mode setting through
 * AppManager. JSON errors are printed and otherwise ignored.
 */
package com.meizu.flyme.sdkstage.manager;

import android.content.Context;

import com.meizu.flyme.sdkstage.util.PreferenceStore;
import com.meizu.flyme.sdkstage.util.ReflectionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NightModeConfigParser {

    public static void applyConfig(Context context, String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            // When both keys are present, only "translation" is applied.
            if (jsonObject.has("translation")) {
                JSONObject translation = jsonObject.getJSONObject("translation");
                applyTranslationConfig(context, translation);
            } else if (jsonObject.has("nightMode")) {
                JSONObject nightMode = jsonObject.getJSONObject("nightMode");
                applyNightModeConfig(context, nightMode);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A missing or non-positive "enable" gives optInt's 0 or less, so nothing is stored. For
     * example, {"enable":1} stores 1.
     */
    public static void applyTranslationConfig(Context context, JSONObject object) {
        if (object != null) {
            int enable = object.optInt("enable");
            if (enable > 0) {
                PreferenceStore preferenceStore = new PreferenceStore(context, "com.meizu.nightmode");
                preferenceStore.putInt("translation_enable", enable);
            }
        }
    }

    private static void applyNightModeConfig(Context context, JSONObject object) {
        boolean supportBlackList = false;
        try {
            // The platform flag is read by reflection. If that read fails, the flag stays false
            // and the whole config is ignored.
            supportBlackList = (boolean) ReflectionUtils.getStaticFieldValue("com.meizu.nightmode.MzNightModeManager", "SUPPORT_BLACK_LIST");
        } catch (Exception e) {
        }
        if (object == null || !supportBlackList) {
            return;
        }
        int type = object.optInt("type");
        String packageName = object.optString("packageName");
        // optString returns "" rather than null for a missing key, so an empty name is ignored.
        if (!packageName.isEmpty()) {
            final String pkg = packageName.trim();
            final int enable = object.optInt("enable");
            // Type 1 waits for the next app-sense callback and unregisters the listener at once,
            // so the change is applied a single time. An enable value of 1 turns night mode on,
            // and any other value turns it off.
            if (type == 1) {
                SenseManager.getInstance().registerAppSenseListener(new SenseManager.AppSenseListener() {

                    @Override
                    public void onAppSenseChanged() {
                        SenseManager.getInstance().unregisterAppSenseListener(this);
                        AppManager.getInstance(context).setNightModeEnabled(pkg, enable == 1);
                    }
                });
            } else if (type == 2) {
                boolean supportActivityBlackList = false;
                try {
                    supportActivityBlackList = (boolean) ReflectionUtils.getStaticFieldValue("com.meizu.nightmode.MzNightModeManager", "SUPPORT_ACTIVITY_BLACK_LIST");
                } catch (Exception e) {
                }
                if (!supportActivityBlackList) {
                    return;
                }
                String clsName = object.optString("activityName");
                if (clsName != null) {
                    String activityName = clsName.trim();
                    AppManager appManager = AppManager.getInstance(context);
                    // The package name is the settings key and the activity name is the list
                    // entry. An enable value of 1 removes the activity, and any other value adds
                    // it.
                    appManager.updateSettingList(pkg, activityName, enable == 1);
                }
            }
        }
    }
}
