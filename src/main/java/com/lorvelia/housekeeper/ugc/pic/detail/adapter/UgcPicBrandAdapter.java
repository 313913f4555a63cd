/*
 * Binds brand merchant beans into rows showing an avatar with identity badge info, a name and a
 * description. The first time each bean is bound, convert sends a brand show event with its
 * position, uid, name and description. A hasShow flag on the bean keeps the event from repeating.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

public class UgcPicBrandAdapter extends BaseQuickAdapter<TUgcPicDetail2.BrandMerchantsBean, BaseViewHolder> {


    public UgcPicBrandAdapter(List<TUgcPicDetail2.BrandMerchantsBean> items) {
        super(R.layout.ugc_pic_detial_item_child_brand, items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TUgcPicDetail2.BrandMerchantsBean item) {
        THeadView ivBrandAvatar = holder.getView(R.id.iv_brand_avatar);
        ivBrandAvatar.setHeadInfo(item.authorAvatar, item.identificationType, item.subCategory);
        holder.setText(R.id.tv_brand_name, item.authorName);
        holder.setText(R.id.tv_brand_desc, item.description);

        // The guard flag is stored on the bean rather than the row, so rebinding the same bean
        // after a scroll sends nothing. The index sent is the adapter position at the first bind.
        if(!item.hasShow){
          AppWidgetShowEvent.build().setWidgetUid("brand")
                    .setWidgetIndex(String.valueOf(holder.getAdapterPosition()))
                    .putString("cmp_id", item.uid)
                    .putString("cmp_name", item.authorName)
                    .putString("cmp_ptag", item.description).report();
            item.hasShow = true;
        }
    }


}
