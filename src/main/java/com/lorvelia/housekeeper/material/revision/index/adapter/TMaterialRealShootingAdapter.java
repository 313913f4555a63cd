/*
 * Binds real-shot cards: each item's rootBean supplies a cover image, a circular bottom image with
 * its own placeholder, a circular sub icon and a subtitle text.
 */
package com.lorvelia.housekeeper.material.revision.index.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialRealShootingBean;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import imageload.ImageLoader;

public class TMaterialRealShootingAdapter extends BaseMultiItemQuickAdapter<TMaterialRealShootingBean, BaseViewHolder> {
    public TMaterialRealShootingAdapter(List<TMaterialRealShootingBean> data) {
        super(data);
        addItemType(0, R.layout.item_material_real_shotting);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TMaterialRealShootingBean item) {
        // rootBean, its cover and its bottom are used without null checks, so if any of them is
        // null, binding throws.
        TMaterialRealShootingBean.RootBean data = item.rootBean;
        // The cover gets radius 6 for the first two of the four corner arguments and 0 for the
        // other two.
        ImageLoader.with(mContext)
                        .load(data.cover.imgUrl)
                        .roundCorners(6,6,0,0)
                        .scaleType(TSDKScaleType.CenterCrop)
                        .placeholder(R.drawable.default_pic_shape)
                        .into(helper.getView(R.id.shoot_icon));
        ImageLoader.with(mContext).load(data.bottom.imgUrl)
                .circleCrop()
                .scaleType(TSDKScaleType.CenterCrop)
                .placeholder(R.drawable.icon_rabbit)
                .into(helper.getView(R.id.main_title));
        // Unlike the two images above, the sub icon sets no placeholder.
        ImageLoader.with(mContext).load(data.bottom.subIcon)
                .circleCrop()
                .scaleType(TSDKScaleType.CenterCrop)
                .into(helper.getView(R.id.sub_icon));
        TextView tv_sub_title = helper.getView(R.id.sub_title);
        tv_sub_title.setText(data.bottom.title);

    }
}
