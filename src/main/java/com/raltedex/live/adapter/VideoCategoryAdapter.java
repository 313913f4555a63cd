/*
 * Shows category titles as chips whose look follows a select manager. The manager is given
 * SINGLE_MUST_ONE_SELECTED in the constructor before the list reaches the data holder. Binding
 * passes each model to the manager, and the boolean it returns swaps the background shape and text
 * color. A tap only goes to the item-click callback; this adapter does not touch the selection on
 * a tap, so whoever handles the callback decides any change.
 */
package com.raltedex.live.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.HomeTabTitleModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

import java.util.List;

public class VideoCategoryAdapter extends FRecyclerAdapter<HomeTabTitleModel>
{
    private final SelectManager<HomeTabTitleModel> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public VideoCategoryAdapter(List<HomeTabTitleModel> list, Context context)
    {
        super(context);
        // This runs before getDataHolder receives the list, so the manager already has this mode
        // when the items arrive.
        mSelectManager.a(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        getDataHolder().a(list);
    }

    public SelectManager<HomeTabTitleModel> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public FRecyclerViewHolder<HomeTabTitleModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        FRecyclerViewHolder<HomeTabTitleModel> holder = new CategoryHolder(R.layout.item_video_category, parent);
        // The holder is tied to this adapter before RecyclerView receives it.
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<HomeTabTitleModel> holder, int position, final HomeTabTitleModel model)
    {
        final CategoryHolder h = (CategoryHolder) holder;
        h.itemView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // holder.itemView is the view this listener is set on, so the callback gets the
                // tapped chip.
                notifyItemClickCallback(model, holder.itemView);
            }
        });
        h.title.setText(model.getTitle());

        Resources res = h.itemView.getResources();
        // True gives the selected shape with white text. False gives the plain shape with black
        // text. Both branches set both values, so a reused chip never keeps the old look.
        if (getSelectManager().a(model))
        {
            h.itemView.setBackgroundResource(R.drawable.video_category_selected_shape);
            h.title.setTextColor(res.getColor(R.color.white));
        } else
        {
            h.itemView.setBackgroundResource(R.drawable.video_category_shape);
            h.title.setTextColor(res.getColor(R.color.black));
        }
    }

    private static class CategoryHolder extends FRecyclerViewHolder<HomeTabTitleModel>
    {
        private TextView title;

        private CategoryHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            // get returns the view already typed, so unlike the other holders no cast is needed
            // here.
            title = get(R.id.tv_category);
        }

        @Override
        public void onBindData(int position, HomeTabTitleModel model)
        {
        }
    }
}
