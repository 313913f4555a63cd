/*
 * Models a company page header with a few top-level ids, headV4BlockOneVO for media such as
 * banners, videos and roll items, and headV4BlockTwoVO for base company info. The predicates at
 * the end combine appointEntranceVO flags with ids and with data from block two to decide whether
 * each contact entry applies; each returns false rather than throwing when an object it needs is
 * null. The nested types are Serializable along with the outer class, and the toString methods
 * chain through nested objects and lists.
 */
package com.lorvelia.api.entity.company;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class TCompanyHeader implements Serializable {
    /**
     * Source of the four entrance flags and the intention URL read by the predicates below; when
     * it is null every has* method returns false and getIntentionUrl returns an empty string.
     */
    public AppointEntranceBean appointEntranceVO;
    public int companyId;
    /**
     * Must be above zero for hasIM to return true; 0 or a negative value gives false even when
     * appointEntranceVO.hasIM is set.
     */
    public int phoneStaffId;
    /**
     * withoutCooperation is true only for 0 and false for any other value, 1 or 2 for example.
     */
    public int subBusinessCooperationStatus;
    /**
     * Separate from headV4BlockTwoVO.cityName; nothing in this class copies one into the other,
     * and toString leaves this one out.
     */
    public String cityName;
    public HeadBlockOne headV4BlockOneVO;
    /**
     * hasPhone reads axnPhone from this block, so a header without it never reports a phone
     * entrance.
     */
    public HeadBlockTwo headV4BlockTwoVO;


    /**
     * HeadBlockOne implements Serializable, as the outer class does, so a header with this block
     * set can be serialized.
     */
    public static class HeadBlockOne implements Serializable {
        /**
         * Kept apart from videoList, as is mediaSize; nothing in this class compares either count
         * with videoList.size().
         */
        public int actualVideoSize;
        public List<Banner> bannerList;
        public String h5IndexUrl;
        public boolean isGrounded;
        public List<RollItem> rollItems;
        public List<Video> videoList;
        public int mediaSize;


        /**
         * Prints every field except mediaSize; the lists print through their elements' toString,
         * e.g. bannerList=[Banner{id=3, imgUrl='a.png'}].
         */
        @Override
        public String toString() {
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
         * Pairs a cover image with a video by id and URL; the public fields and the getters and
         * setters reach the same four values.
         */
        public static class  Video implements Serializable {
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

            /**
             * String fields are quoted and ints are not, giving for example Video{imgId=1,
             * videoId=2, imgUrl='i', videoUrl='v'}.
             */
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
         * One entry of the rolling list; besides its display values it carries reportData and an
         * isReport flag, which toString leaves out.
         */
        public static class RollItem implements Serializable {
            public int countDown;
            public String description;
            public String imgUrl;
            public int isNotice;
            public int livePreviewId;
            public String title;
            public int type;

            /**
             * Nested object that defaults to null; nothing in this class reads it.
             */
            public ReportData reportData;
            /**
             * Public, and also reached through isReport() and setReport(boolean), which follow
             * bean naming for a boolean, so field and getter share the name isReport.
             */
            public boolean isReport;

            public int getCountDown() {
                return countDown;
            }

            public String getDescription() {
                return description;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            /**
             * isNotice is an int, not a boolean, so callers test it against a number.
             */
            public int getIsNotice() {
                return isNotice;
            }

            public int getLivePreviewId() {
                return livePreviewId;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public boolean isReport() {
                return isReport;
            }

            public void setCountDown(int countDown) {
                this.countDown = countDown;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setIsNotice(int isNotice) {
                this.isNotice = isNotice;
            }

            public void setLivePreviewId(int livePreviewId) {
                this.livePreviewId = livePreviewId;
            }

            /**
             * Writes the same public isReport field, so direct assignment and this setter have the
             * same effect.
             */
            public void setReport(boolean report) {
                isReport = report;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Lists the ints first and then the quoted strings, e.g. RollItem{countDown=5, type=1,
             * isNotice=0, livePreviewId=9, description='d', imgUrl='i', title='t'}.
             */
            @Override
            public String toString() {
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

            /**
             * Its two fields use snake_case names, unlike the camelCase fields around them.
             */
            public static class ReportData implements Serializable {
                public String widget_class;
                public String widget_title;
            }
        }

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
     * Holds the company's base info; every field is public, each of the 30 fields has a getter,
     * and only six have setters: baseInfoIntro, businessArea, cityName, gradeDescription,
     * gradeTitle and townName.
     */
    public static class HeadBlockTwo implements Serializable {

        public String getAddress() {
            return address;
        }

        /**
         * One of the six setters; those six fields are also the ones toString leaves out.
         */
        public void setBaseInfoIntro(String baseInfoIntro) {
            this.baseInfoIntro = baseInfoIntro;
        }

        public void setBusinessArea(String businessArea) {
            this.businessArea = businessArea;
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

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        /**
         * designerNum, storeNum, workerNum and price are held as text, so callers parse them
         * before any arithmetic.
         */
        public String getDesignerNum() {
            return designerNum;
        }

        /**
         * Returns the stored list itself with no copy, so changes made through it show in this
         * object; getHonor works the same way.
         */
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

        /**
         * Coordinates are float: near 116 degrees one float step is about 0.0000076, so a value
         * keeps roughly five decimal places.
         */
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

        public void setGradeDescription(String gradeDescription) {
            this.gradeDescription = gradeDescription;
        }

        public void setGradeTitle(String gradeTitle) {
            this.gradeTitle = gradeTitle;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String address;
        public String area;

        /**
         * hasPhone in the outer class checks this with TextUtils.isEmpty, so null or zero length
         * hides the phone entrance.
         */
        public String axnPhone;

        public String businessArea;

        public String baseInfoIntro;

        public String businessHours;
        public String cityCode;
        public int cityId;

        public String cityName;
        public String companyFullName;
        public int companyGrade;
        public String companyLogo;
        public String companyName;
        public String decLogo;
        public String decShortName;
        public String decorateMode;
        public String decorateRange;
        public String designerNum;
        /**
         * 公司状态
         */
        public String gradeTitle;
        /**
         * 公司状态描述
         */
        public String gradeDescription;
        /**
         * environment and honor are lists of strings; toString wraps each in quotes, e.g.
         * environment='[a, b]'.
         */
        public List<String> environment;
        public String establishedTime;
        public List<String> honor;
        public float latitude;
        public float longitude;
        public String price;
        /**
         * Each entry carries its own route, title, value and two color strings, printed by
         * ServiceInfo.toString.
         */
        public List<ServiceInfo> serviceInfos;

        public String storeNum;
        public String townName;
        public String workerNum;

        /**
         * Prints 24 of the 30 fields: 19 quoted values first, then cityId, companyGrade, latitude,
         * longitude and serviceInfos unquoted.
         */
        @Override
        public String toString() {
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
         * The colors are held as strings next to the text they style; none of them is parsed in
         * this class.
         */
        public static class ServiceInfo implements Serializable {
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

    /**
     * Prints the ids, the cooperation status and both blocks through their own toString; cityName
     * is not included.
     */
    @Override
    public String toString() {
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
     * Returns an empty string only when appointEntranceVO is null; otherwise its intentionUrl
     * comes back as is, null included.
     */
    public String getIntentionUrl() {
        return null == appointEntranceVO ? "" : appointEntranceVO.intentionUrl;
    }

    /**
     * All three checks must pass: with the IM flag set, phoneStaffId 0 gives false and
     * phoneStaffId 12 gives true.
     */
    public boolean hasIM() {
        return null != appointEntranceVO && appointEntranceVO.hasIM && phoneStaffId > 0;
    }

    /**
     * Needs both the flag and a non-empty intentionUrl, so a set flag with a null URL still yields
     * false.
     */
    public boolean hasIntention() {
        return null != appointEntranceVO && appointEntranceVO.hasIntention && !TextUtils.isEmpty(appointEntranceVO.intentionUrl);
    }

    /**
     * Both null checks come before the field reads, so a missing block gives false instead of a
     * NullPointerException; the flag comes from appointEntranceVO and the number from
     * headV4BlockTwoVO.
     */
    public boolean hasPhone() {
        return null != appointEntranceVO && null != headV4BlockTwoVO && appointEntranceVO.hasPhone && !TextUtils.isEmpty(headV4BlockTwoVO.axnPhone);
    }

    /**
     * Depends on the flag alone, with no URL or id check, unlike the other has* methods.
     */
    public boolean hasRegister() {
        return null != appointEntranceVO && appointEntranceVO.hasRegister;
    }

    public boolean withoutCooperation() {
        return subBusinessCooperationStatus == 0;
    }

}
