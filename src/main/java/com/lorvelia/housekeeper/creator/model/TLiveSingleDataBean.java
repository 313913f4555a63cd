/*
 * Holds one summary record: begin and end times, a liveTime int, a title, a belowWatchPercent
 * double and a list of named values. Each DataVOListBean pairs a dataName with a dataValue, both
 * strings, so the list can carry any number of labelled figures without new fields. Nothing here
 * computes liveTime from the two times.
 */
package com.lorvelia.housekeeper.creator.model;

import java.util.List;

public class TLiveSingleDataBean {

    private long beginTime;
    /**
     * The only fractional field here; no range is enforced on it.
     */
    private double belowWatchPercent;
    private long endTime;
    private int liveTime;
    private String title;
    /**
     * Kept in the order it was given and null until set.
     */
    private List<DataVOListBean> dataVOList;

    public long getBeginTime() {
        return beginTime;
    }

    public double getBelowWatchPercent() {
        return belowWatchPercent;
    }

    public List<DataVOListBean> getDataVOList() {
        return dataVOList;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setBelowWatchPercent(double belowWatchPercent) {
        this.belowWatchPercent = belowWatchPercent;
    }

    public void setDataVOList(List<DataVOListBean> dataVOList) {
        this.dataVOList = dataVOList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class DataVOListBean {

        private String dataName;
        /**
         * Kept as a string, so numeric use needs parsing by the caller.
         */
        private String dataValue;

        public String getDataName() {
            return dataName;
        }

        public String getDataValue() {
            return dataValue;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }
    }
}
