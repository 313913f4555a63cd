package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.raltedex.module_merchant.activity.MerchantLiveGoodsActivity;

import app.live.merchant.event.GoodsSelectedEvent;
import com.raltedex.shop.model.SellItemModel;
import lib.event.bus.core.EventSubscriber;

/**
 * What the small-video screens ask of other modules; DEFAULT picks goods with the merchant's goods screen.
 */
public interface StreamHelper
{
    interface GoodsSelectListener
    {
        void onSelect(String goodsId, String goodsName, int goodType);
    }

    void selectGoods(Activity activity, GoodsSelectListener listener);

    StreamHelper DEFAULT = new StreamHelper()
    {
        /**
         * Opens the goods screen; the first of the goods picked there is told to the listener, once.
         */
        @Override
        public void selectGoods(Activity activity, final GoodsSelectListener listener)
        {
            new EventSubscriber<GoodsSelectedEvent>()
            {
                @Override
                public void onEvent(GoodsSelectedEvent event)
                {
                    unregister();
                    if (event.selectedGoods != null && !event.selectedGoods.isEmpty())
                    {
                        final SellItemModel goods = event.selectedGoods.get(0);
                        listener.onSelect(goods.getId(), goods.getName(), goods.getGoods_type());
                    }
                }
            }.register(activity);
            MerchantLiveGoodsActivity.start(activity, null);
        }
    };
}
