/*
 * Holds the configuration of one quick button as a serializable bean: display name, router,
 * subscript, owner and contact ids, an icon, a content type with a list of strings, and bubble
 * timing and wording. Most values go in through setters and come out unchanged through getters.
 * getBubbleSecond and is3D instead derive their result from the stored field. The nested
 * BUTTON_TYPE interface lists the integer codes for what a button does.
 */
package com.lorvelia.im.repository.entity.design;

import java.io.Serializable;
import java.util.List;

public class QuickButtonInfo implements Serializable {

    private int id;
    private String name;
    private String router;
    private String subscript;
    private int companyId;
    private int yid;
    private int designerId;
    private int customerManagerId;
    private int phoneId;
    private String phoneNum;
    private String leftIcon;
    private int contentType;
    private String projectId;
    private List<String> contentList;
    /**
     * Raw stored value, read only through getBubbleSecond, which never returns it unchanged.
     */
    private int bubbleSecond;
    private String bubbleWords;

    /**
     * Public and not part of toString, so it is read and written directly and does not show in
     * debug output.
     */
    public boolean report;

    /**
     * Treats 0, which is also the int default when nothing was stored, as "use 4". Any other value
     * comes back one higher: stored 3 returns 4, stored 5 returns 6, and stored -1 returns 0.
     */
    public int getBubbleSecond() {
        if (bubbleSecond == 0) {
            return 4;
        }
        return bubbleSecond + 1;
    }

    public String getBubbleWords() {
        return bubbleWords;
    }

    public int getCompanyId() {
        return companyId;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public int getContentType() {
        return contentType;
    }

    public int getCustomerManagerId() {
        return customerManagerId;
    }

    public int getDesignerId() {
        return designerId;
    }

    public int getId() {
        return id;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public String getName() {
        return name;
    }

    public int getPhoneId() {
        return phoneId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getRouter() {
        return router;
    }

    public String getSubscript() {
        return subscript;
    }

    public int getYid() {
        return yid;
    }

    /**
     * True only for contentType exactly 1. The default 0 and every other code count as not 3D.
     */
    public boolean is3D() {
        return contentType == 1;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCustomerManagerId(int customerManagerId) {
        this.customerManagerId = customerManagerId;
    }

    public void setDesignerId(int designerId) {
        this.designerId = designerId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneId(int phoneId) {
        this.phoneId = phoneId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public void setYid(int yid) {
        this.yid = yid;
    }

    @Override
    public String toString() {
        // Strings print inside quotes, so a null shows as 'null'. contentList prints through the
        // list's own toString.
        return "QuickButtonInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", router='" + router + '\'' +
                ", subscript='" + subscript + '\'' +
                ", companyId=" + companyId +
                ", yid=" + yid +
                ", designerId=" + designerId +
                ", customerManagerId=" + customerManagerId +
                ", phoneId=" + phoneId +
                ", phoneNum='" + phoneNum + '\'' +
                ", contentType=" + contentType +
                ", projectId='" + projectId + '\'' +
                ", contentList=" + contentList +
                '}';
    }

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants.
     * The numbers are not contiguous and are grouped in ranges (1–15, 100s, 201, 301–302, 401), so
     * compare against the names rather than literal numbers.
     */
    public interface BUTTON_TYPE {
        int TYPE_EXPLAIN_PLAN_ONLINE = 1;
        int TYPE_URGE_PLAN = 2;
        int TYPE_CALL_PHONE = 3;
        int TYPE_WANT_ASK = 4;
        int TYPE_REVERSE_MEASURE_HOUSE = 5;
        int TYPE_FIND_INSPIRATION = 6;
        int TYPE_ADD_WECHAT = 7;
        int TYPE_QUOTATION_HOUSE = 8;
        int TYPE_SEARCH_COMMUNITY = 9;
        int TYPE_REVERSE_MEASURE_HOUSE_NEW = 10;
        int TYPE_SATISFACTION = 13;
        int TYPE_DEF = 14;
        int TYPE_MY_EDS = 15;
        int TYPE_REQ_PHONE_INFO = 100;
        int TYPE_GO_PROJECT_DETAIL = 101;
        int TYPE_REMINDER_VIEW_PLAN = 102;
        int TYPE_OA_ADD_MY_WX = 201;//OA加顾问微信

        int TYPE_COMPANY_PK_SEARCH_HOUSE_TYPE = 301;//公司PK户型搜索
        int TYPE_COMPANY_PK_DESIGN_SKETCH = 302;//公司PK设计草图
        int TYPE_IM_KEY_QUICK_TEXT = 401; //IM 常用语快速发送
    }
}
