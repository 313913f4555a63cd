/*
 * Binds sell goods rows for selection: a check icon chosen from the select manager, the title,
 * description, price and first image. Row taps are passed to the callback holder for the owning
 * screen to act on.
 */
package com.raltedex.module_merchant.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.shop.model.SellItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

import java.util.List;

public class MerchantLiveGoodsAdapter extends FSimpleRecyclerAdapter<SellItemModel>
{
    /**
     * The select manager is built over this adapter and switched to MULTI mode in the constructor.
     */
    private SelectManager<SellItemModel> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public MerchantLiveGoodsAdapter(Activity activity)
    {
        super(activity);
        mSelectManager.a(SelectManager.Mode.MULTI);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.merchant_item_live_goods;
    }

    public SelectManager<SellItemModel> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<SellItemModel> holder, int position, final SellItemModel model)
    {
        TextView tv_title = holder.findViewById(R.id.tv_title);
        TextView tv_desc = holder.findViewById(R.id.tv_desc);
        TextView tv_price = holder.findViewById(R.id.tv_price);
        ImageView iv_recommend = holder.findViewById(R.id.iv_recommend);
        ImageView iv_pic = holder.findViewById(R.id.iv_pic);

        // The icon is set in both branches on every bind, so a recycled row never keeps another
        // item's check state; it follows the result of a(model).
        if (mSelectManager.a(model))
        {
            iv_recommend.setImageResource(R.drawable.com_ic_check_hl);
        } else
        {
            iv_recommend.setImageResource(R.drawable.com_ic_check_nor);
        }
        tv_title.setText(model.getName());
        tv_desc.setText(model.getDescription());
        // Unlike the pushed goods rows, the price here uses the full-width yen sign with no space.
        tv_price.setText("￥" + model.getPrice());

        List<String> imgList = model.getImgs();
        // The image is loaded only when a first image exists. Otherwise iv_pic is cleared so a
        // recycled view shows no earlier picture.
        if (imgList != null && imgList.size() > 0)
        {
            ImageLoader.load(model.getImgs().get(0)).into(iv_pic);
        } else
        {
            iv_pic.setImageDrawable(null);
        }
        // The row listener only forwards the model and view; what a tap does is set by whoever
        // registers on the callback holder.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().a(model, v);
            }
        });
    }
}
