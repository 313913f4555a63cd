package com.raltedex.live.module.smv.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.smv.R;

/**
 * Where a published video is to be shared: one of the platforms of the array smv_share_platforms, or none; a tap
 * picks a platform, a tap on the picked one takes it off.
 */
public class SmvShareView extends LinearLayout
{
    private TextView selected;

    public SmvShareView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        final int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (String platform : getResources().getStringArray(R.array.smv_share_platforms))
        {
            final TextView item = new TextView(context);
            item.setText(platform);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(getResources().getColorStateList(R.color.smv_share_text));
            item.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    select(selected == v ? null : (TextView) v);
                }
            });
            addView(item);
        }
    }

    private void select(TextView item)
    {
        if (selected != null)
        {
            selected.setSelected(false);
        }
        selected = item;
        if (item != null)
        {
            item.setSelected(true);
        }
    }

    /**
     * The picked platform's name, null when none is picked.
     */
    public String getSelectedShare()
    {
        return selected == null ? null : selected.getText().toString();
    }
}
