/*
 * Binds products for sale in a merchant's store into rows showing the name, the price, a view
 * count and the first image as the cover. Tapping a row goes to the base adapter's item click
 * callback. The first bind of each model also reports an "appWidgetShow" exposure under the
 * "product_list" widget, carrying the item id and the bundle given to setEyePoint.
 */
package com.raltedex.shop.adapter.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageUtil;
import com.raltedex.shop.appview.TopRoundImageView;
import com.raltedex.shop.model.SellItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.lorvelia.tianeye.event.AppWidgetEvent;

/**
 * 商家店铺中的出售的商品列表
 */
public class StoreSellViewAdapter extends FSimpleRecyclerAdapter<SellItemModel> {


    public StoreSellViewAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.sell_item_good;
    }

    /**
     * Extra data attached to each exposure report. Set it before the list binds, because items
     * that have already been reported are not sent again with a later bundle.
     */
    Bundle eyePoint;

    public void setEyePoint(Bundle eyePoint) {
        this.eyePoint = eyePoint;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindData(FRecyclerViewHolder<SellItemModel> holder, int position, final SellItemModel model) {
        TextView mTvDesc = holder.findViewById(R.id.tv_desc);
        TextView mTvPrice = holder.findViewById(R.id.tv_price);
        TextView mTvKDCount = holder.findViewById(R.id.tv_kd_count);
        TopRoundImageView mTvSell = holder.findViewById(R.id.iv_sell);
        mTvDesc.setText(model.getName());
        mTvPrice.setText("¥ " + model.getPrice());
        // A null or empty seen count shows as "0" rather than a blank.
        mTvKDCount.setText(TextUtils.isEmpty(model.getHad_seen()) ? "0" : model.getHad_seen());
        // The first image is the cover; a null or empty list clears the view.
        if (model.getImgs() != null && model.getImgs().size() > 0) {
            ImageUtil.load(model.getImgs().get(0)).into(mTvSell);
        } else {
            mTvSell.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });

        // report the exposure only once per item
        if (!model.hasShow) {
            // The flag is set before reporting and lives on the model, so rebinding the same model
            // object, for example while scrolling, does not report it twice.
            model.hasShow = true;
            AppWidgetEvent.build("appWidgetShow")
                    .setWidgetUid("product_list")
                    .putString("commodity_id", model.getId())
                    .setBundle(eyePoint)
                    .report();
        }
    }
}
