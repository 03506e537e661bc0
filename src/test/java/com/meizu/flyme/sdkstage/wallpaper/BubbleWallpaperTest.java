/*
 * Tests that run the bubble wallpaper inside a WallpaperHost, with the gldevice shadows standing
 * in for EGL, GLES20, the GL surface view, graphics and the wallpaper engine, so rendering runs
 * without a GPU. host.run(ms) advances that much time and returns a count that the tests treat as
 * frames drawn. Private renderer state, such as the background and the bubble layer's phase, is
 * read through ReflectionHelpers. Together the tests cover colour changes with screen presence and
 * night mode, frame pacing and the idle stop, the SpringAnimator's stepping, and whether each
 * colour preset fills every public group of BubbleSettingsHolder.
 */
package com.meizu.flyme.sdkstage.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.meizu.flyme.sdkstage.WallpaperHost;
import com.meizu.flyme.sdkstage.WallpaperState;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleSettings;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleSettingsHolder;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleStyle;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleStyleDefaults;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleThemeDefaults;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleThemeDefaults2;
import com.meizu.flyme.sdkstage.wallpaper.bubble.BubbleWallpaper;
import com.meizu.flyme.sdkstage.wallpaper.bubble.ColorState;
import com.meizu.flyme.sdkstage.wallpaper.bubble.DefaultBubbleStyle;
import com.meizu.flyme.sdkstage.wallpaper.util.SpringAnimator;

import gldevice.ShadowAndroidGraphics;
import gldevice.ShadowEglHelper;
import gldevice.ShadowGLES20;
import gldevice.ShadowGLSurfaceView;
import gldevice.ShadowWallpaperEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEglHelper.class, ShadowGLES20.class, ShadowGLSurfaceView.class, ShadowAndroidGraphics.class,
        ShadowWallpaperEngine.class},
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class BubbleWallpaperTest {

    @Test
    public void bubbleWallpaperDrawsAndFollowsPresenceAndNightMode() throws Exception {
        // The host builds and starts the wallpaper service. destroy() sits in finally so a failed
        // assertion still tears it down.
        WallpaperHost host = new WallpaperHost(BubbleWallpaper.class);
        try {
            // More than 20 in the first second shows that drawing has started.
            assertTrue(host.run(1000) > 20);
            Object renderer = WallpaperState.renderer(host.service);
            Object background = ReflectionHelpers.getField(renderer, "background");
            float phase = ReflectionHelpers.getField(ReflectionHelpers.getField(renderer, "bubbleLayer"), "phase");
            host.run(500);
            // The phase is read twice, 500 ms apart. Because the delta is 0, any change passes,
            // which proves the bubble layer is animating.
            assertNotEquals(phase, (float) ReflectionHelpers.getField(ReflectionHelpers.getField(renderer, "bubbleLayer"), "phase"), 0f);

            // With the screen off, the background reaches BubbleStyle's primary colours within a
            // second.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            host.run(1000);
            assertColors(new BubbleStyle().getPrimaryState(), background);

            // After the screen comes back on, three seconds are allowed to ease to the secondary
            // colours.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            host.run(3000);
            assertColors(new BubbleStyle().getSecondaryState(), background);

            // Night mode swaps the palette to DefaultBubbleStyle's secondary state.
            Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "flymelab_flyme_night_mode", 1);
            host.run(3000);
            assertColors(new DefaultBubbleStyle().getSecondaryState(), background);
        } finally {
            host.destroy();
        }
    }

    @Test
    public void framesSlowFromFortyToTwentyAndStopAfterTenSecondsUntilATouch() throws Exception {
        WallpaperHost host = new WallpaperHost(BubbleWallpaper.class);
        try {
            // Spans: first is seconds 0 to 1, the 8000 ms run covers seconds 1 to 9, and late is
            // seconds 9 to 10. The loose bounds, at least 30 and then 12 to 26, allow for timing
            // jitter around the rates named in the test.
            long first = host.run(1000);
            host.run(8000);
            long late = host.run(1000);
            assertTrue(first + " then " + late, first >= 30 && late <= 26 && late >= 12);
            host.run(1000);
            // From second 11 to 12 nothing is drawn, because frames stop about ten seconds after
            // the last touch.
            assertEquals(0, host.run(1000));

            long now = android.os.SystemClock.uptimeMillis();
            // Action 0 is MotionEvent.ACTION_DOWN, here at (500, 800). One down event is enough to
            // bring the full frame rate back.
            host.engine.onTouchEvent(android.view.MotionEvent.obtain(now, now, 0, 500, 800, 0));
            assertTrue(host.run(1000) >= 30);
        } finally {
            host.destroy();
        }
    }

    @Test
    public void springFilterEasesToAShareOfTheOffsetAndSettles() {
        SpringAnimator spring = new SpringAnimator();
        // After one 0.1 step the expected velocity is 0.15. The 200 further steps cover 20
        // simulated seconds, after which the spring must report that it has stopped.
        spring.setTarget(0.5f, 0.25f);
        assertTrue(spring.isMoving());
        spring.step(0.1f);
        assertEquals(0.15f, spring.getVelocity(), 1e-6);
        for (int i = 0; i < 200; i++) {
            spring.step(0.1f);
        }
        assertFalse(spring.isMoving());

        spring.setTarget(1f, 0.5f);
        spring.step(1f / 3);
        // The expected value works out to (2/3 - 0.5) / 3 * 3, which is about 0.1667, checked to
        // within 1e-3.
        assertEquals((2f / 3 - 0.5f) / 3 * 3, spring.getVelocity(), 1e-3);
    }

    @Test
    public void everyPresetSetsEveryGroupTheScenesRead() throws Exception {
        for (BubbleSettingsHolder preset : new BubbleSettingsHolder[]{new BubbleStyle(), new DefaultBubbleStyle(),
                new BubbleThemeDefaults(), new BubbleStyleDefaults(), new BubbleThemeDefaults2()}) {
            // Every public field of the holder is checked on every preset. A field that is neither
            // a ColorState nor a BubbleSettings is cast to DiskColorState, so any other type fails
            // the test with a ClassCastException.
            for (Field group : BubbleSettingsHolder.class.getFields()) {
                Object set = group.get(preset);
                if (set instanceof ColorState) {
                    // A ColorState counts as unset only when both colours equal libGDX's default
                    // Color(), which is all zero.
                    assertFalse(preset.getClass().getSimpleName() + "." + group.getName(),
                            ((ColorState) set).startColor.equals(new Color()) && ((ColorState) set).endColor.equals(new Color()));
                } else if (set instanceof BubbleSettings) {
                    BubbleSettings settings = (BubbleSettings) set;
                    // A BubbleSettings counts as unset when its start position is the zero vector
                    // and its delay is 0.
                    assertFalse(preset.getClass().getSimpleName() + "." + group.getName(),
                            settings.startPosition.equals(new Vector3()) && settings.delay == 0);
                } else {
                    assertNotEquals(preset.getClass().getSimpleName() + "." + group.getName(),
                            new Color(), ((com.meizu.flyme.sdkstage.wallpaper.bubble.scene.DiskColorState) set).colorA);
                }
            }
        }
    }

    private static void assertColors(ColorState expected, Object background) {
        // The background's colours are read through its getStartColor and getEndColor methods,
        // called by reflection.
        assertEquals(expected.startColor, ReflectionHelpers.callInstanceMethod(background, "getStartColor"));
        assertEquals(expected.endColor, ReflectionHelpers.callInstanceMethod(background, "getEndColor"));
    }
}
