package com.lorvelia.housekeeper.newmessage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.tianeye.Tianeye;
import com.raltedex.shop.activity.StoreStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testenv.FreshAppStart;

/** A message row opens the page that its jump url names. */
@RunWith(RobolectricTestRunner.class)
public class TBaseMSgViewHolderTest {

    @Test
    public void anItemManagerMessageOpensTheStoreStatusPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        FreshAppStart.initRouter(app);
        if (!Tianeye.isInitialized()) { // the tap reports itself
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(app);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TBaseMSgViewHolder row = new TBaseMSgViewHolder(new View(activity));
        row.msg = new TMsg();
        row.msg.read = true;
        row.msg.jumpUrl = "to8to://tbtbuilder/fan/itemmanager";

        row.itemView.performClick();

        // the route's interceptors run on ARouter's own threads, then the screen starts on the main thread
        Intent opened = null;
        for (long end = System.currentTimeMillis() + 10_000; opened == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the message opened nothing", opened);
        assertEquals(StoreStatusActivity.class.getName(), opened.getComponent().getClassName());
    }
}
