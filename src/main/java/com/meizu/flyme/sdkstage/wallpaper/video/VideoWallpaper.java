/*
 * Live wallpaper renderer that decodes a bundled video into an external OES texture and draws it
 * on a screen-sized quad, passing the light controller's strength to the shader. onCreate sets up
 * the camera, shader, texture, SurfaceTexture and decoder. Each onFrame advances the playback
 * clock by one frame interval and asks the decoder for the frame at that time; each decoded frame
 * requests a render, and onDrawFrame latches and draws it. Touches, offset changes, presence
 * events and resume call resetLightAnimation, which restores speed 1 and schedules a ramp back to
 * 0.3333 after seven seconds.
 */
package com.meizu.flyme.sdkstage.wallpaper.video;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Property;
import android.view.Surface;
import android.view.animation.LinearInterpolator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.meizu.flyme.sdkstage.wallpaper.FrameScheduler;
import com.meizu.flyme.sdkstage.wallpaper.MzLibGDXWallpaper;
import com.meizu.flyme.sdkstage.wallpaper.controller.TouchAction;
import com.meizu.flyme.sdkstage.wallpaper.log.Logger;
import com.meizu.flyme.sdkstage.wallpaper.util.SystemStateHelper;

import java.io.IOException;

public class VideoWallpaper extends MzLibGDXWallpaper.WallpaperRenderer {

    /**
     * Base rate; getFrameRate adds the clock speed times this value.
     */
    private static final int INITIAL_FRAME_RATE = 30;
    
    /**
     * Posted seven seconds after the latest reset; it ramps the clock speed linearly from its
     * current value down to 0.3333 over one second.
     */
    private Runnable strengthAnimationTask = new Runnable() {
        @Override
        public void run() {
            strengthAnimator = ObjectAnimator.ofFloat(frameClock, new Property<PlaybackClock, Float>(Float.class, "mSpeed") {
                @Override
                public Float get(PlaybackClock clock) {
                    return clock.getSpeed();
                }

                @Override
                public void set(PlaybackClock clock, Float speed) {
                    clock.setSpeed(speed);
                    // back at the idle speed
                    if (Math.abs(speed - 0.3333f) < 0.0001f) {
                        // Turns the dispatcher off once the ramp lands within 0.0001 of the idle
                        // speed; resetLightAnimation turns it back on when the wallpaper is
                        // visible.
                        dispatcher.setRunning(false);
                    }
                }
            }, frameClock.getSpeed(), 0.3333f);
            strengthAnimator.setInterpolator(new LinearInterpolator());
            strengthAnimator.setDuration(1000);
            strengthAnimator.start();
        }
    };

    private VideoAsset wallpaperConfig;

    private ObjectAnimator strengthAnimator;

    private Handler handler;

    private ShaderProgram shader;

    private Mesh quadMesh;

    private Camera camera;

    private PlaybackClock frameClock;

    private VideoDecoder videoDecoder;

    private SurfaceTexture surfaceTexture;

    private Surface surface;

    private LightStrengthController lightController;

    public VideoWallpaper(Context context, FrameScheduler scheduler, VideoAsset wallpaperConfig) {
        super(context, scheduler);
        this.wallpaperConfig = wallpaperConfig;
        // Main-looper handler that runs the delayed speed task and the decoder restart from
        // onResume.
        handler = new Handler(Looper.getMainLooper());
        frameClock = new PlaybackClock();
        lightController = new LightStrengthController(new DarkLightStates(), new BrightLightStates());
    }

