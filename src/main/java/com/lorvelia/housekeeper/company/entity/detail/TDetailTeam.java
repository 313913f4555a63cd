/*
 * Team section of a company detail page, used as an entry in a multi-type list and Serializable so
 * it can be carried in a Bundle or Intent. The isDesigner flag picks the view type, and rows holds
 * the members parsed by Gson.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TDetailTeam implements MultiItemEntity, Serializable {

    public int total;
    public List<TeamInfo> rows;
    public boolean isDesigner;

    @Override
    public int getItemType() {
        // Designer teams use view type 6 and all other teams use 9, so one class serves two row
        // layouts.
        return isDesigner ? 6 : 9;
    }

    public static class TeamInfo extends TPointShow{

        /**
         * The JSON key memberId is stored in decId.
         */
        @SerializedName("memberId")
        public int decId;
        public String name;
        public String filename;
        public String positionName;
        public int isPass;
        public int workExper;
        public int signNum;
        public int companyId;
    }
}
