/*
 * A mutable width and height pair that defaults to 1 by 1.
 */
package com.meizu.flyme.sdkstage.wallpaper.bubble.scene;

public class SizeF {

    public static final SizeF UNIT = new SizeF();

    private float width;
    private float height;

    public SizeF() {
        this(1f, 1f);
    }

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof SizeF))
            return false;
        SizeF othSize = (SizeF) other;
        // Compares with ==, so a size holding NaN never equals anything, itself included, while 0
        // and -0 count as equal.
        return (othSize.width == this.width) && (othSize.height == this.height);
    }
}
