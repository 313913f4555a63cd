/*
 * Binds pushed goods rows: the first image or a placeholder, the name, the price and a number
 * counted down from the list size, with row taps sent to the adapter's callback holder. The first
 * time each model is bound, it sends an appWidgetShow report for the product list.
 */
package com.raltedex.module_merchant.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live.report.ReportManager;
import com.raltedex.shop.model.App_shop_mystoreItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;

import java.util.List;

public class MerchantGoodsPushedAdapter extends FSimpleRecyclerAdapter<App_shop_mystoreItemModel>
{
    /**
     * Set by the user of the adapter and reported as page_refer_widget_uid; it stays null until
     * set.
     */
    public String   widgetUid;

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.merchant_item_goods_pushed;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<App_shop_mystoreItemModel> holder, int position, final App_shop_mystoreItemModel model)
    {
        TextView tv_position = holder.findViewById(R.id.tv_position);
        ImageView iv_shop = holder.findViewById(R.id.iv_shop);
        TextView tv_goods = holder.findViewById(R.id.tv_shop);
        TextView tv_price = holder.findViewById(R.id.tv_price);

        List<String> imgUrlList = model.getImgs();
        if (imgUrlList != null && imgUrlList.size() > 0)
        {
            ImageLoader.with(iv_shop.getContext())
                    .load(imgUrlList.get(0))
                    .placeholder(R.drawable.bg_f5f7fa_3dp)
                    .error(R.drawable.bg_f5f7fa_3dp)
                    .radius(3)
                    .scaleType(TSDKScaleType.CenterCrop)
                    .into(iv_shop);
        } else
        {
            // Without images the placeholder is set directly, so a recycled row shows no earlier
            // picture.
            iv_shop.setImageResource(R.drawable.bg_f5f7fa_3dp);
        }
        tv_goods.setText(model.getName());
        tv_price.setText("¥ " + model.getPrice());
        // Rows are numbered in reverse: with 5 items, position 0 shows 5 and position 4 shows 1.
        tv_position.setText(String.valueOf(getItemCount() - position));
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().a(model,v);
            }
        });
        // hasShow lives on the model, so rebinding or scrolling back doesn't report again;
        // widget_index is the 0-based position, not the number shown in the row.
        if (!model.hasShow)
        {
            model.hasShow = true;
            ReportManager.create("appWidgetShow","all_product_list")
                    .putString("page_refer_widget_uid",widgetUid)
                    .putInt("widget_index",position)
                    .putString("commodity_id",model.getGoods_id())
                    .report();
        }
    }
}
