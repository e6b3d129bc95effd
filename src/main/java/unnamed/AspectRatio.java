/*
 * Holds a mutable width and height pair of floats, defaulting to 1x1, with exact comparison and a
 * "WxH" text form.
 */
package unnamed;

public class AspectRatio {
    private float height;
    private float width;

    public AspectRatio(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getHeight() {
        return this.height;
    }

    /**
     * Uses exact float equality, so 1.0 and 0.99999 differ; no tolerance is applied.
     */
    public boolean isSize(float width, float height) {
        return this.width == width && this.height == height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return this.width;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }

    public AspectRatio() {
        this(1.0f, 1.0f);
    }
}
