package com.lorvelia.steward.react.module;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReactApplicationContext;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;

import app.pay.WechatPayment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A React page's payment through the app's payments: the page's pay refresh hears a paid order, not a cancelled one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class PayModuleTest {

    private static final String ORDER = "{\\\"appid\\\":\\\"wx1\\\",\\\"packageValue\\\":\\\"Sign=WXPay\\\","
            + "\\\"prepayId\\\":\\\"p1\\\",\\\"timeStamp\\\":\\\"1\\\",\\\"nonceStr\\\":\\\"n\\\","
            + "\\\"partnerId\\\":\\\"m1\\\",\\\"sign\\\":\\\"s\\\"}";

    @Test
    public void onlyAPaidOrderRefreshesThePage() {
        List<Object> refreshed = new ArrayList<>();
        ReactNativeDataHelper.getInstance().getReactNativeData().setPayRefreshCallBack(args -> refreshed.add(args[0]));
        TMainActivity host = Robolectric.buildActivity(TMainActivity.class).get();
        PayModule module = new PayModule(host, new ReactApplicationContext(RuntimeEnvironment.getApplication()));

        module.doPay("{\"payType\":2,\"token\":\"" + ORDER + "\"}");
        WechatPayment.dispatchResult(2);
        assertEquals(0, refreshed.size());

        module.doPay("{\"payType\":2,\"token\":\"" + ORDER + "\"}");
        WechatPayment.dispatchResult(0);
        assertEquals(1, refreshed.size());
        assertEquals(true, refreshed.get(0));
    }
}
