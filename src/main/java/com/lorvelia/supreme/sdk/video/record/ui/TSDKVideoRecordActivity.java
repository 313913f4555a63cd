/*
 * Full-screen host activity that keeps the screen on and inflates the record layout, setting both
 * window flags before super.onCreate and setContentView.
 */
package com.lorvelia.supreme.sdk.video.record.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.example.videorecord.R;

public class TSDKVideoRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_video_record);


    }

}
