package chart.transform;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pooled point holding an x- and a y-value.
 */
public class ChartPointF extends HomeModuleHelper.Poolable {

    /**
     * the x-position
     */
    public float x;

    /**
     * the y-position
     */
    public float y;

    /**
     * The pool starts with 32 points, and the instance passed in is used to make more.
     */
    private static HomeModuleHelper<ChartPointF> pool = HomeModuleHelper.create(32, new ChartPointF(0, 0));

    static {
        pool.setReplenishPercentage(0.5f);
    }

    public ChartPointF() {
    }

    /**
     * Returns an instance from the pool.
     */
    public static ChartPointF obtain() {
        // The point may still hold the values it was recycled with; use obtainWith when fresh
        // values matter.
        return pool.obtain();
    }

    /**
     * Returns an instance from the pool, set to the provided x- and y-values.
     */
    public static ChartPointF obtainWith(float x, float y) {
        ChartPointF result = pool.obtain();
        result.x = x;
        result.y = y;
        return result;
    }

    /**
     * Copies an existing point and returns the copy of it.
     */
    public static ChartPointF copyOf(ChartPointF copy) {
        ChartPointF result = pool.obtain();
        result.x = copy.x;
        result.y = copy.y;
        return result;
    }

    /**
     * The caller must not use the instance after recycling, since a later obtain() can return it.
     */
    public static void recycle(ChartPointF instance) {
        pool.recycle(instance);
    }

    @Override
    protected HomeModuleHelper.Poolable newInstance() {
        // Called by the pool to create fresh points when it refills.
        return new ChartPointF(0, 0);
    }


    public ChartPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static final Parcelable.Creator<ChartPointF>
            CREATOR = new Parcelable.Creator<ChartPointF>() {

        @Override
        public ChartPointF createFromParcel(Parcel source) {
            ChartPointF r = new ChartPointF(0, 0);
            r.readFromParcel(source);
            return r;
        }

        @Override
        public ChartPointF[] newArray(int size) {
            return new ChartPointF[size];
        }
    };


    /**
     * Reads x before y; the writer must use the same order.
     */
    public void readFromParcel(Parcel source) {
        x = source.readFloat();
        y = source.readFloat();
    }
}
