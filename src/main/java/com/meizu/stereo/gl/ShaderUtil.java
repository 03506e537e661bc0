/*
 * Builds GL programs: reads a shader source from the app's assets as UTF-8, compiles it, and links
 * a vertex and a fragment shader into a program. Each step logs a failure and returns null or 0.
 * Compiling and linking need a current GL context on the calling thread.
 */
package com.meizu.stereo.gl;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shader sources from the assets, compiled and linked on the current GL context.
 */
public class ShaderUtil {
    private static final String TAG = "ShaderUtil";

    public static String readAssetText(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + path, e);
            return null;
        }
    }

    /**
     * The shader's name, or 0 when it does not compile (the log says why).
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e(TAG, "compile failed: " + GLES20.glGetShaderInfoLog(shader));
            // Deleted here, so a 0 result leaves the caller nothing to release.
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * The program's name, or 0 when it does not link.
     */
    public static int linkProgram(int vertexShader, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            return 0;
        }
        // The shaders stay owned by the caller; they are neither detached nor deleted here.
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] == 0) {
            Log.e(TAG, "link failed: " + GLES20.glGetProgramInfoLog(program));
            // Deleted on failure, so as with compileShader, 0 means nothing was left behind.
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }
}
