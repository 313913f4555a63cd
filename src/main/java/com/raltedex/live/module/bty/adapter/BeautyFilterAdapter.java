/*
 * Binds beauty filter models into a shared RecyclerView row layout. Each row shows either an icon
 * or a progress number, chosen by the model's reset flag and by the boolean the select manager's
 * a(model) returns. The select manager is created around this adapter, and a callback is
 * registered on it in the constructor. Taps are forwarded to the adapter's item click callbacks.
 */
package com.raltedex.live.module.bty.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.appview.BeautyItemView;
import com.raltedex.live.module.bty.model.BeautyFilterModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

/**
 * 美颜滤镜适配器
 */
public class BeautyFilterAdapter<T extends BeautyFilterModel> extends FSimpleRecyclerAdapter<T>
{
    /**
     * One manager per adapter instance, built with the adapter itself as its argument;
     * getSelectManager hands back this same object.
     */
    private final SelectManager<T> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public BeautyFilterAdapter()
    {
        // Registered once per adapter. For a model whose own isSelected() is true, it calls the
        // manager's a with that model and true; a model reporting false is left alone.
        getSelectManager().a(new SelectManager.b_2<T>()
        {
            @Override
            public void a(T model)
            {
                if (model.isSelected())
                {
                    getSelectManager().a(model, true);
                }
            }
        });
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.bty_item_beauty_filter;
    }

    public SelectManager<T> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<T> holder, int position, final T model)
    {
        final BeautyItemView view = holder.findViewById(R.id.view_beauty_item);
        // Drives the four display cases below: reset or not, crossed with this value.
        final boolean isSelected = getSelectManager().a(model);

        view.nameText.setText(model.getFormatName());
        view.progressText.setText(String.valueOf(model.getProgress()));

        view.setSelected(getSelectManager().a(model));
        // Progress is hidden first and only re-shown in the non-reset, true case, so a recycled
        // row never keeps a number from an earlier item.
        view.progressText.setVisibility(View.GONE);

        // A reset row never shows progress. With a true value it shows bty_ic_beauty_selected,
        // otherwise the model's own image.
        if (model.isReset())
        {
            if (isSelected)
            {
                view.imageView.setImageResource(R.drawable.bty_ic_beauty_selected);

                view.progressText.setVisibility(View.GONE);
                view.imageView.setVisibility(View.VISIBLE);
            } else
            {
                view.imageView.setImageResource(model.getImageResId());

                view.progressText.setVisibility(View.GONE);
                view.imageView.setVisibility(View.VISIBLE);
            }
        } else
        {
            if (isSelected)
            {
                // Resource id 0 clears the icon before it is hidden, so the progress text set
                // above is what remains visible.
                view.imageView.setImageResource(0);
                view.imageView.setVisibility(View.GONE);

                view.progressText.setVisibility(View.VISIBLE);
            } else
            {
                view.imageView.setImageResource(model.getImageResId());
                view.imageView.setVisibility(View.VISIBLE);

                view.progressText.setVisibility(View.GONE);
            }
        }

        // The listener is replaced on every bind, so a click reports the model bound now, not one
        // from an earlier position of this holder.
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
