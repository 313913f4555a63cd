package com.raltedex.live.activity;

import android.os.Bundle;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;

/**
 * The ranking screen that a ranking banner (type 2) opens: LiveMainRankingView, with its merits
 * and contribution pages.
 */
public class LiveRankingActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_ranking);
    }
}
