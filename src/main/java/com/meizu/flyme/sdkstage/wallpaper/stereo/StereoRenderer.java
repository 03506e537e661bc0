/*
 * Draws a depth-based stereo wallpaper through StereoView, shifts it with gyroscope parallax, and
 * eases its scale and darkness through a StereoScene. Nearly every override first checks
 * settings.isValid(). When the source is invalid, the constructor returns early and the GL
 * callbacks only clear the screen or set the viewport. Each frame, onUpdate advances the gyro
 * controller and passes its offset to StereoView. onDrawFrame then passes the scene's texture
 * matrix or stereo factor and its dark strength before drawing. The frame scheduler runs while the
 * gyro is active or within two seconds of a presence change.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import android.content.Context;
import android.hardware.SensorManager;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.meizu.flyme.sdkstage.wallpaper.FrameScheduler;
import com.meizu.flyme.sdkstage.wallpaper.GLWallpaperService;
import com.meizu.flyme.sdkstage.wallpaper.MzUserAwareWallpaper;
import com.meizu.flyme.sdkstage.wallpaper.util.ProximitySensor;
import com.meizu.flyme.sdkstage.wallpaper.util.SystemStateHelper;
import com.meizu.flyme.sdkstage.wallpaper.log.Logger;
import com.meizu.stereo.render.StereoView;

import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class StereoRenderer extends MzUserAwareWallpaper.WallpaperRenderer {

    private StereoScene scene;
    private GyroParallaxController sensor;
    private float[] mvpMatrix = new float[16];
    private Handler handler;
    private StereoView renderer;
    private StereoSource settings;
    private ProximitySensor motionSensor;
    /**
     * scaleX and scaleY build the texture matrix when the source has depth, and fitScale is used
     * instead when it does not. updateFitScale sets all three.
     */
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private float fitScale = 1.0F;
    /**
     * Cleared when the gyro settles or the wallpaper pauses. Set again on resume or when motion
     * starts while visible.
     */
    private boolean sensorActive = true;
    /**
     * True for two seconds after a presence change, which keeps frames running whatever
     * sensorActive says.
     */
    private boolean paused = false;
    // 当前帧与前一帧的偏移量，用于计算帧率
    private float[] previousOffset = new float[2];
    private float[] currentOffset = new float[2];

    public StereoRenderer(Context context, FrameScheduler scheduler, StereoSource source) {
        super(context, scheduler);
        settings = source;
        if (!settings.isValid()) {
            return;
        }

        // NaN means no sample yet. getFps returns 60 until two onUpdate calls have filled both
        // arrays.
        previousOffset[0] = previousOffset[1] = currentOffset[0] = currentOffset[1] = Float.NaN;
        handler = new Handler(Looper.getMainLooper());

        String screenState = SystemStateHelper.getLockScreenState(this.context);
        boolean dark = SystemStateHelper.isNightModeOn(this.context);
        scene = new StereoScene(new StereoStateSet(), new StereoDarkStateSet());
        // The scene starts at the state for the current lock-screen state and night mode. It is
        // added to loader, whose isAnimating also forces 60 fps in getFps.
        scene.applyScene(screenState, dark);
        loader.addScene(scene);

        renderer = new StereoView(this.context);
        renderer.setListener(new com.meizu.stereo.render.StereoRenderer.RenderListener() {
            @Override
            public void onSurfaceCreated() {
                if (renderer.getRenderer() != null) {
                    // The image can only be loaded once StereoView's GL surface exists, so it is
                    // deferred to this callback.
                    renderer.getRenderer().setImage(source.imagePath, source.depthPath, source.fromAssets, source.hasDepth, source.flagged);
                }
                renderer.setParams(source.frontDepth, source.depthScale, 25.f);
            }

            @Override
            public void onSurfaceChanged(int width, int height) {
            }
        });

        sensor = new GyroParallaxController((SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE));
        sensor.setSettledListener(new GyroParallaxController.OnSettledListener() {
            @Override
            public void onSettled() {
                // Once the gyro settles, frames stop unless the two-second presence window is
                // still open.
                sensorActive = false;
                updateWallpaperState();
            }
        });

        motionSensor = new ProximitySensor((SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE), 2);
        motionSensor.setListener(new ProximitySensor.ProximityListener() {
            @Override
            public void onNearChanged(boolean isStatic) {
                Logger.debug("MzUserAwareWallpaper", "onMotionStateChanged, isStatic=" + isStatic);
                // When isStatic is true, the gyro controller may animate. When it is false, that
                // animation is turned off and, if the wallpaper is visible, frame updates restart.
                if (isStatic) {
                    sensor.setAnimationEnabled(true);
                } else {
                    sensor.setAnimationEnabled(false);
                    if (isVisible()) {
                        sensorActive = true;
                        updateWallpaperState();
                    }
                }
            }
        });
    }

    /**
     * 返回启用的GLWallpaperService的EGLConfig配置
     *
     * @return GLWallpaperService#EglConfig
     */
    @Override
    protected GLWallpaperService.EglConfig createConfig() {
        return new GLWallpaperService.EglConfig(8, 8, 8, 0, settings.hasDepth ? 0 : 8, 0);
    }

    /**
     * 壁纸显示状态变化时调用，之后两秒内保持刷新
     *
     * @param state 当前壁纸显示状态
     */
    @Override
    public void onPresenceChanged(String state) {
        super.onPresenceChanged(state);
        if (!settings.isValid()) {
            return;
        }
        // Every presence change opens a two-second window of continuous rendering.
        pauseThenResume();
    }

    /**
     * 壁纸自动更新的频率
     *
     * @return 每秒更新次数
     */
    @Override
    protected int getFps() {
        if (!settings.isValid()) {
            return 1;
        }
        // Returns 60 while loader is animating or before two offsets exist.
        if (loader.isAnimating() || Float.isNaN(previousOffset[0]) || Float.isNaN(previousOffset[1]) || Float.isNaN(currentOffset[0])) {
            return 60;
        }
        if (Float.isNaN(currentOffset[1])) {
            return 60;
        }
        final float dx = currentOffset[0] - previousOffset[0];
        final float dy = currentOffset[1] - previousOffset[1];
        // Otherwise maps the distance moved between the last two gyro samples onto 25 to 60 fps.
        // For example, a move of 0.01 gives alpha 0.5, and 25 + 0.5 * 35 = 42.5 is truncated to
        // 42.
        return interpolate((float) Math.sqrt(dx * dx + dy * dy), 0.f, 0.02f, 25, 60);
    }

    /**
     * 恢复时注册传感器，可见时开始刷新
     */
    @Override
    protected void resume() {
        super.resume();
        if (!settings.isValid()) {
            return;
        }
        motionSensor.register();
        sensor.setSensorActive(true);
        // Frames restart only if the wallpaper is visible. The sensors are re-enabled either way.
        if (isVisible()) {
            sensorActive = true;
            updateWallpaperState();
        }
    }

    /**
     * 暂停时注销传感器并停止刷新
     */
    @Override
    protected void pause() {
        super.pause();
        if (!settings.isValid()) {
            return;
        }
        motionSensor.unregister();
        sensor.setSensorActive(false);
        // Even with sensorActive cleared, updateWallpaperState keeps the scheduler running if the
        // presence window is open.
        sensorActive = false;
        updateWallpaperState();
    }

    /**
     * 壁纸释放资源的地方
     */
    @Override
    protected void dispose() {
        super.dispose();
        if (!settings.isValid()) {
            return;
        }
        // 释放失败时忽略异常
        try {
            renderer.release();
        } catch (Exception e) {
        }
    }

    /**
     * 更新下一帧需要绘制的数据
     */
    @Override
    protected void onUpdate() {
        super.onUpdate();
        if (!settings.isValid()) {
            return;
        }
        sensor.advance();
        // The offset is the negated gyro reading, weighted by 400 horizontally and 200 vertically.
        renderer.setOffset(-400.f * sensor.getX(), -200.f * sensor.getY());
        // 便于计算帧率
        previousOffset[0] = currentOffset[0];
        previousOffset[1] = currentOffset[1];
        currentOffset[0] = sensor.getX();
        currentOffset[1] = sensor.getY();
    }

    /**
     * 刷新渲染帧
     *
     * @param gl 当前线程中绑定的opengl-es 上下文
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        if (!settings.isValid()) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            return;
        }

        // Recomputed every frame because the scene's scale may be mid-animation.
        updateMatrices();
        renderer.setDarkStrength(scene.getDarkStrength());
        renderer.getRenderer().onDrawFrame(gl);
    }

    /**
     * 当绘制视图大小发生变化时调用
     *
     * @param gl     当前EGL线程中绑定的opengl-es 上下文
     * @param width  变化后的宽度
     * @param height 变化后的高度
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (!settings.isValid()) {
            GLES20.glViewport(0, 0, width, height);
            return;
        }
        renderer.getRenderer().onSurfaceChanged(gl, width, height);
        // The fit depends on both the image size and the surface size, so it is recomputed on
        // every size change before the matrices are rebuilt.
        updateFitScale(settings.getWidth(context), settings.getHeight(context), width, height, settings.depthScale);
        updateMatrices();
    }

    /**
     * 当链接到新的EGL壁纸surface时调用
     *
     * @param gl     当前EGL线程中绑定的opengl-es 上下文
     * @param config 新创建的EGL 上下文配置信息
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (!settings.isValid()) {
            GLES20.glClearColor(0.f, 0.f, 0.f, 1.f);
            return;
        }
        renderer.getRenderer().onSurfaceCreated(gl, config);
    }

    private void updateMatrices() {
        // With depth, the texture coordinates are scaled by s and shifted by (1 - s) / 2, which
        // keeps the crop centred. For example, s = 0.87 maps 0..1 onto 0.065..0.935.
        if (settings.hasDepth) {
            final float sx = scaleX * scene.getScale();
            final float sy = scaleY * scene.getScale();
            final float[] scaleMatrix = new float[16];
            Matrix.setIdentityM(scaleMatrix, 0);
            Matrix.scaleM(scaleMatrix, 0, sx, sy, 1.0f);

            Matrix.setIdentityM(mvpMatrix, 0);
            Matrix.translateM(mvpMatrix, 0, (1.0f - sx) / 2.0f, (1.0f - sy) / 2.0f, 0.0f);
            // The result is T * S, so a coordinate is scaled first and then shifted.
            Matrix.multiplyMM(mvpMatrix, 0, mvpMatrix, 0, scaleMatrix, 0);
            renderer.setTexMatrix(mvpMatrix);
        } else {
            // Without depth, a smaller scene scale gives a larger stereo factor.
            renderer.setStereoFactor(fitScale * (1.f / scene.getScale()));
        }
    }

    /**
     * Clamps values below start to min and values above end to max. Values in between are mapped
     * linearly and truncated to an int.
     */
    private int interpolate(float v, float start, float end, int min, int max) {
        if (v < start) {
            return min;
        }
        if (v > end) {
            return max;
        }
        final float alpha = (v - start) / (end - start);
        return (int) (min + alpha * (max - min));
    }

    private void updateFitScale(int imageWidth, int imageHeight, int screenWidth, int screenHeight, float maxDepth) {
        if (settings.hasDepth) {
            // With depth, zoomScale = 1 - maxDepth shrinks the sampled region. The axis on which
            // the image is relatively wider is shrunk further to match the screen's aspect. For
            // example, a 2000x1000 image on a 1080x1920 screen with maxDepth 0.1 gives scaleY =
            // 0.9 and scaleX = 900 * 0.5625 / 2000, about 0.253.
            float zoomScale = 1.f - maxDepth;
            float zImageWidth = zoomScale * imageWidth;
            float zImageHeight = zoomScale * imageHeight;
            if (zImageWidth / zImageHeight > (float) screenWidth / screenHeight) {
                scaleY = zoomScale;
                scaleX = zImageHeight * screenWidth / screenHeight / imageWidth;
            } else {
                scaleX = zoomScale;
                scaleY = zImageWidth * screenHeight / screenWidth / imageHeight;
            }
        } else {
            // Without depth, fitScale is the larger of the two aspect ratios divided by the
            // smaller, so it is at least 1. The same 2000x1000 image on a 1080x1920 screen gives 2
            // / 0.5625, about 3.56.
            if ((float) imageWidth / imageHeight > (float) screenWidth / screenHeight) {
                fitScale = (float) screenHeight / ((float) imageHeight * screenWidth / imageWidth);
            } else {
                fitScale = (float) screenWidth / ((float) imageWidth * screenHeight / imageHeight);
            }
        }
    }

    /**
     * Frames run during the presence window, and otherwise only while the gyro is active.
     */
    private void updateWallpaperState() {
        FrameScheduler frameScheduler = this.scheduler;
        if (paused) {
            frameScheduler.setRunning(true);
        } else {
            frameScheduler.setRunning(sensorActive);
        }
    }

    private void pauseThenResume() {
        if (isVisible()) {
            paused = true;
            updateWallpaperState();
        }
        // Dropping any pending timer means repeated presence changes restart the two-second window
        // from the latest change.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            public void run() {
                paused = false;
                updateWallpaperState();
            }
        }, TimeUnit.SECONDS.toMillis(2));
    }
}
