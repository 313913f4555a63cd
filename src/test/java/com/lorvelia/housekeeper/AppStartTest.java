package com.lorvelia.housekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import apiserver.ApiServer;

import com.lorvelia.housekeeper.base.comm.config.GuideConfigManager;
import com.lorvelia.housekeeper.base.custom.ttab.TTabItem;
import com.lorvelia.housekeeper.index.home.planB.THomePlanBContainer;
import com.lorvelia.housekeeper.base.application.initializer.PrivacyInitProject;

import java.io.File;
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

/** The app's start as a phone runs it: the launcher asks for consent, its steps run, the main screen opens on home. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(Files.createTempDirectory("start").toFile(), System.out);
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
        boolean homeShown = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            homeShown |= fragment instanceof THomePlanBContainer && fragment.isResumed();
        }
        assertTrue("the home tab is shown", homeShown);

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

    private static List<TTabItem> tabs(View view, List<TTabItem> found) {
        if (view instanceof TTabItem) found.add((TTabItem) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tabs(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
