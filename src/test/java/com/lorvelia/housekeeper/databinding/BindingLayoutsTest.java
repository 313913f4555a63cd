package com.lorvelia.housekeeper.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each binding brought in with the bindings part inflates its layout and finds every view it
 * binds, with the type it names.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static final String[] BINDINGS = {
        "assign.databinding.ActivityAssignSearchCommunity2Binding",
        "assign.databinding.ActivityAssignSearchCommunityBinding",
        "assign.databinding.FragmentAssignedBinding",
        "databinding.ActivityDetailbPictureBinding", "databinding.ActivitySendprojectBinding",
        "databinding.ActivityTmoneyShouYinTaiBinding", "databinding.ActivityTmoneyUnusedDetailBinding",
        "databinding.ActivityTwithdrawCashDetailBinding",
        "databinding.AskActivityBigPictureBinding",
        "databinding.AskItemNewAddAnswerContentBinding",
        "databinding.AskItemNewAddQustionContentBinding", "databinding.CommunityActivityPictureBinding",
        "databinding.Adapter3dDesignMainAdvBinding", "databinding.CompanyActivitySiteDetailBinding",
        "databinding.SubjectBigBinding", "databinding.UgcPicActivityCropBinding",
        "databinding.CompanyDetailCustomerBubbleLayoutBinding", "databinding.DiaryItemPublishHeadBinding", "databinding.DiaryLocaleAlumbigpicBinding",
        "databinding.DorroVoItemPreviewBannerBinding", "databinding.FragmentCommentListHeaderBinding",
        "databinding.FragmentLeadBoardListBinding", "databinding.FragmentTStrategyDetailBottomDragBinding",
        "databinding.HomeMainCollectBinding", "databinding.HomeMainContainerBinding",
        "databinding.IndexActivityPublishEntryBinding", "databinding.ItemCompanyCaseBannerBinding",
        "databinding.ItemPkSchemeBannerBinding", "databinding.ItemSchemeMatchingBinding",
        "databinding.LayoutDatePickerBinding", "databinding.LayoutDiaryBookDetailBinding",
        "databinding.LayoutDiaryBookDetailIconMenuBinding", "databinding.LayoutMyhomeHeaderBinding",
        "databinding.LayoutNearbyDetailBottomDragBinding", "databinding.LayoutNearbyMarkerProBinding",
        "databinding.LayoutNearbyMarkerProLeftBinding", "databinding.LayoutNearbyMarkerProRightBinding",
        "databinding.LayoutNearbyMarkerSelectedBinding", "databinding.LayoutNearbyMarkerSelectedEBinding",
        "databinding.LayoutNearbyMarkerSelectedLeftBinding",
        "databinding.LayoutNearbyMarkerSelectedRightBinding",
        "databinding.LayoutUcenterConsultDetailBinding",
        "databinding.LayoutUcenterMultiEntranceGridItem2Binding",
        "databinding.LayoutUcenterMultiEntranceGridItemBinding",
        "databinding.LayoutUcenterMultiEntranceWelfare2Binding", "databinding.LayoutUcenterMyHomeBinding",
        "databinding.MoneyActivityCashSuccessBinding", "databinding.MoneyActivityRechargeSuccessBinding",
        "databinding.PspItemAdBinding", "databinding.PspMcnarticleItemVideoBinding",
        "databinding.SearchItemAllRecomendServiceItemBinding",
        "databinding.UcenterLayoutOwnCenterTopBinding", "databinding.UcenterOwnAdapterHomeOffBinding",
        "databinding.UgcPicFragmentDarenshuoListItemBinding", "databinding.UgcPicFragmentPicEditBinding",
        "databinding.UgcPicItemPublishWarnBinding", "databinding.VideoItemPublishHeadBinding",
        "databinding.TallyActivityTallyBinding", "databinding.WelnoVikDetailBigPicBinding",
        "base.databinding.ActivityBigAvatarBinding", "base.databinding.BaseBigPicViewItemBinding",
        "base.databinding.BaseHomeBottomLayoutBinding",
        "base.databinding.BaseInteractionBarBinding",
        "base.databinding.BaseInteractionBarLeftBinding",
        "base.databinding.BaseSearchLayout95Binding", "base.databinding.CommunityItemPicBinding",
        "base.databinding.DialogInputTextMsgBinding", "base.databinding.FlowCard3dBinding",
        "base.databinding.FragmentCommentInputNew2Binding",
        "base.databinding.FragmentCommentInputNewBinding",
        "base.databinding.FragmentCommentInputNewReverseBinding",
        "base.databinding.FragmentCommentNotInputBinding",
        "base.databinding.ImageDetailItemBinding",
        "base.databinding.IncludeCommentDialogHeadBinding",
        "base.databinding.InteractionFollowViewBinding", "base.databinding.LayoutLikeViewBinding",
        "base.databinding.UgcPicAddImageLayoutItemBinding",
        "databinding.ActivityCompanyTechnologyBinding",
        "databinding.ActivityCompanyVideoImageDetailBinding",
        "databinding.ActivityMaterialH5Index2Binding", "databinding.ActivityMaterialH5IndexBinding",
        "databinding.ActivityMaterialNewIndexBinding",
        "databinding.ActivityTdesignerServiceInfoEditBinding",
        "databinding.ActivityTwholeBrandListBinding", "databinding.ActivityVideoImageBinding",
        "databinding.CommunityActivityDetailBinding",
        "databinding.CompanyDetailBannerItemSensorBinding",
        "databinding.CompanyTabFilterFlexTextSecondBinding",
        "databinding.DecorationCompanyItemLayoutBinding",
        "databinding.DecorationCompanyItemLayoutDefBinding",
        "databinding.DecorationCompanyItemLayoutDefHomeItemBinding",
        "databinding.DecorationCompanyItemLayoutPageStyleBBinding",
        "databinding.DecorationCompanyItemLayoutPkBinding",
        "databinding.DecorationFragmentTabLayoutBinding",
        "databinding.DialogCaseDetailFeedbackBinding", "databinding.DiaryItemInteractionBinding",
        "databinding.Fragment3dDesignMainBinding",
        "databinding.FragmentCompanyVideoContainerBinding", "databinding.FragmentHomeBLiveBinding",
        "databinding.FragmentNewCommentDetailBinding", "databinding.FragmentPrettyUgcChildBinding",
        "databinding.HomeItemRecommendHead1Binding", "databinding.IngressABinding",
        "databinding.IngressBBinding", "databinding.IngressCBinding",
        "databinding.ItemImageSlideDetailBinding", "databinding.ItemImageSlideDetailPlanBBinding",
        "databinding.ItemMaterialRankBrandHeadBinding",
        "databinding.ItemMaterialRankTypeHeadBinding",
        "databinding.ItemTchooseBrandRecommendTabBrandItemBinding",
        "databinding.ItemTchooseBrandRecommendTabBrandWrapperBinding",
        "databinding.ItemTchooseBrandRecommendTabGoodsWrapperBinding",
        "databinding.LayoutCreatorInsituteItemBinding", "databinding.LayoutDiaryBookBottomBinding",
        "databinding.LayoutItemStrategyDetailRecommendImageBinding",
        "databinding.LayoutRightListviewItemBinding", "databinding.NhActivitySiteBinding",
        "databinding.PrettyPicImmersionPicBinding", "databinding.SearchListRecommendInfoBinding",
        "databinding.SplashActivityIndexBinding", "databinding.T3dTabFilterTextBinding",
        "databinding.UcenterActivityNewHomepageBinding", "databinding.UcenterFollowListItemBinding",
        "databinding.UcenterFollowTopicListItemBinding",
        "databinding.UcenterItemRecommendAnswerBinding",
        "databinding.UcenterItemRecommendInfoBinding", "databinding.VideoFragmentListHomeBBinding",
        "databinding.VideoHomeVideoWrapContentItemBinding", "databinding.VideoItemTvHeadBinding",
        "databinding.VideoLearnVideoWrapContentItemBinding",
        "databinding.ViewSettingSwitchItemBinding", "databinding.WelnoVikDetailItemRelatedBinding",
        "databinding.WelnoVikPlanbRecyclerItemCaseBinding",
        "com.lorvelia.supreme.sdk.permission.databinding.TPermissionItemBinding",
        "com.lorvelia.supreme.sdk.permission.databinding.TPermissionTopDialogLayoutBinding",
        "com.lorvelia.supreme.sdk.permission.databinding.TPermissionTopViewLayoutBinding",
        "com.lorvelia.supreme.sdk.update.databinding.TPermissionRationalDialogLayoutBinding",
        "base.databinding.UcenterFmCollectGuideBinding", "databinding.UcenterGuideViewBinding",
        "assign.databinding.ActivityAssginedReserve3Binding",
        "assign.databinding.ActivityAssginedReserve4Binding",
        "assign.databinding.DialogDesigncardBinding", "databinding.ActivityPrivacySettingBinding",
        "databinding.ActivitySetttingNotifBinding", "databinding.AdapterCalcInputAreaBinding",
        "databinding.CommunitySubitemHotHeaderComplexBinding",
        "databinding.UcenterFabImStatusBinding",
        "base.databinding.ViewAdapterActionBarFlBinding",
        "base.databinding.ViewAdapterActionBarLlBinding", "databinding.ActivityPkCaseBinding",
        "databinding.AskActivityAddAnswerBinding", "databinding.AskActivityAddQuestionBinding",
        "databinding.CompanyActivitySiteDetailV2Binding",
        "databinding.CommunityItemFollowPersonBinding",
        "assign.databinding.TAreaSelectViewBinding", "assign.databinding.TAreaSelectView2Binding",
        "databinding.UcenterFragmentOwnCenterBinding", "databinding.UgcPicActivityImgShowListBinding",
        "databinding.CompanyActivityDesignBookDesignerBinding", "databinding.NhActivityVideoBinding",
        "base.databinding.BaseMainCoverLayoutBinding",
        "base.databinding.ActionbarCompanyDetailPlanABinding",
        "base.databinding.ActionbarCustomHeadFocusBinding",
        "base.databinding.ActionbarCustomHeadLargeFocusBinding",
        "base.databinding.ActivityPrettyDetailActionbarBinding", "base.databinding.ItemCommentParent2Binding",
        "base.databinding.ItemCommentParentBinding", "base.databinding.ItemCommentSub2Binding",
        "base.databinding.ItemCommentSubBinding", "base.databinding.ItemDetailCommentBinding",
        "base.databinding.LayoutItemBottomCommentListBinding", "base.databinding.LayoutSubCommentItemBinding",
        "base.databinding.ListCommentListBinding", "databinding.AdapterBaikeBuySkillBinding",
        "databinding.AdapterUnionWriteBinding", "databinding.AskIncludeAskTagTopBinding",
        "databinding.CommunityItemFeedSectionUserinfoBinding", "databinding.DesignerLayoutBinding",
        "databinding.DiaryItemCommentBinding", "databinding.DiaryItemDiaryNewBinding",
        "databinding.DiaryItemLocaleDetailRecommendBinding",
        "databinding.DiaryLayoutDiaryDetailHeader2Binding", "databinding.DiaryLayoutDiaryDetailHeaderBinding",
        "databinding.DiaryLocaleDetailHeaderBinding", "databinding.IncludeDorroVoTitlebarBinding",
        "databinding.IncludeDorroVoTitlebarNewBinding", "databinding.IncludeTitleSelectedContentBinding",
        "databinding.ItemCommentListBinding", "databinding.ItemCompanyUserRecommendBinding",
        "databinding.ItemMaterialNewIndexContentPicBinding", "databinding.LayoutDiaryBookHeaderBinding",
        "databinding.LayoutItemNewArticleHeadBinding", "databinding.LayoutListRecommandItemBinding",
        "databinding.MsgItemInteractionBinding", "databinding.PrettyPicListFragmentItemBinding",
        "databinding.PspMcnarticleItemHeadBinding", "databinding.SearchItemAllBrandBinding",
        "databinding.SearchItemAllRecommendContentItemBinding", "databinding.SearchItemDiaryInAllBinding",
        "databinding.SearchItemWaterfallBinding", "databinding.UcenterActivityHomepageHeadBinding",
        "databinding.UcenterLayoutDesignerImBinding", "databinding.UcenterLayoutDesignerImWhiteBinding",
        "databinding.UgcPicDetialItemChildBrandBinding",
        "databinding.UgcPicDetialItemChildRecommendCompanyBinding",
        "databinding.UgcPicDetialItemChildSocialMentionedBinding", "databinding.UgcPicSelectUserItemBinding",
        "databinding.ViewSearchResultUserItemBinding", "databinding.WelnoVikDetailActionbarTitleBinding",
        "databinding.WelnoVikDetailItemCompanyAskBinding", "databinding.WelnoVikDetailItemDesignerBinding",
        "databinding.WelnoVikDetailItemHeadBinding", "databinding.WelnoVikDetailItemHeadNewBinding",
        "databinding.MsgItemInteractionType1Binding", "databinding.MsgItemInteractionType2Binding",
        "databinding.PrettyPicImmersionFragmentInfoBinding",
        "databinding.ActivityBaikeIndexBinding", "databinding.ActivityCalcIndexBinding",
        "databinding.ActivityCalcResultBinding", "databinding.ActivityCommentListBinding",
        "databinding.ActivityCommonQuestionBinding", "databinding.ActivityCompanyReportListBinding",
        "databinding.ActivityCreatorCenterInstitueBinding", "databinding.ActivityDesignerCaseListBinding",
        "databinding.ActivityDiagnosisAwaitListBinding",
        "databinding.ActivityHouseDiagnosisExpertRankBinding", "databinding.ActivityLearnDecorationBinding",
        "databinding.ActivityMaterialCertifiedBrandBinding", "databinding.ActivityMaterialIndexBinding",
        "databinding.ActivityMaterialRankListBinding", "databinding.ActivityParamsDetailBinding",
        "databinding.ActivityPhoneConflictBinding", "databinding.ActivityPkSchemeBinding",
        "databinding.ActivitySchemeMatchingBinding", "databinding.ActivitySelectBrandBinding",
        "databinding.ActivityTcompanyQualificationBinding",
        "databinding.Adapter3dFilterHeaderBinding", "databinding.AdapterMaterialIndexBannerAdvBinding",
        "databinding.AskDiagnosisDetailItemHasImageBinding", "databinding.AskFragmentMainBinding",
        "databinding.CommunityItemTextureviewBinding",
        "databinding.CompanyDetailBannerItemVideoPlanABinding", "databinding.CompanyDetailBinding",
        "databinding.DiaryActivityCreateDiaryTitleBinding", "databinding.DiaryActivityLocalpicBinding",
        "databinding.DiaryActivitySelectprogressBinding", "databinding.DiaryCreateBinding",
        "databinding.DiaryDetailToolbarBinding", "databinding.DiaryItemCompanyRecommendBinding",
        "databinding.DiaryItemDiaryBinding", "databinding.DiaryItemDiarySectionInteractionBinding",
        "databinding.DiaryItemLocaleDetailBinding", "databinding.DiaryItemRecommendBinding",
        "databinding.DiaryLayoutTypeBinding", "databinding.DiaryPicBottomViewBinding",
        "databinding.Fragment3dDesignRecommendBinding", "databinding.FragmentSearchResult3dCaseBinding",
        "databinding.FragmentSearchResultCaseBinding", "databinding.FragmentTStrategyDetailRecommendBinding",
        "databinding.HomeTopSearchBar95Binding", "databinding.HomeTopSearchBar9Binding",
        "databinding.ItemVideoListDetailBinding", "databinding.LayoutDiaryViewBigPicNewBinding",
        "databinding.LayoutPkSchemeViewBigPicBinding", "databinding.LayoutSearchResultAskBinding",
        "databinding.MaterialActionBarContentBinding", "databinding.MaterialBigPicViewBinding",
        "databinding.MhFragmentMyHouseType2Binding",
        "databinding.NhActivityContractBinding", "databinding.NhActivityMyCommentListBinding",
        "databinding.NhMyHouseBinding",
        "databinding.PrettyPicListFragmentBinding", "databinding.PrettyPicSearchListFragmentBinding",
        "databinding.PspFragmentStrategyBinding",
        "databinding.UcenterActivityBrandProfileBinding",
        "databinding.UcenterActivityCalculatorHistoryBinding",
        "databinding.UcenterActivityFeedBackLocalBinding", "databinding.UcenterActivityFollowOrNotBinding",
        "databinding.UcenterActivityMyInteractionBinding",
        "databinding.UcenterActivityOwnDecorInfoOutCastBinding", "databinding.UcenterFragmentPublicBinding",
        "databinding.UgcPicDetailItemBannerPreviewImgCenterCropNewBinding",
        "databinding.UgcPicDetailItemBannerPreviewImgNewBinding", "databinding.VideoCustomSlideDetailBinding",
        "databinding.VideoSupremeCustomSlideDetailBinding", "databinding.WelnoVikListFragmentBinding",
        "databinding.WelnoVikListbFragmentBinding",
        "base.databinding.ActivityPrettyDetailBottomViewAb2Binding",
        "base.databinding.ActivityPrettyDetailBottomViewAbBinding",
        "com.raltedex.live.databinding.PkViewRoomPkControlBinding", "databinding.ActivityChooseCaseBinding",
        "databinding.ActivityCreatorCenterListPlanBBinding", "databinding.ActivityMaterialBaseRankBinding",
        "databinding.ActivityMaterialBrandRankBinding", "databinding.ActivityMaterialNoCertificateBinding",
        "databinding.AdapterSelectedContentBinding", "databinding.AskQuestionDialogBinding",
        "databinding.CommunityItemFollowTopicBinding", "databinding.CommunityItemHotHeaderBinding",
        "databinding.CompanyActivityDesignerDetailInfoBinding",
        "databinding.CompanyActivityDesignerDetailInfoPlanBBinding",
        "databinding.CompanyCommentListPlanABinding", "databinding.CompanyCommentListPlanATpfBinding",
        "databinding.CompanyDetailPlanBBinding", "databinding.FragmentSearchResultPrettyPicBinding",
        "databinding.LayoutCreatorCenterDataBinding", "databinding.UgcPicDetailItemContentContractNewBinding",
        "databinding.VideoActivitySlideDetailBinding", "databinding.WelnoVikListMainFragmentBinding",
        "databinding.DialogCalendarBinding", "databinding.NhBigPicBinding", "databinding.NhComplaintItemBinding",
        "databinding.NhItemMyHomeBottomButtonBinding", "databinding.NhItemSiteBinding", "databinding.NhItemHouseInfoBinding",
        "databinding.NhActivityTestBinding", "databinding.CommentDetailItemReplyBinding",
        "databinding.WelnoVikDetailItemCommentBinding",
        "databinding.ActivitySignCompanyBinding", "databinding.ActivityVerifyRemitBinding",
        "databinding.FragmentNearbyCompaniesBinding", "databinding.FragmentNearbyCompanies2Binding",
        "databinding.HmItemCompanyWorkSiteBinding", "databinding.HmItemDecorationQuotationBinding",
        "databinding.HmItemDesigner3dStyleBinding", "databinding.TxtPicSubmitViewBinding",
        "databinding.UcenterCalendarViewBinding",
        "databinding.PspFragmentMcnarticleBinding", "databinding.WelnoVikActivityDetailBinding",
        "databinding.WelnoVikActivityDetailNewBinding", "databinding.HmItemProjectDynamicBinding",
        "databinding.UgcPicDetailItemLikeAvatarBinding",
        "databinding.DecorationCompanyItemLayoutDefHomeItem2Binding",
        "databinding.CompanyActivePopFirstBinding", "databinding.LayoutUcenterBarcodeScannerBinding",
    };

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar));
        StringBuilder failed = new StringBuilder();
        for (String name : BINDINGS) {
            try {
                Class<?> type = Class.forName(
                        name.startsWith("com.") ? name : "com.lorvelia.housekeeper." + name);
                ViewBinding binding;
                try {
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                            .invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates into the parent it is handed
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class,
                            ViewGroup.class).invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertNotNull(binding.getRoot());
            } catch (java.lang.reflect.InvocationTargetException e) {
                failed.append(name).append(": ").append(e.getCause()).append('\n');
            }
        }
        if (failed.length() > 0) {
            throw new AssertionError(failed.toString());
        }
    }
}
