/*
 * Builds the same depth-displaced mesh as DepthStereo from a colour image and a grey depth map,
 * and draws it in setFocus with a darkening strength passed to the table fragment shader.
 * initTextureData sizes the projection, uploads both textures and builds the vertex and
 * texture-coordinate buffers; only then does updateCount become positive and setFocus draw.
 * setShift sets tilt angles through setOffset and keeps the raw angles, which setFocus sends to
 * the shader as the offset uniform. Each draw pushes the shared model matrix, applies translate,
 * rotate and scale, draws, then pops, so transforms do not pile up between frames.
 */
package com.meizu.stereo.render2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.meizu.stereo.render.GlUtil;
import com.meizu.stereo.gl.GlBitmapUtil;
import com.meizu.stereo.gl.ShaderUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 将纹理转换为纹理网格实现深度视差效果
 * 这段代码是基于给定的RGB图像和对应的灰度depth图像，实现了深度视差的效果。
 * 首先读取RGB图像和depth图像的相关数据并存储在OpenGL纹理中。
 * 然后，创建一个临时缓冲区，用于存储顶点数据。遍历图像块，计算每个块的纹理坐标和顶点坐标，并将它们保存在缓冲区中。
 * 根据块的边界判断是否需要额外添加一行或一列像素。
 * 最后，将顶点数据保存在缓冲区中，并使用OpenGL函数将其绘制到屏幕上，绘制时可传入暗度强度。
 */
public class DepthStereoByTable extends GLComponent {

    private RectF edgeRect = new RectF();       // 网格边界，以图像中心为原点，传给着色器的 edgeCoord
    private Context context;

    private PointF textureSize = new PointF();  // 纹理的尺寸

    // local view vertex and texture coordinate data
    private FloatBuffer vertexBuffer;           // 顶点坐标
    private FloatBuffer texCoordBuffer;         // 纹理坐标
    private int vertexCount;                    // 顶点数量

    // OpenGL handle to our program's vertex and texture coordinate data
    private int positionLocation;
    private int texCoordLocation;
    private int mvpLocation;
    private int textureLocation;
    private int edgeCoordLocation;
    private int offsetLocation;
    /**
     * Location of u_dark_strength, set from setFocus's strength argument on each draw.
     */
    private int darkStrengthLocation;


    /**
     * Tilt angles in degrees, applied about x and then y in setFocus.
     */
    private float rotationX = 0f;
    private float rotationY = 0f;
    /**
     * Uniform model scale; scaleM is the last call on the model matrix, so vertices are scaled
     * before they are rotated and moved.
     */
    private float scale = 1f;
    // 单位 °, 代表旋转多少度，120是角度范围
    private float[] touchRotation = new float[2];
    // 中心位移
    private float[] offset = new float[]{0, 0};

    /**
     * Grid size from setupGrid; both builders divide the image by these counts.
     */
    private int gridCols;
    private int gridRows;

    DepthStereoByTable(Context context, Point screenSize) {
        super(screenSize, ShaderUtil.readAssetText(context, "depthstereo/vertex.glsl"),
                ShaderUtil.readAssetText(context, "depthstereo/fragfortable.glsl"));
        this.context = context;
    }

    // 根据传入的bitmap覆盖VBO和TVBO
    private void setupGrid(Bitmap bitmap) {
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        int blockWidth;
        int blockHeight;
        // 像素较多时限制网格数：横图 200x150，竖图 150x200
        if (imageWidth * imageHeight > 30000) {
            blockHeight = 150;
            if (imageWidth > imageHeight) {
                blockWidth = 200;
            } else {
                blockWidth = 150;
            }
            if (imageWidth <= imageHeight) {
                blockHeight = 200;
            }
        } else {
            blockWidth = imageWidth;
            blockHeight = imageHeight;
        }
        // A side at or below its block count uses size - 2. A 2-pixel side gives 0 cells, and the
        // division in buildVertexBuffer then throws ArithmeticException.
        gridCols = blockWidth >= imageWidth ? imageWidth - 2 : blockWidth;
        gridRows = blockHeight >= imageHeight ? imageHeight - 2 : blockHeight;
        // Six vertices per cell; 150x200 cells give 180000 vertices and three times as many
        // floats.
        vertexCount = gridCols * gridRows * 2 * 3;

        // depth 的每个像素对应顶点的 z 值
        float[][] depthArr = GlBitmapUtil.decodeDepthMap(bitmap);

        buildVertexBuffer(depthArr, imageWidth, imageHeight);
        buildTexCoordBuffer(imageWidth, imageHeight);
    }


