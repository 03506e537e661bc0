// GL device stand-in (test only): libGDX's Android graphics on the stand-in GL. It takes no GL10
// object (see ShadowEglHelper); Gdx.gl is libGDX's own AndroidGL20 over GLES20, and the surface's
// size comes from onSurfaceChanged. The rest of AndroidGraphics runs as it is.
package gldevice;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationBase;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @RealObject
    private AndroidGraphics real;

    @Implementation
    protected void setupGL(GL10 gl) {
        AndroidGL20 gl20 = new AndroidGL20();
        ReflectionHelpers.setField(real, "gl20", gl20);
        Gdx.gl = gl20;
        Gdx.gl20 = gl20;
    }

    /**
     * libGDX also reloads its managed textures, meshes and shaders here; this stub does not.
     */
    @Implementation
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        setupGL(gl);
        ReflectionHelpers.setField(real, "lastFrameTime", System.nanoTime());
    }

    @Implementation
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        ReflectionHelpers.setField(real, "width", width);
        ReflectionHelpers.setField(real, "height", height);
        AndroidApplicationBase app = ReflectionHelpers.getField(real, "app");
        if (!(Boolean) ReflectionHelpers.getField(real, "created")) {
            app.getApplicationListener().create();
            ReflectionHelpers.setField(real, "created", true);
            ReflectionHelpers.setField(real, "running", true);
        }
        app.getApplicationListener().resize(width, height);
    }
}
