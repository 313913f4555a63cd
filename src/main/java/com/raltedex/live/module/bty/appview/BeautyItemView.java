/*
 * An item cell with an image, a progress text and a name text whose color follows the view's
 * selected state.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.bty.R;
import com.sd.libcore.view.FViewGroup;

public class BeautyItemView extends FViewGroup
{
    public ImageView imageView;
    public TextView progressText;
    public TextView nameText;

    public BeautyItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.bty_view_beauty_item);
        imageView = (ImageView) findViewById(R.id.iv_image);
        progressText = (TextView) findViewById(R.id.tv_progress);
        nameText = (TextView) findViewById(R.id.tv_name);
        // Called only after nameText is found, since the override below uses it; this sets the
        // starting unselected color.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        // Selected items get a full-alpha white name, others the same white at reduced alpha.
        if (selected)
        {
            nameText.setTextColor(0xFFFFFFFF);
        } else
        {
            nameText.setTextColor(0x88ffffff);
        }
    }
}
