/*
 * Shows a VerifyCodeView and sets it up from the extras it was launched with. The two static show
 * methods write those extras, and onCreate inflates the layout, finds the view and then reads them
 * back in getIntentData. Only type 2 also reads an old mobile number and code and passes them to
 * the view.
 */
package com.raltedex.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.appview.mobile.VerifyCodeView;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.sd.lib.title.FTitle;

public class LiveVerifyCodeActivity extends BaseActivity
{
    private VerifyCodeView mVerify;
    private int type;
    private String phone;
    private String oldMobile;
    private String oldCode;

    private void getIntentData()
    {
        // -1 is the value used when no "type" extra exists, and it means the view is left unset.
        type = getIntent().getIntExtra("type", -1);
        phone = getIntent().getStringExtra("mobile");

        // The view is set up only when a type was given and the mobile is neither null nor empty.
        // Otherwise it keeps its defaults.
        if (type != -1 && !TextUtils.isEmpty(phone))
        {
            mVerify.setTypeAndPhone(type, phone);
            // 类型 2 时还需要旧手机号和 code
            if (type == 2)
            {
                oldMobile = getIntent().getStringExtra("mobile_old");
                oldCode = getIntent().getStringExtra("code");
                // The old details are passed on only when both are present, so setVerifyInfo never
                // gets a half-filled pair.
                if (!TextUtils.isEmpty(oldMobile) && !TextUtils.isEmpty(oldCode))
                {
                    mVerify.setVerifyInfo(oldMobile, oldCode);
                }
            }

        }

    }


    /**
     * 传旧手机号，code，新手机号
     *
     * @param type
     * @param mobile
     */
    public static void show(Context context, int type, String mobileOld, String code, String mobile)
    {
        // These extra keys must match the ones getIntentData reads, or the values are lost without
        // any error.
        Intent intent = new Intent(context, LiveVerifyCodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mobile_old", mobileOld);
        intent.putExtra("code", code);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    /**
     * @param type
     * @param mobile
     */
    public static void show(Context context, int type, String mobile)
    {
        // This overload leaves out mobile_old and code, so when it is used with type 2,
        // setVerifyInfo is skipped.
        Intent intent = new Intent(context, LiveVerifyCodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_verify_code);

        mVerify = (VerifyCodeView) findViewById(R.id.vcv);
        // This must run after findViewById, because getIntentData calls methods on mVerify
        // straight away.
        getIntentData();
    }

    @Override
    protected View onCreateTitleView()
    {
        FTitle title = new FTitle(this);
        title.setBackgroundResource(com.raltedex.live.module.login.R.drawable.res_layer_main_color_gradient_0);
        title.getItemLeft().imageLeft().setImageResource(com.raltedex.live.module.login.R.drawable.com_ic_arrow_left_white);

        return title;
    }
}
