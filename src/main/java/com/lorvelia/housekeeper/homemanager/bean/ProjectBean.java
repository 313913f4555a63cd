/*
 * Models a project payload as a head record (address, project and work-site ids, stage, url) plus
 * a list of buttons, each with a name, icon url, tip count, access flag and navigation target. The
 * classes are plain getters and setters, with one exception: ButtonDTO.getRouter falls back to the
 * button's url when no router is set and stores that fallback in the field.
 * ProjectManagerProviderBean reuses ButtonDTO for its own button list.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import android.text.TextUtils;

import java.util.List;

public class ProjectBean {

    /**
     * button : [{"accessibleStatus":false,"imgUrl":"string","name":"greater","router":"string","tipsNum":0,"url":"string"}]
     * head : {"address":"string","projectId":0,"stage":"string","url":"string","workSiteId":0}
     */

    private List<ButtonDTO> button;
    /**
     * Null until setHead is called; the getter returns it as is, with no empty default put in its
     * place.
     */
    private HeadDTO head;

    public List<ButtonDTO> getButton() {
        return button;
    }

    public HeadDTO getHead() {
        return head;
    }

    public void setButton(List<ButtonDTO> button) {
        this.button = button;
    }

    public void setHead(HeadDTO head) {
        this.head = head;
    }

    /**
     * One entry of the button list; accessibleStatus and tipsNum read false and 0 when never set.
     */
    public static class ButtonDTO {
        /**
         * accessibleStatus : false
         * imgUrl : string
         * name : greater
         * router : string
         * tipsNum : 0
         * url : string
         */

        private boolean accessibleStatus;
        private String imgUrl;
        private String name;
        private String router;
        private int tipsNum;
        private String url;

        public boolean isAccessibleStatus() {
            return accessibleStatus;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        /**
         * When router is null or empty, url is copied into the field, so the fallback sticks. With
         * router "" and url "a", the first call returns "a" and leaves router as "a", so a later
         * setUrl("b") no longer changes what this returns. If both are empty, url itself comes
         * back, and it may be null.
         */
        public String getRouter() {
            if (TextUtils.isEmpty(router)) {
                router = url;
            }
            return router;
        }

        public int getTipsNum() {
            return tipsNum;
        }

        public String getUrl() {
            return url;
        }

        public void setAccessibleStatus(boolean accessibleStatus) {
            this.accessibleStatus = accessibleStatus;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        public void setTipsNum(int tipsNum) {
            this.tipsNum = tipsNum;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The project and work-site ids are ints and read 0 until they are set.
     */
    public static class HeadDTO {
        /**
         * address : string
         * projectId : 0
         * stage : string
         * url : string
         * workSiteId : 0
         */

        private String address;
        private int projectId;
        private String stage;
        private String url;
        private int workSiteId;

        public String getAddress() {
            return address;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getStage() {
            return stage;
        }

        public String getUrl() {
            return url;
        }

        public int getWorkSiteId() {
            return workSiteId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWorkSiteId(int workSiteId) {
            this.workSiteId = workSiteId;
        }
    }
}
