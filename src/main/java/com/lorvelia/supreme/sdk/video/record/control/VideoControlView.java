/*
 * Record-screen control overlay. It inflates its layout into itself, turns button taps into
 * EditorListener callbacks, and redraws buttons, title and record ring from a few state fields.
 * recordState drives most of the layout: every setRecordState call reruns refreshVisibility. That
 * hides the whole overlay in READY; in any other state it updates the bottom bar, ring animation,
 * delete button and title. The host pushes in hasRecordPiece, completeEnable and recording through
 * setters. The first two redraw their widgets at once, while recording is only read when the
 * record area is tapped. Listener callbacks are skipped while no listener is set.
 */
package com.lorvelia.supreme.sdk.video.record.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.click.ClickGuard;
import app.click.EditorListener;

import config.VideoEditConfig;

import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.example.videorecord.R;

import app.util2.ToastUtils;

public class VideoControlView extends RelativeLayout {
    /**
     * Starts as STOP, not READY, so the overlay is visible from construction; a RECORDING request
     * made while READY is stored as COUNT_DOWN_RECORDING.
     */
    private VideoRecordState recordState;

    /**
     * recording is separate from recordState and only gates the start-recording tap;
     * completeEnable decides whether the next button confirms or shows the minimum-time toast.
     */
    private boolean hasRecordPiece = false, recording = false, completeEnable = false;
    private CameraType cameraType;
    /**
     * Ratio code cycled by switchAspectRatio; it starts at 2, and successive taps go 2 -> 1 -> 0
     * -> 2.
     */
    private int aspectRatio;

    private ImageView ratioView, switchCameraView;
    private View nextButton, bottomBar;
    private ImageView backView;
    private FrameLayout playLayout;
    private TextView durationText;
    private View outRoundView;

    private View deleteView, titleLayout;
    private EditorListener controlViewListener;


    public VideoControlView(Context context) {
        this(context, null);
    }

