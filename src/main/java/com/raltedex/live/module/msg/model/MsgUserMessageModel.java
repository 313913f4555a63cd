/*
 * Holds the user message home payload: route fields act and ctl, the latest system message, the
 * menu categories, and one page of MessageListBean entries with paging info. It extends
 * BaseResponse so the common response fields come with it. It has only accessors, and lists stay
 * null when absent.
 */
package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class MsgUserMessageModel extends BaseResponse
{
    private String act;
    private String ctl;
    private SystemMessageBean system_message;
    private List<ClassifyBean> classify;

    /**
     * Stored as an int flag rather than a boolean, alongside page_info for paging.
     */
    private int has_next;
    private PageModel page_info;
    private List<MessageListBean> list;

    public int getHas_next() {
        return has_next;
    }

    public void setHas_next(int has_next) {
        this.has_next = has_next;
    }

    public PageModel getPage_info() {
        return page_info;
    }

    public void setPage_info(PageModel page_info) {
        this.page_info = page_info;
    }

    public List<MessageListBean> getList() {
        return list;
    }

    public void setList(List<MessageListBean> list) {
        this.list = list;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getCtl() {
        return ctl;
    }

    public void setCtl(String ctl) {
        this.ctl = ctl;
    }

    public SystemMessageBean getSystem_message() {
        return system_message;
    }

    public void setSystem_message(SystemMessageBean system_message) {
        this.system_message = system_message;
    }

    public List<ClassifyBean> getClassify() {
        return classify;
    }

    public void setClassify(List<ClassifyBean> classify) {
        this.classify = classify;
    }
}
