package com.raltedex.live.module.livemusic.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.model.SearchRecordModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * The searched keywords, newest first; a tap on a row is the item click.
 */
public class SearchRecordAdapter extends FSimpleRecyclerAdapter<SearchRecordModel>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.lmusic_item_search_record;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SearchRecordModel> holder, int position, final SearchRecordModel model)
    {
        TextView keyword = holder.findViewById(R.id.tv_keyword);
        keyword.setText(model.getKeyword());
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, v);
            }
        });
    }
}
