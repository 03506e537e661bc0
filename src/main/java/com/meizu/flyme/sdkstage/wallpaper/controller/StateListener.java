/*
 * Single-method callback through which a controller reports a new state name.
 */
package com.meizu.flyme.sdkstage.wallpaper.controller;

public interface StateListener {
    void onStateChanged(String state);
}
