/*
 * Builds and drives the overlay of playback controls drawn over a video. createView inflates the
 * layout, caches each child view, registers this object as click and seek listener, and starts in
 * a preview state showing the preview image and center button. Visibility changes go through
 * hideAllViews, setControlsVisibility and the show methods, and reset returns already inflated
 * views to that same start state. User input is not acted on here; it is forwarded to a single
 * ControllerListener, which may be null. createView must run before any other method, because
 * every view field is assigned there.
 */
package com.lorvelia.housekeeper.video.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;

import common.PreferenceStore;

public class VideoControllerView implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Root of the inflated layout; createView returns it for the caller to attach.
     */
    private ConstraintLayout controllerLayout;
    private Handler handler;

    private ImageView previewImage;
    private ImageView centerImage;

    private TextView curTimeText;
    private TextView totalTimeText;
    private SeekBar seekBar;
    private ProgressBar progressBar;
    private View controllerBg;
    private TextView titleText;
    private ProgressBar loadingBar;

    private boolean totalTimeSet;

    private View tipView;
    private TextView tipText;
    private TextView tipButton;

    private ControllerListener listener;

    /**
     * Creates the Handler and the hide runnable once, so repeated reset calls reuse the same
     * objects; the no-argument Handler binds to the Looper of the calling thread.
     */
    private void initHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        if (hideRunnable == null) {
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    // Skips the work when the controls are already hidden; otherwise it swaps the
                    // full control set and center button for the thin progress bar.
                    if (controllerBg.getVisibility() != View.INVISIBLE) {
                        setControlsVisibility(View.INVISIBLE);
                        centerImage.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            };
        }
    }

    private void hideAllViews() {
        tipView.setVisibility(View.INVISIBLE);
        tipText.setVisibility(View.INVISIBLE);
        tipButton.setVisibility(View.INVISIBLE);
        previewImage.setVisibility(View.INVISIBLE);
        centerImage.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        loadingBar.setVisibility(View.INVISIBLE);
        controllerBg.setVisibility(View.INVISIBLE);
        titleText.setVisibility(View.INVISIBLE);
        curTimeText.setVisibility(View.INVISIBLE);
        totalTimeText.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.INVISIBLE);
    }

    private Runnable hideRunnable;

    /**
     * The five views that make up the shown-controls state are toggled together, while the center
     * image, progress bar and loading bar are handled separately.
     */
    private void setControlsVisibility(int visibility) {
        controllerBg.setVisibility(visibility);
        titleText.setVisibility(visibility);
        curTimeText.setVisibility(visibility);
        totalTimeText.setVisibility(visibility);
        seekBar.setVisibility(visibility);
    }

    public ImageView getPreviewImage() {
        return previewImage;
    }

    /**
     * The layout is inflated with a null parent, so it gets no layout params of its own;
     * MATCH_PARENT params are set explicitly so the overlay fills a FrameLayout host.
     */
    public ConstraintLayout createView(Context context) {
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        controllerLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.video_new_controller_layout, null);
        controllerLayout.setLayoutParams(lp);
        curTimeText = controllerLayout.findViewById(R.id.txt_cur_time);
        totalTimeText = controllerLayout.findViewById(R.id.txt_total_time);
        seekBar = controllerLayout.findViewById(R.id.seek_bar);
        controllerBg = controllerLayout.findViewById(R.id.view_controller_bg);
        titleText = controllerLayout.findViewById(R.id.txt_title);
        previewImage = controllerLayout.findViewById(R.id.img_preview);
        centerImage = controllerLayout.findViewById(R.id.img_center);
        progressBar = controllerLayout.findViewById(R.id.video_progress);
        loadingBar = controllerLayout.findViewById(R.id.video_loading);
        tipView = controllerLayout.findViewById(R.id.view_tip);
        tipText = controllerLayout.findViewById(R.id.txt_tip);
        tipButton = controllerLayout.findViewById(R.id.txt_tip_btn);
        // Clicks on the root, the center image and the tip button all reach onClick, which tells
        // them apart by view id.
        controllerLayout.setOnClickListener(this);
        centerImage.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        tipButton.setOnClickListener(this);


        // Each field must be looked up before this call, since hideAllViews touches all of them.
        hideAllViews();

        showCenterImage();
        showPreview();
        initHandler();

        return controllerLayout;
    }

    /**
     * Repeats createView's start state on existing views and also clears the center image's
     * selected state, which a fresh inflate would not carry.
     */
    public void reset() {
        hideAllViews();

        showCenterImage();
        showPreview();
        deselectCenterImage();

        initHandler();
    }

    public void deselectCenterImage() {
        centerImage.setSelected(false);
    }

    /**
     * Null or empty input is ignored, so the previously shown text and visibility stay as they
     * are.
     */
    public void setTotalTime(String totalTime) {
        if (!TextUtils.isEmpty(totalTime)) {
            totalTimeText.setVisibility(View.VISIBLE);
            totalTimeText.setText(totalTime);
            totalTimeSet = true;
        }
    }

    public void setListener(ControllerListener listener) {
        this.listener = listener;
    }

    public void showCenterImage() {
        centerImage.setVisibility(View.VISIBLE);
    }


    public void showPreview() {
        previewImage.setVisibility(View.VISIBLE);

        // The total-time label gets its own background while the preview is shown.
        totalTimeText.setBackgroundResource(R.drawable.bg_video_total_time);

    }

    @Override
    public void onClick(View v) {
        // Reads the "needCheckNetState" preference, defaulting to true when absent, and only then
        // queries the network type, before any click is dispatched.
        if (PreferenceStore.getInstance().getBoolean("needCheckNetState", true)) {
            AppUtils.getNetworkType(v.getContext());
        }

        if (v.getId() == R.id.img_center) {
            if (listener != null) {
                listener.onCenterClick();
            }
        } else if (v.getId() == R.id.video_constraintLayout) {
            // Layout taps and tip-button taps are dropped while the loading bar is visible,
            // whereas the center-image tap is forwarded regardless of loading state.
            if (loadingBar.getVisibility() != View.VISIBLE &&
                    listener != null) {
                listener.onLayoutClick();
            }
        } else if (v.getId() == R.id.txt_tip_btn) {
            if (loadingBar.getVisibility() != View.VISIBLE &&
                    listener != null) {
                listener.onTipButtonClick();
            }
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            listener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    /**
     * Start and end of a drag are not forwarded; the listener only sees progress values.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public interface ControllerListener {

        void onCenterClick();

        void onTipButtonClick();

        void onLayoutClick();

        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }
}
