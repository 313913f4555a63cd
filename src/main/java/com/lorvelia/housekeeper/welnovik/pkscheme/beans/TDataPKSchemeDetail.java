/*
 * Holds the detail data of a scheme PK: the competing cases with their images, the participating
 * companies, each company's vote tally, and page-level vote and bid flags. The CompanyCaseListBean
 * factories build a case from a TCompanyCaseItem case item by copying its shared case fields and
 * passing its content to the matching CaseImageVO factory. Those image factories keep only images
 * that have a thumbnail URL, so an image list can be shorter than its source. Every type is
 * Serializable, so the whole tree can be serialized together.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.beans;

import android.text.TextUtils;

import com.lorvelia.housekeeper.welnovik.entity.TCompanyCaseItem;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseSingle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TDataPKSchemeDetail implements Serializable {

    public List<CompanyCaseListBean> companyCaseList;
    public List<ParticipationCompanyVO> participationCompanyList;
    public List<CompanyVoteVO> companyVoteList;
    public boolean voteStatus;
    public boolean bidStatus;
    public int collectionId;

    /**
     * One competing case and its company. Only newInstanceV2 sets collectionId and isSingleCase.
     * No factory sets caseContent or similarity, so built instances keep null and 0.0 there unless
     * a caller assigns them.
     */
    public static class CompanyCaseListBean implements Serializable {
        public String caseTitle;
        public int caseId;
        public String caseContent;
        public List<CaseImageVO> caseImageVOList;
        public int companyId;
        public String companyShortName;
        public String companyLogo;
        public boolean isSingleCase;
        public int collectionId;
        public double similarity;

        /**
         * Builds a case from a UGC item: the id, title and company fields come from its
         * caseCommonItem, and the images come from its caseContentDTO. ugcItem and caseCommonItem
         * must be non-null because both are dereferenced; collectionId stays 0 and isSingleCase
         * stays false.
         */
        public static CompanyCaseListBean newInstance(TCompanyCaseItem.TCompanyCaseUgcItem ugcItem) {
            CompanyCaseListBean companyCaseListBean = new CompanyCaseListBean();
            TCompanyCaseItem.TCompanyCaseCommonItem caseCommonItem = ugcItem.caseCommonItem;
            companyCaseListBean.caseId = caseCommonItem.caseId;
            companyCaseListBean.caseTitle = caseCommonItem.caseTitle;
            companyCaseListBean.companyShortName = caseCommonItem.companyShortName;
            companyCaseListBean.companyLogo = caseCommonItem.companyLogo;
            companyCaseListBean.companyId = caseCommonItem.companyId;
            companyCaseListBean.caseTitle = caseCommonItem.caseTitle;
            companyCaseListBean.caseImageVOList = CaseImageVO.newInstance(ugcItem);
            return companyCaseListBean;
        }

        /**
         * Does the same copy as the item-based factories, but takes the common fields and the
         * content as separate arguments, so no wrapping item is needed. It also copies
         * collectionId and stores the caller's isSingleCase.
         */
        public static CompanyCaseListBean newInstanceV2(TCompanyCaseItem.TCompanyCaseCommonItem caseCommonItem, TPKCaseSingle.CaseContentDTO caseContentDTO, boolean isSingleCase) {
            CompanyCaseListBean companyCaseListBean = new CompanyCaseListBean();
            companyCaseListBean.caseId = caseCommonItem.caseId;
            companyCaseListBean.caseTitle = caseCommonItem.caseTitle;
            companyCaseListBean.companyShortName = caseCommonItem.companyShortName;
            companyCaseListBean.companyLogo = caseCommonItem.companyLogo;
            companyCaseListBean.companyId = caseCommonItem.companyId;
            companyCaseListBean.caseTitle = caseCommonItem.caseTitle;
            companyCaseListBean.caseImageVOList = CaseImageVO.newInstanceV2(caseContentDTO);
            companyCaseListBean.collectionId = caseCommonItem.collectionId;
            companyCaseListBean.isSingleCase = isSingleCase;
            return companyCaseListBean;
        }

        /**
         * Banner-item overload of the UGC factory. Java picks the overload from the argument's
         * static type, and the fields copied are the same.
         */
        public static CompanyCaseListBean newInstance(TCompanyCaseItem.TCompanyCaseBannerItem bannerItem) {
            CompanyCaseListBean companyCaseListBean = new CompanyCaseListBean();
            TCompanyCaseItem.TCompanyCaseCommonItem caseCommonItem = bannerItem.caseCommonItem;
            companyCaseListBean.caseId = caseCommonItem.caseId;
            companyCaseListBean.caseTitle = caseCommonItem.caseTitle;
            companyCaseListBean.companyShortName = caseCommonItem.companyShortName;
            companyCaseListBean.companyLogo = caseCommonItem.companyLogo;
            companyCaseListBean.companyId = caseCommonItem.companyId;
            companyCaseListBean.caseTitle = caseCommonItem.caseTitle;
            companyCaseListBean.caseImageVOList = CaseImageVO.newInstance(bannerItem);
            return companyCaseListBean;
        }

        /**
         * One displayable case image. The factories below copy schemeName, imageUrl, thumbnailUrl,
         * imageDescription and photoId from a CaseImageVOListDTO.
         */
        public static class CaseImageVO implements Serializable {
            public String schemeName;
            public String imageUrl;
            public String thumbnailUrl;
            public String imageDescription;
            public int photoId;

            /**
             * Converts the UGC item's content images, in source order, into a new list.
             * getCaseImageVOList must not return null, since the for-each would throw; an empty
             * source gives an empty list.
             */
            public static List<CaseImageVO> newInstance(TCompanyCaseItem.TCompanyCaseUgcItem ugcItem) {
                List<CaseImageVO> list = new ArrayList<>();
                for (TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO voListDTO : ugcItem.caseContentDTO.getCaseImageVOList()) {
                    // TextUtils.isEmpty is true for both null and "", so an image without a
                    // thumbnail is dropped: thumbnails "a", "" and null yield a one-element list.
                    if (!TextUtils.isEmpty(voListDTO.getThumbnailUrl())) {
                        CaseImageVO caseImageVO = new CaseImageVO();
                        caseImageVO.schemeName = voListDTO.getSchemeName();
                        caseImageVO.imageUrl = voListDTO.getImageUrl();
                        caseImageVO.thumbnailUrl = voListDTO.getThumbnailUrl();
                        caseImageVO.imageDescription = voListDTO.getImageDescription();
                        caseImageVO.photoId = voListDTO.getPhotoId();
                        list.add(caseImageVO);
                    }
                }
                return list;
            }

            /**
             * Applies the same filter and copy directly to a CaseContentDTO; the case factory
             * newInstanceV2 relies on it.
             */
            public static List<CaseImageVO> newInstanceV2(TPKCaseSingle.CaseContentDTO caseContentDTO) {
                List<CaseImageVO> list = new ArrayList<>();
                for (TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO voListDTO : caseContentDTO.getCaseImageVOList()) {
                    if (!TextUtils.isEmpty(voListDTO.getThumbnailUrl())) {
                        CaseImageVO caseImageVO = new CaseImageVO();
                        caseImageVO.schemeName = voListDTO.getSchemeName();
                        caseImageVO.imageUrl = voListDTO.getImageUrl();
                        caseImageVO.thumbnailUrl = voListDTO.getThumbnailUrl();
                        caseImageVO.imageDescription = voListDTO.getImageDescription();
                        caseImageVO.photoId = voListDTO.getPhotoId();
                        list.add(caseImageVO);
                    }
                }
                return list;
            }

            /**
             * Banner-item variant; the three image factories differ only in where the
             * CaseContentDTO comes from.
             */
            public static List<CaseImageVO> newInstance(TCompanyCaseItem.TCompanyCaseBannerItem bannerItem) {
                List<CaseImageVO> list = new ArrayList<>();
                for (TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO voListDTO : bannerItem.caseContentDTO.getCaseImageVOList()) {
                    if (!TextUtils.isEmpty(voListDTO.getThumbnailUrl())) {
                        CaseImageVO caseImageVO = new CaseImageVO();
                        caseImageVO.schemeName = voListDTO.getSchemeName();
                        caseImageVO.imageUrl = voListDTO.getImageUrl();
                        caseImageVO.thumbnailUrl = voListDTO.getThumbnailUrl();
                        caseImageVO.imageDescription = voListDTO.getImageDescription();
                        caseImageVO.photoId = voListDTO.getPhotoId();
                        list.add(caseImageVO);
                    }
                }
                return list;
            }
        }
    }

    /**
     * A company taking part in the PK, shown as one card by TPKSchemeCandidatesProvider.
     */
    public static class ParticipationCompanyVO implements Serializable {
        public int companyId;
        public String companyShortName;
        public String companyLogo;
        /**
         * Kept as text; the candidates card hides its count line when this is empty or exactly
         * "0".
         */
        public String recentServiceNum;
        /**
         * Opened with TRoute when the card is tapped; an empty value makes the tap do nothing.
         */
        public String router;
    }

    /**
     * One company's vote tally; TPKSchemeVoteItem copies these entries into its own list.
     */
    public static class CompanyVoteVO implements Serializable {
        public int companyId;
        public String companyShortName;
        public boolean voteFlag;
        public int voteNum;
        public boolean deleteFlag;
    }
}
