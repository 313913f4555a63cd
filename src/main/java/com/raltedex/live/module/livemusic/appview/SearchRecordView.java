/*
 * Shows saved search keywords in a list and reports a tapped record through RecordListener. The
 * adapter is built in the constructor, and setData replaces its contents.
 */
package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.adapter.SearchRecordAdapter;
import com.raltedex.live.module.livemusic.model.SearchRecordModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

/**
 * 搜索记录
 */
public class SearchRecordView extends FViewGroup
{
    public interface RecordListener
    {
        void onRecordClick(SearchRecordModel record);
    }

    private RecordListener callback;

    private FRecyclerView recyclerView;
    private SearchRecordAdapter adapter;

    public SearchRecordView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.lmusic_view_search_record);

        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * Built once on first call. The click handler passes the tapped record to callback, so
     * setCallback must be called before the user can tap.
     */
    private SearchRecordAdapter getAdapter()
    {
        if (adapter == null)
        {
            adapter = new SearchRecordAdapter();
            adapter.setItemClickCallback(new b_2<SearchRecordModel>()
            {
                @Override
                public void onItemClick(int position, SearchRecordModel item, View view)
                {
                    callback.onRecordClick(item);
                }
            });
        }
        return adapter;
    }

    public void setCallback(RecordListener callback)
    {
        this.callback = callback;
    }

    /**
     * Replaces the whole list, as the caller sends the full set from getAllRecord() each time.
     */
    public void setData(List<SearchRecordModel> list)
    {
        getAdapter().getDataHolder().a(list);
    }
}
