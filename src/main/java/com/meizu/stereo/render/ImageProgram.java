package com.meizu.stereo.render;

import android.content.Context;

/**
 * Draws the blended offscreen image to the screen, shifted and darkened. Both layouts use the
 * same shaders; the caller gives each layout's focus its sense.
 */
public class ImageProgram extends QuadProgram {

    /**
     * The layout argument does not change which shaders load.
     */
    public void loadShaders(Context context, PreviewDrawer.StereoLayout layout) {
        loadShaders(context, "preview/image_vertex.glsl", "preview/image_frag.glsl");
    }
}
