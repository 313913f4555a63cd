package com.raltedex.live.module.msg.navigation;

import android.app.Activity;

import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.live.module.msg.model.MessageListBean;

/**
 * Where the message screens lead out of their list: a user's home, a post and a comment's post, and
 * whether trade notices are on. navigation is the one the screens ask; an app that holds posts puts
 * its own there. DEFAULT opens the live part's user home; this app holds no post screen, so a post
 * or a comment opens nothing.
 */
public class MsgNavigation
{
    public static final MsgNavigation DEFAULT = new MsgNavigation();

    public static MsgNavigation navigation = DEFAULT;

    public void toUserHome(Activity activity, String userId)
    {
        SVUserHomeActivity.start(activity, userId);
    }

    public void toWeiboDetail(Activity activity, String weiboId)
    {
    }

    public void toCommentDetail(Activity activity, String weiboId, MessageListBean bean)
    {
        toWeiboDetail(activity, weiboId);
    }

    /**
     * 1 when the helper lists trade notices (the shop's orders).
     */
    public int getTransactionEnabled()
    {
        return 1;
    }

    public void openUserHome(Activity activity, String userId)
    {
        toUserHome(activity, userId);
    }

    public void openWeiboDetail(Activity activity, String weiboId)
    {
        toWeiboDetail(activity, weiboId);
    }
}
