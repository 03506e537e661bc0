/*
 * A GL wallpaper in which each engine makes its own FrameScheduler and WallpaperRenderer. The
 * engine links the renderer back to itself, so paced frames become requestRender calls, and
 * installs the renderer's inner GL callbacks with its EGL config. Visibility drives resume and
 * pause, which start and stop the scheduler. On the GL thread, each drawn frame ticks the
 * FrameClock singleton that every renderer shares, then runs onUpdate and onDrawFrame.
 */
package com.meizu.flyme.sdkstage.wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import com.meizu.flyme.sdkstage.wallpaper.transition.TransitionManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A GL wallpaper that follows the user's presence: its renderer gets the frames the
 * FrameScheduler paces (at getFps()), the lock-screen presence and night mode (its scenes through
 * `loader`), visibility and the surface's GL callbacks.
 */
public abstract class MzUserAwareWallpaper extends GLWallpaperService {

    /**
     * The engine here passes true for hasOffset.
     */
    protected abstract WallpaperRenderer createRenderer(FrameScheduler scheduler, boolean hasOffset);

    @Override
    public Engine onCreateEngine() {
        return new UserAwareEngine();
    }

    private class UserAwareEngine extends GLEngine {
        private WallpaperRenderer renderer;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            renderer = createRenderer(new FrameScheduler(), true);
            // Set before any visibility change can start the scheduler, because onFrame calls
            // engine.requestRender().
            renderer.engine = this;
            // The wrapping glRenderer is installed, not the renderer itself, so each frame ticks
            // the clock and runs onUpdate before drawing.
            setRenderer(renderer.glRenderer, renderer.createConfig());
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                // super has already resumed the GL view at this point, so the requestRender calls
                // that follow reach a running GL thread.
                renderer.resume();
            } else {
                renderer.pause();
            }
        }

        @Override
        public void onDestroy() {
            // Stops presence and the scheduler before super tears down the GL view.
            renderer.dispose();
            super.onDestroy();
        }
    }

    public static class WallpaperRenderer extends WallpaperLifecycle implements GLSurfaceView.Renderer {
        protected final FrameScheduler scheduler;
        protected final TransitionManager loader;
        protected final FrameClock frameClock = FrameClock.getInstance();
        private GLEngine engine;
        /**
         * Presence is started on the first resume only, so later visibility changes don't register
         * the observer and controller again.
         */
        private boolean presenceStarted;

        /** What the GL thread runs: a frame is the clock's tick, onUpdate(), then onDrawFrame(). */
        private final GLSurfaceView.Renderer glRenderer = new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                WallpaperRenderer.this.onSurfaceCreated(gl, config);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                WallpaperRenderer.this.onSurfaceChanged(gl, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                // The delta measures time since the previous drawn frame; after resume the first
                // delta is 0 because of endFreeze.
                frameClock.tick();
                onUpdate();
                WallpaperRenderer.this.onDrawFrame(gl);
            }
        };

        public WallpaperRenderer(Context context, FrameScheduler scheduler) {
            super(context, scheduler);
            this.scheduler = scheduler;
            this.loader = transitions;
        }

        protected GLWallpaperService.EglConfig createConfig() {
            // 8-bit red, green and blue, with no alpha, depth or stencil buffer.
            return new GLWallpaperService.EglConfig(8, 8, 8, 0, 0, 0);
        }

        protected int getFps() {
            return 60;
        }

        @Override
        protected final int getFrameRate() {
            // Final so subclasses set the rate through getFps; the scheduler asks again on every
            // vsync, so a change applies on the next one.
            return getFps();
        }

        @Override
        public void onFrame(long frameTimeNanos) {
            // Runs on the main looper's Choreographer; it only marks the view dirty, and the GL
            // thread draws later.
            engine.requestRender();
        }

        protected void resume() {
            if (!presenceStarted) {
                presenceStarted = true;
                startPresence();
            }
            // Reset before frames restart, so the first delta doesn't span the hidden time.
            frameClock.endFreeze();
            setVisible(true);
        }

        protected void pause() {
            // Only frames stop; presence and night mode keep updating the transitions while
            // hidden.
            setVisible(false);
        }

        protected void dispose() {
            stopPresence();
        }

        protected void onUpdate() {
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
        }

        @Override
        public void onDrawFrame(GL10 gl) {
        }
    }
}
