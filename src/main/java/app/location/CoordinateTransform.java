/*
 * Converts between Bd-09 and Gcj-02 coordinates with closed-form formulas on a lazily created
 * shared instance; both methods take and return longitude first.
 */
package app.location;

/**
 * 此函数用来坐标系转换
 */
public class CoordinateTransform {

    /**
     * π scaled by 3000/180, the frequency used by the sine and cosine perturbation terms in both
     * conversions.
     */
    private static final double X_PI = 3.1415926535897932384626433832795 * 3000.0 / 180.0;
    private static CoordinateTransform instance;

    public static CoordinateTransform getInstance() {
        if (instance == null) {
            synchronized (CoordinateTransform.class) {
                if (instance == null) {
                    instance = new CoordinateTransform();
                }
            }
        }
        return instance;
    }

    //百度地图Bd-09坐标转换成高德地图Gcj-02坐标系
    public final double[] bd09ToGcj02(double bdLon, double bdLat) {
        // Removes the fixed offsets, then shrinks the polar radius and rotates the angle by small
        // terms; gcj02tobd09 adds the same terms and offsets back.
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new double[]{gg_lng, gg_lat};
    }

    // Gcj-02 to Bd-09, the inverse of bd09ToGcj02; longitude then latitude
    public final double[] gcj02tobd09(double lng, double lat) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