    public VideoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cameraType = CameraType.BACK;
        recordState = VideoRecordState.STOP;
        aspectRatio = 2;
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is why findViewById works in initViews; views must be looked up before listeners are
        // attached and visibility is refreshed.
        LayoutInflater.from(getContext()).inflate(R.layout.sdk_video_control, this, true);
        initViews();
        initListeners();
        refreshVisibility();
    }

    private void initViews() {
        ratioView = (ImageView) findViewById(R.id.sdk_iv_rec_ratio);
        switchCameraView = (ImageView) findViewById(R.id.sdk_iv_rec_switch_camera);
        nextButton = findViewById(R.id.sdk_btn_rec_next);
        backView = (ImageView) findViewById(R.id.sdk_iv_rec_back);
        bottomBar = findViewById(R.id.sdk_cs_rec_bottom);
        durationText = (TextView) findViewById(R.id.sdk_tv_rec_duration);
        deleteView = findViewById(R.id.sdk_iv_rec_delete);
        titleLayout = findViewById(R.id.sdk_ll_rec_title);

        outRoundView = findViewById(R.id.sdk_view_out_round);
        playLayout = (FrameLayout) findViewById(R.id.sdk_fly_rec_play);

    }

    private void initListeners() {

        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickGuard.isDoubleClick() flags are ignored before any callback runs.
                if (ClickGuard.isDoubleClick()) {
                    return;
                }
                if (controlViewListener != null) {
                    controlViewListener.onBackClick();
                }

            }
        });
        // The camera-switch icon reports onCancel to the listener; cameraType is not changed here.
        switchCameraView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isDoubleClick()) {
                    return;
                }
                if (controlViewListener != null) {
                    controlViewListener.onCancel();
                }
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isDoubleClick()) {
                    return;
                }
                // Until the host enables completion, the tap only shows a toast with the minimum
                // record time in whole seconds: minRecordTime 3000 gives "3s", and 2500 also gives
                // "2s" because of integer division.
                if (!completeEnable) {
                    ToastUtils.show(getContext(), "至少录制" + VideoEditConfig.getInstance().minRecordTime / 1000 + "s");
                    return;
                }
                if (controlViewListener != null) {
                    controlViewListener.onConfirm();
                }
            }
        });

        // Delete taps bypass ClickGuard, so every tap reaches onDeleteClick.
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlViewListener != null) {
                    controlViewListener.onDeleteClick();
                }
            }
        });

        ratioView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isDoubleClick()) {
                    return;
                }
                // 切换比例
                switchAspectRatio();
                // The listener receives the code after switching, so starting from the default 2
                // the first tap reports 1.
                if (controlViewListener != null) {
                    controlViewListener.onSelect(aspectRatio);
                }

            }
        });

        playLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record area uses ClickGuard.resetClickTime() rather than isDoubleClick(); a
                // true result drops the tap.
                if (ClickGuard.resetClickTime()) {
                    return;
                }
                // A tap in either recording state asks the listener to stop via onEdit and returns
                // the view to STOP; without a listener the state is left unchanged.
                if (recordState == VideoRecordState.COUNT_DOWN_RECORDING) {
                    if (controlViewListener != null) {
                        controlViewListener.onEdit();
                        setRecordState(VideoRecordState.STOP);
                        if (hasRecordPiece) {
                            setHasRecordPiece(true);
                        }
                    }
                } else if (recordState == VideoRecordState.RECORDING) {
                    if (controlViewListener != null) {
                        controlViewListener.onEdit();
                        setRecordState(VideoRecordState.STOP);
                        if (hasRecordPiece) {
                            setHasRecordPiece(true);
                        }
                    }
                } else {
                    if (controlViewListener != null) {
                        // In STOP or READY the tap starts recording through onReset, unless the
                        // host has flagged recording as already in progress.
                        if (!recording) {
                            controlViewListener.onReset();//点击开始录制
                        }
                    }
                }
            }
        });

    }


    private void refreshVisibility() {
        // READY hides the whole overlay and skips the child updates; they run again on the next
        // non-READY state change.
        if (recordState == VideoRecordState.READY) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            updateBottomBar();
            updateTitleVisibility();
        }
    }

    private void updateBottomBar() {
        bottomBar.setVisibility(VISIBLE);
        animateOutRound();
        updateDeleteVisibility();
    }

    private void updateCompleteBackground() {
        if (completeEnable) {
            nextButton.setBackgroundResource(R.drawable.sdk_video_shape_green_radius_15);
        } else {
            nextButton.setBackgroundResource(R.drawable.sdk_video_shape_grey_radius_15);
        }
    }

    private void updateDeleteVisibility() {
        // Delete is shown only once a piece exists, and is hidden in both recording states even
        // when pieces exist.
        if (hasRecordPiece && recordState != VideoRecordState.RECORDING && recordState != VideoRecordState.COUNT_DOWN_RECORDING) {
            deleteView.setVisibility(VISIBLE);
        } else {
            deleteView.setVisibility(GONE);
        }
    }


    private void animateOutRound() {
        // STOP springs the outer ring back to full size over 500 ms with overshoot and hides the
        // timer; INVISIBLE keeps its space in the layout.
        if (recordState == VideoRecordState.STOP) {
            ViewCompat.animate(outRoundView).setDuration(500).scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator()).start();
            durationText.setVisibility(View.INVISIBLE);
        } else if (recordState == VideoRecordState.COUNT_DOWN_RECORDING) {
            // Both recording states shrink the ring to 40% over 300 ms and show the timer; READY
            // never gets here because refreshVisibility returns first.
            ViewCompat.animate(outRoundView).setDuration(300).scaleX(0.4f).scaleY(0.4f).setInterpolator(new AccelerateInterpolator()).start();
            durationText.setVisibility(View.VISIBLE);
        } else {
            ViewCompat.animate(outRoundView).setDuration(300).scaleX(0.4f).scaleY(0.4f).setInterpolator(new AccelerateInterpolator()).start();
            durationText.setVisibility(View.VISIBLE);
        }
    }

    private void updateTitleVisibility() {
        // The title appears only in STOP, and the next button's background is refreshed then so it
        // matches completeEnable.
        if (recordState == VideoRecordState.STOP) {
            titleLayout.setVisibility(VISIBLE);
            updateCompleteBackground();
        } else {
            titleLayout.setVisibility(GONE);
        }
    }


    public VideoRecordState getRecordState() {
        // Callers see COUNT_DOWN_RECORDING reported as RECORDING; only this view tells the two
        // apart.
        if (recordState.equals(VideoRecordState.COUNT_DOWN_RECORDING) || recordState.equals(VideoRecordState.RECORDING)) {
            return VideoRecordState.RECORDING;
        } else {
            return recordState;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    private void switchAspectRatio() {
        // Maps 0 -> 2, 1 -> 0, 2 -> 1 and sets the matching icon; an unknown code is reset to 2
        // without changing the icon.
        switch (aspectRatio) {
            case 0:
                aspectRatio = 2;
                ratioView.setImageResource(R.mipmap.sdk_icon_rec_ratio_9);
                break;
            case 1:
                aspectRatio = 0;
                ratioView.setImageResource(R.mipmap.sdk_icon_rec_ratio_3);
                break;
            case 2:
                aspectRatio = 1;
                ratioView.setImageResource(R.mipmap.sdk_icon_rec_ratio_1);
                break;
            default:
                aspectRatio = 2;
                break;
        }
    }

    /**
     * showCompleteButton and showRatioButton set the ratio and next buttons to opposite
     * visibility, so only one of the two shows at a time.
     */
    public void showCompleteButton() {
        ratioView.setVisibility(GONE);
        nextButton.setVisibility(VISIBLE);
    }

    public void showRatioButton() {
        ratioView.setVisibility(VISIBLE);
        nextButton.setVisibility(GONE);
    }

    /**
     * 设置比例
     */
    public void setAspectRatio(int aspectRatio) {
        // Only stores the code; the ratio icon changes only when switchAspectRatio runs.
        this.aspectRatio = aspectRatio;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }


    public void setCompleteEnable(boolean completeEnable) {
        // Redraws the next button's background at once, using the enabled or disabled drawable.
        this.completeEnable = completeEnable;
        updateCompleteBackground();
    }

    public void setControlViewListener(EditorListener controlViewListener) {
        this.controlViewListener = controlViewListener;
    }

    public void setHasRecordPiece(boolean hasRecordPiece) {
        this.hasRecordPiece = hasRecordPiece;
        updateDeleteVisibility();
    }

    public void setRecordState(VideoRecordState recordState) {
        // Only a RECORDING request arriving while READY is rewritten: READY + RECORDING stores
        // COUNT_DOWN_RECORDING, while STOP + RECORDING stores RECORDING.
        if (recordState == VideoRecordState.RECORDING) {
            if (this.recordState == VideoRecordState.READY) {
                this.recordState = VideoRecordState.COUNT_DOWN_RECORDING;
            } else {
                this.recordState = recordState;
            }
        } else {
            this.recordState = recordState;
        }
        // Every state change redraws the overlay, including a change to READY, which hides it.
        refreshVisibility();
    }

    public void setRecordTime(String text) {
        durationText.setText(text);
    }


    public void setRecording(boolean recording) {
        // Only stores the flag; no widget is redrawn.
        this.recording = recording;
    }
}
