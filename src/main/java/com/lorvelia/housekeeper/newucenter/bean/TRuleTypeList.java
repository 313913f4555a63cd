/*
 * Groups task rules by type. Each TRuleTypeList holds an integer type, a description and a list of
 * TaskInfo entries. Each entry carries string fields for completion, cycle, schedule, score and
 * rule identity. The list getter creates an empty list on demand so callers can iterate without a
 * null check, and TaskInfo exposes setters only for schedule and hasShow.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TRuleTypeList implements Serializable {
    private List<TaskInfo> ruleList;
    private int ruleType;
    private String ruleTypeDesc;

    /**
     * Replaces a null list with a new ArrayList stored in the field. Repeated calls therefore
     * return the same list, and additions made through it stay in this object.
     */
    public List<TaskInfo> getRuleList() {
        if (this.ruleList == null) {
            this.ruleList = new ArrayList<>();
        }
        return this.ruleList;
    }

    public int getRuleType() {
        return this.ruleType;
    }

    public String getRuleTypeDesc() {
        return this.ruleTypeDesc;
    }

    public static class TaskInfo {
        private String complete;
        private String cycleCount;
        private String cycleFormat;
        private String cycleType;
        private boolean hasShow;
        private String ruleCode;
        public String ruleDescription;
        public String ruleTitle;
        private String ruleType;
        private String schedule;
        private String score;
        public String scoreFormat;

        public String getComplete() {
            return this.complete;
        }

        public String getCycleCount() {
            return this.cycleCount;
        }

        public String getCycleFormat() {
            return this.cycleFormat;
        }

        public String getCycleType() {
            return this.cycleType;
        }

        public String getRuleCode() {
            return this.ruleCode;
        }

        public String getRuleDescription() {
            return this.ruleDescription;
        }

        public String getRuleTitle() {
            return this.ruleTitle;
        }

        public String getRuleType() {
            return this.ruleType;
        }

        /**
         * Parses the string ruleType with Integer.parseInt: "3" gives 3, while null, empty or
         * non-numeric text throws NumberFormatException.
         */
        public int getRuleTypeInt() {
            return Integer.parseInt(this.ruleType);
        }

        public String getSchedule() {
            return this.schedule;
        }

        public String getScore() {
            return this.score;
        }

        public String getScoreFormat() {
            return this.scoreFormat;
        }

        public boolean isHasShow() {
            return this.hasShow;
        }

        /**
         * This and setSchedule are TaskInfo's only mutators; every other field is fixed once
         * populated.
         */
        public void setHasShow(boolean hasShow) {
            this.hasShow = hasShow;
        }

        public void setSchedule(String schedule) {
            this.schedule = schedule;
        }
    }
}
