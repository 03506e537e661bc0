// GL device stand-in (test only): EGL without a GPU. It hands out displays, contexts and surfaces
// of its own, offers a few fixed device configurations (RGB888 with depth 0/16/24, RGBA8888 with
// depth 24 and stencil 8, RGB565 with depth 16) and answers attribute queries from the chosen one.
// On the test class path it comes before Android's native EGLImpl. It counts the frames presented
// (buffer swaps), as a display would show them.
package com.google.android.gles_jni;

import java.util.concurrent.atomic.AtomicLong;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
    /** red, green, blue, alpha, depth, stencil */
    private static final int[][] CONFIGS = {
            {8, 8, 8, 0, 0, 0}, {8, 8, 8, 0, 16, 0}, {8, 8, 8, 0, 24, 0}, {8, 8, 8, 8, 24, 8}, {5, 6, 5, 0, 16, 0}};
    private static final int[] ATTRIBUTES = {
            EGL_RED_SIZE, EGL_GREEN_SIZE, EGL_BLUE_SIZE, EGL_ALPHA_SIZE, EGL_DEPTH_SIZE, EGL_STENCIL_SIZE};
    private static final AtomicLong handles = new AtomicLong(1);
    public static final AtomicLong framesPresented = new AtomicLong();
    private final EGLDisplayImpl display = new EGLDisplayImpl(1);
    private EGLContext currentContext = EGL_NO_CONTEXT;
    private EGLSurface currentSurface = EGL_NO_SURFACE;

    private static int attribute(int[] config, int attribute) {
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            if (ATTRIBUTES[i] == attribute) {
                return config[i];
            }
        }
        switch (attribute) {
            case EGL_RENDERABLE_TYPE:
                return 4; // EGL_OPENGL_ES2_BIT
            case EGL_SURFACE_TYPE:
                return EGL_WINDOW_BIT | EGL_PBUFFER_BIT;
            case EGL_SAMPLES:
            case EGL_SAMPLE_BUFFERS:
            default:
                return 0;
        }
    }

    private static boolean matches(int[] config, int[] wanted) {
        // Only the six size attributes are checked, each as a minimum; others such as
        // EGL_RENDERABLE_TYPE are ignored, whereas Android's EGL filters on them too.
        for (int i = 0; wanted != null && i + 1 < wanted.length && wanted[i] != EGL_NONE; i += 2) {
            int attribute = wanted[i];
            boolean size = attribute == EGL_RED_SIZE || attribute == EGL_GREEN_SIZE || attribute == EGL_BLUE_SIZE
                    || attribute == EGL_ALPHA_SIZE || attribute == EGL_DEPTH_SIZE || attribute == EGL_STENCIL_SIZE;
            if (size && attribute(config, attribute) < wanted[i + 1]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
        int count = 0;
        for (int i = 0; i < CONFIGS.length; i++) {
            if (matches(CONFIGS[i], attribList)) {
                if (configs != null && count < configSize) {
                    configs[count] = new EGLConfigImpl(i);
                }
                count++;
            }
        }
        if (numConfig != null) {
            numConfig[0] = configs == null ? count : Math.min(count, configSize);
        }
        return true;
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
        return eglChooseConfig(display, null, configs, configSize, numConfig);
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        value[0] = attribute(CONFIGS[(int) ((EGLConfigImpl) config).get()], attribute);
        return true;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
        return new EGLContextImpl(handles.incrementAndGet());
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
        return new EGLSurfaceImpl(handles.incrementAndGet());
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
        return new EGLSurfaceImpl(handles.incrementAndGet());
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
        return new EGLSurfaceImpl(handles.incrementAndGet());
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public EGLContext eglGetCurrentContext() {
        return currentContext;
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        return display;
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int readdraw) {
        return currentSurface;
    }

    @Override
    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return display;
    }

    @Override
    public int eglGetError() {
        // Always EGL_SUCCESS, unlike Android's EGL, which reports the last call's error.
        return EGL_SUCCESS;
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        if (majorMinor != null) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return true;
    }

    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        // Current context and surface are kept per instance, not per calling thread as EGL keeps
        // them.
        currentContext = context;
        currentSurface = draw;
        return true;
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        // Returns true but leaves value unwritten, whereas Android's EGL fills in the queried
        // attribute.
        return true;
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        // Only EGL_VERSION gives a string here; Android's EGL also answers EGL_VENDOR and
        // EGL_EXTENSIONS.
        return name == EGL_VERSION ? "1.4" : "";
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        // As in eglQueryContext, value is left unchanged.
        return true;
    }

    @Override
    public boolean eglReleaseThread() {
        return true;
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        framesPresented.incrementAndGet();
        return true;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Override
    public boolean eglWaitGL() {
        return true;
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
        return true;
    }
}
