package com.lorvelia.housekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.repository.entity.TDecorationInfo;
import com.lorvelia.im.repository.entity.TDesignerInfo;
import com.lorvelia.im.ui.search.TCaseAdapter;
import com.lorvelia.im.ui.search.TDesignerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Rows and screens whose code looks up views by id that their layouts lacked: each now binds
 * without throwing and shows what it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class LookedUpRowsTwoTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private View firstRow(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void chatCasePickerRowShowsTheCase() {
        TDecorationInfo info = new TDecorationInfo();
        info.setTitle("北欧小宅");
        View row = firstRow(new TCaseAdapter(com.lorvelia.im.R.layout.im_adapter_case,
                new ArrayList<>(Collections.singletonList(info))));
        assertEquals("北欧小宅", ((TextView) row.findViewById(com.lorvelia.im.R.id.tv_case_name)).getText().toString());
        assertTrue(row.findViewById(com.lorvelia.im.R.id.iv_check) instanceof ImageView);
    }

    @Test
    public void chatDesignerPickerRowShowsTheDesigner() {
        TDesignerInfo info = new TDesignerInfo();
        info.setName("王设计");
        View row = firstRow(new TDesignerAdapter(com.lorvelia.im.R.layout.im_adapter_designer,
                new ArrayList<>(Collections.singletonList(info))));
        assertEquals("王设计", ((TextView) row.findViewById(com.lorvelia.im.R.id.tv_name)).getText().toString());
        assertTrue(row.findViewById(com.lorvelia.im.R.id.iv_check) instanceof ImageView);
    }
}
