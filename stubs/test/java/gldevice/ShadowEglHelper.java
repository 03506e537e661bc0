// GL device stand-in (test only): GLSurfaceView's EGL helper hands its renderers no GL10 object
// (Robolectric loads GL10 outside its sandbox, so touching one fails); the renderers draw with
// GLES20's static calls.
package gldevice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import javax.microedition.khronos.opengles.GL;

@Implements(className = "android.opengl.GLSurfaceView$EglHelper", isInAndroidSdk = false)
public class ShadowEglHelper {
    @Implementation
    protected GL createGL() {
        // Android returns the EGL context's GL here; this always gives null.
        return null;
    }
}
