package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import apiserver.ApiServer;

import com.lorvelia.housekeeper.base.comm.config.GuideConfigManager;
import com.lorvelia.housekeeper.launch.LaunchViewModel;
import com.lorvelia.housekeeper.search.bean.ABTestSuccessEvent;

import common.PreferenceStore;
import app.lib.event.bus.EventDispatcher;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import testenv.FreshAppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTasksTest {

    private static final String MAIN = "com.lorvelia.housekeeper.TMainActivity";

    private static AppCompatActivity launchPage(Intent intent) {
        return Robolectric.buildActivity(AppCompatActivity.class, intent).setup().get();
    }

    @Test
    public void turnToMainOpensTheMainPageThenClosesTheLaunchPage() {
        AppCompatActivity activity = launchPage(new Intent());
        LaunchViewModel model = ViewModelProviders.of(activity).get(LaunchViewModel.class);
        model.setShowLogin(false);

        new TurnToMainTask(activity).turnToMain2();

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MAIN, main.getComponent().getClassName());
        assertFalse(main.getBooleanExtra("isShowLogin", true));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeepLinkGoesToTheMainPageAsItsData() {
        AppCompatActivity activity = launchPage(new Intent());
        Uri link = Uri.parse("to8to://tbtrouter/company/detail?id=7");
        ViewModelProviders.of(activity).get(LaunchViewModel.class).setMDeepLinkUri(link);

        new TurnToMainTask(activity).turnToMain2();

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MAIN, main.getComponent().getClassName());
        assertEquals(link, main.getData());
        assertFalse(main.hasExtra("isShowLogin"));
    }

    @Test
    public void aRestartOfTheTopAppClosesTheLaunchPageWithoutGoingOn() {
        AppCompatActivity restart = launchPage(new Intent().putExtra("restartTopApp", true));
        boolean[] ran = new boolean[1];
        LaunchIntentTask task = new LaunchIntentTask(restart);
        task.setNextTask(nextTask(restart, ran));
        task.run();
        assertTrue(restart.isFinishing());
        assertFalse(ran[0]);

        AppCompatActivity fresh = launchPage(new Intent());
        LaunchIntentTask first = new LaunchIntentTask(fresh);
        first.setNextTask(nextTask(fresh, ran));
        first.run();
        assertFalse(fresh.isFinishing());
        assertTrue(ran[0]);
    }

    public static class AbTestOutcomes {
        final List<Boolean> told = new ArrayList<>();

        @Subscribe
        public void onAbTest(ABTestSuccessEvent event) {
            told.add(event.isSuccess());
        }
    }

    @Test
    public void aFailedAbRequestStillLeadsToTheGuideAndTellsTheStartThatItFailed() throws Exception {
        FreshAppStart.initRouter(RuntimeEnvironment.getApplication());
        ApiServer server = ApiServer.start(Files.createTempDirectory("ab").toFile(), System.out); // every request 404
        server.pointHosts();
        AbTestOutcomes outcomes = new AbTestOutcomes();
        EventDispatcher.getDefault().register(outcomes);
        try {
            PreferenceStore.getInstance("home").putBoolean("reStartApp", true); // a start after an update
            AppCompatActivity activity = launchPage(new Intent());
            new GuideRouteTask(activity).run();
            new AbTestLocationTask(activity).run();

            // the guide is marked shown (it opens unless the main page is on the stack) and the launch page closes
            for (long end = System.currentTimeMillis() + 10_000;
                    (!activity.isFinishing() || outcomes.told.isEmpty()) && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue(GuideConfigManager.getInstance().hasGuided());
            assertTrue(activity.isFinishing());
            assertEquals(List.of(false), outcomes.told);
        } finally {
            EventDispatcher.getDefault().unregister(outcomes);
            server.stop();
        }
    }

    private static LaunchViewTask nextTask(AppCompatActivity activity, boolean[] ran) {
        return new LaunchViewTask(activity) {
            @Override
            protected void execute() {
                ran[0] = true;
            }
        };
    }
}
