package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.appview.userhome.LiveUserHomeTabInfoView;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * The user home's info rows (item_frag_user_home): each item's name and value.
 */
public class InfoAdapter extends FRecyclerAdapter<LiveUserHomeTabInfoView.InfoItem>
{
    public InfoAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<LiveUserHomeTabInfoView.InfoItem> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new FRecyclerViewHolder<>(parent, R.layout.item_frag_user_home);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveUserHomeTabInfoView.InfoItem> holder, int position, LiveUserHomeTabInfoView.InfoItem model)
    {
        ((TextView) holder.get(R.id.tv_key)).setText(model.getKey());
        ((TextView) holder.get(R.id.tv_value)).setText(model.getValue());
    }
}
