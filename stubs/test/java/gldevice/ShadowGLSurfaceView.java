// GL device stand-in (test only): Robolectric's own GLSurfaceView shadow makes onPause() and
// onResume() do nothing; here the view's own ones run, so its GL thread really pauses and resumes.
package gldevice;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends org.robolectric.shadows.ShadowGLSurfaceView {
    @RealObject
    private GLSurfaceView view;

    @Implementation
    @Override
    protected void onPause() {
        reflector(ViewReflector.class, view).onPause();
    }

    @Implementation
    @Override
    protected void onResume() {
        reflector(ViewReflector.class, view).onResume();
    }

    @ForType(GLSurfaceView.class)
    interface ViewReflector {
        @Direct
        void onPause();

        @Direct
        void onResume();
    }
}
