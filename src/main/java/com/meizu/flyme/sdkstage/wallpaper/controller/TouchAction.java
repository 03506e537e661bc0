package com.meizu.flyme.sdkstage.wallpaper.controller;

/**
 * The kind of a touch event on the wallpaper.
 */
public enum TouchAction {
    /**
     * The ordinals are not MotionEvent's codes (MOVE is 1 here, ACTION_UP is 1 there), so the int
     * code travels alongside.
     */
    DOWN, MOVE, UP, CANCEL
}
