/*
 * Turns one company's case, together with the full list of companies shown alongside it, into the
 * typed rows of a multi-type list, and opens the full-screen picture viewer from those rows.
 * newInstance emits an optional head row, then one banner row per image block and one ugc row per
 * other block, in content order. Every banner row carries the same cross-company lists, built in
 * one pass over all companies, so currentBannerPositionFromTotal can map a tap inside one block to
 * an index in a single flat list of every company's images. The three launch methods fill a fresh
 * view model with case beans and start the viewer at the chosen image.
 */
package com.lorvelia.housekeeper.welnovik.entity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.welnovik.View.TPKSchemeSpecialView;
import com.lorvelia.housekeeper.welnovik.pk.TPKCaseActivity;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataPKSchemeDetail;
import com.lorvelia.housekeeper.welnovik.pkscheme.vm.TPKSchemeViewModel;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import common.CollectionUtils;

public class TCompanyCaseItem {

    /**
     * Values returned by getItemType of the head, banner and ugc rows, so a multi-type adapter can
     * pick a layout for each row.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_UGC = 2;

    /**
     * Maps a position inside this banner's image block to that image's index in the flat list of
     * all companies' images, in the order toPkCaseLargeImgFromBannerV2 builds it. The offset is
     * the number of images before this block: earlier companies' images come from pageBannerIndex,
     * and earlier blocks of the same company come from pageBannerNum. Example: company 0 has
     * blocks of 3 and 2 images and company 1 has blocks of 4 and 1, so pageBannerNum is
     * [[2,4],[3,4]] and pageBannerIndex is [4,9]; position 0 in company 1's second block gives
     * (4+1)+(3+1)+0 = 9.
     */
    public static int currentBannerPositionFromTotal(int position, TCompanyCaseBannerItem item) {
        TCompanyCaseBannerItem companyCaseBannerItem = item;
        int currentPageBannerPosition = 0;
        int totalCount = 0;
        int totalBannerPosition = 0;
        // The first company has no earlier companies, so only earlier blocks within it add to the
        // offset.
        if(companyCaseBannerItem.pageIndex == 0) {
            if(companyCaseBannerItem.currentPageBannerIndex == 0) {
                currentPageBannerPosition = position;
            } else {
                // Each pageBannerNum entry is the last image index of a block, counted within the
                // company, so the previous block's entry plus one is the number of images in all
                // earlier blocks of this company.
                totalCount = companyCaseBannerItem.pageBannerNum.get(companyCaseBannerItem.pageIndex)
                        .get(companyCaseBannerItem.currentPageBannerIndex - 1) + 1;
                currentPageBannerPosition = totalCount + position;

            }
        } else {
            // A company with no image blocks repeats the last flat index of earlier companies.
            totalCount = companyCaseBannerItem.pageBannerIndex.get(companyCaseBannerItem.pageIndex -1) + 1;
            // The first block of a later company starts right after the images of all earlier
            // companies.
            if(companyCaseBannerItem.currentPageBannerIndex == 0) {
                currentPageBannerPosition = totalCount + position ;
            } else {
                totalBannerPosition = totalCount
                        + (companyCaseBannerItem.pageBannerNum.get(companyCaseBannerItem.pageIndex).get(companyCaseBannerItem.currentPageBannerIndex - 1) + 1);
                currentPageBannerPosition =totalBannerPosition + position;
            }
        }

        return currentPageBannerPosition;
    }

