/*
 * Describes one find-company card in a multi-type list: a project's status and text, an optional
 * supervisor, coupons, a list of company and designer entries, and flags for which buttons to
 * show. The int status is turned into a three-way progress state each time it is read. Callers
 * mark the card's place in a run of cards through the public isFirst and isLast fields. The nested
 * beans are plain holders filled through their setters, and no method here checks or links values
 * across them.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;

import java.util.List;

public class FindCompanyBean implements HomeManagerMultiBean {

    @Override
    public int getItemType() {
        return TYPE_FIND_COMPANY_STYLE;
    }

    /**
     * Nothing sets this from outside; getProgressState overwrites it on every call, so it reflects
     * status only as of the last read.
     */
    private ProgressState progressState;

    public ProgressState getProgressState() {
        // Status 2 maps to PRE and 1 maps to CUR. Every other value, including the default 0 and
        // any negative, falls through to NEX. Example: setStatus(1) then getProgressState() gives
        // CUR, and after setStatus(5) the next call gives NEX.
        if (status==2){
            progressState = ProgressState.PRE;
        }else if (status==1){
            progressState = ProgressState.CUR;
        }else {
            progressState = ProgressState.NEX;
        }
        return progressState;
    }

    /**
     * Builds a new ComLabel on each call from fixed text, two colour strings and the number 6; the
     * result does not depend on any field of this bean.
     */
    public ComLabel getState(){
        return new ComLabel("找公司","#FFFFFF","#FF0000",6);
    }


    /**
     * Only getProgressState produces these values, from the value of status.
     */
    public enum ProgressState{
        PRE,CUR,NEX
    }


    private boolean isReportShowButton;//是否显示举报按钮
    /**
     * code, desc, status and statusStr are stored independently; setStatus does not change
     * statusStr or code.
     */
    private int code;
    private String desc;
    private int projectId;
    private boolean showAll;
    private int status;
    private String statusStr;
    /**
     * Null until setSupervisor is called. The getter hands back the same object, so callers edit
     * this bean's supervisor in place.
     */
    private SupervisorBean supervisor;
    private String title;
    /**
     * Both lists are kept by reference as given and may be null; the getters return that same
     * list, not a copy.
     */
    private List<CouponBean> coupons;
    private List<CompanyInfoListBean> companyInfoList;

    /**
     * Stored and returned as an int, with no conversion.
     */
    private int completedTime;

    /**
     * Public with no setter, so callers assign these two flags directly; both default to false.
     */
    public boolean isFirst;//首位

    public boolean isLast;//末尾

    private boolean isReportCouponButton;//是否显示立即领取按钮

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getProjectId() {
        return projectId;
    }
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }


    public int getStatus() {
        return status;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public SupervisorBean getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(SupervisorBean supervisor) {
        this.supervisor = supervisor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public List<CompanyInfoListBean> getCompanyInfoList() {
        return companyInfoList;
    }

    public void setCompanyInfoList(List<CompanyInfoListBean> companyInfoList) {
        this.companyInfoList = companyInfoList;
    }

    public boolean isReportCouponButton() {
        return isReportCouponButton;
    }

    /**
     * The setter and getter names drop the field's "is" prefix, and isReportShowButton follows the
     * same pattern.
     */
    public void setReportCouponButton(boolean reportCouponButton) {
        isReportCouponButton = reportCouponButton;
    }

    public boolean isReportShowButton() {
        return isReportShowButton;
    }

    public void setReportShowButton(boolean reportShowButton) {
        isReportShowButton = reportShowButton;
    }

    /**
     * These read the public isLast and isFirst fields, which are independent of each other and of
     * status.
     */
    public boolean isLastItem() {
        return isLast;
    }
    public boolean isFirstItem() {
        return isFirst;
    }

    public int getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(int completedTime) {
        this.completedTime = completedTime;
    }

    /**
     * Supervisor details for the card; the id defaults to 0 and the good rate to 0.0 when never
     * set.
     */
    public static class SupervisorBean {
        /**
         * supervisorName :
         * supervisorImg :
         * supervisorGoodRate :
         * supervisorId : 0
         */

        private String supervisorName;
        private String supervisorImg;
        /**
         * A double, so fractional rates are kept as given; nothing here rounds or bounds the
         * value.
         */
        private double supervisorGoodRate;
        private int supervisorId;

        public String getSupervisorName() {
            return supervisorName;
        }

        public void setSupervisorName(String supervisorName) {
            this.supervisorName = supervisorName;
        }

        public String getSupervisorImg() {
            return supervisorImg;
        }

        public void setSupervisorImg(String supervisorImg) {
            this.supervisorImg = supervisorImg;
        }

        public double getSupervisorGoodRate() {
            return supervisorGoodRate;
        }

        public void setSupervisorGoodRate(double supervisorGoodRate) {
            this.supervisorGoodRate = supervisorGoodRate;
        }

        public int getSupervisorId() {
            return supervisorId;
        }

        public void setSupervisorId(int supervisorId) {
            this.supervisorId = supervisorId;
        }
    }

    /**
     * One company and its designer; every field is independent and changes only through its own
     * setter.
     */
    public static class CompanyInfoListBean {

        private String cityName;
        private int companyId;
        private String companyName;
        private String designGradeStr;
        private String designerAvatar;
        /**
         * A numeric status kept alongside its own display string, designerMineStr; setting one
         * leaves the other as it was.
         */
        private int designerMineStatus;
        private String designerMineStr;
        private String designerName;
        private String designerTitle;
        private int designerYear;
        private boolean ifAuthDesigner;
        /**
         * May be null until set; the list is kept and returned by reference.
         */
        private List<String> designTagList;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getDesignGradeStr() {
            return designGradeStr;
        }

        public void setDesignGradeStr(String designGradeStr) {
            this.designGradeStr = designGradeStr;
        }

        public String getDesignerAvatar() {
            return designerAvatar;
        }

        public void setDesignerAvatar(String designerAvatar) {
            this.designerAvatar = designerAvatar;
        }

        public int getDesignerMineStatus() {
            return designerMineStatus;
        }

        public void setDesignerMineStatus(int designerMineStatus) {
            this.designerMineStatus = designerMineStatus;
        }

        public String getDesignerMineStr() {
            return designerMineStr;
        }

        public void setDesignerMineStr(String designerMineStr) {
            this.designerMineStr = designerMineStr;
        }

        public String getDesignerName() {
            return designerName;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public String getDesignerTitle() {
            return designerTitle;
        }

        public void setDesignerTitle(String designerTitle) {
            this.designerTitle = designerTitle;
        }

        public int getDesignerYear() {
            return designerYear;
        }

        public void setDesignerYear(int designerYear) {
            this.designerYear = designerYear;
        }

        public boolean isIfAuthDesigner() {
            return ifAuthDesigner;
        }

        /**
         * The parameter is named isAuthDesigner but writes ifAuthDesigner, which isIfAuthDesigner
         * reads back.
         */
        public void setIfAuthDesigner(boolean isAuthDesigner) {
            this.ifAuthDesigner = isAuthDesigner;
        }

        public List<String> getDesignTagList() {
            return designTagList;
        }

        public void setDesignTagList(List<String> designTagList) {
            this.designTagList = designTagList;
        }
    }

    /**
     * A coupon attached to the card; the prices and receiveTime are whole ints, with no unit
     * conversion here.
     */
    public static class CouponBean {

        private int couponType;
        private int currentPrice;
        private String description;
        private int originalPrice;
        private int receiveTime;
        private String title;
        private boolean isReport;//是否上报


        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(int currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(int receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns this coupon's own report flag, separate from the card-level
         * isReportCouponButton.
         */
        public boolean isReport() {
            return isReport;
        }

        public void setReport(boolean report) {
            isReport = report;
        }
    }
}