    /**
     * Rebuilds an orthographic camera at z=1 looking at the origin, then a quad w wide whose
     * height matches the screen in portrait but is enlarged otherwise.
     */
    private void updateProjection(int w, int h) {
        camera = new OrthographicCamera(w, h);
        camera.position.set(0, 0, 1f);
        camera.lookAt(new Vector3(0, 0, 0));
        camera.near = 0;
        camera.far = 2;

        camera.update();

        // Portrait keeps h; otherwise height becomes w*w/h, so 2000x1000 gives 4000 and a square
        // 1000x1000 stays 1000, letting the quad overflow vertically.
        int height = h <= w ? (int) (w * (1 * w/ (float)h)) : h;

        // The old mesh is disposed before replacement so each resize frees its GPU buffers.
        if (quadMesh != null) {
            quadMesh.dispose();
        }

        ModelBuilder builder = new ModelBuilder();
        // Corners run top-left, top-right, bottom-right, bottom-left with a +z normal; w/2 and
        // height/2 use integer division, so odd sizes drop half a pixel.
        quadMesh = builder.createRect(-w/2, height/2, 0f, w/2,
              height/2, 0f, w/2, -height/2, 0f, -w/2, -height/2,
              0f, 0f, 0f, 1f, null, VertexAttributes.Usage.Position | VertexAttributes.Usage.TextureCoordinates).meshes.get(0);
    }

    /**
     * Wakes the dispatcher if the wallpaper is visible and idle, cancels any running slowdown,
     * restarts the seven-second timer and returns playback to speed 1.
     */
    private void resetLightAnimation() {
        if (isVisible()) {
            if (!dispatcher.isRunning()) {
                wallpaperManager.endFreeze();
                dispatcher.setRunning(true);
            }
        }
        if (strengthAnimator != null && strengthAnimator.isRunning()) {
            strengthAnimator.cancel();
        }
        // Removing before posting keeps a single pending slowdown, so repeated events push it back
        // instead of stacking.
        handler.removeCallbacks(strengthAnimationTask);
        handler.postDelayed(strengthAnimationTask, 7000);
        frameClock.setSpeed(1);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Gdx.gl.glClearColor(0, 0, 0, 1);

        updateProjection(Gdx.app.getGraphics().getWidth(), Gdx.app.getGraphics().getHeight());

        shader = new ShaderProgram(Gdx.files.internal("video/video_vertex.glsl").readString(),
              Gdx.files.internal("video/video_frag.glsl").readString());

        if (!shader.isCompiled()) {
            Logger.error("MzUserAwareWallpaper", shader.getLog());
        }

        // A raw GL texture name is generated for the video; the SurfaceTexture created below
        // streams decoded frames into it.
        final int[] oldTexture = new int[1];
        GLES20.glGenTextures(1, oldTexture,0);
        final int videoTexture = oldTexture[0];
        // Texture unit 0 matches the u_texture value set in onDrawFrame.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // 0x8D65 is GL_TEXTURE_EXTERNAL_OES
        GLES20.glBindTexture(0x8D65, videoTexture);
        GLES20.glTexParameterf(0x8D65, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(0x8D65, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(0x8D65, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_MIRRORED_REPEAT);
        GLES20.glTexParameterf(0x8D65, GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_MIRRORED_REPEAT);

        surfaceTexture = new SurfaceTexture(videoTexture);
        // Frame arrivals come on the main looper and only request a render; the frame is latched
        // later by updateTexImage in onDrawFrame.
        surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                // Skips a callback that arrives when no libGDX graphics instance exists.
                if (Gdx.graphics == null) return;
                Trace.beginSection("onFrameAvailable");
                Gdx.graphics.requestRendering();
                Trace.endSection();
            }
        }, new Handler(Looper.getMainLooper()));
        surface = new Surface(surfaceTexture);

        // One segment spanning 0 to the asset duration is the only time mapping handed to the
        // extractor.
        PiecewiseTimeTransform decoderConfig = new PiecewiseTimeTransform();
        decoderConfig.addSegment(0, wallpaperConfig.duration);
        try {
            // openFd requires the asset to be stored uncompressed; on IOException videoDecoder
            // stays null, so onFrame does nothing and the pause, resume and destroy paths skip the
            // decoder.
            VideoExtractor source = new VideoExtractor(context.getResources().getAssets().openFd(wallpaperConfig.path), decoderConfig);
            videoDecoder = new VideoDecoder(source, surface);
            // configure and start run while holding the decoder's monitor, so code synchronizing
            // on the same object sees them as one step.
            synchronized (videoDecoder) {
                videoDecoder.configure();
                videoDecoder.start();
            }
        } catch (IOException e) {
            Logger.errorThrowable("MzUserAwareWallpaper", "create videoCodec failed.", e);
        }

