/*
 * Holds the fields of one link chat message (a description, an image, a seen-count string, a title
 * and a URL), with a getter and setter for each and no checks on any value.
 */
package com.raltedex.live.module.chat.model;

import androidx.annotation.NonNull;

import com.sd.lib.utils.json.b_2;

public class ChatUrlMsgModel
{
    private String desc;
    /**
     * Typed as Object, so any value can be stored here and callers must check its runtime type
     * before use.
     */
    private Object image;
    private String seen_num;
    private String title;
    private String url;

    public String getDesc()
    {
        return desc;
    }

    public Object getImage()
    {
        return image;
    }

    public String getSeen_num()
    {
        return seen_num;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setImage(Object image)
    {
        this.image = image;
    }

    public void setSeen_num(String seen_num)
    {
        this.seen_num = seen_num;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    @NonNull
    public String toString()
    {
        // Delegates to b_2.a with this instance; @NonNull promises callers a non-null string.
        return b_2.a(this);
    }
}
