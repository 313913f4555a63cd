package com.lorvelia.housekeeper.video.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.housekeeper.R;

import java.util.List;

import imageload.ImageLoader;

/**
 * The picked pictures of a post, three to a row: each tile shows its picture with a delete button
 * (a child click on iv_delete); the add tile (a default item) shows its own art and no delete.
 */
public class NineGridPhotoPickAdapter extends BaseQuickAdapter<TImageInfo, BaseViewHolder> {

    public NineGridPhotoPickAdapter(@Nullable List<TImageInfo> data) {
        super(R.layout.video_item_publish_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TImageInfo item) {
        ImageView picture = helper.getView(R.id.iv_pic);
        if (item.isDefault()) {
            picture.setImageResource(item.getCoverResId());
            helper.setGone(R.id.iv_delete, false);
        } else {
            ImageLoader.with(mContext).load(item.getImgPath()).into(picture);
            helper.setGone(R.id.iv_delete, true);
            helper.addOnClickListener(R.id.iv_delete);
        }
    }
}
