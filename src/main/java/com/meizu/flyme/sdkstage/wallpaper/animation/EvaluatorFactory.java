package com.meizu.flyme.sdkstage.wallpaper.animation;

import android.graphics.PointF;

/**
 * Paths for moving a point: a straight line, or a quadratic Bezier curve through a control point.
 */
public class EvaluatorFactory {

    public static PointEvaluator createLinear() {
        return new PointEvaluator() {
            @Override
            public PointF evaluate(float t, PointF start, PointF end) {
                // t runs from 0 at start to 1 at end: t = 0.5 from (0,0) to (10,20) gives (5,10).
                // Each call returns a new point.
                return new PointF(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t);
            }
        };
    }

    /**
     * The curve starts at the start point, ends at the end point and bends towards
     * (controlX, controlY).
     */
    public static PointEvaluator createBezier(final int controlX, final int controlY) {
        return new PointEvaluator() {
            @Override
            public PointF evaluate(float t, PointF start, PointF end) {
                float u = 1 - t;
                // At t = 0.5 the point is start/4 + control/2 + end/4: start (0,0), control
                // (10,10), end (20,0) give (10,5).
                return new PointF(u * u * start.x + 2 * u * t * controlX + t * t * end.x,
                        u * u * start.y + 2 * u * t * controlY + t * t * end.y);
            }
        };
    }
}
