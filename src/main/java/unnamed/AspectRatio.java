package unnamed;

public class AspectRatio {
    private float height;
    private float width;

    public AspectRatio(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    public float getHeight() {
        return this.height;
    }

    public boolean isSize(float f, float f2) {
        return this.width == f && this.height == f2;
    }

    public void setSize(float f, float f2) {
        this.width = f;
        this.height = f2;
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
