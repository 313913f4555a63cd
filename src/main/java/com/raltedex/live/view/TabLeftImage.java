/*
 * Tab item with a title and a left image that registers its selected-state styling as soon as it
 * is built, so no extra setup call is needed. The title is configured with a grey normal colour
 * and the main colour when selected. The left image's background goes from transparent to the main
 * colour, marking the selected tab.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.selection.binder.SelectionBinder;
import com.sd.lib.selection.binder.TabStyler;
import com.sd.lib.selection.item.TabIconItem;
import com.sd.lib.selection.item.TabTextItem;

public class TabLeftImage extends FrameLayout
{
    public TextView titleView;
    /**
     * Public so callers can change the image directly; its background, not its picture, carries
     * the selected styling.
     */
    public ImageView leftImage;

    public TabLeftImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TabLeftImage(Context context){
        super(context);
        initViews();
    }

    protected void initViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_tab_left_image, this, true);
        titleView = (TextView) findViewById(R.id.tv_title);
        leftImage = (ImageView) findViewById(R.id.iv_left);

        //选中标题
        SelectionBinder.of(titleView).setStyler(new TabStyler<TabTextItem>()
        {
            @Override
            public void onConfig(TabTextItem normal, TabTextItem selected)
            {
                normal.setTextColor(getResources().getColor(R.color.res_text_gray_s));
                selected.setTextColor(getResources().getColor(R.color.res_main_color));
            }
        });

        //选中时，图片复显
        SelectionBinder.of(leftImage).setStyler(new TabStyler<TabIconItem>()
        {
            @Override
            public void onConfig(TabIconItem normal, TabIconItem selected)
            {
                // Transparent in the normal state, so the image's background colour only shows
                // while the tab is selected.
                normal.setBackgroundColor(Color.TRANSPARENT);
                selected.setBackgroundColor(getResources().getColor(R.color.res_main_color));
            }
        });
    }


    public void setTextTitle(String name)
    {
        titleView.setText(name);
    }
}
