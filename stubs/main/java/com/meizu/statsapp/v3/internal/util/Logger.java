// Stand-in for the maker's statistics SDK (not served): its internal logger.
package com.meizu.statsapp.v3.internal.util;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
