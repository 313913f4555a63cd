/*
 * Public fields with the like, favorite and comment counts and states for a detail page, plus a
 * share link and comments; @Keep preserves the field names for reflection.
 */
package com.lorvelia.api.entity.interaction;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 类的用途:详情页点赞收藏评论总数bean
 */
@Keep
public class TInteractionBean implements Serializable {
    public int collectNum;
    public boolean collectStatus;
    public int commentNum;
    public boolean praiseStatus;
    public int praiseNum;
    public String shareUrl;
    public boolean shouldUpdate;//是否需要更新界面
    public List<TCommentBean> comments;
}
