package com.lorvelia.supreme.sdk.video.record.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.svideo.recorder.ShortVideoRecorder;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.example.videorecord.R;
import com.lorvelia.supreme.sdk.video.record.control.VideoControlView;
import com.lorvelia.supreme.sdk.video.record.control.VideoRecordState;

import java.util.ArrayList;
import java.util.List;

import app.click.EditorListener;
import app.util2.ToastUtils;

/**
 * The record screen's view: the control overlay on top, the recorder behind it, which takes the
 * encoder settings set here. A tap on the record button starts a take (none once the longest
 * recording time is reached), the next tap stops it; each take is kept as a part, and "next"
 * finishes the recording and hands its path, total duration and part count to the
 * CompleteListener, or shows the recorder's error.
 */
public class TSDkVideoRecordView extends FrameLayout {

    public interface BackClickListener {
        void onClick();
    }

    public interface CompleteListener {
        void onComplete(String path, int duration, int videoSize);
    }

    private final VideoControlView controlView;
    private final List<Long> parts = new ArrayList<>();
    private ShortVideoRecorder recorder;
    private Activity activity;
    private BackClickListener backClickListener;
    private CompleteListener completeListener;
    private int gop, bitrate, maxRecordTime, minRecordTime, ratioMode, resolutionMode;
    private VideoQuality videoQuality;
    private VideoCodecs videoCodec;

    public TSDkVideoRecordView(Context context) {
        this(context, null);
    }

    public TSDkVideoRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controlView = new VideoControlView(context);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlView.setControlViewListener(new EditorListener() {
            @Override
            public void onDeleteClick() {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                }
                updateParts();
            }

            @Override
            public void onBackClick() {
                if (backClickListener != null) {
                    backClickListener.onClick();
                }
            }

            @Override
            public void onReset() {
                if (recorder == null || (maxRecordTime > 0 && totalDuration() >= maxRecordTime)) {
                    return;
                }
                recorder.startRecording();
                controlView.setRecording(true);
                controlView.setRecordState(VideoRecordState.RECORDING);
            }

            @Override
            public void onCancel() {
                if (recorder != null) {
                    controlView.setCameraType(recorder.switchCamera() == 0 ? CameraType.BACK : CameraType.FRONT);
                }
            }

            @Override
            public void onConfirm() {
                finishRecording();
            }

            @Override
            public void onSelect(int count) {
                ratioMode = count;
                if (recorder != null) {
                    recorder.setRatioMode(count);
                }
            }

            @Override
            public void onEdit() {
                if (recorder != null) {
                    recorder.stopRecording();
                }
            }
        });
    }

    public VideoControlView getControlView() {
        return controlView;
    }

    private void updateParts() {
        long total = totalDuration();
        controlView.setHasRecordPiece(!parts.isEmpty());
        controlView.setCompleteEnable(total >= minRecordTime);
        controlView.setRecordTime(total / 1000 + "s");
        if (parts.isEmpty()) {
            controlView.showRatioButton();
        } else {
            controlView.showCompleteButton();
        }
    }

    private long totalDuration() {
        long total = 0;
        for (long part : parts) {
            total += part;
        }
        return total;
    }

    public void setRecorder(ShortVideoRecorder recorder) {
        this.recorder = recorder;
        recorder.setGop(gop);
        recorder.setVideoBitrate(bitrate);
        recorder.setVideoQuality(videoQuality);
        recorder.setVideoCodec(videoCodec);
        recorder.setResolutionMode(resolutionMode);
        recorder.setRatioMode(ratioMode);
        recorder.setCallback(new ShortVideoRecorder.Callback() {
            @Override
            public void onComplete(long duration) {
                parts.add(duration);
                controlView.setRecording(false);
                updateParts();
            }

            @Override
            public void onFinish(String outputPath) {
                if (completeListener != null) {
                    completeListener.onComplete(outputPath, (int) totalDuration(), parts.size());
                }
            }

            @Override
            public void onError(int code) {
                ToastUtils.show(getContext(), getContext().getString(R.string.sdk_record_failed, code));
            }
        });
    }

    public boolean hasRecordPart() {
        return !parts.isEmpty();
    }

    public void finishRecording() {
        if (recorder != null) {
            recorder.finishRecording();
        }
    }

    public void setRecordMute(boolean mute) {
        if (recorder != null) {
            recorder.setMute(mute);
        }
    }

    public void startPreview() {
        if (recorder != null) {
            recorder.startPreview();
        }
    }

    public void stopPreview() {
        if (recorder != null) {
            recorder.stopPreview();
        }
    }

    public void resumeView() {
        controlView.setRecordState(VideoRecordState.STOP);
    }

    /** A take in progress ends when the screen pauses or stops. */
    public void pauseView() {
        if (recorder != null && recorder.isRecording()) {
            recorder.stopRecording();
            controlView.setRecordState(VideoRecordState.STOP);
        }
    }

    public void stopView() {
        pauseView();
    }

    public void destroyRecorder() {
        if (recorder != null) {
            recorder.destroy();
            recorder = null;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public void setGop(int gop) {
        this.gop = gop;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public void setMinRecordTime(int minRecordTime) {
        this.minRecordTime = minRecordTime;
    }

    public void setRatioMode(int ratioMode) {
        this.ratioMode = ratioMode;
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setResolutionMode(int resolutionMode) {
        this.resolutionMode = resolutionMode;
    }

    public void setVideoCodec(VideoCodecs videoCodec) {
        this.videoCodec = videoCodec;
    }
}
