/*
 * Turns a colour image and a grey depth map into a GL triangle mesh whose vertex z values come
 * from the depth pixels, so the picture can be tilted to show parallax. initTextureData is the
 * entry point: it sizes the projection from the depth map and uploads the colour image and a
 * blurred copy of the depth map as two textures. It then calls setupGrid, which picks the grid
 * size and has buildVertexBuffer and buildTexCoordBuffer fill matching buffers cell by cell in the
 * same order. Both builders split the image with the same quotient-and-remainder rule, so vertex i
 * and texture coordinate i land on the same image point. setShift turns touch input into the
 * angles kept in rotationX and rotationY.
 */
package com.meizu.stereo.render2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;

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
 * 最后，将顶点数据和纹理坐标保存在缓冲区中。
 */
public class DepthStereo extends GLComponent {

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
     * Rotation angles in degrees, written by setOffset.
     */
    private float rotationX = 0f;
    private float rotationY = 0f;
    private float scale = 1f;
    // 单位 °, 代表旋转多少度，120是角度范围
    private float[] touchRotation = new float[2];
    // 中心位移
    private float[] offset = new float[]{0, 0};
    /**
     * Grid size chosen by setupGrid; both buffer builders read it, so they must run after it.
     */
    private int gridCols;
    private int gridRows;

    DepthStereo(Context context, Point screenSize) {
        super(screenSize, ShaderUtil.readAssetText(context, "depthstereo/vertex.glsl"),
                ShaderUtil.readAssetText(context, "depthstereo/frag.glsl"));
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
            // 横图时列数更多
            if (imageWidth > imageHeight) {
                blockWidth = 200;
            } else {
                blockWidth = 150;
            }
            if (imageWidth <= imageHeight) {
                blockHeight = 200;
            }
        } else {
            // 像素较少时按像素划分
            blockWidth = imageWidth;
            blockHeight = imageHeight;
        }
        // 网格数不小于图像尺寸时，取尺寸减 2
        gridCols = blockWidth >= imageWidth ? imageWidth - 2 : blockWidth;
        gridRows = blockHeight >= imageHeight ? imageHeight - 2 : blockHeight;
        // Two triangles of three vertices per cell, so 200x150 cells give 180000 vertices.
        vertexCount = gridCols * gridRows * 2 * 3;

        // depth 的每个像素对应顶点的 z 值
        float[][] depthArr = GlBitmapUtil.decodeDepthMap(bitmap);

