/*
 * Lays out item cells built by an ItemAdapter, either as a wrapping grid (trayType 0) or, for any
 * other type, as one row inside a HorizontalScrollView that is its only child. onMeasure derives
 * each cell's width from the view width, margins and column count, and its height from
 * dimensionRatio. setItems waits for that measure, then populateItems creates ConstraintLayout
 * cells or rebinds existing ones. notifyViewTrack reports each cell's horizontal visible
 * percentage to a ViewTrackListener, on scroll and after postViewTrack's delay.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;

import app.util.toast.TsdkLogger;

import java.util.Random;

public class TrayView extends ViewGroup {
    /**
     * 布局类型 0 默认 1 只可横向滑动
     */
    private int trayType;

    /**
     * 第一项 左边距
     */

    private int firstItemMarginLeft;
    /**
     * 最后一项 右边距
     */

    private int lastItemMarginRight;
    // 列
    private float columns;
    /**
     * -1 means not measured yet; setItems defers building cells until onMeasure has replaced it.
     */
    private int cellWidth = -1;
    private int cellHeight = 0;
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    private int horizontalOffset;
    // 行
    private int row = 1;

    /**
     * Width-to-height ratio of a cell: onMeasure divides cellWidth by it, so 255 / 1.5 gives 170,
     * and resets values at or below 0 to 1.
     */
    private float dimensionRatio = 1;
    private boolean randomColor = false;

    private LinearLayout contentLayout;
    private HorizontalScrollView scrollView;
    private HorizontalScrollView.ScrollChangeListener scrollListener;
    /**
     * 0 hides the horizontal scrollbar; the default -1 and other values leave it as is.
     */
    private int scrollbarsMode;
    private ViewTrackListener viewTrackListener;

    public TrayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every attribute has a default. With null attrs the fields keep their initial values,
     * including columns at 0, which leaves cellWidth at -1.
     */
    public TrayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TrayView);
            columns = array.getFloat(R.styleable.TrayView_tray_column, 4);
            dimensionRatio = array.getFloat(R.styleable.TrayView_tray_dimensionRatio, 1);
            marginRight = (int) array.getDimension(R.styleable.TrayView_tray_margin_right, 0);
            marginLeft = (int) array.getDimension(R.styleable.TrayView_tray_margin_left, 0);
            marginTop = (int) array.getDimension(R.styleable.TrayView_tray_margin_top, 0);
            marginBottom = (int) array.getDimension(R.styleable.TrayView_tray_margin_bottom, 0);
            horizontalOffset = (int) array.getDimension(R.styleable.TrayView_tray_horizontal_offset, 0);
            randomColor = array.getBoolean(R.styleable.TrayView_tray_randomColor, false);
            trayType = array.getInt(R.styleable.TrayView_tray_type, 0);
            scrollbarsMode = array.getInt(R.styleable.TrayView_tray_scrollbars, -1);

            firstItemMarginLeft = (int) array.getDimension(R.styleable.TrayView_tray_horizontal_first_item_margin_left, 0);
            lastItemMarginRight = (int) array.getDimension(R.styleable.TrayView_tray_horizontal_last_item_margin_right, 0);
            array.recycle();
        }
        if (randomColor) {
            setBackgroundColor(nextRandomColor());
        }
    }

    /**
     * Either rebinds existing cells when the count is unchanged or rebuilds all of them. A count
     * of 0 removes every child, in scroll mode the scroll view too, which is why the scroll branch
     * recreates it when there are no children.
     */
    private void populateItems(int count, ItemAdapter adapter) {
        if (count == 0) {
            removeAllViews();
            return;
        }

        if (trayType == 0) {
            if (adapter != null) {
                // On rebind the adapter gets the ConstraintLayout cell as root, while on a rebuild
                // it gets the view createItemView returned.
                if (getChildCount() == count) {
                    for (int i = 0; i < count; i++) {
                        adapter.bindItemView(getContext(), getChildAt(i), i);
                    }
                } else {
                    if (getChildCount() > 0) {
                        removeAllViews();
                    }
                    for (int i = 0; i < count; i++) {
                        ConstraintLayout cl = new ConstraintLayout(getContext());
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(cellWidth, cellHeight);
                        cl.setLayoutParams(layoutParams);
                        if (randomColor) {
                            cl.setBackgroundColor(nextRandomColor());
                        }
                        addView(cl);
                        // The returned view is not added here, so only what createItemView
                        // attaches to cl shows in the cell.
                        View item = adapter.createItemView(getContext(), cl);
                        adapter.bindItemView(getContext(), item, i);
                    }
                    // Rows depend on the new child count and must be known before the next measure
                    // sizes the grid's height.
                    updateRowCount();
                }
            }

        } else {
            if (getChildCount() == 0 || contentLayout == null) {
                createScrollLayout(getContext());
            }
            if (adapter != null) {
                if (contentLayout.getChildCount() == count) {
                    // The listener is detached while scrolling back to the start so the reset does
                    // not report tracking through onScrolled.
                    scrollView.clearScrollListener();
                    scrollView.scrollTo(0, 0);
                    scrollView.setOnHorizontalScrollChangeListener(scrollListener);
                    for (int i = 0; i < count; i++) {
                        adapter.bindItemView(getContext(), contentLayout.getChildAt(i), i);
                    }
                } else {
                    if (contentLayout.getChildCount() > 0) {
                        contentLayout.removeAllViews();
                    }
                    for (int i = 0; i < count; i++) {
                        // The first cell gets firstItemMarginLeft, the last gets
                        // lastItemMarginRight, and all others get a right gap of horizontalOffset
                        // clamped at 0; a single cell gets both edge margins.
                        int leftMargin = i == 0 ? firstItemMarginLeft : 0;
                        int rightMargin = i == count - 1 ? lastItemMarginRight : Math.max(horizontalOffset, 0);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellWidth, cellHeight);
                        layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
                        ConstraintLayout cl = new ConstraintLayout(getContext());
                        cl.setLayoutParams(layoutParams);
                        if (randomColor) {
                            cl.setBackgroundColor(nextRandomColor());
                        }
                        contentLayout.addView(cl);
                        View item = adapter.createItemView(getContext(), cl);
                        adapter.bindItemView(getContext(), item, i);
                    }

                }

            }

        }
    }

    private void updateRowCount() {
        // Ceiling of children over columns: 5 children in 4 columns give 1.25 + 1, truncated to 2,
        // while 8 children give exactly 2.
        row = (int) (getChildCount() / columns + (getChildCount() % columns == 0 ? 0 : 1));
    }

    /**
     * Reused by getVisiblePercent on every call.
     */
    private final Rect visibleRect = new Rect();

    /**
     * Percent of the view's width that is on screen horizontally, or 100 when neither edge is cut.
     * A left cut counts the hidden part on the left, so width 200 with visible left 50 gives 75; a
     * right cut uses the visible right edge. Vertical clipping is ignored.
     */
    private int getVisiblePercent(View view) {
        view.getLocalVisibleRect(visibleRect);
        int width = view.getWidth();
        int fraction = 100;
        if (visibleRect.left != 0 || visibleRect.right != width) {
            if (visibleRect.left > 0) {
                fraction = (width - visibleRect.left) * 100 / width;
            } else if (visibleRect.right > 0 && visibleRect.right < width) {
                fraction = visibleRect.right * 100 / width;
            }
        }
        return fraction;
    }

    /**
     * Builds scroll mode's single child: a HorizontalScrollView holding one LinearLayout row that
     * populateItems fills, with scrolling rerunning notifyViewTrack.
     */
    private void createScrollLayout(Context context) {
        scrollView = new HorizontalScrollView(context);
        scrollView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        if (scrollbarsMode == 0) {
            scrollView.setHorizontalScrollBarEnabled(false);
        }
        addView(scrollView);
        contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(contentLayout);
        scrollListener = new HorizontalScrollView.ScrollChangeListener() {
            @Override
            public void onScrolled(HorizontalScrollView view, int l, int t, int oldl, int oldt) {
                notifyViewTrack();
            }
        };
        scrollView.setOnHorizontalScrollChangeListener(scrollListener);
    }

    /**
     * An item counts as visible at 50 percent or more. Type 1 walks the row inside the scroll
     * view, every other type the direct children, and any exception ends the pass silently.
     */
    public void notifyViewTrack() {
        try {
            if (trayType == 1) {
                if (viewTrackListener != null && contentLayout != null && contentLayout.getChildCount() > 0) {
                    int childCount = contentLayout.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = contentLayout.getChildAt(i);
                        int visiblePercent = getVisiblePercent(child);
                        viewTrackListener.onItemTrack(child, i, visiblePercent >= 50, visiblePercent);
                    }
                }
            } else {
                if (viewTrackListener != null) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        int visiblePercent = getVisiblePercent(child);
                        viewTrackListener.onItemTrack(child, i, visiblePercent >= 50, visiblePercent);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * @param delay delay in ms; values below 500 get 500 added
     */
    public void postViewTrack(long delay) {
        if (delay < 500) {
            delay += 500;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyViewTrack();
            }
        }, delay);
    }

    public HorizontalScrollView getScrollContentLayout() {
        return scrollView;
    }

    /**
     * Pixels by which the row is wider than the tray, so 1500 - 1080 gives 420. It is negative
     * when the row is narrower and -1 before the scroll layout exists.
     */
    public int getScrollOverflow() {
        if (contentLayout == null) {
            return -1;
        }
        return contentLayout.getMeasuredWidth() - getMeasuredWidth();
    }

    /**
     * Random RGB with the alpha byte forced to ff, so the color is opaque.
     */
    public int nextRandomColor() {
        Random random = new Random();
        int color = random.nextInt(0xffffff);
        return 0xff000000 | color;
    }

    /**
     * Cells are sized from cellWidth, so before the first measure the build waits for the next
     * pre-draw. The listener removes itself so it runs once, and returning false cancels that
     * frame so a later one draws the new cells.
     */
    public void setItems(int count, ItemAdapter adapter) {
        if (cellWidth > -1) {
            populateItems(count, adapter);
        } else {
            // view width not calculated case，wait measured
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    populateItems(count, adapter);
                    return false;
                }
            });
        }
    }

    /**
     * createItemView is called once per new cell; bindItemView runs on each build and on every
     * same-count refresh.
     */
    public interface ItemAdapter {
        View createItemView(Context context, ViewGroup parent);

        void bindItemView(Context context, View root, int index);
    }

    /**
     * Grid mode places children row by row in cellWidth x cellHeight steps from the left and top
     * margins, stopping when children run out; scroll mode stretches its scroll view to the box
     * inside all four margins.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount > 0) {
            if (trayType == 0) {
                int index = 0;
                int layoutLeft;
                int layoutTop;
                int layoutRight;
                int layoutBottom;
                for (int j = 0; j < row; j++) {
                    for (int i = 0; i < columns; i++) {
                        layoutLeft = cellWidth * i + marginLeft;
                        layoutTop = cellHeight * j + marginTop;
                        layoutRight = layoutLeft + cellWidth;
                        layoutBottom = layoutTop + cellHeight;
                        if (index < childCount) {
                            getChildAt(index).layout(layoutLeft, layoutTop, layoutRight, layoutBottom);
                            index++;
                        }
                    }
                }
            } else {
                View child = getChildAt(0);
                child.layout(marginLeft, marginTop, getMeasuredWidth() - marginRight, getMeasuredHeight() - marginBottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount(); // item view count
        int w = getMeasuredWidth();
        if (columns > 0) {
            if (trayType == 0) {
                // Grid cells split the width inside the margins, so (1080 - 30 - 30) / 4 gives
                // 255.
                cellWidth = (int) ((w - marginLeft - marginRight) / columns);
            } else {
                // Scroll cells also leave room for the first item's left margin and one
                // horizontalOffset gap per whole column after the first, so a fractional count
                // shows part of the next cell. With w 1080, firstItemMarginLeft 30, offset 20 and
                // columns 4.5 there are floor(5.0) - 1 = 4 gaps, and (1080 - 30 - 80) / 4.5 gives
                // 215.
                cellWidth = (int) ((w - marginLeft - marginRight - firstItemMarginLeft - (Math.floor(columns + 0.5f) - 1.0) * horizontalOffset) / columns);
            }
        }
        if (dimensionRatio <= 0) {
            dimensionRatio = 1;
        }
        cellHeight = (int) (cellWidth / dimensionRatio);

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            if (trayType == 0) {
                // A grid with fewer items than columns shrinks to fit its cells, e.g. 2 items of
                // 255 give 510, plus the margins.
                int finalWidth = count >= columns ? w : (cellWidth * count + marginLeft + marginRight);
                int finalHeight = cellHeight * row + marginTop + marginBottom;
                setMeasuredDimension(finalWidth, finalHeight);
            } else {
                // The scroll row is one cell high plus vertical margins and keeps the full width.
                int finalHeight = cellHeight + marginTop + marginBottom;
                setMeasuredDimension(w, finalHeight);
            }
        } else {
            // With no children the view takes no space.
            setMeasuredDimension(0, 0);
        }
        TsdkLogger.infoTagged("TrayView", "onScrollChange() bank>>  with: " +
                "mColumn = [" + columns + "], mRow = [" + row + "], mWidth = [" + cellWidth +
                "], mCalcHeight = [" + cellHeight + "] mMarginTop = [" + marginTop + ", mMarginBottom" + marginBottom +
                ", mMarginLeft" + marginLeft + ", mMarginRight" + marginRight + "], mWidth =[" + cellWidth
                + "], mCalcHeight = [" + cellHeight + "] ,this:" + this);


    }


    public void setOnViewTrack(ViewTrackListener viewTrackListener) {
        this.viewTrackListener = viewTrackListener;
    }

    public interface ViewTrackListener {
        void onItemTrack(View child, int position, boolean isVisible, int visiblePercent);
    }
}