    /**
     * 单个公司案例数据转换
     */
    public static List<MultiItemEntity> newInstance(TPKCaseSingle single, List<TPKCaseSingle> allSingle, int currentPosition) {
        // Rows come out in display order: the head first, then one row for each content block of
        // single, in its own order.
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        // One summary of single backs its head, banner and ugc rows alike.
        TCompanyCaseCommonItem caseCommonItem = TCompanyCaseCommonItem.newInstance(single);

        // Special users get no head row, so their list starts with the first content block.
        if (!single.isSpecialUser()) {
            multiItemEntities.add(new TCompanyCaseHeadItem(caseCommonItem));
        }

        //生成每张图片（banner)公用数据
        List<List<TPKCaseSingle.CaseContentDTO>> totalBanner = new ArrayList<>();
        // Each of these four lists has one entry per company in allSingle, and entries at the same
        // index belong to the same company.
        List<List<Integer>> totalPageBannerNum = new ArrayList<>();
        List<Integer> totalPageBannerIndex = new ArrayList<>();
        List<TCompanyCaseCommonItem> companyCaseCommonList = new ArrayList<>();

        // totalIndex counts the images of all companies seen so far; total ends equal to it and
        // stays 0 when allSingle is empty.
        int totalIndex = 0;
        int total = 0;
        for (TPKCaseSingle tpkCaseSingle : allSingle) {
            // imageIndex counts only this company's images, so pageBannerNum entries restart at 0
            // for each company.
            int imageIndex = 0;
            List<TPKCaseSingle.CaseContentDTO> contentList = new ArrayList<>();
            List<Integer> pageBannerNum = new ArrayList<>();
            for (TPKCaseSingle.CaseContentDTO caseContentDTO : tpkCaseSingle.getCaseContent()) {
                // Only type 1 blocks count as image blocks here; the same test below decides which
                // of single's blocks become banner rows, so both loops must agree on it.
                if (caseContentDTO.getType() == 1) {
                    contentList.add(caseContentDTO);
                    // Example: blocks of 3 and 2 images give pageBannerNum [2, 4]; a block with an
                    // empty image list repeats the previous entry.
                    imageIndex += caseContentDTO.getCaseImageVOList().size();
                    // 添加到集合中
                    pageBannerNum.add(imageIndex - 1);
                }
            }
            //记录最后一张图片滑动多少个后滑到下一个公司
            if (!CollectionUtils.isEmpty(contentList)) {
                // The last pageBannerNum entry plus one is this company's image count, so the
                // stored value is the flat index of its last image, e.g. 4 after a first company
                // of 5 images.
                totalIndex += (pageBannerNum.get(contentList.size() - 1) + 1);
                totalPageBannerIndex.add(totalIndex - 1);
            } else {
                // For a first company with no image blocks this stores -1, which
                // currentBannerPositionFromTotal turns back into an offset of 0.
                totalPageBannerIndex.add(totalIndex - 1);
            }

            totalBanner.add(contentList);

            // 将pageBannerNum添加到totalPageBannerNum集合中
            totalPageBannerNum.add(pageBannerNum);

            TCompanyCaseCommonItem other = TCompanyCaseCommonItem.newInstance(tpkCaseSingle);
            companyCaseCommonList.add(other);
            // Recomputed on each pass; after the loop total is the image count of every company.
            int lastPageBannerIndex = totalPageBannerIndex.get(totalPageBannerIndex.size() - 1);
            total = lastPageBannerIndex + 1;


        }

        int currentIndex = 0;
        // currentIndex counts image blocks only, ugc items excluded.
        // currentBannerPositionFromTotal reads it as an index into pageBannerNum, which lists
        // image blocks only.
        for (TPKCaseSingle.CaseContentDTO caseContentDTO : single.getCaseContent()) {
            if (caseContentDTO.getType() == 1) {
                // Every banner row gets the same list instances by reference, so all rows from one
                // call share them; currentPosition becomes the row's pageIndex and has to be
                // single's index in allSingle for the flat-index math to land on single's images.
                TCompanyCaseBannerItem entity = new TCompanyCaseBannerItem(caseCommonItem,
                        caseContentDTO,
                        totalBanner,
                        totalPageBannerNum,
                        totalPageBannerIndex, companyCaseCommonList, total, currentPosition, currentIndex);
                multiItemEntities.add(entity);
                currentIndex++;
                // The static field keeps the first banner row built while it is null; later rows
                // and later calls leave it unchanged while it is set.
                if (TPKCaseActivity.companyCaseBannerItem == null) {
                    TPKCaseActivity.companyCaseBannerItem = entity;
                }
            } else
                multiItemEntities.add(new TCompanyCaseUgcItem(caseCommonItem, caseContentDTO));
        }

        return multiItemEntities;
    }


