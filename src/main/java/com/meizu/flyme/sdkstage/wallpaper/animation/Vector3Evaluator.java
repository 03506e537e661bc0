package com.meizu.flyme.sdkstage.wallpaper.animation;

import android.animation.TypeEvaluator;

import com.badlogic.gdx.math.Vector3;

/**
 * Straight-line interpolation between two vectors; each call returns a new vector.
 */
public class Vector3Evaluator implements TypeEvaluator<Vector3> {
    @Override
    public Vector3 evaluate(float fraction, Vector3 start, Vector3 end) {
        // lerp() changes the vector it is called on, so start is copied first and is left
        // unchanged.
        return new Vector3(start).lerp(end, fraction);
    }
}
