package com.raltedex.module_merchant.appview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raltedex.live.R;
import com.raltedex.shop.model.ShopGoodsDetailModel;
import com.raltedex.shop.model.custommsg.CustomMsgShopPush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantGoodPushAppViewTest
{
    @Test
    public void showsThePushedGoodsOnceItsAnimationIsReady() throws Exception
    {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final MerchantGoodPushAppView view = new MerchantGoodPushAppView(activity, null);
        activity.setContentView(view);
        final View goods = view.findViewById(R.id.ll_merchant_goods);

        final ShopGoodsDetailModel sofa = new ShopGoodsDetailModel();
        sofa.setGoods_id("7");
        sofa.setName("Sofa");
        sofa.setPrice("99");
        final CustomMsgShopPush push = new CustomMsgShopPush();
        push.setGoods(sofa);
        view.showGoods(push, "42");

        // The push's animation is read off the main thread first.
        for (int i = 0; i < 1500 && goods.getVisibility() != View.VISIBLE; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, goods.getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_svga).getVisibility());
        assertEquals("Sofa", ((TextView) view.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("¥99", ((TextView) view.findViewById(R.id.tv_goods_prices)).getText().toString());

        // A later push shows at once, in place of the first.
        final ShopGoodsDetailModel lamp = new ShopGoodsDetailModel();
        lamp.setName("Lamp");
        lamp.setPrice("15");
        final CustomMsgShopPush next = new CustomMsgShopPush();
        next.setGoods(lamp);
        view.showGoods(next, "42");
        assertEquals("Lamp", ((TextView) view.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("¥15", ((TextView) view.findViewById(R.id.tv_goods_prices)).getText().toString());
    }
}
