/*
 * A bottom bar with cancel and confirm buttons on either side of a centre text. The constructor
 * routes both button clicks to this view's onClick, which maps each one to a method of the
 * BottomBarCallback set through setCallback.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.smv.record.R;
import com.sd.libcore.view.FAppView;

public class SMVBottomCloseBar extends FAppView
{
    private View closeView;
    private View doneView;
    private TextView centerText;

    private BottomBarCallback callback;

    public SMVBottomCloseBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_bottom_close_bar);
        closeView = findViewById(R.id.iv_select_close);
        doneView = findViewById(R.id.iv_select_done);
        centerText = (TextView) findViewById(R.id.tv_center);

        closeView.setOnClickListener(this);
        doneView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // The callback is used without a null check, so setCallback must be called before either
        // button can be clicked. Other clicks that reach this view are handled only by the base
        // class.
        if (v == closeView)
        {
            callback.onClickCancel();
        } else if (v == doneView)
        {
            callback.onClickConfirm();
        }
    }

    public void setCallback(BottomBarCallback callback)
    {
        this.callback = callback;
    }

    public void setTextCenter(String content)
    {
        centerText.setText(content);
    }

    public interface BottomBarCallback
    {

        /**
         * 关闭界面
         */
        void onClickCancel();

        /**
         * 完成选择
         */
        void onClickConfirm();
    }
}
