// Stand-in for the SVGA animation player library (not served here): shows the drawable and, once
// started, plays for frames / fps seconds, then reports the end to its callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Starts the animation. */
    public void a() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        final SVGAVideoEntity item = ((SVGADrawable) getDrawable()).getVideoItem();
        long durationMs = item.frames * 1000L / item.fps;
        postDelayed(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onStep(item.frames - 1, 1.0);
                    callback.a();
                }
            }
        }, durationMs);
    }
}
