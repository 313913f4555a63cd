/*
 * A ViewGroup that lays out media thumbnails in a grid of square cells, optionally followed by an
 * add button. setMediaList rebuilds the children: for each item the listener either supplies its
 * own view or one of the cached built-in item views is bound through the listener's bindImage,
 * with a delete icon and a video badge. When mode is 10 and the grid holds fewer than maxSize
 * children, the add button is appended last. onMeasure derives the cell size from the measured
 * width and stores the shared layoutParams, onLayout places children row by row, and all clicks
 * are reported to the listener by item index.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.base.R;

import java.util.ArrayList;
import java.util.List;

public class TMediaGridLayout extends ViewGroup {


    /**
     * Callbacks keyed by the item's index in the list passed to setMediaList; returning null from
     * createItemView selects the built-in item layout.
     */
    public interface OnGridImageChildClickListener {

        View createItemView(Context context, int index);

        void bindImage(ImageView view, int index, String url);

        void onItemClick(int position);

        void onItemLongClick(int position);
        void onAddClick();
        void onItemDelete(int item);

    }

    /**
     * Defaults createItemView to null, so the built-in item view is used, and ignores long clicks;
     * subclasses must still implement bindImage, onItemClick, onAddClick and onItemDelete.
     */
    public static abstract class OnGridImageChildClickListenerAdapter implements OnGridImageChildClickListener {
        @Override
        public View createItemView(Context context, int index) {
            return null;
        }

        @Override
        public void onItemLongClick(int position) {

        }

    }

    /**
     * Column count (default 3), item limit (default 9) and mode (default 10) come from XML; mode
     * 10 turns on the add button.
     */
    private final int columnCount;
    private final int maxSize;
    private final int mode;
    /**
     * Edge length of a square cell in pixels, recomputed on every measure pass.
     */
    private int viewSize;

    /**
     * margin is the left and right inset of the grid (default 14dp); rowMargin is the gap between
     * columns and also between rows (default 10dp).
     */
    private final int margin;
    private final int rowMargin;
    /**
     * Add button, inflated once in getDefButton and reused for every list.
     */
    private View defButton;

    private OnGridImageChildClickListener gridImageChildClickListener;
    /**
     * Built-in item views kept by index and reused on later setMediaList calls; the list only
     * grows.
     */
    private List<View> itemViews;
    /**
     * Square params of viewSize shared by every item view; null until the first measure pass.
     */
    public LayoutParams layoutParams;

    public TMediaGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Needs a measured width, so it is called from onMeasure after super.onMeasure.
     */
    private void updateLayoutParams() {
        getViewSize();
        layoutParams = new LayoutParams(viewSize, viewSize);
        if (defButton != null) {
            defButton.setLayoutParams(layoutParams);
        }
    }


    /**
     * The index is captured when the listener is bound, so views must be rebound each time the
     * list changes, which setMediaList does. A long click is consumed only when a listener is set.
     */
    private void bindClickListeners(final View itemView, final int position) {
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridImageChildClickListener != null) {
                    gridImageChildClickListener.onItemClick(position);
                }
            }
        });
        itemView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (gridImageChildClickListener != null) {
                    gridImageChildClickListener.onItemLongClick(position);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Inflates the button on first call, then refreshes its label every call. With maxSize 9 on an
     * empty grid, getAvailableSize is 10, so 10 - 1 equals maxSize and the generic label is shown;
     * after 4 items the label reads 5 remaining.
     */
    private View getDefButton() {
        if (defButton == null) {
            defButton = LayoutInflater.from(getContext()).inflate(R.layout.view_add_pic, null);
            defButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            defButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gridImageChildClickListener != null) {
                        gridImageChildClickListener.onAddClick();
                    }
                }
            });
        }
        TextView addString = defButton.findViewById(R.id.tv_add_pic);
        if (getAvailableSize() - 1 == maxSize) {
            addString.setText("添加图或视频");
        } else {
            addString.setText(String.format("可再添加%d张", (getAvailableSize() - 1)));
        }
        return defButton;
    }

    private int getRow() {
        // Ceiling of childCount / columnCount, never below 1: 7 children in 3 columns give 2 + 1 =
        // 3 rows.
        int row = getChildCount() / columnCount + (getChildCount() % columnCount == 0 ? 0 : 1);
        return row == 0 ? 1 : row;
    }

    private int getViewSize() {
        // Example: width 1080, margin 42, rowMargin 30, 3 columns give (1080 - 84 - 60) / 3 = 312.
        viewSize = (getMeasuredWidth() - margin * 2 - (columnCount - 1) * rowMargin) / columnCount;
        return viewSize;
    }

    public void setMediaList(final List<MediaData> mediaList) {
        // With an empty or null list the grid holds only the add button, and only when mode is 10
        // and maxSize is above zero.
        if (mediaList == null || mediaList.size() <= 0) {
            removeAllViews();
            if (maxSize > getChildCount() && mode == 10) addView(getDefButton());
            return;
        }
        //1/ 子View清空
        if(getChildCount()>0){
            removeAllViews();
        }
        //2/ 设置图片
        if (itemViews == null) itemViews = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            // With no listener set, no item views are added at all, whatever the list holds.
            if(gridImageChildClickListener!=null){
                View itemView= gridImageChildClickListener.createItemView(getContext(),i);
                if(itemView!=null){
                    bindClickListeners(itemView, i);
                    addView(itemView,layoutParams);
                }else {
                    //如果item 没有重写
                    View view;
                    // Reuses the view cached at this index before inflating a new one, so repeated
                    // calls do not inflate again for indices already seen.
                    if (itemViews.size() > i) {
                        view = itemViews.get(i);
                    } else {
                        view = LayoutInflater.from(getContext()).inflate(R.layout.item_media_grid_layout, null);
                        itemViews.add(view);
                    }
                    //绑定事件
                    bindClickListeners(view, i);
                    ImageView imageView=view.findViewById(R.id.img);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageView logo = view.findViewById(R.id.logo);
                    logo.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.base_icon_video,null));
                    // mediaType 为 2 时显示视频角标
                    if(i<mediaList.size()&&mediaList.get(i).mediaType == 2){
                        logo.setVisibility(VISIBLE);
                    }else {
                        logo.setVisibility(GONE);
                    }
                    final int position=i;
                    ((ImageView)view.findViewById(R.id.iv_delete)).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gridImageChildClickListener.onItemDelete(position);
                        }
                    });
                    // Loading the image is left to the listener, which receives the ImageView, the
                    // index and the item's filePath.
                    gridImageChildClickListener.bindImage(imageView,i,mediaList.get(i).filePath);
                    // If onMeasure has not run yet, layoutParams is null and the add button's
                    // params are used instead, or params of the same size when there is no button.
                    if(layoutParams==null){
                        layoutParams=defButton!=null?defButton.getLayoutParams():new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
                    }
                    addView(view, layoutParams);
                }
            }
        }
        // The button goes after the items only while slots remain: 9 items with maxSize 9 leave no
        // button.
        if (maxSize > getChildCount() && mode == 10) addView(getDefButton());

    }


    
    /**
     * Remaining slots: maxSize minus the children, plus one once the add button exists, because
     * the button counts among the children.
     */
    public int getAvailableSize() {
        if (defButton == null) {
            int availableSize = maxSize - getChildCount();
            return availableSize;
        } else {
            int availableSize = maxSize - getChildCount() + 1;
            return availableSize;
        }
    }
    

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A lone child, such as the add button on an empty grid, spans the full width between the
        // margins and the full measured height rather than one cell.
        if (getChildCount() == 1) {
            View childOnlyOne = getChildAt(0);
            childOnlyOne.layout(this.margin, 0, this.getMeasuredWidth() - this.margin, this.getMeasuredHeight());
            return;
        }
        int index = 0;
        // Cell at row r and column c has left = margin + c * (viewSize + rowMargin) and top = r *
        // (viewSize + rowMargin); with viewSize 312, rowMargin 30 and margin 42, column 1 starts
        // at x 384 and row 1 at y 342.
        for (int rowIdx = 0; rowIdx < getRow(); rowIdx++) {
            for (int idx = 0; idx < columnCount; idx++) {
                int left = idx * viewSize + idx * rowMargin + margin;
                int top = rowIdx * viewSize + rowIdx * rowMargin;
                int right = left + viewSize;
                int bottom = top + viewSize;
                if (index < getChildCount()) {
                    getChildAt(index).layout(left, top, right, bottom);
                }
                index++;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the measured width first, which updateLayoutParams needs in order
        // to compute viewSize.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateLayoutParams();
        int width = getMeasuredWidth();
        int height = 0;
        if (getChildCount() > 0) {
            // A single child is measured at exactly the full width, and its height becomes the
            // grid's row height.
            if (getChildCount() == 1) {
                View childOnlyOne = getChildAt(0);
                int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                measureChild(childOnlyOne, childWidthSpec, heightMeasureSpec);
                height = childOnlyOne.getMeasuredHeight();
            } else {
                // Every child is measured, but the row height is taken from the last one, so the
                // grid relies on all cells being the same height.
                for (int i = 0; i < getChildCount(); i++) {
                    View childAt = getChildAt(i);
                    measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                    height = childAt.getMeasuredHeight();
                }
            }

        } 
        int row = getRow();
        // Example: 3 rows of 312 with rowMargin 30 give 936 + 60 = 996.
        int heights = height * row + (row > 1 ? (row - 1) * rowMargin : 0);
        setMeasuredDimension(width, heights);
    }


    /**
     * Only the adapter type is accepted here; a null argument removes the listener, after which
     * clicks are ignored.
     */
    public void setOnGridImageChildClickListenerAdapter(OnGridImageChildClickListenerAdapter listener) {
        this.gridImageChildClickListener = listener;
    }

    /**
     * The dp defaults are converted to pixels with the display metrics; in mode 10 the add button
     * is added right away, so an empty grid shows it before any list is set.
     */
    public TMediaGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arrays = context.obtainStyledAttributes(attrs,
                R.styleable.TMediaGridLayout, defStyleAttr, 0);

        columnCount = arrays.getInt(R.styleable.TMediaGridLayout_mgl_column, 3);
        maxSize = arrays.getInt(R.styleable.TMediaGridLayout_mgl_max_size, 9);
        mode = arrays.getInt(R.styleable.TMediaGridLayout_mgl_mode, 10);
        margin = (int) arrays.getDimension(R.styleable.TMediaGridLayout_mgl_margin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()));
        rowMargin = (int) arrays.getDimension(R.styleable.TMediaGridLayout_mgl_row_margin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));

        arrays.recycle();

        if (mode == 10) addView(getDefButton());
    }


}
