// Stand-in for com.sd.lib.views.FCountDownButton (com.sd.lib views library): a button that, once started, counts
// down to zero showing the seconds left, then shows its finish text again; a tap while it is not counting goes to
// its callback.
package com.sd.lib.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public class FCountDownButton extends AppCompatButton
{
    /**
     * a(button): tapped while not counting; a(text, button): the count-down ended, by default showing the text and
     * enabling the button.
     */
    public static abstract class c_2
    {
        public abstract void a(FCountDownButton button);

        public void a(String text, FCountDownButton button)
        {
            button.setText(text);
            button.setEnabled(true);
        }
    }

    private c_2 mCallback;
    private CountDownTimer mTimer;
    private CharSequence mIdleText;

    public FCountDownButton(Context context)
    {
        this(context, null);
    }

    public FCountDownButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        super.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mTimer == null && mCallback != null)
                    mCallback.a(FCountDownButton.this);
            }
        });
    }

    public void setCallback(c_2 callback)
    {
        mCallback = callback;
    }

    /**
     * Counts down the given milliseconds, showing "Ns" each second.
     */
    public void startTimer(long millis)
    {
        stopTimer();
        mIdleText = getText();
        mTimer = new CountDownTimer(millis, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish()
            {
                mTimer = null;
                final String text = mIdleText == null ? "" : mIdleText.toString();
                if (mCallback != null)
                    mCallback.a(text, FCountDownButton.this);
                else
                {
                    setText(text);
                    setEnabled(true);
                }
            }
        };
        setText((millis + 999) / 1000 + "s");
        mTimer.start();
    }

    public void stopTimer()
    {
        if (mTimer != null)
        {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopTimer();
    }
}
