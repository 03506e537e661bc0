// Stand-in for the SVGA animation player library (not served here): the player's callback.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onStep(int frame, double percentage);

    /** The animation finished. */
    void a();

    /** The animation was paused. */
    void b();
}
