/*
 * Serializable page configuration: top texts, an IM router, an image whose width and height are
 * kept as strings, video links, a plan status and a list of form columns.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;
import java.util.List;

public class HouseConfig implements Serializable {

    public String commitButton;
    public String topContent1;
    public String topContent2;
    public String topContent3;
    public String imRouter;
    public String imgUrlV2;
    public String videoFirstFrameUrl;
    public String videoUrl;
    public String imgUrlV2Width;
    public String imgUrlV2Height;
    private String commitButtonV2NoPlan;
    private String commitButtonV2HasPlan;
    public int     planStatus;

    public List<HouseConfigColumn> columnList;
    /**
     * Picks the bottom button label by planStatus: 0 gives commitButtonV2NoPlan, and any other
     * value, such as 1 or -1, gives commitButtonV2HasPlan; both fields are private, so this is the
     * only way to read them.
     */
    public String getBottomButtonStr(){
        if(planStatus==0)
            return commitButtonV2NoPlan;
        else
            return commitButtonV2HasPlan;
    }
    /**
     * One form column; optionList holds its TBeforeAssignFilterBean choices, and isSingle and
     * isRequired are flags carried with the column.
     */
    public static class HouseConfigColumn implements Serializable{
        public String title;
        public int type;
        public String columnType;
        public String desc;
        public boolean isSingle;
        public boolean isRequired;
        public List<TBeforeAssignFilterBean> optionList;

    }
}
