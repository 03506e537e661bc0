package com.meizu.flyme.sdkstage.wallpaper.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Evaluates a position between two points.
 */
public interface PointEvaluator extends TypeEvaluator<PointF> {
}
