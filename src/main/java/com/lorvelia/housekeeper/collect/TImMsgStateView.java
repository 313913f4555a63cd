/*
 * Shows a message icon with a red count badge and opens the message center route when tapped, then
 * calls an optional ClickListener. The badge starts visible when the CollectState singleton is
 * collected, and afterwards follows the count in CollectState objects posted on EventBus. It
 * receives them only while attached, since it registers in onAttachedToWindow and unregisters in
 * onDetachedFromWindow.
 */
package com.lorvelia.housekeeper.collect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.DensityUtil;

public class TImMsgStateView extends RelativeLayout implements View.OnClickListener {

    private TextView redPointView;
    private ImageView iconView;
    private int msgCount;
    private ClickListener listener;

    public TImMsgStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TImMsgStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.im_msg_state, this);
        setOnClickListener(this);
        redPointView = (TextView) findViewById(R.id.im_msg_state_red_point_iv);
        // Initial badge state comes from the singleton, since no event is received before the view
        // is attached.
        redPointView.setVisibility(CollectState.getInstance().collected ? VISIBLE : INVISIBLE);

        iconView = (ImageView) findViewById(R.id.iv_im_msg_icon);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // Navigation happens first; the listener is an extra callback and cannot prevent it.
        ARouter.getInstance().build("/tim/TMsgCenterActivity").navigation();
        if (listener!=null){
            listener.onClick(v);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgState(CollectState state){
        msgCount =  state.count;
        // Counts above 99 are shown as "99", e.g. 150 displays "99"; the badge is hidden for zero
        // or negative counts.
        redPointView.setText(msgCount > 99 ? "99" : msgCount + "");
        redPointView.setVisibility((msgCount > 0 ? VISIBLE : INVISIBLE));

        // One digit gets a round 14×14 dp badge; 10 or more gets an 18 dp wide badge so two digits
        // fit, e.g. 42 → 18×14 dp.
        if (msgCount < 10) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) redPointView.getLayoutParams();
            layoutParams.width = layoutParams.height = DensityUtil.dp2px(14);
            redPointView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) redPointView.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(18);
            layoutParams.height = DensityUtil.dp2px(14);
            redPointView.setLayoutParams(layoutParams);
        }
    }
    public void setImIcon(@DrawableRes int res){
        // Guards against a call before initView has found the icon.
        if(null == iconView){
            return;
        }
        iconView.setImageResource(res);
    }

    public interface ClickListener{
        void onClick(View view);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
