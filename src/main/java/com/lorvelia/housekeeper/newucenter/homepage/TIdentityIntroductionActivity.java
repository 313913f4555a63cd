package com.lorvelia.housekeeper.newucenter.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.newucenter.bean.TIdentityIntroduction;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/**
 * A user's identity on their home ("id" extra, the user's uid): the identity's name, its description, since when,
 * how it was verified, and a button to the identity's own page when the answer names one.
 */
public class TIdentityIntroductionActivity extends TBaseUiActivity {

    private TextView textView;
    private Button infoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        textView = new TextView(this);
        infoButton = new Button(this);
        infoButton.setVisibility(android.view.View.GONE);
        content.addView(textView);
        content.addView(infoButton);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", getIntent().getStringExtra("id"));
        NetManager.getFragmentActivityGroupManager(this)
                .addRequest(new TCommonJavaC2PostRequest<TIdentityIntroduction>("user/app/identity/introduction", params,
                        new TypeToken<TIdentityIntroduction>() {
                        }.getType()), new ResponseCallback<TIdentityIntroduction>() {
                    @Override
                    public void onSuccess(TIdentityIntroduction info) {
                        show(info);
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                    }
                }).start();
    }

    private void show(final TIdentityIntroduction info) {
        if (info == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{info.getIdentityTypeName(), info.getIdentityTypeDesc(), info.getCreateTime(),
                info.getIdentificationDesc()}) {
            if (!TextUtils.isEmpty(line)) {
                text.append(line).append('\n');
            }
        }
        textView.setText(text);
        if (!TextUtils.isEmpty(info.getIdentityInfoButton()) && !TextUtils.isEmpty(info.getIdentityInfoRoute())) {
            infoButton.setText(info.getIdentityInfoButton());
            infoButton.setVisibility(android.view.View.VISIBLE);
            infoButton.setOnClickListener(v -> TRoute.go(this, info.getIdentityInfoRoute()));
        }
    }
}