    /**
     * 点击大图，跳转到案例详情大图（从banner）
     */
    public static void toPkCaseLargeImgFromBanner(int position, TCompanyCaseBannerItem bannerItem) {
        // Only this block's images are shown, so position already indexes these lists; the large
        // and small lists hold the same URLs.
        List<String> largePictures = new ArrayList<>();
        List<String> smallPictures = new ArrayList<>();
        for (TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO voListDTO : bannerItem.caseContentDTO.getCaseImageVOList()) {
            largePictures.add(voListDTO.getImageUrl());
            smallPictures.add(voListDTO.getImageUrl());
        }

        List<TDataPKSchemeDetail.CompanyCaseListBean> listBeans = new ArrayList<>();
        // A single bean built from the banner row backs the viewer's extra view.
        listBeans.add(TDataPKSchemeDetail.CompanyCaseListBean.newInstance(bannerItem));
        TDataPKSchemeDetail dataPKSchemeDetail = new TDataPKSchemeDetail();
        dataPKSchemeDetail.companyCaseList = listBeans;
        // A new view model is made for each launch to carry the beans to the custom view, and the
        // binder below captures it.
        TPKSchemeViewModel viewModel = new TPKSchemeViewModel(TBaseModuleApplication.getTApplication());
        viewModel.mData = dataPKSchemeDetail;
        // The picture activity calls the binder to build its extra view; the binder casts the
        // current activity to AppCompatActivity, so the foreground activity must be one.
        TCommunityPictureActivity.startActivityWithoutTrans(ActivityUtils.getCurrentActivity(),
                largePictures, smallPictures, position, new TCommunityPictureActivity.CustomViewBinder() {
                    @Override
                    public BaseCommunityPicCustomView onCustomViewBinder(Context mContext) {
                        return new TPKSchemeSpecialView((AppCompatActivity) ActivityUtils.getCurrentActivity(),
                                viewModel,
                                0);
                    }
                });
    }

    /**
     * Opens the viewer on every company's images at once, so the user can swipe past the tapped
     * block into other companies; position is an index inside this row's block and is converted to
     * the flat index before launch.
     */
    public static void toPkCaseLargeImgFromBannerV2(int position, TCompanyCaseBannerItem bannerItem, boolean isShowPrice) {
        // The static flag records that the viewer was opened from a banner; the ugc path sets it
        // to false.
        TPKCaseActivity.isShowBannerLargeImg = true;
        List<String> largePictures = new ArrayList<>();
        List<String> smallPictures = new ArrayList<>();
        // 将数据转换为单维集合
        List<TDataPKSchemeDetail.CompanyCaseListBean> listBeans = new ArrayList<>();
        int caseIndex = 0;
        // Images are appended company by company and block by block, the same order whose offsets
        // pageBannerIndex and pageBannerNum record.
        for (List<TPKCaseSingle.CaseContentDTO> caseContentList : bannerItem.banners) {
            for (TPKCaseSingle.CaseContentDTO caseContentDTO : caseContentList) {
                for (TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO voListDTO : caseContentDTO.getCaseImageVOList()) {
                    largePictures.add(voListDTO.getImageUrl());
                    smallPictures.add(voListDTO.getImageUrl());
                }
                // caseIndex advances once per company.
                // companyCaseCommonItems holds one entry per company, so the two indices line up.
                TDataPKSchemeDetail.CompanyCaseListBean companyCaseListBean = TDataPKSchemeDetail.CompanyCaseListBean.newInstanceV2(bannerItem.companyCaseCommonItems.get(caseIndex), caseContentDTO, isShowPrice);
                listBeans.add(companyCaseListBean);
            }
            caseIndex++;
        }

        TDataPKSchemeDetail dataPKSchemeDetail = new TDataPKSchemeDetail();
        dataPKSchemeDetail.companyCaseList = listBeans;
        TPKSchemeViewModel viewModel = new TPKSchemeViewModel(TBaseModuleApplication.getTApplication());
        viewModel.mData = dataPKSchemeDetail;

        // Converting here makes the viewer open on the tapped image; passing position unchanged
        // would open on that index of the flat list, which falls in the first company's images.
        int currentPosition = currentBannerPositionFromTotal(position, bannerItem);
        TCommunityPictureActivity.startActivityWithoutTrans(ActivityUtils.getCurrentActivity(),
                largePictures, smallPictures, currentPosition, new TCommunityPictureActivity.CustomViewBinder() {
                    @Override
                    public BaseCommunityPicCustomView onCustomViewBinder(Context mContext) {
                        return new TPKSchemeSpecialView((AppCompatActivity) ActivityUtils.getCurrentActivity(),
                                viewModel,
                                0);
                    }
                });
    }

