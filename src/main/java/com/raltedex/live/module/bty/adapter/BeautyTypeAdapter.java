/*
 * Binds beauty type models into the shared filter row layout. It uses the same display rules as
 * the shape adapter: a reset row always shows its image, and a non-reset row shows its progress
 * number instead of the image only when the select manager's a(model) returns true. A callback
 * registered in the constructor feeds models whose isSelected() is true back to the manager. Taps
 * go to the item click callbacks.
 */
package com.raltedex.live.module.bty.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.appview.BeautyItemView;
import com.raltedex.live.module.bty.model.BeautyTypeModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

/**
 * 美颜类型适配器
 */
public class BeautyTypeAdapter<T extends BeautyTypeModel> extends FSimpleRecyclerAdapter<T>
{
    /**
     * One manager per adapter, created with this adapter as its argument and returned by
     * getSelectManager.
     */
    private final SelectManager<T> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public BeautyTypeAdapter()
    {
        // Models reporting isSelected() true are passed to the manager's a along with true; the
        // rest are skipped.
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
        // Chooses between image and progress in the non-reset branch below.
        final boolean isSelected = getSelectManager().a(model);

        view.nameText.setText(model.getFormatName());
        view.progressText.setText(String.valueOf(model.getProgress()));

        view.setSelected(getSelectManager().a(model));
        // Hidden first because the holder may be reused; only the non-reset, true branch shows it
        // again.
        view.progressText.setVisibility(View.GONE);

        // Reset rows keep their image visible whatever the selection value, and never show
        // progress.
        if (model.isReset())
        {
            view.imageView.setVisibility(View.VISIBLE);
            view.imageView.setImageResource(model.getImageResId());

            view.progressText.setVisibility(View.GONE);
        } else
        {
            if (isSelected)
            {
                // Id 0 clears the image before hiding it, so only the progress number shows.
                view.imageView.setImageResource(0);
                view.imageView.setVisibility(View.GONE);

                view.progressText.setVisibility(View.VISIBLE);
            } else
            {
                view.imageView.setVisibility(View.VISIBLE);
                view.imageView.setImageResource(model.getImageResId());

                view.progressText.setVisibility(View.GONE);
            }
        }

        // Reassigned on each bind so the click reports the model now bound to this holder.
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
