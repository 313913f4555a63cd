/*
 * Shows one labelled entry of the record-mode picker, changing only its text colour for the light
 * or dark theme and its opacity for the selected state.
 */
package com.raltedex.live.module.smv.record.appview.mode;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.module.smv.record.R;
import com.sd.libcore.view.FAppView;

public class RecordModeItemView extends FAppView
{
    private TextView tvName;
    private boolean lightUI = false;

    public RecordModeItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_mode_item);

        tvName = (TextView) findViewById(R.id.tv_name);
    }

    /**
     * The light theme draws the label in the gray text colour resource and any other theme in
     * plain white.
     */
    public void setLightUI(boolean lightUI)
    {
        this.lightUI = lightUI;
        if (lightUI)
        {
            tvName.setTextColor(getResources().getColor(R.color.res_text_gray_l));
        } else
        {
            tvName.setTextColor(Color.WHITE);
        }
    }

    /**
     * Keeps the base selected state and sets the label to full opacity when selected or 0.5 when
     * not, so the current mode stands out from the others.
     */
    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        if (selected)
        {
            tvName.setAlpha(1);
        } else
        {
            tvName.setAlpha(0.5f);
        }
    }

    public void setTextContent(String content)
    {
        tvName.setText(content);
    }
}
