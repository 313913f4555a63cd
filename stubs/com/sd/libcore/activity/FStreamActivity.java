// Stand-in for com.sd.libcore.activity.FStreamActivity (com.sd.libcore library): an AppCompatActivity that puts the
// title view of onCreateTitleView (if any) above its content, hands the content view to onInitContentView, takes view
// clicks, names its stream tag, and hands each activity result on to the registered ActivityResultObservers.
package com.sd.libcore.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class FStreamActivity extends AppCompatActivity implements View.OnClickListener
{
    @Override
    public void setContentView(int layoutResID)
    {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) findViewById(android.R.id.content), false));
    }

    @Override
    public void setContentView(View view)
    {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        final View titleView = onCreateTitleView();
        View content = view;
        if (titleView != null)
        {
            final LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content = layout;
        }
        super.setContentView(content, params);
        onInitContentView(content);
    }

    /**
     * The title bar to show above the content; none by default.
     */
    protected View onCreateTitleView()
    {
        return null;
    }

    /**
     * Called with the view just set as content.
     */
    protected void onInitContentView(View contentView)
    {
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        com.sd.lib.eventact.callback.ActivityResultObserver.notify(this, requestCode, resultCode, data);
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
