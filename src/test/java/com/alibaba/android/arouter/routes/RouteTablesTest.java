package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.R;
import com.lorvelia.contact.activity.TContactDetailActivity;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.im.TSDKIMKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ARouter.init finds the route tables that the build registers: a route opens its screen with the extras given. */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void routeOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        ARouter.init(app);

        ARouter.getInstance().build("/cnts/frag_cnt_detail")
                .withString("supplierUserId", "u1").withBoolean("flag_has_msg", false).navigation(app);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TContactDetailActivity.class.getName(), intent.getComponent().getClassName());
        TContactDetailActivity page = Robolectric.buildActivity(TContactDetailActivity.class, intent).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.im_contact_send).getVisibility());
    }
}
