/*
 * Binds beauty shape models into the same row layout the filter adapter uses, showing either the
 * model's image or its progress value. Unlike filter rows, a reset row always shows its own image,
 * whatever the select manager's a(model) returns. Only a non-reset row with a true value swaps the
 * image for the progress number. The constructor registers the same kind of callback on the select
 * manager, and taps go to the item click callbacks.
 */
package com.raltedex.live.module.bty.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.appview.BeautyItemView;
import com.raltedex.live.module.bty.model.BeautyShapeModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class BeautyShapeAdapter<T extends BeautyShapeModel> extends FSimpleRecyclerAdapter<T>
{
    /**
     * One manager per adapter, created with this adapter as its argument and exposed unchanged
     * through getSelectManager.
     */
    private final SelectManager<T> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public BeautyShapeAdapter()
    {
        // For a model whose isSelected() is true, the callback passes it to the manager's a with
        // true; other models are ignored.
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
        final boolean isSelected = getSelectManager().a(model);

        view.nameText.setText(model.getFormatName());
        view.progressText.setText(String.valueOf(model.getProgress()));

        // Reuses the value read once above, so the row's selected state and the branches below
        // agree.
        view.setSelected(isSelected);
        // Hidden up front because holders are recycled; only the non-reset, true branch shows it
        // again.
        view.progressText.setVisibility(View.GONE);

        // Reset rows ignore the selection value: they always show the image and never the number.
        if (model.isReset())
        {
            view.imageView.setVisibility(View.VISIBLE);
            view.imageView.setImageResource(model.getImageResId());

            view.progressText.setVisibility(View.GONE);
        } else
        {
            if (isSelected)
            {
                // Id 0 clears the drawable, leaving the progress text as the row's only indicator.
                view.imageView.setImageResource(0);

                view.progressText.setVisibility(View.VISIBLE);
                view.imageView.setVisibility(View.GONE);
            } else
            {
                view.imageView.setImageResource(model.getImageResId());

                view.progressText.setVisibility(View.GONE);
                view.imageView.setVisibility(View.VISIBLE);
            }
        }

        // Rebound each time, so the click carries the model currently in this holder.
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
