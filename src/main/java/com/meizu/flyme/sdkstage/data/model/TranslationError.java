/*
 * Wraps a translation failure kind in a public state field; the constructor accepts any int, not
 * only the three constants.
 */
package com.meizu.flyme.sdkstage.data.model;

/**
 *
 * @Desc: 错误类型：
 *
 */

public class TranslationError {

    public static final int STATE_LANGUAGE_NOT_SUPPORT = 1;

    public static final int STATE_REQUEST_ERROR = 2;

    public static final int STATE_SERVER_ERROR = 3;

    public int state;

    public TranslationError(int state) {
        this.state = state;
    }
}
