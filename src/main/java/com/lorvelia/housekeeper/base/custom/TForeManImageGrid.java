/*
 * Image grid of project pictures with narrower cells than the base grid's; it loads each cell's
 * thumbnail with ImageLoader and forwards cell taps to the listener set through setImageClick.
 */
package com.lorvelia.housekeeper.base.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.api.entity.project.TBasePic;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import imageload.ImageLoader;

import java.util.List;

public class TForeManImageGrid extends ImageGrid<TBasePic> {

    public TForeManImageGrid(Context context) {
        super(context);
    }

    @Override
    public void setDatas(List<TBasePic> items) {
        this.items = items;
        margin = DisplayUtils.dpToPx(12, getContext().getResources());
        // Takes 116 dp from the screen width before splitting it into three, instead of the base
        // 48 dp. Example: 1080 px at density 3 gives (1080 - 348) / 3 = 244 px per cell.
        itemWidth = ((int) DisplayUtils.getScreenSizeMap((Activity) getContext()).get("w") - DisplayUtils.dpToPx(116, getContext().getResources())) / 3;
        populateItems(items);
        bindItems();
    }

    public TForeManImageGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadImage(final ImageView imageView, final TBasePic item) {
        ImageLoader.with(getContext()).load
                (item.getThumUrl()).into(imageView);
    }

    public TForeManImageGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindItems() {
        for (final ImageView imageView : imageViews) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time and must be set by then; the index comes
                    // from the tag that populateItems stored.
                    imageClickListener.onImageClick(items, (Integer) imageView.getTag(R.id.tag), imageView, imageViews);
                }
            });
        }
    }

    public TForeManImageGrid(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
