package com.lorvelia.supreme.sdk.video.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import com.example.videorecord.R;
import com.lorvelia.supreme.sdk.video.record.control.VideoControlView;
import com.lorvelia.supreme.sdk.video.record.control.VideoRecordState;
import com.lorvelia.supreme.sdk.video.record.ui.TSDKVideoRecordActivity;
import com.lorvelia.supreme.sdk.video.record.view.TSDkVideoRecordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TSDKVideoRecordActivityTest {

    @Test
    public void recordButtonStartsAndStopsATake() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<TSDKVideoRecordActivity> controller = Robolectric.buildActivity(TSDKVideoRecordActivity.class).setup();
        TSDKVideoRecordActivity activity = controller.get();
        TSDkVideoRecordView recordView = activity.findViewById(R.id.alivc_recordView);
        VideoControlView control = recordView.getControlView();
        View record = control.findViewById(R.id.sdk_fly_rec_play);
        View duration = control.findViewById(R.id.sdk_tv_rec_duration);

        assertEquals(VideoRecordState.STOP, control.getRecordState());
        assertEquals(View.INVISIBLE, duration.getVisibility());

        record.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(control.isRecording());
        assertEquals(VideoRecordState.RECORDING, control.getRecordState());
        assertEquals(View.VISIBLE, duration.getVisibility());
        assertEquals(View.GONE, control.findViewById(R.id.sdk_iv_rec_delete).getVisibility());

        record.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(control.isRecording());
        assertEquals(VideoRecordState.STOP, control.getRecordState());
        assertEquals(View.INVISIBLE, duration.getVisibility());
        assertTrue(recordView.hasRecordPart());
        assertEquals(View.VISIBLE, control.findViewById(R.id.sdk_iv_rec_delete).getVisibility());
        assertEquals(View.VISIBLE, control.findViewById(R.id.sdk_btn_rec_next).getVisibility());
    }
}
