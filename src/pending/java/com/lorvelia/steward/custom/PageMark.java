/*
 * Row of page indicator icons for a ViewPager, one icon per page, with the current page's icon
 * drawn in selected state. setViewPager reads the page count, picks a mapper that turns pager
 * positions into indicator indexes, and installs internalPageListener on the pager. That listener
 * updates currentPage, redraws, and forwards every callback to the listener given through
 * setOnPageChangeListener. Measuring sizes the view to the icons and gaps, and onDraw stamps the
 * one shared drawable at each slot, changing its state per slot.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.TBaseCyclePagerAdapter;

public class PageMark extends View{
    private int markMargin;
    private Drawable markIcon;
    private ViewPager.OnPageChangeListener pageListener;
    private PositionMapper positionMapper;

    public PageMark(Context context) {
        super(context);
        init(context);
    }

    public PageMark(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray styleAttrs = context.obtainStyledAttributes(attrs, R.styleable.PageMark, defStyleAttr, 0);
        // Index 0 of the styleable is read as the icon and index 1 as the gap in pixels.
        markIcon = styleAttrs.getDrawable(0);
        markMargin = styleAttrs.getDimensionPixelSize(1, 0);
        styleAttrs.recycle();
        init(context);
    }

    public PageMark(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context){
        if(markIcon==null){
            markIcon = context.getResources().getDrawable(R.drawable.ic_page_mark_selector);
        }
        // Bounds are set here and again in setMarkIcon and setMarkIconRes, which also request a
        // new layout and redraw.
        markIcon.setBounds(0,0,markIcon.getIntrinsicWidth(),markIcon.getIntrinsicHeight());
        // A gap of 0, whether unset or given as 0 in XML, is replaced by the mark_margin dimension
        // resource.
        if(markMargin == 0){
            markMargin = context.getResources().getDimensionPixelSize(R.dimen.mark_margin);
        }
    }

    /**
     * Only stores the value; it is used at the next measure and draw.
     */
    public void setMarkMargin(int margin){
        this.markMargin = margin;
    }

    public void setMarkIcon(Drawable icon){
        this.markIcon = icon;
        markIcon.setBounds(0,0,markIcon.getIntrinsicWidth(),markIcon.getIntrinsicHeight());
        requestLayout();
        invalidate();
    }

    public void setMarkIconRes(int resId){
        this.markIcon = getContext().getResources().getDrawable(resId);
        markIcon.setBounds(0,0,markIcon.getIntrinsicWidth(),markIcon.getIntrinsicHeight());
        requestLayout();
        invalidate();
    }

    private int pageCount;
    private int currentPage;

    public void setViewPager(ViewPager viewPager){
        if(viewPager!=null){
            PagerAdapter adapter = viewPager.getAdapter();
            // For a cycling adapter, the count from getRealCount sizes the indicators and pager
            // positions are folded onto it by modulo. Any other adapter uses its plain count and
            // positions as they are. The pager must already have its adapter.
            if(adapter instanceof TBaseCyclePagerAdapter){
                pageCount = ((TBaseCyclePagerAdapter) adapter).getRealCount();
                positionMapper = new LoopPositionMapper(pageCount);
            }else{
                pageCount = adapter.getCount();
                positionMapper = new IdentityPositionMapper();
            }
            currentPage = positionMapper.map(viewPager.getCurrentItem());
            // This replaces any listener set on the pager through the same call, so outside
            // callers register through this view's setOnPageChangeListener instead.
            viewPager.setOnPageChangeListener(internalPageListener);
            this.requestLayout();
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener){
        this.pageListener =listener;
    }

    private ViewPager.OnPageChangeListener internalPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            if(pageListener!=null){
                pageListener.onPageScrolled(i,v,i1);
            }
        }

        @Override
        public void onPageSelected(int i) {
            // Only the mapped index is stored; the outside listener still gets the raw pager
            // position.
            currentPage = positionMapper.map(i);
            invalidate();
            if(pageListener!=null){
                pageListener.onPageSelected(i);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            if(pageListener!=null){
                pageListener.onPageScrollStateChanged(i);
            }
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int measureSpec) {
        int size,mode;
        mode = MeasureSpec.getMode(measureSpec);
        size = MeasureSpec.getSize(measureSpec);
        // UNSPECIFIED takes the icon height plus vertical padding; AT_MOST takes the smaller of
        // that and the limit.
        if(mode!=MeasureSpec.EXACTLY){
            if(mode == MeasureSpec.UNSPECIFIED){
                size = markIcon.getIntrinsicHeight()+getPaddingTop()+getPaddingBottom();
            }else{
                size = Math.min(size,markIcon.getIntrinsicHeight()+getPaddingTop()+getPaddingBottom());
            }
        }
        return size;
    }

    private int measureWidth(int measureSpec) {
        int size,mode;
        mode = MeasureSpec.getMode(measureSpec);
        size = MeasureSpec.getSize(measureSpec);
        if(mode!=MeasureSpec.EXACTLY){
            if(mode == MeasureSpec.UNSPECIFIED){
                // Icons plus gaps between them: with 5 pages, 10px icons and 6px margin, 5*10 +
                // 4*6 = 74px plus padding. With no pager set pageCount is 0 and no gap is
                // counted.
                size = markIcon.getIntrinsicWidth()*pageCount+markMargin*Math.max(0,pageCount-1)+getPaddingLeft()+getPaddingRight();
            }else{
                // AT_MOST caps the same content width at the spec size.
                size = Math.min(size,markIcon.getIntrinsicWidth()*pageCount+markMargin*Math.max(0,pageCount-1)+getPaddingLeft()+getPaddingRight());
            }
        }
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(),getPaddingTop());
        // Each slot advances by icon width plus gap, matching the width from measureWidth: 10px
        // icons with a 6px gap step 16px.
        final int increase = markIcon.getIntrinsicWidth()+markMargin;
        for(int i =0;i<pageCount;i++){
            // A currentPage outside 0..pageCount-1 leaves every icon unselected.
            if(i!=currentPage){
                markIcon.setState(EMPTY_STATE_SET);
                markIcon.draw(canvas);
            }else{
                markIcon.setState(SELECTED_STATE_SET);
                markIcon.draw(canvas);
            }
            canvas.translate(increase,0);
        }
        // restore undoes the padding shift and all slot translations.
        canvas.restore();
    }

    private interface PositionMapper{
        int map(int position);
    }

    /**
     * Used when the adapter is not a cycling one, so positions and indicators match one to one.
     */
    private class IdentityPositionMapper implements PositionMapper{

        @Override
        public int map(int position) {
            return position;
        }

    }

    /**
     * Folds positions onto count indicators: with count 4, position 9 maps to 1.
     */
    private class LoopPositionMapper implements PositionMapper{
        private int count;

        public LoopPositionMapper(int count){
            this.count = count;
        }

        @Override
        public int map(int position) {
            // A count of zero maps every position to the first page.
            return count == 0 ? 0 : position % count;
        }
    }
}
