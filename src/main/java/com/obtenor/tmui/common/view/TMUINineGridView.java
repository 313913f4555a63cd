/*
 * A ViewGroup that shows the items of a DataAdapter as a grid of at most three columns, with one
 * item sized specially unless mode is 2. setAdapter drops null entries, cuts the list to maxSize,
 * picks rows and columns, and adds or removes children so the child count matches the item count.
 * It then requests layout and registers a one-shot pre-draw listener that calls the adapter's
 * bindView for every item. onMeasure derives the cell size from the available width, spacing and
 * ratios, and onLayout places cells row by row. Children are created once per position and kept in
 * viewPool, so later setAdapter calls reuse them.
 */
package com.obtenor.tmui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.obtenor.tmui.common.R;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TMUINineGridView extends ViewGroup {
    private DataAdapter adapter;
    private View.OnClickListener clickListener;
    private OnItemClickListener2 itemClickCallback;
    /**
     * The filtered and truncated list now on screen; null until the first setAdapter with
     * non-empty data, and left unchanged when a later call gets empty data.
     */
    private List items;
    /**
     * Views created so far, indexed by position; each view's position tag is set once at creation,
     * so a pooled view's tag always matches its index.
     */
    private List<View> viewPool;
    /**
     * Guards against registering the pre-draw listener twice when both setAdapter and
     * onAttachedToWindow add it.
     */
    private boolean listenerAttached;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    
    /**
     * Starts in dp and is converted to pixels in the constructor; -1 makes a single item fill the
     * available width.
     */
    private int singleImageSize = 250;
    /**
     * Width divided by height; values of zero or less fall back to 1 in onMeasure.
     */
    private float singleImageRatio = 1;
    private float gridImageRatio = 1;
    /**
     * Zero or less disables truncation, since setAdapter only cuts when maxSize is positive.
     */
    private int maxSize = 9;
    private int gridSpacing = 3;
    
    private int columns;
    private int rows;
    private int itemWidth;
    private int itemHeight;
    /**
     * 1 lays out exactly four items as a 2x2 grid; 2 turns off the single-item sizing so one item
     * takes a normal cell.
     */
    private int mode = 0;
    
    public TMUINineGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public TMUINineGridView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DisplayMetrics displayMetrics = context.getResources()
                                               .getDisplayMetrics();
        // Defaults are turned from dp to pixels before attributes are read, so the attribute
        // fallbacks are already pixels; at density 2, 3dp becomes 6px and 250dp becomes 500px.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                gridSpacing, displayMetrics);
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                singleImageSize, displayMetrics);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TMUINineGridView);
        gridSpacing = (int) a.getDimension(R.styleable.TMUINineGridView_tmui_ngv_gridSpacing,
                gridSpacing);
        singleImageSize = a.getDimensionPixelSize(R.styleable.TMUINineGridView_tmui_ngv_singleImageSize,
                singleImageSize);
        singleImageRatio = a.getFloat(R.styleable.TMUINineGridView_tmui_ngv_singleImageRatio,
                singleImageRatio);
        gridImageRatio = a.getFloat(R.styleable.TMUINineGridView_tmui_ngv_gridImageRatio,
                gridImageRatio);
        maxSize = a.getInt(R.styleable.TMUINineGridView_tmui_ngv_maxSize, maxSize);
        mode = a.getInt(R.styleable.TMUINineGridView_tmui_ngv_mode, mode);
        a.recycle();
        
        viewPool = new ArrayList<>();
        // Binding is deferred to just before drawing so that the children added in setAdapter
        // exist; the listener removes itself, so items are bound once per registration.
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (items == null) {
                    return true;
                }
                int len = items.size();
                for (int i = 0; i < len; i++) {
                    try {
                        if (adapter != null) {
                            // A failing bind for one item is printed and the loop moves on to the
                            // next item.
                            adapter.bindView(getChildAt(i), i, items.get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                getViewTreeObserver().removeOnPreDrawListener(this);
                listenerAttached = false;
                return true;
            }
        };
    }
    
    private View obtainView(int position) {
        View view = null;
        try {
            // Reuses the pooled view for this position; new views are only created for positions
            // past the pool's end.
            if (position < viewPool.size()) {
                view = viewPool.get(position);
            } else {
                // Needs adapter to be set; any exception here makes this return null, and
                // setAdapter then stops adding children.
                view = adapter.createView(getContext());
                if (adapter.isClickable()) {
                    if (clickListener == null) {
                        // One method-reference listener is created lazily and shared by all
                        // children.
                        clickListener = TMUINineGridView.this::onItemClick;
                    }
                    // The tag carries the position to onItemClick; when isClickable is false,
                    // views get neither tag nor listener.
                    view.setTag(R.id.tmui_tag_nine_gridview_position, position);
                    view.setOnClickListener(clickListener);
                }
                viewPool.add(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
    
    private void onItemClick(View view) {
        // Clicks are ignored while the adapter's data is null.
        if (adapter.getData() != null) {
            // A listener set through setAdapterItemClickListener takes precedence over the
            // adapter's own onItemClick.
            if (itemClickCallback != null) {
                itemClickCallback.onItemClick(getContext(),
                        (int) view.getTag(R.id.tmui_tag_nine_gridview_position));
            } else {
                // Passes the filtered, truncated items, so the position indexes that list rather
                // than the adapter's raw data.
                adapter.onItemClick(getContext(),
                        (int) view.getTag(R.id.tmui_tag_nine_gridview_position),
                        items);
            }
        }
    }
    
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    public int getMaxSize() {
        return maxSize;
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers binding again on reattach, because onDetachedFromWindow removed the listener.
        if (!listenerAttached && getViewTreeObserver().isAlive()) {
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            listenerAttached = true;
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            listenerAttached = false;
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (items == null) {
            return;
        }
        int len = items.size();
        for (int i = 0; i < len; i++) {
            View view = getChildAt(i);
            // Row-major placement; with 3 columns, i = 4 gives row 1, column 1, so left =
            // itemWidth + gridSpacing + paddingLeft.
            int rowNum = i / columns;
            int columnNum = i % columns;
            int left = columnNum * (itemWidth + gridSpacing) + getPaddingLeft();
            int top = rowNum * (itemHeight + gridSpacing) + getPaddingTop();
            int right = left + itemWidth;
            int bottom = top + itemHeight;
            view.layout(left, top, right, bottom);
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without items the view measures as the full spec width and zero height.
        int desireWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desireHeight = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        width = width - getPaddingLeft() - getPaddingRight();
        if (items != null && items.size() > 0) {
            int len = items.size();
            if (len == 1 && mode != 2) {
                // unit is one cell of a three-column grid; with width 300 and spacing 6, unit =
                // (300 - 12) / 3 = 96.
                int unit = (width - gridSpacing * 2) / 3;
                float ratio = singleImageRatio > 0 ? singleImageRatio : 1;
                // Fill-width case: height follows the ratio but is capped at the width, after
                // which the width is scaled back to keep the ratio.
                if (singleImageSize == -1) {
                    itemWidth = width;
                    itemHeight = (int) (itemWidth / ratio);
                    if (itemHeight > width) {
                        itemHeight = width;
                        itemWidth = (int) (itemHeight * ratio);
                    }
                } else {
                    // The single item is limited to two cells plus one gap; with unit 96 and
                    // spacing 6, max = 198.
                    int max = unit * 2 + gridSpacing;
                    itemWidth = Math.min(singleImageSize, max);
                    itemHeight = (int) (itemWidth / ratio);
                    // Too tall: with ratio 0.5, width 198 gives height 396, so height becomes 198
                    // and width 99, kept within [96, 198].
                    if (itemHeight > max) {
                        float rateWidth = max * 1.0f / itemHeight;
                        itemHeight = max;
                        itemWidth = (int) (itemWidth * rateWidth);
                        itemWidth = Math.max(itemWidth, unit);
                        itemWidth = Math.min(itemWidth, max);
                    } else if (itemHeight < unit) {
                        float rateWidth = unit * 1.0f / itemHeight;
                        itemHeight = unit;
                        itemWidth = (int) (itemWidth * rateWidth);
                        itemWidth = Math.max(itemWidth, unit);
                        itemWidth = Math.min(itemWidth, max);
                    }
                }
            } else {
                // Grid cells are always a third of the width, so a 2x2 layout in mode 1 does not
                // span the full width.
                itemWidth = (width - gridSpacing * 2) / 3;
                float ratio = gridImageRatio > 0 ? gridImageRatio : 1;
                itemHeight = (int) (itemWidth / ratio);
            }
            // Total size is cells plus the gaps between them plus padding; columns and rows come
            // from setAdapter.
            desireWidth = getPaddingLeft() + getPaddingRight() + itemWidth * columns + gridSpacing * (
                    columns - 1);
            desireHeight = getPaddingTop() + getPaddingBottom() + itemHeight * rows + gridSpacing * (
                    rows - 1);
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Children are measured exactly to the cell size; children left over after a failed
            // obtainView are measured too.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(desireWidth, desireHeight);
    }
    
    public <T> void setAdapter(@NonNull DataAdapter<T> adapter) {
        this.adapter = adapter;
        List data = adapter.getData();
        if (data != null) {
            // Null entries are dropped before counting, so they take no cell.
            data = CollectionUtils.filter2(data, TMUINineGridView::isNotNull);
        }
        if (data == null || data.isEmpty()) {
            // Empty data hides the grid and returns early, leaving the existing children and items
            // in place.
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int len = data.size();
        // With 12 items and maxSize 9, only the first 9 are kept.
        if (maxSize > 0 && len > maxSize) {
            data = data.subList(0, maxSize);
            len = data.size();
        }
        // Rows round up: 5 items give rest 2, so rows = 1 + 1 = 2.
        int rest = len % 3;
        rows = len / 3 + (rest == 0 ? 0 : 1);
        columns = 3;
        if (mode == 1 && len == 4) {
            rows = 2;
            columns = 2;
        }
        // rows is already 1 here, so one item becomes a single cell.
        if (len == 1 && mode != 2) {
            columns = 1;
        }
        int count = 0;
        if (items == null) {
            for (int i = 0; i < len; i++) {
                View view = obtainView(i);
                if (view == null) {
                    return;
                }
                // addViewInLayout skips the layout request that addView would make; a single
                // requestLayout follows once all children are in place.
                addViewInLayout(view, i, generateDefaultLayoutParams(), true);
            }
        } else {
            count = items.size();
            // Shrinking: with 5 children and 3 new items, children 3 and 4 are removed from the
            // layout but stay in viewPool for reuse.
            if (count >= len) {
                if (count > len) {
                    removeViewsInLayout(len, count - len);
                }
            } else {
                for (int i = count; i < len; i++) {
                    View view = obtainView(i);
                    if (view == null) {
                        return;
                    }
                    addViewInLayout(view, i, generateDefaultLayoutParams(), true);
                }
            }
        }
        items = data;
        requestLayout();
        
        // Schedules bindView for the new items before the next draw.
        if (!listenerAttached && getViewTreeObserver().isAlive()) {
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            listenerAttached = true;
        }
    }
    
    public void setAdapterItemClickListener(OnItemClickListener2 itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }
    
    /**
     * Takes pixels, and like the other setters here it requests no layout, so it applies on the
     * next measure or setAdapter.
     */
    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }
    
    /**
     * Takes effect on the next setAdapter call, where truncation happens.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
    
    public void setSingleItemRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }
    
    public void setSingleItemSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }
    
    /**
     * Supplies the data plus the create and bind steps; the grid binds the items of the data left
     * after null entries are dropped, by position.
     */
    public static abstract class DataAdapter<T> {
        private List<T> data;
        
        protected DataAdapter(@Nullable List<T> data) {
            this.data = data;
        }
        
        public int getCount() {
            return data == null ? 0 : data.size();
        }
        
        @Nullable
        public List<T> getData() {
            return data;
        }
        
        public void setData(@Nullable List<T> data) {
            this.data = data;
        }
        
        @NonNull
        public T getItem(int position) {
            // data must be non-null here, as getItem does no check of its own.
            return data.get(position);
        }
        
        public abstract View createView(@NonNull Context context);
        
        public abstract void bindView(@NonNull View view, int position, @NonNull T t);
        
        /**
         * Does nothing by default; called with the grid's filtered item list when no
         * OnItemClickListener2 is set.
         */
        public void onItemClick(@NonNull Context context, int position, @NonNull List<T> data) {
        }
        
        /**
         * Returning false leaves every created view without a click listener.
         */
        public boolean isClickable() {
            return true;
        }
    }
    
    public interface OnItemClickListener2 {
        void onItemClick(@NonNull Context context, int index);
    }
    
    public interface ImageInfo2 {
        
        String getNineThumbUrl();
        
        default int getHeight() {
            return 0;
        }
        
        default int getWidth() {
            return 0;
        }
        
        default boolean isVideo() {
            return false;
        }
    }
    
    public static class NineImageAdapter extends TMUINineGridView.DataAdapter<TMUINineGridView.ImageInfo2> {
        
        private boolean showPlayButton = false;
        /**
         * Zero means unset; the first bindView then fills it with getCount(), which counts the raw
         * data, including null entries.
         */
        private int totalCount = 0;
        /**
         * Used to find the last visible cell and the grid's maxSize when drawing the overflow
         * label.
         */
        private TMUINineGridView gridView;
        
        public NineImageAdapter(TMUINineGridView gridView,
                @Nullable List<? extends ImageInfo2> data) {
            super((List<ImageInfo2>) data);
            this.gridView = gridView;
        }
        
        @Override
        public View createView(@NonNull Context context) {
            // Inflated without a parent; the grid supplies default layout params when adding the
            // view.
            return View.inflate(context, R.layout.tmui_nine_image_item, null);
        }
        
        @Override
        public void bindView(@NonNull View view, final int position,
                @NonNull TMUINineGridView.ImageInfo2 data) {
            ImageView iv = view.findViewById(R.id.iv_image);
            ImageView videoTag = view.findViewById(R.id.video_iv_play_btn);
            // The play icon shows for video items, or for every item once setShowPlayButton(true)
            // is called.
            videoTag.setVisibility(data.isVideo() || showPlayButton ? View.VISIBLE : View.GONE);
            ImageLoader.with(view)
                       .uri(data.getNineThumbUrl())
                       .placeholder(R.drawable.bg_rounded_rect_small_default)
                       .error(R.drawable.bg_rounded_rect_small_default)
                       .cornerRadius(2)
                       .scaleType(TSDKScaleType.CenterCrop)
                       .into(iv);
            TextView textView = view.findViewById(R.id.tv_count);
            if (totalCount == 0) {
                totalCount = getCount();
            }
            // Only the last child shows the overflow count; with totalCount 15 and maxSize 9,
            // position 8 shows "6+".
            if (gridView != null &&
                    gridView.getMaxSize() > 0 &&
                    position == gridView.getChildCount() - 1 &&
                    totalCount > gridView.getMaxSize()) {
                textView.setText(totalCount - gridView.getMaxSize() + "+");
                textView.setVisibility(VISIBLE);
            } else {
                textView.setVisibility(GONE);
            }
        }
        
        /**
         * Overrides the count used for the overflow label; set it before binding, since a value of
         * 0 is replaced by getCount() on the first bind.
         */
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
        
        public void setShowPlayButton(boolean showPlayButton) {
            this.showPlayButton = showPlayButton;
        }
    }
}
