/*
 * Displays one round speed option: it holds a VideoSpeedModel, shows that model's name, and
 * inverts the circle and text colours when selected.
 */
package com.raltedex.live.module.smv.record.appview.speed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.model.VideoSpeedModel;
import com.sd.libcore.view.FAppView;

public class RecordSpeedItemView extends FAppView
{
    private CardView circleView;
    private final TextView tvSpeed;

    /**
     * Stays null until setData is called; getData returns whatever was last set.
     */
    private VideoSpeedModel data;

    public RecordSpeedItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_speed_item);

        tvSpeed = (TextView) findViewById(R.id.tv_speed_item);
        circleView = (CardView) findViewById(R.id.view_circle_white);

        // Applies the unselected look as soon as the views are found: a transparent circle with
        // white text.
        setSelected(false);
    }

    public VideoSpeedModel getData()
    {
        return data;
    }

    /**
     * The model must be non-null, because its name is read immediately.
     */
    public void setData(VideoSpeedModel data)
    {
        this.data = data;
        tvSpeed.setText(data.getName());
    }

    @Override
    public void setSelected(boolean selected)
    {
        super.setSelected(selected);

        // Selection fills the circle white and turns the text gray, so the label stays readable
        // against the filled circle.
        if (selected)
        {
            circleView.setCardBackgroundColor(Color.WHITE);
            tvSpeed.setTextColor(getResources().getColor(R.color.res_text_gray_l));
        } else
        {
            circleView.setCardBackgroundColor(Color.TRANSPARENT);
            tvSpeed.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
