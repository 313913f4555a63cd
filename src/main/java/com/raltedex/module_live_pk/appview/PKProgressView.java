/*
 * Shows PK scores as two number labels and a bar whose filled part is the left side's share of the
 * total. reset shows 0 to 0 as a bar filled halfway.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.progress.pgb.FProgressBar;
import com.sd.libcore.view.FViewGroup;

/**
 * PK中的分数进度条
 */
public class PKProgressView extends FViewGroup implements PKResettableView
{

    private TextView leftScoreText; // 左边分数
    private TextView rightScoreText; // 右边分数
    private FProgressBar progressBar; //压血条

    public PKProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.pk_view_pk_progress);
        leftScoreText = findViewById(R.id.tv_left_score);
        rightScoreText = findViewById(R.id.tv_right_score);
        progressBar = findViewById(R.id.pgb_score);

        reset();
    }

    /**
     * 设置PK分数
     *
     * @param leftScore  左边分数
     * @param rightScore 右边分数
     */
    public void setScore(int leftScore, int rightScore)
    {
        // A negative score on either side drops the whole call, so both the bar and the labels
        // keep their previous values.
        if (leftScore < 0 || rightScore < 0)
        {
            return;
        }

        // Both scores at zero would give a max of 0. Max 2 with progress 1 fills the bar halfway
        // instead.
        if (leftScore == 0 && rightScore == 0)
        {
            progressBar.setMax(2);
            progressBar.setProgress(1);
        } else
        {
            // For example, 30 against 10 gives max 40 and progress 30, so 75% of the bar is on the
            // left.
            progressBar.setMax(leftScore + rightScore);
            progressBar.setProgress(leftScore);
        }

        leftScoreText.setText(String.valueOf(leftScore));
        rightScoreText.setText(String.valueOf(rightScore));
    }

    @Override
    public void reset()
    {
        setScore(0, 0);
    }
}
