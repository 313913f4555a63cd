/*
 * Binds one picture of a gallery detail list into a zoomable PhotoView, loading its image URL with
 * the same error drawable as both placeholder and failure image. TPrettyDetailListAdapter
 * registers it as its only provider.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.TPrettyRecommandEntity;
import com.lorvelia.gallery.photoview.PhotoView;
import imageload.ImageLoader;

public class ImageDetailProvider extends BaseItemProvider<TPrettyRecommandEntity, BaseViewHolder> {
    private final Activity activity;

    public ImageDetailProvider(Activity activity) {
        this.activity=activity;
    }

    @Override
    public int viewType() {
        // Entities whose getItemType returns 0 are drawn by this provider.
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.image_detail_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TPrettyRecommandEntity entity, int position) {
        PhotoView view = holder.getView(R.id.photo_view);
        ImageLoader.with(activity).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error)
                .uri(entity.getImageUrl()).into(view);
    }
}
