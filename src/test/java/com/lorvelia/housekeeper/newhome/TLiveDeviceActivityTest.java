package com.lorvelia.housekeeper.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import testenv.FreshAppStart;

/**
 * The site live's device screen, as the live page's 切换设备 opens it for a result: the device number typed and
 * confirmed goes back; a blank one is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLiveDeviceActivityTest {

    @Test
    public void theConfirmedDeviceNumberGoesBackToTheLivePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FreshAppStart.initRouter(app);
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        TRoute.obtain("/myhome/liveDevice").withBoolean("isResult", true).navigation(live, TBaseWebActivity.LIVE_DEV);
        IntentForResult opened = null;
        for (long end = System.currentTimeMillis() + 10_000; opened == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(live).getNextStartedActivityForResult();
        }
        assertNotNull("the route opened nothing", opened);
        assertEquals(TBaseWebActivity.LIVE_DEV, opened.requestCode);
        Activity device = Robolectric.buildActivity(TLiveDeviceActivity.class, opened.intent).setup().get();

        device.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入设备号", ShadowToast.getTextOfLatestToast());
        assertFalse(device.isFinishing());

        ((EditText) device.findViewById(R.id.edt_device)).setText(" SN20481 ");
        device.findViewById(R.id.btn_confirm).performClick();
        assertTrue(device.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(device).getResultCode());
        Intent result = shadowOf(device).getResultIntent();
        assertEquals("SN20481", result.getStringExtra("device"));
    }
}
