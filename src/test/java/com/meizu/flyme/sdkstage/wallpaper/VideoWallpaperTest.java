/*
 * Tests for the video wallpaper, run in a WallpaperHost where ShadowVideoCodec replaces decoding
 * and counts decoded frames in its static framesRendered field. The full run checks that playback
 * advances, that speed and frame rate drop while idle and come back on touch, that the light
 * strength rises at night, and that decoding and drawing stop while the wallpaper is hidden. A
 * wallpaper built around a clip missing from the assets checks that its lifecycle still runs.
 * PiecewiseTimeTransform and PlaybackClock are checked with worked numbers.
 */
package com.meizu.flyme.sdkstage.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.MotionEvent;

import com.meizu.flyme.sdkstage.WallpaperHost;
import com.meizu.flyme.sdkstage.WallpaperState;
import com.meizu.flyme.sdkstage.wallpaper.video.PiecewiseTimeTransform;
import com.meizu.flyme.sdkstage.wallpaper.video.PlaybackClock;
import com.meizu.flyme.sdkstage.wallpaper.video.VideoAsset;
import com.meizu.flyme.sdkstage.wallpaper.video.VideoWallpaper;
import com.meizu.flyme.sdkstage.wallpaper.video.VideoWallpaperV2;

import gldevice.ShadowAndroidGraphics;
import gldevice.ShadowEglHelper;
import gldevice.ShadowGLES20;
import gldevice.ShadowGLSurfaceView;
import gldevice.ShadowVideoCodec;
import gldevice.ShadowWallpaperEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEglHelper.class, ShadowGLES20.class, ShadowGLSurfaceView.class, ShadowAndroidGraphics.class,
        ShadowWallpaperEngine.class,
        ShadowVideoCodec.class}, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class VideoWallpaperTest {

    @Test
    public void videoPlaysSlowsWhenIdleDarkensAtNightAndStopsWhileHidden() {
        WallpaperHost host = new WallpaperHost(VideoWallpaperV2.class);
        try {
            Object renderer = WallpaperState.renderer(host.service);
            PlaybackClock clock = ReflectionHelpers.getField(renderer, "frameClock");
            // framesRendered is static and carries over between tests, so each check compares
            // against a snapshot rather than zero.
            int decoded = ShadowVideoCodec.framesRendered;
            assertTrue(host.run(1000) > 10);
            assertTrue(ShadowVideoCodec.framesRendered > decoded);
            // After one second at speed 1, the clock position is about 1.
            assertEquals(1f, clock.getPosition(), 0.1f);

            // After 7.5 more seconds with no touch, the clock runs at a third of normal speed and
            // the renderer reports 39 frames per second.
            host.run(7500);
            assertEquals(0.3333f, clock.getSpeed(), 1e-4);
            assertEquals(39, (int) ReflectionHelpers.callInstanceMethod(renderer, "getFrameRate"));

            long now = android.os.SystemClock.uptimeMillis();
            // One ACTION_DOWN restores full speed and 60 frames per second within 500 ms.
            host.engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            host.run(500);
            assertEquals(1f, clock.getSpeed(), 0f);
            assertEquals(60, (int) ReflectionHelpers.callInstanceMethod(renderer, "getFrameRate"));

            Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "flymelab_flyme_night_mode", 1);
            host.run(500);
            assertEquals(1f, (float) ReflectionHelpers.callInstanceMethod(
                    ReflectionHelpers.getField(renderer, "lightController"), "getLightStrength"), 0f);

            // While hidden, no frames are drawn and the codec counter stays where it was. Showing
            // the wallpaper again restarts both.
            host.setVisible(false);
            decoded = ShadowVideoCodec.framesRendered;
            assertEquals(0, host.run(1000));
            assertEquals(decoded, ShadowVideoCodec.framesRendered);
            host.setVisible(true);
            assertTrue(host.run(500) > 5);
            assertTrue(ShadowVideoCodec.framesRendered > decoded);
        } finally {
            host.destroy();
        }
    }

    /** A video wallpaper whose clip is missing from the assets. */
    public static class MissingClipWallpaper extends MzLibGDXWallpaper {
        @Override
        protected WallpaperRenderer createRenderer(FrameScheduler frameScheduler) {
            VideoAsset asset = new VideoAsset();
            // A path that the assets do not contain, passed straight into VideoWallpaper.
            asset.path = "video/missing.mp4";
            return new VideoWallpaper(this, frameScheduler, asset);
        }
    }

    @Test
    public void aClipThatFailsToOpenStillPausesResumesAndGoes() {
        // This test has no assertions: it passes as long as running, hiding, showing and
        // destroying throw nothing.
        WallpaperHost host = new WallpaperHost(MissingClipWallpaper.class);
        host.run(500);
        host.setVisible(false);
        host.setVisible(true);
        host.run(500);
        host.destroy();
    }

    @Test
    public void playbackLoopsOverTheSegmentsAndAdvancesWithTheSpeed() {
        PiecewiseTimeTransform transform = new PiecewiseTimeTransform();
        // A single segment from 0 to 8000000 loops, so 500000 maps to itself and 8200000 wraps to
        // 200000.
        transform.addSegment(0, 8000000);
        assertEquals(500000, transform.transform(500000));
        assertEquals(200000, transform.transform(8200000));
        // The loop is now 8000000 + 4000000 = 12000000 long. 9000000 is 1000000 into the new
        // segment, and the expected 6000000 is 8000000 less twice that. 24100000 wraps twice to
        // 100000.
        transform.addSegment(8000000, 0, 4000000);
        assertEquals(6000000, transform.transform(9000000));
        assertEquals(100000, transform.transform(24100000));

        PlaybackClock clock = new PlaybackClock();
        clock.advance(1f / 60);
        clock.setSpeed(-1f);
        clock.advance(1f);
        clock.setSpeed(0.5f);
        clock.advance(1f);
        // The expected position is 1/60 plus 0.5, so the second advanced at speed -1 adds nothing
        // and the second at speed 0.5 adds 0.5.
        assertEquals(1f / 60 + 0.5f, clock.getPosition(), 1e-6);
    }
}
