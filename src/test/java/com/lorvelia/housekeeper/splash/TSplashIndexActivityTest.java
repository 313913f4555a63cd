package com.lorvelia.housekeeper.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import app.toolkit.AppContext;

import com.google.gson.Gson;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.FilterPreferences;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The splash guide's picks, page by page, end in the preferences that the own centre's sync reads
 * ({@link FilterPreferences}), and the guide hands on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSplashIndexActivityTest {

    private TSplashIndexActivity activity;

    @Before
    public void setUp() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    /** Taps the view of that id on the guide's current pages and lets the step's delayed advance run. */
    private void tap(int id) {
        View root = activity.getWindow().getDecorView();
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void thePicksAreSavedForTheOwnCentreAndTheMainScreenOpens() {
        activity = Robolectric.buildActivity(TSplashIndexActivity.class).setup().visible().get();
        tap(R.id.btn_prepare);
        tap(R.id.btn_last_season);
        tap(R.id.btn_old_house);
        tap(R.id.btn_house_type_two);
        tap(R.id.btn_under_300_thousand);
        GridView styles = activity.getWindow().getDecorView().findViewById(R.id.gv_style);
        styles.performItemClick(styles, 0, 0);
        styles.performItemClick(styles, 2, 2);
        tap(R.id.btn_start);

        assertEquals("2", FilterPreferences.getTime());
        assertEquals("2", FilterPreferences.getType2());
        assertEquals("3", FilterPreferences.getBudget());
        assertEquals(1, FilterPreferences.getProgressId());
        Gson gson = new Gson();
        TBaseFilter home = FilterPreferences.getHomeTypeFilter(gson);
        assertEquals("2", home.getTypeId());
        assertEquals("二居", home.getValue());
        List<TBaseFilter> picked = FilterPreferences.getStylesFilters(gson);
        assertEquals(2, picked.size());
        assertEquals("15", picked.get(0).getTypeId());
        assertEquals("13", picked.get(1).getTypeId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignInAfterTheGuideIsRecreatedOpensTheMainScreenOnce() {
        Robolectric.buildActivity(TSplashIndexActivity.class).setup().recreate();
        TUserStatusReceiverHelper.getInstance().sendSignIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        int opened = 0;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (TMainActivity.class.getName().equals(next.getComponent().getClassName())) opened++;
        }
        assertEquals(1, opened);
    }
}
