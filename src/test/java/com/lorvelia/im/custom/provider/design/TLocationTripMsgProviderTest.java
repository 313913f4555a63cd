package com.lorvelia.im.custom.provider.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.TLocationTripMsg;
import com.lorvelia.im.ui.all.TMapActivity;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Tapping a location-trip card: the location rationale comes first and its confirm asks the
 * system; granted, the map opens for the card's question, under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class TLocationTripMsgProviderTest {
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    private FragmentActivity activity;
    private View card;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IChatProvider.setIChat((IChat) Proxy.newProxyInstance(IChat.class.getClassLoader(), new Class<?>[]{IChat.class},
                (proxy, method, args) -> "getActivity".equals(method.getName()) ? activity : null));
        RongIM.init(activity.getApplication(), "key");
        RongIM.registerMessageType(TLocationTripMsg.class);
        RongIM.registerMessageTemplate(new TLocationTripMsgProvider());
        RongIMClient.connect("designer", null);
        String json = "{\"bizObj\":{\"questionId\":7,\"title\":\"到工地了吗\",\"content\":\"打开定位\"}}";
        RongIM.getInstance().sendMessage(Message.obtain("owner", Conversation.ConversationType.PRIVATE,
                new TLocationTripMsg(json.getBytes(StandardCharsets.UTF_8))), null, null, null);
        Message message = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "owner", 1).get(0);
        MessageListAdapter adapter = new MessageListAdapter(activity);
        adapter.add(UIMessage.obtain(message));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        card = (View) row.findViewById(R.id.location_trip).getParent();
    }

    private void tapAndConfirmRationale() {
        card.performClick();
        assertNull("the rationale comes before the system is asked", shadowOf(activity).getLastRequestedPermission());
        clickPositive();
        assertEquals(Arrays.asList(COARSE, FINE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    private static void clickPositive() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(int... grants) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedLocationOpensTheMapOfTheCardsQuestion() {
        tapAndConfirmRationale();
        shadowOf(activity.getApplication()).grantPermissions(COARSE, FINE);
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);

        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(TMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(7, map.getIntExtra("questionId", 0));
        assertEquals("owner", map.getStringExtra("targetId"));
        TMapActivity opened = Robolectric.buildActivity(TMapActivity.class, map).setup().get();
        assertEquals("位置", ((TextView) opened.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
