/*
 * Contract for mapping a requested playback time onto a time in the video.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

/**
 * 时间映射转移时间轴
 *
 */
public interface TimeTransform {
    long transform(long timeUs) throws IllegalStateException;
}
