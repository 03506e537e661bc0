// Stand-in for the SVGA animation player library (not served here): a parsed animation. The
// stand-in's files are plain "key=value" lines: frames, fps and color (#AARRGGBB).
package com.opensource.svgaplayer;

import android.graphics.Color;

import java.util.Properties;

public class SVGAVideoEntity {
    public final int frames;
    public final int fps;
    public final int color;

    SVGAVideoEntity(Properties values) {
        frames = Integer.parseInt(values.getProperty("frames").trim());
        fps = Integer.parseInt(values.getProperty("fps").trim());
        color = Color.parseColor(values.getProperty("color").trim());
    }
}
