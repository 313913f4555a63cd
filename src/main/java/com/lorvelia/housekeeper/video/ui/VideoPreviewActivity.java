package com.lorvelia.housekeeper.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

import app.lib.event.bus.EventDispatcher;
import videoexport.ExportTask;

/**
 * Plays a picked video again before it is posted; "完成" hands it back to the writing page (event 259)
 * with its cover and cut as they were.
 */
public class VideoPreviewActivity extends TBaseUiActivity {

    private static final String EXTRA_VIDEO = "video_info";

    public static void startForResult(Activity activity, TImageInfo info, int requestCode) {
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        intent.putExtra(EXTRA_VIDEO, info);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TImageInfo info = (TImageInfo) getIntent().getSerializableExtra(EXTRA_VIDEO);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView done = new TextView(this);
        done.setText("完成");
        done.setTextColor(Color.WHITE);
        done.setPadding(40, 40, 40, 40);
        root.addView(done, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        String path = info == null ? null : (TextUtils.isEmpty(info.getRealPath()) ? info.getImgPath() : info.getRealPath());
        if (!TextUtils.isEmpty(path)) {
            videoView.setVideoURI(Uri.parse(path));
            videoView.start();
        }
        done.setOnClickListener(v -> {
            if (info != null) {
                ExportTask.VideoEditInfo edit = new ExportTask.VideoEditInfo();
                edit.imgPath = info.getImgPath();
                edit.realPath = info.getRealPath();
                edit.mute = info.isMute();
                edit.originVideoPath = info.getOriginVideoPath();
                edit.editCoverTime = info.getEditCoverTime();
                edit.editStartTime = info.getEditStartTime();
                edit.editEndTime = info.getEditEndTime();
                EventDispatcher.getDefault().post(new ExportTask(259, edit));
                setResult(RESULT_OK);
            }
            finish();
        });
    }
}
