/*
 * Shows the device's videos in a grid and sends a tapped video's file path to the cutter screen.
 * The constructor inflates the layout, finds the recycler view, builds and attaches the adapter
 * with a default click callback, then loads the list. The list is loaded by one callback into
 * videoModels and handed to the adapter's data holder by the other. Outside code can pass its own
 * click callback through setItemClickCallback.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.common.media.SmvMediaLoader;
import com.raltedex.live.module.smv.publish.act.SmvVideoCutterActivity;
import com.raltedex.live.module.smv.publish.adapter.SmvSelectUpVidAdapter;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.utils.f;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.e.a_2;

import java.util.ArrayList;

public class SmvSelectUpVideoAppView extends SmvSelectUpContentAppView
{
    private FRecyclerView recyclerView;

    private SmvSelectUpVidAdapter adapter;
    private ArrayList<SmvVideoFileInfoModel> videoModels;

    public SmvSelectUpVideoAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.smv_base_recycler_view);

        initRecyclerView();
        // initAdapter calls recyclerView.setAdapter, so the recycler view must be found first.
        initAdapter();
        loadData();
    }

    private void initAdapter()
    {
        adapter = new SmvSelectUpVidAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setItemClickCallback(new b_2<SmvVideoFileInfoModel>()
        {
            @Override
            public void onItemClick(int position, SmvVideoFileInfoModel item, View view)
            {
                // Only the item's file path is passed on, not the whole model.
                SmvVideoCutterActivity.start(getActivity(), item.getFilePath());
            }
        });
    }

    private void initRecyclerView()
    {
        recyclerView = (FRecyclerView) findViewById(R.id.view_recycler);
        recyclerView.setGridLayoutManager(1, 3);
    }

    private void loadData()
    {
        // loads the video list in the background, then fills the adapter
        f.a().post(new a_2<String>()
        {
            @Override
            public String a()
            {
                // Kept in a field because the String result is unused; the second callback reads
                // it from here.
                videoModels = SmvMediaLoader.getInstance(getActivity()).getVideoList();
                return null;
            }

            @Override
            public void a(String s)
            {
                // The String argument is always null, since the first callback returns null.
                adapter.getDataHolder().a(videoModels);
            }
        });
    }

    /**
     * Forwards to the adapter built in the constructor, so this is called after the default
     * callback that opens the cutter has been set.
     */
    public void setItemClickCallback(b_2<SmvVideoFileInfoModel> itemClickCallback)
    {
        adapter.setItemClickCallback(itemClickCallback);
    }
}
