package com.lorvelia.im.ui.plugin;

import android.os.Bundle;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;

/**
 * Screen of a plugin-board picker: the title bar with a send menu, and a container for the picker's
 * fragments. Subclasses read their intent in initData, fill the container in initView and send the
 * choice in send.
 */
public abstract class BasePluginActivity extends TIMBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_plugin);
        TextView tvSend = (TextView) getLayoutInflater().inflate(R.layout.im_plugin_send_menu, mToolbarExpand, false);
        tvSend.setOnClickListener(v -> send());
        setMenu(tvSend);
        initData();
        initView();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setPageTitle(title == null ? null : title.toString());
    }

    @Override
    public void onBackPressed() {
        // The pickers' first fragment sits on the back stack; with only it left, back closes the screen.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public abstract void initData();

    public abstract void initView();

    public abstract void send();
}
