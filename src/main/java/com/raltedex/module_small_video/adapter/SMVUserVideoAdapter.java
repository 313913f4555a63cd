/*
 * Binds a user's short videos into simple cells that show only the cover photo and the digg count.
 * A tap is passed on to the base adapter's item-click callback instead of opening a player here.
 * The holder finds its three views once in onCreate, and the adapter does the binding.
 */
package com.raltedex.module_small_video.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class SMVUserVideoAdapter extends FRecyclerAdapter<SMVideoInfoModel>
{

    public SMVUserVideoAdapter(Activity context)
    {
        super(context);
    }

    @Override
    public FRecyclerViewHolder<SMVideoInfoModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new UserVideoHolder(R.layout.smv_item_user_video, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SMVideoInfoModel> holder, final int position, final SMVideoInfoModel model)
    {
        UserVideoHolder userVideoHolder = (UserVideoHolder) holder;
        // The cover always comes from photo_image, and any GIF image is ignored in this layout.
        ImageLoader.load(model.getInfo().getPhoto_image()).into(userVideoHolder.videoCover);
        // The view named playCount shows the digg count from the nested info object.
        userVideoHolder.playCount.setText(model.getInfo().getDigg_count());

        userVideoHolder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Reports the model and the tapped root view to whatever item-click callback was
                // registered on this adapter.
                notifyItemClickCallback(model, view);
            }
        });
    }

    private static class UserVideoHolder extends FRecyclerViewHolder<SMVideoInfoModel>
    {
        private View rootView;
        private ImageView videoCover;
        private TextView playCount;

        @Override
        public void onCreate()
        {
            rootView = findViewById(R.id.fl_root);
            videoCover = (ImageView) findViewById(R.id.iv_video_cover);
            playCount = (TextView) findViewById(R.id.tv_play_count);
        }

        private UserVideoHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onBindData(int position, SMVideoInfoModel data)
        {

        }
    }
}
