/*
 * A LinearLayout wrapping an inflated SeekBar and time label that changes look while the user
 * drags: the thumb turns from invisible to opaque, the progress track is widened around its saved
 * bounds, and a "position/max" label appears. The inner listener updates the label on every
 * progress change and then forwards each callback to an optional SeekBarChangeListener. The max
 * and progress accessors pass through to the SeekBar, while totalTime is only stored and not tied
 * to it.
 */
package com.lorvelia.housekeeper.video.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newask.utils.UiUtils;
import app.time.TimeUtil;

public class TVideoSeekBar extends LinearLayout {
    private View rootView;
    private SeekBar seekBar;
    private TextView timeText;
    /**
     * Progress drawable bounds read once in initView; both start and stop tracking compute the new
     * bounds from these saved values.
     */
    private Rect bounds;
    private int totalTime;
    private SeekBarChangeListener listener;

    public TVideoSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVideoSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The label is progress and max, each formatted with the mm:ss pattern and joined by a
            // slash.
            timeText.setText(formatTimeRange(progress, seekBar.getMax()));
            if (listener != null) {
                listener.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            timeText.setVisibility(View.VISIBLE);
            // While dragging, the track reaches 0.5dp beyond the saved bounds above and below.
            seekBar.getProgressDrawable().setBounds(
                    bounds.left, bounds.top - UiUtils.dp2px(getContext(), 0.5f),
                    bounds.right, bounds.bottom + UiUtils.dp2px(getContext(), 0.5f));
            seekBar.getThumb().mutate().setAlpha(255);
            if (listener != null) {
                listener.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            timeText.setVisibility(View.INVISIBLE);
            if (seekBar.getProgressDrawable() != null) {
                // After dragging, the track sits 0.5dp inside the saved bounds above and below.
                seekBar.getProgressDrawable().setBounds(
                        bounds.left, bounds.top + UiUtils.dp2px(getContext(), 0.5f),
                        bounds.right, bounds.bottom - UiUtils.dp2px(getContext(), 0.5f));
            }
            // Alpha 0 hides the thumb again; mutate() keeps the change from reaching other users
            // of the same drawable resource.
            seekBar.getThumb().mutate().setAlpha(0);
            if (listener != null) {
                listener.onStopTrackingTouch(seekBar);
            }
        }
    };

    private String formatTimeRange(int p, int s) {
        String r = "" + TimeUtil.formatWithPattern(p, "mm:ss") + "/" + TimeUtil.formatWithPattern(s, "mm:ss");
        return r;
    }

    private void initView(Context context) {
        // Inflated without a parent and then added with MATCH_PARENT width and WRAP_CONTENT
        // height, so the root's layout attributes from XML are not used.
        rootView = LayoutInflater.from(context).inflate(R.layout.video_view_seek_bar, null);
        seekBar = rootView.findViewById(R.id.sb_video_view_seek_bar);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        // The thumb is replaced before its alpha is set to 0, so it starts hidden until the first
        // drag.
        seekBar.setThumb(ContextCompat.getDrawable(getContext(), R.drawable.video_seekbar_bg_indicator));
        seekBar.getThumb().mutate().setAlpha(0);
        bounds = seekBar.getProgressDrawable().getBounds();
        timeText = rootView.findViewById(R.id.tv_process_video_view_seek_bar);
        addView(rootView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setOnSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    public interface SeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    /**
     * Returns 0 when the SeekBar was not found in the inflated layout.
     */
    public int getMax() {
        if (seekBar != null) {
            return seekBar.getMax();
        }
        return 0;
    }

    public int getProgress() {
        if (seekBar != null) {
            return seekBar.getProgress();
        }
        return 0;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setMax(int m) {
        if (seekBar != null) {
            seekBar.setMax(m);
        }
    }

    public void setProgress(int p) {
        if (seekBar != null) {
            seekBar.setProgress(p);
        }
    }

    /**
     * Only stored; it does not change the SeekBar max.
     */
    public void setTotalTime(int t) {
        this.totalTime = t;
    }
}
