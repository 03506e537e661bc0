package com.meizu.stereo.render;

import android.content.Context;

/**
 * Blends the main image by its depth map into an offscreen texture: each pixel moves by the shift,
 * scaled by its depth's distance from the focus.
 */
public class BlendProgram extends QuadProgram {

    public void init() {
        create();
    }

    public void loadShaders(Context context) {
        loadShaders(context, "preview/blend_vertex.glsl", "preview/blend_frag.glsl");
    }

    /**
     * Shaders load only once. A ready program keeps its current one on later calls.
     */
    public void setContext(Context context) {
        if (!isReady()) {
            loadShaders(context);
        }
    }

    /**
     * Reversed images are stored bottom row first.
     */
    public void setReversed(boolean reversed) {
        // Passing false brings back the default coordinates.
        flipTextureCoords(reversed);
    }
}
