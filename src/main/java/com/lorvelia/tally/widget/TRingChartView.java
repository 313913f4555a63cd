/*
 * Draws a donut chart of PieSlice segments around a white centre that shows a formatted total and
 * a label, and reports taps on a slice or on the centre. setDataList builds the slices and the
 * total through PieSliceBuilder and adds one Point per slice. onDraw paints each arc and, in the
 * same pass, writes that slice's start and end angles into its Point. onTouchEvent turns a tap
 * into an angle and a distance from the centre and looks the angle up in those Points.
 * onSizeChanged sets the arc bounds and the width and height that drawing uses.
 */
package com.lorvelia.tally.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvelia.tally.R;
import com.lorvelia.tally.TallyData2;

import app.tally.PieSlice;
import app.tally.PieSliceBuilder;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TRingChartView extends View {
    private int width;
    private int height;
    private float strokeWidth;
    /**
     * Default and minimum edge in dp, enforced by onMeasure.
     */
    private final int size = 243;    //  默认大小(dp)
    private final int gap = DensityUtil.dp(12);

    private PieSliceBuilder chartDataHelper;
    private String totalLabel;
    private double total = 0;
    /**
     * Index into sections of the slice drawn with the wider stroke; -1 means none.
     */
    private int selectedIndex = -1;
    private final Paint arcPaint;
    private final Paint centerPaint;
    private final Paint valuePaint;
    private final Paint labelPaint;

    private final RectF arcBounds;
    private final RectF touchBounds;

    public TRingChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    private List<PieSlice> sections = new ArrayList<>();

    /**
     * Kept index-aligned with sections: x holds a slice's start angle and y its end angle, in
     * degrees clockwise from the positive x axis. setDataList fills it with (0, 0) Points, which
     * get real angles only once onDraw runs.
     */
    private List<Point> sectionPoints = new ArrayList<>();
    public TRingChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint = new Paint();
        centerPaint = new Paint();
        valuePaint = new Paint();
        labelPaint = new Paint();
        arcBounds = new RectF();
        touchBounds = new RectF();
        initPaints(context, attrs, defStyleAttr);
    }

    /**
     * Returns the width and height of the text's painted bounds in pixels, which can be tighter
     * than its advance width.
     */
    private float[] measureText(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return new float[]{(float) bounds.width(), (float) bounds.height()};
    }

    private void initPaints(Context context, AttributeSet attrs, int defStyleAttr) {
        strokeWidth = DensityUtil.dp(25);

        // 1.圆环
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);

        // 2.圆环中心
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(Color.WHITE);
        centerPaint.setAntiAlias(true);

        // 3.总价文本
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(Color.parseColor("#666666"));
        valuePaint.setTextSize(DensityUtil.dp(25));

        // 4.金额标签
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setTextSize(DensityUtil.dp(17));

        chartDataHelper = new PieSliceBuilder();  // 饼数据
        totalLabel = context.getResources().getString(R.string.total_price);
    }

    public void clearSelection() {
        selectedIndex = -1;
        invalidate();
    }

    /**
     * Changes only the centre text and total; the slices stay as setDataList left them, and the
     * next setDataList overwrites total again.
     */
    public void setData(String totalLabel, double totalValue) {
        this.total = totalValue;
        this.totalLabel = totalLabel;
        invalidate();
    }

    public void setDataWithSelection(String totalLabel, double totalValue, int selectedIndex) {
        this.total = totalValue;
        this.totalLabel = totalLabel;
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sections != null && sections.size() > 0) {
            for (int i = 0; i < sections.size(); i++) {
                PieSlice slice = sections.get(i);
                arcPaint.setColor(slice.getColor());
                // The selected slice gets a 38dp stroke against 25dp for the rest, so it widens
                // both inward and outward around the 97dp radius. Every arc runs 0.3 degrees past
                // its sweep, overlapping the start of the next slice.
                if (selectedIndex >= 0 && selectedIndex==i) {
                    arcPaint.setStrokeWidth(DensityUtil.dp(38));
                    canvas.drawArc(arcBounds, slice.getStartAngle(), slice.getSweepAngle()+0.3f, false, arcPaint);
                } else {
                    arcPaint.setStyle(Paint.Style.STROKE);
                    arcPaint.setStrokeWidth(DensityUtil.dp(25));
                    canvas.drawArc(arcBounds, slice.getStartAngle(), slice.getSweepAngle()+0.3f, false, arcPaint);
                }
                // onTouchEvent matches taps against these values, so until the first draw after
                // setDataList every range is (0, 0).
                sectionPoints.get(i).x = slice.getStartAngle();
                sectionPoints.get(i).y = slice.getStartAngle() + slice.getSweepAngle();
            }
        } else {
            // With no slices a full light grey ring is drawn as the empty state.
            arcPaint.setColor(Color.parseColor("#f6f6f6"));
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(DensityUtil.dp(25));
            int startAngle = 0;
            int sweepAngle = 360;
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
        }

        // 1. 中心点
        canvas.drawCircle(width >> 1, height >> 1, DensityUtil.dp(169) >> 1, centerPaint);

        // 2. 总金额
        String price = PieSliceBuilder.formatPrice(1, total);
        // This local size holds the text's width and height and hides the dp field of the same
        // name. The price is centred by taking off half its width and a further 8px, with its
        // baseline half its height below the centre.
        float[] size = measureText(price, valuePaint);   // 总金额
        canvas.drawText(price, 0, price.length(), (width >> 1) - (size[0] / 2) - 8, (height >> 1) + (size[1] / 2), valuePaint);

        // 3. 标签
        float[] labelSize = measureText(totalLabel, labelPaint);   // 文本
        // The label's baseline is the price's baseline plus the label height plus 12dp.
        canvas.drawText(totalLabel, 0, totalLabel.length(), (width >> 1) - (labelSize[0] / 2), (height >> 1) + (size[1] / 2) + labelSize[1]+DensityUtil.dp(12), labelPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Use the default size unless an exact, larger size is given
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An EXACTLY size below 243dp is raised to it, and AT_MOST or UNSPECIFIED always get
        // 243dp, even where AT_MOST allows less. E.g. an exact 300dp stays 300dp and an exact
        // 200dp becomes 243dp.
        if (widthMode == MeasureSpec.EXACTLY) {
            if (width < DensityUtil.dp(size)) {
                width = DensityUtil.dp(size);
            }
        } else {
            width = DensityUtil.dp(size);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            if (height < DensityUtil.dp(size)) {
                height = DensityUtil.dp(size);
            }
        } else {
            height = DensityUtil.dp(size);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
         // The bounds form a square of half-side 97dp around the measured centre, so the ring's
         // stroke centre line keeps a 97dp radius whatever the view size.
         RectF arcBounds = this.arcBounds;
        // 1.上下左右
        arcBounds.top = (getMeasuredHeight()>>1)-DensityUtil.dp(97);
        arcBounds.left = (getMeasuredWidth()>>1)-DensityUtil.dp(97);
        arcBounds.right = (getMeasuredWidth()>>1)+DensityUtil.dp(97);
        arcBounds.bottom = (getMeasuredHeight()>>1)+DensityUtil.dp(97);
    }

    private SectionClickListener sectionClickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:   // 抬起
                // hasclick marks a tap in the ring band and hasclick2 one inside it; both stay
                // false beyond the outer radius.
                boolean hasclick = false;
                boolean hasclick2 = false;
                float x = event.getX();    // x 坐标
                float y = event.getY();    // y 坐标
                int angle = 0;
                // Each block maps the tap to degrees clockwise from the positive x axis, as
                // drawArc does, since screen y grows downward. Below-right gives 0 to 90,
                // below-left 90 to 180, above-left 180 to 270, above-right 270 to 360. E.g. dx =
                // 10, dy = 10 below-right gives atan(1) = 45. A tap on an axis passes two blocks
                // and the later one sets the angle.
                if (x >= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) {   // 第一象限
                    float dx = x - (getMeasuredWidth() >> 1);
                    float dy = y - (getMeasuredHeight() >> 1);
                    angle = (int) (Math.atan(dy * 1.0f / dx) * 180 / Math.PI);
                    double v = Math.sqrt(dx * dx + dy * dy);  // 距离圆心的距离
                    // The band is more than dp(150)/2 (75dp) and less than dp(250)/2 (125dp) from
                    // the centre; 75dp or closer counts as a centre tap.
                    if (v < DensityUtil.dp(250) / 2) {
                        if (v > DensityUtil.dp(150) / 2) {
                            hasclick = true;
                        } else {
                            hasclick2 = true;
                        }
                    }
                }
                if (x <= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) { // 第二象限
                    float dx = (getMeasuredWidth() >> 1) - x;
                    float dy = y - (getMeasuredHeight() >> 1);
                    angle = (int) (Math.atan(dx / dy) * 180 / Math.PI + 90);
                    double v = Math.sqrt(dx * dx + dy * dy);  // 距离圆心的距离
                    if (v < DensityUtil.dp(250) / 2) {
                        if (v > DensityUtil.dp(150) / 2) {
                            hasclick = true;
                        } else {
                            hasclick2 = true;
                        }
                    }
                }
                if (x <= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) { // 第三象限
                    float dx = (getMeasuredWidth() >> 1) - x;
                    float dy = (getMeasuredHeight() >> 1) - y;
                    angle = (int) (Math.atan(dy / dx) * 180 / Math.PI + 180);
                    double v = Math.sqrt(dx * dx + dy * dy);  // 距离圆心的距离
                    if (v < DensityUtil.dp(250) / 2) {
                        if (v > DensityUtil.dp(150) / 2) {
                            hasclick = true;
                        } else {
                            hasclick2 = true;
                        }
                    }
                }
                if (x >= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) { // 第四象限
                    float dx = x - (getMeasuredWidth() >> 1);   // x 轴
                    float dy = (getMeasuredHeight() >> 1) - y;   // y 轴
                    angle = (int) (Math.atan(dx / dy) * 180 / Math.PI + 270);
                    double v = Math.sqrt(dx * dx + dy * dy);  // 距离圆心的距离
                    if (v < DensityUtil.dp(250) / 2) {
                        if (v > DensityUtil.dp(150) / 2) {
                            hasclick = true;
                        } else {
                            hasclick2 = true;
                        }
                    }
                }
                // Ranges are inclusive and searched in order, so an angle on a shared edge picks
                // the earlier slice. selectedIndex is set for any matching angle, but the listener
                // call and redraw follow only a ring or centre tap.
                for (int i = 0; i < sectionPoints.size(); i++) {
                    Point point = sectionPoints.get(i);
                    if (point.x <= angle && point.y >= angle) {
                        selectedIndex = i;
                        if (sectionClickListener != null && hasclick) {
                            sectionClickListener.onSectionClick(sections.get(i), i);
                            invalidate();
                        }
                        // A centre tap clears the selection and reports the slice under the tap's
                        // angle with index -1.
                        if (hasclick2) {
                            selectedIndex = -1;
                            if (sectionClickListener != null) {
                                sectionClickListener.onSectionClick(sections.get(i), -1);
                            }
                            invalidate();
                        }
                        break;
                    }
                }
                break;
            // Claiming the down event is what lets the view receive the matching ACTION_UP.
            case MotionEvent.ACTION_DOWN:  // 按下
                return true;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Replaces all chart data. The builder is recreated, so total comes from the new slices alone,
     * and null data leaves no slices plus the empty builder's total.
     */
    public void setDataList(TallyData2 tallyData) {
        if (sections == null) sections = new ArrayList<>();
        if (sectionPoints == null) sectionPoints = new ArrayList<>();
        sections.clear();
        sectionPoints.clear();
        chartDataHelper = new PieSliceBuilder();   // 重建
        if (tallyData != null) {
            List<PieSlice> sections = chartDataHelper.buildSlices(tallyData);
            this.sections.addAll(sections);
        }
        total = chartDataHelper.getTotalPrice();
        for (int i = 0; i < sections.size(); i++) {
            Point point = new Point();
            sectionPoints.add(point);
        }
        selectedIndex = -1;
        requestLayout();
        // A layout of the same size draws nothing, so the new slices are drawn on request.
        invalidate();
    }

    public void setSectionClick(SectionClickListener listener) {
        this.sectionClickListener = listener;
    }

    /**
     * Receives the tapped slice with its index, or with -1 for a centre tap.
     */
    public interface SectionClickListener {
        void onSectionClick(PieSlice slice , int index);
    }

    /**
     * Ignored with fewer than two slices; an index outside the list highlights no slice in onDraw.
     */
    public void setSelectSection(int i) {
        if (sections != null && sections.size() > 1) {
            selectedIndex = i;
            invalidate();
        }
    }
}
