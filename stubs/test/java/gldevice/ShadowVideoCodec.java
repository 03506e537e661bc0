// Media device stand-in (test only): Robolectric's codec, with each output buffer rendered to a
// surface reaching that surface's SurfaceTexture as a new frame, as a hardware decoder's does.
package gldevice;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;

/**
 * A rendered buffer reaches its surface only as a frame-available event, posted through
 * SurfaceTexture.postEventFromNative; a surface without a SurfaceTexture gets nothing, and
 * framesRendered counts these events.
 */
@Implements(MediaCodec.class)
public class ShadowVideoCodec extends ShadowMediaCodec {
    private Surface outputSurface;
    public static volatile int framesRendered;

    @Override
    @Implementation
    protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto,
            Object descramblerBinder, int flags) {
        outputSurface = surface;
        super.native_configure(keys, values, surface, crypto, descramblerBinder, flags);
    }

    @Override
    @Implementation
    protected void releaseOutputBuffer(int index, boolean render) {
        super.releaseOutputBuffer(index, render);
        if (render && outputSurface != null) {
            SurfaceTexture texture = ((ShadowSurface) Shadow.extract(outputSurface)).getSurfaceTexture();
            if (texture != null) {
                framesRendered++;
                ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                        ReflectionHelpers.ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
            }
        }
    }
}
