package com.raltedex.live.module.bty.appview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.sd.lib.context.AppContext;
import com.sd.lib.swipemenu.SwipeMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwipeBeautyFilterViewTest
{
    @Test
    public void swipingPastHalfWayOpensTheNextFilterAndClosesAgain()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.set(activity.getApplication());
        SwipeBeautyFilterView<TCBeautyFilterModel> view = new SwipeBeautyFilterView<TCBeautyFilterModel>(activity, null)
        {
        };
        List<TCBeautyFilterModel> models = new ArrayList<>();
        models.add(new TCBeautyFilterModel(0));
        models.add(new TCBeautyFilterModel(1));
        models.add(new TCBeautyFilterModel(2));
        final List<TCBeautyFilterModel> selected = new ArrayList<>();
        final List<Float> ratios = new ArrayList<>();
        view.setCallback(new SwipeBeautyFilterView.FilterCallback<TCBeautyFilterModel>()
        {
            @Override
            public void onSelected(TCBeautyFilterModel model)
            {
                selected.add(model);
            }

            @Override
            public void onSwipe(TCBeautyFilterModel left, TCBeautyFilterModel right, float ratio)
            {
                ratios.add(ratio);
            }
        });
        view.setData(models);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        SwipeMenu menu = view.findViewById(R.id.swipemenu);

        long now = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 350, 150, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 250, 150, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_MOVE, 50, 150, 0));
        assertEquals(SwipeMenu.ScrollState.Drag, menu.getScrollState());
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, 50, 150, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(ratios.size() >= 2);
        assertSame(models.get(1), selected.get(0));
        assertEquals(SwipeMenu.State.Close, menu.getState());
        assertEquals(SwipeMenu.ScrollState.Idle, menu.getScrollState());
    }
}
