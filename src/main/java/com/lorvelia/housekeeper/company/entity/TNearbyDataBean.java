/*
 * Serializable payload for nearby map data: three lists of sites, cases and companies, plus status
 * ints and a recommend image. Each list element extends NeighborDataVO, which carries the shared
 * marker title, coordinates, router and appoint entrance, and sorts by rank in descending order.
 * NeighborCompanyVO adds getShowLevel, which turns its float rating into display text.
 */
package com.lorvelia.housekeeper.company.entity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class TNearbyDataBean implements Serializable {
    public int caseStatus;
    public int siteStatus;
    public int hasService;
    public List<NeighborSiteVO> neighborSiteVOS;
    public List<NeighborCaseVO> neighborCaseVOS;
    public List<NeighborCompanyVO> neighborCompanyVOS;
    public CommonImageVO platformRecommendConfigImage;

    /**
     * Starts at 0L and is not set anywhere in this class.
     */
    public long currentMills = 0L;

    public static class CommonImageVO implements Serializable {
        public int imageLength;
        public String imageUrl;
        public int imageWidth;
    }

    public static class NeighborPlatformRecommendVO implements Serializable {
        public String description;
        public String imgUrl;
        public CommonImageVO platformRecommendConfigImage;
        public String title;
    }

    public static class LabelVo implements Serializable {
        public String backgroundColor;
        public String borderColour;
        public String fontColor;
        public int height;
        public String remark;
        public String specialStyleImage;
        public String tabColour;
        public String tabImage;
        public String tabTitle;
        public String tabUrl;
        public int width;
    }

    public static class AppointEntranceVO implements Serializable {
        public boolean hasIM;
        public boolean hasPhone;
        public boolean needRemind;
        public boolean hasRegister;
        public boolean hasIntention;
        public String iM;
        public String phoneNo;
        public String intentionUrl;
    }

    /**
     * compareTo returns o.rank minus this.rank, so Collections.sort puts higher ranks first. With
     * ranks 3 and 5, comparing the rank-3 item to the rank-5 item gives 2, which places the rank-5
     * item ahead.
     */
    public static class NeighborDataVO implements Serializable, Comparable<NeighborDataVO>{
        public int rank;
        public int labelType;
        public String markerTitle;
        /**
         * Unlike the public fields around it, this is private with only a getter, so outside code
         * can read it but not assign it directly.
         */
        private String markerSubTitle;
        public double longitude;
        public double latitude;
        public String router;
        public AppointEntranceVO appointEntranceVO;

        public int tagDirection;

        public String getMarkerSubTitle() {
            return markerSubTitle;
        }

        @Override
        public int compareTo(NeighborDataVO o) {
            //倒排序
            return o.rank - this.rank;
        }
    }

    //施工看点
    public static class NeighborSiteVO extends NeighborDataVO {
        public int siteId;
        public String siteName;
        public int companyId;
        public String companyName;
        public String coverPic;
        public String recentVisitTxt;
        public String distanceStr;
        public int dataType;
        public String buildingName;
        /**
         * Starts as the string "0" rather than null, so an instance whose value was never set
         * reads "0".
         */
        public String mdmProjectId = "0";
        public List<LabelVo> tags;
        public boolean hasReportVer;
        public boolean hasReportHor;
    }

    //案例
    public static class NeighborCaseVO extends NeighborDataVO {
        public int caseId;
        public List<String> caseInfo;
        public String city;
        public String communityName;
        public int companyId;
        public String companyName;
        public String distanceStr;
        public String coverUrl;
        public int caseSource;
        public String uniqueId;
        public String recentVisitTxt;
        public boolean hasReportVer;
        public boolean hasReportHor;
    }

    //公司
    public static class NeighborCompanyVO extends NeighborDataVO {
        public int companyId;
        public String companySettingName;
        public String companySettingPic;
        public String recentGoodCommentRate;
        /**
         * Raw rating; getShowLevel below formats it for display.
         */
        public float evaluationLevel;
        public String recentVisitTxt;
        public boolean canShowTag;
        public String distanceStr;
        public String avgPrice;
        public boolean hasReportVer;
        public boolean hasReportHor;
        public List<LabelVo> label;
        public boolean hasShowPlatformRecommend;
        public NeighborPlatformRecommendVO neighborPlatformRecommendVO;
        public CommonImageVO neighborCompanyConfigActivityImage;

        /**
         * Returns an empty string for a rating of 0 or less. Otherwise it widens the float to
         * double and formats it with pattern .00, which gives exactly two decimals, no forced
         * leading zero and the default locale's separator. For example, 4.5 gives 4.50, 4.7f
         * (stored as about 4.6999998) rounds to 4.70, and 0.5 gives .50. Any exception from
         * formatting also yields an empty string.
         */
        public String getShowLevel() {
            if (evaluationLevel <= 0) {
                return "";
            }
            double level = evaluationLevel;
            try {
                DecimalFormat df = new DecimalFormat(".00");
                //format 返回的是字符串
                return df.format(level);
            } catch (Exception e) {
                return "";
            }
        }

    }
}
