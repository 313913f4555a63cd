package com.lorvelia.housekeeper.base.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The pull-to-refresh list: a refresh asked for tells the page to reload, and the page's answer
 * ends it, showing the empty view while the list has no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class TRefreshViewTest {

    @Test
    public void aRefreshReloadsThePageAndAnEmptyAnswerShowsTheEmptyView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TRefreshView refreshView = new TRefreshView(activity, null);
        ListView list = new ListView(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        refreshView.addView(list);
        refreshView.setShowView(list);
        refreshView.setEmptyContent(android.R.drawable.ic_menu_info_details, "no cases yet");
        activity.setContentView(refreshView);
        AtomicInteger reloads = new AtomicInteger();
        refreshView.setOnRefreshLister(reloads::incrementAndGet);

        refreshView.startRefresh();

        assertEquals(1, reloads.get());
        assertTrue(refreshView.isRefreshing());

        refreshView.updateEmptyState();

        assertFalse(refreshView.isRefreshing());
        TextView emptyText = refreshView.findViewById(com.lorvelia.housekeeper.base.R.id.empty_text);
        assertEquals("no cases yet", emptyText.getText().toString());
        assertSame(refreshView, emptyText.getParent().getParent());

        adapter.add("a case");
        refreshView.updateEmptyState();

        assertSame(refreshView, list.getParent());
        assertEquals(null, refreshView.findViewById(com.lorvelia.housekeeper.base.R.id.empty_text));
    }
}
