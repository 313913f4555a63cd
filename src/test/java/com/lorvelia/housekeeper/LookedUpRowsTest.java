package com.lorvelia.housekeeper;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.contact.adapter.TSelContactListAdapter;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;
import com.lorvelia.housekeeper.commentsdk.view.adapter.TCollectInspirationLibraryListAdapter;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.ui.adapter.TDiaryBookInfoAdapter;
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.UgcCaseArrayDialogAdapter;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.CaseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.provider2.StyleHeaderProvider;

/**
 * List rows whose code looks up views by id: each row's layout holds them, so binding a row neither
 * throws nor leaves the row without what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LookedUpRowsTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        return list(adapter, new LinearLayoutManager(activity));
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void contactPickerRowShowsItsCheckBox() {
        RecyclerView.ViewHolder holder = new TSelContactListAdapter(new ArrayList<>())
                .onCreateViewHolder(new FrameLayout(activity), 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.chk_select).getVisibility());
    }

    @Test
    public void diaryStyleTitleRowShowsTheStyle() {
        StyleHeaderProvider provider = new StyleHeaderProvider();
        View row = LayoutInflater.from(activity).inflate(provider.layout(), null);
        TLocaleDetailItem item = new TLocaleDetailItem();
        item.styleTitleName = "现代简约";
        provider.convert(new BaseViewHolder(row), item, 0);
        assertEquals("现代简约", ((TextView) row).getText().toString());
    }

    @Test
    public void caseArrayDialogMarksTheCurrentCase() {
        CaseArray.ItemListDTO current = new CaseArray.ItemListDTO();
        current.setItemId("7");
        UgcCaseArrayDialogAdapter adapter = new UgcCaseArrayDialogAdapter(
                R.layout.ugc_preview_case_array_bottom_dialog_item, new ArrayList<>(Collections.singletonList(current)));
        adapter.setCurrentId("7");
        RecyclerView list = list(adapter);
        View row = list.getChildAt(0).findViewById(R.id.con_bg);
        assertEquals(0xFFF6F7F8, ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void deletedCollectedInspirationShowsItsTip() {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        TCollectInspirationLibraryListAdapter adapter = new TCollectInspirationLibraryListAdapter(fragment);
        TInspirationLibraryBean deleted = new TInspirationLibraryBean();
        deleted.setType(TCollectInspirationLibraryListAdapter.INSPIRATION_ITEM_COLLECT);
        deleted.status = 1;
        adapter.setNewData(new ArrayList<>(Collections.singletonList(deleted)));
        View row = list(adapter).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.cl_deleted_tip).getVisibility());
        assertEquals("该灵感集已被删除", ((TextView) row.findViewById(R.id.tv_item_delete_tip)).getText().toString());
    }

    @Test
    public void diaryBookInfoOptionShowsItsChip() {
        TBaseFilter option = new TBaseFilter("1", "三居");
        TDiaryBookInfoAdapter adapter = new TDiaryBookInfoAdapter(new ArrayList<>(Collections.singletonList(option)));
        TextView chip = list(adapter, new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)).getChildAt(0).findViewById(R.id.tv_filter);
        assertEquals("三居", chip.getText().toString());
        assertEquals(View.VISIBLE, chip.getVisibility());
    }
}
