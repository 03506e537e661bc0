/*
 * Decides once, in init, whether debug logging is on, and stores the answer in the public static
 * enabled flag that Logger checks. The flag is true when the saved user setting is on or when the
 * value read for "persist.meizu.sdkstage.log" says so.
 */
package com.meizu.flyme.sdkstage.util;

import android.content.Context;
import android.util.Log;

@SuppressWarnings("unused")
public class DebugConfig {
	private static int unusedFlag;
	private static Context appContext;
	public static boolean enabled = false;

	private static PreferenceStore prefs;

	public static void init(Context context) {
		appContext = context;
		prefs = new PreferenceStore(context, "com.meizu.nightmode");
		enabled = prefs.getBoolean("user_debug_open_setting", false) || isSystemLogEnabled();
		Log.i("DebugUtil", "DebugUtil_DEBUG_OPEN:" + enabled);
	}

	public static boolean isSystemLogEnabled() {
		boolean isLoggable = false;
		try {
			String value = com.meizu.statsapp.v3.a.b.d_2.a("persist.meizu.sdkstage.log", "false");
			// Only the exact lowercase string "true" counts, and any exception leaves the result
			// false.
			if(value != null && value.equals("true")){
				isLoggable = true;
			}
		} catch (Exception e) {
			Log.e("SDKStage", "Logger -->Failed to get system properites");
		}
		return isLoggable;
	}

}
