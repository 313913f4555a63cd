package com.lorvelia.housekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import apiserver.ApiServer;

import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.comm.config.GuideConfigManager;
import com.lorvelia.housekeeper.base.custom.ttab.TTabItem;
import com.lorvelia.housekeeper.index.home.planB.THomePlanBContainer;
import com.lorvelia.housekeeper.base.application.initializer.PrivacyInitProject;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.module.login.biz.floatlogin.ModuleLoginFloatLoginActivity;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.TSearchViewModel;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.obtenor.tmui.common.view.TMUISearchBar;

import app.config.cache.CacheManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start as a phone runs it: the launcher asks for consent, its steps run, the main screen opens on home,
 * whose head searches, and a screen that needs a login asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        File data = Files.createTempDirectory("start").toFile();
        File words = new File(data, "cgi/v2/search/input/hot/word.json");
        words.getParentFile().mkdirs();
        Files.write(words.toPath(), ("{\"status\":200,\"result\":[{\"id\":1,\"content\":[{\"word\":\"客厅吊顶\"},"
                + "{\"word\":\"卫生间防水\"}]}]}").getBytes(StandardCharsets.UTF_8));
        File feed = new File(data, "cgi/gw/feed/chunk/v4.json");
        feed.getParentFile().mkdirs();
        Files.write(feed.toPath(), "{\"status\":200,\"result\":[{\"style\":0,\"cover\":{\"title\":\"吊顶\"}}]}".getBytes(StandardCharsets.UTF_8));
        // The start's config list names the city list's version, which brings the cities.
        File configs = new File(data, "index.php.json");
        Files.write(configs.toPath(), "{\"errorCode\":0,\"data\":[{\"configName\":\"cityList\",\"configHash\":\"7\"}]}".getBytes(StandardCharsets.UTF_8));
        File towns = new File(data, "cgi/v2/town/get.json");
        towns.getParentFile().mkdirs();
        Files.write(towns.toPath(), ("{\"status\":200,\"result\":{\"rows\":[{\"townId\":1130,\"townName\":\"北京\",\"firstChar\":\"B\"},"
                + "{\"townId\":1103,\"townName\":\"成都\",\"firstChar\":\"C\"}]}}").getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(data, System.out);
        server.pointHosts();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theLauncherAsksForConsentThenOpensTheMainScreenOnItsHomeTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new user's first start shows the guide (/guide/main) before the main screen: here it has been seen.
        GuideConfigManager.getInstance().markGuided();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TLaunchActivity.class.getName(), launch.getComponent().getClassName());
        TLaunchActivity launcher = Robolectric.buildActivity(TLaunchActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment policy = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("xxx");
        assertNotNull("a first start shows the privacy policy", policy);
        assertFalse(PrivacyInitProject.isGranted());
        policy.getDialog().findViewById(R.id.dialog_policy_granted).performClick();
        assertTrue(PrivacyInitProject.isGranted());

        // The launch steps end by opening the main screen, at the latest through the launcher's own 15 s timer.
        Intent next = null;
        for (long end = System.currentTimeMillis() + 30_000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the launch steps open no screen", next);
        assertEquals(TMainActivity.class.getName(), next.getComponent().getClassName());

        TMainActivity main = Robolectric.buildActivity(TMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, main.getStaticCurrentItemPos());
        THomePlanBContainer home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof THomePlanBContainer && fragment.isResumed()) home = (THomePlanBContainer) fragment;
        }
        assertNotNull("the home tab is shown", home);

        // Agreeing started what a start with consent starts: signed out, the wallet asks for a login on this first start.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens that the start opened
        }
        TRoute.go(main, "/money/detail");
        Intent login = null;
        for (long end = System.currentTimeMillis() + 10_000; login == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            login = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the wallet's login check drops the route", login);
        assertEquals(ModuleLoginFloatLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, login.getIntExtra("loginType", 0));
        searchFromTheHomesHead(main, home);
        pickACityFromTheHomesHead(main, home);
        theLocationRowShowsWithThePermission(main, next);

        for (TTabItem tab : tabs(main.findViewById(R.id.tab_bar), new ArrayList<>())) {
            int before = main.getStaticCurrentItemPos();
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if ("消息".equals(tab.getTitle())) {
                // Signed out, the messages tab asks for a login first and stays where it was.
                assertEquals(tab.getTitle(), before, main.getStaticCurrentItemPos());
            } else {
                assertEquals(tab.getTitle(), tab.getViewPagerIndex(), main.getStaticCurrentItemPos());
            }
        }
    }

    /** The head is bound over the home: its search bar rotates the hot words and opens the search page with the one shown. */
    private static void searchFromTheHomesHead(TMainActivity main, THomePlanBContainer home) throws Exception {
        View head = home.getView();
        assertTrue("the head's search bar is shown", head.findViewById(R.id.ll_search).isShown());
        assertTrue(head.findViewById(R.id.ll_search_location).isShown());
        TextView tip1 = head.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_1);
        TextView tip2 = head.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_2);
        for (long end = System.currentTimeMillis() + 10_000; tip1.length() + tip2.length() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue(tip1.getText() + "/" + tip2.getText(), (tip1.getText() + "" + tip2.getText()).matches("(客厅吊顶|卫生间防水)+"));

        head.findViewById(R.id.ll_search).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(TSearchActivity.class.getName(), search.getComponent().getClassName());
        TSearchBarHintBean.TSearchHintWithUrlBean hint = (TSearchBarHintBean.TSearchHintWithUrlBean) search.getSerializableExtra("hint");
        assertTrue(hint.word, hint.word.equals("客厅吊顶") || hint.word.equals("卫生间防水"));

        ActivityController<TSearchActivity> controller = Robolectric.buildActivity(TSearchActivity.class, search).setup();
        TSearchActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText edit = ((TMUISearchBar) page.findViewById(R.id.activity_base_search_bar)).getInnerEditText();
        edit.setText("书房");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("书房", shadowOf(page).getNextStartedActivity().getStringExtra("key"));
        assertEquals("书房", new TSearchViewModel().getSearchHistoryFromSp().peekFirst().getName());
        page.finish();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The head's city opens the city page, which lists the start's city list; the city picked there is the head's. */
    private static void pickACityFromTheHomesHead(TMainActivity main, THomePlanBContainer home) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; CacheManager.getInstance().get("cityList") == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        home.getView().findViewById(R.id.ll_search_location).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TCitySelectActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<TCitySelectActivity> controller = Robolectric.buildActivity(TCitySelectActivity.class, opened).setup();
        TCitySelectActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View row = shown(page.getWindow().getDecorView(), "成都");
        assertNotNull("the city page lists the start's cities", row);
        while (!(row.getParent() instanceof AbsListView)) row = (View) row.getParent();
        AbsListView list = (AbsListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        assertEquals(TCitySelectActivity.RESULT_CODE_SELECT_CITY, shadowOf(page).getResultCode());

        shadowOf(main).receiveResult(opened, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("成都", ((TextView) home.getView().findViewById(R.id.tv_search_location)).getText().toString());
    }

    /** The location row is hidden without the location permission; granted, a new home shows it until it is closed. */
    private static void theLocationRowShowsWithThePermission(TMainActivity main, Intent start) {
        assertEquals(View.GONE, main.findViewById(R.id.home_search_location_hint_layout).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        TMainActivity again = Robolectric.buildActivity(TMainActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = again.findViewById(R.id.home_search_location_hint_layout);
        assertEquals(View.VISIBLE, row.getVisibility());
        again.findViewById(R.id.btn_close_search_location).performClick();
        assertEquals(View.GONE, row.getVisibility());
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<TTabItem> tabs(View view, List<TTabItem> found) {
        if (view instanceof TTabItem) found.add((TTabItem) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tabs(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
