/*
 * Draws an amount breakdown as a ring of coloured arcs around a white centre disc that shows a
 * formatted total and a label, and lets the user tap an arc to select it. setDataList turns
 * TallyData2 into sections through TallyRingHelper and creates one empty Point per section. onDraw
 * paints the arcs and writes each arc's start and end angle into those Points. onTouchEvent
 * converts a tap into an angle and a distance from the centre, then compares the angle with the
 * recorded Points. Hit-testing therefore always reflects the most recent draw, and a selection is
 * shown as a wider stroke.
 */
package com.lorvelia.steward.ui.index.tally.widget;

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

import com.lorvelia.api.entity.index.TallyData2;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.index.tally.chart.TallyCategory;
import com.lorvelia.steward.ui.index.tally.chart.TallyRingHelper;

import java.util.ArrayList;
import java.util.List;

public class TRingChartView extends View {
    /**
     * Minimum side in dp for both dimensions, enforced in onMeasure.
     */
    private int minSizeDp = 243;
    private int labelPadding = dpToPx(12f);
    private float ringStrokeWidth;
    private int viewWidth;
    private int viewHeight;
    private float centerValue = 0;
    /**
     * Index of the highlighted section, or -1 for none; onDraw compares it with each index.
     */
    private int selectedIndex = -1;
    private String totalLabel;

    private Paint ringPaint = new Paint();
    private Paint centerPaint = new Paint();
    private Paint valuePaint = new Paint();
    private Paint labelPaint = new Paint();

    private RectF ringBounds = new RectF();
    private RectF extraBounds = new RectF();

    //环形的扇形数据
    private List<TallyCategory> sections = new ArrayList<>();
    //记录每一个section的起止角度，
    private List<Point> sectionPoints = new ArrayList<>();
    private SectionClickListener sectionClickListener;
    private TallyRingHelper tallyHelper;


    public TRingChartView(Context context) {
        this(context, null);
    }

