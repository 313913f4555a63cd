/*
 * Draws a row of page marks for a ViewPager and highlights the mark of the current page.
 * setViewPager reads the page count from the adapter, using the real count for a
 * TBaseCyclePagerAdapter, and picks a matching position mapper. It then installs
 * internalPageListener on the pager. That listener turns each selected position into a mark index,
 * redraws, and forwards every callback to the listener given to setOnPageChangeListener. onMeasure
 * sizes the view from padding, icon size and margins. onDraw reuses one drawable and switches its
 * state for each mark.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.adapter.TBaseCyclePagerAdapter;

/**
 * ViewPager页卡标记
 */
public class PageMark extends View {

    /**
     * Receives every forwarded callback; onPageSelected passes it the raw pager position, not the
     * mapped mark index.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;//滑动监听
    /**
     * Mark index already passed through positionMapper, compared against each mark's index in
     * onDraw.
     */
    private int currentPosition;//当前页下标
    /**
     * Set only in setViewPager; while it is 0, no marks are drawn and the measured natural width
     * is just the padding.
     */
    private int pageCount;//总条目数
    /**
     * A single drawable drawn once per mark, with its state switched between normal and selected.
     */
    private Drawable markIcon;//指示drawable
    private int markMargin;//每个指示之间的间距

    /**
     * Installed on the pager by setViewPager, so callers who want page events register them
     * through setOnPageChangeListener.
     */
    private final ViewPager.OnPageChangeListener internalPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // positionMapper is assigned in setViewPager before this listener is attached, so it
            // is set whenever this runs.
            currentPosition = positionMapper.mapPosition(position);
            invalidate();
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    };

    private PositionMapper positionMapper;

    private interface PositionMapper {
        int mapPosition(int position);
    }

    /**
     * Ordinary adapters: pager position and mark index are the same.
     */
    private class LinearPositionMapper implements PositionMapper {

        @Override
        public int mapPosition(int position) {
            return position;
        }

    }


    /**
     * Cyclic adapters report more positions than real pages, so positions wrap, e.g. count 4 and
     * position 9 give mark 1.
     */
    private class CyclePositionMapper implements PositionMapper {

        private final int count;

        public CyclePositionMapper(int count) {
            this.count = count;
        }

        @Override
        public int mapPosition(int position) {
            // count is the real page count; a count of 0 maps every position to the first mark.
            return count == 0 ? 0 : position % count;
        }

    }

    public PageMark(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageMark(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageMark, defStyleAttr, 0);
        markIcon = typedArray.getDrawable(R.styleable.PageMark_mark_icon);
        markMargin = typedArray.getDimensionPixelSize(R.styleable.PageMark_mark_margin, 0);
        typedArray.recycle();

        initMarkIcon(context);
    }

    private void initMarkIcon(Context context) {
        if (markIcon == null) {
            // Falls back to a selector drawable, whose selected state marks the current page.
            markIcon = context.getResources().getDrawable(R.drawable.ic_page_mark_selector);
        }
        // Bounds at the origin with intrinsic size, so onDraw only needs to translate the canvas
        // between marks.
        markIcon.setBounds(0, 0, markIcon.getIntrinsicWidth(), markIcon.getIntrinsicHeight());
        // A margin attribute of 0 is treated as unset and replaced by the dimension resource; only
        // setMarkMargin can give a zero gap.
        if (markMargin == 0) {
            markMargin = context.getResources().getDimensionPixelSize(R.dimen.mark_margin);
        }
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY takes the given size, UNSPECIFIED the natural size, and any other mode the
        // smaller of the two.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.UNSPECIFIED) {
            result = getPaddingTop() + getPaddingBottom() + markIcon.getIntrinsicHeight();
        } else {
            result = Math.min(specSize, getPaddingTop() + getPaddingBottom() + markIcon.getIntrinsicHeight());
        }
        return result;
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.UNSPECIFIED) {
            // Natural width: all icons plus one margin between each pair, e.g. a 20px icon, 5
            // pages, an 8px margin and no padding give 100 + 32 = 132.
            result = getPaddingLeft() + getPaddingRight() + markIcon.getIntrinsicWidth() * pageCount + Math.max(0, pageCount - 1) * markMargin;
        } else {
            result = Math.min(specSize, getPaddingLeft() + getPaddingRight() + markIcon.getIntrinsicWidth() * pageCount + Math.max(0, pageCount - 1) * markMargin);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());//去掉padding
        // Distance from one mark's left edge to the next.
        int itemWidth = markIcon.getIntrinsicWidth() + markMargin;
        for (int i = 0; i < pageCount; i++) {
            if (i != currentPosition) {
                markIcon.setState(EMPTY_STATE_SET);
                markIcon.draw(canvas);
            } else {
                markIcon.setState(SELECTED_STATE_SET);
                markIcon.draw(canvas);
            }
            // The translations add up across the loop; restore below returns the canvas to its
            // saved state.
            canvas.translate(itemWidth, 0);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * Both setters give the new drawable its intrinsic bounds and request a new layout and redraw.
     */
    public void setMarkIcon(Drawable markIcon) {
        this.markIcon = markIcon;
        markIcon.setBounds(0, 0, markIcon.getIntrinsicWidth(), markIcon.getIntrinsicHeight());
        requestLayout();
        invalidate();
    }

    public void setMarkIconRes(int resId) {
        setMarkIcon(getContext().getResources().getDrawable(resId));
    }

    /**
     * Triggers no new layout or redraw; the new margin shows at the next measure and draw.
     */
    public void setMarkMargin(int markMargin) {
        this.markMargin = markMargin;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) return;
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        // A cyclic adapter gets one mark per real page, not one per reported position.
        if (pagerAdapter instanceof TBaseCyclePagerAdapter) {
            pageCount = ((TBaseCyclePagerAdapter) pagerAdapter).getRealCount();
            positionMapper = new CyclePositionMapper(pageCount);
        } else {
            pageCount = pagerAdapter.getCount();
            positionMapper = new LinearPositionMapper();
        }
        // Highlights the pager's current page right away instead of waiting for the first
        // selection.
        currentPosition = positionMapper.mapPosition(viewPager.getCurrentItem());
        // This pager setter replaces any listener previously set the same way.
        viewPager.setOnPageChangeListener(internalPageListener);
        // pageCount changes the natural width, so the view is measured again.
        requestLayout();
    }
}
