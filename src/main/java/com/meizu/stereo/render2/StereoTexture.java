/*
 * Uploads a colour bitmap, its depth map and a processed copy of the depth map as textures for the
 * shader in stereotexture/stereo_new_fragment.glsl. initProgram links the program and
 * fetchLocations looks up its attributes and uniforms. initTextureData then sizes a centered quad
 * to the depth map, recomputes the projection through initProjectMatrix, fills texture slots 0 to
 * 2 and increments updateCount. onViewSizeChanged reuses the stored texture size to refit the
 * projection, and setShift records the shift in offset.
 */
package com.meizu.stereo.render2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;

import com.meizu.stereo.gl.GlBitmapUtil;
import com.meizu.stereo.gl.ShaderUtil;
import com.meizu.stereo.matrix.MatrixState;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// 深度贴图效果
public class StereoTexture extends GLComponent {
    private FloatBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;
    private FloatBuffer sizeBuffer;
    private FloatBuffer texelSizeBuffer;
    private Context context;

    private int depthTextureLocation = -1;

    private int clippedDepthTextureLocation = -1;

    private int textureLocation = -1;
    private int texCoordLocation = -1;
    private int positionLocation = -1;
    private int mvpMatrixLocation = -1;
    private int shiftLocation = -1;
    private int stepLocation = -1;
    private int dimensionsLocation = -1;
    private int focusLocation = -1;
    private int scaleLocation = -1;

    /**
     * Texture size in pixels, taken from the depth map; it stays 0x0 until initTextureData runs.
     */
    private PointF size = new PointF();

    private final MatrixState matrix2 = MatrixState.create();

    private int vertexCount = 0;
    private float[] offset = new float[]{0f, 0f};

    StereoTexture(Context context, Point viewSize) {
        super(viewSize, "uniform mat4 uMVPMatrix; //总变换矩阵\n" +
                "attribute vec3 aPosition;  //顶点位置\n" +
                "attribute vec2 aTexCoord;    //顶点纹理坐标\n" +
                "varying vec2 v_TexCoordinate;  //用于传递给片元着色器的变量\n" +
                "void main()\n" +
                "{\n" +
                "   gl_Position = uMVPMatrix * vec4(aPosition,1); //根据总变换矩阵计算此次绘制此顶点位置\n" +
                "   v_TexCoordinate = aTexCoord;//将接收的纹理坐标传递给片元着色器\n" +
                "}",
                ShaderUtil.readAssetText(context, "stereotexture/stereo_new_fragment.glsl"));
        this.context = context;
    }

    private void initVertexBuffer() {
        // A quad centered on the origin at the texture size: a 1000x500 depth map spans x
        // -500..500 and y -250..250.
        vertexCount = 6;
        float l = -size.x / 2f;
        float b = -size.y / 2f;
        float vertexData[] = {
                l, b, 0f,
                l, b + size.y, 0f,
                l + size.x, b, 0f,
                l + size.x, b, 0f,
                l, b + size.y, 0f,
                l + size.x, b + size.y, 0f
        };

        ByteBuffer vbb = ByteBuffer.allocateDirect(vertexData.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        vertexBuffer = vbb.asFloatBuffer();
        vertexBuffer.put(vertexData);
        vertexBuffer.position(0);
    }


    private void initTexCoordBuffer() {
        // V is flipped against the vertices. The bottom-left vertex gets (0,1), so texture row v=0
        // lands at the top edge of the quad.
        float texCoordData[] = {
                0, 1,
                0, 0,
                1, 1,
                1, 1,
                0, 0,
                1, 0
        };
        ByteBuffer tbb = ByteBuffer.allocateDirect(texCoordData.length * 4);
        tbb.order(ByteOrder.nativeOrder());
        texCoordBuffer = tbb.asFloatBuffer();
        texCoordBuffer.put(texCoordData);
        texCoordBuffer.position(0);
    }

    @Override
    void fetchLocations() {
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
        mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        textureLocation = GLES20.glGetUniformLocation(program, "texture");
        depthTextureLocation = GLES20.glGetUniformLocation(program, "depthTexture");
        clippedDepthTextureLocation = GLES20.glGetUniformLocation(program, "clippedDepthTexture");
        shiftLocation = GLES20.glGetUniformLocation(program, "shift");
        stepLocation = GLES20.glGetUniformLocation(program, "STEP");
        dimensionsLocation = GLES20.glGetUniformLocation(program, "dimensions");
        scaleLocation = GLES20.glGetUniformLocation(program, "scale");
        focusLocation = GLES20.glGetUniformLocation(program, "focus");
    }

    @Override
    public void onViewSizeChanged(int width, int height) {
        viewSize.set(width, height);
        Log.i("stereo/StereoTexture", "onViewSizeChanged mViewSize=" + viewSize + " textureSize=" + size );
        // Before any texture data, size is 0x0 and initProjectMatrix falls back to a scale of 1.
        initProjectMatrix(size);
    }

    @Override
    public void initTextureData(Bitmap bm, Bitmap depthMap) {
        // The quad and the projection follow the depth map's size, not the colour bitmap's.
        size.set(depthMap.getWidth(), depthMap.getHeight());
        Log.i("stereo/StereoTexture", "initTextureData mViewSize=" + viewSize + " textureSize=" + size );
        initProjectMatrix(size);
        // Each slot's old texture is deleted before it is replaced, so repeated calls don't pile
        // up textures. On the first call the entry is 0, which glDeleteTextures ignores.
        GLES20.glDeleteTextures(1, textures, 0);
        textures[0] = GlBitmapUtil.createTextureFromBitmap(bm, true);
        GLES20.glDeleteTextures(1, textures, 1);
        textures[1] = GlBitmapUtil.createTextureFromBitmap(depthMap, false);
        GLES20.glDeleteTextures(1, textures, 2);
        // Slot 2 holds a texture made from a blurred copy of the depth map, passed through
        // GlBitmapUtil.splitDepth.
        textures[2] = GlBitmapUtil.createTextureFromBitmap(GlBitmapUtil
                .splitDepth(context, GlBitmapUtil.blurBitmap(context, depthMap, 7.0f), false, 0.6f), true);


        // One texel in texture space: a 1000x500 map gives 0.001 by 0.002.
        texelSizeBuffer = FloatBuffer.wrap(new float[] {1.0f/size.x,1.0f/size.y});
        sizeBuffer = FloatBuffer.wrap(new float[] {
                size.x,
                size.y
        });

        // The quad is rebuilt because its corners depend on the new size.
        initVertexBuffer();
        initTexCoordBuffer();
        updateCount.incrementAndGet();
    }



    @Override
    public void setShift(float shiftX, float shiftY) {
        offset[0] = shiftX;
        offset[1] = shiftY;
    }

}
