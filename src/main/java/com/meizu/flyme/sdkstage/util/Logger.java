/*
 * Thin wrapper over android.util.Log. Both debug overloads print only while DebugConfig.enabled is
 * true, which is read on each call, while warn, error and info always print.
 */
package com.meizu.flyme.sdkstage.util;

import android.util.Log;

public class Logger
{

    private static StringBuilder builder = new StringBuilder();

    /**
     * Synchronized because every caller shares the one static builder. Null arguments append as
     * "null", and the parts are joined without separators, so ("a=", 1) logs "a=1".
     */
    private synchronized static String joinArgs(Object[] args)
    {
        if (args == null || args.length == 0) return "";

        builder.setLength(0);
        for (Object arg : args)
        {
            builder.append(arg);
        }
        return builder.toString();
    }

    public static void debug(String tag, String message){
        if (DebugConfig.enabled)
            Log.d(tag, message);
    }

    public static void warn(String tag, String message){
        Log.w(tag, message);
    }

    public static void error(String tag, String message){
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable e)
    {
        Log.e(tag, message, e);
    }

    public static void info(String tag, String message)
    {
        Log.i(tag, message);
    }

    public static void debug(String tag, Object... args){
        if (DebugConfig.enabled) {
            Log.d(tag, joinArgs(args));
        }
    }
}
