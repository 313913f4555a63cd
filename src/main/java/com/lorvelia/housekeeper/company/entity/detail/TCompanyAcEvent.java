/*
 * Holds a company's activities and discounts as two lists, kept Serializable so the whole object
 * can pass through Java serialization. Both lists and the nested AcEvent and Discount types use
 * public fields with matching getters and setters that store and return values unchanged. toString
 * nests the list contents, each element printing through its own toString.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import java.io.Serializable;
import java.util.ArrayList;

public class TCompanyAcEvent implements Serializable {

    /**
     * Either list is null until set or parsed; the getters pass back the same list object, not a
     * copy, so changes through it alter this object.
     */
    public ArrayList<AcEvent> activities;
    public ArrayList<Discount> discounts;

    public ArrayList<AcEvent> getActivities() {
        return activities;
    }

    public void setActivities(ArrayList<AcEvent> activities) {
        this.activities = activities;
    }

    public ArrayList<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(ArrayList<Discount> discounts) {
        this.discounts = discounts;
    }

    @Override
    public String toString() {
        // A null list prints as null and a filled list as its elements in brackets. One AcEvent
        // with title A and content B and no discounts gives
        // TCompanyAcEvent{activities=[Activity{activityTitle='A', activityContent='B'}],
        // discounts=null}.
        return "TCompanyAcEvent{" +
                "activities=" + activities +
                ", discounts=" + discounts +
                '}';
    }

    /**
     * Non-static inner class: each AcEvent keeps a hidden reference to its TCompanyAcEvent, and
     * Java serialization of an AcEvent writes that enclosing object too; Discount behaves the same
     * way.
     */
    public class AcEvent implements Serializable {
        public String activityContent;
        public String activityTitle;

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        @Override
        public String toString() {
            // Labels itself Activity and prints the title before the content, the reverse of field
            // order; string values are wrapped in single quotes.
            return "Activity{" +
                    "activityTitle='" + activityTitle + '\'' +
                    ", activityContent='" + activityContent + '\'' +
                    '}';
        }

    }

    /**
     * startTime and startTimeContent are separate fields with no conversion between them here, as
     * are usedCount and usedNum, so each must be filled on its own.
     */
    public class Discount implements Serializable {
        public int activityId;
        public int activityTypeSub;
        public int companyId;
        public int startTime;
        public int endTime;
        public int usedCount;
        public String title;
        public String usedNum;
        public String activityTypeSubStr;
        public String startTimeContent;
        public String endTimeContent;
        public String headContent;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getActivityTypeSub() {
            return activityTypeSub;
        }

        public void setActivityTypeSub(int activityTypeSub) {
            this.activityTypeSub = activityTypeSub;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getUsedCount() {
            return usedCount;
        }

        public void setUsedCount(int usedCount) {
            this.usedCount = usedCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUsedNum() {
            return usedNum;
        }

        public void setUsedNum(String usedNum) {
            this.usedNum = usedNum;
        }

        public String getActivityTypeSubStr() {
            return activityTypeSubStr;
        }

        public void setActivityTypeSubStr(String activityTypeSubStr) {
            this.activityTypeSubStr = activityTypeSubStr;
        }

        public String getStartTimeContent() {
            return startTimeContent;
        }

        public void setStartTimeContent(String startTimeContent) {
            this.startTimeContent = startTimeContent;
        }

        public String getEndTimeContent() {
            return endTimeContent;
        }

        public void setEndTimeContent(String endTimeContent) {
            this.endTimeContent = endTimeContent;
        }

        public String getHeadContent() {
            return headContent;
        }

        public void setHeadContent(String headContent) {
            this.headContent = headContent;
        }

        @Override
        public String toString() {
            // Ints print bare and strings in single quotes, so a null title shows as title='null'.
            return "Discount{" +
                    "activityId=" + activityId +
                    ", activityTypeSub=" + activityTypeSub +
                    ", companyId=" + companyId +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", usedCount=" + usedCount +
                    ", title='" + title + '\'' +
                    ", usedNum='" + usedNum + '\'' +
                    ", activityTypeSubStr='" + activityTypeSubStr + '\'' +
                    ", startTimeContent='" + startTimeContent + '\'' +
                    ", endTimeContent='" + endTimeContent + '\'' +
                    ", headContent='" + headContent + '\'' +
                    '}';
        }
    }
}
