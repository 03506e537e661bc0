/*
 * Builds a static triangle mesh for a flat strip, split into size-1 segments along x with two
 * vertices at each step, then centers the strip on the origin.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Matrix4;

public class StripMeshBuilder {

    private static final Curves.ControlPair defaultCurves = new Curves.ControlPair();

    public static Mesh buildStripMesh(int size, float width, float height) {
        // Each vertex takes five floats, matching Position (x, y, z) followed by TexCoords (u, v).
        // For example, size 3 gives 6 vertices, 30 floats and 12 indices.
        float[] strip = new float[size * 2 * 5];
        // Indices are shorts, so the 2*size vertex count must stay below 32768.
        short[] index = new short[(size - 1) * 2 * 3];

        for (int i = 0; i < size; i++) {
            float fraction = (float) i / (size - 1);
            for (int j = 0; j < 2; j++) {
                int offset = (i * 2 + j) * 5;
                strip[offset++] = fraction * width;     // x
                strip[offset++] = j == 0 ? 0 : height;  // y: lower or upper edge
                strip[offset++] = 0.f;                  // z
                strip[offset++] = j == 0 ? fraction : fraction; // position along the strip
                // The default second control point is (1, 0), so the lower edge gets 1 and the
                // upper edge gets 0.
                strip[offset++] = j == 0 ? defaultCurves.second.start : defaultCurves.second.end; // edge value
            }

            if (i + 1 >= size)
                continue;

            // Two triangles joining this vertex pair with the next one.
            int offset = (i * 2) * 3;
            // Vertices 2i and 2i+1 are the lower and upper ends of step i. Both triangles share
            // the diagonal from 2i to 2i+3.
            index[offset++] = (short) (i * 2);
            index[offset++] = (short) (i * 2 + 3);
            index[offset++] = (short) (i * 2 + 1);

            index[offset++] = (short) (i * 2 + 3);
            index[offset++] = (short) (i * 2);
            index[offset++] = (short) (i * 2 + 2);
        }

        Mesh mesh = new Mesh(true, strip.length, index.length, VertexAttribute.Position(), VertexAttribute.TexCoords(0));
        mesh.setVertices(strip);
        mesh.setIndices(index);

        // Center the strip around the origin.
        Matrix4 transform = new Matrix4();
        // Moves the strip from the span [0, width] by [0, height] so that it is centered on the
        // origin.
        transform.setToTranslation(-width / 2.f, -height / 2.f, 0.f);
        mesh.transform(transform);
        return mesh;
    }

}
