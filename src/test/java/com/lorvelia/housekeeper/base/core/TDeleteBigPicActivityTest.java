package com.lorvelia.housekeeper.base.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.tianeye.Tianeye;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.toolkit.AppContext;

/**
 * The big pictures that a picture grid opens by its route: deleting one moves to the next, and
 * leaving hands the kept and the deleted pictures back.
 */
@RunWith(RobolectricTestRunner.class)
public class TDeleteBigPicActivityTest {

    @Test
    public void deletedPicturesGoBackToTheGrid() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity grid = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("file:///a.jpg", "file:///b.jpg", "file:///c.jpg"));
        ARouter.getInstance().build("/pic/big/del/act").withStringArrayList("imageUrls", urls).withInt("index", 1)
                .navigation(grid, 10023);
        ShadowActivity.IntentForResult started = null;
        for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(grid).getNextStartedActivityForResult();
        }
        assertEquals(10023, started.requestCode);
        TDeleteBigPicActivity screen = Robolectric.buildActivity(TDeleteBigPicActivity.class, started.intent).setup().get();
        TextView title = screen.findViewById(R.id.txt_pic_title);
        assertEquals("2/3", title.getText().toString());

        screen.findViewById(R.id.txt_delete).performClick();
        assertEquals("2/2", title.getText().toString());
        screen.findViewById(R.id.img_back).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(Arrays.asList("file:///a.jpg", "file:///c.jpg"), result.getStringArrayListExtra("imageUrls"));
        assertEquals(Arrays.asList("file:///b.jpg"), result.getStringArrayListExtra("deleteUrls"));
    }

    @Test
    public void closesWhenStartedWithoutPictures() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDeleteBigPicActivity.class);

        TDeleteBigPicActivity screen = Robolectric.buildActivity(TDeleteBigPicActivity.class, intent).create().get();

        assertTrue(screen.isFinishing());
    }
}
