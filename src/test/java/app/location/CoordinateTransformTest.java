package app.location;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordinateTransformTest {

    /** Tian'anmen: 116.403963/39.915119 on Baidu's BD-09 map is 116.397470/39.908823 on GCJ-02 (AMap). */
    @Test
    public void bd09ToGcj02_removesBaiduOffsetAtKnownPoint() {
        double[] gcj = CoordinateTransform.getInstance().bd09ToGcj02(116.403963, 39.915119);
        // longitude first, then latitude
        assertEquals(116.397470, gcj[0], 0.0003);
        assertEquals(39.908823, gcj[1], 0.0003);
    }
}
