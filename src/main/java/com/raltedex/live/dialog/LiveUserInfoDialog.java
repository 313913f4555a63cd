package com.raltedex.live.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.dialoger.Dialoger;

/**
 * A room user's card, opened by tapping a user in the room (PK peer, pop and join messages).
 * Only the members its callers here use: it names the user by id; the profile, status and
 * buttons come with LiveUserInfoView.
 */
public class LiveUserInfoDialog extends Dialoger
{
    private final String mUserId;

    public LiveUserInfoDialog(Activity activity, String userId)
    {
        super(activity);
        mUserId = userId;
        setContentView(R.layout.dialog_live_user_info);
        ((TextView) findViewById(R.id.tv_user_id)).setText(userId);
    }

    public String getUserId()
    {
        return mUserId;
    }
}
