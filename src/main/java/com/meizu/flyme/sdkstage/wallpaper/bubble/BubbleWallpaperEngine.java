/*
 * Drives the bubble wallpaper. It creates a background or disk scene, three bubble layers and a
 * shared camera once GL is ready, registers them as scenes, and draws them each frame in a fixed
 * order with blending. A freeze timer slows everything once interaction stops: frozenFilter counts
 * down from 10 in onUpdate and scales both animation speed and frame rate, and the dispatcher is
 * stopped 10 seconds after the last reset. Touch, visibility, presence and page-offset events each
 * reset that timer. Frame requests are forwarded to the GL thread, where late ones are dropped.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import com.meizu.flyme.sdkstage.wallpaper.FrameScheduler;
import com.meizu.flyme.sdkstage.wallpaper.MzLibGDXWallpaper;
import com.meizu.flyme.sdkstage.wallpaper.bubble.scene.DiskScene;
import com.meizu.flyme.sdkstage.wallpaper.bubble.scene.SizeF;
import com.meizu.flyme.sdkstage.wallpaper.controller.TouchAction;
import com.meizu.flyme.sdkstage.wallpaper.log.Logger;
import com.meizu.flyme.sdkstage.wallpaper.util.Reflection;
import com.meizu.flyme.sdkstage.wallpaper.util.SpringAnimator;
import com.meizu.flyme.sdkstage.wallpaper.util.SystemStateHelper;

import java.util.concurrent.TimeUnit;

public class BubbleWallpaperEngine extends MzLibGDXWallpaper.WallpaperRenderer {

    private BubbleBackground background;
    private DiskScene bubbleLayer;
    private BubbleTransitionAnimator innerLayer;
    private BubbleOuterLayer middleLayer;
    private BubbleRippleLayer outerLayer;

    /**
     * Sphere mesh and shader shared by all three bubble layers; the engine disposes them in
     * onDestroy.
     */
    private com.badlogic.gdx.graphics.Mesh bubleMesh;
    private com.badlogic.gdx.graphics.glutils.ShaderProgram bubbleShader;
    /**
     * Spring that smooths page-offset changes; its velocity becomes the force applied to the
     * bubble layers.
     */
    private SpringAnimator touchFilter = new SpringAnimator();
    private com.badlogic.gdx.graphics.Camera camera;

    // 长时间冻结的滤镜
    private float frozenFilter = 10f;
    // Handler 冻结特效
    private Handler mHandler;
    // Settings
    private BubbleSettingsHolder settingsA, settingsB;
    private Context appContext;
    /**
     * True on Android O or later unless the device model is excluded. When true, onDrawFrame draws
     * the disk scene in place of the plain background.
     */
    private boolean ignoreNormalBackgrounds;

    public BubbleWallpaperEngine(Context context, FrameScheduler scheduler, BubbleSettingsHolder
            settingsA, BubbleSettingsHolder settingsB) {
        super(context, scheduler);
        this.appContext = context;
        this.settingsA = settingsA;
        this.settingsB = settingsB;
        mHandler = new Handler(Looper.getMainLooper());
        ignoreNormalBackgrounds = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isExcludedDevice();
    }

    /**
     * Reads ro.product.model through SystemProperties.get via reflection and compares it
     * case-insensitively with the listed models. A null model matches nothing, and any reflection
     * failure returns false, meaning not excluded.
     */
    private boolean isExcludedDevice() {
        try {
            String model = (String) Reflection.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null,"ro" +
                            ".product.model", null);
            String[] excludedModels = {"m1822", "meizu note8", "M1822"};
            for (String excluded : excludedModels) {
                if (excluded.equalsIgnoreCase(model)) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.badlogic.gdx.Gdx.gl.glClearColor(0, 0, 0, 1);
        camera = new com.badlogic.gdx.graphics.OrthographicCamera(com.badlogic.gdx.Gdx.app.getGraphics().getWidth(), com.badlogic.gdx.Gdx.app.getGraphics().getHeight());
        // With the camera at z 1080 looking at the origin, near 0 and far 2160, depths from z 1080
        // down to -1080 fall inside the view volume. The orthographic viewport matches the screen
        // in pixels.
        camera.position.set(0f, 0f, 1080f);
        camera.lookAt(new com.badlogic.gdx.math.Vector3(0, 0, 0));
        camera.near = 0;
        camera.far = 2160;
        String state = SystemStateHelper.getLockScreenState(appContext);
        boolean isNight = SystemStateHelper.isNightModeOn(appContext);
        background = new BubbleBackground(settingsA, settingsB);
        background.applyScene(state, isNight);
        delegate.addScene(background);

        SizeF size = new SizeF(com.badlogic.gdx.Gdx.graphics.getWidth(), com.badlogic.gdx.Gdx.graphics.getHeight());

        bubbleLayer = new DiskScene(size, settingsA, settingsB);
        bubbleLayer.applyScene(state, isNight);
        delegate.addScene(bubbleLayer);
        // Sphere 2 units across (radius 1) with 48 by 48 divisions. Mask 25 is Position | Normal |
        // TextureCoordinates (1 + 8 + 16).
        bubleMesh = new com.badlogic.gdx.graphics.g3d.utils.ModelBuilder().createSphere(2,
                2, 2, 48, 48, null, 25)
                .meshes.get(0);
        // bubble 效果
        bubbleShader = new com.badlogic.gdx.graphics.glutils.ShaderProgram(com.badlogic.gdx.Gdx.files.internal("shader/bubble/bubble_vertex.glsl").readString(),
                com.badlogic.gdx.Gdx.files.internal("shader/bubble/bubble_frag.glsl").readString());

        // A failed compile is only logged, and the layers are still created with this shader.
        if (!bubbleShader.isCompiled()) {
            Logger.error("MzUserAwareWallpaper", bubbleShader.getLog());
        }

        // Scenes register in this order: background, disk, ripple (outerLayer), outer
        // (middleLayer), then the transition layer (innerLayer). Drawing order is set separately
        // in onDrawFrame.
        outerLayer = new BubbleRippleLayer(bubleMesh, bubbleShader, settingsA, settingsB);
        outerLayer.setCamera(camera);
        outerLayer.applyScene(state, isNight);
        delegate.addScene(outerLayer);

        middleLayer = new BubbleOuterLayer(bubleMesh, bubbleShader, settingsA, settingsB);
        middleLayer.setCamera(camera);
        middleLayer.applyScene(state, isNight);
        delegate.addScene(middleLayer);

        innerLayer = new BubbleTransitionAnimator(bubleMesh, bubbleShader, settingsA, settingsB);
        innerLayer.setCamera(camera);
        innerLayer.applyScene(state, isNight);
        delegate.addScene(innerLayer);

        resetFreezeTimer();
    }

    /**
     * Clearing every pending callback first cancels an earlier freeze-start, so the dispatcher
     * stops 10 s after the most recent reset, not the first. The immediate task calls endFreeze
     * and restarts the dispatcher only when the wallpaper is visible and the dispatcher is
     * stopped.
     */
    private void resetFreezeTimer() {
        // 10s setFrozen end;
        frozenFilter = 10f;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isVisible() && !dispatcher.isRunning()) {
                    Logger.debug("MzUserAwareWallpaper", "> [cmd] freeze-end");
                    wallpaperManager.endFreeze();
                    dispatcher.setRunning(true);
                }
            }
        });
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.debug("MzUserAwareWallpaper", "> [cmd] freeze-start");
                dispatcher.setRunning(false);
            }
        }, TimeUnit.SECONDS.toMillis(10));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        resetFreezeTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks keeps the freeze tasks from running after destruction. The
        // shared mesh and shader are disposed here exactly once.
        mHandler.removeCallbacksAndMessages(null);
        bubleMesh.dispose();
        bubbleShader.dispose();
        background.dispose();
        bubbleLayer.unbindShader();
    }

    @Override
    public void resize(int width, int height) {
        bubbleLayer.resize(width, height);
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        camera.update();
    }

    @Override
    public void onTouch(int action, int x, int y, TouchAction touchAction) {
        super.onTouch(action, x, y, touchAction);
        resetFreezeTimer();
    }

    @Override
    public void onFrame(final long frameTime) {
        if (com.badlogic.gdx.Gdx.graphics == null) {
            return;
        }
        // 将render分离出主线程
        GLSurfaceView glSurfaceView = (GLSurfaceView) ((com.badlogic.gdx.backends.android.AndroidGraphics)
                com.badlogic.gdx.Gdx.graphics).getView();
        if (glSurfaceView == null) {
            return;
        }

        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // For example, a task running 9,500,000 ns after frameTime is dropped and logged
                // as 9.5, since dividing by 10e5 (1,000,000) gives milliseconds. A task running
                // 6,000,000 ns after frameTime requests a render.
                long drop = System.nanoTime() - frameTime;
                // 延迟超过 8ms(半帧)则丢弃此帧
                if (drop > 8000000) {
                    Trace.beginSection("bubble-skip");
                    Logger.debug("MzUserAwareWallpaper", "drop frame, diff=" + (drop / 10e5));
                    Trace.endSection();
                } else {
                    com.badlogic.gdx.Gdx.graphics.requestRendering();
                }
            }
        });
    }

    // 解锁状态更新
    @Override
    public void onPresenceChanged(String state) {
        super.onPresenceChanged(state);
        resetFreezeTimer();
    }

    @Override
    public void onDrawFrame() {
        super.onDrawFrame();

        Trace.beginSection("bubble-drawFrame");
        // Mask 16640 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT (16384 + 256).
        com.badlogic.gdx.Gdx.gl.glClear(16640);

        if (ignoreNormalBackgrounds) {
            bubbleLayer.renderDisk();
        } else {
            background.drawBackground();
        }
        // 2884 is GL_CULL_FACE and 3042 is GL_BLEND, and 770, 771 are GL_SRC_ALPHA,
        // GL_ONE_MINUS_SRC_ALPHA for ordinary alpha blending. They are enabled only after the
        // background pass, so the background draws without culling or blending.
        com.badlogic.gdx.Gdx.gl.glEnable(2884);
        com.badlogic.gdx.Gdx.gl.glEnable(3042);
        com.badlogic.gdx.Gdx.gl.glBlendFunc(770, 771);

        // With blending on, each layer is composited over the ones before it, so the transition
        // layer ends up beneath the ripple and outer layers.
        innerLayer.render();
        outerLayer.render();
        middleLayer.render();

        // Restores GL state so the next frame's background pass again starts with culling and
        // blending off.
        com.badlogic.gdx.Gdx.gl.glDisable(3042);
        com.badlogic.gdx.Gdx.gl.glDisable(2884);
        Trace.endSection();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        float delta = wallpaperManager.getDelta();
        frozenFilter = Math.max(frozenFilter - delta, 0f);

        float animSpeed = delta * (frozenFilter / 10f);
        bubbleLayer.updatePhase(animSpeed);
        outerLayer.updateWobble(animSpeed);
        innerLayer.updateWobble(animSpeed);
        middleLayer.updateWobble(animSpeed);
        // The touch spring steps with the unscaled delta, so offset-driven motion keeps running
        // while the freeze filter slows other animation.
        touchFilter.step(wallpaperManager.getDelta());
        float filter = touchFilter.getVelocity();
        innerLayer.applyForce(filter);
        outerLayer.applyForce(filter);
        middleLayer.applyForce(filter);
    }


    public int getScreenOffDuration() {
        return 700;
    }

    @Override
    protected int getFrameRate() {
        if (delegate.isAnimating() || touchFilter.isMoving()) {
            return 60;
        }
        // 20 - 40
        return (int) (20 + 20 * (frozenFilter / 10));
    }

    /**
     * An ignored offset, including NaN (which fails every comparison), neither moves the spring
     * nor resets the freeze timer. widthOffset must lie in (0, 1], so a value of 0 is rejected
     * while pageOffset 0 is accepted.
     */
    @Override
    public void onOffsetsChanged(float pageOffset, float horizontalOffset, float widthOffset, float
            heightOffset, int pixelOffset, int pixelStep) {
        super.onOffsetsChanged(pageOffset, horizontalOffset, widthOffset, heightOffset, pixelOffset,
                pixelStep);

        // ignore invalid offsets
        if (!(pageOffset >= 0f && pageOffset <= 1)) {
            return;
        }

        if (!(widthOffset > 0 && widthOffset <= 1)) {
            return;
        }
        // touch offset, 惯性滑动
        touchFilter.setTarget(pageOffset, widthOffset);
        resetFreezeTimer();
    }
}
