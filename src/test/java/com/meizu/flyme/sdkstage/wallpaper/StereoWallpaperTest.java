/*
 * Tests for the stereo wallpaper. One runs the whole wallpaper in a WallpaperHost with gldevice
 * shadows and feeds it sensor events through the shadow SensorManager. The others check the
 * gyroscope's timing at large timestamps, the config store that copies image paths and a front
 * depth from Settings.System into device-protected storage, the renderer's fit-scale arithmetic,
 * and depth-map decoding. Renderer and scene internals are read by reflection, and host.run(ms)
 * returns the count the tests compare against frame rates.
 */
package com.meizu.flyme.sdkstage.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.provider.Settings;

import com.meizu.flyme.sdkstage.WallpaperHost;
import com.meizu.flyme.sdkstage.WallpaperState;
import com.meizu.flyme.sdkstage.wallpaper.stereo.GyroscopeSensor;
import com.meizu.flyme.sdkstage.wallpaper.stereo.StereoConfigStore;
import com.meizu.flyme.sdkstage.wallpaper.stereo.StereoRenderer;
import com.meizu.flyme.sdkstage.wallpaper.stereo.StereoSource;
import com.meizu.flyme.sdkstage.wallpaper.stereo.StereoSourceV1;
import com.meizu.flyme.sdkstage.wallpaper.stereo.StereoWallpaperV1;
import com.meizu.stereo.gl.GlBitmapUtil;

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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEglHelper.class, ShadowGLES20.class, ShadowGLSurfaceView.class, ShadowAndroidGraphics.class,
        ShadowWallpaperEngine.class},
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class StereoWallpaperTest {

    @Test
    public void stereoWallpaperFollowsTheGyroSettlesAndChangesWithPresenceAndNight() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        // A second sensor whose type number is passed as it stands. A single event from it later
        // stops drawing.
        Sensor stillness = ShadowSensor.newInstance(65540);
        shadowOf(sensors).addSensor(gyroscope);
        shadowOf(sensors).addSensor(stillness);
        WallpaperHost host = new WallpaperHost(StereoWallpaperV1.class);
        try {
            Object renderer = WallpaperState.stereoRenderer(host);
            Object scene = ReflectionHelpers.getField(renderer, "scene");
            // About 25 frames in the first second, give or take 3, before any motion.
            assertEquals(25, host.run(1000), 3);

            // Six gyroscope events, 16 ms apart, each with nonzero x and y rates and real
            // elapsed-time timestamps, make the image move.
            for (int i = 0; i < 6; i++) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                        .setValues(new float[]{0.5f, 0.3f, 0f}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
                host.run(16);
            }
            host.run(500);
            // Once the motion settles, the horizontal offset is nonzero and the frame rate is
            // above 25.
            assertNotEquals(0f, ((float[]) ReflectionHelpers.getField(renderer, "currentOffset"))[0], 0f);
            assertTrue((int) ReflectionHelpers.callInstanceMethod(renderer, "getFps") > 25);

            // One zero-valued event from the second sensor. After 1.5 s to settle, no frames are
            // drawn at all.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stillness)
                    .setValues(new float[]{0f}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
            host.run(1500);
            assertEquals(0, host.run(1000));

            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            host.run(500);
            // With the screen off, the scene scales down to 0.87.
            assertEquals(0.87f, (float) ReflectionHelpers.callInstanceMethod(scene, "getScale"), 1e-4);
            // User present restarts drawing at once, and within two seconds the scale eases back
            // to 1.
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            assertTrue(host.run(1000) > 10);
            host.run(1000);
            assertEquals(1f, (float) ReflectionHelpers.callInstanceMethod(scene, "getScale"), 1e-4);

            // Night mode brings the dark strength to its full value of 1 within 1.5 s.
            Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode", 1);
            host.run(1500);
            assertEquals(1f, (float) ReflectionHelpers.callInstanceMethod(scene, "getDarkStrength"), 1e-4);
        } finally {
            host.destroy();
        }
    }

    @Test
    public void gyroIntervalsStayExactAfterHoursOfUptime() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensors).addSensor(gyroscope);
        GyroscopeSensor sensor = new GyroscopeSensor(sensors, SensorManager.SENSOR_DELAY_FASTEST, 60);
        float[][] rotation = new float[1][];
        // The listener keeps a copy of the latest rotation matrix, so a later change to the
        // sensor's array cannot alter what is checked.
        sensor.setListener(matrix -> rotation[0] = matrix.clone());
        sensor.start();
        // This is 100 hours, or 3.6e14 ns. A float spaces numbers about 33.5 ms apart at that
        // size, so the 10 ms gap between the two events survives only if the interval is worked
        // out at wider precision.
        long hundredHours = 360_000_000_000_000L;
        for (long timestamp : new long[]{hundredHours, hundredHours + 10_000_000L}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                    .setValues(new float[]{0f, 0f, 1f}).setTimestamp(timestamp).build());
        }
        sensor.stop();
        // 10 ms at 1 rad/s about z: a rotation by 0.01 rad.
        assertEquals(Math.sin(0.01), Math.abs(rotation[0][1]), 1e-5);
    }

    @Test
    public void customConfigIsCopiedOnceAndRewrittenOnlyWhenItsSourcesChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no paths in settings, the store is not valid.
        assertFalse(new StereoConfigStore(app).isValid());
        // Two 2x2 single-colour PNGs serve as the main image and the depth image, and their paths
        // and a front depth of 0.5 go into Settings.System.
        File main = image(app, "main.png", Color.BLUE);
        File depth = image(app, "depth.png", Color.WHITE);
        Settings.System.putString(app.getContentResolver(), "stereo_wallpaper_main_path", main.getPath());
        Settings.System.putString(app.getContentResolver(), "stereo_wallpaper_depth_path", depth.getPath());
        Settings.System.putString(app.getContentResolver(), "stereo_wallpaper_front_depth", "0.5");
        StereoConfigStore store = new StereoConfigStore(app);
        assertTrue(store.isValid());
        // A valid store writes stereo/config.json under the device-protected files directory.
        File config = new File(app.createDeviceProtectedStorageContext().getFilesDir(), "stereo/config.json");
        long written = config.lastModified();
        assertTrue(config.isFile());

        // Waiting just over a second means a rewrite would show a later lastModified. A new store
        // built from unchanged settings leaves the file alone.
        Thread.sleep(1100);
        new StereoConfigStore(app);
        assertEquals(written, config.lastModified());
        // Changing the front depth makes the next store read 0.3 and rewrite the file to contain
        // it.
        Settings.System.putString(app.getContentResolver(), "stereo_wallpaper_front_depth", "0.3");
        assertEquals(0.3f, new StereoConfigStore(app).frontDepth, 1e-6);
        assertTrue(new String(java.nio.file.Files.readAllBytes(config.toPath())).contains("0.3"));
    }

    @Test
    public void imagesFitTheScreenByTheirLimitingSide() {
        // A source with no depth, so the fit depends only on the image and screen shapes.
        StereoSource flat = new StereoSourceV1();
        flat.hasDepth = false;
        StereoRenderer renderer = new StereoRenderer(RuntimeEnvironment.getApplication(), new FrameScheduler(), flat);
        // The screen is 1080x2160, an aspect ratio of 0.5. A 2000x1000 image has aspect 2, giving
        // 2 / 0.5 = 4. A 500x2000 image has aspect 0.25, giving 0.5 / 0.25 = 2. The scale always
        // comes from the side that limits the fit.
        fit(renderer, 2000, 1000, 0f);
        assertEquals(4f, (float) ReflectionHelpers.getField(renderer, "fitScale"), 1e-5);
        fit(renderer, 500, 2000, 0f);
        assertEquals(2f, (float) ReflectionHelpers.getField(renderer, "fitScale"), 1e-5);

        flat.hasDepth = true;
        // With depth, a square image and a max depth of 0.2: the expected scaleY of 0.8 equals 1 -
        // 0.2, and the expected scaleX of 0.4 equals 0.8 times the screen aspect of 0.5.
        fit(renderer, 1000, 1000, 0.2f);
        assertEquals(0.8f, (float) ReflectionHelpers.getField(renderer, "scaleY"), 1e-5);
        assertEquals(0.4f, (float) ReflectionHelpers.getField(renderer, "scaleX"), 1e-5);
    }

    private static void fit(StereoRenderer renderer, int width, int height, float maxDepth) {
        // Calls the private updateFitScale with the image size, a fixed 1080x2160 screen and the
        // max depth.
        ReflectionHelpers.callInstanceMethod(renderer, "updateFitScale",
                ReflectionHelpers.ClassParameter.from(int.class, width), ReflectionHelpers.ClassParameter.from(int.class, height),
                ReflectionHelpers.ClassParameter.from(int.class, 1080), ReflectionHelpers.ClassParameter.from(int.class, 2160),
                ReflectionHelpers.ClassParameter.from(float.class, maxDepth));
    }

    @Test
    public void depthMapsDecodeRowByRowFromTheRedChannel() {
        // The pixels fill the 2x2 bitmap row by row. The red channel over 255 gives black 0, white
        // 1, red 51 → 0.2, and pure red 1.
        Bitmap map = Bitmap.createBitmap(new int[]{Color.BLACK, Color.WHITE, Color.rgb(51, 0, 0), Color.RED}, 2, 2,
                Bitmap.Config.ARGB_8888);
        float[][] depth = GlBitmapUtil.decodeDepthMap(map);
        assertEquals(0f, depth[0][0], 0f);
        assertEquals(1f, depth[0][1], 0f);
        assertEquals(0.2f, depth[1][0], 1e-6);
        assertEquals(1f, depth[1][1], 0f);
    }

    private static File image(Context context, String name, int color) throws Exception {
        File file = new File(context.getCacheDir(), name);
        // A 2x2 bitmap of one colour, written at full PNG quality into the cache directory.
        Bitmap bitmap = Bitmap.createBitmap(new int[]{color, color, color, color}, 2, 2, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
