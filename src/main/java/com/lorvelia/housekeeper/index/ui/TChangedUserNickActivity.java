package com.lorvelia.housekeeper.index.ui;

import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.ucenter.ui.information.TEditPersonalNickNameActivity;

/**
 * The prompt to change a default nickname: the nickname editor, opened with the current name.
 */
public class TChangedUserNickActivity extends TEditPersonalNickNameActivity {

    public static void start(Context context, String nickName) {
        context.startActivity(new Intent(context, TChangedUserNickActivity.class).putExtra("result", nickName));
    }
}