    /**
     * 点击大图，跳转到案例详情大图（从列表）
     */
    public static void toPkCaseLargeImgFromTabulation(int position, TCompanyCaseUgcItem bannerItem) {
        // Clears the flag that the banner path sets, so its readers can tell the viewer came from
        // an ugc row.
        TPKCaseActivity.isShowBannerLargeImg = false;
        List<String> largePictures = new ArrayList<>();
        List<String> smallPictures = new ArrayList<>();
        // Only the tapped ugc block's images are shown, and position indexes them directly.
        for (TPKCaseSingle.CaseContentDTO.CaseImageVOListDTO voListDTO : bannerItem.caseContentDTO.getCaseImageVOList()) {
            largePictures.add(voListDTO.getImageUrl());
            smallPictures.add(voListDTO.getImageUrl());
        }

        List<TDataPKSchemeDetail.CompanyCaseListBean> listBeans = new ArrayList<>();
        listBeans.add(TDataPKSchemeDetail.CompanyCaseListBean.newInstance(bannerItem));
        TDataPKSchemeDetail dataPKSchemeDetail = new TDataPKSchemeDetail();
        dataPKSchemeDetail.companyCaseList = listBeans;
        TPKSchemeViewModel viewModel = new TPKSchemeViewModel(TBaseModuleApplication.getTApplication());
        viewModel.mData = dataPKSchemeDetail;
        TCommunityPictureActivity.startActivityWithoutTrans(ActivityUtils.getCurrentActivity(),
                largePictures, smallPictures, position, new TCommunityPictureActivity.CustomViewBinder() {
                    @Override
                    public BaseCommunityPicCustomView onCustomViewBinder(Context mContext) {
                        return new TPKSchemeSpecialView((AppCompatActivity) ActivityUtils.getCurrentActivity(),
                                viewModel,
                                0);
                    }
                });
    }

    /**
     * Head row holding the company summary; newInstance builds it only for users who are not
     * special.
     */
    public static class TCompanyCaseHeadItem implements MultiItemEntity {
        public TCompanyCaseCommonItem caseCommonItem;

        /**
         * The no-argument constructor leaves caseCommonItem null.
         */
        public TCompanyCaseHeadItem() {}

        public TCompanyCaseHeadItem(TCompanyCaseCommonItem head) {
            caseCommonItem = head;
        }

        @Override
        public int getItemType() {
            return TCompanyCaseItem.TYPE_HEAD;
        }
    }

    /**
     * Banner row for one image block; besides its own block it holds the cross-company lists
     * shared by every banner row from the same newInstance call, so it can work out its place in
     * the flat image list.
     */
    public static class TCompanyCaseBannerItem implements MultiItemEntity {
        public TCompanyCaseCommonItem caseCommonItem;
        public TPKCaseSingle.CaseContentDTO caseContentDTO;
        //双维
        public List<List<TPKCaseSingle.CaseContentDTO>> banners;
        // 从pageIndex = 0开始
        public List<List<Integer>> pageBannerNum;
        //记录每页显示的滑动次数
        public List<Integer> pageBannerIndex;
        // 每一个banner/ugc对应的公司案例
        public List<TCompanyCaseCommonItem> companyCaseCommonItems;
        // 全部的滑动区域
        public int total;
        /**
         * Index into the per-company lists, taken from newInstance's currentPosition; 0 means the
         * first company, whose images start at flat index 0.
         */
        public int pageIndex;
        /**
         * Index of this image block among the company's image blocks.
         */
        public int currentPageBannerIndex;

