/*
 * Models the header section of a company detail page: an appointment-entrance bean, ids, a
 * cooperation status and two blocks, one of media (banners, roll items, videos) and one of company
 * facts. The boolean helpers combine the entrance bean's flags with data from the header itself,
 * so a screen can ask one question such as hasPhone instead of checking several nullable parts.
 * Each helper tests appointEntranceVO for null first and relies on && short-circuiting. When the
 * bean is absent they return false, or an empty string for getIntentionUrl, rather than throwing.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.entity.AppointEntranceBean;

import java.io.Serializable;
import java.util.List;

public class TCompanyHeader implements Serializable {

    /**
     * This bean supplies the hasIM, hasPhone, hasRegister and hasIntention flags and intentionUrl.
     * When it is null, every has helper returns false and getIntentionUrl returns an empty string.
     */
    public AppointEntranceBean appointEntranceVO;
    public int companyId;
    /**
     * hasIM checks this value: 0 or below disables the chat entry even when the entrance flag is
     * on.
     */
    public int phoneStaffId;
    /**
     * Only withoutCooperation reads this value, and it treats exactly 0 as no cooperation.
     */
    public int subBusinessCooperationStatus;
    public HeadBlockOne headV4BlockOneVO;
    public HeadBlockTwo headV4BlockTwoVO;
    public String cityName;

    /**
     * 是否有微聊权限
     */
    public boolean hasIM() {
        // All three conditions must hold. For example, hasIM true with phoneStaffId 0 gives false,
        // while hasIM true with phoneStaffId 12 gives true. The null test comes first, so the flag
        // read never touches a null bean.
        return appointEntranceVO != null && appointEntranceVO.hasIM && phoneStaffId > 0;
    }

    /**
     * 合作状态为 0 时返回 true
     */
    public boolean withoutCooperation() {
        // Only 0 returns true; a status of 1, 2 or any negative value returns false.
        return subBusinessCooperationStatus == 0;
    }

    public boolean hasPhone () {
        // The flag lives on the entrance bean and the number on block two, so both must be
        // non-null. TextUtils.isEmpty treats null and zero-length strings alike, so a missing or
        // blank axnPhone hides the phone entry even when the flag is set.
        return appointEntranceVO != null && headV4BlockTwoVO != null && appointEntranceVO.hasPhone
                && !TextUtils.isEmpty(headV4BlockTwoVO.axnPhone);
    }

    public boolean hasRegister () {
        // Unlike hasPhone and hasIntention, this needs only the flag and no second value.
        return appointEntranceVO != null && appointEntranceVO.hasRegister;
    }

    public boolean hasIntention () {
        // A set flag alone is not enough: the intention URL must also be non-empty, so the entry
        // is never offered without a target.
        return appointEntranceVO != null && appointEntranceVO.hasIntention && !TextUtils.isEmpty(appointEntranceVO.intentionUrl);
    }

    public String getIntentionUrl () {
        // Returns an empty string only when the bean is missing; otherwise it passes intentionUrl
        // through unchanged, which may still be null. Call hasIntention first when a usable URL is
        // needed.
        return appointEntranceVO == null ? "" : appointEntranceVO.intentionUrl;
    }

    @Override
    public String toString() {
        // Debug text lists the ids, the status and both blocks but leaves out cityName.
        return "TCompanyHeader{" +
                "appointEntranceVO=" + appointEntranceVO +
                ", companyId=" + companyId +
                ", phoneStaffId=" + phoneStaffId +
                ", subBusinessCooperationStatus=" + subBusinessCooperationStatus +
                ", headV4BlockOneVO=" + headV4BlockOneVO +
                ", headV4BlockTwoVO=" + headV4BlockTwoVO +
                '}';
    }

    /**
     * Media part of the header: banner, rolling-item and video lists, with two counts and an index
     * URL.
     */
    public static class HeadBlockOne implements Serializable {

        /**
         * These counts are held separately from the lists, and nothing in this class ties them to
         * the list sizes.
         */
        public int actualVideoSize;
        public int mediaSize;
        public String h5IndexUrl;
        public boolean isGrounded;
        public List<Banner> bannerList;
        public List<RollItem> rollItems;
        public List<Video> videoList;

        @Override
        public String toString() {
            // Prints every field except mediaSize.
            return "HeadBlockOne{" +
                    "actualVideoSize=" + actualVideoSize +
                    ", bannerList=" + bannerList +
                    ", h5IndexUrl='" + h5IndexUrl + '\'' +
                    ", isGrounded=" + isGrounded +
                    ", rollItems=" + rollItems +
                    ", videoList=" + videoList +
                    '}';
        }

        /**
         * A video entry that pairs an image with a video, each by id and URL, with a getter and
         * setter for every field.
         */
        public static class Video implements Serializable {
            public int imgId;
            public int videoId;
            public String imgUrl;
            public String videoUrl;

            public int getImgId() {
                return imgId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getVideoId() {
                return videoId;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setImgId(int imgId) {
                this.imgId = imgId;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            @Override
            public String toString() {
                return "Video{" +
                        "imgId=" + imgId +
                        ", videoId=" + videoId +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", videoUrl='" + videoUrl + '\'' +
                        '}';
            }
        }

        /**
         * A rolling header item. Its int fields type and isNotice are plain numbers, and this
         * class defines no meaning for their values.
         */
        public static class RollItem implements Serializable {

            public int countDown;
            public int type;
            public int isNotice;
            public int livePreviewId;
            /**
             * This field is read through isReport() and written through setReport(boolean), so
             * bean introspection sees a property named report.
             */
            public boolean isReport;

            public String description;
            public String imgUrl;
            public String title;
            /**
             * Holds the nested widget_title and widget_class strings as public fields with no
             * accessors.
             */
            public ReportData reportData;


            public int getCountDown () {
                return countDown;
            }

            public int getType () {
                return type;
            }

            public String getDescription () {
                return description;
            }

            public String getImgUrl () {
                return imgUrl;
            }

            public String getTitle () {
                return title;
            }

            public int getIsNotice () {
                return isNotice;
            }

            public int getLivePreviewId () {
                return livePreviewId;
            }

            public boolean isReport () {
                return isReport;
            }

            public void setCountDown ( int countDown ) {
                this.countDown = countDown;
            }

            public void setDescription ( String description ) {
                this.description = description;
            }

            public void setImgUrl ( String imgUrl ) {
                this.imgUrl = imgUrl;
            }

            public void setIsNotice ( int isNotice ) {
                this.isNotice = isNotice;
            }

            public void setLivePreviewId ( int livePreviewId ) {
                this.livePreviewId = livePreviewId;
            }

            public void setReport ( boolean report ) {
                isReport = report;
            }

            public void setTitle ( String title ) {
                this.title = title;
            }

            public void setType ( int type ) {
                this.type = type;
            }

            @Override
            public String toString() {
                // Leaves isReport and reportData out of the text.
                return "RollItem{" +
                        "countDown=" + countDown +
                        ", type=" + type +
                        ", isNotice=" + isNotice +
                        ", livePreviewId=" + livePreviewId +
                        ", description='" + description + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", title='" + title + '\'' +
                        '}';
            }

            public static class ReportData implements Serializable {
                public String widget_title;
                public String widget_class;
            }
        }

        /**
         * A banner entry made of an id and an image URL.
         */
        public static class Banner implements Serializable {

            public int id;
            public String imgUrl;

            @Override
            public String toString() {
                return "Banner{" +
                        "id=" + id +
                        ", imgUrl='" + imgUrl + '\'' +
                        '}';
            }
        }
    }

    /**
     * Fact block of the header: names, address, contact phone, counts, grade, coordinates,
     * environment and honor string lists, and service rows. Most fields have only getters. The six
     * fields from businessArea to gradeDescription also have setters.
     */
    public static class HeadBlockTwo implements Serializable{

        public String companyName;
        public String address;
        public String area;
        /**
         * TCompanyHeader.hasPhone reads this; a null or empty value keeps the phone entry hidden.
         */
        public String axnPhone;
        public String businessHours;
        public String cityCode;
        public String companyFullName;
        public String companyLogo;
        public String decLogo;
        public String decShortName;
        public String decorateMode;
        public String decorateRange;
        /**
         * designerNum, storeNum, workerNum and price are Strings, not numbers, so any arithmetic
         * needs parsing first.
         */
        public String designerNum;
        public String establishedTime;
        public String price;
        public String storeNum;
        public String workerNum;
        public int cityId;
        public int companyGrade;
        /**
         * A float keeps roughly seven significant digits. A value like 121.4737 fits, but further
         * decimals may be rounded away.
         */
        public float latitude;
        public float longitude;
        public List<String> environment;
        public List<String> honor;
        public List<ServiceInfo> serviceInfos;
        public String businessArea;
        public String gradeTitle;
        public String baseInfoIntro;
        public String cityName;
        public String townName;
        public String gradeDescription;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getAxnPhone() {
            return axnPhone;
        }

        public String getBaseInfoIntro() {
            return baseInfoIntro;
        }

        public String getBusinessArea() {
            return businessArea;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getCityCode() {
            return cityCode;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompanyFullName() {
            return companyFullName;
        }

        public int getCompanyGrade() {
            return companyGrade;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDecLogo() {
            return decLogo;
        }

        public String getDecShortName() {
            return decShortName;
        }

        public String getDecorateMode() {
            return decorateMode;
        }

        public String getDecorateRange() {
            return decorateRange;
        }

        public String getDesignerNum() {
            return designerNum;
        }

        public List<String> getEnvironment() {
            return environment;
        }

        public String getEstablishedTime() {
            return establishedTime;
        }

        public String getGradeDescription() {
            return gradeDescription;
        }

        public String getGradeTitle() {
            return gradeTitle;
        }

        public List<String> getHonor() {
            return honor;
        }

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public String getPrice() {
            return price;
        }

        public List<ServiceInfo> getServiceInfos() {
            return serviceInfos;
        }

        public String getStoreNum() {
            return storeNum;
        }

        public String getTownName() {
            return townName;
        }

        public String getWorkerNum() {
            return workerNum;
        }

        public void setBaseInfoIntro(String baseInfoIntro) {
            this.baseInfoIntro = baseInfoIntro;
        }

        public void setBusinessArea(String businessArea) {
            this.businessArea = businessArea;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setGradeDescription(String gradeDescription) {
            this.gradeDescription = gradeDescription;
        }

        public void setGradeTitle(String gradeTitle) {
            this.gradeTitle = gradeTitle;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        @Override
        public String toString() {
            // Prints fields up to serviceInfos and skips the six setter-backed fields from
            // businessArea onward. The environment and honor lists are printed inside quotes.
            return "HeadBlockTwo{" +
                    "address='" + address + '\'' +
                    ", area='" + area + '\'' +
                    ", axnPhone='" + axnPhone + '\'' +
                    ", businessHours='" + businessHours + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", companyFullName='" + companyFullName + '\'' +
                    ", companyLogo='" + companyLogo + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", decLogo='" + decLogo + '\'' +
                    ", decShortName='" + decShortName + '\'' +
                    ", decorateMode='" + decorateMode + '\'' +
                    ", decorateRange='" + decorateRange + '\'' +
                    ", designerNum='" + designerNum + '\'' +
                    ", environment='" + environment + '\'' +
                    ", establishedTime='" + establishedTime + '\'' +
                    ", honor='" + honor + '\'' +
                    ", price='" + price + '\'' +
                    ", storeNum='" + storeNum + '\'' +
                    ", workerNum='" + workerNum + '\'' +
                    ", cityId=" + cityId +
                    ", companyGrade=" + companyGrade +
                    ", latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", serviceInfos=" + serviceInfos +
                    '}';
        }

        /**
         * One service row: a route plus a title and a value, each with its own colour string.
         */
        public static class ServiceInfo implements Serializable{

            public String route;
            public String title;
            public String titleColor;
            public String value;
            public String valueColor;

            @Override
            public String toString() {
                return "ServiceInfo{" +
                        "route='" + route + '\'' +
                        ", title='" + title + '\'' +
                        ", titleColor='" + titleColor + '\'' +
                        ", value='" + value + '\'' +
                        ", valueColor='" + valueColor + '\'' +
                        '}';
            }
        }
    }
}
