/*
 * Displays the viewer's pay-live panel: a countdown in whole seconds, plus the fee and total
 * minutes taken from a deduction model. The layout is inflated and its text views cached in the
 * constructor. After that, the two setters update independent parts of the panel.
 */
package com.raltedex.module_live_pay.room;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomView;
import com.raltedex.module_live_pay.model.App_live_live_pay_deductActModel;
import com.sd.lib.utils.ViewPaddingUtil;

public class RoomLivePayInfoViewerView extends RoomView
{

    private TextView moneyText;
    private TextView timeText;
    private LinearLayout payInfoLayout;
    private TextView payInfoText;
    private CountDownTimer countDownTimer;

    public RoomLivePayInfoViewerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    protected void initViews()
    {
        setContentView(R.layout.view_pay_viewer_live_pay_info);
        payInfoLayout = (LinearLayout) findViewById(R.id.ll_tv_payinfo);
        payInfoText = (TextView) findViewById(R.id.tv_pay_info);
        moneyText = (TextView) findViewById(R.id.tv_money);
        timeText = (TextView) findViewById(R.id.tv_time);
    }

    /**
     * Truncates to seconds before checking, so 999 ms becomes 0 and hides the layout, while 4500
     * ms shows "4".
     */
    public void setPayInfoCountDownTime(long countDownTime)
    {
        long second = countDownTime / 1000;

        if (second > 0)
        {
            ViewPaddingUtil.setVisibility(payInfoLayout, 0);
            payInfoText.setText(String.valueOf(second));
        } else
        {
            ViewPaddingUtil.setVisibility(payInfoLayout, 8);
        }
    }

    /**
     * The model must not be null. Both values go through String.valueOf, so they appear as plain
     * numbers with no unit or formatting.
     */
    public void setDeductData(App_live_live_pay_deductActModel model)
    {
        moneyText.setText(String.valueOf(model.getLive_fee()));
        timeText.setText(String.valueOf(model.getTotalMinutes()));
    }
}
