/*
 * Holds the combined "all" search response. Besides the tag, feed, total and status fields
 * inherited from TSearchResultBaseModel, it carries an optional brand merchant card, inspection
 * details, recommendations, a company list, an ad position threshold and a strategy bean. Callers
 * read it mostly through getters. The nested BranchMerchant turns its raw identity and count
 * fields into display text. setBrandMerchant is the only outer setter, so the merchant card is the
 * one part callers can replace after loading.
 */
package com.lorvelia.housekeeper.search.model;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.search.bean.TSearchAllStrategyBean;
import com.lorvelia.housekeeper.search.bean.TSearchResultInspectionDetail;
import com.lorvelia.housekeeper.search.bean.TSearchResultRecommend;

import java.util.List;

public class TSearchResultAllModel extends TSearchResultBaseModel {

    private BranchMerchant brandMerchant;
    private List<TSearchResultInspectionDetail> inspectionDetailsVOS;
    private List<TSearchResultRecommend> recommendList;
    private List<TCompanyList> companyInfoAppVos;

    /**
     * Gson fills this from the JSON key "pushAdvThreshold", not from the field name, so renaming
     * the field is harmless but changing the annotation breaks the mapping.
     */
    @SerializedName("pushAdvThreshold")
    private int showAdPosition;

    private TSearchAllStrategyBean strategyVo;


    public BranchMerchant getBrandMerchant() {
        return brandMerchant;
    }

    public List<TSearchResultInspectionDetail> getInspectionDetailsVOS() {
        return inspectionDetailsVOS;
    }

    public List<TSearchResultRecommend> getRecommendList() {
        return recommendList;
    }

    /**
     * Exposes companyInfoAppVos under a different getter name; it stays null unless the response
     * filled it.
     */
    public List<TCompanyList> getSearchCompanyBean() {
        return this.companyInfoAppVos;
    }

    public int getShowAdPosition() {
        return showAdPosition;
    }

    public TSearchAllStrategyBean getStrategyBean() {
        return strategyVo;
    }

    /**
     * Data for the merchant card: raw ids, counts, banner URLs and a router string, plus getters
     * that derive display text from them.
     */
    public static class BranchMerchant {
        private String brandName;
        private String authorAvatar;
        private int uid;
        private int authorIdentity;
        private int identificationType;
        private List<String> bannerList;
        private int interactionNum;
        private String interactionNumStr;
        private String router;

        private int subCategory;
        /**
         * Public, mutable and without a setter, so callers flip it directly; it starts false for
         * every new instance.
         */
        public boolean hasShow = false;

        public String getBrandName() {
            return brandName;
        }

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public String getRouter() {
            return router;
        }

        public int getUid() {
            return uid;
        }

        public int getAuthorIdentity() {
            return authorIdentity;
        }

        public int getIdentificationType() {
            return identificationType;
        }

        public List<String> getBannerList() {
            return bannerList;
        }

        public int getInteractionNum() {
            return interactionNum;
        }

        public String getInteractionNumStr() {
            return interactionNumStr;
        }

        /**
         * Prefixes a fixed label to interactionNumStr; if that string is null, String.format
         * prints "null" rather than failing.
         */
        public String getWholeInteractionNumStr() {
            return String.format("收藏与获赞 %s", interactionNumStr);
        }

        /**
         * Only identificationType 12 counts; any other value, including the default 0, gives
         * false.
         */
        public boolean isBrandMerchant() {
            return this.identificationType == 12;
        }

        /**
         * Looks up the identity bean by identificationType and subCategory, repeating the lookup
         * for each check. It returns the bean's right text, or "" when either the bean or its text
         * is null, so callers never receive null.
         */
        public String getIdentityTitle() {
            CommonIdentifyView.Companion companion = CommonIdentifyView.Companion;
            return (companion.findBean(this.identificationType, this.subCategory) == null ||
                    companion.findBean(this.identificationType, this.subCategory).getRightText() == null) ? "" : companion.findBean(this.identificationType, this.subCategory).getRightText();
        }

        public int getSubCategory() {
            return subCategory;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setAuthorAvatar(String authorAvatar) {
            this.authorAvatar = authorAvatar;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setAuthorIdentity(int authorIdentity) {
            this.authorIdentity = authorIdentity;
        }

        public void setIdentificationType(int identificationType) {
            this.identificationType = identificationType;
        }

        public void setBannerList(List<String> bannerList) {
            this.bannerList = bannerList;
        }

        public void setInteractionNum(int interactionNum) {
            this.interactionNum = interactionNum;
        }

        public void setInteractionNumStr(String interactionNumStr) {
            this.interactionNumStr = interactionNumStr;
        }

        public void setSubCategory(int subCategory) {
            this.subCategory = subCategory;
        }
    }


    public void setBrandMerchant(BranchMerchant brandMerchant) {
        this.brandMerchant = brandMerchant;
    }
}
