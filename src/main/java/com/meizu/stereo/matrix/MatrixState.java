/*
 * Holds the projection, view and model matrices for a renderer and multiplies them into one MVP
 * matrix when asked. The projection comes from setFrustum or setOrtho, whichever ran last, and the
 * view and eye position come from setLookAt. Callers edit the model matrix in place through
 * getModelMatrix and bracket the edits with pushMatrix and popMatrix so they can be undone. Build
 * instances with create(), since the bare constructor leaves the model matrix null.
 */
package com.meizu.stereo.matrix;

import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 辅助类，负责管理相关矩阵
 */
public class MatrixState {
    // 摄像机位置
    private FloatBuffer eyeBuffer;
    // 4x4 投影矩阵
    private float[] projectionMatrix = new float[16];
    // 4x4 照相机矩阵
    private float[] viewMatrix = new float[16];
    // 4x4 模型矩阵
    private float[] modelMatrix;
    // 模型矩阵栈，最多 10 层
    private float[][] matrixStack;
    // 当前堆栈层数
    private int stackDepth;
    // 最终矩阵
    private float[] mvpMatrix;
    // view × model, kept apart from mvpMatrix, which multiplyMM may not write while reading it
    private final float[] viewModelMatrix = new float[16];

    private float[] origin = {0, 0, 0,};
    private float[] eyePosition;
    /**
     * Static, so every instance writes its eye position into this one 12-byte direct buffer (3
     * floats of 4 bytes each).
     */
    private static ByteBuffer eyeByteBuffer = ByteBuffer.allocateDirect(3 * Float.SIZE / 8);
    private static ByteBuffer scratchByteBuffer = ByteBuffer.allocateDirect(3 * Float.SIZE / 8);

    /**
     * The stack starts empty at depth -1 and has ten slots of 16 floats.
     */
    public MatrixState() {
        matrixStack = new float[10][16];
        stackDepth = -1;
        mvpMatrix = new float[16];
        eyePosition = new float[3];
    }

    /**
     * 创建 MatrixState 并初始化模型矩阵
     */
    public static MatrixState create() {
        MatrixState matrixState = new MatrixState();
        matrixState.initModelMatrix();
        return matrixState;
    }

    /**
     * A rotation of 0 degrees about the x axis yields the identity matrix.
     */
    private void initModelMatrix() {
        modelMatrix = new float[16];
        Matrix.setRotateM(modelMatrix, 0, 0f, 1f, 0f, 0f);
    }

    public void setFrustum(float left, float right, float bottom, float top, float near, float far) {
        Matrix.frustumM(projectionMatrix, 0, left, right, bottom, top, near, far);
    }

    public void setLookAt(float eyeX, float eyeY, float eyeZ, float centerX, float centerY, float centerZ, float upX,
                          float upY, float upZ) {
        Matrix.setLookAtM(viewMatrix, 0, eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
        eyePosition[0] = eyeX;
        eyePosition[1] = eyeY;
        eyePosition[2] = eyeZ;
        // The eye is copied into a native-order float view for GL, and position is reset to 0
        // after the put so reads start at the x component.
        eyeByteBuffer.clear();
        eyeByteBuffer.order(ByteOrder.nativeOrder());
        eyeBuffer = eyeByteBuffer.asFloatBuffer();
        eyeBuffer.put(eyePosition);
        eyeBuffer.position(0);
    }

    /**
     * Saves a copy of the model matrix; the first push moves depth from -1 to 0, so an eleventh
     * push without a pop indexes past the stack and throws.
     */
    public void pushMatrix() {
        stackDepth++;
        for (int i = 0; i < 16; i++) {
            matrixStack[stackDepth][i] = modelMatrix[i];
        }
    }

    public void setOrtho(float left, float right, float bottom, float top, float near, float far) {
        Matrix.orthoM(projectionMatrix, 0, left, right, bottom, top, near, far);
    }

    /**
     * Copies the last pushed matrix back over the live one; popping with nothing pushed reads slot
     * -1 and throws ArrayIndexOutOfBoundsException.
     */
    public void popMatrix() {
        for (int i = 0; i < 16; i++) {
            modelMatrix[i] = matrixStack[stackDepth][i];
        }
        stackDepth--;
    }

    /**
     * Computes projection × view × model in two steps; the same array is returned on every call
     * and is overwritten by the next call.
     */
    public float[] getMvpMatrix() {
        Matrix.multiplyMM(viewModelMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewModelMatrix, 0);
        return mvpMatrix;
    }

    /**
     * Returns the live array rather than a copy, so Matrix.translateM and similar calls on it
     * change what getMvpMatrix multiplies.
     */
    public float[] getModelMatrix() {
        return modelMatrix;
    }
}
