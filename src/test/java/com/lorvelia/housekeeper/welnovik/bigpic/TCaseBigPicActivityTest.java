package com.lorvelia.housekeeper.welnovik.bigpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The case's big picture viewer pages through the pictures it is given, from the asked one on; a
 * fast pull down closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCaseBigPicActivityTest {

    private ActivityController<TCaseBigPicActivity> screen;

    /** The screen goes, and its picture loads with it: a load failing later would show its toast in the next test. */
    @After
    public void closeTheScreen() {
        screen.pause().stop().destroy();
    }

    private TCaseBigPicActivity open(boolean withCase) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseBigPicActivity.class);
        intent.putExtra("index", 1);
        intent.putStringArrayListExtra("imageUrls", new ArrayList<>(Arrays.asList(
                "http://127.0.0.1/1.jpg", "http://127.0.0.1/2.jpg", "http://127.0.0.1/3.jpg")));
        if (withCase) {
            intent.putExtra("data", new TCaseDetail());
        }
        screen = Robolectric.buildActivity(TCaseBigPicActivity.class, intent).setup();
        TCaseBigPicActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theViewerShowsTheGivenPicturesFromTheAskedOne() {
        TCaseBigPicActivity activity = open(false);

        RecyclerView pages = activity.findViewById(R.id.big_pic_recycler);
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals("2 / 3", ((TextView) activity.findViewById(R.id.txt_index)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.img_share).getVisibility());
    }

    @Test
    public void aCaseGivenKeepsTheShareButton() {
        TCaseBigPicActivity activity = open(true);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_share).getVisibility());
    }

    @Test
    public void onlyAMoveOfMoreThan150PxDownCloses() {
        TCaseBigPicActivity activity = open(false);
        RecyclerView pages = activity.findViewById(R.id.big_pic_recycler);

        touch(pages, MotionEvent.ACTION_DOWN, 100);
        touch(pages, MotionEvent.ACTION_MOVE, 240);
        assertFalse(activity.isFinishing());
        touch(pages, MotionEvent.ACTION_MOVE, 400);
        assertTrue(activity.isFinishing());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 500, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
