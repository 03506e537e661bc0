/*
 * Lets a wallpaper engine draw with OpenGL ES 2 by borrowing GLSurfaceView's render thread. The
 * engine builds a GLSurfaceView whose holder is the engine's own surface holder, then forwards
 * surface creation, change and destruction to it, and turns visibility into pause and resume.
 * setRenderer has to run before any forwarded callback or requestRender, since they all use the
 * view it creates.
 */
package com.meizu.flyme.sdkstage.wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * A wallpaper whose engine runs a GLSurfaceView's GL thread (OpenGL ES 2) on the wallpaper's own
 * surface, drawing on request.
 */
public abstract class GLWallpaperService extends WallpaperService {

    /**
     * The EGL configuration a renderer asks for: channel, depth and stencil sizes in bits.
     */
    public static class EglConfig {
        public final int red, green, blue, alpha, depth, stencil;

        public EglConfig(int red, int green, int blue, int alpha, int depth, int stencil) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
            this.depth = depth;
            this.stencil = stencil;
        }
    }

    public class GLEngine extends Engine {
        private WallpaperSurfaceView view;

        /** A GLSurfaceView drawing on the wallpaper engine's surface. */
        private class WallpaperSurfaceView extends GLSurfaceView {
            WallpaperSurfaceView(Context context) {
                super(context);
            }

            @Override
            public SurfaceHolder getHolder() {
                // GLSurfaceView makes its EGL window surface from getHolder(), so this points it
                // at the wallpaper's surface; the view itself is never added to a window here.
                return getSurfaceHolder();
            }

            void destroy() {
                // GLSurfaceView stops its GL thread when detached, so this shuts the render thread
                // down.
                super.onDetachedFromWindow();
            }
        }

        protected void setRenderer(GLSurfaceView.Renderer renderer, EglConfig config) {
            view = new WallpaperSurfaceView(GLWallpaperService.this);
            // The engine hands the surface events on itself (below).
            getSurfaceHolder().removeCallback(view);
            // The context version and config chooser have to be set before setRenderer, and the
            // render mode after it, or GLSurfaceView throws.
            view.setEGLContextClientVersion(2);
            view.setEGLConfigChooser(config.red, config.green, config.blue, config.alpha, config.depth, config.stencil);
            view.setRenderer(renderer);
            view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }

        public void requestRender() {
            view.requestRender();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                // GLSurfaceView's onPause releases the EGL context by default, so after a resume
                // the renderer's onSurfaceCreated can run again and GL objects have to be rebuilt.
                view.onResume();
            } else {
                view.onPause();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            view.surfaceCreated(holder);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            view.surfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            view.surfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            view.destroy();
        }
    }
}
