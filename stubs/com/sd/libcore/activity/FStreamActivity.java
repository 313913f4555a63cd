// Stand-in for com.sd.libcore.activity.FStreamActivity (com.sd.libcore library): an AppCompatActivity that hands its
// content view to onInitContentView once set, and names its stream tag.
package com.sd.libcore.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class FStreamActivity extends AppCompatActivity
{
    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        notifyContentView();
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        notifyContentView();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        notifyContentView();
    }

    private void notifyContentView()
    {
        final ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0)
            onInitContentView(content.getChildAt(0));
    }

    /**
     * Called with the view just set as content.
     */
    protected void onInitContentView(View contentView)
    {
    }

    public android.app.Activity getActivity()
    {
        return this;
    }

    public String getStreamTag()
    {
        return toString();
    }
}
