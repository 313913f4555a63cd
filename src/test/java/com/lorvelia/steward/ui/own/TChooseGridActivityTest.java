package com.lorvelia.steward.ui.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.GridView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.module.login.application.AppGlobals;

import java.util.List;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The choice grid: a house type is returned on its tap; styles are checked up to two, those handed in start
 * checked, and the confirm item returns them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TChooseGridActivityTest {

    @Before
    public void setUp() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection",
                "{\"homeType\":[{\"typeId\":\"2\",\"value\":\"Two rooms\"},{\"typeId\":\"3\",\"value\":\"Three rooms\"}],"
                        + "\"newDiaryStyle\":[{\"typeId\":\"a\",\"value\":\"Modern\"},{\"typeId\":\"b\",\"value\":\"Nordic\"},"
                        + "{\"typeId\":\"c\",\"value\":\"Chinese\"}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        ActivityInfo info = new ActivityInfo();
        info.name = TChooseGridActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    private TChooseGridActivity open(int type, String... checked) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TChooseGridActivity.class)
                .putExtra("chooseType", type).putExtra("checkItems", checked);
        return Robolectric.buildActivity(TChooseGridActivity.class, intent).setup().get();
    }

    private static void tap(TChooseGridActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.grid_choose);
        grid.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedHouseTypeIsReturned() {
        TChooseGridActivity activity = open(TChooseGridActivity.HOUSE_TYPE, "3");
        tap(activity, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TBaseFilter picked = (TBaseFilter) shadowOf(activity).getResultIntent().getSerializableExtra(TChooseGridActivity.HOUSE_TYPE_DATA);
        assertEquals("2", picked.getTypeId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void atMostTwoStylesAreCheckedAndConfirmed() {
        TChooseGridActivity activity = open(TChooseGridActivity.STYLE_TYPE, "a", null);
        tap(activity, 1);
        // a third is not taken while two are checked
        tap(activity, 2);
        activity.getActionBarView().getConfirmBtn().performClick();
        List<TBaseFilter> styles = (List<TBaseFilter>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(TChooseGridActivity.STYLE_DATA);
        assertEquals(2, styles.size());
        assertEquals("a", styles.get(0).getTypeId());
        assertEquals("b", styles.get(1).getTypeId());
    }
}
