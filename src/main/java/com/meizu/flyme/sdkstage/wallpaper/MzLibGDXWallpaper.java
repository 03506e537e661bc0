package com.meizu.flyme.sdkstage.wallpaper;

import android.content.Context;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.meizu.flyme.sdkstage.wallpaper.controller.TouchAction;
import com.meizu.flyme.sdkstage.wallpaper.transition.TransitionManager;

/**
 * A live wallpaper drawn by libGDX: its renderer gets the frames the FrameScheduler paces, the
 * lock-screen presence, night mode, visibility, touches and page offsets.
 */
public abstract class MzLibGDXWallpaper extends AndroidLiveWallpaperService {

    private WallpaperRenderer renderer;

    protected abstract WallpaperRenderer createRenderer(FrameScheduler frameScheduler);

    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        // One renderer and one scheduler for the service; every engine libGDX creates shares them.
        renderer = createRenderer(new FrameScheduler());
        // The renderer must exist first; it is both the listener and the source of the config.
        initialize(renderer, renderer.createGdxConfig());
    }

    /**
     * libGDX pauses only its GL view when the last engine is hidden, without the listener's
     * pause(); the engine passes that hide on to the renderer. resume() still comes from libGDX.
     */
    @Override
    public Engine onCreateEngine() {
        return new AndroidWallpaperEngine() {
            @Override
            public void onPause() {
                super.onPause();
                // A hidden engine pauses nothing while another engine is still visible.
                if (visibleEngines == 0 && linkedEngine != null) {
                    renderer.pause();
                }
            }
        };
    }

    /**
     * The libGDX application of the wallpaper. render() ticks the frame clock, then runs onUpdate()
     * and onDrawFrame(); frames are drawn on request, as the scheduler paces them.
     */
    public static class WallpaperRenderer extends WallpaperLifecycle
            implements ApplicationListener, AndroidWallpaperListener {
        /**
         * The process-wide clock; every renderer in the process ticks the same instance.
         */
        protected final FrameClock wallpaperManager = FrameClock.getInstance();
        protected final TransitionManager delegate;

        public WallpaperRenderer(Context context, FrameScheduler scheduler) {
            super(context, scheduler);
            // transitions is built in WallpaperLifecycle's constructor, so it is set once super()
            // returns.
            delegate = transitions;
        }

        protected AndroidApplicationConfiguration createGdxConfig() {
            AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
            // Without this libGDX delivers no touch events to a live wallpaper.
            config.getTouchEventsForLiveWallpaper = true;
            return config;
        }

        @Override
        public final void create() {
            // Frames come only from requestRendering(), which onFrame() calls at the scheduler's
            // pace.
            Gdx.graphics.setContinuousRendering(false);
            Gdx.input.setInputProcessor(new InputAdapter() {
                @Override
                public boolean touchDown(int x, int y, int pointer, int button) {
                    onTouch(0, x, y, TouchAction.DOWN);
                    return true;
                }

                @Override
                public boolean touchDragged(int x, int y, int pointer) {
                    onTouch(2, x, y, TouchAction.MOVE);
                    return true;
                }

                @Override
                public boolean touchUp(int x, int y, int pointer, int button) {
                    onTouch(1, x, y, TouchAction.UP);
                    return true;
                }

                @Override
                public boolean touchCancelled(int x, int y, int pointer, int button) {
                    onTouch(3, x, y, TouchAction.CANCEL);
                    return true;
                }
            });
            // The scene is built before presence starts and before resume() starts frames, so no
            // frame or scene change reaches an unbuilt scene.
            onCreate();
            startPresence();
            // libGDX runs the application after create() without a first resume().
            resume();
        }

        /**
         * The GL thread has its context: build the scene here.
         */
        public void onCreate() {
        }

        @Override
        public void resize(int width, int height) {
        }

        @Override
        public final void render() {
            // Ticking first lets onUpdate() read this frame's delta.
            wallpaperManager.tick();
            onUpdate();
            onDrawFrame();
        }

        public void onUpdate() {
        }

        public void onDrawFrame() {
        }

        @Override
        public final void pause() {
            // Frames stop before the subclass hears of the pause.
            setVisible(false);
            onPause();
        }

        @Override
        public final void resume() {
            // The clock is reset before frames restart, so the first delta after a pause is 0, not
            // the whole time hidden.
            wallpaperManager.endFreeze();
            setVisible(true);
            onResume();
            onVisible();
        }

        public void onPause() {
        }

        public void onResume() {
        }

        public void onVisible() {
        }

        @Override
        public final void dispose() {
            // stopPresence() also stops the scheduler, before onDestroy() tears down the scene.
            stopPresence();
            onDestroy();
        }

        public void onDestroy() {
        }

        /**
         * action is MotionEvent's (0 down, 1 up, 2 move, 3 cancel).
         */
        public void onTouch(int action, int x, int y, TouchAction touchAction) {
        }

        @Override
        public final void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                int xPixelOffset, int yPixelOffset) {
            // Arguments pass by position: pageOffset gets xOffset, horizontalOffset yOffset,
            // widthOffset xOffsetStep, heightOffset yOffsetStep, pixelOffset xPixelOffset,
            // pixelStep yPixelOffset.
            onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        }

        public void onOffsetsChanged(float pageOffset, float horizontalOffset, float widthOffset,
                float heightOffset, int pixelOffset, int pixelStep) {
        }

        @Override
        public void previewStateChange(boolean isPreview) {
        }

        @Override
        public void iconDropped(int x, int y) {
        }

        /**
         * Asks libGDX for a frame.
         */
        public void onFrame(long frameTimeNanos) {
            // Only asks; render() runs later on the GL thread.
            Gdx.graphics.requestRendering();
        }

        /**
         * 60 fps unless a subclass overrides it.
         */
        @Override
        protected int getFrameRate() {
            return 60;
        }
    }
}
