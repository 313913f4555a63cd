package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of the anchor's plugin tools in the plugin dialog (dialog_live_creater_plugin); the tool
 * entries are RoomPluginToolView children.
 */
public class LiveCreaterPluginToolView extends LinearLayout
{
    public LiveCreaterPluginToolView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