    /**
     * 生成顶点缓冲区
     * @param depthArr    深度数据二维数组
     * @param imageWidth  图片宽度
     * @param imageHeight 图片高度
     */
    private void buildVertexBuffer(float[][] depthArr, int imageWidth, int imageHeight) {
        // Example: 480 px over 150 rows gives cellHeight 3 and remainder 30. The first 30 rows
        // take 4 px and the rest take 3, and 30×4 + 120×3 = 480.
        int cellWidth = imageWidth / gridCols;
        int cellHeight = imageHeight / gridRows;
        // 不能均分的部分，前若干格各多取一行或一列像素
        int remainderWidth = imageWidth % gridCols;
        int remainderHeight = imageHeight % gridRows;

        // The mesh is centred on the origin in pixel units, which is also the edgeRect sent as
        // edgeCoord.
        float initialX = -imageWidth / 2f;
        float initialY = -imageHeight / 2f;
        edgeRect.set(initialX, initialY, imageWidth / 2f, imageHeight / 2f);

        float[] vertexCoords = new float[vertexCount * 3];
        int index = 0;
        float leftY = initialY;
        // The lowest mesh row reads depth from the last bitmap row, because mesh y grows upward
        // while bitmap rows grow downward.
        int bottom = imageHeight - 1;
        int top;
        // 顶点数据
        for (int yIndex = 0, offsetHeight = remainderHeight > 0 ? 1 : 0; yIndex < gridRows; yIndex++) {
            int height = cellHeight + offsetHeight;
            // The last row can give top -1, which is clamped to row 0 so the depth lookup stays
            // inside the array.
            top = bottom - height;
            top = Math.max(0, top);     // 防止越界
            float leftX = initialX;
            int left = 0;
            // 每个格子顶点数据
            for (int xIndex = 0, offsetWidth = remainderWidth > 0 ? 1 : 0; xIndex < gridCols; xIndex++) {
                int width = cellWidth + offsetWidth;
                int right = left + width;
                // The last cell ends at imageWidth, so its depth comes from column imageWidth - 1
                // while its x still reaches w/2.
                right = Math.min(imageWidth - 1, right);

                // First triangle: bottom-left, top-left, bottom-right, each as x, y, depth.
                vertexCoords[index++] = leftX;
                vertexCoords[index++] = leftY;
                vertexCoords[index++] = depthArr[bottom][left];
                vertexCoords[index++] = leftX;
                vertexCoords[index++] = leftY + height;
                vertexCoords[index++] = depthArr[top][left];
                vertexCoords[index++] = leftX + width;
                vertexCoords[index++] = leftY;
                vertexCoords[index++] = depthArr[bottom][right];
                // Second triangle: bottom-right, top-left, top-right, sharing the diagonal with
                // the first.
                vertexCoords[index++] = leftX + width;
                vertexCoords[index++] = leftY;
                vertexCoords[index++] = depthArr[bottom][right];

                vertexCoords[index++] = leftX;
                vertexCoords[index++] = leftY + height;
                vertexCoords[index++] = depthArr[top][left];
                vertexCoords[index++] = leftX + width;
                vertexCoords[index++] = leftY + height;
                vertexCoords[index++] = depthArr[top][right];

                // offsetWidth stays 1 only while xIndex + 1 < remainderWidth, so exactly the first
                // remainderWidth cells get the extra pixel.
                leftX += width;
                left += width;
                offsetWidth = offsetWidth > 0 && xIndex + 1 < remainderWidth ? 1 : 0;
            }
            leftY += height;
            bottom -= height;
            // Same rule for rows: only the first remainderHeight rows are one pixel taller.
            offsetHeight = offsetHeight > 0 && yIndex + 1 < remainderHeight ? 1 : 0;
        }

        // Native-order direct memory, so glVertexAttribPointer can read it; position 0 starts
        // reads at the first vertex.
        ByteBuffer buffer = ByteBuffer.allocateDirect(vertexCoords.length * Float.BYTES);
        buffer.order(ByteOrder.nativeOrder());
        vertexBuffer = buffer.asFloatBuffer();
        vertexBuffer.put(vertexCoords);
        vertexBuffer.position(0);
    }

