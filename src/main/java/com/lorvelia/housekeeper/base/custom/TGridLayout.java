/*
 * Arranges child views in a grid of equal square cells with a fixed number of columns, optionally
 * followed by an add button. The constructor reads the column count, item limit, mode and spacing
 * from XML attributes. onMeasure derives the cell size from the measured width and the height from
 * the row count, and onLayout then places children row by row in those cells. setItems rebuilds
 * the children from a list of strings through a GridChildListener, which creates or binds each
 * item and receives item clicks, long clicks and add-button clicks. The add button is appended
 * only when mode is 10 and fewer than maxSize children are present.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.R;

import java.util.ArrayList;
import java.util.List;


public class TGridLayout extends ViewGroup {

    private int columns;
    private int margin;
    private int rowMargin;
    /**
     * A value of 10 enables the trailing add button, both in the constructor and in setItems.
     */
    private int mode;
    /**
     * Item limit used to decide whether the add button fits and to compute getAvailableSize.
     */
    private int maxSize;
    /**
     * Side length of each square cell in pixels; getViewSize writes it during each measure pass.
     */
    private int itemSize;
    private int addButtonBackground;

    private GridChildListener listener;
    private ImageView defButton;
    /**
     * Cache of ImageViews kept by position, so later setItems calls reuse them instead of creating
     * new ones.
     */
    private List<ImageView> childImages;

    /**
     * Square params built from itemSize on the most recent measure pass and shared by every item
     * added in setItems.
     */
    private ViewGroup.LayoutParams childParams;

    /**
     * The add button is itself a child view, so whenever it has been created one is added back.
     * Example: maxSize 9 with 4 items plus the button gives 9 - 5 + 1 = 5.
     */
    public int getAvailableSize() {
        if (defButton == null) {
            return maxSize - getChildCount();
        } else return maxSize - getChildCount() + 1;
    }

    /**
     * Uses local coordinates and ignores the passed bounds. It visits getRow() * columns cells in
     * row-major order and only the first getChildCount() of them receive a child.
     */
    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {

        int row = 0;
        int column = 0;

        int left, top, right, bottom;
        int index = 0;
        for (row = 0; row < getRow(); row++) {
            for (column = 0; column < columns; column++) {
                // The column gap reuses rowMargin, and margin indents from the left edge. Example:
                // width 360, margin 14, rowMargin 10, 3 columns gives itemSize 104, so column 2
                // spans 242 to 346 and row 1 starts at top 114.
                left = column * rowMargin + column * itemSize + margin;
                top = row * rowMargin + row * itemSize;
                right = left + itemSize;
                bottom = top + itemSize;
                if (index < getChildCount()) {
                    getChildAt(index).layout(left, top, right, bottom);
                    index++;
                } else {
                    index++;
                }
            }
        }
    }

    /**
     * super.onMeasure must run first so that getMeasuredWidth is valid when updateLayoutParams
     * computes the cell size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateLayoutParams();

        int childHeight = 0;
        int measuredWidth = getMeasuredWidth();

        int childCount = getChildCount();
        int row;
        if (childCount > 0) {
            View child;
            for (int i = 0; i < childCount; i++) {
                child = getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // Keeps only the last child's measured height and uses it for every row.
                childHeight = child.getMeasuredHeight();
            }
        }
        row = getRow();

        // Rows are stacked with gaps only between them. Example: 3 rows of height 104 with
        // rowMargin 10 gives 312 + 20 = 332. With no children childHeight stays 0, so the height
        // is 0.
        setMeasuredDimension(measuredWidth, (row * childHeight) + (row > 1 ? (row - 1) * rowMargin : 0));
    }

    /**
     * Ceiling of childCount / columns, never less than 1. Example: 7 children in 3 columns gives 2
     * + 1 = 3 rows, and 0 children gives 1 row.
     */
    private int getRow() {
        int temp = getChildCount() / columns;
        int remainder = getChildCount() % columns == 0 ? 0 : 1;
        temp = temp + remainder;
        temp = temp == 0 ? 1 : temp;
        return temp;
    }

    private int getViewSize() {
        // Subtracts both side margins and the columns - 1 gaps from the width, then divides by the
        // column count. The result is also stored in itemSize as a side effect.
        return itemSize = (getMeasuredWidth() - 2 * margin - (columns - 1) * rowMargin) / columns;
    }

    public TGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are 3 columns, 9 items, mode 10, a 14dp side margin and a 10dp gap. The
        // background resource id is -1 when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TGridLayout, defStyle, 0);
        columns = ta.getInt(R.styleable.TGridLayout_gl_column, 3);
        maxSize = ta.getInt(R.styleable.TGridLayout_gl_max_size, 9);
        mode = ta.getInt(R.styleable.TGridLayout_gl_mode, 10);
        margin = (int) ta.getDimension(R.styleable.TGridLayout_gl_margin, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()));
        rowMargin = (int) ta.getDimension(R.styleable.TGridLayout_gl_row_margin, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        addButtonBackground = ta.getResourceId(R.styleable.TGridLayout_gl_add_button_background, -1);
        ta.recycle();
        // In mode 10 the grid starts out holding only the add button, before any items are set.
        if (mode == 10) {
            addView(getDefButton());
        }
    }

    /**
     * Creates the add button lazily and reuses that one instance from then on. Its click is
     * forwarded to onAddClick only when a listener is set.
     */
    private ImageView getDefButton() {
        if (defButton == null) {
            defButton = new ImageView(getContext());
            defButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // These initial params are replaced by the square childParams on the next measure
            // pass.
            defButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            defButton.setBackgroundResource(addButtonBackground);
            defButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        }
        return defButton;
    }

    /**
     * Runs on every measure, so the cell size and the add button's params follow width changes.
     */
    private void updateLayoutParams() {
        getViewSize();
        childParams = new ViewGroup.LayoutParams(itemSize, itemSize);
        if (defButton != null) {
            defButton.setLayoutParams(childParams);
        }
    }

    /**
     * A non-empty list replaces all children. Each position gets either the listener's createView
     * result or a cached or new ImageView passed to bindImage. Without a listener no items are
     * added, and only the add button can appear.
     */
    public void setItems(List<String> images) {
        if (images != null && images.size() > 0) {
            if (getChildCount() > 0) {
                // removeAllViews also detaches the add button; re-adding it at the end keeps it in
                // the last cell.
                removeAllViews();
            }
            if (childImages == null) {
                childImages = new ArrayList<>();
            }
            ImageView childIv;
            for (int i = 0; i < images.size(); i++) {
                if (listener != null) {
                    View childView = listener.createView(getContext(), i);
                    // A non-null view from createView takes precedence over the built-in ImageView
                    // path for that position.
                    if (childView != null) {
                        bindItemListeners(childView, i);
                        addView(childView, childParams);
                    } else {
                        if (childImages.size() > i) {
                            childIv = childImages.get(i);
                        } else {
                            childIv = new ImageView(getContext());
                            childImages.add(childIv);
                        }
                        childIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        bindItemListeners(childIv, i);
                        listener.bindImage(childIv, i, images.get(i));
                        addView(childIv, childParams);
                    }
                }
            }
            // The add button is appended only while there is room. Example: maxSize 9 with 8 items
            // adds it as the ninth child, while 9 items leave it out.
            if (maxSize > getChildCount() && mode == 10) {
                addView(getDefButton());
            }
        } else {
            // A null or empty list clears the grid, so in mode 10 only the add button remains.
            removeAllViews();
            if (maxSize > getChildCount() && mode == 10) {
                addView(getDefButton());
            }
        }
    }

    /**
     * Captures the position in final i for both callbacks. A long click is reported as consumed
     * only when a listener is present.
     */
    private void bindItemListeners(View childView, final int i) {
        childView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(i);
                }
            }
        });
        childView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongClick(i);
                    return true;
                }
                return false;
            }
        });
    }

    public interface GridChildListener {
        void bindImage(ImageView view, int position, String path);

        View createView(Context context, int position);

        void onItemClick(int position);

        void onItemLongClick(int position);

        void onAddClick();
    }

    /**
     * Defaults createView to null so the built-in ImageView path is used, and makes long clicks a
     * no-op. Subclasses still implement bindImage, onItemClick and onAddClick.
     */
    public static abstract class GridChildListenerAdapter implements GridChildListener {
        @Override
        public View createView(Context context, int position) {
            return null;
        }

        @Override
        public void onItemLongClick(int position) {

        }
    }

    /**
     * Accepts only the adapter type. The listener is read when setItems runs and again on every
     * click.
     */
    public void setOnGridImageChildClickListenerAdapter(GridChildListenerAdapter listener) {
        this.listener = listener;
    }
}
