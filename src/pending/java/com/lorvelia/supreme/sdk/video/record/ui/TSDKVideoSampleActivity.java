/*
 * A sample screen for the video SDK. Buttons open the recorder, pick a file to crop or watermark
 * through the system content picker, or clear the cache. Picked files come back through
 * onActivityResult, which routes them by request code: 1 for watermarking and 2 for cropping.
 * ExportTask events from EventBus2 fill the info views and store videoEdit, which the clear-cache
 * button needs. The bus registration made in onCreate is undone in onDestroy.
 */
package com.lorvelia.supreme.sdk.video.record.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.videorecord.R;

import event.ExportTask;

import app.util2.ToastUtils;
import app.util2.VideoFileHelper;
import app.util2.VideoProcessor;

import edit.VideoEditParams;

import eventbus.EventBus2;
import eventbus.Subscribe;

/**
 * 小视频录制 Sample
 */
public class TSDKVideoSampleActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView imageView;
    private TextView covetTv, durationTv, timeTv, pathTv;
    /**
     * Set only by a status-259 event, so it stays null until a recording or edit finishes, and the
     * clear-cache button refuses to act while it is null.
     */
    private ExportTask.VideoEditInfo videoEdit;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so neither request-code branch runs.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            Uri uri = data.getData();
            if (uri != null) {
                // The output name is fixed at the external storage root, so every watermark run
                // writes to the same file.
                String out_path = Environment.getExternalStorageDirectory() + "/waterMark.mp4";
                try {
                    // Turns the content URI into a file path; an empty result stops with a toast
                    // before any processing starts.
                    String path = VideoProcessor.getPath(TSDKVideoSampleActivity.this, uri);
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.show(this, "文件为空.");
                        return;
                    }
                    VideoProcessor processor = new VideoProcessor();
                    processor.addWatermark(this, path, out_path);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(this, "水印添加失败 " + e.getMessage());
                }
            }
        } else if (requestCode == 2) {
            String path = VideoProcessor.getPath(TSDKVideoSampleActivity.this, data.getData());
            // The params are filled before the empty-path check, but they are used only after both
            // checks pass.
            VideoEditParams params = new VideoEditParams();
            params.canCrop = false;
            params.videoPath = path;
            if (TextUtils.isEmpty(path)) {
                ToastUtils.show(this, "文件为空.");
                return;
            }
            // The result of cropVideo acts as a gate: false shows the unsupported toast and the
            // crop screen is not opened.
            boolean hasCropVideo = VideoFileHelper.cropVideo(this, path);
            if (!hasCropVideo) {
                ToastUtils.show(this, "不支持裁剪.");
                return;
            }
            // Hands the params, with cropping disabled and the picked path, to the crop screen.
            TSDKVideoCropActivity.startVideoEditForResult(TSDKVideoSampleActivity.this, params);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sdk_tv_sample) {
            startActivity(new Intent(this, TSDKVideoRecordActivity.class));
        } else if (v.getId() == R.id.sdk_tv_sample_edit) { //视频裁剪
            ToastUtils.show(this, "请选择一段视频.");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // The wildcard type lets any file be picked; the path and crop checks in
            // onActivityResult decide whether it is usable.
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 2);
        } else if (v.getId() == R.id.sdk_tv_sample_clear) {  //清除缓存
            if (videoEdit == null) {
                ToastUtils.show(this, "先录制一段视频.");
                return;
            } else {
                try {
                    // Clears the cache for the original path of the last finished recording; a
                    // failure is only logged.
                    new VideoFileHelper().cleanCache(this, videoEdit.getOriginalPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.sdk_tv_sample_water_mark) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 1);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sdk_activity_video_sample);
        // Registration lets onVideoStatusEvent receive ExportTask events, and it must be paired
        // with the unregister in onDestroy.
        EventBus2.getDefault().register(this);
        findViewById(R.id.sdk_tv_sample).setOnClickListener(this);
        findViewById(R.id.sdk_tv_sample_edit).setOnClickListener(this);
        findViewById(R.id.sdk_tv_sample_clear).setOnClickListener(this);
        findViewById(R.id.sdk_tv_sample_water_mark).setOnClickListener(this);
        imageView = findViewById(R.id.sdk_iv_sample);
        durationTv = findViewById(R.id.sdk_tv_sample_duration);
        timeTv = findViewById(R.id.sdk_tv_sample_time);
        pathTv = findViewById(R.id.sdk_tv_sample_path);
        covetTv = findViewById(R.id.sdk_tv_sample_cover);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to this destroyed activity.
        EventBus2.getDefault().unregister(this);
    }

    @Subscribe
    public void onVideoStatusEvent(ExportTask event) {
        // 257: recording started, 258: recording reset, 259: record/edit finished
        if (event.getStatus() == 257) {
            ToastUtils.show(this, "录制开始,viewPager全屏");
        } else if (event.getStatus() == 258) {
            ToastUtils.show(this, "录制初始,viewPager显示导航");
        } else if (event.getStatus() == 259) {
            ToastUtils.show(this, "录制-编辑 完成");
            // Kept so that the clear-cache button can later find the original path.
            videoEdit = event.getVideoEditInfo();
            String path = videoEdit.getCoverPath();
            // Decodes the cover file at full size on the thread that delivers the event.
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
            covetTv.setText("视频封面 : " + videoEdit.getCoverPath());
            durationTv.setText("视频时长 : " + videoEdit.getDuration());
            timeTv.setText("裁剪时间 : " + videoEdit.getCutStartTime() + " -- " + videoEdit.getCutEndTime() + " 封面时间 : " + videoEdit.getCoverTime());
            pathTv.setText("视频原始路径 :" + videoEdit.getOriginalPath() + " \n编辑后路径 :" + videoEdit.getEditedPath());
        }
    }

}
