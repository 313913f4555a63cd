/*
 * Base class for supplying images to a TNineGridView. Subclasses create each cell's view and bind
 * an image to it, and may opt into click handling, which is off by default.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.content.Context;
import android.view.View;

import com.lorvelia.housekeeper.diary.entity.TImageInfo;
import com.lorvelia.housekeeper.diary.ui.custom.TNineGridView;

import java.io.Serializable;
import java.util.List;

public abstract class TNineGridViewAdapter implements Serializable {
    protected Context context;
    private List<TImageInfo> imageInfo;

    protected TNineGridViewAdapter(Context context, List<TImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<TImageInfo> getImageInfo() {
        return this.imageInfo;
    }

    public int getImageSize() {
        // A null list counts as zero images.
        return this.imageInfo == null ? 0 : this.imageInfo.size();
    }

    public void setImageInfoList(List<TImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public abstract View generateItemView(Context context);

    public abstract void onBindView(View itemView, int position, TImageInfo imageInfo);

    /**
     * Returns false unless overridden; onImageItemClick does nothing by default.
     */
    public boolean isItemCanClick() {
        return false;
    }

    public void onImageItemClick(Context context, TNineGridView nineGridView, int index, List<TImageInfo> imageInfos) {

    }
}
