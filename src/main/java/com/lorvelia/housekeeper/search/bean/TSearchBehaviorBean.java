/*
 * Serializable holder for one search action, carrying whether to navigate, the target tag and
 * code, the keyword, the search method, the `to` value and a Bundle for reporting. Each
 * constructor sets only some fields and leaves the rest null, zero or at shouldJump's default of
 * true; callers fill the remaining fields through setters.
 */
package com.lorvelia.housekeeper.search.bean;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 搜索行为事件bean
 */
public class TSearchBehaviorBean implements Serializable {
    /**
     * true(跳转)，false(不跳转)
     */
    private boolean shouldJump = true;
    /**
     * 跳转目标
     */
    private String targetTag;
    /**
     * 跳转targetUrl
     */
    private String targetCode;
    /**
     * 搜索关键字
     */
    private String searchKey;
    /**
     * 搜索方式
     */
    private String searchMethod;
    /**
     * 跳转类型
     */
    private int to;

    /**
     * Reporting Bundle for this action; no constructor sets it, so it stays null until
     * setSearchReportBundle is called.
     */
    private Bundle searchReportBundle;

    /**
     * Kept as a String so it can be compared with the String-typed searchMethod field using
     * equals.
     */
    public static final String METHOD_TYPE_KEYWORDS = "9";//关键字推荐的searchMethod都是9

    /**
     * shouldJump keeps its default of true here, and the target tag, target code and search method
     * stay null.
     */
    public TSearchBehaviorBean(String searchKey, int to) {
        this.searchKey = searchKey;
        this.to = to;
    }

    public TSearchBehaviorBean() {
    }

    /**
     * Sets only the jump flag; the keyword and targets stay null and to stays 0.
     */
    public TSearchBehaviorBean(boolean shouldJump) {
        this.shouldJump = shouldJump;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getSearchMethod() {
        return searchMethod;
    }

    public Bundle getSearchReportBundle() {
        return searchReportBundle;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public String getTargetTag() {
        return targetTag;
    }

    public int getTo() {
        return to;
    }

    public boolean isShouldJump() {
        return shouldJump;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSearchMethod(String searchMethod) {
        this.searchMethod = searchMethod;
    }

    public void setSearchReportBundle(Bundle searchReportBundle) {
        this.searchReportBundle = searchReportBundle;
    }

    public void setShouldJump(boolean shouldJump) {
        this.shouldJump = shouldJump;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public void setTargetTag(String targetTag) {
        this.targetTag = targetTag;
    }

    public void setTo(int to) {
        this.to = to;
    }
}
