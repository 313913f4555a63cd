/*
 * Record button wrapper that shows the recording state by setting the selected flag on its inner
 * button, so the layout's drawables decide how each state looks.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.sd.libcore.view.FAppView;

public class RecordButton extends FAppView
{
    private View recordView;

    public RecordButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_button);
        recordView = findViewById(R.id.btn_record);
    }

    public void setRecording(boolean value)
    {
        recordView.setSelected(value);
    }
}
