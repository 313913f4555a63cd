package com.lorvelia.housekeeper.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem;
import com.lorvelia.housekeeper.index.home.planB.THomeRecommendPreviewFragment;
import com.lorvelia.housekeeper.launch.TShowPrivacyDialogEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.cache.CacheManager;

import app.lib.event.bus.EventDispatcher;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home preview (before the privacy terms are agreed) shows the fixed search, city and the
 * bundled recommend page; a tap anywhere on it asks for the privacy dialog's first refusal step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class THomePreviewFragmentTest {

    /** Hears the privacy dialog requests. */
    public static class PrivacyListener {
        final List<Integer> asked = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(TShowPrivacyDialogEvent event) {
            asked.add(event.showwich);
        }
    }

    private final PrivacyListener listener = new PrivacyListener();

    @After
    public void tearDown() {
        EventDispatcher.getDefault().unregister(listener);
    }

    @Test
    public void showsThePreviewAndATapAsksForThePrivacyDialog() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // The start's config step registers the launch config that the head reads.
        CacheManager.getInstance().putItem("start_up", new ConfigStartUpItem());
        EventDispatcher.getDefault().register(listener);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        THomePreviewFragment preview = new THomePreviewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = preview.getView().findViewById(R.id.root_layout);

        assertEquals("阳台改造", ((TextView) root.findViewById(R.id.tv_search_content)).getText().toString());
        assertEquals(CityUtils2.getCompanySelectedCityName(),
                ((TextView) root.findViewById(R.id.tv_search_location)).getText().toString());
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ViewPager pager = root.findViewById(R.id.home_b_viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(preview.getChildFragmentManager().getFragments().get(0) instanceof THomeRecommendPreviewFragment);

        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 42, 302, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, listener.asked.size());
        assertEquals(TShowPrivacyDialogEvent.DIALOG_DISAGREE_ONE, (int) listener.asked.get(0));
    }
}
