/*
 * Hosts an InputMobileView for one of four phone-number flows chosen by an int type: editing the
 * old number, entering the new one, binding, or logging in. Either show overload starts it. The
 * longer overload also carries a number and code, which only the UPDATE_MOBILE_NEW flow reads.
 * onCreate finds the view before reading the intent, since getIntentData configures it.
 */
package com.raltedex.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.appview.mobile.InputMobileView;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.sd.lib.title.FTitle;

public class LiveMobileBindActivity extends BaseActivity
{
    /**
     * 编辑手机号
     */
    public static final int UPDATE_MOBILE_OLD = 1;
    /**
     * 编辑手机号 新的
     */
    public static final int UPDATE_MOBILE_NEW = 2;
    /**
     * 绑定手机号
     */
    public static final int BIND_MOBILE = 3;
    /**
     * 手机号登录
     */
    public static final int MOBILE_LOGIN = 4;

    /**
     * Intent keys shared by both show overloads and getIntentData.
     */
    public static final String TYPE = "type";
    public static final String MOBILE = "mobile";
    public static final String CODE = "code";

    public static final String MOBILE_OLD = "mobile_old";

    private FTitle mTitleView;
    private InputMobileView mImv;

    private int type;
    private String mobile;
    private String code;


    public static void show(Context context, int type)
    {
        Intent intent = new Intent(context, LiveMobileBindActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_mobile_bind);
        mImv = (InputMobileView) findViewById(R.id.imv);
        getIntentData();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        mTitleView.setBackgroundResource(com.raltedex.live.module.login.R.drawable.res_layer_main_color_gradient_0);
        mTitleView.getItemLeft().a().k(com.raltedex.live.module.login.R.drawable.com_ic_arrow_left_white);
        return mTitleView;

    }

    private void getIntentData()
    {
        // -1 marks a launch without a type; the view is then left unconfigured.
        type = getIntent().getIntExtra(TYPE, -1);
        if (type == -1)
        {
            return;
        }
        mImv.setType(type);

        if (type == LiveMobileBindActivity.UPDATE_MOBILE_NEW)
        {
            mobile = getIntent().getStringExtra(MOBILE);
            code = getIntent().getStringExtra(CODE);
            // The number and code are forwarded only when both are non-empty, so a partial pair is
            // dropped.
            if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code))
            {
                mImv.setVerifyInfo(mobile, code);
            }
        }
    }

    /**
     * Passes a number and code along with the type; getIntentData reads them only for
     * UPDATE_MOBILE_NEW.
     */
    public static void show(Context context, int type, String mobile, String code)
    {
        Intent intent = new Intent(context, LiveMobileBindActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(MOBILE, mobile);
        intent.putExtra(CODE, code);
        context.startActivity(intent);
    }
}
