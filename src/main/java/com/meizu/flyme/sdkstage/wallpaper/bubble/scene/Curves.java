/*
 * Plain holders for start and end value pairs, grouped two to a ControlPair.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

public class Curves {

    private static ControlPair defaultCurves = new ControlPair();

    public static class ControlPair {
        public Curves.ControlPoint first;
        public Curves.ControlPoint second;

        public ControlPair() {
            // The default pair has first (0, 1) and second (1, 0), so the second point runs from 1
            // down to 0. StripMeshBuilder reads this second point for its edge values.
            this(0.f, 1f, 1f, 0f);
        }

        public ControlPair(float h0, float h1, float h2, float h3) {
            first = new ControlPoint(h0, h1);
            second = new ControlPoint(h2, h3);
        }
    }

    public static class ControlPoint {

        public float start = 0f;
        public float end = 1f;

        public ControlPoint(float start, float end) {
            this.start = start;
            this.end = end;
        }
    }

}