        // Playback starts at full speed with the seven-second slowdown already pending.
        resetLightAnimation();
        // The lock-screen state string and night-mode flag pick the controller's starting scene
        // before it is registered with the delegate.
        String scene = SystemStateHelper.getLockScreenState(context);
        boolean darkMode = SystemStateHelper.isNightModeOn(context);
        lightController.applyScene(scene, darkMode);
        delegate.addScene(lightController);
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                                  int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);

        resetLightAnimation();
    }

    @Override
    public void resize(int width, int height) {
        updateProjection(width, height);
    }

    @Override
    public void onTouch(int pointerCount, int primaryX, int primaryY, TouchAction action) {
        super.onTouch(pointerCount, primaryX, primaryY, action);
        resetLightAnimation();
    }

    @Override
    public void onFrame(long nanoTime) {
        // Null when decoder creation failed in onCreate.
        if (videoDecoder == null) return;

        videoDecoder.scheduleRender();

        // Steps the clock by one frame interval at the current rate, for example 1/60 at speed 1.
        frameClock.advance(1f/getFrameRate());
        // The position is scaled by 1e6 before extraction, so 2.5 becomes 2500000.
        long time = (long) (frameClock.getPosition() * 1e6f);
        Trace.beginSection("video-decodeOneFrame-"+time);
        videoDecoder.scheduleExtract(time);
        Trace.endSection();
    }

    @Override
    public void onPresenceChanged(String event) {
        super.onPresenceChanged(event);
        resetLightAnimation();
    }

    @Override
    public void onDrawFrame() {
        super.onDrawFrame();

        Trace.beginSection("video-drawFrame");

        if (surfaceTexture != null) {
            // Latches the newest decoded frame into the external texture before it is sampled.
            surfaceTexture.updateTexImage();
        }

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        shader.begin();
        shader.setUniformMatrix("u_projectionViewMatrix", camera.combined);
        shader.setUniformi("u_texture", 0);
        // The controller's strength, between 0 and 1 across the presets and their animations,
        // drives the shader's dark-strength uniform.
        shader.setUniformf("u_dark_strength", lightController.getLightStrength());

        // The rect mesh is drawn as triangles with the camera's combined matrix.
        quadMesh.render(shader, GL20.GL_TRIANGLES);

        shader.end();

        Trace.endSection();
    }

    @Override
    protected int getFrameRate() {
        // Speed 1 gives 60; the idle speed 0.3333 gives 39.999, which the int cast truncates to
        // 39.
        return (int) (INITIAL_FRAME_RATE + frameClock.getSpeed() * INITIAL_FRAME_RATE);
    }

    @Override
    public int getScreenOffDuration() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops frame dispatch and the codec while the wallpaper is paused.
        dispatcher.setRunning(false);
        if (videoDecoder != null) {
            videoDecoder.stopCodec();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The restart is posted to the main looper instead of running inline, and
        // resetLightAnimation then brings playback back to full speed.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoDecoder != null) {
                    videoDecoder.restart();
                }
            }
        });
        resetLightAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release order: the decoder stops writing into the surface before the surface and its
        // SurfaceTexture are released; the speed task and animator go with the wallpaper.
        handler.removeCallbacks(strengthAnimationTask);
        if (strengthAnimator != null) {
            strengthAnimator.cancel();
        }
        if (videoDecoder != null) {
            videoDecoder.release();
        }
        quadMesh.dispose();
        shader.dispose();
        surface.release();
        surfaceTexture.release();
    }

    @Override
    protected com.badlogic.gdx.backends.android.AndroidApplicationConfiguration createGdxConfig() {
        com.badlogic.gdx.backends.android.AndroidApplicationConfiguration config = new com.badlogic.gdx.backends.android.AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        config.useGyroscope = false;
        config.numSamples = 0;
        config.getTouchEventsForLiveWallpaper = true;
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 0;
        config.depth = 0;
        return config;
    }
}
