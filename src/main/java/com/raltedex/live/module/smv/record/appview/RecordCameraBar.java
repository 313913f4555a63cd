/*
 * Camera control bar with a flash toggle and a switch-camera button; both clicks go to one
 * Callback, and the host sets the flash area's visibility and the flash icon's selected flag.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.sd.lib.utils.u;
import com.sd.libcore.view.FAppView;

public class RecordCameraBar extends FAppView
{
    public interface Callback
    {
        void onSwitchCameraClick();

        void onFlashClick();
    }

    private View flashView;
    private View flashIcon;
    private View switchCameraView;

    private Callback callback;

    public RecordCameraBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_camera_bar);
        flashView = findViewById(R.id.view_flash);
        flashIcon = findViewById(R.id.iv_flash);
        switchCameraView = findViewById(R.id.view_switch_camera);

        // The bar handles both clicks in onClick and tells them apart by view identity.
        flashView.setOnClickListener(this);
        switchCameraView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Clicks that arrive before a callback is set are dropped.
        if (callback == null)
        {
            return;
        }

        if (v == flashView)
        {
            callback.onFlashClick();
        } else if (v == switchCameraView)
        {
            callback.onSwitchCameraClick();
        }
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    public void setFlashVisibility(int visibility)
    {
        // Visibility applies to the whole flash area through u.m, while setFlashSelected touches
        // only the icon.
        u.m(flashView, visibility);
    }

    public void setFlashSelected(boolean selected)
    {
        flashIcon.setSelected(selected);
    }
}
