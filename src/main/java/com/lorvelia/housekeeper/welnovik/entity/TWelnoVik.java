/*
 * Holds one case card's data as mapped from JSON by Gson, and its annotations bind some fields to
 * other JSON keys. Counters and display flags are public and written directly, while the case
 * details are private and read only through getters. getModuleCode and getCaseType both treat a
 * missing or empty module code as source 1, and getCaseType turns a known code into a numeric case
 * type. Picture holds one image with its path, size and thumbnail.
 */
package com.lorvelia.housekeeper.welnovik.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;

import java.util.List;

public class TWelnoVik {
    public int adId;
    public String adType;
    public int viewNum;
    public int videoNum;
    public int hasVideo; //是否有视频 0没有 1有
    public String showViewNum;
    public int collectNum;
    public int featuredType; //编辑精选类型
    public boolean shouldPlayAni = false;
    public boolean hasShow2;
    /**
     * Gson fills caseId from either a caseId key or an id key, so both response shapes land in
     * this field.
     */
    @SerializedName(value = "caseId", alternate = "id")
    private int caseId;
    private int authorId;
    private String authorName;
    private String title;
    private String authorAvatar;
    private String authorTitle;
    private int authorIdentity;
    private String houseType;
    private String style;
    private String area;
    private String cityName;
    private String detailUrl;
    private String budget;
    private boolean hasShow;

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorTitle() {
        return authorTitle;
    }

    public int getAuthorIdentity() {
        return authorIdentity;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getStyle() {
        return style;
    }

    public String getArea() {
        return area;
    }

    public int getRecommendType() {
        return recommendType;
    }

    @SerializedName("yid")
    private int projectId;

    private int recommendType;

    private String communityName;

    private int companyId;
    /**
     * Bound to the caseSource key and printed by toString, but getCaseType does not read it; that
     * method derives the type from moduleCode.
     */
    @SerializedName(value = "caseSource")
    private final int caseType = 1;

    //案例来源
    private String moduleCode;

    @SerializedName("threedPreview")
    private String preview;

    /**
     * The JSON key cover fills coverArr, while the JSON key coverArr fills collectCoverArr; the
     * two getters expose them separately.
     */
    @SerializedName("cover")
    private List<Picture> coverArr;
    @SerializedName("coverArr")
    private List<Picture> collectCoverArr;

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public int praiseNum;
    public int praiseStatus;

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public int getCaseId() {
        return caseId;
    }

    public String getBudget() {
        return budget;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    /**
     * Returns the stored code when it has text, otherwise the source name CaseSourceUtils gives
     * for 1, in line with getCaseType returning 1 for the same empty input.
     */
    public String getModuleCode() {
        if (!TextUtils.isEmpty(moduleCode))
            return moduleCode;

        return CaseSourceUtils.getSourceName(1);
    }

    public int getCaseType() {
        if (TextUtils.isEmpty(moduleCode))
            return 1;

        // Example: companyCase gives 2 and designerCase gives 4; any non-empty code outside the
        // four listed falls to 0.
        switch (moduleCode) {
            case "companyCase":
                return 2;
            case "designerCase":
                return 4;
            case "shejibenCase":
                return 1;
            case "to8toDesignerCase":
                return 5;
            default:
                return 0;
        }
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCityName() {
        return cityName;
    }

    public List<Picture> getCoverArr() {
        return coverArr;
    }

    public List<Picture> getCollectCoverArr() {
        return collectCoverArr;
    }

    public String getPreview() {
        return preview;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getProjectId() {
        return projectId;
    }

    /**
     * Prints the case identity, author, house and location fields, type codes and cover list;
     * budget, preview, collectCoverArr and the public counters are not included.
     */
    @Override
    public String toString() {
        return "{caseId=" + caseId +
                ", authorId=" + authorId +
                ", authorName='" + authorName + '\'' +
                ", title='" + title + '\'' +
                ", authorAvatar='" + authorAvatar + '\'' +
                ", authorTitle='" + authorTitle + '\'' +
                ", authorIdentity=" + authorIdentity +
                ", houseType='" + houseType + '\'' +
                ", style='" + style + '\'' +
                ", area='" + area + '\'' +
                ", recommendType=" + recommendType +
                ", caseType=" + caseType +
                ", moduleCode='" + moduleCode + '\'' +
                ", communityName='" + communityName + '\'' +
                ", companyId=" + companyId +
                ", projectId=" + projectId +
                ", cityName='" + cityName + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", coverArr=" + coverArr +
                ", hasShow=" + hasShow +
                '}';
    }

    /**
     * One image: Gson fills cover from the path key, and width and height come from the response
     * as given; webpThumb is public and is left out of toString.
     */
    public static class Picture {
        @SerializedName(value = "path")
        private String cover;
        private int width;
        private int height;
        public String webpThumb;

        public String getCover() {
            return cover;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        @Override
        public String toString() {
            return "Picture{" +
                    "cover='" + cover + '\'' +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }
}
