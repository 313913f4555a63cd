package com.lorvelia.housekeeper.diary.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.module.login.application.AppGlobals;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The stage picker: its grid holds the filter data's stages after the first ("all"), the stage given by the caller
 * is shown picked, a tapped stage is returned under "progress", and nothing picked is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSelectProgressActivityTest {

    @Before
    public void setUp() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection", "{\"progresses\":[{\"typeId\":\"0\",\"value\":\"全部\"},"
                + "{\"typeId\":\"1\",\"value\":\"准备\"},{\"typeId\":\"3\",\"value\":\"水电\"}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
    }

    private TSelectProgressActivity open(Intent intent) {
        return Robolectric.buildActivity(TSelectProgressActivity.class, intent).setup().get();
    }

    @Test
    public void theTappedStageIsReturned() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSelectProgressActivity.class).putExtra("id", "3");
        TSelectProgressActivity activity = open(intent);
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("水电", ((TextView) activity.findViewById(R.id.txt_progress_name)).getText().toString());
        assertEquals(activity.getString(R.string.shuidian),
                ((TextView) activity.findViewById(R.id.txt_progress_dec)).getText().toString());

        grid.performItemClick(null, 0, 0);
        assertEquals("准备", ((TextView) activity.findViewById(R.id.txt_progress_name)).getText().toString());
        ((TBaseActionBar) activity.findViewById(R.id.base_action_bar)).getTvRight().performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TBaseFilter picked = (TBaseFilter) shadowOf(activity).getResultIntent().getSerializableExtra("progress");
        assertEquals("1", picked.getTypeId());
    }

    @Test
    public void thePreparationStageIsLitOnlyWhenPicked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSelectProgressActivity.class).putExtra("id", "3");
        GridView grid = open(intent).findViewById(R.id.gridview);
        ImageView img = grid.getAdapter().getView(0, null, grid).findViewById(R.id.img);
        assertEquals(R.drawable.diary_zhunbei_off, shadowOf(img.getDrawable()).getCreatedFromResId());

        grid.performItemClick(null, 0, 0);
        img = grid.getAdapter().getView(0, null, grid).findViewById(R.id.img);
        assertEquals(R.drawable.diary_zhunbei_on, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aStageNotInTheGridOpensWithNothingPicked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSelectProgressActivity.class).putExtra("id", "0");
        TSelectProgressActivity activity = open(intent);
        assertEquals(2, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
        ((TBaseActionBar) activity.findViewById(R.id.base_action_bar)).getTvRight().performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withNoStagesInTheFilterDataTheGridIsEmpty() {
        FileCache.getDefault().put("base_config_filterCollection", "{}");
        GridView grid = open(new Intent(RuntimeEnvironment.getApplication(), TSelectProgressActivity.class)).findViewById(R.id.gridview);
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void nothingPickedIsRefused() {
        TSelectProgressActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TSelectProgressActivity.class));
        ((TBaseActionBar) activity.findViewById(R.id.base_action_bar)).getTvRight().performClick();

        assertFalse(activity.isFinishing());
        assertEquals("请选择装修阶段", ShadowToast.getTextOfLatestToast());
    }
}
