/*
 * Holds one team block of the company detail page: a member total, a route and member rows with
 * profile fields. getItemType returns 6, the type number it shares with the designer provider.
 */
package com.lorvelia.housekeeper.company.planb.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.company.entity.detail.TPointShow;

import java.io.Serializable;
import java.util.List;

public class TDetailTeam implements MultiItemEntity, Serializable {
    public int total;
    public String route;
    public List<TeamInfo> rows;
    /**
     * Transient, so it is left out of Java serialization and, by default, of Gson mapping.
     */
    public transient boolean isDesigner;

    @Override
    public int getItemType() {
        return 6;
    }

    public static class TeamInfo extends TPointShow implements Serializable {
        public int isTrainWorker;
        public int positionId;
        public String positionName;
        public int workExper;
        public String name;
        public String filename;
        /**
         * Gson fills decId from the JSON key "memberId".
         */
        @SerializedName("memberId")
        public int decId;
        public int companyId;
        public String detailUrl;
        public int ispass;
        public int realNameState;
    }
}
