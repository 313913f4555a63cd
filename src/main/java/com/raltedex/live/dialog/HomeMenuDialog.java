package com.raltedex.live.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveChatC2CActivity;
import com.raltedex.live.activity.LiveSearchUserActivity;

/**
 * The live home's more menu, shown under its title: search users, private messages (what the menu
 * holds is not known; these are the home's two other entries).
 */
public class HomeMenuDialog extends com.sd.lib.dialoger.d.a_2
{
    public HomeMenuDialog(final Activity activity)
    {
        super(activity);
        setContentView(R.layout.dialog_live_home_menu);
        findViewById(R.id.tv_menu_search).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
                LiveSearchUserActivity.start(activity);
            }
        });
        findViewById(R.id.tv_menu_chat).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
                activity.startActivity(new Intent(activity, LiveChatC2CActivity.class));
            }
        });
    }
}
