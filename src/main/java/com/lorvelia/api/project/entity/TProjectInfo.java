/*
 * Serializable holder for one project's data: text and numeric fields with getters and setters, a
 * list of TabListBean entries, an untyped detail list and a backlog object with its flag.
 * TabListBean is Serializable too, so tab lists go along when the whole object is serialized.
 */
package com.lorvelia.api.project.entity;

import java.io.Serializable;
import java.util.List;

import com.lorvelia.housekeeper.base.entity.TNewBacklogVO;

/**
 * Project 返回信息的Bean
 */
public class TProjectInfo implements Serializable {

    private String address;

    private int area;

    private int comid;

    private String room;

    private String stage;

    private List<TabListBean> tabList;

    /**
     * Elements are plain Object, so readers must check or cast each entry themselves.
     */
    private List<Object> detailList;

    private TNewBacklogVO newBacklogVO;

    /**
     * This flag has no setter in this class, so it stays false unless something writes the field
     * directly.
     */
    private boolean newBacklog;


    public TNewBacklogVO getNewBacklogVO() {
        return null;
    }

    public boolean isNewBacklog() {
        return newBacklog;
    }


    public List<Object> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<Object> detailList) {
        this.detailList = detailList;
    }

    /**
     * Each tab entry holds a code, a tabName and a num count, each set through a plain setter.
     */
    public static class TabListBean implements Serializable {
        private String code;
        private int num;
        private String tabName;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }
    }

    public List<TabListBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabListBean> tabList) {
        this.tabList = tabList;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getComid() {
        return comid;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}
