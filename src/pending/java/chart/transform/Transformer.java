package chart.transform;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import dataset.BarDataSet;
import dataset.CandleDataSet;
import dataset.LineDataSet;
import dataset.ScatterDataSet;

/**
 * Transformer class that contains all matrices and is responsible for transforming values into pixels on the screen and backwards.
 *
 */
public class Transformer {
    /**
     * matrix to map the values to the screen pixels
     */
    protected Matrix valueToPixelMatrix = new Matrix();

    /**
     * matrix for handling the different offsets of the chart
     */
    protected Matrix offsetMatrix = new Matrix();

    /**
     * Temporarily storing of bufferXXX
     */
    protected float[] scatterBuffer = new float[1];

    /**
     * Temporarily storing of bufferXXX
     */
    protected float[] lineBuffer = new float[1];

    /**
     * Temporarily storing of bufferXXX
     */
    protected float[] barBuffer = new float[1];

    protected float[] candleBuffer = new float[1];

    protected ViewPortHandler viewPortHandler;

    protected Matrix tempMatrix = new Matrix();

    float[] pointBuffer = new float[2];

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Prepares the matrix that transforms values to pixels. Calculates the
     * scale factors from the charts size and offsets.
     */
    public void prepareValuePxMatrix(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        // Example: contentWidth 300, xChartMin 10, deltaX 30 gives scaleX 10, so value 25 lands at
        // (25-10)*10 = 150 before offsets.
        float scaleX = (viewPortHandler.getContentWidth() / deltaX);
        float scaleY = (viewPortHandler.getContentHeight() / deltaY);
        // A zero delta gives an infinite scale; 0 collapses all points onto the axis instead.
        if (Float.isInfinite(scaleX)) {
            scaleX = 0;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0;
        }

        // setup all matrices
        valueToPixelMatrix.reset();
        valueToPixelMatrix.postTranslate(-xChartMin, -yChartMin);
        // Y is negated because screen y grows downward, so larger values end up higher.
        valueToPixelMatrix.postScale(scaleX, -scaleY);
    }

    /**
     * Prepares the matrix that contains all offsets.
     */
    public void prepareMatrixOffset(boolean inverted) {
        offsetMatrix.reset();
        // Moves the origin to the bottom-left of the content area.
        if (!inverted)
            offsetMatrix.postTranslate(viewPortHandler.getOffsetLeft(), viewPortHandler.getChartHeight() - viewPortHandler.getOffsetBottom());
        else {
            // Maps y to offsetTop - y. Since y is already negated above, larger values now move
            // down from the top edge.
            offsetMatrix.setTranslate(viewPortHandler.getOffsetLeft(), -viewPortHandler.getOffsetTop());
            offsetMatrix.postScale(1.0f, -1.0f);
        }
    }

    /**
     * Returns the pixel position of the given x- and y-values.
     */
    public PointD getPixelForValue(float x, float y) {
        // Shares pointBuffer with fillValuesByTouchPoint, so calls from different threads can
        // overwrite each other.
        pointBuffer[0] = x;
        pointBuffer[1] = y;
        valuesToPixels(pointBuffer);
        return PointD.getInstance(pointBuffer[0], pointBuffer[1]);
    }

    private Matrix combinedMatrix = new Matrix();
    private Matrix matrixBuffer = new Matrix();

    /**
     * Transforms an List of Entries into a float array containing the x and
     * y values transformed with all matrices for the SCATTERCHART.
     */
    public float[] generateScatterBuffer(ScatterDataSet dataSet, float phaseX, float phaseY, int min, int max) {
        // Only the part of the range covered by phaseX is filled. Example: min 0, max 9, phaseX
        // 0.5 gives (int)5.5 = 5 points, 10 floats.
        int size = (int) ((max - min) * phaseX + 1) * 2;
        // Reallocates only when the size changes. The returned array is the shared field and is
        // overwritten by the next call.
        if (scatterBuffer.length != size) {
            scatterBuffer = new float[size];
        }
        float[] pts = scatterBuffer;
        for (int i = 0; i < size; i += 2) {
            Entry e = dataSet.getEntryForIndex((i / 2) + min);
            if (e != null) {
                pts[i] = e.f();
                pts[i + 1] = e.c() * phaseY;
            } else {
                // A missing entry becomes value (0,0), which is then mapped like a real point.
                pts[i] = 0;
                pts[i + 1] = 0;
            }
        }
        getCombinedMatrix().mapPoints(pts);
        return pts;
    }

    /**
     * Transforms an List of Entries into a float array containing the x and
     * y values transformed with all matrices for the LINECHART.
     */
    public float[] generateLineBuffer(LineDataSet dataSet, float phaseY, int min, int max) {
        // Ignores any x phase and always covers every entry from min to max.
        int size = (max - min + 1) * 2;
        if (lineBuffer.length != size) {
            lineBuffer = new float[(max - min + 1) * 2];
        }
        float[] pointsArray = lineBuffer;

        for (int i = 0; i < size; i += 2) {
            Entry e = dataSet.getEntryForIndex((i / 2) + min);
            if (e != null) {
                pointsArray[i] = e.f();
                pointsArray[i + 1] = e.c() * phaseY;
            } else {
                pointsArray[i] = 0;
                pointsArray[i + 1] = 0;
            }
        }
        getCombinedMatrix().mapPoints(pointsArray);
        return pointsArray;
    }

