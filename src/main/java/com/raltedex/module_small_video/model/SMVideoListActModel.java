/*
 * Carries a page of video entries as SMVideoInfoModel items, with a has_next int and invite
 * details, on top of BaseResponse's fields.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class SMVideoListActModel extends BaseResponse {
    private int has_next;
    private SMVInviteInfoModel invite_info;
    /**
     * Each element is a full SMVideoInfoModel, whose equals compares by the inner weibo_id.
     */
    private List<SMVideoInfoModel> list;

    public int getHas_next() {
        return this.has_next;
    }

    public SMVInviteInfoModel getInvite_info() {
        return this.invite_info;
    }

    public List<SMVideoInfoModel> getList() {
        return this.list;
    }

    public void setHas_next(int has_next) {
        this.has_next = has_next;
    }

    public void setInvite_info(SMVInviteInfoModel invite_info) {
        this.invite_info = invite_info;
    }

    public void setList(List<SMVideoInfoModel> list) {
        this.list = list;
    }
}
