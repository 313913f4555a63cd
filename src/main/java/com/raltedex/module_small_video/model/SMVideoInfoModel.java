/*
 * Wraps one video's detail response: the inherited BaseResponse fields, the SMVideoInfoDetailModel
 * in info, lists of comments and diggs, a top comment, paging ints and a group of int fields named
 * is_*. Getters and setters hand references in and out unchanged, with no copying or checks.
 * equals forwards to info.equals, so two responses compare equal exactly when their inner models
 * share a weibo_id.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable on top of BaseResponse, so Java serialization here also needs the nested models and
 * list elements held in non-null fields to be serializable.
 */
public class SMVideoInfoModel extends BaseResponse implements Serializable {
    private String app_down_url;
    private List<SMVideoCommentModel> comment_list;
    private List<SMVideoDiggModel> digg_list;
    /**
     * Kept as a plain int alongside page. Nothing in this class ties has_next to the size of
     * comment_list or digg_list; both are stored as received.
     */
    private int has_next;
    /**
     * The object equals depends on, whose own equality is by weibo_id.
     */
    private SMVideoInfoDetailModel info;
    private SMVInviteInfoModel invite_info;
    private int is_admin;
    private int is_reply_but;
    private int is_reply_comment_but;
    private int is_show_deal_weibo;
    private int is_show_top;
    private int is_show_user_black;
    private int is_show_user_report;
    private int is_show_weibo_report;
    private int page;
    private SMVideoCommentModel top_comment;
    /**
     * Stored as an int, while SMVideoInfoDetailModel keeps its user_id as a String, so comparing
     * the two needs a conversion.
     */
    private int user_id;

    /**
     * Non-matching types and null return false. A matching type hands the comparison to info, so
     * the result is info's weibo_id check.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SMVideoInfoModel) {
            return this.info.equals(((SMVideoInfoModel) obj).getInfo());
        }
        return false;
    }

    public String getApp_down_url() {
        return this.app_down_url;
    }

    public List<SMVideoCommentModel> getComment_list() {
        return this.comment_list;
    }

    public List<SMVideoDiggModel> getDigg_list() {
        return this.digg_list;
    }

    public int getHas_next() {
        return this.has_next;
    }

    public SMVideoInfoDetailModel getInfo() {
        return this.info;
    }

    public SMVInviteInfoModel getInvite_info() {
        return this.invite_info;
    }

    public int getIs_admin() {
        return this.is_admin;
    }

    public int getIs_reply_but() {
        return this.is_reply_but;
    }

    public int getIs_reply_comment_but() {
        return this.is_reply_comment_but;
    }

    public int getIs_show_deal_weibo() {
        return this.is_show_deal_weibo;
    }

    public int getIs_show_top() {
        return this.is_show_top;
    }

    public int getIs_show_user_black() {
        return this.is_show_user_black;
    }

    public int getIs_show_user_report() {
        return this.is_show_user_report;
    }

    public int getIs_show_weibo_report() {
        return this.is_show_weibo_report;
    }

    public int getPage() {
        return this.page;
    }

    public SMVideoCommentModel getTop_comment() {
        return this.top_comment;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setApp_down_url(String app_down_url) {
        this.app_down_url = app_down_url;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list appear here too.
     */
    public void setComment_list(List<SMVideoCommentModel> comment_list) {
        this.comment_list = comment_list;
    }

    public void setDigg_list(List<SMVideoDiggModel> digg_list) {
        this.digg_list = digg_list;
    }

    public void setHas_next(int has_next) {
        this.has_next = has_next;
    }

    public void setInfo(SMVideoInfoDetailModel info) {
        this.info = info;
    }

    public void setInvite_info(SMVInviteInfoModel invite_info) {
        this.invite_info = invite_info;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public void setIs_reply_but(int is_reply_but) {
        this.is_reply_but = is_reply_but;
    }

    public void setIs_reply_comment_but(int is_reply_comment_but) {
        this.is_reply_comment_but = is_reply_comment_but;
    }

    public void setIs_show_deal_weibo(int is_show_deal_weibo) {
        this.is_show_deal_weibo = is_show_deal_weibo;
    }

    public void setIs_show_top(int is_show_top) {
        this.is_show_top = is_show_top;
    }

    public void setIs_show_user_black(int is_show_user_black) {
        this.is_show_user_black = is_show_user_black;
    }

    public void setIs_show_user_report(int is_show_user_report) {
        this.is_show_user_report = is_show_user_report;
    }

    public void setIs_show_weibo_report(int is_show_weibo_report) {
        this.is_show_weibo_report = is_show_weibo_report;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTop_comment(SMVideoCommentModel top_comment) {
        this.top_comment = top_comment;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
