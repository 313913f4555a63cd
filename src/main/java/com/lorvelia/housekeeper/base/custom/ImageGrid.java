/*
 * Abstract LinearLayout that lays out up to nine square image cells in rows, leaving image loading
 * and click wiring to subclasses. setDatas computes the cell size from the screen width, and
 * populateItems builds the cells and rows and calls loadImage for each. bindItems then runs
 * against the filled imageViews array. Exactly four items form a two-by-two grid; any other count
 * fills rows of three.
 */
package com.lorvelia.housekeeper.base.custom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageGrid<T> extends LinearLayout {
    public List<T> items;
    public ImageGridClickListener<T> imageClickListener;
    int margin;
    public int itemWidth;
    /**
     * Holds one entry per shown cell, in item order, rebuilt on every populateItems; its length is
     * the smaller of the item count and 9, and bindItems iterates over it.
     */
    public ImageView[] imageViews;

    public ImageGridClickListener getImageClick() {
        return imageClickListener;
    }

    public abstract void loadImage(final ImageView imageView, final T item);

    public abstract void bindItems();

    /**
     * The context must be an Activity, since the screen width is read through a cast. Example: on
     * a 1080 px wide screen at density 3, 48 dp is 144 px, so each cell is (1080 - 144) / 3 = 312
     * px and the margin is 36 px.
     */
    public void setDatas(List<T> items) {
        this.items = items;
        margin = DisplayUtils.dpToPx(12, getContext().getResources());
        itemWidth = ((int) DisplayUtils.getScreenSizeMap((Activity) getContext()).get("w") - DisplayUtils.dpToPx(16 * 3, getContext().getResources())) / 3;
        populateItems(items);
        bindItems();
    }

    public ImageGrid(Context context) {
        super(context);
    }

    public ImageGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageGrid(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void populateItems(List<T> items) {
        // The list is copied, so later changes to the caller's list do not reach the cells until
        // populateItems runs again; the copy also replaces the list setDatas stored.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        removeAllViews();
        LinearLayout topLinearLayout = new LinearLayout(getContext());
        LinearLayout centerLinearLayout = new LinearLayout(getContext());
        LinearLayout bottomLinearLayout = new LinearLayout(getContext());
        int length = this.items.size();
        // Items past the ninth stay in items but get no cell.
        if (length > 9) {
            length = 9;
        }
        imageViews = new ImageView[length];
        List<LinearLayout> rows = new ArrayList<LinearLayout>();
        // The check uses the full list size, so only exactly four items take the two-column path.
        if (items.size() == 4) {
            for (int i = 0; i < length; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setBackgroundColor(getResources().getColor(R.color.main_line_color));
                imageView.setTag(R.id.tag, i);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LayoutParams(itemWidth, itemWidth);
                imageViews[i] = imageView;
                // Only the middle column gets side margins, which separate it from its neighbours;
                // in the two-column case that is the second cell of each row.
                if (i % 2 == 1) {
                    lp.leftMargin = margin;
                    lp.rightMargin = margin;
                }
                // Cells from the second row on get a top margin; with four items that means cells
                // 2 and 3.
                if (i > 1) {
                    lp.topMargin = margin;
                }
                imageView.setLayoutParams(lp);
                loadImage(imageView, this.items.get(i));
                // With four items, the first two cells fill the top row and the last two fill the
                // centre row; the bottom row is unused.
                if (topLinearLayout.getChildCount() < 2) {
                    topLinearLayout.addView(imageView);
                    if (!rows.contains(topLinearLayout)) {
                        rows.add(topLinearLayout);
                    }
                } else {
                    if (centerLinearLayout.getChildCount() < 2) {
                        centerLinearLayout.addView(imageView);
                        if (!rows.contains(centerLinearLayout)) {
                            rows.add(centerLinearLayout);
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < length; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setBackgroundColor(getResources().getColor(R.color.main_line_color));
                imageView.setTag(R.id.tag, i);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LayoutParams lp = new LayoutParams(itemWidth, itemWidth);
                imageViews[i] = imageView;
                if (i % 3 == 1) {
                    lp.leftMargin = margin;
                    lp.rightMargin = margin;
                }
                if (i > 2) {
                    lp.topMargin = margin;
                }
                imageView.setLayoutParams(lp);
                loadImage(imageView, this.items.get(i));
                // Rows fill in order, three cells each: seven items give rows of 3, 3 and 1.
                if (topLinearLayout.getChildCount() < 3) {
                    topLinearLayout.addView(imageView);
                    if (!rows.contains(topLinearLayout)) {
                        rows.add(topLinearLayout);
                    }
                } else if (centerLinearLayout.getChildCount() < 3) {
                    centerLinearLayout.addView(imageView);
                    if (!rows.contains(centerLinearLayout)) {
                        rows.add(centerLinearLayout);
                    }
                } else if (bottomLinearLayout.getChildCount() < 3) {
                    bottomLinearLayout.addView(imageView);
                    if (!rows.contains(bottomLinearLayout)) {
                        rows.add(bottomLinearLayout);
                    }
                }

            }
        }
        // A row is added only once it holds a cell, so empty rows never reach the layout, and an
        // empty list leaves the grid with no children.
        for (LinearLayout linearLayout : rows) {
            addView(linearLayout);
        }
    }

    public void setImageClick(ImageGridClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * Receives the full item list, the tapped position and view, plus the whole cell array, so a
     * handler can reach any cell by position.
     */
    public interface ImageGridClickListener<T> {
        public void onImageClick(List<T> items, int position, ImageView clickView, ImageView[] imageViews);
    }

}
