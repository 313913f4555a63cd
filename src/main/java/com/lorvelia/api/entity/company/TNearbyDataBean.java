/*
 * Carries the nearby-area result: separate lists of companies, sites and cases that all extend
 * NeighborDataVO, so each item has map coordinates, a marker title, a rank, a router string and an
 * optional AppointEntranceVO alongside its own display fields. Items can be ordered by rank
 * through NeighborDataVO.compareTo. Companies also offer getShowLevel, which turns their rating
 * into two-decimal text. CommonImageVO and LabelVo are shared value holders reused by several item
 * types and by the top-level bean.
 */
package com.lorvelia.api.entity.company;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class TNearbyDataBean implements Serializable {

    public long currentMills = 0;

    public List<NeighborCompanyVO> neighborCompanyVOS;
    public List<NeighborSiteVO> neighborSiteVOS;
    public List<NeighborCaseVO> neighborCaseVOS;
    public int siteStatus;
    public int caseStatus;
    public int hasService;
    public CommonImageVO platformRecommendConfigImage;

    /**
     * Image reference paired with its pixel dimensions, used for the top-level recommend image,
     * the company activity image and inside NeighborPlatformRecommendVO.
     */
    public static class CommonImageVO implements Serializable {
        public String imageUrl;
        public int imageWidth;
        public int imageLength;
    }

    public static class NeighborCompanyVO extends NeighborDataVO {
        public int companyId;
        public float evaluationLevel;//推荐度
        public String recentVisitTxt;
        public String recentGoodCommentRate;
        public boolean hasReportVer;
        public boolean hasReportHor;
        public String companySettingName;//公司性质
        public String avgPrice;//价格
        public String companySettingPic;//公司性质标志性图片
        public boolean canShowTag;

        public boolean hasShowPlatformRecommend;
        public NeighborPlatformRecommendVO neighborPlatformRecommendVO;

        public CommonImageVO neighborCompanyConfigActivityImage;

        public String distanceStr;

        public List<LabelVo> label;


        /**
         * Returns an empty string when evaluationLevel is zero or negative. Otherwise it formats
         * with the pattern ".00", which forces two fraction digits but needs no integer digit, so
         * 4.256f gives "4.26" and 0.5f gives ".50". Any exception thrown while formatting also
         * yields an empty string.
         */
        public String getShowLevel() {
            if (evaluationLevel <= 0) {
                return "";
            } else {
                try {
                    return new DecimalFormat(".00").format(evaluationLevel);
                } catch (Exception e) {
                    return "";
                }
            }
        }
    }

    public static class NeighborPlatformRecommendVO implements Serializable {
        public String imgUrl;
        public String title;
        public String description;
        public CommonImageVO platformRecommendConfigImage;
    }

    public static class NeighborSiteVO extends NeighborDataVO {
        public String siteName;
        public int siteId;
        public String coverPic;
        public int dataType;
        public String distanceStr;
        public String recentVisitTxt;
        public boolean hasReportVer;
        public boolean hasReportHor;
        public int companyId;
        public String companyName;
        public List<LabelVo> tags;
        /**
         * Defaults to the string "0" rather than null when no value is assigned.
         */
        public String mdmProjectId = "0";
    }

    public static class NeighborCaseVO extends NeighborDataVO {
        public int caseId;
        public String coverUrl;
        public String communityName;
        public String uniqueId;
        public int companyId;
        public int caseSource;
        public String companyName;
        public String city;
        public String distanceStr;
        public String recentVisitTxt;
        public boolean hasReportVer;
        public boolean hasReportHor;
        public List<String> caseInfo;
    }

    /**
     * Serializable like the other nested types, so label and tags lists travel with the
     * enclosing bean.
     */
    public static class LabelVo implements Serializable {
        public String tabTitle;
        public String fontColor;
        public String backgroundColor;
        public String borderColour;
        public String specialStyleImage;
        public String remark;
        public String tabColour;
        public String tabUrl;
        public String tabImage;
        public int width;
        public int height;

    }


    /**
     * Common base for every map item; implementing Comparable lets lists of companies, sites or
     * cases be sorted by rank.
     */
    public static class NeighborDataVO implements Serializable, Comparable<NeighborDataVO> {
        public double latitude;
        public double longitude;
        public String markerTitle;
        /**
         * Kept private and exposed read-only through getMarkerSubTitle, unlike the public fields
         * beside it.
         */
        private String markerSubTitle;
        public AppointEntranceVO appointEntranceVO;
        public int rank;
        public int labelType;
        public String router;
        public int tagDirection;

        public String getMarkerSubTitle() {
            return markerSubTitle;
        }

        /**
         * Subtracts this rank from the other item's rank, which reverses natural order: ranks 3
         * and 7 sort as 7 then 3, and equal ranks compare as 0.
         */
        @Override
        public int compareTo(NeighborDataVO o) {
            return o.rank - rank;
        }
    }

    public static class AppointEntranceVO implements Serializable {
        public boolean hasIM;
        public String iM;
        public boolean hasPhone;
        public String phoneNo;
        public boolean hasIntention;
        public String intentionUrl;
        public boolean needRemind;
        public boolean hasRegister;
    }


}
