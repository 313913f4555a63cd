package com.raltedex.module_small_video.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.title.FTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the small video at the given position of a list: its text in the title, the video in
 * fl_my_small_video.
 */
public class SMVVideoPlayActivity extends BaseActivity
{
    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_LIST = "extra_list";

    public static void start(Activity activity, int position, List<SMVideoInfoModel> list)
    {
        final Intent intent = new Intent(activity, SMVVideoPlayActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_LIST, new ArrayList<>(list));
        activity.startActivity(intent);
    }

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smv_act_video_play);
        final FTitle title = findViewById(R.id.title);
        title.getItemLeft().imageLeft().setImageResource(R.drawable.ic_arrow_left_main_color);

        final List<SMVideoInfoModel> list = (List<SMVideoInfoModel>) getIntent().getSerializableExtra(EXTRA_LIST);
        final int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (list == null || position < 0 || position >= list.size() || list.get(position).getInfo() == null)
        {
            return;
        }
        final SMVideoInfoDetailModel info = list.get(position).getInfo();
        title.getItemMiddle().textConfig().setText(info.getContent());
        if (!TextUtils.isEmpty(info.getVideo_url()))
        {
            videoView = new VideoView(this);
            ((FrameLayout) findViewById(R.id.fl_my_small_video)).addView(videoView);
            videoView.setVideoURI(Uri.parse(info.getVideo_url()));
            videoView.setOnPreparedListener(mp -> mp.setLooping(true));
            videoView.start();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (videoView != null)
        {
            videoView.stopPlayback();
        }
    }
}
