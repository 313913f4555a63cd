package com.lorvelia.steward.ui.index.ask.type;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.module.login.application.AppGlobals;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The type picker shows the groups of the filter data's question types (the layout's rows beyond them hidden) and
 * hands back the tapped type with its group's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TIssueTypeActivityTest {

    @Test
    public void listsTheFilterDataGroupsAndHandsBackTheTappedType() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection", "{\"addAsk\":["
                + "{\"type_pid\":\"1\",\"value\":\"设计\",\"child\":[{\"typeId\":\"11\",\"value\":\"风格\"}]},"
                + "{\"type_pid\":\"3\",\"value\":\"材料\",\"child\":[{\"typeId\":\"31\",\"value\":\"瓷砖\"},"
                + "{\"typeId\":\"32\",\"value\":\"地板\"}]}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        TIssueTypeActivity activity = Robolectric.buildActivity(TIssueTypeActivity.class).setup().get();

        assertEquals("材料", ((TextView) activity.findViewById(R.id.txt_type_02)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_type_03).getVisibility());
        ViewGroup materials = activity.findViewById(R.id.tag_layout_type_02);
        assertEquals(2, materials.getChildCount());

        materials.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("32", ((TBaseFilter) result.getSerializableExtra("type")).getTypeId());
        assertEquals("3", result.getStringExtra("pid"));
    }
}
