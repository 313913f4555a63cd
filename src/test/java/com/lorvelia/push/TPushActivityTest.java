package com.lorvelia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tapped push notification: the receiver opens the push screen with the notification's text,
 * and the push screen hands the message to the app's click handler once the privacy policy is
 * accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class TPushActivityTest {

    private final List<TPushMessage> handled = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TPushManager.getInstance().setNotificationClickHandler(new TPushHandler() {
            @Override
            public void handlePushMsg(Context context, TPushMessage message) {
                handled.add(message);
            }
        });
    }

    @Test
    public void anOpenedNotificationStartsThePushScreenWithItsText() {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.ALERT", "Your order has shipped")
                .putExtra("cn.jpush.android.EXTRA", "{\"url\":\"app://order/7\"}");

        new TPushReceiver().onReceive(app, opened);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TPushActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("push", started.getStringExtra("launch_from"));
        assertEquals("Your order has shipped", started.getStringExtra("launch_data"));
        assertEquals("{\"url\":\"app://order/7\"}", started.getStringExtra("cn.jpush.android.EXTRA"));
    }

    @Test
    public void thePushScreenHandsTheMessageToTheClickHandler() {
        PreferenceStore.getDefault().putBoolean("isPolicyGranted", true);
        Intent intent = new Intent(app, TPushActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"42\",\"rom_type\":10,\"n_title\":\"Sale\",\"n_content\":\"Tiles half price\","
                        + "\"n_extras\":\"{\\\"url\\\":\\\"app://sale\\\"}\"}");

        Robolectric.buildActivity(TPushActivity.class, intent).create();

        assertEquals(1, handled.size());
        assertEquals("Sale", handled.get(0).getBundle().getString("cn.jpush.android.TITLE"));
        assertEquals("Tiles half price", handled.get(0).getBundle().getString("cn.jpush.android.ALERT"));
        assertEquals("{\"url\":\"app://sale\"}", handled.get(0).getBundle().getString("cn.jpush.android.EXTRA"));
    }

    @Test
    public void aSecondTapWhileThePushScreenIsAliveHandsOnTheNewMessage() {
        PreferenceStore.getDefault().putBoolean("isPolicyGranted", true);
        Intent first = new Intent(app, TPushActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"42\",\"rom_type\":10,\"n_title\":\"Sale\",\"n_content\":\"Tiles half price\"}");
        Intent second = new Intent(app, TPushActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"43\",\"rom_type\":10,\"n_title\":\"Order\",\"n_content\":\"Your order has shipped\"}");

        Robolectric.buildActivity(TPushActivity.class, first).create().newIntent(second);

        assertEquals(2, handled.size());
        assertEquals("Order", handled.get(1).getBundle().getString("cn.jpush.android.TITLE"));
        assertEquals("Your order has shipped", handled.get(1).getBundle().getString("cn.jpush.android.ALERT"));
    }
}
