/*
 * Holds a contract list reply split into three lists that Gson fills from wait_list, effect_list
 * and cancel_list, plus a sign notice and a service-assurance block. ServiceAssurance and TCompact
 * are inner classes, not static nested ones, so each instance is tied to an enclosing
 * TCompactList.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 合同列表
 */

public class TCompactList implements Serializable {

    /**
     * Any of the three lists is null when its key is missing, so check for null before iterating.
     */
    @SerializedName("wait_list")
    private List<TCompact> unSignList;
    @SerializedName("effect_list")
    private List<TCompact> signList;
    @SerializedName("cancel_list")
    private List<TCompact> cancelList;

    private String signNoticeMessage;
    /**
     * Matched by its own name, signNoticeFlag, and 0 when the key is absent.
     */
    private int signNoticeFlag;

    // 标识是否展示赔付保障
    @SerializedName("service_assurance_show")
    private int isShow;
    /**
     * isShow above is read as an int from service_assurance_show, and this object from
     * service_assurance; the object can be present or null regardless of that flag's value.
     */
    @SerializedName("service_assurance")
    private ServiceAssurance serviceAssurance;

    public List<TCompact> getUnSignList() {
        return unSignList;
    }

    public List<TCompact> getSignList() {
        return signList;
    }

    public List<TCompact> getCancelList() {
        return cancelList;
    }

    public String getSignNoticeMessage() {
        return signNoticeMessage;
    }

    public int getSignNoticeFlag() {
        return signNoticeFlag;
    }

    public int getIsShow() {
        return isShow;
    }

    public ServiceAssurance getServiceAssurance() {
        return serviceAssurance;
    }

    public void setSignNoticeMessage(String signNoticeMessage) {
        this.signNoticeMessage = signNoticeMessage;
    }

    public void setSignNoticeFlag(int signNoticeFlag) {
        this.signNoticeFlag = signNoticeFlag;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setServiceAssurance(ServiceAssurance serviceAssurance) {
        this.serviceAssurance = serviceAssurance;
    }

    /**
     * Non-static inner class, so serializing an instance created with an enclosing TCompactList
     * also writes that whole list through the implicit outer reference.
     */
    public class ServiceAssurance implements Serializable {
        @SerializedName("user_know_url")
        private String knowledge;
        /**
         * Matched by the key servce_list exactly as spelled; the accessors getServceList and
         * setServceList keep the same spelling.
         */
        private List<TNewHomeItemService> servce_list;

        public void setKnowledge(String knowledge) {
            this.knowledge = knowledge;
        }

        public void setServceList(List<TNewHomeItemService> servce_list) {
            this.servce_list = servce_list;
        }

        public String getKnowledge() {
            return knowledge;
        }

        public List<TNewHomeItemService> getServceList() {
            return servce_list;
        }
    }

    /**
     * One contract entry, also a non-static inner class. Money values are kept as Strings, so any
     * arithmetic needs parsing first, and parsing can throw on an empty or malformed value.
     */
    public class TCompact implements Serializable {
        /**
         * Only ht_price, start_date, effect_date, cancel_date and ht_name are renamed; the other
         * fields use their own names as JSON keys.
         */
        @SerializedName("ht_price")
        private String contractPrice;// 合同金额
        private String contractCode;// 合同编号
        private String endTime;// 合同结束时间
        @SerializedName("start_date")
        private String startDate;// 合同开始时间
        private String statusName;// 状态描述
        private String launchTime;// 发起时间
        @SerializedName("effect_date")
        private String effectDate;// 生效时间
        @SerializedName("cancel_date")
        private String cancelDate;
        private String ownerSignTime;// 业主签约时间
        private String loadingEnterTime;// 装企进驻时间
        @SerializedName("ht_name")
        private String contractName;// 合同标题
        private int disputeresolutionShow;
        private String retreatLoadingEnterpriseMoney;// 退还装企的金额
        private String retreatOwnerMoney;// 退还业主的金额
        private int state;
        private int yid;
        private int id;// 合同上送协议id

        /**
         * Setters exist only for the cancel date, dispute flag, times, id and refund amounts.
         */
        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }

        public void setDisputeresolutionShow(int disputeresolutionShow) {
            this.disputeresolutionShow = disputeresolutionShow;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLaunchTime(String launchTime) {
            this.launchTime = launchTime;
        }

        public void setLoadingEnterTime(String loadingEnterTime) {
            this.loadingEnterTime = loadingEnterTime;
        }

        public void setOwnerSignTime(String ownerSignTime) {
            this.ownerSignTime = ownerSignTime;
        }

        public void setRetreatLoadingEnterpriseMoney(String retreatLoadingEnterpriseMoney) {
            this.retreatLoadingEnterpriseMoney = retreatLoadingEnterpriseMoney;
        }

        public void setRetreatOwnerMoney(String retreatOwnerMoney) {
            this.retreatOwnerMoney = retreatOwnerMoney;
        }

        public String getCancelDate() {
            return cancelDate;
        }

        public int getDisputeresolutionShow() {
            return disputeresolutionShow;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getLaunchTime() {
            return launchTime;
        }

        public String getLoadingEnterTime() {
            return loadingEnterTime;
        }

        public String getOwnerSignTime() {
            return ownerSignTime;
        }

        public String getRetreatLoadingEnterpriseMoney() {
            return retreatLoadingEnterpriseMoney;
        }

        public String getRetreatOwnerMoney() {
            return retreatOwnerMoney;
        }

        /**
         * effectDate, yid, contractPrice, contractCode, startDate, statusName, contractName and
         * state have getters but no setters, so only deserialization or code inside this class
         * sets them.
         */
        public String getEffectDate() {
            return effectDate;
        }

        public int getYid() {
            return yid;
        }

        public String getContractPrice() {
            return contractPrice;
        }

        public String getContractCode() {
            return contractCode;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getContractName() {
            return contractName;
        }

        public int getState() {
            return state;
        }

    }
}
