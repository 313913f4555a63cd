package com.lorvelia.housekeeper.company.designbook.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.shejiben.entity.designerbean.TDesigner;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.paging.PagingConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The design book's designer search results: a designer without a price range is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBookDesignSearchAdapterTest {

    @Test
    public void aDesignerWithoutAPriceRangeIsListed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        TBookDesignSearchAdapter adapter = new TBookDesignSearchAdapter(list,
                new PagingConfig.Builder().setFirstPage(1).setPageSize(20).setRequester((page, size) -> { }).build());
        list.setAdapter(adapter);
        TDesigner designer = new TDesigner();
        designer.nick = "Lin";
        adapter.onPagingLoadSuccess(Collections.singletonList(designer), false);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("Lin", ((TextView) list.getChildAt(0).findViewById(R.id.textView_name)).getText().toString());
    }
}
