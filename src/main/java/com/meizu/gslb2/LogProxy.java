/*
 * Null-tolerant wrapper around Logger that tags every message GslbCore and drops all output when
 * no logger was supplied.
 */
package com.meizu.gslb2;

class LogProxy {
    private final String TAG = "GslbCore";
    private Logger logger;

    public LogProxy(Logger logger) {
        this.logger = logger;
    }

    public void info(String msg) {
        if (logger != null) {
            logger.info(TAG, msg);
        }
    }

    public void error(String msg) {
        // Forwards a null Throwable to the logger.
        error(msg, null);
    }

    public void error(String msg, Throwable e) {
        if (logger != null) {
            logger.error(TAG, msg, e);
        }
    }

    public void debug(String msg) {
        if (logger != null) {
            logger.debug(TAG, msg);
        }
    }

    public void warn(String msg) {
        if (logger != null) {
            logger.warn(TAG, msg);
        }
    }

    public void verbose(String msg) {
        if (logger != null) {
            logger.verbose(TAG, msg);
        }
    }
}
