/*
 * Lets the user pick up to nine pictures in MULTI mode and numbers them in the order they were
 * picked. The manager's listener keeps list in step by adding or removing each item as its flag
 * reports. The position numbers are stored on the models and are closed up when an item is
 * removed. After each tap, the shared list is posted in a SmvSelectChangeEvent.
 */
package com.raltedex.live.module.smv.publish.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.lib.event.bus.EventDispatcher;

import com.raltedex.live.module.common.stream.ImageLoaderStream;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.common.event.SmvSelectChangeEvent;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;
import com.obtenor.tmui.common.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

public class SmvSelectUpPicAdapter extends FSimpleRecyclerAdapter<SmvVideoFileInfoModel>
{
    private com.sd.lib.adapter.h.a_2<SmvVideoFileInfoModel> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);
    /**
     * Keeps picks in the order their events arrived. getList and every event hand out this same
     * instance.
     */
    private ArrayList<SmvVideoFileInfoModel> list = new ArrayList<>();

    public SmvSelectUpPicAdapter()
    {
        mSelectManager.a(SelectManager.Mode.MULTI);
        mSelectManager.a(new SelectManager.a_2<SmvVideoFileInfoModel>()
        {
            @Override
            public void a(boolean isSelected, SmvVideoFileInfoModel item)
            {
                if (isSelected)
                {
                    list.add(item);
                } else
                {
                    list.remove(item);
                }
            }
        });
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.smv_item_select_up_pic;
    }

    public com.sd.lib.adapter.h.a_2<SmvVideoFileInfoModel> getSelectManager()
    {
        return mSelectManager;
    }

    public ArrayList<SmvVideoFileInfoModel> getList()
    {
        return list;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SmvVideoFileInfoModel> holder, final int position, final SmvVideoFileInfoModel model)
    {
        ImageView iv_pic = holder.findViewById(R.id.iv_pic);
        TextView tv_sel_number = holder.findViewById(R.id.tv_sel_number);
        FrameLayout fl_sel_number = holder.findViewById(R.id.fl_sel_number);
        ImageView iv_sel_pic = holder.findViewById(R.id.iv_sel_pic);

        //图片
        ImageLoaderStream.DEFAULT.loadImage(getContext(), Uri.fromFile(new File(model.getFilePath())).toString(), iv_pic);
        // The number is drawn from the model, but it is visible only while the model is selected,
        // so -1 on removed items never shows.
        tv_sel_number.setText(String.valueOf(model.getShowPostion()));
        if (getSelectManager().a(model))
        {
            tv_sel_number.setVisibility(View.VISIBLE);
            iv_sel_pic.setImageResource(R.drawable.smv_ic_pic_selected);
        } else
        {
            tv_sel_number.setVisibility(View.GONE);
            iv_sel_pic.setImageResource(R.drawable.smv_ic_pic_normal);
        }

        fl_sel_number.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int size = getSelectManager().a().size();
                // Nine is the limit, and an already selected item may still be tapped to remove
                // it. For example, with nine picked, a new picture shows the toast with 9 and
                // nothing changes.
                if (size >= 9 && !getSelectManager().a(model))
                {
                    ToastUtil.show(getContext().getString(R.string.sm_select_up_content_text_7) + size + getContext().getString(R.string.sm_select_up_content_text_8));
                    return;
                }

                if (getSelectManager().a(model))
                {
                    // For example, with numbers 1, 2 and 3, removing number 2 lowers 3 to 2 and
                    // sets the removed model to -1. notifyDataSetChanged redraws every row because
                    // numbers on other rows changed.
                    decPostionIndex(model.getShowPostion());
                    model.setShowPostion(-1);
                    notifyDataSetChanged();
                } else
                {
                    // A new pick gets the count before the tap plus one, so with two selected it
                    // becomes 3. The number is set before a(position) is called.
                    model.setShowPostion(size + 1);
                }
                getSelectManager().a(position);

                SmvSelectChangeEvent event = new SmvSelectChangeEvent();
                // The event carries the adapter's own list rather than a copy.
                event.list = list;
                EventDispatcher.getInstance().post(event);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                notifyItemClickCallback(model, view);
            }
        });
    }

    //取消选中某个时，其他序号大于该值的就-1
    private void decPostionIndex(int index)
    {
        // Walks all data items, and only values above the removed number are reduced, so the
        // numbers stay consecutive from 1.
        for (SmvVideoFileInfoModel model : getDataHolder().getData())
        {
            if (model.getShowPostion() > index)
            {
                model.setShowPostion(model.getShowPostion() - 1);
            }
        }
    }

}
