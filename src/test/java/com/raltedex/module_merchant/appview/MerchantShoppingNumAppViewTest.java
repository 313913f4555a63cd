package com.raltedex.module_merchant.appview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_merchant.model.custommsg.MerchantCustomMsgShopping;
import com.raltedex.shop.model.custommsg.CustomMsgShopBuySuc;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.im.msg.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MerchantShoppingNumAppViewTest
{
    private static IMMessage message(FIMMsgData data)
    {
        return new IMMessage(new FIMConversation("room-1", FIMConversationType.Group), data, "server", 0);
    }

    @Test
    public void shoppingNoticeShowsThenHides()
    {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final MerchantShoppingNumAppView view = new MerchantShoppingNumAppView(activity, null);
        activity.setContentView(view);

        view.onReceiveMsg(message(new CustomMsgShopBuySuc()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, view.getVisibility());

        final MerchantCustomMsgShopping notice = new MerchantCustomMsgShopping();
        notice.setDesc("Lin is buying the lamp");
        view.onReceiveMsg(message(notice));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Lin is buying the lamp", ((TextView) view.findViewById(R.id.tv_dec)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.GONE, view.getVisibility());
    }
}