    /**
     * 生成纹理坐标缓冲区
     *
     * @param imageWidth  图片宽度
     * @param imageHeight 图片高度
     */
    private void buildTexCoordBuffer(int imageWidth, int imageHeight) {
        int cellWidth = imageWidth / gridCols;
        int cellHeight = imageHeight / gridRows;
        int remainderWidth = imageWidth % gridCols;
        int remainderHeight = imageHeight % gridRows;
        // Cell sizes as fractions of the image, for example 3/480 and 4/480 for the rows above, so
        // the cells add up to exactly 1.
        float minCellWidth = cellWidth / (float) imageWidth;
        float minCellHeight = cellHeight / (float) imageHeight;
        float maxCellWidth = minCellWidth;
        float maxCellHeight = minCellHeight;

        if (remainderWidth > 0) {
            // 有些每格要多取一像素，基础格子宽度变化，透传到纹理坐标上
            maxCellWidth = (cellWidth + 1) / (float) imageWidth;
        }
        if (remainderHeight > 0) {
            maxCellHeight = (cellHeight + 1) / (float) imageHeight;
        }

        float[] texCoords = new float[gridCols * gridRows * 2 * 3 * 2];
        int index = 0;
        // v starts at 1 and drops by each row's extent (textureWidth).
        float offsetHeight = 1;
        float offsetWidth;
        float textureWidth = 0;
        // 纹理坐标是归一化的，从 v=1 开始逐行向下
        for (int yIndex = gridRows - 1; yIndex >= 0; yIndex--, offsetHeight -= textureWidth) {
            // This test is true for the first remainderHeight passes of the descending yIndex,
            // matching the taller mesh rows emitted first.
            textureWidth = yIndex > gridRows - 1 - remainderHeight ? maxCellHeight : minCellHeight;
            float textureTop = offsetHeight;
            float textureBottom = textureTop - textureWidth;
            offsetWidth = 0;
            for (int xIndex = 0; xIndex < gridCols; xIndex++) {
                float textureHeight = xIndex < remainderWidth ? maxCellWidth : minCellWidth;
                float textureLeft = offsetWidth;
                float textureRight = textureLeft + textureHeight;
                // 第一个三角形
                texCoords[index++] = textureLeft;
                texCoords[index++] = textureTop;
                texCoords[index++] = textureLeft;
                texCoords[index++] = textureBottom;
                texCoords[index++] = textureRight;
                texCoords[index++] = textureTop;
                // 第二个三角形
                texCoords[index++] = textureRight;
                texCoords[index++] = textureTop;
                texCoords[index++] = textureLeft;
                texCoords[index++] = textureBottom;
                texCoords[index++] = textureRight;
                texCoords[index++] = textureBottom;
                offsetWidth += textureHeight;
            }
        }

        // Two floats per vertex, in the same order as vertexBuffer.
        ByteBuffer buffer = ByteBuffer.allocateDirect(texCoords.length * Float.BYTES);
        buffer.order(ByteOrder.nativeOrder());
        texCoordBuffer = buffer.asFloatBuffer();
        texCoordBuffer.put(texCoords);
        texCoordBuffer.position(0);
    }

