package com.lorvelia.housekeeper.base.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.jsbridge.JsBridgeInstance;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.entity.TWxData;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.module.login.utils.ModuleLoginUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.ShareHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import com.lorvelia.api.network.CommonParams;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.bridge.WebBridge;
import app.lib.event.bus.EventDispatcher;
import apiserver.ApiServer;
import app.location.LocationManager2;
import app.toolkit.AppContext;
import common.PreferenceStore;
import testenv.FreshAppStart;
import userstatus.UserStatusListener;

/**
 * The web screen, opened by its route as the app opens it, loads its page; the page's calls through the
 * "T8TJSbridge" interface reach the registered method, and a call with a callback is answered in
 * the page.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: the app's start, run by an earlier test, leaves the default city in static state (a web screen then locates first).
@org.robolectric.annotation.Config(instrumentedPackages = "com.lorvelia.housekeeper.base.web")
public class TWebActivityTest {

    private static final String PAGE = "file:///android_asset/web_test.html?to8toWeb=1";

    @Test
    public void aPageCallsTheBridgeAndGetsItsAnswer() throws Exception {
        // The app's start in an earlier test leaves the default city in the public params, which has a web screen locate first.
        startApp();
        TRoute.obtain("/base/web/collect/detail").withString("url", PAGE).navigation(RuntimeEnvironment.getApplication());
        Intent intent = started();
        assertEquals(TWebCollectDetailActivity.class.getName(), intent.getComponent().getClassName());
        TWebActivity screen = Robolectric.buildActivity(TWebCollectDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowWebView page = shadowOf((WebView) screen.getWebView().getView());
        // The app's own page is loaded with the public params, then the bridge's config script.
        assertTrue(screen.url, screen.url.startsWith(PAGE + "&"));
        assertEquals("javascript:window.KKJSBridgeConfig = {ajaxHook:true};", page.getLastLoadedUrl());
        JsBridgeInstance bridge = (JsBridgeInstance) page.getJavascriptInterface("T8TJSbridge");

        bridge.postMessage("{\"method\":\"navigation.setNavigationBar\",\"params\":{\"title\":\"报价\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("报价", screen.mWebToolBarView.getTvLeft().getText().toString());

        bridge.postMessage("{\"method\":\"device.checkNetWork\",\"callback\":\"onNet\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, answer(page, "onNet").getInt("status"));

        // A method that no handler takes is answered "not found".
        bridge.postMessage("{\"method\":\"biz.noSuchMethod\",\"callback\":\"onMissing\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(404, answer(page, "onMissing").getInt("status"));
    }

    @Test
    public void theShopItemRouteShowsTheGivenPage() throws Exception {
        startApp();
        TRoute.obtain("/fan/itemdetail").withString("url", PAGE).navigation(RuntimeEnvironment.getApplication());
        Intent intent = started();
        assertEquals(TFanWItemDetailActivity.class.getName(), intent.getComponent().getClassName());
        TWebActivity screen = Robolectric.buildActivity(TFanWItemDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.url, screen.url.startsWith(PAGE + "&"));
    }

    @Test
    public void aPageWithAnAi3DPictureOpensWithItsPreview() throws Exception {
        startApp();
        TRoute.obtain("/fan/itemdetail").withString("url", PAGE + "&TImAI3DPicId=5").navigation(RuntimeEnvironment.getApplication());
        TWebActivity screen = Robolectric.buildActivity(TFanWItemDetailActivity.class, started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, screen.tImAI3DLargeImgPreviewView.getVisibility());
    }

    @Test
    public void aPageOpenedOnTheDefaultCityLoadsOnceLocatingAnswers() throws Exception {
        startApp();
        CommonParams.setPublicParam("cityId", "2013");
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.66);
        fix.setLongitude(104.06);
        fix.setAddr(new Address.Builder().city("成都市").build());
        LocationClient.setFix(fix);
        PreferenceStore.getDefault().putLong(LocationManager2.STANDARD_CITY_ID_PREFIX + "成都", 510100L);
        try {
            TRoute.obtain("/base/web/collect/detail").withString("url", PAGE).navigation(RuntimeEnvironment.getApplication());
            TWebActivity screen = Robolectric.buildActivity(TWebCollectDetailActivity.class, started()).setup().get();
            // the screen waits for a fix before it makes its web view and loads the page
            for (long end = System.currentTimeMillis() + 10_000; screen.getWebView() == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(screen.url, screen.getWebView() != null && screen.url.startsWith(PAGE + "&"));
        } finally {
            LocationClient.setFix(null);
        }
    }

    @Test
    public void theLoginBridgeGivesTheSignedInAccountToAPageOnTheAppsOwnHost() throws Exception {
        TWebActivity screen = signedInScreen();
        ShadowWebView page = shadowOf((WebView) screen.getWebView().getView());
        screen.getWebView().loadUrl("https://m.to8to.com/quote.html");
        ((WebBridge.JsInterface) page.getJavascriptInterface("android")).goLogin("onAccount");
        shadowOf(Looper.getMainLooper()).idle();
        String js = page.getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:onAccount('{") && js.contains("\"uid\":\"42\""));
    }

    @Test
    public void theLoginBridgeGivesAPageOnAnotherHostNoAccount() throws Exception {
        TWebActivity screen = signedInScreen();
        ShadowWebView page = shadowOf((WebView) screen.getWebView().getView());
        // A link has led from the app's page to a page elsewhere, which asks for the account.
        screen.getWebView().loadUrl("https://www.example.com/news.html");
        ((WebBridge.JsInterface) page.getJavascriptInterface("android")).goLogin("onAccount");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.example.com/news.html", page.getLastLoadedUrl());
    }

    @Test
    public void theLoginBridgeReloadsTheSignedInUsersPage() throws Exception {
        TWebActivity screen = signedInScreen();
        ShadowWebView page = shadowOf((WebView) screen.getWebView().getView());
        ((WebBridge.JsInterface) page.getJavascriptInterface("android")).androidLogin();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShareHelper.appendUid(screen.url), page.getLastLoadedUrl());
    }

    @Test
    public void aSignedInUserBindsTheWeChatAccountThatWeChatGivesBack() throws Exception {
        File data = Files.createTempDirectory("wxbind").toFile();
        File answer = new File(data, "cgi/wxs/user/save.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), "{\"status\":200,\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        ApiServer server = ApiServer.start(data, System.out);
        try {
            server.pointHosts();
            TWebActivity screen = signedInScreen();
            ShadowWebView page = shadowOf((WebView) screen.getWebView().getView());
            JsBridgeInstance bridge = (JsBridgeInstance) page.getJavascriptInterface("T8TJSbridge");
            bridge.postMessage("{\"method\":\"biz.wechat\",\"callback\":\"onBind\"}");
            shadowOf(Looper.getMainLooper()).idle();
            // WeChat's answer to its sign-in reaches the screen as an event.
            EventDispatcher.getDefault().post(new TWxData("o9", "u9"));
            for (long end = System.currentTimeMillis() + 10_000; !page.getLastLoadedUrl().startsWith("javascript:onBind(")
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, answer(page, "onBind").getJSONObject("data").getInt("result"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSignedInUsersCollectIsMadeAtOnce() throws Exception {
        File data = Files.createTempDirectory("collect").toFile();
        File answer = new File(data, "cgi/ics/interaction/objectCancelCollect.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), "{\"status\":200,\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        ApiServer server = ApiServer.start(data, System.out);
        try {
            server.pointHosts();
            TWebActivity screen = signedInScreen();
            ShadowWebView page = shadowOf((WebView) screen.getWebView().getView());
            ((WebBridge.JsInterface) page.getJavascriptInterface("android")).androidFun(
                    "{\"type\":107,\"data\":{\"operate\":0,\"objectId\":5,\"moduleCode\":\"topic\",\"callback\":\"onCollect\"}}");
            for (long end = System.currentTimeMillis() + 10_000; !page.getLastLoadedUrl().startsWith("javascript:onCollect(")
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(answer(page, "onCollect").getBoolean("state"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theLoginReloadBridgeReloadsThePageAtOnceForAUserSignedInSinceItOpened() throws Exception {
        startApp();
        TWebActivity screen = screen(PAGE);
        FreshAppStart.signIn(user());
        ShadowWebView page = shadowOf((WebView) screen.getWebView().getView());
        ((WebBridge.JsInterface) page.getJavascriptInterface("android")).androidFun("{\"type\":101,\"data\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().endsWith("&accountId=7"));
    }

    @Test
    public void theLoginReloadBridgeAnswersASignedOutUsersPageOnceTheLoginPageSignsIn() throws Exception {
        startApp();
        TWebActivity screen = screen(PAGE);
        ShadowWebView page = shadowOf((WebView) screen.getWebView().getView());
        ((WebBridge.JsInterface) page.getJavascriptInterface("android")).androidFun(
                "{\"type\":101,\"data\":{\"channel\":10,\"callback\":\"onLogin\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The login page signs the user in.
        loginReceiverOnThisApp();
        FreshAppStart.signIn(user());
        TUserStatusReceiverHelper.getInstance().sendSignIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:onLogin()", page.getLastLoadedUrl());
    }

    @Test
    public void aSignedInUsersPageLoadsTheLoginLinkItself() throws Exception {
        WebView page = (WebView) signedInScreen("https://m.to8to.com/quote.html").getWebView().getView();
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://m.homeapp.example/common/login"));
        // The points mall's page (on a host outside the trusted list: it asks for the app's parameters) has its own client.
        WebView mall = (WebView) signedInScreen("https://api.homeapp.example/duiba/mall.html?to8toWeb=1").getWebView().getView();
        assertFalse(shadowOf(mall).getWebViewClient().shouldOverrideUrlLoading(mall, "https://m.housekeeper.example/common/login"));
    }

    @Test
    public void aSignedInUserCollectsThePageWithTheCollectButtonAtOnce() throws Exception {
        TWebCollectDetailActivity screen = (TWebCollectDetailActivity) signedInScreen();
        // past the button's double-click window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.mWebToolBarView.getIvRight2().performClick();
        assertEquals(1, screen.mCollectFlag);
    }

    private static TWebActivity signedInScreen() throws Exception {
        return signedInScreen(PAGE);
    }

    private static TUser user() {
        TUser user = new TUser();
        user.setUserId("42");
        user.accountId = "7";
        user.token = "token42";
        return user;
    }

    private static TWebActivity signedInScreen(String url) throws Exception {
        startApp();
        FreshAppStart.signIn(user());
        return screen(url);
    }

    private static TWebActivity screen(String url) throws Exception {
        TRoute.obtain("/base/web/collect/detail").withString("url", url).navigation(RuntimeEnvironment.getApplication());
        TWebActivity screen = Robolectric.buildActivity(TWebCollectDetailActivity.class, started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The login module's receiver, which hands the sign-in to the listener of the login page's caller, registered with
     * the application of the first test that used it: it listens on this test's application now.
     */
    private static void loginReceiverOnThisApp() {
        ModuleLoginUserStatusReceiverHelper receiver = ModuleLoginUserStatusReceiverHelper.getInstance();
        ReflectionHelpers.setField(receiver, "localBroadcastManager", null);
        receiver.addOnUserStatusListener3(new UserStatusListener() {
        });
    }

    private static void startApp() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(CommonParams.class, "publicParams")).clear();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** The route's interceptors run on ARouter's own threads, then the screen starts on the main thread. */
    private static Intent started() throws InterruptedException {
        Intent intent = null;
        for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** The answer that the bridge last ran in the page for the callback of this name. */
    private static JSONObject answer(ShadowWebView page, String callback) throws Exception {
        String js = page.getLastLoadedUrl();
        String prefix = "javascript:" + callback + "(";
        assertTrue(js, js.startsWith(prefix));
        String quoted = js.substring(prefix.length(), js.length() - 1);
        return new JSONObject(new JSONObject("{\"a\":" + quoted + "}").getString("a"));
    }
}
