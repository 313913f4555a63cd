/*
 * Binds background-music rows. Each row shows name, artist and length, then sets its controls by
 * file and download state. Every optional view is hidden first, then shown by branch. When the
 * link lookup is non-null and the row is selected, the animation, the use button and the playing
 * view are shown. When there is no file but an unfinished download task exists, a loading
 * animation is shown. A row tap is only passed to the item click callback, while the use button
 * posts a MusicSelectedEvent with a start offset.
 */
package com.raltedex.live.module.smv.publish.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.bus.event.MusicSelectedEvent;
import com.raltedex.live.module.smv.publish.appview.SmvPlayingMusicAppView;
import com.raltedex.live.module.smv.publish.model.SmvMusicModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.dldmgr.b_2;
import com.sd.lib.dldmgr.f;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.c_2;

import app.lib.event.bus.EventDispatcher;

/**
 * 选择背景音乐列表适配器
 */
public class SmvSelectMusicAdapter extends FSimpleRecyclerAdapter<SmvMusicModel>
{
    private SelectManager<SmvMusicModel> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);

    public SmvSelectMusicAdapter()
    {
        // SINGLE mode, unlike the other adapters here. The adapter itself never changes the
        // selection; that is left to whoever handles the item click callback or calls
        // getSelectManager.
        mSelectManager.a(SelectManager.Mode.SINGLE);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.smv_item_select_music;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SmvMusicModel> holder, int position, final SmvMusicModel model)
    {
        TextView tv_music_name = holder.findViewById(R.id.tv_music_name);
        TextView tv_sub_music_name = holder.findViewById(R.id.tv_sub_music_name);
        TextView tv_music_time = holder.findViewById(R.id.tv_music_time);
        tv_music_name.setText(model.getAudio_name());
        tv_sub_music_name.setText(model.getArtist_name());
        // The 1000L long literal makes the multiplication run in long arithmetic before the value
        // is passed to c_2.b.
        tv_music_time.setText(c_2.b(model.getTime_len() * 1000l));

        final LottieAnimationView gif_iv = holder.findViewById(R.id.gif_iv);
        final TextView tv_use_music = holder.findViewById(R.id.tv_use_music);
        final SmvPlayingMusicAppView view_playing_music = holder.findViewById(R.id.view_playing_music);
        // Recycled rows may still show views from their previous item, so each one is reset to
        // hidden before the branches below.
        gif_iv.setVisibility(View.GONE);
        tv_use_music.setVisibility(View.GONE);
        view_playing_music.setVisibility(View.GONE);

        final LottieAnimationView gif_iv_loading = holder.findViewById(R.id.gif_iv_loading);
        gif_iv_loading.setVisibility(View.GONE);

        //判断文件是否存在
        boolean isFileExist = f.f().e(model.getAudio_link()) != null;
        if (isFileExist)
        {
            if (getSelectManager().a(model))
            {
                gif_iv.setVisibility(View.VISIBLE);
                // Posted so that playback starts from the view's message queue after this bind has
                // returned.
                gif_iv.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        gif_iv.playAnimation();
                    }
                });
                tv_use_music.setVisibility(View.VISIBLE);
                view_playing_music.setVisibility(View.VISIBLE);
                view_playing_music.setData(model);
            } else
            {
                // An unselected row that has a file clears the playing view's track.
                view_playing_music.clearTrack();
            }

        } else
        {
            b_2 downloadTask = f.f().c(model.getAudio_link());
            // A loading animation is shown only for a task that exists and is not complete. With
            // no task, the row shows no state icon.
            if (downloadTask != null && !downloadTask.b().isCompleted())
            {
                //正在下载
                gif_iv_loading.setVisibility(View.VISIBLE);
                gif_iv_loading.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        gif_iv_loading.playAnimation();
                    }
                });
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only forwards the click, so selection and download start are decided by the
                // callback's receiver.
                notifyItemClickCallback(model, view);
            }
        });

        tv_use_music.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The start time is read when the button is tapped, so it reflects the position
                // last set in the playing view.
                int timeOffset = view_playing_music.getStartTime();
                MusicSelectedEvent event = new MusicSelectedEvent();
                event.music = model;
                event.startTime = timeOffset;
                EventDispatcher.getInstance().post(event);
            }
        });
    }

    public SelectManager<SmvMusicModel> getSelectManager()
    {
        return mSelectManager;
    }
}
