package com.raltedex.live.activity;

import android.os.Bundle;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;

/**
 * The live part's private messages: the conversation list (MsgConversationView).
 */
public class LiveChatC2CActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_chat_c2c);
    }
}
