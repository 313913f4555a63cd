/*
 * Binds video rows with a thumbnail from the local file path and a duration label, and passes row
 * taps to the item click callback without keeping any selection state.
 */
package com.raltedex.live.module.smv.publish.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ImageLoaderStream;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.c_2;

import java.io.File;

/**
 * 选择上传视频adapter
 */
public class SmvSelectUpVidAdapter extends FSimpleRecyclerAdapter<SmvVideoFileInfoModel>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.smv_item_select_up_vid;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SmvVideoFileInfoModel> holder, int position, final SmvVideoFileInfoModel model)
    {
        ImageView iv_pic = holder.findViewById(R.id.iv_pic);
        TextView tv_time = holder.findViewById(R.id.tv_time);

        //图片
        ImageLoaderStream.DEFAULT.loadImage(getContext(), Uri.fromFile(new File(model.getFilePath())).toString(), iv_pic);
        // Unlike the music adapter, the duration is passed to c_2.b without being multiplied by
        // 1000.
        tv_time.setText(c_2.b(model.getDuration()));

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // This adapter keeps no selection, so the tapped model is handled by the receiver
                // of the item click callback.
                notifyItemClickCallback(model, view);
            }
        });
    }
}
