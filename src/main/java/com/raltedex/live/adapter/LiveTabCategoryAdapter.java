package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.raltedex.live.R;
import com.raltedex.live.appview.ItemLiveTabCategorySingle;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.LiveRoomModel;
import com.sd.lib.adapter.DataHolder;

/**
 * The category tab's grid: one room a cell (item_live_tab_category); a tap joins the room.
 */
public class LiveTabCategoryAdapter extends BaseAdapter
{
    private final Activity mActivity;
    private final DataHolder<LiveRoomModel> mDataHolder = new DataHolder<>(this::notifyDataSetChanged);

    public LiveTabCategoryAdapter(Activity activity)
    {
        mActivity = activity;
    }

    public DataHolder<LiveRoomModel> getDataHolder()
    {
        return mDataHolder;
    }

    @Override
    public int getCount()
    {
        return mDataHolder.size();
    }

    @Override
    public LiveRoomModel getItem(int position)
    {
        return mDataHolder.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_live_tab_category, parent, false);
        }
        final ItemLiveTabCategorySingle item = convertView.findViewById(R.id.item_view0);
        final LiveRoomModel model = getItem(position);
        item.setModel(model);
        item.setOnClickListener(v -> LiveRoomLauncher.joinRoom(model, mActivity));
        return convertView;
    }
}
