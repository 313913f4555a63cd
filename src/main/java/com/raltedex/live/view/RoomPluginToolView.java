/*
 * Small frame view for a room plugin tool entry: it inflates an icon-and-name layout and exposes
 * both child views as public fields, so callers can set the icon directly while setTextName sets
 * the label.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;

public class RoomPluginToolView extends FrameLayout
{
    public ImageView iconView;
    public TextView nameView;


    public RoomPluginToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RoomPluginToolView(Context context){
        super(context);
        initViews();
    }

    protected void initViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_plugin_tool, this, true);
        iconView = (ImageView) findViewById(R.id.iv_image);
        nameView = (TextView) findViewById(R.id.tv_name);
    }


    public void setTextName(String name)
    {
        nameView.setText(name);
    }
}
