/*
 * Creates and deletes GL textures and framebuffers on the current GL context, and logs GL errors
 * without throwing. loadTexture builds on createTexture, which builds on newTexture: a name is
 * generated, bound, given filtering and wrapping, sized, and then filled from the bitmap.
 * createFrameBuffer attaches an existing texture and unbinds again. The delete methods skip -1, so
 * a handle that was never created can be passed safely.
 */
package com.meizu.stereo.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

/**
 * Textures and framebuffers on the current GL context; -1 stands for "none".
 */
public class GlUtil {

    /**
     * glGetError returns and clears one pending error per call, so a single check reports at most
     * one failure, and the caller keeps running after it.
     */
    public static void checkGlError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e("GlUtil", operation + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static void deleteTexture(int texture) {
        if (texture != -1) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        }
    }

    /**
     * A texture of the bitmap's pixels, width x height.
     */
    public static int loadTexture(Bitmap bitmap, int width, int height) {
        // createTexture leaves the new texture bound to GL_TEXTURE_2D, which is why texSubImage2D,
        // writing at offset 0,0, lands in it; the bitmap must fit inside width x height.
        int texture = createTexture(GLES20.GL_TEXTURE_2D, width, height);
        GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap);
        checkGlError("loadTexture");
        return texture;
    }

    /**
     * An empty RGBA texture of the given size, linear-filtered and edge-clamped.
     */
    public static int createTexture(int target, int width, int height) {
        int texture = newTexture(target);
        // A null data pointer allocates level 0 storage without pixels; no mipmaps are made, which
        // the linear (non-mipmap) min filter set in newTexture allows.
        GLES20.glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        checkGlError("createTexture");
        return texture;
    }

    /**
     * A new texture, bound to target, linear-filtered and edge-clamped, with no pixels yet.
     */
    public static int newTexture(int target) {
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        // Binding first is required because glTexParameteri acts on whatever texture is bound to
        // target; the texture stays bound after return, which createTexture relies on.
        GLES20.glBindTexture(target, texture[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return texture[0];
    }

    /**
     * A framebuffer drawing into the texture.
     */
    public static int createFrameBuffer(int texture) {
        int[] frameBuffer = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture, 0);
        // Unbinding restores the default framebuffer, so callers must bind the returned
        // framebuffer themselves before drawing into the texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        checkGlError("createFrameBuffer");
        return frameBuffer[0];
    }

    public static void deleteFrameBuffer(int frameBuffer) {
        if (frameBuffer != -1) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
        }
    }
}
