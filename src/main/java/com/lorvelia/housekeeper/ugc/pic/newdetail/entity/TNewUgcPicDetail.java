/*
 * A picture detail that adds an author description and a list of content blocks. Each block
 * reports its view type from anchorType. A block can hold a before/after image pair, house info
 * made of tags, detail rows and budget rows, or a list of recommended flow items.
 */
package com.lorvelia.housekeeper.ugc.pic.newdetail.entity;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.newdetail.TNewUgcPicDetailItemType;

import java.io.Serializable;
import java.util.List;

public class TNewUgcPicDetail extends TUgcPicDetail2 {
    public String authorDesc;

    public List<TNewUgcContent> contentList;

    public static class TNewUgcContent extends TNewUgcPicDetailItemType implements Serializable{
        public TUgcContractInfo decorationImg;
        public TUgcHouseInfo houseInfo;
        public String anchor;
        public String anchorContent;
        public List<FlowCommonItem> recommendList;
        public int anchorType;

        /**
         * Maps anchorType to a view type: -1 gives the recommend type, 1 the info type, 2 the
         * contract type, and any other value, including 0, gives the plain content type. For
         * example, anchorType 5 returns TYPE_ITEM_CONTENT_NEW.
         */
        @Override
        public int getType() {
            if(anchorType == -1) return TYPE_ITEM_CONTENT_RECOMMEND_NEW;
            else if(anchorType==1) return TYPE_ITEM_CONTENT_INFO_NEW;
            else if(anchorType==2) return TYPE_ITEM_CONTENT_CONTRACT_NEW;
            else return TYPE_ITEM_CONTENT_NEW;
        }

    }


    /**
     * Each image in the before/after pair has its own show flag, so one can be shown while the
     * other is hidden.
     */
    public static class TUgcContractInfo implements Serializable{
        public boolean isBeforeShow;
        public boolean isAfterShow;
        public String beforeImgUrl;
        public String afterImgUrl;
    }

    /**
     * The overall budget is a float here, while each TUgcBudgetInfo entry stores an int budget.
     * The two cost-button flags are separate booleans.
     */
    public static class TUgcHouseInfo implements Serializable{
        public String imgUrl;
        public boolean isTypeImgShow;
        public List<String> tagList;
        public List<String> budgetTagList;
        public List<TUgcHouseDetail> infoList;
        public List<TUgcBudgetInfo> budgetInfoList;
        public boolean isCostBtnShow;
        public boolean isCostBtnClicked;
        public float budget;
    }

    public static class TUgcHouseDetail implements Serializable{
        public String itemName;
        public String itemValue;
        public String icon;
    }

    /**
     * One budget row: a name, an int amount and a colour value kept as a string.
     */
    public static class TUgcBudgetInfo implements Serializable{
        public String colourValue;
        public int budget;
        public String itemName;
    }

}
