package com.lorvelia.housekeeper.search.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.entity.user.UserInfo;
import com.lorvelia.housekeeper.base.application.initializer.PrivacyInitProject;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem;
import com.lorvelia.tally.TallyActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;
import testenv.FreshAppStart;

/**
 * A company user's route to the search result ("/search/result") with a word that the launch config sends straight to
 * a page: that page opens and the route to the result page ends there.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultRouterInterceptorTest {
    private ApiServer server;

    @After
    public void tearDown() {
        // The file cache outlives the test's application: later starts find no stored launch config.
        FileCache.getDefault().remove("base_config_StartUp");
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aConfiguredWordOpensItsPageAndEndsTheRouteToTheResults() throws Exception {
        File data = Files.createTempDirectory("direct").toFile();
        File config = new File(data, "cgi/gw/app/startUpConfig.json");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("{\"status\":200,\"result\":{\"dynamicConfig\":{\"searchDirectPage\":"
                + "[{\"keywords\":[\"报价\",\"套餐\"],\"router\":\"/tally/activity\"}]}}}").getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(data, System.out);
        server.pointHosts();
        Application app = RuntimeEnvironment.getApplication();
        FreshAppStart.initRouter(app);
        PrivacyInitProject.granted();
        waitFor(() -> CacheManager.getInstance().get("start_up") != null
                && ((ConfigStartUpItem) CacheManager.getInstance().getItem("start_up")).getLoadSucceeded());
        TUser user = new TUser();
        user.setUserId("9");
        user.token = "tok9";
        user.userInfo = new UserInfo();
        user.userInfo.authorIdentity = "2";
        FreshAppStart.signIn(user);

        CountDownLatch interrupted = new CountDownLatch(1);
        TRoute.go(null, "/search/result?searchText=报价", new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
            }

            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                interrupted.countDown();
            }
        });

        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TallyActivity.class.getName(), opened.getComponent().getClassName());
        waitFor(() -> interrupted.getCount() == 0);
    }
}