        /**
         * Stores the lists by reference, so changes to them show in every row that shares them;
         * total is the image count of all companies.
         */
        public TCompanyCaseBannerItem(TCompanyCaseCommonItem caseCommonItem, TPKCaseSingle.CaseContentDTO caseContentDTO, List<List<TPKCaseSingle.CaseContentDTO>> totalBanner, List<List<Integer>> totalPageBannerNum, List<Integer> totalPageBannerIndex, List<TCompanyCaseCommonItem> companyCaseCommonList, int total, int currentPosition, int currentPageBannerIndex) {
            this.caseCommonItem = caseCommonItem;
            this.caseContentDTO = caseContentDTO;
            this.banners = totalBanner;
            this.pageBannerNum = totalPageBannerNum;
            this.pageBannerIndex = totalPageBannerIndex;
            this.companyCaseCommonItems = companyCaseCommonList;
            this.total = total;
            this.pageIndex = currentPosition;
            this.currentPageBannerIndex = currentPageBannerIndex;
        }

        @Override
        public int getItemType() {
            return TCompanyCaseItem.TYPE_BANNER;
        }
    }

    /**
     * Row for a content block that is not an image block; the viewer opens it on its own images
     * only.
     */
    public static class TCompanyCaseUgcItem implements MultiItemEntity {
        public TCompanyCaseCommonItem caseCommonItem;
        public TPKCaseSingle.CaseContentDTO caseContentDTO;

        public TCompanyCaseUgcItem() {}

        public TCompanyCaseUgcItem(TCompanyCaseCommonItem caseCommonItem, TPKCaseSingle.CaseContentDTO caseContentDTO) {
            this.caseCommonItem = caseCommonItem;
            this.caseContentDTO = caseContentDTO;
        }

        @Override
        public int getItemType() {
            return TCompanyCaseItem.TYPE_UGC;
        }
    }

    /**
     * Per-company summary copied from a case and shared by all rows of that company.
     */
    public static class TCompanyCaseCommonItem {
        public String companyLogo;
        public String houseType;
        public String caseTitle;
        public String householdImg;
        public String companyShortName;
        public String caseType;
        public int companyId;
        public int caseId;
        public String coverImage;

        public String houseTypeAnalysis;
        public boolean specialUser;

        public int collectionId;


        /**
         * No constructor here sets this, so it starts false.
         */
        public boolean isShow;

        public TCompanyCaseCommonItem(String companyLogo, String houseType, String caseTitle, String householdImg, String companyShortName, String caseType, int companyId, int caseId, String coverImage, String houseTypeAnalysis, int collectionId, boolean specialUser) {
            this.companyLogo = companyLogo;
            this.houseType = houseType;
            this.caseTitle = caseTitle;
            this.householdImg = householdImg;
            this.companyShortName = companyShortName;
            this.caseType = caseType;
            this.companyId = companyId;
            this.caseId = caseId;
            this.coverImage = coverImage;
            this.houseTypeAnalysis = houseTypeAnalysis;
            this.collectionId = collectionId;
            this.specialUser = specialUser;
        }


        /**
         * Copies the case's fields one to one; the argument order must match the constructor,
         * where collectionId comes before specialUser.
         */
        public static TCompanyCaseCommonItem newInstance(TPKCaseSingle single) {
            return new TCompanyCaseCommonItem(
                    single.getCompanyLogo(), single.getHouseType(), single.getCaseTitle(), single.getHouseholdImg(),
                    single.getCompanyShortName(), single.getCaseType(), single.getCompanyId(),
                    single.getCaseId(), single.getCoverImage(), single.getHouseTypeAnalysis(),
                    single.getCollectionId(), single.isSpecialUser());
        }
    }
}
