package com.raltedex.live.module.common.event;

/**
 * One expression: the key that stands for it in a text (such as "[ok]") and its image.
 */
public class ChatExpressionModel
{
    private final String key;
    private final int resId;

    public ChatExpressionModel(String key, int resId)
    {
        this.key = key;
        this.resId = resId;
    }

    public String getKey()
    {
        return key;
    }

    public int getResId()
    {
        return resId;
    }
}
