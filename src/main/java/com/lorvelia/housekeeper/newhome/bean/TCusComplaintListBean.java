/*
 * Holds one page of complaint records as read by Gson. The JSON key "page_info" fills
 * complaintInfo, which carries the count and total page number, and the rows array fills the list
 * of TCusComplaintBean entries.
 */
package com.lorvelia.housekeeper.newhome.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TCusComplaintListBean {

    @SerializedName("page_info")
    private ComplaintInfo complaintInfo;
    private List<TCusComplaintBean> rows;


    /**
     * Creates and keeps an empty ComplaintInfo when the JSON had no page_info, so callers read
     * count and totalPage as 0 instead of hitting null.
     */
    public ComplaintInfo getComplaintInfo() {
        if (complaintInfo == null) {
            complaintInfo = new ComplaintInfo();
        }
        return complaintInfo;
    }

    /**
     * Unlike getComplaintInfo, this returns rows as stored, so it is null when the rows array was
     * absent.
     */
    public List<TCusComplaintBean> getRow() {
        return rows;
    }

    public class ComplaintInfo {
        private int count;
        private int totalPage;

        public int getCount() {
            return count;
        }

        public int getTotalPage() {
            return totalPage;
        }


    }
}