    public TRingChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRingChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs, defStyleAttr);
    }


    private void initPaints(Context context, AttributeSet attrs, int defStyle) {
        // Default ring thickness; a selected section is drawn at 38 dp instead.
        ringStrokeWidth = dpToPx(25f);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setAntiAlias(true);

        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(Color.WHITE);
        centerPaint.setAntiAlias(true);

        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(Color.parseColor("#666666"));
        valuePaint.setTextSize(spToPx(25));

        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setTextSize(spToPx(17));

        tallyHelper = new TallyRingHelper();

        totalLabel = context.getResources().getString(R.string.total_price);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            if (widthSize < dpToPx(minSizeDp)) {
                widthSize = dpToPx(minSizeDp);
            }
        } else {
            widthSize = dpToPx(minSizeDp);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            if (heightSize < dpToPx(minSizeDp)) {
                heightSize = dpToPx(minSizeDp);
            }
        } else {
            heightSize = dpToPx(minSizeDp);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sections != null && sections.size() > 0) {
            for (int i = 0; i < sections.size(); i++) {
                TallyCategory section = sections.get(i);
                ringPaint.setColor(section.getColor());
                // Stroke width and style are set again for every arc because all arcs share one
                // Paint.
                if (selectedIndex >= 0 && selectedIndex == i) {
                    ringPaint.setStrokeWidth(dpToPx(38f));
                    // The extra 0.3 degrees makes each arc slightly overlap the next one, so no
                    // hairline gap shows between neighbours.
                    canvas.drawArc(ringBounds, section.getStartAngle(), section.getSweepAngle() + 0.3f, false, ringPaint);
                } else {
                    ringPaint.setStyle(Paint.Style.STROKE);
                    ringPaint.setStrokeWidth(dpToPx(25f));
                    canvas.drawArc(ringBounds, section.getStartAngle(), section.getSweepAngle() + 0.3f, false, ringPaint);
                }
                // Angles are recorded here during drawing, so taps match the layout that was last
                // drawn.
                sectionPoints.get(i).x = section.getStartAngle();
                sectionPoints.get(i).y = section.getStartAngle() + section.getSweepAngle();
            }
        } else {
            // With no sections, a full light-grey ring is drawn as a placeholder.
            ringPaint.setColor(Color.parseColor("#f6f6f6"));
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeWidth(dpToPx(25f));
            canvas.drawArc(ringBounds, 0, 360, false, ringPaint);
        }

        // The disc radius of 84.5 dp equals the ring radius (97 dp) minus half of the 25 dp
        // stroke, so it meets a normal arc's inner edge. A 38 dp selected arc reaches in to 78 dp,
        // so 6.5 dp of it is covered and the selection appears to grow outward.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, dpToPx(169f) / 2, centerPaint);

        String centerStr = TallyRingHelper.formatCenter(1, centerValue);
        float[] centerStrSize = measureText(centerStr, valuePaint);

        // Centred horizontally and shifted a further 8 px left. The baseline at centre plus half
        // the text height keeps the glyphs roughly centred vertically.
        canvas.drawText(centerStr, 0, centerStr.length()
                , viewWidth / 2 - centerStrSize[0] / 2 - 8
                , viewHeight / 2 + centerStrSize[1] / 2
                , valuePaint);

        float[] totaSize = measureText(totalLabel, labelPaint);
        // The label sits below the value: its baseline is its own height plus 12 dp under the
        // value's baseline.
        canvas.drawText(totalLabel, 0, totalLabel.length()
                , viewWidth / 2 - totaSize[0] / 2
                , viewHeight / 2 + centerStrSize[1] / 2 + totaSize[1] + dpToPx(12f)
                , labelPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Ring bounds are a square of side 194 dp centred in the view, so the stroke is centred on
        // a 97 dp radius.
        ringBounds.top = (getMeasuredHeight() / 2 - dpToPx(97f));
        ringBounds.left = getMeasuredWidth() / 2 - dpToPx(97f);
        ringBounds.right = getMeasuredWidth() / 2 + dpToPx(97f);
        ringBounds.bottom = getMeasuredHeight() / 2 + dpToPx(97f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN still reaches the final return true, which the view needs in order to
                // receive the later UP.
                break;
            case MotionEvent.ACTION_UP:
                //象限判断
                float x = event.getX();
                float y = event.getY();
                boolean isInRing = false;
                boolean isInClickCenter = false;
                int angle = 0;
                if (x >= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) {//第四象限
                    float x2 = x - getMeasuredWidth() / 2;
                    float y2 = y - getMeasuredHeight() / 2;
                    angle = (int) ((Math.atan((1.0f * y2) / x2) * 180) / Math.PI);

                    double juli = Math.sqrt(x2 * x2 + y2 * y2);
                    if (juli < (dpToPx(250) / 2)) {
                        if (juli > (dpToPx(150) / 2)) {
                            isInRing = true;
                        } else {
                            isInClickCenter = true;
                        }
                    }
                }
                if (x <= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) {// 第三象限
                    float x2 = getMeasuredWidth() / 2 - x;
                    float y2 = y - getMeasuredHeight() / 2;
                    angle = (int) ((Math.atan(x2 / y2) * 180) / Math.PI + 90);

                    double juli = Math.sqrt(x2 * x2 + y2 * y2);
                    if (juli < (dpToPx(250) / 2)) {
                        if (juli > (dpToPx(150) / 2)) {
                            isInRing = true;
                        } else {
                            isInClickCenter = true;
                        }
                    }
                }
                if (x <= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) {// 第二象限，
                    float x2 = getMeasuredWidth() / 2 - x;
                    float y2 = getMeasuredHeight() / 2 - y;
                    angle = (int) ((Math.atan(y2 / x2) * 180) / Math.PI + 180);

                    double juli = Math.sqrt(x2 * x2 + y2 * y2);
                    if (juli < (dpToPx(250) / 2)) {
                        if (juli > (dpToPx(150) / 2)) {
                            isInRing = true;
                        } else {
                            isInClickCenter = true;
                        }
                    }
                }
                if (x >= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) {// 第一象限
                    float x2 = x - getMeasuredWidth() / 2;
                    float y2 = getMeasuredHeight() / 2 - y;
                    angle = (int) ((Math.atan(x2 / y2) * 180) / Math.PI + 270);

                    double juli = Math.sqrt(x2 * x2 + y2 * y2);
                    if (juli < (dpToPx(250) / 2)) {
                        if (juli > (dpToPx(150) / 2)) {
                            isInRing = true;
                        } else {
                            isInClickCenter = true;
                        }
                    }
                }
                // The first section whose start–end range contains the angle wins. A ring tap
                // selects it and reports its index; a centre tap clears the selection and reports
                // the same section with position -1.
                for (int i = 0; i < sectionPoints.size(); i++) {
                    Point point = sectionPoints.get(i);
                    if (point.x <= angle && point.y >= angle) {
                        selectedIndex = i;
                        if (sectionClickListener != null) {
                            if (isInRing) {
                                sectionClickListener.onClick(sections.get(i), i);
                                invalidate();
                            }
                        }
                        if (isInClickCenter) {
                            selectedIndex = -1;
                            if (sectionClickListener != null) {
                                sectionClickListener.onClick(sections.get(i), -1);
                            }
                            invalidate();
                        }
                        return true;
                    }
                }
                break;
            default:
                // Moves and any other actions go to View's default handling.
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Returns {width, height} of the glyphs' tight pixel bounds from getTextBounds, not the
     * advance width.
     */
    private float[] measureText(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float height = bounds.height();
        float width = bounds.width();
        return new float[]{width, height};
    }

    /**
     * Changes only the centre value and label; sections and selection are kept.
     */
    public void setCenterText(String label, float center) {
        this.centerValue = center;
        this.totalLabel = label;
        invalidate();
    }

    /**
     * Like setCenterText, but also sets selectedIndex in the same redraw.
     */
    public void setCenterTextAndSelect(String label, float center, int select) {
        this.centerValue = center;
        this.totalLabel = label;
        this.selectedIndex = select;
        invalidate();
    }


    public void setDataList(TallyData2 data) {
        if (sections == null) {
            sections = new ArrayList<>();
        }
        if (sectionPoints == null) {
            sectionPoints = new ArrayList<>();
        }
        sections.clear();
        sectionPoints.clear();
        // A new helper is made on each call; centerValue is read from it even when data is null
        // and nothing was built.
        tallyHelper = new TallyRingHelper();

        if (null != data) {
            sections.addAll(tallyHelper.buildSections(data));

        }
        centerValue = tallyHelper.getTotal();
        // One zeroed Point per section; the next onDraw fills in the real angles.
        for (int i = 0; i < sections.size(); i++) {
            Point point = new Point();
            sectionPoints.add(point);
        }
        selectedIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setSectionClick(SectionClickListener listener) {
        sectionClickListener = listener;
    }

    public void setSelectSection(int index) {
        if (sections == null && sections.size() <= 1) {
            return;
        }
        // onDraw only compares this with existing indices, so an index outside the range
        // highlights nothing.
        selectedIndex = index;
        invalidate();
    }


    public void clearSelection() {
        selectedIndex = -1;
        invalidate();
    }

    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 25 dp at density 2.75 gives 68.75 + 0.5, which truncates to
        // 69.
        return (int) (dp * density + 0.5f);
    }

    public interface SectionClickListener {
        void onClick(TallyCategory section, int position);
    }

    private int spToPx(int sp) {
        // Uses scaledDensity, so text sizes follow the user's font-size setting as well as the
        // screen density.
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }
}
