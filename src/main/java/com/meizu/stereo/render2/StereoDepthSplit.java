/*
 * Draws a foreground or background split map from a depth texture. A fragment shader loaded from
 * filter/depth_split_frag.glsl samples that texture on a quad the size of the target and receives
 * a threshold and a foreground flag. The constructor compiles, links and builds both vertex
 * buffers, so it needs a current GL context. draw sets its own viewport, camera and uniforms on
 * every call, so it can be repeated with different thresholds; release frees only the program.
 */
package com.meizu.stereo.render2;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;

import com.meizu.stereo.gl.ShaderUtil;
import com.meizu.stereo.matrix.MatrixState;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// 用于生成前后背景分割贴图
public class StereoDepthSplit {

    private Context context;
    private int program = -1;
    private int vertexShader;
    private int fragmentShader;
    private int depthTextureLocation = -1;
    private int texCoordLocation = -1;
    private int positionLocation = -1;
    private int mvpMatrixLocation = -1;
    private int thresholdLocation = -1;
    private int foregroundLocation = -1;
    private PointF size = new PointF();
    private FloatBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;
    private final MatrixState matrix = MatrixState.create();
    private int vertexCount = 0;
    public StereoDepthSplit(Context context, PointF size) {
        this.context = context;
        this.size.set(size.x, size.y);
        initShaders();
        initVertexBuffer();
        initTexCoordBuffer();
    }

    /**
     * Locations are looked up once, right after linking. A uniform name the shader lacks yields
     * -1, and glUniform calls on -1 do nothing.
     */
    private void initShaders() {
        String fragmentSource = ShaderUtil.readAssetText(context, "filter/depth_split_frag.glsl");
        String vertexSource = "uniform mat4 uMVPMatrix; //总变换矩阵\n" +
                "attribute vec3 aPosition;  //顶点位置\n" +
                "attribute vec2 aTexCoord;    //顶点纹理坐标\n" +
                "varying vec2 v_TexCoordinate;  //用于传递给片元着色器的变量\n" +
                "void main()\n" +
                "{\n" +
                "   gl_Position = uMVPMatrix * vec4(aPosition,1); //根据总变换矩阵计算此次绘制此顶点位置\n" +
                "   v_TexCoordinate = aTexCoord;//将接收的纹理坐标传递给片元着色器\n" +
                "}";

        vertexShader = ShaderUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        fragmentShader = ShaderUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        program = ShaderUtil.linkProgram(vertexShader, fragmentShader);
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
        mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        depthTextureLocation = GLES20.glGetUniformLocation(program, "depthTexture");

        thresholdLocation = GLES20.glGetUniformLocation(program, "threshold");
        foregroundLocation = GLES20.glGetUniformLocation(program, "foreground");
    }

    private void initVertexBuffer() {
        // Two triangles, six vertices, centered on the origin: for an 800x600 size, x spans
        // -400..400 and y spans -300..300.
        vertexCount = 6;
        float l = -size.x / 2f;
        float b = -size.y / 2f;
        float vertexData[] = {
                l,       b,        0f,
                l,       b + size.y, 0f,
                l + size.x, b,        0f,
                l + size.x, b,        0f,
                l,       b + size.y, 0f,
                l + size.x, b + size.y, 0f
        };

        // Four bytes per float in a direct, native-order buffer, as glVertexAttribPointer needs;
        // position(0) rewinds after put so GL reads from the first vertex.
        ByteBuffer vbb = ByteBuffer.allocateDirect(vertexData.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        vertexBuffer = vbb.asFloatBuffer();
        vertexBuffer.put(vertexData);
        vertexBuffer.position(0);
    }

    private void initTexCoordBuffer() {
        // Coordinate (0,0) goes to the bottom-left vertex, so texture row v=0 is drawn at the
        // bottom of the quad.
        float texCoordData[] = {
                0f,0f,
                0f,1f,
                1f,0f,
                1f,0f,
                0f,1f,
                1f,1f
        };
        ByteBuffer tbb = ByteBuffer.allocateDirect(texCoordData.length * 4);
        tbb.order(ByteOrder.nativeOrder());
        texCoordBuffer = tbb.asFloatBuffer();
        texCoordBuffer.put(texCoordData);
        texCoordBuffer.position(0);
    }
    public void release() {
        GLES20.glDetachShader(program, vertexShader);
        GLES20.glDetachShader(program, fragmentShader);
        GLES20.glDeleteProgram(program);
    }
    // 按阈值把深度贴图分割为前景或背景并绘制
    public void draw(int depthTexture, boolean foreground, float threshold) {
        // Draws nothing unless initShaders produced a positive program handle.
        if (program <= 0) {
            return;
        }
        Log.i("stereo/StereoDepthSplit","drawTexture");
        GLES20.glViewport(0, 0, (int) size.x, (int) size.y);
        // With near at 1 and the eye at size.y/2, the view at z=0 is size.y/2 high on each side
        // and size.x/2 wide, so the quad fills the viewport exactly. For 800x600 the eye sits at
        // z=300 and sees ±400 by ±300, inside the far plane at 600.
        matrix.setFrustum(-size.x/size.y, size.x/size.y,
                -1,1,
                1.0f, size.y);
        matrix.setLookAt(0,0, size.y/2,
                0, 0, 0,
                0, 1, 0);
        // Paired with popMatrix at the end of draw.
        matrix.pushMatrix();

        GLES20.glUseProgram(program);

        GLES20.glUniform1f(thresholdLocation, threshold);
        // The flag is passed as a float uniform: 1 for foreground, 0 for background.
        GLES20.glUniform1f(foregroundLocation, foreground ? 1 : 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, depthTexture);
        // The sampler points at unit 0, matching the unit activated above.
        GLES20.glUniform1i(depthTextureLocation, 0);

        // Strides are 12 bytes for three-float positions and 8 bytes for two-float texture
        // coordinates.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 3 * 4, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, matrix.getMvpMatrix(), 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        matrix.popMatrix();
    }
}
