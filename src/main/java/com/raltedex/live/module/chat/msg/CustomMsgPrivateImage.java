package com.raltedex.live.module.chat.msg;

import android.text.TextUtils;

import com.raltedex.live.module.im.msg.CustomMsg;

import java.io.File;

import common.kit.core.im.msg.CustomMsgType;

/**
 * An image sent in a private chat (type 22): the local file it was sent from, the uploaded url and
 * the image's size, which the row scales to fit its bounds.
 */
@CustomMsgType(type = 22)
public class CustomMsgPrivateImage extends CustomMsg implements PrivateMsg
{
    /**
     * The longest side a chat image is shown with, in pixels.
     */
    private static final int MAX_VIEW_SIZE = 400;

    private String path;
    private String url;
    private int width;
    private int height;

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * The local file while it is still on this device, else the uploaded url.
     */
    public String getAvailableUri()
    {
        if (!TextUtils.isEmpty(path) && new File(path).exists())
        {
            return path;
        }
        return url;
    }

    public int getViewWidth()
    {
        return scaled(width, height);
    }

    public int getViewHeight()
    {
        return scaled(height, width);
    }

    /**
     * A side scaled so that the longer side is at most MAX_VIEW_SIZE; without a known size, a square.
     */
    private static int scaled(int side, int other)
    {
        if (side <= 0 || other <= 0)
        {
            return MAX_VIEW_SIZE / 2;
        }
        final int longest = Math.max(side, other);
        return longest <= MAX_VIEW_SIZE ? side : side * MAX_VIEW_SIZE / longest;
    }

    @Override
    public String getConversationDescription()
    {
        return "[图片]";
    }
}