    @Override
    void fetchLocations() {
        // Looked up in the linked program; a name that is not an active shader variable gives -1.
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
        mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        textureLocation = GLES20.glGetUniformLocation(program, "texture");
        edgeCoordLocation = GLES20.glGetUniformLocation(program, "edgeCoord");
        offsetLocation = GLES20.glGetUniformLocation(program, "offset");
        darkStrengthLocation = GLES20.glGetUniformLocation(program, "u_dark_strength");
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void setOffset(float x, float y) {
        // Stores both values as tilt angles for setFocus; the offset array is not touched.
        rotationX = x;
        rotationY = y;
    }

    @Override
    public void onViewSizeChanged(int width, int height) {
        // The projection uses both the view and texture sizes, so it is rebuilt on every resize;
        // textureSize stays 0x0 until initTextureData.
        viewSize.set(width, height);
        Log.i("stereo/DepthStereoByTable", "onViewSizeChanged viewSize=" + viewSize + " mTextureSize=" + textureSize);
        initProjectMatrix(textureSize);
    }

    @Override
    public void initTextureData(Bitmap bitmap, Bitmap depth) {
        // The depth map's size drives both the projection and the mesh.
        textureSize.set(depth.getWidth(), depth.getHeight());
        Log.i("stereo/DepthStereoByTable", "initTextureData viewSize=" + viewSize + " mTextureSize=" + textureSize);
        initProjectMatrix(textureSize);

        // These are GL calls, so this runs where a GL context is current; names of 0 are ignored
        // by glDeleteTextures.
        GLES20.glDeleteTextures(2, textures, 0);
        textures[0] = GlBitmapUtil.createTextureFromBitmap(bitmap, true);

        Bitmap blurredDepth = GlBitmapUtil.blurBitmap(context, depth, 3.0f);
        // 保持原始灰度
        textures[1] = GlBitmapUtil.createTextureFromBitmap(blurredDepth, false);
        // 网格使用未模糊的深度图
        setupGrid(depth);
        // Raised only after the textures and buffers are complete, which lets setFocus pass its
        // guard.
        updateCount.incrementAndGet();
    }

    @Override
    public void setFocus(float strength) {
        // Skips drawing until initTextureData has run at least once.
        if (updateCount.get() <= 0) {
            Log.w("stereo/DepthStereoByTable", "drawSelf not init");
            return;
        }
        // The viewport covers the whole view on each draw.
        GLES20.glViewport(0, 0, viewSize.x, viewSize.y);
        // Saves the model matrix so the edits below are undone by popMatrix after the draw.
        matrix.pushMatrix();
        GLES20.glUseProgram(program);
        // This local scale hides the field. For a 1200x900 texture in a 600x600 view it is max(2,
        // 1.5) = 2, converting the offset into mesh units.
        float scale = Math.max(textureSize.x / viewSize.x, textureSize.y / viewSize.y);
        // Each call post-multiplies, so a vertex is scaled first, then rotated about y, then about
        // x, then translated.
        Matrix.translateM(matrix.getModelMatrix(), 0, offset[0] * scale, offset[1] * scale, 0);
        Matrix.rotateM(matrix.getModelMatrix(), 0, rotationX, 1f, 0f, 0f);
        Matrix.rotateM(matrix.getModelMatrix(), 0, rotationY, 0f, 1f, 0f);
        Matrix.scaleM(matrix.getModelMatrix(), 0, this.scale, this.scale, this.scale);

        // getMvpMatrix must run after all the model edits, because it multiplies the model matrix
        // at call time.
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, matrix.getMvpMatrix(), 0);

        // Strides of 12 and 8 bytes are 3 and 2 floats per vertex, read from client memory at draw
        // time.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        // Sends (-w/2, -h/2, w/2, h/2) as computed in buildVertexBuffer.
        GLES20.glUniform4f(edgeCoordLocation, edgeRect.left, edgeRect.top, edgeRect.right, edgeRect.bottom);
        // The raw touch angles (up to ±120°) go to the shader, not the divided-by-8 tilt.
        GLES20.glUniform2f(offsetLocation, touchRotation[0], touchRotation[1]);
        // The colour texture is bound to unit 0, and the sampler is pointed at unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glUniform1i(textureLocation, 0);
        GLES20.glUniform1f(darkStrengthLocation, strength);
        GlUtil.checkGlError("glUniform1f mDarkStrength");


        // Draws every cell, six vertices each.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
        // Restores the model matrix saved by pushMatrix.
        matrix.popMatrix();
    }

    @Override
    public void setShift(float x, float y) {
        // Example: x = -1 and y = 0 give touchRotation {-120, 0}, so rotationX is 0 and rotationY
        // is -15°.
        touchRotation[0] = 120 * x;
        touchRotation[1] = 120 * y;
        setOffset(touchRotation[1] / 8, touchRotation[0] / 8);
    }
}
