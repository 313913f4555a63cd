package com.lorvelia.im.reciever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.toolkit.AppContext;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.db.dao.TGroupDao;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.impl.TGroupRepository;

import io.rong.push.notification.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A pushed group message shows as a notification with the whole text after the sender, and a tap removes it. */
@RunWith(RobolectricTestRunner.class)
public class TMessageNotificationReceiverTest {

    @Test
    public void aGroupTextShowsWholeUnderTheGroupsNameAndATapRemovesIt() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, R.drawable.im_ic_group_quality);
        TGroup group = new TGroup();
        group.setGroupId("g613");
        group.setGroupType(13);
        TGroupDao groups = ReflectionHelpers.getField(TGroupRepository.getInstance(), "groupDao");
        groups.insert(group);

        new TMessageNotificationReceiver().onReceive(app, new Intent(PushMessageReceiver.ACTION_ARRIVED)
                .putExtra("conversationType", "group").putExtra("targetId", "g613")
                .putExtra("objectName", "RC:TxtMsg").putExtra("pushContent", "王工:明天10:30开工"));

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1003);
        assertEquals("专家咨询", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("质检老师:明天10:30开工", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
