/*
 * Works out evenly spaced value stops for a radar chart's value axis, draws them as labels along
 * the chart's rotation ray, and draws each enabled limit line as a closed polygon around the
 * centre. computeAxisValues fills arrays and counts on the axis object; the two render methods
 * read the computed stops together with the chart's centre, factor, rotation and slice angle. Both
 * render methods hand their ChartPointF objects to ChartPointF.recycle once drawing ends.
 */
package chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import chart.transform.ChartPointF;
import chart.transform.ChartUtils;
import chart.transform.ViewPortHandler;

import java.util.List;

public class RadarXAxisRenderer extends AxisRenderer {

    private final Path limitLinePath = new Path();
    private final RadarChart radarChart;

    public RadarXAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, null);
        this.radarChart = chart;
    }

    @Override
    protected void computeAxisValues(float min, float max) {

        int labelCount = axis.q();
        double range = Math.abs(max - min);

        // When no labels are wanted, or the span is zero, negative or infinite, the arrays are
        // left empty and the count is 0.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.l = new float[0];
            axis.m = new float[0];
            axis.n = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = ChartUtils.roundToNextSignificant(rawInterval);

        // if granularity is enabled, then do not allow the interval to go below specified granularity.
        if (axis.B()) {
            interval = interval < axis.m()
                    ? axis.m()
                    : interval;
        }

        // Normalize interval
        double intervalMagnitude = ChartUtils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        // Example: where the magnitude comes out as 10, an interval of 70 has leading digit 7,
        // which is above 5, so it becomes 100; an interval of 20 has leading digit 2 and stays 20.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher
            interval = Math.floor(10 * intervalMagnitude);
        }

        final boolean centeringEnabled = axis.u();
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (axis.A()) {
            // Forced stops split the span evenly and include both ends: min 0, max 100 and 5
            // labels give a step of 25 and stops 0, 25, 50, 75 and 100.
            float step = (float) range / (labelCount - 1);
            n = labelCount;
            axis.n = labelCount;

            if (axis.l.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                axis.l = new float[labelCount];
            }

            float v = min;
            for (int i = 0; i < labelCount; i++) {
                axis.l[i] = v;
                v += step;
            }
        } else {

            // no forced count

            double first = interval == 0.0
                    ? 0.0
                    : Math.ceil(min / interval) * interval;
            // With centering on, the first stop moves one interval below the first multiple of
            // interval that is at or above min.
            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0
                    ? 0.0
                    : ChartUtils.nextUp(Math.floor(max / interval) * interval);

            double f;
            int i;
            if (interval != 0.0) {
                // Counts the multiples of interval from first up to last; for example, min 0, max
                // 100 and interval 20 give 0 to 100, which is six stops.
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // One stop is added beyond that count, so the example ends with n = 7 and stops 0, 20
            // and so on up to 120, one interval past the last multiple within max.
            n++;

            axis.n = n;

            if (axis.l.length < n) {
                // Ensure stops contains at least numStops elements.
                axis.l = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {
                // Negative zero compares equal to 0.0, so this stores positive zero in its place.
                if (f == 0.0) {
                    f = 0.0;
                }

                axis.l[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Decimal places come from the interval: 0.05 gives ceil(1.30) = 2, while any interval
            // of 1 or more gives 0.
            axis.o = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.o = 0;
        }

        if (centeringEnabled) {

            if (axis.m.length < n) {
                // Ensure stops contains at least numStops elements.
                axis.m = new float[n];
            }

            // Centred values sit half a gap after each stop, so stops 0 and 20 give an offset of
            // 10; in the unforced path n starts at 1 and gains one more, so a second stop is
            // always there to read.
            float offset = (axis.l[1] - axis.l[0]) / 2;

            for (int i = 0; i < n; i++) {
                axis.m[i] = axis.l[i] + offset;
            }
        }

        // The first and last stops are written to axis.H and axis.G, and the gap between them to
        // axis.I; in the 0 to 120 example that gap is 120.
        axis.H = axis.l[0];
        axis.G = axis.l[n - 1];
        axis.I = Math.abs(axis.G - axis.H);

    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!yAxis.f() || !yAxis.y())
            return;

        labelPaint.setTypeface(yAxis.c());
        labelPaint.setTextSize(yAxis.b());
        labelPaint.setColor(yAxis.a());

        final ChartPointF center = radarChart.getCenterOffsets();
        final ChartPointF pOut = ChartPointF.obtainWith(0.f, 0.f);
        final float factor = radarChart.getFactor();

        final boolean from = yAxis.O();
        final boolean to = yAxis.P();

        float xOffset;
        float yOffset;

        // calculate the first and last label index to draw
        final int length = to ? yAxis.n : yAxis.n - 1;
        // from and to decide whether index 0 and index n - 1 are drawn; with both false and n = 7,
        // only indices 1 to 5 get labels.
        for (int j = !from ? 1 : 0; j < length; j++) {

            // The radius is the stop's distance above the first stop, scaled by the chart factor,
            // so the first stop sits at the centre.
            final float r = ((yAxis.l[j] - yAxis.H)) * factor;

            xOffset = 10f;
            yOffset = 0f;

            // Every label uses the same rotation angle, so all labels line up on one ray, each
            // shifted 10 px to the right of its point.
            ChartUtils.getPosition(
                    center,
                    r,
                    radarChart.getRotationAngle(),
                    pOut);
            c.drawText(
                    yAxis.l(j),
                    pOut.x + xOffset,
                    pOut.y + yOffset,
                    labelPaint);
        }

        ChartPointF.recycle(center);
        ChartPointF.recycle(pOut);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        final List<LimitLine> limitLines = yAxis.r();

        // A null list draws nothing; disabled lines inside the list are skipped one at a time.
        if (limitLines == null) {
            return;
        }

        final float sliceAngle = radarChart.getSliceAngle();
        final float factor = radarChart.getFactor();
        final ChartPointF center = radarChart.getCenterOffsets();
        final ChartPointF pOut = ChartPointF.obtainWith(0.f, 0.f);

        for (int i = 0; i < limitLines.size(); i++) {

            final LimitLine l = limitLines.get(i);

            if (!l.f())
                continue;

            limitLinePaint.setColor(l.l());
            limitLinePaint.setPathEffect(l.h());
            limitLinePaint.setStrokeWidth(l.m());

            // The limit-line radius is measured from the chart's Y minimum, not from the first
            // stop that the labels use.
            final float r = (l.k() - radarChart.getYChartMin()) * factor;

            Path limitPath = limitLinePath;
            // The shared path is reset for each line so that each polygon starts empty.
            limitPath.reset();

            // Adds one vertex per index up to the count from radarChart.getData().l().I0(); with 5
            // and a slice angle of 72, vertices sit at rotation + 0, 72, 144, 216 and 288 degrees,
            // and close joins the last vertex back to the first.
            for (int j = 0; j < radarChart.getData().l().I0(); j++) {

                final float angle = (j * sliceAngle) + radarChart.getRotationAngle();

                ChartUtils.getPosition(center, r, angle, pOut);
                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            limitPath.close();

            c.drawPath(limitPath, limitLinePaint);
        }

        ChartPointF.recycle(center);
        ChartPointF.recycle(pOut);
    }

}
