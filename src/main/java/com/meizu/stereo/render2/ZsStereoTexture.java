/*
 * Picks its fragment shader by the blur flag: zsstereo/fragment_blurfortuku.glsl when blur is
 * enabled, zsstereo/fragment.glsl otherwise. initTextureData runs with a current GL context. It
 * creates a BlendProgram helper on first use, sets a vertical-flip matrix and sizes a centered
 * quad and the projection to the depth map. It puts the colour bitmap in texture slot 0 and the
 * depth map in slot 1. onViewSizeChanged refits the projection only when the size actually
 * changes, and releaseResources, called by release, frees the helper with its blur texture and
 * framebuffer.
 */
package com.meizu.stereo.render2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.meizu.stereo.gl.GlBitmapUtil;
import com.meizu.stereo.gl.ShaderUtil;
import com.meizu.stereo.render.BlendProgram;
import com.meizu.stereo.render.GlUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// 基于深度贴图的景深效果
public class ZsStereoTexture extends GLComponent {
    private FloatBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;
    private FloatBuffer sizeBuffer;
    private FloatBuffer texelSizeBuffer;

    private Context mContext;

    private int depthTextureLocation = -1;

    private int textureLocation = -1;
    private int oriTextureLocation = -1;
    private int texCoordLocation = -1;
    private int positionLocation = -1;
    private int mvpMatrixLocation = -1;
    private int shiftLocation = -1;
    private int stepLocation = -1;
    private int dimensionsLocation = -1;
    private int focusLocation = -1;
    private int scaleLocation = -1;

    // 纹理大小
    private PointF size = new PointF();

    private float[] offset = new float[]{0f, 0f};

    private float threshold = 0.7f;
    private int spareLocation1 = -1;
    private int spareLocation2 = -1;
    private int spareLocation3 = -1;
    private int spareLocation4 = -1;
    private int spareLocation5 = -1;
    private int spareLocation6 = -1;
    private int spareLocation7 = -1;

    private int blurFramebufferId = -1;

    private boolean needsUpdate = true;
    // 是否启用
    private boolean ready = false;

    private int vertexCount = 0;

    @Override
    public void setScale(float scale) {
        // Stores the value in the scale field declared further down; the base class version does
        // nothing.
        this.scale = scale;
    }

    public ZsStereoTexture(Context context, Point viewSize, boolean isBlurEnabled) {
        super(viewSize,
                "uniform mat4 uMVPMatrix; //总变换矩阵\n" +
                "attribute vec3 aPosition;  //顶点位置\n" +
                "attribute vec2 aTexCoord;    //顶点纹理坐标\n" +
                "varying vec2 v_TexCoordinate;  //用于传递给片元着色器的变量\n" +
                "void main()\n" +
                "{\n" +
                "   gl_Position = uMVPMatrix * vec4(aPosition,1); //根据总变换矩阵计算此次绘制此顶点位置\n" +
                "   v_TexCoordinate = aTexCoord;//将接收的纹理坐标传递给片元着色器\n" +
                "}",
                ShaderUtil.readAssetText(context,isBlurEnabled ? "zsstereo/fragment_blurfortuku.glsl" : "zsstereo/fragment.glsl"));
        mContext = context;
    }

    private void initVertexBuffer() {
        // Two triangles spanning the texture size around the origin, built the same way as in
        // StereoTexture.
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
        // V is flipped against the vertices, so texture row v=0 is drawn at the top edge of the
        // quad.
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
        oriTextureLocation = GLES20.glGetUniformLocation(program, "oritexture");
        shiftLocation = GLES20.glGetUniformLocation(program, "shift");
        stepLocation = GLES20.glGetUniformLocation(program, "STEP");
        dimensionsLocation = GLES20.glGetUniformLocation(program, "dimensions");
        scaleLocation = GLES20.glGetUniformLocation(program, "scale");
        focusLocation = GLES20.glGetUniformLocation(program, "focus");
    }

    private float scale = 1;

    @Override
    public void onViewSizeChanged(int width, int height) {
        // An unchanged size returns early, leaving needsUpdate and the projection as they are.
        if (viewSize.y == height && viewSize.x == width) {
            return;
        }
        needsUpdate = true;
        viewSize.set(width, height);
        Log.i("stereo/ZsStereoTexture", "onViewSizeChanged mViewSize:" + viewSize + " textureSize:" + size);
        // Uses the stored texture size. Before initTextureData that size is 0x0, and
        // initProjectMatrix falls back to a scale of 1.
        initProjectMatrix(size);
    }

    @Override
    public void initTextureData(Bitmap bm, Bitmap depthMap) {
        // The helper is created and initialised once and reused by later calls. releaseResources
        // sets it back to null, so the next call builds a new one.
        if (blurHelper == null) {
            blurHelper = new BlendProgram();
            blurHelper.init();
        }
        // The context is passed in again on every call, including for a reused helper.
        blurHelper.setContext(mContext);
        Matrix.setIdentityM(mSTMatrix, 0);
        // A 180° turn about X maps (x, y, z) to (x, -y, -z), flipping images top to bottom.
        Matrix.rotateM(mSTMatrix, 0, 180.0f, 1.0f, 0.0f, 0.0f);
        size.set(depthMap.getWidth(), depthMap.getHeight());
        initProjectMatrix(size);
        // Deleting before replacing keeps repeated calls from piling up textures; on the first
        // call the entry is 0, which glDeleteTextures ignores.
        GLES20.glDeleteTextures(1, textures, 0);
        textures[0] = GlBitmapUtil.createTextureFromBitmap(bm, true);

        texelSizeBuffer = FloatBuffer.wrap(new float[]{1.0f / size.x, 1.0f / size.y});
        // Four floats, width and height followed by two zeros: a 1000x500 map gives {1000, 500, 0,
        // 0}.
        sizeBuffer = FloatBuffer.wrap(new float[]{
                size.x,
                size.y,
                0,
                0
        });

        initVertexBuffer();
        initTexCoordBuffer();
        GLES20.glDeleteTextures(1, textures, 1);
        // Unlike StereoTexture, this class uploads the depth map with the flag set to true.
        textures[1] = GlBitmapUtil.createTextureFromBitmap(depthMap, true);

        updateCount.incrementAndGet();
    }

    @Override
    public void setShift(float x, float y) {
        offset[0] = x;
        offset[1] = y;
    }


    private int blurTextureId = -1;

    private float[] shiftOffset = new float[]{
            0, 0
    };
    BlendProgram blurHelper = null;

    /**
     * A 4x4 matrix in the column-major float layout used by android.opengl.Matrix.
     */
    private final float[] mSTMatrix = new float[16];

    @Override
    void releaseResources() {
        super.releaseResources();
        // The blur texture, framebuffer and helper are freed only when a helper exists. Afterwards
        // blurTextureId is reset to -1 and the helper to null.
        if (blurHelper != null) {
            GlUtil.deleteTexture(blurTextureId);
            blurTextureId = -1;
            GlUtil.deleteFrameBuffer(blurFramebufferId);
            blurHelper.release();
            blurHelper = null;
        }
    }
}
