/*
 * Computes positions along a cubic Bezier curve for a value animator. The animator supplies a
 * fraction plus start and end points, and the two control points fixed at construction bend the
 * path between them.
 */
package com.lorvelia.housekeeper.diary.ui.custom;

import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.util.Log;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private final PointF controlPoint1;
    private final PointF controlPoint2;

    public BezierEvaluator(PointF point1, PointF point2) {
        // The points are stored by reference, so changing them afterwards changes the curve.
        this.controlPoint1 = point1;
        this.controlPoint2 = point2;
        Log.d("point>>>>", "point1.X= " + point1.x + ", point1.Y= " + point1.y + ", point2.X= " + point2.x + ", point2.Y= " + point2.y);
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {

        PointF point = new PointF();
        // At fraction 0.5, u is also 0.5, so the four weights are 0.125, 0.375, 0.375 and 0.125,
        // and the midpoint is pulled toward the control points.
        float u = 1 - fraction;
        // Each term uses the standard Bernstein
        // weight; the curve passes through both endpoints.
        point.x = startValue.x * u * u * u + controlPoint1.x * 3 * fraction * u * u + controlPoint2.x * 3 * fraction * fraction * u + endValue.x * fraction * fraction * fraction;
        point.y = startValue.y * u * u * u + controlPoint1.y * 3 * fraction * u * u + controlPoint2.y * 3 * fraction * fraction * u + endValue.y * fraction * fraction * fraction;
        return point;
    }
}
