// GL device stand-in (test only): an EGL context of the stand-in EGL. It has no GL object of its
// own; GLSurfaceView's helper is shadowed to pass none on (gldevice.ShadowEglHelper).
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    final long handle;

    public EGLContextImpl(long handle) {
        this.handle = handle;
    }

    /**
     * Always null here; Android's own context hands out its GL object.
     */
    @Override
    public GL getGL() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EGLContextImpl && ((EGLContextImpl) other).handle == handle;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handle);
    }
}
