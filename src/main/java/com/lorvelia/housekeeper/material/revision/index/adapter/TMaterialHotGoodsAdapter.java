/*
 * Fills each row of a single-type hot-goods list with a title, a brand label, a buy-source image,
 * a cover image and a price, and sends analytics events. convert reads everything from the bean's
 * rows object and sends an exposure event the first time that object is bound. It then splits the
 * price text into integer and decimal views. The exposure and click reporters send the same keys:
 * list uid, the current category from the index activity, a fixed type label, position, content id
 * and goods fields.
 */
package com.lorvelia.housekeeper.material.revision.index.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexHotGoodsBean;
import com.lorvelia.housekeeper.material.revision.index.ui.TMaterialIndexActivity;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class TMaterialHotGoodsAdapter extends BaseMultiItemQuickAdapter<TMaterialIndexHotGoodsBean, BaseViewHolder> {

    /**
     * Registers view type 0 as the only layout, so each bean must report type 0 to be shown with
     * the hot-goods row.
     */
    public TMaterialHotGoodsAdapter(List<TMaterialIndexHotGoodsBean> data) {
        super(data);
        addItemType(0, R.layout.item_material_new_index_content_hot);
    }

    /**
     * Sends an exposure event; convert calls it at most once per rows object because of the
     * isReport flag, so rebinding a recycled row does not report again.
     */
    private void reportContentShow(int index, int id, String material_title, String link_of_buying,String way_of_buying_name,String material_brand_name){
        AppWidgetShowEvent.build()
                .putString("widget_uid", "goods_list")
                .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                .putString("widget_type", "爆款好货")
                .putString("widget_tag", "")
                // 拓展参数
                .putInt("widget_index", index)
                .putInt("content_id", id)
                .putString("commodity_name", material_title)
                .putString("commodity_src", link_of_buying)
                .putString("commodity_channel", way_of_buying_name)
                .putString("commodity_title", material_brand_name)
                .report();
    }

    /**
     * Sends the same keys and values as reportContentShow, but as a click event; it is public, so
     * code outside the adapter can report a row click.
     */
    public void reportContentClick(int index, int id, String material_title, String link_of_buying,String way_of_buying_name,String material_brand_name){
        AppWidgetClickEvent.build()
                .putString("widget_uid", "goods_list")
                .putString("widget_target", TMaterialIndexActivity.getCategoryId(mContext))
                .putString("widget_type", "爆款好货")
                .putString("widget_tag", "")
                // 拓展参数
                .putInt("widget_index", index)
                .putInt("content_id", id)
                .putString("commodity_name", material_title)
                .putString("commodity_src", link_of_buying)
                .putString("commodity_channel", way_of_buying_name)
                .putString("commodity_title", material_brand_name)
                .report();
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TMaterialIndexHotGoodsBean item) {
        // All fields come from item.rows, and nothing checks it, so a null rows throws on the next
        // line.
        TMaterialIndexHotGoodsBean.Rows data = item.rows;
        String market_title = data.goodsName;
        TextView tv_main_title = helper.getView(R.id.main_title);
        tv_main_title.setText(market_title);
        String brand =data. brandName;
        TextView tv_brand = helper.getView(R.id.brand);
        tv_brand.setText("品牌：" + brand);

        String wayOfBuyingUrl = data.wayOfBuyingUrl;
        ImageLoader.with(mContext).load(wayOfBuyingUrl)
                .circleCrop()
                .scaleType(TSDKScaleType.CenterCrop)
                .placeholder(R.drawable.default_pic_shape)
                .into(helper.getView(R.id.buy_source));
        String coverUrl= data.coverUrl;
        ImageLoader.with(mContext).load(coverUrl)
                .roundCorner(6)
                .scaleType(TSDKScaleType.CenterCrop)
                .placeholder(R.drawable.default_pic_shape)
                .into(helper.getView(R.id.head_icon));
        // The flag is stored on the data object rather than the view, so each rows object is
        // reported once however often its row is rebound; helper.getPosition() supplies
        // widget_index.
        if(!data.isReport){
            data.isReport =true;
            reportContentShow(helper.getPosition(),data.id,data.goodsName,data.linkOfBuying,data.wayOfBuyingName,data.brandName);
        }
        TextView tv_sub_title = helper.getView(R.id.sub_title);
        TextView symbol=    helper.getView(R.id.price_icon);
        TextView deci_title = helper.getView(R.id.rest_title);

        // Both helper views are hidden at the start of every bind, so a recycled row that earlier
        // showed a split price shows neither view if this price cannot be split.
        symbol.setVisibility(View.INVISIBLE);
        deci_title.setVisibility(View.INVISIBLE);
        try {
            // split the price into integer and decimal parts; on failure show the raw text
            String price = data.goodsPricesStr;
            // Example: "¥12.50" becomes "12.50" and splits into ["12", "50"], shown as "12" plus
            // ".50". Any parts after the second, as in "1.2.3", are dropped. Text with no dot
            // gives one element, so replace[1] throws. A null price throws at replace.
            String[] replace = price.replace("¥","").split("\\.");
            symbol.setText("¥");

            tv_sub_title.setText(replace[0]);
            deci_title.setText("."+replace[1]);
            symbol.setVisibility(View.VISIBLE);
            deci_title.setVisibility(View.VISIBLE);

        }catch (Exception e){
            // Falls back to the unsplit text; the symbol and decimal views stay invisible because
            // the calls that would show them were never reached.
            tv_sub_title.setText(data.goodsPricesStr);
        }

    }
}
