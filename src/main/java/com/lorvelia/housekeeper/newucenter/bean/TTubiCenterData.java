/*
 * Holds data for a credits page: daily tasks that reuse TRuleTypeList.TaskInfo, a list of Report
 * entries, and a UserCredits record. Unlike TTaskCenterData, its credits record uses an int total
 * and an int uid, and all three top-level fields have setters.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TTubiCenterData implements Serializable {
    private List<TRuleTypeList.TaskInfo> dailyTask;
    private List<Report> report;
    private UserCredits userCredits;

    /**
     * Both list getters swap a null field for a new ArrayList kept in the field, so
     * setDailyTask(null) followed by getDailyTask() yields an empty list, not null.
     */
    public List<TRuleTypeList.TaskInfo> getDailyTask() {
        if (this.dailyTask == null) {
            this.dailyTask = new ArrayList<>();
        }
        return this.dailyTask;
    }

    public List<Report> getReport() {
        if (this.report == null) {
            this.report = new ArrayList<>();
        }
        return this.report;
    }

    public UserCredits getUserCredits() {
        return this.userCredits;
    }

    public void setDailyTask(List<TRuleTypeList.TaskInfo> dailyTask) {
        this.dailyTask = dailyTask;
    }

    public void setReport(List<Report> report) {
        this.report = report;
    }

    public void setUserCredits(UserCredits userCredits) {
        this.userCredits = userCredits;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing TTubiCenterData. userNick has
     * a getter but no setter.
     */
    public class Report {
        String title;
        String url;
        String userNick;

        public Report() {
        }

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
        }

        public String getUserNick() {
            return this.userNick;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Also a non-static inner class. credits is an int here, so it cannot hold totals above
     * Integer.MAX_VALUE.
     */
    public class UserCredits {
        String authorAvatar;
        int credits;
        boolean status;
        int uid;

        public UserCredits() {
        }

        public String getAuthorAvatar() {
            return this.authorAvatar;
        }

        public int getCredits() {
            return this.credits;
        }

        public int getUid() {
            return this.uid;
        }

        /**
         * Reads the same status field as isStatus, so the two getters always agree; true here
         * simply means the status flag is set.
         */
        public boolean isFrozen() {
            return this.status;
        }

        public boolean isStatus() {
            return this.status;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
