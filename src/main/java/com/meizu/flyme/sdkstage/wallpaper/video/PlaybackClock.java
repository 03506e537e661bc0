/*
 * Position grows by each delta times speed; setSpeed clamps negative speeds to 0, so after
 * setSpeed(-2) an advance(16) leaves position unchanged.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

/**
 * 播放帧时钟器
 *
 */
public class PlaybackClock {

    private float position = 0.0f;

    private float speed = 1.0f;

    public float getPosition() {
        return position;
    }

    public void setSpeed(float speed) {
        this.speed = Math.max(speed, 0.0f);
    }

    public float getSpeed() {
        return speed;
    }

    public void advance(float delta) {
        position += delta * speed;
    }
}
