/*
 * Pluggable log sink with five levels; error may receive a null Throwable from LogProxy.
 */
package com.meizu.gslb2;

public interface Logger {
    void info(String TAG, String msg);

    void error(String TAG, String msg, Throwable e);

    void debug(String TAG, String msg);

    void warn(String TAG, String msg);

    void verbose(String TAG, String msg);
}
