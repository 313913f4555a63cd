/*
 * Displays the scene-pay panel, with a money figure for everyone and a viewer count that is made
 * visible for the room's creator. The creator check reads the LiveConfig singleton once, while the
 * layout is set up. The two setters only write text.
 */
package com.raltedex.module_live_pay.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomView;
import core.live.room.state.LiveConfig;
import com.sd.lib.utils.ViewPaddingUtil;

public class RoomLiveScenePayInfoView extends RoomView
{

    private LinearLayout viewerLayout; // 观众的显示
    private TextView viewerNumText;
    private TextView moneyText;

    public RoomLiveScenePayInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    protected void initViews()
    {
        setContentView(R.layout.view_live_scene_pay_info);

        moneyText = (TextView) findViewById(R.id.tv_money);
        viewerLayout = (LinearLayout) findViewById(R.id.ll_live_viewer);
        viewerNumText = (TextView) findViewById(R.id.tv_live_viewer);

        // Read only at construction. Non-creators keep whatever visibility the layout file gives
        // the viewer row, and a later change in creator status is not applied.
        boolean isCreator = LiveConfig.getInstance().isCreator();
        if (isCreator)
        {
            ViewPaddingUtil.setVisibility(viewerLayout, 0);
        }
    }

    /**
     * Updates the text even when the viewer row is not shown.
     */
    public void setScenePayLiveViewerNum(int num)
    {
        viewerNumText.setText(Integer.toString(num));
    }

    public void setMoney(int money)
    {
        moneyText.setText(String.valueOf(money));
    }
}
