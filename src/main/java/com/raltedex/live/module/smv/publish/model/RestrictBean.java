/*
 * Serializable holder pairing an int comment-restriction value with its text, listed in
 * SmvPublishInitModel.
 */
package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;

public class RestrictBean implements Serializable
{
    /**
     * Plain int with no range check; setters store whatever value they are given.
     */
    private int comment_restrict;
    private String content;

    public int getComment_restrict()
    {
        return comment_restrict;
    }

    public String getContent()
    {
        return content;
    }

    public void setComment_restrict(int comment_restrict)
    {
        this.comment_restrict = comment_restrict;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
