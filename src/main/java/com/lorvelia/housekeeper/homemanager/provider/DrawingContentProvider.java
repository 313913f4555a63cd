/*
 * Binds one drawing file tile: a rounded cover image, a checkbox image that reflects the
 * selection, the file name, and a PDF badge. Clicks on the tile root are passed to the owning
 * adapter's child click listener.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.DrawingContentProviderBean;

import imageload.ImageLoader;

public class DrawingContentProvider extends BaseItemProvider<DrawingContentProviderBean, BaseViewHolder> {
    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_drawing_content;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DrawingContentProviderBean data, int position) {
        ImageLoader.with(mContext).load(data.getCoverPath()).roundCorners(8).into(baseViewHolder.getView(R.id.img_cover));
        // The drawable is chosen from isSelected on every bind, so a recycled tile shows the state
        // of the bean it currently holds.
        ImageLoader.with(mContext).load(data.isSelected ? R.drawable.hm_item_drawing_chebox_s : R.drawable.hm_item_drawing_chebox_n).into(baseViewHolder.getView(R.id.img_checkbox));

        baseViewHolder.setText(R.id.txt_name, data.getFileName());
        // In this adapter library, setGone shows the view when true and hides it when false, so
        // the checkbox appears only in manager status.
        baseViewHolder.setGone(R.id.img_checkbox,data.isManagerStatus);
        // drawingListItemBean is dereferenced here, so it must be non-null for every bean bound.
        baseViewHolder.setGone(R.id.img_pdf_logo,data.drawingListItemBean.isPdf());
        baseViewHolder.addOnClickListener(R.id.item_root_content);
    }

}
