/*
 * Models one video comment together with its replies, the users it mentions and its like state.
 * Replies are nested instances of this same class held in child_comment_list. Their count is a
 * separate counter that increaseChildCommentCount and decreaseChildCommentCount change by one
 * without touching the list. equals compares only comment_id, so two instances with the same id
 * are treated as equal by list lookups such as contains, indexOf or remove.
 */
package com.raltedex.module_small_video.model;

import androidx.annotation.Nullable;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SMVideoCommentModel implements Serializable
{
    public enum Sex
    {
        /**
         * Each constant carries the string code for the sex field, which is itself a String, so
         * comparisons go through getSex(); for example, MALE.getSex() is "1".
         */
        UNKNOWN("0"), MALE("1"), FEMALE("2");

        private String sex;

        private Sex(String sex)
        {
            this.sex = sex;
        }

        public String getSex()
        {
            return sex;
        }
    }

    private String user_id;
    private String nick_name;
    private String head_image;
    private String v_icon;
    private String is_authentication;

    private String comment_id;
    private String to_comment_id;
    private String sex;
    private String content;
    /**
     * has_digg counts as set only when it equals 1, because isDigg and toggleDigg both test for
     * exactly 1.
     */
    private int has_digg;
    private String digg_count;
    private String create_time;
    private String left_time;

    private int is_to_comment;
    private boolean isCollapse;

    private String to_user_id;
    private String to_nick_name;
    private PageModel page_info;
    /**
     * 视频评论，子评论数量
     */
    private int child_comment_count;

    private List<SMVideoCommentModel> child_comment_list;

    /**
     * Unlike child_comment_list, this list is never created by its getter, so getAt_user_list
     * returns null when none was set.
     */
    private List<SMVCommentAtUserModel> at_user_list;

    @Override
    public boolean equals(@Nullable Object obj)
    {
        // getComment_id() is called on this instance, so comment_id must be set before equals is
        // used.
        return obj instanceof SMVideoCommentModel && getComment_id().equals(((SMVideoCommentModel) obj).getComment_id());
    }

    public void decreaseChildCommentCount()
    {
        // Only the counter changes and child_comment_list is left as it is, so the count and the
        // list size drift apart unless both are updated.
        child_comment_count--;
    }

    public List<SMVCommentAtUserModel> getAt_user_list()
    {
        return at_user_list;
    }

    public int getChild_comment_count()
    {
        return child_comment_count;
    }

    public List<SMVideoCommentModel> getChild_comment_list()
    {
        // The list is created on first access so callers can add replies without a null check. The
        // stored list itself is returned, so changes made to it change this comment.
        if (child_comment_list == null)
        {
            child_comment_list = new ArrayList<>();
        }
        return child_comment_list;
    }

    public String getComment_id()
    {
        return comment_id;
    }

    public String getContent()
    {
        return content;
    }

    public String getCreate_time()
    {
        return create_time;
    }

    public String getDigg_count()
    {
        return digg_count;
    }

    public int getHas_digg()
    {
        return has_digg;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public String getIs_authentication()
    {
        return is_authentication;
    }

    public int getIs_to_comment()
    {
        return is_to_comment;
    }

    public String getLeft_time()
    {
        return left_time;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public PageModel getPage_info()
    {
        return page_info;
    }

    public String getSex()
    {
        return sex;
    }

    public String getTo_comment_id()
    {
        return to_comment_id;
    }

    public String getTo_nick_name()
    {
        return to_nick_name;
    }

    public String getTo_user_id()
    {
        return to_user_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public String getV_icon()
    {
        return v_icon;
    }

    public void increaseChildCommentCount()
    {
        // Counterpart of decreaseChildCommentCount: adds one to the counter and leaves
        // child_comment_list alone.
        child_comment_count++;
    }

    public boolean isCollapse()
    {
        return isCollapse;
    }

    public boolean isDigg()
    {
        return has_digg == 1;
    }

    public void setAt_user_list(List<SMVCommentAtUserModel> at_user_list)
    {
        this.at_user_list = at_user_list;
    }

    public void setChild_comment_count(int child_comment_count)
    {
        this.child_comment_count = child_comment_count;
    }

    public void setChild_comment_list(List<SMVideoCommentModel> child_comment_list)
    {
        this.child_comment_list = child_comment_list;
    }

    public void setCollapse(boolean collapse)
    {
        isCollapse = collapse;
    }

    public void setComment_id(String comment_id)
    {
        this.comment_id = comment_id;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public void setDigg_count(String digg_count)
    {
        this.digg_count = digg_count;
    }

    public void setHas_digg(int has_digg)
    {
        this.has_digg = has_digg;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public void setIs_authentication(String is_authentication)
    {
        this.is_authentication = is_authentication;
    }

    public void setIs_to_comment(int is_to_comment)
    {
        this.is_to_comment = is_to_comment;
    }

    public void setLeft_time(String left_time)
    {
        this.left_time = left_time;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public void setPage_info(PageModel page_info)
    {
        this.page_info = page_info;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public void setTo_comment_id(String to_comment_id)
    {
        this.to_comment_id = to_comment_id;
    }

    public void setTo_nick_name(String to_nick_name)
    {
        this.to_nick_name = to_nick_name;
    }

    public void setTo_user_id(String to_user_id)
    {
        this.to_user_id = to_user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public void setV_icon(String v_icon)
    {
        this.v_icon = v_icon;
    }

    public void toggleDigg()
    {
        // Only 1 becomes 0; any other value, whether 0 or 2, becomes 1. So toggling from 2 gives
        // 1, and a second toggle gives 0.
        if (has_digg == 1)
        {
            has_digg = 0;
        } else
        {
            has_digg = 1;
        }
    }
}
