/*
 * Binds store goods rows with an image, name, description, price, a reverse position number and an
 * action button whose label and number visibility depend on mType. The row and the button have
 * separate targets: row taps go to the adapter's callback holder, and button taps go to the
 * OnGoodsActionListener if one is set.
 */
package com.raltedex.module_merchant.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.shop.model.App_shop_mystoreItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;

import java.util.List;

public class MerchantPushGoodsAdapter extends FSimpleRecyclerAdapter<App_shop_mystoreItemModel>
{
    /**
     * When 1, the position number is hidden and the button shows merchant_goods_text_3; any other
     * value, including the default 0, shows the number and merchant_goods_text_2.
     */
    private int                 mType;
    private OnGoodsActionListener mCallBack;

    public interface OnGoodsActionListener
    {
        void onGoodsAction(View v,App_shop_mystoreItemModel itemModel);
    }

    public void setCallBack(OnGoodsActionListener callBack)
    {
        mCallBack = callBack;
    }

    /**
     * Only rows bound afterwards use the new type, since no refresh is triggered here.
     */
    public void setType(int type)
    {
        mType = type;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.merchant_item_goods;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<App_shop_mystoreItemModel> holder, int position, final App_shop_mystoreItemModel model)
    {
        TextView tv_position = holder.findViewById(R.id.tv_position);
        ImageView iv_shop = holder.findViewById(R.id.iv_shop);
        TextView tv_goods = holder.findViewById(R.id.tv_shop);
        TextView tv_dec = holder.findViewById(R.id.tv_dec);
        TextView tv_price = holder.findViewById(R.id.tv_price);
        TextView tv_buy_or_push = holder.findViewById(R.id.tv_buy_or_push);

        List<String> imgUrlList = model.getImgs();
        // Without images the placeholder is set directly, so a recycled row shows no earlier
        // picture.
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
            iv_shop.setImageResource(R.drawable.bg_f5f7fa_3dp);
        }
        tv_goods.setText(model.getName());
        tv_dec.setText(model.getDescription());
        tv_price.setText("¥ " + model.getPrice());
        // Counted from the end: with 4 items, position 0 shows 4. The number is set even when the
        // branch below hides it.
        tv_position.setText(String.valueOf(getItemCount() - position));

        // Visibility is set in both branches so a recycled row takes the right state.
        if (mType == 1)
        {
            tv_position.setVisibility(View.GONE);
            tv_buy_or_push.setText(getContext().getString(R.string.merchant_goods_text_3));
        } else
        {
            tv_position.setVisibility(View.VISIBLE);
            tv_buy_or_push.setText(getContext().getString(R.string.merchant_goods_text_2));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().a(model,v);
            }
        });
        tv_buy_or_push.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With no listener set, the button tap is ignored.
                if (mCallBack == null)
                {
                    return;
                }
                mCallBack.onGoodsAction(v,model);
            }
        });

    }
}
