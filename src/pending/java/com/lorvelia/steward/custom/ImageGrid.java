/*
 * Abstract grid of up to nine square image views, laid out as horizontal rows inside this layout,
 * with subclasses deciding how each item is shown. setDatas derives the square size and gap from
 * the screen, then fillImages rebuilds the rows and calls bindImage for each cell, and finally
 * refreshViews lets the subclass update. imageViews and the item list are replaced on every fill,
 * so references to old views go stale after a refill. setDatas needs the view's context to be an
 * Activity because of the cast used to read the screen width.
 */
package com.lorvelia.steward.custom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvelia.emoji.R;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageGrid<T> extends LinearLayout {

    /**
     * Holds a copy of the last filled list, not the caller's list, once fillImages has run.
     */
    List<T> items;
    public int imageSize;
    int margin;
    public ImageView[] imageViews;
    public interface OnImageClickListener<T> {
        void onImageClick(List<T> selectedImages, int position, ImageView imageView, ImageView[] imageViews);
    }
    public OnImageClickListener<T> imageClick;

    public OnImageClickListener getImageClick() {
        return imageClick;
    }

    public void setImageClick(OnImageClickListener imageClick) {
        this.imageClick = imageClick;
    }

    public ImageGrid(Context context) {
        super(context);
    }

    public void setDatas(List<T> items) {
        this.items = items;
        margin = DisplayUtils.dpToPx(12, getContext().getResources());
        // Three squares share the screen width minus 48dp: a 1080px screen at density 3 gives
        // (1080 - 144) / 3 = 312px.
        imageSize = (((Integer) DisplayUtils.getScreenSizeMap((Activity) getContext()).get("w"))
                - DisplayUtils.dpToPx(48, getContext().getResources())) / 3;
        fillImages(items);
        refreshViews();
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

    public abstract void refreshViews();

    public void fillImages(List<T> datas) {
        items = new ArrayList<T>();
        items.addAll(datas);
        // Clears the old rows so repeated calls do not stack grids.
        removeAllViews();

        LinearLayout row1 = new LinearLayout(getContext());
        LinearLayout row2 = new LinearLayout(getContext());
        LinearLayout row3 = new LinearLayout(getContext());
        int count = items.size();
        // Items past the ninth stay in items but get no view.
        if (count > 9) {
            count = 9;
        }

        imageViews = new ImageView[count];

       List<ViewGroup> container = new ArrayList<ViewGroup>();
        // Exactly four passed items form a 2x2 grid; every other count fills rows of three.
        if (datas.size() == 4) {
            for (int i = 0; i < count; i++) {
                ImageView iv = new ImageView(getContext());
                iv.setBackgroundColor(getResources().getColor(R.color.main_line_color));
                iv.setTag(com.lorvelia.housekeeper.R.id.tag, i);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LayoutParams params = new LayoutParams(imageSize, imageSize);
                imageViews[i] = iv;
                // The second column gets margins on both sides, which spaces it from the first;
                // rows after the first get a top gap.
                if (i % 2 == 1) {
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                }
                if (i > 1) {
                    params.topMargin = margin;
                }
                iv.setLayoutParams(params);
                bindImage(iv, items.get(i));
                // Cells fill row1 and then row2; each row joins container only once, when it gets
                // its first cell.
                if (row1.getChildCount() < 2) {
                    row1.addView(iv);
                    if (!container.contains(row1))
                        container.add(row1);
                } else if (row2.getChildCount() < 2) {
                    row2.addView(iv);
                    if (!container.contains(row2))
                        container.add(row2);
                }
            }
        } else {
            for (int i = 0; i < count; i++) {
                ImageView iv = new ImageView(getContext());
                iv.setBackgroundColor(getResources().getColor(R.color.main_line_color));
                iv.setTag(com.lorvelia.housekeeper.R.id.tag, i);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LayoutParams params = new LayoutParams(imageSize, imageSize);
                imageViews[i] = iv;
                // The middle column of each row of three carries both side margins, which make the
                // two gaps between columns.
                if (i % 3 == 1) {
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                }
                if (i > 2) {
                    params.topMargin = margin;
                }
                iv.setLayoutParams(params);
                bindImage(iv, items.get(i));
                if (row1.getChildCount() < 3) {
                    row1.addView(iv);
                    if (!container.contains(row1))
                        container.add(row1);
                } else if (row2.getChildCount() < 3) {
                    row2.addView(iv);
                    if (!container.contains(row2))
                        container.add(row2);
                } else if (row3.getChildCount() < 3) {
                    row3.addView(iv);
                    if (!container.contains(row3))
                        container.add(row3);
                }
            }
        }
        // Rows are added in fill order, so an empty list leaves this layout with no children.
        for (ViewGroup viewGroup : container) {
            addView(viewGroup);
        }
    }

    /**
     * Called once for each shown cell, after its layout params and index tag are set.
     */
    abstract void bindImage(ImageView imageView, T t);
}
