/*
 * Fills each cell of a nine-image grid with its thumbnail after the base class has done its own
 * binding.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import imageload.ImageLoader;

public class NineGridImageAdapter extends TMUINineGridView.NineImageAdapter {

    public NineGridImageAdapter(TMUINineGridView nineGridView, @Nullable List<? extends TMUINineGridView.ImageInfo2> data) {
        super(nineGridView,data);
    }

    @Override
    public void bindView(@NonNull View view, int i, @NonNull TMUINineGridView.ImageInfo2 item) {
        // The base binding runs first, and the thumbnail load below runs after it.
        super.bindView(view, i, item);
        // Each cell layout must contain an image view with this id.
        ImageView imageView = view.findViewById(R.id.iv_image);
        // Loading is tied to the cell view. The same drawable serves as both placeholder and error
        // image, and the image is center-cropped with corner radius 6.
        ImageLoader.withView(view).load(item.getNineThumbUrl())
                .placeholder(R.drawable.bg_rounded_rect_small_default)
                .error(R.drawable.bg_rounded_rect_small_default)
                .radius(6)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(imageView);
    }
}
