package com.lorvelia.im.ui.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;

/**
 * A theme group's page: hosts TopicGroupShowFragment (the group's shared history, join and chat)
 * for the group id given.
 */
public class TopicGroupShowActivity extends TIMBaseActivity {

    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, TopicGroupShowActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_topic_group_show);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, TopicGroupShowFragment.getInstance(getIntent().getStringExtra("groupId")))
                    .commit();
        }
    }
}
