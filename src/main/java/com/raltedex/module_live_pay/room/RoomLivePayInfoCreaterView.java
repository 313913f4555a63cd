/*
 * Displays the pay-live info panel for the broadcaster: a money figure, a viewer count and a
 * countdown shown in whole seconds. The constructor inflates the layout and caches the child
 * views. The setters then only write text or toggle the countdown layout, so they can be called in
 * any order once the view exists.
 */
package com.raltedex.module_live_pay.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomView;
import com.sd.lib.utils.ViewPaddingUtil;

public class RoomLivePayInfoCreaterView extends RoomView
{

    private TextView moneyText;
    private LinearLayout payInfoLayout;
    private TextView payInfoText;
    private TextView viewerNumText;

    public RoomLivePayInfoCreaterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    /**
     * Runs from the constructor; the find calls must come after setContentView because the ids
     * only exist once the layout is inflated.
     */
    protected void initViews()
    {
        setContentView(R.layout.view_pay_creater_live_pay_info);

        moneyText = (TextView) findViewById(R.id.tv_money);
        payInfoLayout = (LinearLayout) findViewById(R.id.ll_tv_payinfo);
        payInfoText = (TextView) findViewById(R.id.tv_pay_info);
        viewerNumText = (TextView) findViewById(R.id.tv_live_viewer);
    }

    /**
     * The check is on the raw millisecond value and the text on truncated seconds. For example,
     * 4500 shows "4", while 500 keeps the layout visible with "0".
     */
    public void setPayInfoCountDownTime(long countDownTime)
    {
        if (countDownTime > 0)
        {
            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            ViewPaddingUtil.setVisibility(payInfoLayout, 0);
            payInfoText.setText(Long.toString(countDownTime / 1000));
        } else
        {
            ViewPaddingUtil.setVisibility(payInfoLayout, 8);
        }
    }

    public void setViewerNum(int num)
    {
        viewerNumText.setText(Integer.toString(num));
    }

    public void setMoney(int money)
    {
        moneyText.setText(String.valueOf(money));
    }
}
