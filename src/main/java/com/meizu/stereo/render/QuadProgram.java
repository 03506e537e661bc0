/*
 * Holds the vertex and texture coordinate buffers for a full-screen quad and the id of the linked
 * shader program. create() must run before the buffers are read. loadShaders replaces any earlier
 * program, and flipTextureCoords swaps in a new texture buffer.
 */
package com.meizu.stereo.render;

import android.content.Context;
import android.opengl.GLES20;

import com.meizu.stereo.gl.ShaderUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A shader program drawing a full-screen quad as a 4-vertex triangle strip; the caller binds its
 * buffers, textures and uniforms.
 */
abstract class QuadProgram {
    /**
     * Clip-space x,y pairs ordered bottom-left, bottom-right, top-left, top-right, so a triangle
     * strip covers the viewport with two triangles.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * One s,t pair per vertex above, so texture (0,0) maps to the bottom-left corner.
     */
    private static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    /**
     * 0 means no program; isReady and release both depend on that.
     */
    private int programId;

    public void create() {
        vertexBuffer = floatBuffer(VERTICES);
        textureBuffer = floatBuffer(TEXTURE_COORDS);
    }

    protected void loadShaders(Context context, String vertexPath, String fragmentPath) {
        // Releasing first deletes any earlier program before the new one is linked, so reloading
        // does not keep the old one alive.
        release();
        int vertexShader = ShaderUtil.compileShader(GLES20.GL_VERTEX_SHADER, ShaderUtil.readAssetText(context, vertexPath));
        int fragmentShader = ShaderUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, ShaderUtil.readAssetText(context, fragmentPath));
        programId = ShaderUtil.linkProgram(vertexShader, fragmentShader);
    }

    /**
     * Texture coordinates flipped top to bottom, or back.
     */
    protected void flipTextureCoords(boolean flipped) {
        float[] coords = TEXTURE_COORDS.clone();
        // Only odd indices (the t values) change: bottom-left (0,0) becomes (0,1). With flipped
        // false the loop never runs, so the original coordinates come back.
        for (int i = 1; flipped && i < coords.length; i += 2) {
            coords[i] = 1f - coords[i];
        }
        textureBuffer = floatBuffer(coords);
    }

    public FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public FloatBuffer getTextureBuffer() {
        return textureBuffer;
    }

    public int getProgramId() {
        return programId;
    }

    public boolean isReady() {
        return programId != 0;
    }

    public void release() {
        if (programId != 0) {
            GLES20.glDeleteProgram(programId);
            programId = 0;
        }
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // Four bytes per float in a direct, native-order buffer, as GL vertex pointers need;
        // position(0) rewinds past what put wrote.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
