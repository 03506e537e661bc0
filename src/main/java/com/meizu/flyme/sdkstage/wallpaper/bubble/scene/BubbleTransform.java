package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

public class BubbleTransform extends Matrix4 {

    public Vector3 position = new Vector3(4f, 16f, 0.f);
    public Quaternion rotation = new Quaternion();
    public Vector3 scale = new Vector3(4f, 7f, 1f);

    private Quaternion tempRotation = new Quaternion();
    private Quaternion tempPivot = new Quaternion();

    /**
     * Copies component values into this object's own vectors rather than sharing the other's
     * instances. The matrix itself is not changed until applyTransform runs.
     */
    public void copyFrom(BubbleTransform other) {
        this.position.set(other.position);
        this.rotation.set(other.rotation);
        this.scale.set(other.scale);
    }

    /**
     * Rebuilds the matrix from position, rotation and scale. Call it after any change to those
     * fields, or the matrix keeps its old value.
     */
    public void applyTransform() {
        set(position, rotation, scale);
    }
}
