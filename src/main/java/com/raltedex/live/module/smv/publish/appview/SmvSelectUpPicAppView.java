/*
 * Shows the device's pictures in a grid and lets the user open a preview of them. The constructor
 * inflates the layout, finds the recycler view, attaches the adapter and then starts loading the
 * picture list. The loaded list is handed to the adapter's data holder. Tapping a cell opens a
 * preview dialog that shares the adapter's data and selection manager. A subscribed change event
 * with type 1 redraws the grid so selections made elsewhere show up.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.common.dialog.SmvPicPreviewDialog;
import com.raltedex.live.module.smv.common.event.SmvSelectChangeEvent;
import com.raltedex.live.module.smv.common.media.SmvMediaLoader;
import com.raltedex.live.module.smv.publish.adapter.SmvSelectUpPicAdapter;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.utils.f;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.e.a_2;

import java.util.ArrayList;
import java.util.List;

public class SmvSelectUpPicAppView extends SmvSelectUpContentAppView
{
    public static final int MAX_COUNT = 9;

    private FRecyclerView recyclerView;

    private SmvSelectUpPicAdapter adapter;
    private ArrayList<SmvVideoFileInfoModel> picModels;

    /**
     * Field initializers run after super() returns and before the constructor body, so this
     * subscriber is registered before adapter is assigned in initAdapter.
     */
    private EventSubscriber<SmvSelectChangeEvent> dataChangeListener = new EventSubscriber<SmvSelectChangeEvent>()
    {
        @Override
        public void onEvent(SmvSelectChangeEvent event)
        {
            // Only events whose type equals 1 trigger a redraw; every other type is ignored.
            if (event.type == 1)
            {
                adapter.notifyDataSetChanged();
            }
        }
    }.register(this);

    public SmvSelectUpPicAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Must come before initRecyclerView, because findViewById looks up view_recycler inside
        // this inflated layout.
        setContentView(R.layout.smv_base_recycler_view);

        initRecyclerView();
        // initAdapter calls recyclerView.setAdapter, so initRecyclerView has to run first.
        initAdapter();
        // Runs last because both of its callbacks use adapter.
        loadData();
    }

    private void initAdapter()
    {
        adapter = new SmvSelectUpPicAdapter();
        adapter.setItemClickCallback(new b_2<SmvVideoFileInfoModel>()
        {
            @Override
            public void onItemClick(int position, SmvVideoFileInfoModel item, View view)
            {
                List<SmvVideoFileInfoModel> data = adapter.getDataHolder().getData();
                // The dialog gets the adapter's own selection manager along with the full list and
                // the tapped position, so picks made in the preview act on the grid's selection.
                new SmvPicPreviewDialog(getActivity(), data, adapter.getSelectManager(), position, adapter.getList()).show();
            }
        });

        recyclerView.setAdapter(adapter);
    }

    private void initRecyclerView()
    {
        recyclerView = (FRecyclerView) findViewById(R.id.view_recycler);
        recyclerView.setGridLayoutManager(1, 3);
    }

    private void loadData()
    {
        // loads the picture list in the background, then fills the adapter
        f.a().post(new a_2<String>()
        {
            @Override
            public String a()
            {
                // Stores the result in a field because this callback returns nothing useful; the
                // other callback reads picModels back.
                picModels = SmvMediaLoader.getInstance(getActivity()).getPicList();
                return null;
            }

            @Override
            public void a(String s)
            {
                // Reads picModels rather than the String argument, which is always null since the
                // first callback returns null.
                adapter.getDataHolder().a(picModels);
            }
        });
    }
}
