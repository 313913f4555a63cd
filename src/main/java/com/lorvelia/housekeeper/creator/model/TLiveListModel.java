/*
 * Row model for a sectioned list built on BaseRecyclerViewAdapterHelper's SectionEntity. One
 * constructor makes a header row from a flag and header text, and the other makes an item row
 * wrapping a LiveDetailItem. Besides what the base class holds, each row carries a selection flag,
 * a date stamp and its own sub-list of LiveDetailItem. The constructors set none of these three,
 * so they start as false, 0 and null.
 */
package com.lorvelia.housekeeper.creator.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class TLiveListModel extends SectionEntity<TLiveListModel.LiveDetailItem> {

    /**
     * False until setSelected runs; nothing here clears the flag on other rows.
     */
    private boolean isSelected;
    /**
     * Read by getDate and written by setDate. It is held as a long but only ever set here from an
     * int, so it stays within int range.
     */
    private long todayStamp;
    /**
     * Null until setRowsBean. It is separate from the single item that the base class wraps for an
     * item row.
     */
    private List<LiveDetailItem> subList;

    public TLiveListModel(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public TLiveListModel(LiveDetailItem liveDetailItem) {
        super(liveDetailItem);
    }

    public long getDate() {
        return todayStamp;
    }

    public List<LiveDetailItem> getRowsBean() {
        return subList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Widens the int to long, so for example 86400 is stored and returned by getDate as 86400L.
     */
    public void setDate(int date) {
        this.todayStamp = date;
    }

    public void setRowsBean(List<LiveDetailItem> subList) {
        this.subList = subList;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * One live entry. beginTime and endTime are long fields, but their setters take int, so values
     * set through them stay within int range.
     */
    public static class LiveDetailItem {
        private long beginTime;

        private long endTime;

        private int followNum;

        private int liveId;

        private int openNumber;

        private int orderNum;

        private String title;

        /**
         * Public flag with no accessor, false until set by direct field access.
         */
        public boolean hasShow;

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getFollowNum() {
            return followNum;
        }

        public int getLiveId() {
            return liveId;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getTitle() {
            return title;
        }

        public void setBeginTime(int beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public void setOpenNumber(int openNumber) {
            this.openNumber = openNumber;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
