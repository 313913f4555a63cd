package notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.task.TPushTask;
import com.lorvelia.tianeye.Tianeye;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class PushBannerTest {

    @Test
    public void aPushMessageShowsTheInAppBannerOverTheOpenScreen() {
        Application app = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(app);
        }
        new TPushTask().create(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.TITLE", "New quote")
                .putExtra("cn.jpush.android.MESSAGE", "Your designer replied"));
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        TextView title = null;
        for (View view : views) {
            if (view.findViewById(R.id.notify_title_tv) != null) {
                title = view.findViewById(R.id.notify_title_tv);
            }
        }
        assertNotNull(title);
        assertEquals("New quote", title.getText().toString());
        assertEquals("Your designer replied",
                ((TextView) ((View) title.getParent()).findViewById(R.id.notify_desc_tv)).getText().toString());
    }

    /** A banner asked for before any screen has come up is not counted as shown. */
    @Test
    public void aBannerAskedForBeforeAnyScreenShowsWhenAskedAgainOverOne() {
        NotifyBanner banner = NotifyBanner.Companion.getInstance();
        banner.init(RuntimeEnvironment.getApplication());
        banner.setNotifyText("New quote", null);
        banner.show();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner.show();
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        View shown = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view.findViewById(R.id.notify_title_tv) != null) {
                shown = view;
            }
        }
        assertNotNull(shown);
    }
}
