package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.common.AreaApi;
import com.raltedex.live.databinding.ActLiveAccountCenterBinding;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.title.FTitle;

import core.live.room.info.UserManager;

/**
 * The account screen that the phone binding returns to: the login user's bound phone, asked from
 * the server each time the screen shows; its row binds a phone, or changes the bound one.
 */
public class LiveAccountCenterActivity extends BaseActivity
{
    private ActLiveAccountCenterBinding mBinding;

    public static void show(Activity activity)
    {
        if (activity != null)
        {
            activity.startActivity(new Intent(activity, LiveAccountCenterActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActLiveAccountCenterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.llAccountBindMobilephone.setOnClickListener(this);
        showMobile();
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().titleText().setText("账号与安全");
        return title;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AreaApi.requestUserInfo(new HttpCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk() && getActModel().getUser() != null)
                {
                    UserManager.saveUser(getActModel().getUser());
                    showMobile();
                }
            }
        });
    }

    private String getMobile()
    {
        final UserModel user = UserManager.getUser();
        return user == null ? null : user.getMobile();
    }

    private void showMobile()
    {
        final String mobile = getMobile();
        mBinding.tvBandMobilephone.setText(TextUtils.isEmpty(mobile) ? "未绑定" : mobile);
    }

    @Override
    public void onClick(View v)
    {
        if (v == mBinding.llAccountBindMobilephone)
        {
            LiveMobileBindActivity.show(this, TextUtils.isEmpty(getMobile())
                    ? LiveMobileBindActivity.BIND_MOBILE : LiveMobileBindActivity.UPDATE_MOBILE_OLD);
        }
    }
}
