/*
 * Binds downloadable sticker models into their own row layout: a name, a thumbnail, a selection
 * marker and a download indicator that follows the model's state. Each optional view is hidden
 * first and then re-shown only by the branch that needs it, since holders are recycled. Unlike the
 * other adapters, no constructor callback is registered on the select manager, so its state comes
 * only from what callers do through getSelectManager(). Both taps and long taps are forwarded to
 * the adapter's callbacks.
 */
package com.raltedex.live.module.bty.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.model.BeautyStickerModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class BeautyStickerAdapter<T extends BeautyStickerModel> extends FSimpleRecyclerAdapter<T>
{
    /**
     * One manager per adapter, built with this adapter as its argument.
     */
    private final SelectManager<T> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.bty_item_beauty_sticker;
    }

    public SelectManager<T> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<T> holder, int position, final T model)
    {
        ImageView iv_image = holder.findViewById(R.id.iv_image);
        ImageView iv_download = holder.findViewById(R.id.iv_download);
        TextView tv_download_info = holder.findViewById(R.id.tv_download_info);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        View view_selected = holder.findViewById(R.id.view_selected);

        String name = model.getName();
        // An empty or null name clears the label. A non-empty name is only assigned when it
        // differs from what the recycled view already shows, so an unchanged label is not reset.
        if (!TextUtils.isEmpty(name))
        {
            if (!name.equals(tv_name.getText().toString()))
            {
                tv_name.setText(name);
                tv_name.setSelected(true);
            }
        } else
        {
            tv_name.setText("");
        }

        // Both download indicators start hidden; the state switch below shows at most one of them.
        iv_download.setVisibility(View.GONE);
        tv_download_info.setVisibility(View.GONE);
        // The marker follows the boolean from the manager's a(model), checked again on every bind.
        if (getSelectManager().a(model))
        {
            view_selected.setVisibility(View.VISIBLE);
        } else
        {
            view_selected.setVisibility(View.GONE);
        }

        // A reset row shows the fixed bty_sticker_reset drawable and skips image loading and
        // download indicators entirely.
        if (model.isReset())
        {
            iv_image.setImageResource(R.drawable.bty_sticker_reset);
        } else
        {
            ImageLoader.load(model.getImage()).into(iv_image);
            // State 0 shows the download icon, 1 shows a percentage, 2 shows an unzipping label.
            // Any other value leaves both indicators hidden.
            switch (model.getState())
            {
                case 0:
                    // not downloaded yet
                    iv_download.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // downloading
                    tv_download_info.setVisibility(View.VISIBLE);
                    // A negative progress is shown as 0%, so -1 gives "0%", while 45 gives "45%".
                    if (model.getProgress() < 0)
                    {
                        tv_download_info.setText("0%");
                    } else
                    {
                        tv_download_info.setText(model.getProgress() + "%");
                    }
                    break;
                case 2:
                    tv_download_info.setVisibility(View.VISIBLE);
                    // The label is Chinese for unzipping and replaces any percentage text.
                    tv_download_info.setText("解压中");
                    break;
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, v);
            }
        });
        // The callback's boolean is returned as is. Under Android's rules, true consumes the long
        // press, so the normal click listener does not fire for it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return notifyItemLongClickCallback(model, v);
            }
        });
    }
}
