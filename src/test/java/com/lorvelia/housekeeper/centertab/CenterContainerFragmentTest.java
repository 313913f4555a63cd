package com.lorvelia.housekeeper.centertab;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apiserver.ApiServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.web.THomeWebFragment;
import com.lorvelia.tianeye.Tianeye;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The centre tab (装修我家) shows the page that the bottom tabs' answer names for it, and that page, the booking
 * result, loads its result when it is first shown; without one it shows the home web page.
 */
@RunWith(RobolectricTestRunner.class)
public class CenterContainerFragmentTest {
    private ApiServer server;
    private File data;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("centre").toFile();
        answer(data, "cgi/gw/opts/app/getBottomTabs", "[{\"id\":1,\"title\":\"首页\",\"index\":0,\"route\":\"\"},"
                + "{\"id\":3,\"title\":\"装修我家\",\"index\":2,\"route\":\"to8to://tbtbuilder/dispatch/finish\"}]");
        answer(data, "cgi/tls/dispatch/finish", "{\"planStatus\":2,\"companyList\":[{\"companyId\":11,\"companyName\":\"安心家装\","
                + "\"groupId\":7001,\"designerCaseList\":[]},{\"companyId\":12,\"companyName\":\"美居设计\",\"groupId\":7002,"
                + "\"designerCaseList\":[]}],\"schemeListButtonMap\":{}}");
        server = ApiServer.start(data, System.out);
        server.pointHosts();
        ARouter.init(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) { // the main page reports its show
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void answer(File data, String path, String result) throws Exception {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"status\":200,\"result\":" + result + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theCentreTabShowsTheBookingResultThatItsRouteNames() throws Exception {
        TMainActivity main = Robolectric.buildActivity(TMainActivity.class).setup().get();
        main.findViewById(R.id.ttab_my_home).performClick();
        View root = main.getWindow().getDecorView();
        waitFor(() -> shows(root, "安心家装") && shows(root, "美居设计"));
    }

    @Test
    public void withoutAPageNamedForItTheCentreTabLoadsTheHomeWebPage() throws Exception {
        answer(data, "cgi/gw/opts/app/getBottomTabs", "[]");
        TMainActivity main = Robolectric.buildActivity(TMainActivity.class).setup().get();
        main.findViewById(R.id.ttab_my_home).performClick();
        // no entrance of the page's config names a page: the default one on the napp host
        waitFor(() -> String.valueOf(loadedPage(main)).startsWith(server.url() + "napp/muwf/pages/onlinetool/index.html?"));
    }

    private static String loadedPage(TMainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CenterContainerFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    WebView web = page instanceof THomeWebFragment ? webView(page.getView()) : null;
                    if (web != null) return shadowOf(web).getLastLoadedUrl();
                }
            }
        }
        return null;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = webView(((ViewGroup) view).getChildAt(i));
            if (web != null) return web;
        }
        return null;
    }
}
