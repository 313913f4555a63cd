/*
 * StageView draws a horizontal row of stage markers, one per label from its text-array attribute,
 * joined by lines and captioned underneath. initView loads three marker bitmaps and the styled
 * attributes, onSizeChanged spreads the markers evenly across the padded width, and onDraw picks
 * each marker's bitmap and colours by comparing its index with lastStagePosition. While drawing,
 * it also builds enlarged touch regions for reached stages, which onTouchEvent tests when the
 * finger lifts to set clickedStage. Until setLastStagePosition is called, lastStagePosition is -1
 * and every marker shows the default bitmap. Both positions survive state save and restore through
 * StageSaveState.
 */
package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StageView extends View {
    /**
     * Labels indexed by stage; onDraw reads one per stage, so this list must hold stageCount
     * entries.
     */
    private final List<CharSequence> stageLabels = new ArrayList<>();
    private Rect bitmapSrcRect, stageRect;
    private Paint linePaint, textPaint, bitmapPaint;
    private Bitmap defaultBitmap, unselectedBitmap, selectedBitmap;

    private int stageSize;
    private int stageGap;

    private int lineColor;
    private float lineWidth;

    /**
     * Distance from a marker's bottom edge down to its text baseline; initView adds the font's
     * full height to the attribute value.
     */
    private float textOffset;
    private int stageCount;
    private CharSequence[] stageTexts;
    private String fontPath;
    /**
     * Stays -1 until setLastStagePosition or a tap assigns it; setLastStagePositionNotOver treats
     * -1 as not yet set.
     */
    private int clickedStage = -1;
    /**
     * Index of the current stage; stages at or below it count as reached, and -1 means none are
     * reached.
     */
    private int lastStagePosition = -1;
    /**
     * Touch regions keyed by stage index, added lazily in onDraw only for reached stages and never
     * removed.
     */
    SparseArray<Region> stageRegions = new SparseArray<Region>();

    public StageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
     * ARGB_4444 bitmap of its intrinsic size, which createBitmap rejects when that size is not
     * positive.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void initView(Context context, AttributeSet attrs) {
        // The framework still saves a view's state only when the view has an id.
        setSaveEnabled(true);
        defaultBitmap = toBitmap(getResources().getDrawable(R.drawable.company_stage_default));
        unselectedBitmap = toBitmap(getResources().getDrawable(R.drawable.company_stage_un_select));
        selectedBitmap = toBitmap(getResources().getDrawable(R.drawable.company_stage_seleted));
        // Every marker is drawn into a square this wide, so the selected and unselected bitmaps
        // are scaled to the default bitmap's width.
        stageSize = defaultBitmap.getWidth();
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // attribute indices within R.styleable.StageView
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StageView);
        // Index 0 is the line colour (black by default), which is also used for reached labels;
        // index 1 is the line width, half a dp by default.
        lineColor = ta.getColor(0, Color.BLACK);
        lineWidth = ta.getDimension(1, 0.5f * dm.density);

        textOffset = ta.getDimension(3, 7 * dm.density);
        fontPath = ta.getString(4);

        stageTexts = ta.getTextArray(2);

        ta.recycle();

        // Without labels, stageCount stays 0, so onDraw draws nothing and onSizeChanged sets no
        // gap.
        if (null != stageTexts) {
            stageLabels.clear();
            stageLabels.addAll(Arrays.asList(stageTexts));
            stageCount = stageTexts.length;
        }

        //初始化画笔
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#24C77E"));
        textPaint.setTextSize(dm.scaledDensity * 14);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Adding descent plus the ascent's magnitude pushes the baseline down by one full line
        // height, so the label clears the marker; at density 2 the default offset starts at 14px
        // before this is added.
        textOffset += fontMetrics.descent + Math.abs(fontMetrics.ascent);
        if (!TextUtils.isEmpty(fontPath)) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
            if (typeface != null) {
                textPaint.setTypeface(typeface);
            }
        }
        bitmapSrcRect = new Rect(0, 0, stageSize, stageSize);
        stageRect = new Rect(0, 0, stageSize, stageSize);
    }

    /**
     * UNSPECIFIED gives 0, AT_MOST (wrap_content) gives defaultSize without looking at the spec
     * size, and EXACTLY gives the spec size.
     */
    private int measureSize(int measureSpec, int defaultSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = 0;
                break;
            case MeasureSpec.AT_MOST:
                result = defaultSize;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            default:
                result = 0;
        }
        return result;
    }

    public int getStageCount() {
        return stageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stageCount > 0) {
            //初始化中间线和文字
            for (int i = 0; i < stageCount; i++) {
                // Lines and labels are positioned from the marker's vertical centre, half a marker
                // below its top.
                int radius = stageSize / 2;
                stageRect.top = getPaddingTop();
                // For example, with paddingLeft 10, stageSize 40 and stageGap 60, stage 2 starts
                // at 10 + 120 + 80 = 210.
                stageRect.left = getPaddingLeft() + stageGap * i + stageSize * i;
                stageRect.right = stageRect.left + stageSize;
                stageRect.bottom = stageRect.top + stageSize;
                // A region is built once per reached index and grown 100px on every side, so
                // neighbouring regions overlap when the gap is under 200px; onTouchEvent then
                // picks the lower index.
                if (stageRegions.get(i) == null && i <= lastStagePosition) {
                    Rect rect = new Rect(stageRect);
                    rect.left = rect.left - 100;
                    rect.top = rect.top - 100;
                    rect.right = rect.right + 100;
                    rect.bottom = rect.bottom + 100;
                    Region stageRegion = new Region(rect);
                    stageRegions.put(i, stageRegion);
                }
                // Stages past lastStagePosition use the default bitmap, earlier ones the
                // unselected bitmap, and the current stage the selected bitmap.
                Bitmap bitmap = i <= lastStagePosition ? unselectedBitmap : defaultBitmap;
                bitmap = i == lastStagePosition ? selectedBitmap : bitmap;
                canvas.drawBitmap(bitmap, bitmapSrcRect, stageRect, bitmapPaint);
                // The segment after stage i spans the gap to the next marker; it takes lineColor
                // only when i < lastStagePosition, meaning both ends are reached.
                if (i < stageCount - 1) {
                    if (i < lastStagePosition) {
                        linePaint.setColor(lineColor);
                    } else {
                        linePaint.setColor(Color.parseColor("#EEEEEE"));
                    }
                    canvas.drawLine(stageRect.right, stageRect.top + radius,
                            stageRect.right + stageGap, stageRect.top + radius, linePaint);
                }
                if (i <= lastStagePosition) {
                    textPaint.setColor(lineColor);
                } else {
                    textPaint.setColor(Color.parseColor("#CCCCCC"));
                }
                // The label is centred horizontally on the marker, and its baseline sits at
                // centerY + radius + textOffset, that is, textOffset below the marker's bottom
                // edge.
                canvas.drawText(stageLabels.get(i).toString(), stageRect.centerX(),
                        stageRect.centerY() + textOffset + radius, textPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // With wrap_content, width falls back to the full screen width and height to 200dp.
        int width = measureSize(widthMeasureSpec, dm.widthPixels);
        int height = measureSize(heightMeasureSpec, (int) (200 * dm.density));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that did not come from onSaveInstanceState goes to the superclass unchanged.
        if (!(state instanceof StageSaveState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        StageSaveState ss = (StageSaveState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.lastStagePosition = ss.lastStagePosition;
        this.clickedStage = ss.selectedPosition;
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        StageSaveState state = new StageSaveState(superState);

        state.lastStagePosition = this.lastStagePosition;
        state.selectedPosition = this.clickedStage;
        return state;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width left after padding and markers is split evenly between gaps; for example, width
        // 400, padding 20+20, stageSize 40 and 4 stages gives (400-40-160)/3 = 66 after integer
        // division. A single stage gets no gap.
        stageGap = stageCount > 1 ? (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - stageSize * stageCount) / (stageCount - 1) : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            // Claiming ACTION_DOWN is what makes the later ACTION_UP arrive here.
            case MotionEvent.ACTION_DOWN: {
                return true;
            }
            case MotionEvent.ACTION_UP:
                // Only reached stages have regions, so only they respond; the first region
                // containing the lift point sets clickedStage, and a lift outside every region
                // falls through to the superclass.
                int regionSize = stageRegions.size();
                for (int i = 0; i < regionSize; i++) {
                    Region region = stageRegions.get(i);
                    if (region.contains(x, y)) {
                        clickedStage = i;
                        invalidate();
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return super.onTouchEvent(event);

    }

    /**
     * A negative argument keeps the previous position, and values above stageCount are clamped to
     * stageCount; with 4 stages, passing 7 gives 4, so all markers show the unselected bitmap and
     * all lines use lineColor.
     */
    public void setLastStagePosition(int lastStagePosition) {
        if (lastStagePosition >= 0) {
            this.lastStagePosition = lastStagePosition;
            if (lastStagePosition > stageCount) {
                this.lastStagePosition = stageCount;
            }
        }
        // clickedStage is synced even when the argument was ignored, so an initial negative call
        // leaves it at -1.
        this.clickedStage = this.lastStagePosition;
        invalidate();
    }


    /**
     * 防止多次调用该函数，当回到页面时。
     */
    public void setLastStagePositionNotOver(int lastStagePosition) {
        // Once clickedStage holds a position, whether from an earlier call, a tap or restored
        // state, later calls change nothing.
        if (clickedStage != -1) return;
        setLastStagePosition(lastStagePosition);
    }

    public void setOnStageClickListener(OnStageClickListener clickListener) {

    }

    public interface OnStageClickListener {

    }

    /**
     * Carries lastStagePosition and clickedStage (as selectedPosition) after the superclass state;
     * CREATOR is what lets the framework rebuild it from a Parcel.
     */
    static class StageSaveState extends BaseSavedState {
        public static final Creator<StageSaveState> CREATOR =
                new Creator<StageSaveState>() {
                    @Override
                    public StageSaveState createFromParcel(Parcel in) {
                        return new StageSaveState(in);
                    }

                    @Override
                    public StageSaveState[] newArray(int size) {
                        return new StageSaveState[size];
                    }
                };
        public int lastStagePosition;
        public int selectedPosition;

        public StageSaveState(Parcelable superState) {
            super(superState);
        }

        public StageSaveState(Parcel in) {
            super(in);
            // The read order must match the order writeToParcel writes in.
            lastStagePosition = in.readInt();
            selectedPosition = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(lastStagePosition);
            out.writeInt(selectedPosition);
        }
    }
}
