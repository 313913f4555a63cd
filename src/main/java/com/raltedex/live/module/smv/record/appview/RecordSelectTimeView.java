/*
 * Lets the user pick a recording duration on a seek bar. timeSeek is the bar the user drags. Its
 * change callback feeds updateLabels, which moves the non-touchable timeLabelSeek to the same
 * value, writes the current seconds, and hides the min or max label when the current value gets
 * close to either end. setMaxDuration sets the range on both seek layouts and the max label, and
 * setRecordedDuration marks the time already recorded. The record button reports timeSeek's
 * current progress through TimeSelectCallback.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.lib.progress.seek.FSeekLayout;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.utils.l;
import com.sd.libcore.view.FAppView;

public class RecordSelectTimeView extends FAppView
{

    private TextView minDurationText;
    private TextView maxDurationText;
    private TextView currentDurationText;

    private FSeekLayout timeLabelSeek;
    private FSeekLayout timeSeek;
    private FProgressBar progressBar;
    private View recordButton;

    private TimeSelectCallback callback;

    public RecordSelectTimeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.smv_view_record_select_time);
        minDurationText = (TextView) findViewById(R.id.tv_min_duration);
        maxDurationText = (TextView) findViewById(R.id.tv_max_duration);
        currentDurationText = (TextView) findViewById(R.id.tv_current_duration);

        timeLabelSeek = (FSeekLayout) findViewById(R.id.view_seek_time_label);
        timeSeek = (FSeekLayout) findViewById(R.id.view_seek_time);
        progressBar = (FProgressBar) findViewById(R.id.pb_progress);
        recordButton = findViewById(R.id.tv_start_record);

        progressBar.setBackgroundResource(R.drawable.smv_seekbar_background_record_count_down);
        progressBar.setProgressImage(R.drawable.smv_seekbar_progress_record_count_down);

        // The label bar only mirrors timeSeek through updateLabels, so touch on it is switched
        // off.
        timeLabelSeek.setTouchable(false);
        timeSeek.setSynchronizeProgress(false);

        // Initial labels use progress 0 of 100, so the min label starts hidden and the max label
        // visible until real values arrive.
        updateLabels(0, 100);

        initListeners();
    }

    /**
     * 毫秒转换成秒并且保留一位小数
     */
    private static String formatSeconds(int milliSecond)
    {
        // The milliseconds are divided by 1000 as a double before being passed on with 1, so for
        // example 2500 becomes 2.5.
        return String.valueOf(l.a(milliSecond / 1000d, 1));
    }

    /**
     * 更新开始时长结束时长和当前时长
     */
    private void updateLabels(int progress, int max)
    {
        timeLabelSeek.setProgress(progress);

        currentDurationText.setText(formatSeconds(progress) + "s");
        // A max of 0 or less counts as 0 so the ratio never divides by zero.
        final float per = (max > 0) ? (float) progress / max : 0f;
        // Example with max 15000: progress 600 gives 0.04 and hides the min label, progress 13500
        // gives 0.9 and hides the max label, and progress 7500 gives 0.5 and shows both.
        if (per <= 0.05)
        {
            minDurationText.setVisibility(View.INVISIBLE);
        } else
        {
            minDurationText.setVisibility(View.VISIBLE);
        }
        if (per >= 0.89)
        {
            maxDurationText.setVisibility(View.INVISIBLE);
        } else
        {
            maxDurationText.setVisibility(View.VISIBLE);
        }
    }

    public void setCallback(TimeSelectCallback callback)
    {
        this.callback = callback;
    }

    /**
     * 设置最大录制时长
     *
     * @param milliSeconds 毫秒
     */
    public void setMaxDuration(int milliSeconds)
    {
        timeSeek.setMax(milliSeconds);
        timeLabelSeek.setMax(milliSeconds);
        // Both seek layouts get the same max so the label bar's position lines up with the
        // draggable bar.
        maxDurationText.setText(formatSeconds(milliSeconds) + "s");
    }

    /**
     * 设置已经录制的时长
     */
    public void setRecordedDuration(int duration)
    {
        // Each call replaces any earlier interceptor with one built from duration, and the same
        // value goes to the seek layout and to the progress bar behind it.
        timeSeek.setProgressInterceptor(new com.sd.lib.progress.b.c.c_2(duration));
        timeSeek.setProgress(duration);
        progressBar.setProgress(duration);
    }

    private void initListeners()
    {
        timeSeek.setOnProgressChangeCallback(new SeekLayout.a_2()
        {
            @Override
            public void a(SeekLayout seek, int progress, boolean fromUser)
            {
                // This runs for user drags and programmatic changes alike, since fromUser is not
                // checked.
                updateLabels(progress, seek.getMax());
            }
        });
        recordButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The value reported is whatever timeSeek holds at the moment the button is
                // tapped.
                notifyTimeSelected(timeSeek.getProgress());
            }
        });
    }

    /**
     * 回调用户选择的录制时长
     */
    protected void notifyTimeSelected(int duration)
    {
        // There is no null check, so setCallback has to come before the record button can be
        // tapped.
        callback.onTimeSelected(duration);
    }

    public interface TimeSelectCallback
    {
        /**
         * 用户选择了时长
         */
        void onTimeSelected(int time);
    }
}
