/*
 * Coupon section of the detail list. A TDetailDiscount of item type 4 wraps a list of Discount
 * coupons, and each Discount is itself a multi-type item whose type comes from its
 * activityTypeSub. SerializedName annotations map several JSON keys onto differently named
 * Discount fields.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TDetailDiscount implements MultiItemEntity, Serializable {


    public static class Discount extends TPointShow implements MultiItemEntity, Serializable {
        /**
         * Label strings for coupon kinds. As static non-final fields they are shared by every
         * Discount, and nothing in this class reads them.
         */
        public static String TYPE_GIFT = "礼品券";
        public static String TYPE_MANJIAN = "满减券";
        public static String TYPE_DIYONG = "抵用券";

        public int activityStatus; 	//活动状态
        public int activityEndTime;  //活动结束时间
        public  int activityStartTime; //活动开始时间
        public String activityEndTimeStr;  //活动结束时间
        public String activityStartTimeStr; //活动开始时间
        /**
         * activityImg fills giftImgUrl. Likewise activityId fills id, activityTypeSubStr fills
         * activityType, startTimeContent and endTimeContent fill startDate and endDate, and
         * usedCount fills appointNum.
         */
        @SerializedName("activityImg")
        public String giftImgUrl;               //礼包 礼品
        public boolean hasAppoint; 	   // 是否已经预约
        @SerializedName("activityId")
        public int id; 	          //活动Id
        public String title; 	  // 卡券主标题
        @SerializedName("activityTypeSubStr")
        public String activityType; 	// 活动类型
        /**
         * This is the numeric counterpart of activityType, and getItemType returns it unchanged.
         */
        public int activityTypeSub; 	//活动类型
        @SerializedName("startTimeContent")
        public String startDate ; 	 //卡券开始时间
        @SerializedName("endTimeContent")
        public String endDate; 		//卡券结束时间
        @SerializedName("headContent")
        public String headContent;   //卡券头部内容
        @SerializedName("usedCount")
        public int appointNum; 		//预约人数
        public String activityRule; //适用范围
        public int companyId; 		//公司id
        public int availableNum; //可用数量
        public int total;        // 总数
        public int overAmount;	 //上限
        public String companyShopActivityDetailUrl;  // 公司优惠券详情链接

        public String nextStartTime; // 下一批抢券时间
        public int countdown;//倒计时时间
        public String   lastReceiveTimeStr;  // 最近领取时间
        public int timing;  // 是否展示倒计时

        public int position;//标识位置


        @Override
        public int getItemType() {
            // The view type comes from data, not a constant: a coupon with activityTypeSub 3
            // reports item type 3, so rows in one list can take different layouts by coupon kind.
            return activityTypeSub;
        }

        @Override
        public String toString() {
            // Prints only the identity, dates, head content and appointment count; it leaves out
            // the times, stock and rule fields.
            return "Discount{" +
                    "hasAppoint=" + hasAppoint +
                    ", position=" + position +
                    ", companyId=" + companyId +
                    ", id=" + id +
                    ", title='" + title + '\'' +
                    ", activityType='" + activityType + '\'' +
                    ", startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", headContent='" + headContent + '\'' +
                    ", appointNum=" + appointNum +
                    '}';
        }
    }

    public List<Discount> mDiscounts;


    /**
     * Keeps the list reference it is given without copying it, so later changes to that list show
     * up here.
     */
    public TDetailDiscount(List<Discount> mDiscounts) {
        this.mDiscounts = mDiscounts;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
