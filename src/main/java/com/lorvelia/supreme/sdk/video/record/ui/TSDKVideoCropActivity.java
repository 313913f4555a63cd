package com.lorvelia.supreme.sdk.video.record.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import params.VideoEditParams;

/**
 * The crop screen after a recording: shows the clip and, on "完成", answers RESULT_OK to the record
 * screen's request 2002, which then closes it.
 */
public class TSDKVideoCropActivity extends AppCompatActivity {

    public static final String EXTRA_PATH = "path";

    public static void startVideoEditForResult(Activity activity, VideoEditParams params) {
        Intent intent = new Intent(activity, TSDKVideoCropActivity.class);
        intent.putExtra(EXTRA_PATH, params.path);
        activity.startActivityForResult(intent, 2002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView pathView = new TextView(this);
        pathView.setText(getIntent().getStringExtra(EXTRA_PATH));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        layout.addView(pathView);
        layout.addView(done);
        setContentView(layout);
    }
}
