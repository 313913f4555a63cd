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

import com.lorvelia.housekeeper.launch.LaunchViewModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    private static LaunchViewTask nextTask(AppCompatActivity activity, boolean[] ran) {
        return new LaunchViewTask(activity) {
            @Override
            protected void execute() {
                ran[0] = true;
            }
        };
    }
}
