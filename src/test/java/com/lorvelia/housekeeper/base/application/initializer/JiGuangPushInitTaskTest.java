package com.lorvelia.housekeeper.base.application.initializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lorvelia.push.TPushManager;
import com.lorvelia.push.TPushReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.push.PushClickHandler;
import common.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class JiGuangPushInitTaskTest {

    @Test
    public void theRegistrationIdThatThePushSdkReportsIsKept() throws Exception {
        new JiGuangPushInitTask(true).run();
        assertTrue(TPushManager.getInstance().getNotificationClickHandler() instanceof PushClickHandler);

        // The SDK starts 10 s later, off the main thread, and then listens for its registration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent registration = new Intent("cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-42");
        for (int i = 0; i < 1500 && !"reg-42".equals(JiGuangPushInitTask.sRegId); i++) {
            new TPushReceiver().onReceive(RuntimeEnvironment.getApplication(), registration);
            Thread.sleep(20);
        }
        assertEquals("reg-42", JiGuangPushInitTask.sRegId);
        assertEquals("reg-42", PreferenceStore.getDefault().getString(JiGuangPushInitTask.DEVICE_TOKEN));
    }
}
