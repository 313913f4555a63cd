package com.raltedex.live.module.common.interfaces;

import com.lorvelia.api.entity.interaction.TFollowOrNotEvent;

/**
 * What an interaction asks for (the user it concerns) and, in the answer, whether it succeeded and the
 * follow status (0 not followed, 1 followed, 2 mutual).
 */
public class InteractionData
{
    public int followStatus;
    private String userId;
    private boolean success;
    private ShareInfo shareInfo;

    /**
     * What a share hands the host: the page opened, its picture, title and text.
     */
    public static class ShareInfo
    {
        public final String clickUrl;
        public final String imageUrl;
        public final String title;
        public final String content;

        public ShareInfo(String clickUrl, String imageUrl, String title, String content)
        {
            this.clickUrl = clickUrl;
            this.imageUrl = imageUrl;
            this.title = title;
            this.content = content;
        }
    }

    public ShareInfo getShareInfo()
    {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo)
    {
        this.shareInfo = shareInfo;
    }

    public static String getFollowText(int followStatus)
    {
        return TFollowOrNotEvent.getFollowText(followStatus);
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
    }
}
