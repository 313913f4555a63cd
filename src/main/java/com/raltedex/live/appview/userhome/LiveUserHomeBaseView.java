/*
 * Base for the user home sections, giving each one the viewed user's id from its activity's intent
 * and an empty bindModel for sections to override.
 */
package com.raltedex.live.appview.userhome;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.model.App_user_homeActModel;
import com.sd.libcore.view.FControlView;

public class LiveUserHomeBaseView extends FControlView
{
    public LiveUserHomeBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public String getUserId()
    {
        final Activity activity = getActivity();
        // Returns null when the view has no activity.
        if (activity == null)
        {
            return null;
        }
        return activity.getIntent().getStringExtra("extra_user_id");
    }

    public void bindModel(App_user_homeActModel actModel)
    {

    }
}
