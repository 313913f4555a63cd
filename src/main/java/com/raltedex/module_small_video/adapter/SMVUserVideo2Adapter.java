/*
 * Binds a user's short videos into cells showing the author's avatar, a count, the caption with
 * its @-user list formatted, the nickname and a cover. The cover prefers the GIF image and falls
 * back to the still photo. Tapping a cell starts SMVVideoPlayActivity with the tapped position and
 * a new list holding all of the adapter's current items. The holder only caches views, and the
 * adapter's onBindData does the binding.
 */
package com.raltedex.module_small_video.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;
import app.live.text.format.AtUserTextFormatter;

import java.util.ArrayList;
import java.util.List;

public class SMVUserVideo2Adapter extends FRecyclerAdapter<SMVideoInfoModel>
{

    public SMVUserVideo2Adapter(Activity context)
    {
        super(context);
    }

    @Override
    public FRecyclerViewHolder<SMVideoInfoModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        // Uses sv_item_user_video, which is a different layout from the smv_item_user_video used
        // by SMVUserVideoAdapter.
        return new UserVideo2Holder(R.layout.sv_item_user_video, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SMVideoInfoModel> holder, final int position, final SMVideoInfoModel model)
    {
        UserVideo2Holder userVideoHolder = (UserVideo2Holder) holder;
        ImageLoader.load(model.getInfo().getHead_image()).into(userVideoHolder.portrait);
        // The view named playCount is filled from the info's digg count, not from any play figure.
        userVideoHolder.playCount.setText(model.getInfo().getDigg_count());

        // The caption and its @-user list both come from the nested info object, as do all the
        // other displayed fields.
        userVideoHolder.title.setText(AtUserTextFormatter.format(model.getInfo().getContent(), model.getInfo().getAt_user_list(), -1));
        userVideoHolder.nickName.setText(model.getInfo().getNick_name());
        // An empty or null gif_image falls back to photo_image, so a video without a GIF still
        // gets a cover. Glide is tied to the cover view's own context.
        if (TextUtils.isEmpty(model.getInfo().getGif_image()))
        {
            Glide.with(userVideoHolder.videoCover.getContext())
                    .load(model.getInfo().getPhoto_image())
                    .into(userVideoHolder.videoCover);
        }
        else
        {
            Glide.with(userVideoHolder.videoCover.getContext())
                    .load(model.getInfo().getGif_image())
                    .into(userVideoHolder.videoCover);
        }

        userVideoHolder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The adapter's context must be an Activity here, as the constructor requires.
                Activity activity = (Activity) getContext();
                List<SMVideoInfoModel> smVideoInfoModels = getDataHolder().getData();
                // The data is copied into a new ArrayList before it is handed over. Adding or
                // removing items in the adapter afterwards does not change the list the player
                // received.
                ArrayList<SMVideoInfoModel> infoModels = new ArrayList<>(smVideoInfoModels);
                // The position captured at bind time is the start index within that copied list.
                SMVVideoPlayActivity.start(activity, position, infoModels);
            }
        });
    }

    /**
     * Caches the cell's views once in onCreate. Its own onBindData stays empty because the adapter
     * binds the data.
     */
    private static class UserVideo2Holder extends FRecyclerViewHolder<SMVideoInfoModel>
    {
        private View rootView;
        private ImageView videoCover;
        private TextView playCount;

        private TextView title;
        private TextView nickName;

        private CircleImageView portrait;

        @Override
        public void onCreate()
        {
            rootView = findViewById(R.id.fl_root);
            videoCover = (ImageView) findViewById(R.id.iv_video_cover);
            playCount = (TextView) findViewById(R.id.tv_play_count);
            title = (TextView) findViewById(R.id.tv_title);
            nickName = (TextView) findViewById(R.id.tv_nick_name);
            portrait = (CircleImageView) findViewById(R.id.iv_por);
        }

        private UserVideo2Holder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onBindData(int position, SMVideoInfoModel data)
        {

        }
    }
}
