/*
 * Binds a feed of cards of three types: goods (1), shop (2) and GuangGao (3). Each type gets its
 * own layout and its own handle method, which loads images and text from the bean's rows and
 * cardConfig. Every card, whatever its type, routes to cardConfig.url when tapped and reports a
 * click. A show event is reported the first time each bean is bound. Both reports read city name
 * and id by casting mContext, so the adapter must be created with a TMaterialH5IndexActivity as
 * its context.
 */
package com.lorvelia.housekeeper.material.rank.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexContentBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexReport;
import com.lorvelia.housekeeper.material.rank.ui.TMaterialH5IndexActivity;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import imageload.ImageLoader;

public class TMaterialH5IndexContentAdapter extends BaseMultiItemQuickAdapter<TMaterialH5IndexContentBean, BaseViewHolder> {

    /**
     * Radius used for the top-only rounding of goods and shop covers and the all-corner rounding
     * of the GuangGao image.
     */
    private static final int CORNER = 8;

    public TMaterialH5IndexContentAdapter(List<TMaterialH5IndexContentBean> data) {
        super(data);
        // Types start at 1; no layout is registered for type 0.
        addItemType(1, R.layout.item_material_h5_index_cotent_item_one);
        addItemType(2, R.layout.item_material_h5_index_cotent_item_two);
        addItemType(3, R.layout.item_material_h5_index_cotent_item_three);
    }

    @SuppressLint("SetTextI18n")
    private void handleContentGoods(BaseViewHolder holder, TMaterialH5IndexContentBean it) {
        // Rounds only the two top corners (8, 8, 0, 0) of the cover.
        ImageLoader.with(mContext).load(it.rows.imgUrlExt).roundCorners(CORNER, CORNER, 0, 0)
                .scaleType(TSDKScaleType.CenterCrop).error(R.drawable.default_pic_shape_r10)
                .into(holder.getView(R.id.brand_bg));

        ImageLoader.with(mContext).load(it.rows.cardConfig.shopLogoUrlExt).circleCrop()
                .error(R.drawable.default_pic_shape).into(holder.getView(R.id.brand_icon));

        ((TextView) holder.getView(R.id.content)).setText(it.rows.title);

        ((TextView) holder.getView(R.id.new_price)).setText("" + it.rows.cardConfig.price);

        ((TextView) holder.getView(R.id.brand_name)).setText(it.rows.cardConfig.shopName);
        final TextView tvOldPrice = holder.getView(R.id.old_price);
        // Strike-through is added to the existing paint flags so the others are kept.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.setText("" + it.rows.cardConfig.storePrice);
        // Example: price 99 with storePrice 99, or storePrice 0, hides the struck price and its
        // icon; storePrice 129 shows them. INVISIBLE keeps their space so the row layout stays the
        // same.
        if (it.rows.cardConfig.storePrice == 0 || it.rows.cardConfig.storePrice == it.rows.cardConfig.price) {
            tvOldPrice.setVisibility(View.INVISIBLE);
            holder.getView(R.id.price_old_icon).setVisibility(View.INVISIBLE);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
            holder.getView(R.id.price_old_icon).setVisibility(View.VISIBLE);
        }

        // Both badges are reset to GONE first so a recycled card does not keep the previous goods'
        // badges.
        holder.getView(R.id.hot).setVisibility(View.GONE);
        holder.getView(R.id.brand_hot).setVisibility(View.GONE);

        // Example: goodsType 1 shows both badges, 2 shows only hot, and 4 shows neither.
        if (it.rows.cardConfig.goodsType != 4) holder.getView(R.id.hot).setVisibility(View.VISIBLE);
        if (it.rows.cardConfig.goodsType == 1) holder.getView(R.id.brand_hot).setVisibility(View.VISIBLE);
    }

    /**
     * GuangGao cards show a single image with all four corners rounded.
     */
    private void handleContentGuangGao(BaseViewHolder holder, TMaterialH5IndexContentBean it) {
        ImageLoader.with(mContext).load(it.rows.imgUrlExt).radius(CORNER)
                .scaleType(TSDKScaleType.CenterCrop).error(R.drawable.default_pic_shape)
                .into(holder.getView(R.id.brand_bg));
    }

    /**
     * A shop card has a top-rounded cover, the category name, shop name and a circular shop logo.
     */
    private void handleContentShop(BaseViewHolder holder, TMaterialH5IndexContentBean it) {
        ImageLoader.with(mContext).load(it.rows.imgUrlExt).roundCorners(CORNER, CORNER, 0, 0)
                .scaleType(TSDKScaleType.CenterCrop).error(R.drawable.default_pic_shape)
                .into(holder.getView(R.id.brand_bg));
        ((TextView) holder.getView(R.id.brand_good_name)).setText(it.rows.cardConfig.categoryName);
        ((TextView) holder.getView(R.id.brand_name)).setText(it.rows.cardConfig.shopName);
        ImageLoader.with(mContext).load(it.rows.cardConfig.shopLogoUrlExt).circleCrop()
                .error(R.drawable.default_pic_shape).into(holder.getView(R.id.brand_icon));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMaterialH5IndexContentBean it) {
        // A type outside 1 to 3 fills no content but still gets the click listener and show report
        // below.
        if (holder.getItemViewType() == 1) {
            handleContentGoods(holder, it);
        } else if (holder.getItemViewType() == 2) {
            handleContentShop(holder, it);
        } else if (holder.getItemViewType() == 3) {
            handleContentGuangGao(holder, it);
        }

        holder.getView(R.id.content_root).setOnClickListener(v -> {
            // The route is opened before the click is reported; the index is read with
            // getLayoutPosition at tap time.
            TRoute.go(it.rows.cardConfig.url);
            TMaterialH5IndexReport.reportShowCardList(TMaterialH5IndexReport.CLICK,
                    ((TMaterialH5IndexActivity) mContext).currentCityName,
                    ((TMaterialH5IndexActivity) mContext).currentCityId, holder.getLayoutPosition(), it.rows.title);
        });
        // The flag is stored on the bean, so a card scrolled out and back reports its show event
        // only once.
        if (!it.report) {
            it.report = true;
            TMaterialH5IndexReport.reportShowCardList(TMaterialH5IndexReport.SHOW,
                    ((TMaterialH5IndexActivity) mContext).currentCityName,
                    ((TMaterialH5IndexActivity) mContext).currentCityId, holder.getLayoutPosition(), it.rows.title);
        }
    }

}
