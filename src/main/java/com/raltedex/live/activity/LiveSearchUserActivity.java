package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveSearchUserView;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.adapter.UserListAdapter;
import com.raltedex.live.module.common.activity.BaseActivity;

/**
 * The live part's search: a keyword, the users found (LiveSearchUserView); a tapped user's home opens.
 */
public class LiveSearchUserActivity extends BaseActivity
{
    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity, LiveSearchUserActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_search_user);
        final EditText keyword = (EditText) findViewById(R.id.et_keyword);
        final LiveSearchUserView searchView = (LiveSearchUserView) findViewById(R.id.view_search_user);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                searchView.search(keyword.getText().toString().trim());
            }
        });
        searchView.setOnItemClickListener(new UserListAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position, UserModel user)
            {
                LiveRoomLauncher.openUserHome(LiveSearchUserActivity.this, user.getUser_id());
            }
        });
    }
}
