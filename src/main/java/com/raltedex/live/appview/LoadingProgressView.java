package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A loading spinner: startLoading shows it turning, stopLoading stops and hides it.
 */
public class LoadingProgressView extends FrameLayout
{
    private final ProgressBar progressBar;
    private boolean loading;

    public LoadingProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void startLoading()
    {
        loading = true;
        progressBar.setVisibility(VISIBLE);
    }

    public void stopLoading()
    {
        loading = false;
        progressBar.setVisibility(GONE);
    }

    public boolean isLoading()
    {
        return loading;
    }
}
