/*
 * Opens a one-to-one chat screen for the user id passed in the launching Intent, hosting a
 * ChatAppView inside the activity's layout.
 */
package com.raltedex.live.module.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.appview.ChatAppView;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.obtenor.tmui.common.util.ToastUtil;

/**
 * 私信
 */
public class PrivateChatActivity extends BaseActivity
{

    public static final String EXTRA_USER_ID = "extra_user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String user_id = getIntent().getStringExtra(EXTRA_USER_ID);
        // A null or empty id shows a toast and finishes before any layout is set, so ChatAppView
        // is never built without a user.
        if (TextUtils.isEmpty(user_id))
        {
            ToastUtil.show("用户id为空");
            finish();
            return;
        }

        setContentView(R.layout.chat_act_private_chat);
        ChatAppView view = new ChatAppView(this, user_id);
        // Pressing back inside the chat view ends this activity through finish(), the same exit
        // used when the id is missing.
        view.setClickListener(new ChatAppView.ClickListener()
        {
            @Override
            public void onClickBack()
            {
                finish();
            }
        });
        view.setContainer(findViewById(R.id.ll_content));
        view.attach(true);
    }
}