        // Both buffers must come from the same gridCols and gridRows, because GL pairs positions
        // and texture coordinates by vertex index.
        buildVertexBuffer(depthArr, imageWidth, imageHeight);
        buildTexCoordBuffer(imageWidth, imageHeight);
    }


    /**
     * 生成顶点数据缓冲区
     *
     * @param depthArr   深度数据二维数组
     * @param imageWidth 图片宽度
     * @param imageHeight 图片高度
     */
    private void buildVertexBuffer(float[][] depthArr, int imageWidth, int imageHeight) {
        // Example: 640 px over 200 columns gives cellWidth 3 and remainder 40. The first 40 cells
        // are 4 px wide and the other 160 are 3 px, and 40×4 + 160×3 = 640.
        int cellWidth = imageWidth / gridCols;
        int cellHeight = imageHeight / gridRows;
        // 不能均分的部分，前若干格各多取一行或一列像素
        int remainderWidth = imageWidth % gridCols;
        int remainderHeight = imageHeight % gridRows;

        // The mesh is centred on the origin in pixel units: x runs from -w/2 to w/2 and y from
        // -h/2 to h/2.
        float initialX = -imageWidth / 2f;
        float initialY = -imageHeight / 2f;
        edgeRect.set(initialX, initialY, imageWidth / 2f, imageHeight / 2f);

        float[] vertexCoords = new float[vertexCount * 3];
        int index = 0;
        float leftY = initialY;
        // Mesh rows run upward from y = -h/2 while bitmap rows count downward. The first mesh row
        // therefore reads depth from the last bitmap row, and bottom shrinks as leftY grows.
        int bottom = imageHeight - 1;
        int top;
        // 顶点数据
        for (int yIndex = 0, offsetHeight = remainderHeight > 0 ? 1 : 0; yIndex < gridRows; yIndex++) {
            int height = cellHeight + offsetHeight;
            // On the last row this can reach -1 (for 480 px, bottom is 2 and height is 3), which
            // is clamped to bitmap row 0.
            top = bottom - height;
            top = Math.max(0, top);     // 防止越界
            float leftX = initialX;
            int left = 0;
            // 每个格子顶点数据
            for (int xIndex = 0, offsetWidth = remainderWidth > 0 ? 1 : 0; xIndex < gridCols; xIndex++) {
                int width = cellWidth + offsetWidth;
                int right = left + width;
                // The last cell's right edge equals imageWidth (640), one past the last column.
                // Depth is read from column 639 while the vertex x still reaches w/2.
                right = Math.min(imageWidth - 1, right);
                // 第一个三角形
                vertexCoords[index++] = leftX;
                vertexCoords[index++] = leftY;
                vertexCoords[index++] = depthArr[bottom][left];
                vertexCoords[index++] = leftX;
                vertexCoords[index++] = leftY + height;
                vertexCoords[index++] = depthArr[top][left];
                vertexCoords[index++] = leftX + width;
                vertexCoords[index++] = leftY;
                vertexCoords[index++] = depthArr[bottom][right];
                // 第二个三角形
                vertexCoords[index++] = leftX + width;
                vertexCoords[index++] = leftY;
                vertexCoords[index++] = depthArr[bottom][right];
                vertexCoords[index++] = leftX;
                vertexCoords[index++] = leftY + height;
                vertexCoords[index++] = depthArr[top][left];
                vertexCoords[index++] = leftX + width;
                vertexCoords[index++] = leftY + height;
                vertexCoords[index++] = depthArr[top][right];
                // 准备下一块
                leftX += width;
                left += width;
                // 只有前 remainderWidth 个格子多取一个像素
                offsetWidth = offsetWidth > 0 && xIndex + 1 < remainderWidth ? 1 : 0;
            }
            // 准备下一行
            leftY += height;
            bottom -= height;
            // Rows follow the same rule: with remainder 30 on 150 rows, the first 30 rows are 4 px
            // high.
            offsetHeight = offsetHeight > 0 && yIndex + 1 < remainderHeight ? 1 : 0;
        }

        // A direct native-order buffer lets GL read the floats from client memory; position is
        // reset so reading starts at the first vertex.
        ByteBuffer buffer = ByteBuffer.allocateDirect(vertexCoords.length * Float.BYTES);
        buffer.order(ByteOrder.nativeOrder());
        vertexBuffer = buffer.asFloatBuffer();
        vertexBuffer.put(vertexCoords);
        vertexBuffer.position(0);
    }


    /**
     * 生成纹理坐标缓冲区
     */
    private void buildTexCoordBuffer(int imageWidth, int imageHeight) {
        int cellWidth = imageWidth / gridCols;
        int cellHeight = imageHeight / gridRows;
        int remainderWidth = imageWidth % gridCols;
        int remainderHeight = imageHeight % gridRows;
        // This is the same split as the vertices, as fractions of the image: 3/640 for normal
        // cells and 4/640 for the first remainderWidth cells.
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
        // v starts at 1, and each outer pass subtracts the row extent held in textureWidth.
        float offsetHeight = 1;
        float offsetWidth;
        float textureWidth = 0;
        // 纹理坐标是归一化的，从 v=1 开始逐行向下
        for (int yIndex = gridRows - 1; yIndex >= 0; yIndex--, offsetHeight -= textureWidth) {
            // yIndex counts down, so this test is true for exactly the first remainderHeight
            // passes. With 150 rows and remainder 30 those are yIndex 149 to 120, matching the
            // taller rows that buildVertexBuffer emits first.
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
                // 横向偏移
                offsetWidth += textureHeight;
            }
        }

        // Same direct native-order layout as the vertex buffer, with two floats per vertex.
        ByteBuffer buffer = ByteBuffer.allocateDirect(texCoords.length * Float.BYTES);
        buffer.order(ByteOrder.nativeOrder());
        texCoordBuffer = buffer.asFloatBuffer();
        texCoordBuffer.put(texCoords);
        texCoordBuffer.position(0);
    }


    @Override
    void fetchLocations() {
        // Locations are looked up by name in the linked program; a name that is not an active
        // shader variable returns -1.
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
        mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        textureLocation = GLES20.glGetUniformLocation(program, "texture");
        edgeCoordLocation = GLES20.glGetUniformLocation(program, "edgeCoord");
        offsetLocation = GLES20.glGetUniformLocation(program, "offset");
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void setOffset(float x, float y) {
        // Both values become rotation angles; the offset array is left unchanged.
        rotationX = x;
        rotationY = y;
    }

    @Override
    public void onViewSizeChanged(int width, int height) {
        // The projection depends on both the view size and the texture size, so it is rebuilt
        // here; before initTextureData, textureSize is still 0x0.
        viewSize.set(width, height);
        Log.i("stereo/DepthStereo", "onViewSizeChanged viewSize=" + viewSize + " mTextureSize=" + textureSize);
        initProjectMatrix(textureSize);
    }

    @Override
    public void initTextureData(Bitmap bitmap, Bitmap depth) {
        // The projection and the mesh both use the depth map's size; the colour image is reached
        // only through normalized texture coordinates.
        textureSize.set(depth.getWidth(), depth.getHeight());
        Log.i("stereo/DepthStereo", "initTextureData viewSize=" + viewSize + " mTextureSize=" + textureSize);
        initProjectMatrix(textureSize);
        // 删除过时的纹理
        GLES20.glDeleteTextures(2, textures, 0);
        textures[0] = GlBitmapUtil.createTextureFromBitmap(bitmap, true);
        // 对depth图像进行模糊
        Bitmap blurredDepth = GlBitmapUtil.blurBitmap(context, depth, 3.0f);
        // 保持原始灰度
        textures[1] = GlBitmapUtil.createTextureFromBitmap(blurredDepth, false);
        // 网格使用未模糊的深度图
        setupGrid(depth);
        // Incremented only after both textures and both buffers exist, marking the data as ready
        // to draw.
        updateCount.incrementAndGet();
    }


    @Override
    public void setShift(float x, float y) {
        // Example: x = 0.5 and y = 0.25 give touchRotation {60, 30}, then rotationX = 30/8 = 3.75°
        // and rotationY = 60/8 = 7.5°. Vertical input tilts about the x axis and horizontal input
        // about the y axis, up to 15° at ±1.
        touchRotation[0] = 120 * x;
        touchRotation[1] = 120 * y;
        setOffset(touchRotation[1] / 8, touchRotation[0] / 8);
    }
}
