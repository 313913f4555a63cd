/*
 * Deprecated view group that lays out image thumbnails as a grid of fixed-size square cells,
 * optionally ending with an add button, and sets its own height from the number of rows.
 * setImageUrls rebuilds the children from a URL list, reusing ImageViews cached in childViews, and
 * stops attaching once maxSize children exist. onLayout computes rowCount from the current child
 * count, and a one-shot pre-draw listener then writes the grid height into the layout params.
 * Taps, long presses and add-button clicks go to an optional OnGridImageChildClickListener.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.R;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TGridImageView extends ViewGroup {

    private final Context context;
    private final int columnCount;
    private final int maxSize;
    private final int viewSize;
    private final int rowMargin;
    /**
     * -1 means no add-button drawable was given, and then the add button is never shown.
     */
    private final int addButtonBackground;
    private final int childBackground;
    private final LayoutParams layoutParams;
    /**
     * Set only in onLayout, so it reflects the children present at the last layout pass. The
     * pre-draw listener reads it.
     */
    private int rowCount;
    /**
     * Grows to the longest URL list seen and is reused, so views are not recreated on each update.
     */
    private List<ImageView> childViews;
    private OnGridImageChildClickListener listener;
    private ImageView defButton;

    public TGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TGridImageView,
                defStyleAttr, 0);

        // Defaults are 3 columns, 9 items, 60 dp cells and 5 dp gaps. The same gap separates both
        // rows and columns.
        columnCount = array.getInt(R.styleable.TGridImageView_gi_column, 3);
        maxSize = array.getInt(R.styleable.TGridImageView_gi_max_size, 9);
        viewSize = (int) array.getDimension(R.styleable.TGridImageView_gi_view_size,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        60,
                        getResources().getDisplayMetrics()
                )
        );
        rowMargin = (int) array.getDimension(R.styleable.TGridImageView_gi_row_margin,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5,
                        getResources().getDisplayMetrics()
                )
        );
        addButtonBackground = array.getResourceId(R.styleable.TGridImageView_gi_add_button_background,
                -1
        );
        childBackground = array.getColor(R.styleable.TGridImageView_gi_child_background, -1);
        array.recycle();
        // One shared LayoutParams object goes to every child and the add button, so every cell is
        // viewSize square.
        layoutParams = new LayoutParams(viewSize, viewSize);
        if (addButtonBackground != -1) {
            addView(getDefButton());
            updateHeightOnPreDraw();
        }
    }

    private ImageView getDefButton() {
        // Created once and reused, which lets getAvailableSize check whether this same instance is
        // attached.
        if (defButton == null) {
            defButton = new ImageView(getContext());
            defButton.setLayoutParams(layoutParams);
            defButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
            defButton.setBackgroundResource(addButtonBackground);
            defButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddButtonClick();
                    }
                }
            });
        }

        return defButton;
    }

    public void setImageUrls(final List<String> imageUrls) {
        // For a null or empty list, only the add button is added back, if configured and maxSize
        // is above zero.
        if (imageUrls == null || imageUrls.size() <= 0) {
            removeAllViews();
            if (addButtonBackground != -1 && maxSize > getChildCount()) {
                addView(getDefButton());
            }
            updateHeightOnPreDraw();
            return;
        }
        // Cached ImageViews must be detached before they can be added again, since addView rejects
        // a view that already has a parent.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (childViews == null) {
            childViews = new ArrayList<>();
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            // Captured per iteration so each listener reports its own index.
            final int position = i;
            final ImageView view;
            if (childViews.size() > i) {
                view = childViews.get(i);
            } else {
                view = new ImageView(getContext());
                childViews.add(view);
            }
            view.setLayoutParams(layoutParams);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundColor(childBackground);
            ImageLoader.with(context)
                       .placeholder(R.drawable.default_pic_shape)
                       .load(imageUrls.get(i))
                       .into(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener takes priority. Without one, taps fall back to onImageClick with
                    // the full URL list.
                    if (listener != null) {
                        listener.onItemClick(position);
                    } else {
                        onImageClick(imageUrls, position, view);
                    }
                }
            });
            view.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Without a listener the long press returns false, so it is not consumed.
                    if (listener != null) {
                        listener.onItemLongClick(position);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            // Caps attached children at maxSize. URLs past the cap still configure a cached view
            // and start a load, but those views are never attached.
            if (maxSize > getChildCount()) {
                this.addView(view);
            }
        }
        // The add button appears only when room is left, so a full grid shows none.
        if (addButtonBackground != -1 && maxSize > getChildCount()) {
            addView(getDefButton());
        }
        updateHeightOnPreDraw();
    }

    public void onImageClick(List<String> urls, int position, final ImageView view) {
        String imageUrls = new Gson().toJson(urls);
    }

    /**
     * The listener removes itself on the first pre-draw, so each call adjusts the height once.
     * Returning false cancels that frame so the new height is laid out first. Example: 4 children
     * in 3 columns give rowCount 2 and a height of 2*viewSize + rowMargin.
     */
    public void updateHeightOnPreDraw() {
        final TGridImageView gridView = this;

        getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                gridView.getViewTreeObserver().removeOnPreDrawListener(this);

                                ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.height =
                                            rowCount * viewSize
                                                    + (rowCount - 1) * rowMargin;
                                    gridView.setLayoutParams(layoutParams);
                                }
                                return false;
                            }
                        }
                );
    }

    public int getAvailableSize() {
        // When the add button is attached it fills a child slot without being an image, so one
        // slot is added back. Example: maxSize 9 with 4 images plus the button gives 9 - 5 + 1 =
        // 5.
        return defButton == null || defButton.getParent() != this ? maxSize - getChildCount()
                : maxSize - getChildCount() + 1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Ceiling division: 7 children in 3 columns give 2 + 1 = 3 rows.
        rowCount = childCount / columnCount + (childCount % columnCount == 0 ? 0 : 1);
        int index = 0;

        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                // Cells run left to right, then top to bottom, from the group's own origin with
                // padding ignored. Slots past the last child in a partial row are skipped by the
                // index check.
                int left = j * viewSize + j * rowMargin;
                int top = i * viewSize + i * rowMargin;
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
        // The group's own size comes from the standard View measure. Children are measured so they
        // have sizes before onLayout places them in fixed cells.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setOnGridImageChildClickListener(OnGridImageChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnGridImageChildClickListener {
        void onAddButtonClick();

        void onItemClick(int position);

        /**
         * Default no-op, so implementers need only the add and tap callbacks.
         */
        default void onItemLongClick(int position) {
        }
    }

}
