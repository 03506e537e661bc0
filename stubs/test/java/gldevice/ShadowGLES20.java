// GL device stand-in (test only): the GPU's answers that drawing code checks. Shaders and programs
// get names (so do buffers, textures and framebuffers), shaders compile and programs link; glGetString names the stand-in. Every other GLES20 call stays a no-op, as
// Robolectric leaves it.
package gldevice;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every object name comes from one static counter shared by shaders, programs, buffers, textures
 * and framebuffers, so no two objects of any kind share a name, and names only grow from 1; real
 * GL keeps buffer and texture names in spaces of their own.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {
    private static final AtomicInteger names = new AtomicInteger();

    @Implementation
    protected static int glCreateShader(int type) {
        return names.incrementAndGet();
    }

    @Implementation
    protected static int glCreateProgram() {
        return names.incrementAndGet();
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        for (int i = 0; i < n; i++) {
            buffers[offset + i] = names.incrementAndGet();
        }
    }

    @Implementation
    protected static void glGenBuffers(int n, IntBuffer buffers) {
        for (int i = 0; i < n; i++) {
            buffers.put(buffers.position() + i, names.incrementAndGet());
        }
    }

    @Implementation
    protected static void glGenTextures(int n, int[] textures, int offset) {
        for (int i = 0; i < n; i++) {
            textures[offset + i] = names.incrementAndGet();
        }
    }

    @Implementation
    protected static void glGenTextures(int n, IntBuffer textures) {
        for (int i = 0; i < n; i++) {
            textures.put(textures.position() + i, names.incrementAndGet());
        }
    }

    @Implementation
    protected static void glGenFramebuffers(int n, int[] framebuffers, int offset) {
        for (int i = 0; i < n; i++) {
            framebuffers[offset + i] = names.incrementAndGet();
        }
    }

    /**
     * Any other query, such as GL_INFO_LOG_LENGTH, gets 0, and the shader or program argument is
     * ignored, whereas real GL reports that object's actual state.
     */
    private static int status(int pname) {
        return pname == GLES20.GL_COMPILE_STATUS || pname == GLES20.GL_LINK_STATUS ? 1 : 0;
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
        params[offset] = status(pname);
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), status(pname));
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
        params[offset] = status(pname);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), status(pname));
    }

    @Implementation
    protected static String glGetString(int name) {
        return name == GLES20.GL_VERSION ? "OpenGL ES 2.0 (GL device stand-in)" : "GL device stand-in";
    }

    @Implementation
    protected static String glGetShaderInfoLog(int shader) {
        return "";
    }

    @Implementation
    protected static String glGetProgramInfoLog(int program) {
        return "";
    }
}
