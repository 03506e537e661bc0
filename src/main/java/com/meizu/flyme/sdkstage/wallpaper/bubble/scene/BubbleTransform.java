package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

public class BubbleTransform extends Matrix4 {

    public Vector3 scale = new Vector3(4f, 16f, 0.f);
    public Quaternion rotation = new Quaternion();
    public Vector3 pivot = new Vector3(4f, 7f, 1f);

    private Quaternion tempRotation = new Quaternion();
    private Quaternion tempPivot = new Quaternion();

    /**
     * Copies component values into this object's own vectors rather than sharing the other's
     * instances. The matrix itself is not changed until applyTransform runs.
     */
    public void copyFrom(BubbleTransform other) {
        this.scale.set(other.scale);
        this.rotation.set(other.rotation);
        this.pivot.set(other.pivot);
    }

    /**
     * Rebuilds the matrix from pivot, rotation and scale. Call it after any change to those
     * fields, or the matrix keeps its old value.
     */
    public void applyTransform() {
        set(scale, rotation, pivot);
    }
}