    /**
     * Transforms an List of Entries into a float array containing the x and
     * y values transformed with all matrices for the BARCHART.
     */
    public float[] generateBarBuffer(BarDataSet dataSet, float phaseX, float phaseY, int min, int max) {
        int size = ((int) ((max - min) * phaseX) + 1) * 2;
        if (barBuffer.length != size) {
            barBuffer = new float[size];
        }
        float[] pts = barBuffer;
        for (int i = 0; i < size; i += 2) {
            Entry e = dataSet.getEntryForIndex((i / 2) + min);
            if (e != null) {
                pts[i] = e.f();
                pts[i + 1] = e.c() * phaseY;
            } else {
                pts[i] = 0;
                pts[i + 1] = 0;
            }
        }
        getCombinedMatrix().mapPoints(pts);
        return pts;
    }


    /**
     * Transforms an List of Entries into a float array containing the x and
     * y values transformed with all matrices for the CANDLESTICKCHART.
     */
    public float[] generateCandleBuffer(CandleDataSet dataSet, float phaseX, float phaseY, int min, int max) {
        int size = (int) ((max - min) * phaseX + 1) * 2;
        if (candleBuffer.length != size) {
            candleBuffer = new float[size];
        }
        float[] pts = candleBuffer;
        for (int i = 0; i < size; i += 2) {
            CandleEntry e = dataSet.getEntryForIndex((i / 2) + min);
            if (e != null) {
                pts[i] = e.f();
                // Y comes from h() here rather than c().
                pts[i + 1] = e.h() * phaseY;
            } else {
                pts[i] = 0;
                pts[i + 1] = 0;
            }
        }
        getCombinedMatrix().mapPoints(pts);
        return pts;
    }

    /**
     * Returns the value, touch and offset matrices concatenated in that order.
     */
    public Matrix getCombinedMatrix() {
        // Returns a shared instance that each call overwrites. Order is value, then touch, then
        // offset, matching valuesToPixels.
        combinedMatrix.set(valueToPixelMatrix);
        combinedMatrix.postConcat(viewPortHandler.matrixTouch);
        combinedMatrix.postConcat(offsetMatrix);
        return combinedMatrix;
    }

    /**
     * Transform an array of points with all matrices. VERY IMPORTANT: Keep
     * matrix order "value-touch-offset" when transforming.
     */
    public void valuesToPixels(float[] pts) {
        valueToPixelMatrix.mapPoints(pts);
        viewPortHandler.getMatrixTouch().mapPoints(pts);
        offsetMatrix.mapPoints(pts);
    }

    /**
     * Transforms an array of pixel positions back into values using the
     * inverse of all matrices.
     */
    public void pixelsToValues(float[] pts) {
        // Have to do these operations in reverse because we are taking the inverse
        // of each Matrix, and the inverse or the composite Matrix will not be
        // in the same order.
        Matrix tmp = this.tempMatrix;
        tmp.reset();
        offsetMatrix.invert(tmp);
        tmp.mapPoints(pts);
        viewPortHandler.getMatrixTouch().invert(tmp);
        tmp.mapPoints(pts);
        valueToPixelMatrix.invert(tmp);
        tmp.mapPoints(pts);
    }

    /**
     * Returns the values at the given touch position in a new point.
     */
    public PointD getValuesByTouchPoint(float x, float y) {
        // The result comes from PointD.getInstance rather than a plain constructor.
        PointD result = PointD.getInstance(0.0, 0.0);
        fillValuesByTouchPoint(x, y, result);
        return result;
    }

    /**
     * Writes the values at the given touch position into the given point.
     */
    public void fillValuesByTouchPoint(float x, float y, PointD outputPoint) {
        pointBuffer[0] = x;
        pointBuffer[1] = y;
        pixelsToValues(pointBuffer);
        outputPoint.x = pointBuffer[0];
        outputPoint.y = pointBuffer[1];
    }

    /**
     * Applies the required conversions to the path so that it can be drawn directly to the pixel surface.
     */
    public void transformPath(Path p) {
        p.transform(valueToPixelMatrix);
        p.transform(viewPortHandler.getMatrixTouch());
        p.transform(offsetMatrix);
    }

    /**
     * Transform a rectangle with all matrices.
     */
    public void rectValueToPixel(RectF r) {
        valueToPixelMatrix.mapRect(r);
        viewPortHandler.getMatrixTouch().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    /**
     * Transform a rectangle with all matrices with potential animation phases.
     * This method performs only the vertical animation of a rectangle.
     */
    public void rectValueToPixelVertical(RectF r, float phaseY) {
        // Scales in value space before mapping, so at phase 0 both edges sit at value 0.
        r.top *= phaseY;
        r.bottom *= phaseY;
        valueToPixelMatrix.mapRect(r);
        viewPortHandler.getMatrixTouch().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    /**
     * Transform a rectangle with all matrices with potential animation phases.
     * This method performs only the horizontal animation of a rectangle.
     *
     * @param rect    rectangle to transform
     * @param phaseX  horizontal animation phase
     */
    public void rectValueToPixelHorizontal(RectF rect, float phaseX) {
        // Scales in value space before mapping, so at phase 0 both edges sit at value 0. The rect
        // is changed in place.
        rect.left *= phaseX;
        rect.right *= phaseX;
        valueToPixelMatrix.mapRect(rect);
        viewPortHandler.getMatrixTouch().mapRect(rect);
        offsetMatrix.mapRect(rect);
    }
}
