/*
 * Serializable holder for a home index: address, area, room, contact phone, stage text and tips,
 * standby count, work site id and current phase code, plus three nested lists. detailList pairs
 * tab names with memo text, parsePropertyVOs lists phase code and name pairs, and tabList reuses
 * TProjectInfo.TabListBean. Because the class implements Serializable, Java serialization also
 * writes the nested lists, and that works only when every list element is itself serializable.
 */
package com.lorvelia.housekeeper.newhome.bean;

import com.lorvelia.housekeeper.base.entity.TProjectInfo;

import java.io.Serializable;
import java.util.List;

public class TMyHomeIndex implements Serializable {

    private String address;
    /**
     * area, comid and standbyNumber are ints, so a value that was never set reads as 0, not null.
     */
    private int area;
    private int comid;
    private String room;
    private String showPhone;
    private String stage;
    private String stageTips;
    private int standbyNumber;
    private String workSiteId;
    private String indexPhaseCode;
    /**
     * All three lists stay null until they are set, and the getters return them unchanged with no
     * empty-list fallback, so callers must check for null.
     */
    private List<DetailListBean> detailList;
    private List<ParsePropertyVOSBean> parsePropertyVOs;
    private List<TProjectInfo.TabListBean> tabList;

    public String getAddress() {
        return address;
    }

    public int getArea() {
        return area;
    }


    public int getComid() {
        return comid;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public String getIndexPhaseCode() {
        return indexPhaseCode;
    }

    public List<ParsePropertyVOSBean> getParsePropertyVOs() {
        return parsePropertyVOs;
    }

    public String getRoom() {
        return room;
    }

    public String getShowPhone() {
        return showPhone;
    }

    public String getStage() {
        return stage;
    }

    public String getStageTips() {
        return stageTips;
    }

    public int getStandbyNumber() {
        return standbyNumber;
    }

    public List<TProjectInfo.TabListBean> getTabList() {
        return tabList;
    }

    public String getWorkSiteId() {
        return workSiteId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(int area) {
        this.area = area;
    }


    public void setComid(int comid) {
        this.comid = comid;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setIndexPhaseCode(String indexPhaseCode) {
        this.indexPhaseCode = indexPhaseCode;
    }

    public void setParsePropertyVOs(List<ParsePropertyVOSBean> parsePropertyVOs) {
        this.parsePropertyVOs = parsePropertyVOs;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setShowPhone(String showPhone) {
        this.showPhone = showPhone;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStageTips(String stageTips) {
        this.stageTips = stageTips;
    }

    public void setStandbyNumber(int standbyNumber) {
        this.standbyNumber = standbyNumber;
    }

    public void setTabList(List<TProjectInfo.TabListBean> tabList) {
        this.tabList = tabList;
    }

    public void setWorkSiteId(String workSiteId) {
        this.workSiteId = workSiteId;
    }


    /**
     * Static and Serializable, so entries can be created and written without an enclosing
     * TMyHomeIndex instance.
     */
    public static class DetailListBean implements Serializable {

        private String memo;
        private String tabName;

        public String getMemo() {
            return memo;
        }

        public String getTabName() {
            return tabName;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }
    }

    /**
     * Each entry pairs a phaseCode with its display phaseName. Both are plain strings that stay
     * null until set.
     */
    public static class ParsePropertyVOSBean implements Serializable {

        private String phaseCode;
        private String phaseName;

        public String getPhaseCode() {
            return phaseCode;
        }

        public String getPhaseName() {
            return phaseName;
        }

        public void setPhaseCode(String phaseCode) {
            this.phaseCode = phaseCode;
        }

        public void setPhaseName(String phaseName) {
            this.phaseName = phaseName;
        }
    }
}
