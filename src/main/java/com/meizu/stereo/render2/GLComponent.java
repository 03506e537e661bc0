/*
 * Base class for the GL render components. It keeps the shader sources, its own copy of the view
 * size, a shared MatrixState and four texture slots. initProgram must run with a current GL
 * context: it compiles and links the program, then calls the subclass's fetchLocations, which
 * needs the linked handle. Subclasses call initProjectMatrix from initTextureData and
 * onViewSizeChanged so the texture-sized quad fits the view. release frees the textures, then runs
 * the releaseResources hook, then frees the program, and Builder picks the subclass from a
 * RenderType.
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

import java.util.concurrent.atomic.AtomicInteger;

// 渲染组件基础类
public abstract class GLComponent {

    protected static final String TAG = "stereo/GLComponent";

    /**
     * Shader handles are kept so that release can detach them from the program before deleting it.
     */
    private int vertexShader;
    private int fragmentShader;


    private final String vertexSource;
    private final String fragmentSource;

    // 内部累加的计数器
    AtomicInteger updateCount = new AtomicInteger(0);
    final Point viewSize;

    /**
     * Handle of the linked program, set by initProgram; subclasses read it in fetchLocations.
     */
    int program;
    final MatrixState matrix = MatrixState.create();
    /**
     * Texture names by slot. release and releaseTextures delete all four, and glDeleteTextures
     * ignores entries that are still 0.
     */
    int[] textures = new int[4];

    // 设置缩放因子
    public void setScale(float scale){

    }

    // 设置偏移
    public void setOffset(float x, float y){

    }

    // 画面大小更改
    public abstract void onViewSizeChanged(int width,int height);

    // 初始化纹理数据
    public abstract void initTextureData(Bitmap bm, Bitmap depthMap);

    // 初始化Location
    abstract void fetchLocations();

    /**
     * Copies viewSize, so later changes to the caller's Point do not reach this component.
     */
    GLComponent(Point viewSize, String vertexSource,
                  String fragmentSource) {
        Log.i(TAG, "GLComponent(x,x):" + GlBitmapUtil.simpleIdentity(this));

        this.viewSize = new Point(viewSize);
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    // 初始化投影矩阵
    final void initProjectMatrix(PointF textureSize) {
        Log.i(TAG, "initProjectMatrix textureSize:" + textureSize + " mViewSize:" + viewSize);
        float oriScaleX = textureSize.x / viewSize.x;
        float oriScaleY = textureSize.y / viewSize.y;
        // The larger ratio is used so the whole texture fits. A 2000x1000 texture in a 1000x1000
        // view gives ratios 2 and 1, so the scale is 2 and the ortho box is ±1000 by ±1000, which
        // holds the ±1000 by ±500 quad.
        float oriScale = Math.max(oriScaleX, oriScaleY);
        // A zero scale, as with a 0x0 texture before any data is loaded, would collapse the ortho
        // box, so it falls back to 1.
        if (oriScale == 0) {
            oriScale = 1;
        }
        float width = viewSize.x * oriScale / 2.0f;
        float height = viewSize.y * oriScale / 2.0f;
        matrix.setOrtho(-width, width,
                -height, height,
                1.0f, Math.max(1000f, height));
        // The eye sits at half the half-height on +Z. Because the projection is orthographic, this
        // distance only has to keep the z=0 quad between the near and far planes, so the far plane
        // grows with the height.
        float f = height / 2.0f;
        matrix.setLookAt(0, 0, f,
                0, 0, 0,
                0, 1, 0);
    }

    // 初始化着色器
    public final void initProgram() {
        vertexShader = ShaderUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        fragmentShader = ShaderUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        program = ShaderUtil.linkProgram(vertexShader, fragmentShader);
        // Must come after linking, because the locations are looked up on the linked program.
        fetchLocations();
    }

    // 设置焦点
    public void setFocus(float focus) {

    }
    // 设置shift偏移
    public void setShift(float x, float y) {

    }

    public final void release() {
        GLES20.glDeleteTextures(4, textures, 0);
        // The subclass hook runs while the program still exists, before the shaders are detached
        // and the program is deleted.
        releaseResources();
        GLES20.glDetachShader(program, vertexShader);
        GLES20.glDetachShader(program, fragmentShader);
        GLES20.glDeleteProgram(program);
    }

    void releaseResources() {

    }

    public void releaseTextures(){
        GLES20.glDeleteTextures(4, textures, 0);
    }

    // 组件建造类
    public static class Builder {
        private final Point viewSize;
        private final RenderType renderType;
        private Context context;
        private boolean blurEnabled;

        public Builder(Context context, RenderType type, Point viewSize) {
            this.context = context;
            this.renderType = type;
            this.viewSize = new Point(viewSize);
        }
        public Builder setBlurEnabled(boolean enabled) {
            blurEnabled = enabled;
            return this;
        }
        public GLComponent build() {
            if (renderType == RenderType.ZS) {
                return new ZsStereoTexture(context, viewSize, blurEnabled);
            }
            if (renderType == RenderType.Normal) {
                return new StereoTexture(context, viewSize);
            }
            if (renderType == RenderType.Stereo) {
                return new DepthStereo(context, viewSize);
            }
            if (renderType == RenderType.StereoByTable) {
                return new DepthStereoByTable(context, viewSize);
            }
            // Every RenderType value has a branch above, so only a null type reaches this line.
            throw new IllegalArgumentException(" mRenderType must be one of RenderType, mRenderType:" + renderType);
        }
    }
}
