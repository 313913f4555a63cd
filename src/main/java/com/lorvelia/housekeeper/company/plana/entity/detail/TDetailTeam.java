/*
 * Team section of a company detail page, with a total, member rows and an outside-training flag.
 * Its item type follows isDesigner: 6 for designers and 9 for construction workers. Each TeamInfo
 * row adds member details and inherits hasShow from TPointShow.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.newucenter.bean.TOwnInfo;

import java.io.Serializable;
import java.util.List;

public class TDetailTeam implements MultiItemEntity, Serializable {

    public int total;

    public boolean isDesigner;//true 设计师，false 施工人员

    public List<TeamInfo> rows;

    public boolean hasOutTrainAuthShow;

    @Override
    public int getItemType() {
        return isDesigner ?
                6 :
                9;
    }

    public static class TeamInfo extends TPointShow implements Serializable {


        public int companyId;
        /**
         * Filled from the JSON key memberId, not decId.
         */
        @SerializedName("memberId")
        public int decId;
        public String name;
        public int workExper;
        public int isTrainWorker;
        public int isShowAllTrain;
        public int isPass;
        public int signNum ;//签约数
        public int designerRoomReportNum;
        public TOwnInfo.IconBean icon;
        public String positionName ;
        public String filename;
    }
}
