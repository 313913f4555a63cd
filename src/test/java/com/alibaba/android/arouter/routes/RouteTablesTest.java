package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.R;
import com.lorvelia.contact.activity.TContactDetailActivity;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleCenterFragment;
import com.lorvelia.housekeeper.newhome.TLiveDeviceActivity;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.splash.TSplashIndexActivity;
import com.lorvelia.housekeeper.subject.TBigSubjectDetailActivity;
import com.lorvelia.housekeeper.subject.TSubjectDetailActivity;
import com.lorvelia.housekeeper.video.ui.TLearnVideoFragment;
import com.lorvelia.housekeeper.video.ui.TLearnVideoManagerFragment;
import com.lorvelia.im.TSDKIMKit;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ARouter.init finds the route tables that the build registers: a route opens its screen with the extras given. */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void routeOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        ARouter.init(app);

        ARouter.getInstance().build("/cnts/frag_cnt_detail")
                .withString("supplierUserId", "u1").withBoolean("flag_has_msg", false).navigation(app);

        Intent intent = started(app);
        assertEquals(TContactDetailActivity.class.getName(), intent.getComponent().getClassName());
        TContactDetailActivity page = Robolectric.buildActivity(TContactDetailActivity.class, intent).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.im_contact_send).getVisibility());
    }

    @Test
    public void aGroupWhoseRootTableWaitsIsFoundByItsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);

        ARouter.getInstance().build("/search/mainsearch").navigation(app);

        assertEquals(TSearchActivity.class.getName(), started(app).getComponent().getClassName());
    }

    @Test
    public void eachScreenAndPageIsFoundByTheRouteItDeclares() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Map<String, Class<?>> declared = Map.of("/subject/detail/act", TSubjectDetailActivity.class,
                "/subject/big/detail/act", TBigSubjectDetailActivity.class, "/app/splash/index", TSplashIndexActivity.class,
                "/locale/detail/fragment", TLocaleCenterFragment.class, "/video/learn/fm", TLearnVideoFragment.class,
                "/video/learn_manager/fm", TLearnVideoManagerFragment.class, "/myhome/liveDevice", TLiveDeviceActivity.class);
        for (Map.Entry<String, Class<?>> route : declared.entrySet()) {
            Postcard card = ARouter.getInstance().build(route.getKey());
            LogisticsCenter.completion(card);
            assertEquals(route.getKey(), route.getValue(), card.getDestination());
        }
    }

    /** The route's interceptors run on ARouter's own threads, then the screen starts on the main thread. */
    private static Intent started(Application app) throws InterruptedException {
        Intent intent = null;
        for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }
}
