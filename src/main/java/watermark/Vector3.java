/*
 * Mutable value of three doubles whose setters return the same object for chaining;
 * WatermarkOptions keeps one as its offset.
 */
package watermark;

import androidx.annotation.FloatRange;

public class Vector3 {
    private double x;
    private double y;
    private double z;

    /**
     * The 0 to 1 ranges on x and y are lint hints only; neither the constructor nor the setters
     * check them.
     */
    public Vector3(@FloatRange(from=0,to=1) double x, @FloatRange(from=0,to=1) double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vector3 setX(double x) {
        this.x = x;
        return this;
    }

    public Vector3 setY(double y) {
        this.y = y;
        return this;
    }

    public Vector3 setZ(double z) {
        this.z = z;
        return this;
    }
}
