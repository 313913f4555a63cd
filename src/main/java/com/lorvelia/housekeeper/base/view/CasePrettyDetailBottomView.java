/*
 * Drives the bottom overlay of a picture detail page: the case-title label, the expandable
 * description, the ad or IM strip and the bottom comment fragment. bindData stores the
 * pretty-picture bean and the UGC bean, and initViews binds the views and reads a hide-content
 * flag from the host activity's intent extras. Click handlers read those beans only when they
 * fire, so bindData may run before or after initViews. initViews also starts screenshot detection,
 * and each captured path goes through showCaseTip to a ShowCaseRunnable on the UI thread.
 * AI-style-card callbacks add picture IDs to shownCaseIds so that the case label stays hidden for
 * those pictures.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.pic.AiStyleCardManager;
import com.lorvelia.housekeeper.base.ui.commonslide.PhotoEventReporter;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideDetailActions;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePicDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanAActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanBActivity;
import com.lorvelia.housekeeper.base.view.prettyprogress.TPrettyProgressView;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import app.caldabex.CaldaBexHelper;
import app.core.InteractionComponents;
import app.screenshot.ScreenShotDetector;
import antispam.ReportTypeCodes;
import common.StringUtils;
import common.DensityUtil;
import ui.detail.BaseDetailHelper;

import io.rong.message.RichContentMessage;

import java.util.HashSet;

/**
 * 美图详情底部内容视图
 */
public class CasePrettyDetailBottomView extends BaseDetailHelper {

    private ConstraintLayout adLayout;
    private ImageView adImage;
    private TextView articleText;
    /**
     * Expandable description; while it is expanded, alphaLayer is shown over the page, and tapping
     * alphaLayer collapses it again.
     */
    private TExpandTextView descriptionText;
    private TCustomPingFangMediumTextView bigTitleText;
    private View alphaLayer;
    private TextView adText;
    private TPrettyProgressView progressView;
    private TActivityEntranceView entranceView;

    public interface ButtonClickListener {
        void onButtonClicked(int buttonId);
    }

    /**
     * Called with 99 when the case-title label is tapped and a pretty detail is bound.
     */
    public ButtonClickListener clickListener;
    private SlideDetailActions picDetailController;
    private FragmentManager fragmentManager;
    /**
     * 1 reads extras from the plan A or pic-detail host activity; any other value reads them from
     * the plan B host.
     */
    public int pageType;
    private AppCompatActivity activity2;
    /**
     * Checked in showCaseTip and again in ShowCaseRunnable; while it is true, screenshots trigger
     * no share.
     */
    private boolean isHidden;
    private TCommentInputFragment commentFragment;
    /**
     * Pixel size of 1dp on this device, computed once in initViews.
     */
    private int densityValue;
    /**
     * Copied from the host activity's "extra" intent parameters in initViews, and read by
     * refreshCaseTitle.
     */
    private boolean hideViewContent;

    /*** 已展示AI风格卡片的图片ID集合 ***/
    private final HashSet<Integer> shownCaseIds = new HashSet<>();
    /**
     * Screen Y position of the comment container, passed as the share offset after a screenshot;
     * it stays 0 until the posted measurement runs.
     */
    private int commentOffsetY;
    private boolean contentExpanded;

    /**
     * The activity is kept for instanceof checks, intent extras, the fragment lookup and UI-thread
     * posting.
     */
    public CasePrettyDetailBottomView(AppCompatActivity activity, Context context) {
        super(activity, context);
        this.context = context;
        this.activity2 = activity;
    }

    /**
     * Returns an empty string when the UGC bean, its image list or the list's first entry is
     * missing; otherwise it returns the first image's path.
     */
    private String getFirstImagePath() {
        return dorroVo == null || dorroVo.getImgInfo() == null || dorroVo.getImgInfo().size() == 0
                ? "" : dorroVo.getImgInfo().get(0).getImgPath();
    }


    /**
     * Key for shownCaseIds: the pid of the first detail picture, or getOldaid when the list is
     * null or empty or that pid is 0. Example: pid 0 and oldaid 512 give 512.
     */
    private int getDetailPicId() {
        int id = prettyDetail == null || prettyDetail.getDetailPic() == null || prettyDetail.getDetailPic().isEmpty() ? 0 : prettyDetail.getDetailPic().get(0).getPid();
        return id == 0 ? prettyDetail.getOldaid() : id;
    }

    /**
     * Finds the comment fragment in the activity's support fragment manager; without an activity
     * or the fragment, nothing is wired.
     */
    private void initCommentFragment() {
        if(activity2 == null) return;
        commentFragment = (TCommentInputFragment) activity2.getSupportFragmentManager()
                .findFragmentById(R.id.bottom_comment_fragment);

        if(commentFragment != null) {
            // Posted so that the position is read after layout; before layout, getLocationOnScreen
            // would report 0.
            commentFragment.getRootContainer().post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    commentFragment.getRootContainer().getLocationOnScreen(location);
                    commentOffsetY = location[1];
                }
            });
            commentFragment.setOnBottomButtonListener(new TCommentInputFragment.OnBottomButtonListener() {
                @Override
                public void onButtonClick(int position, String sourceId, String name, String title, String ptag) {
                    // With no pretty detail bound, a click neither reports nor routes.
                    if(prettyDetail == null) return;
                    InteractionComponents.getInstance().reportWidgetClick(title, ptag, "", "",
                            prettyDetail.getOldaid() + "", "des_photo", prettyDetail.getAuthorId() + "", "cmp");
                    // A non-empty sourceId is routed directly; otherwise a chat is opened with a
                    // rich card built from the first detail picture.
                    if (!TextUtils.isEmpty(sourceId)) {
                        TRoute.go(sourceId);
                    } else {
                        if (prettyDetail.getDetailPic() != null && !prettyDetail.getDetailPic().isEmpty()) {
                            int imageId = prettyDetail.getDetailPic().get(0).getOldaid();
                            // Deep link that embeds the picture ID; imageId 42 gives a picIds
                            // entry of type 1 with imageId 42.
                            String extra = "to8to://tbtrouter/base/detail?picIds=[{\"type\":1,\"imageId\":" + imageId + "}]";
                            RichContentMessage richMessage = new RichContentMessage();
                            richMessage.setImgUrl(prettyDetail.getDetailPic().get(0).getPicPath());

                            // A fixed fallback text stands in when the description is empty.
                            richMessage.setContent(TextUtils.isEmpty(prettyDetail.getDesc()) ? "暂无描述" : prettyDetail.getDesc());
                            richMessage.setExtra(extra);
                            richMessage.setTitle("效果图");
                            richMessage.setUrl(prettyDetail.getShareUrl());

                            // Without IM data no chat starts, even though the message has already
                            // been built.
                            if (prettyDetail.getIm() == null) return;
                            // Source 11 opens a designer chat of company-QA type, and source 9
                            // opens a company private chat with the author ID and name; any other
                            // source opens nothing.
                            if (prettyDetail.getSource() == 11) {
                                CaldaBexHelper.startDesignerPrivateChat(prettyDetail.getIm().getPhoneStaffId()
                                        , ReportTypeCodes.reportCodeSix, richMessage, "b0001_"+imageId,
                                        SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage
                                        , CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
                            } else if (prettyDetail.getSource() == 9) {
                                CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(prettyDetail.getAuthorId()),
                                        prettyDetail.getIm().getPhoneStaffId(),
                                        prettyDetail.getAuthorName(),
                                        ReportTypeCodes.reportCodeSix,
                                        richMessage,"b0001_"+imageId,SimplePageHandler.getLastPageNode().pageId,
                                        SimplePageHandler.getLastPageNode().previousPage
                                , CaldaBexHelper.CHAT_TYPE_PRIVATE);
                            }
                        }
                    }
                }

                @Override
                public void onButtonShow(String title, String ptag) {
                    if(prettyDetail == null) return;
                    InteractionComponents.getInstance().reportWidgetShow(title, ptag, "", "",
                            prettyDetail.getOldaid() + "", "des_photo", prettyDetail.getAuthorId() + "", "cmp");
                }
            });
        }
    }

    /**
     * Registers the screenshot detector with the host activity; every captured path is passed to
     * showCaseTip.
     */
    private void subscribeToCallbacks() {
        ScreenShotDetector.getInstance()
                .startIfVisible(path -> showCaseTip(path), activity2);

    }

    /**
     * Empty paths are ignored. runOnUiThread keeps the share on the main thread whatever thread
     * the detector calls back on, and the runnable repeats the activity checks because the
     * activity can finish before it runs.
     */
    private void showCaseTip(String path) {
        if (TextUtils.isEmpty(path)){
            return;
        }
        if (activity2 != null
                && !activity2.isFinishing()
                && !activity2.isDestroyed()
                && !isHidden) {
            activity2.runOnUiThread(new ShowCaseRunnable(this, path));
        }
    }

    /**
     * Shows the from-case label with the case title unless an AI style card has already been shown
     * for the current picture ID. Needs a pretty detail with case data bound.
     */
    private void showCaseTitle() {
        if (!shownCaseIds.contains(getDetailPicId())) {
            String label = "来自案例·" + prettyDetail.getCaseDetail().getTitle();
            articleText.setText(label);
            articleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Package-level accessors so that ShowCaseRunnable can read this view's private state.
     */
    static boolean isHidden(CasePrettyDetailBottomView bottomView) {
        return bottomView.isHidden;
    }

    static AppCompatActivity getActivity(CasePrettyDetailBottomView bottomView) {
        return bottomView.activity2;
    }

    static SlideDetailActions getPicDetailController(CasePrettyDetailBottomView bottomView) {
        return bottomView.picDetailController;
    }

    static int getCommentOffsetY(CasePrettyDetailBottomView bottomView) {
        return bottomView.commentOffsetY;
    }

    static String getFirstImagePath(CasePrettyDetailBottomView bottomView) {
        return bottomView.getFirstImagePath();
    }

    /**
     * The label is kept only for case data with a positive case ID and a non-empty title; in every
     * other case it is hidden.
     */
    public void refreshCaseTitle() {
        if (prettyDetail.getCaseDetail() != null && prettyDetail.getCaseDetail().getCaseId() > 0 && !TextUtils.isEmpty(prettyDetail.getCaseDetail().getTitle())) {
            articleText.setVisibility(hideViewContent ? View.GONE : View.VISIBLE);
            showCaseTitle();
        } else {
            articleText.setVisibility(View.GONE);
        }
    }

    /**
     * State 1 hides the label; any other state shows it if the case has a title. The case data
     * must be non-null here.
     */
    public void updateCaseTitleByState(int state) {
        if (state == 1) {
            articleText.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(prettyDetail.getCaseDetail().getTitle())) {
                articleText.setVisibility(View.GONE);
            } else {
                showCaseTitle();
            }
        }
    }

    /**
     * An empty description hides the view instead of showing blank text.
     */
    public void setDescription(String desc) {
        if (!StringUtils.isEmpty(desc)) {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(desc);
        } else {
            descriptionText.setVisibility(View.GONE);
        }
    }
    public void onRecycle(){

    }

    /**
     * The point page type is the class name of the host activity, or an empty string for any other
     * host. Collect and praise flags count as true only when the bean holds 1. The UGC bean must
     * be bound first.
     */
    public void updateCommentInfo(){
        if(activity2 == null) return;
        if (commentFragment != null){
            String pointPageType = "";
            if(activity2 instanceof  TCasePrettyPicPlanAActivity)
                pointPageType = TCasePrettyPicPlanAActivity.class.getName();
            else if(activity2 instanceof TCasePrettyPicPlanBActivity)
                pointPageType = TCasePrettyPicPlanBActivity.class.getName();
            else if(activity2 instanceof TCasePicDetailActivity)
                pointPageType = TCasePicDetailActivity.class.getName();
            commentFragment.setPointInfo(pointPageType,"photo_type","ugc_photo","photo_id");
            commentFragment.setObjectInformation(dorroVo.getAuthorId(),dorroVo.getBaseId(),dorroVo.getIsColected()==1,dorroVo.getCommentNum(),
                    dorroVo.getCollectNum(),dorroVo.getPraiseNum(),dorroVo.getPraiseStatus()==1,
                    "ugcMeitu",getFirstImagePath());
        }
    }

    /**
     * Stores both beans and the UGC flag, then registers for AI style card visibility with the
     * host activity from getHostFragmentActivity.
     */
    public void bindData(TPrettyDetailBean detail, TUgcPicDetail dorroVo,  boolean isUgc) {
        this.prettyDetail = detail;
        this.dorroVo = dorroVo;
        this.ugcMode = isUgc;
        AiStyleCardManager.getInstance().addCardShowListener(getHostFragmentActivity(), new AiStyleCardManager.PrettyPicListener() {
            @Override
            public void onAiStyleCardShow(boolean isShow) {
                Log.e("TABPrettyDetailBottomVi", "onAiStyleCardShow() bbc>> with: isShow = [" + isShow + "]");
                if(isShow){
                    // Recording the ID makes later showCaseTitle calls keep the label hidden for
                    // this picture.
                    shownCaseIds.add(getDetailPicId());
                    if(articleText != null){
                        articleText.setVisibility(View.GONE);
                    }

                    if(descriptionText != null){
                        descriptionText.setVisibility(View.GONE);}

                }
            }
        });
    }

    public void setPicDetailController(SlideDetailActions controller) {
        this.picDetailController = controller;
    }

    /**
     * Missing extras, or a host that does not match the page type, leave hideViewContent
     * unchanged.
     */
    public void initViews(View rootLayout, int pageType) {
        super.bindView(rootLayout);
        this.pageType = pageType;
        if(pageType == 1) {
            if (activity2 instanceof TCasePrettyPicPlanAActivity) {
                TCasePrettyPicPlanAActivity.ExtraParams params = (TCasePrettyPicPlanAActivity.ExtraParams) activity2.getIntent().getSerializableExtra("extra");
                if (params != null) {
                    hideViewContent = params.hideViewContent;
                }
            } else if (activity2 instanceof TCasePicDetailActivity) {
                TCasePicDetailActivity.ExtraParams params = (TCasePicDetailActivity.ExtraParams) activity2.getIntent().getSerializableExtra("extra");
                if (params != null) {
                    hideViewContent = params.hideViewContent;
                }
            }
        }else{
            if(activity2 instanceof TCasePrettyPicPlanBActivity){
                TCasePrettyPicPlanBActivity.ExtraParams  params = (TCasePrettyPicPlanBActivity.ExtraParams) activity2.getIntent().getSerializableExtra("extra");
                if (params != null){
                    hideViewContent = params.hideViewContent;
                }
            }
        }

        densityValue = DensityUtil.dp2px(TBaseModuleApplication.getContext(),1);
        alphaLayer = rootLayout.findViewById(R.id.pretty_view_alpha_layer);
        adText = rootLayout.findViewById(R.id.tv_ad);
        progressView = rootLayout.findViewById(R.id.cus_progress_view);
        bigTitleText = rootLayout.findViewById(R.id.tv_big_title);
        entranceView = rootLayout.findViewById(R.id.entrance_view);
        // The activity entrance is visible only in debug builds.
        entranceView.setVisibility(TBaseModuleApplication.IS_DEBUG ? View.VISIBLE : View.GONE);
        // Tapping the overlay hides it and collapses the description.
        alphaLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphaLayer.setVisibility(View.GONE);
                descriptionText.collapse();
            }
        });
        adLayout = rootLayout.findViewById(R.id.ad_layout);
        // IM data takes precedence over an ad. IM type 2 shows a call dialog, 1 opens a chat, 3
        // routes to the target URL and 4 opens the offer-price page; any other type does nothing.
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(prettyDetail != null) {
                    if (prettyDetail.getIm() != null) {
                        //处理im点击事件
                        switch (prettyDetail.getIm().getImType()) {
                            case 2:
                                // The controller must be set through setPicDetailController before
                                // this strip is tapped.
                                picDetailController.showCallDialog(activity2,prettyDetail.getAuthorId(),prettyDetail.getIm().getPhone(),false);
                                break;
                            case 1:
                                if (prettyDetail.getDetailPic() != null && !prettyDetail.getDetailPic().isEmpty()) {
                                    int imageId = prettyDetail.getDetailPic().get(0).getOldaid();
                                    String extra = "to8to://tbtrouter/base/detail?picIds=[{\"type\":1,\"imageId\":" + imageId + "}]";
                                    RichContentMessage richMessage = new RichContentMessage();
                                    richMessage.setImgUrl(prettyDetail.getDetailPic().get(0).getPicPath());
                                    richMessage.setContent(TextUtils.isEmpty(prettyDetail.getDesc()) ? "暂无描述" : prettyDetail.getDesc());
                                    richMessage.setExtra(extra);
                                    richMessage.setTitle("效果图");
                                    richMessage.setUrl(prettyDetail.getShareUrl());
                                    if (prettyDetail.getSource() == 11) {
                                        CaldaBexHelper.startDesignerPrivateChat(prettyDetail.getIm().getPhoneStaffId()
                                                , ReportTypeCodes.reportCodeSix, richMessage, "b0001_" + imageId,
                                                SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage
                                                , CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
                                    } else if (prettyDetail.getSource() == 9) {
                                        CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(prettyDetail.getAuthorId()),
                                                prettyDetail.getIm().getPhoneStaffId(),
                                                prettyDetail.getAuthorName(),
                                                ReportTypeCodes.reportCodeSix,
                                                richMessage, "b0001_" + imageId, SimplePageHandler.getLastPageNode().pageId,
                                                SimplePageHandler.getLastPageNode().previousPage
                                                , CaldaBexHelper.CHAT_TYPE_PRIVATE);
                                    }
                                }
                                // The designer click is reported for type 1 even when no detail
                                // picture exists and no chat starts.
                                PhotoEventReporter.reportDesignerClick(prettyDetail, "im_single_btn", "single_message");
                                break;
                            case 3:
                                TRoute.go(prettyDetail.getIm().getTargetUrl());
                                break;
                            case 4:
                                // The company fields are added only for source 9. The same bundle
                                // is passed to the offer-price page and to the widget click
                                // report.
                                Bundle b = new Bundle();
                                if (prettyDetail.getSource() == 9) {
                                    b.putString("cmp_type", "cmp");
                                    b.putString("cmp_id", prettyDetail.getAuthorId() + "");
                                }
                                b.putString("widget_title", prettyDetail.getIm().getButton());
                                b.putString("photo_type", "des_photo");
                                b.putInt("photo_id", prettyDetail.getOldaid());
                                b.putString("widget_ptag", "Android_rendering_reservation");
                                TRouteTable.Company.startCompanyOfferPrice(prettyDetail.getAuthorId(), prettyDetail.getAuthorName(), "appointment_btn",
                                        "Android_rendering_reservation", 3, "23", b, getHostFragmentActivity());
                                AppWidgetClickEvent.build()
                                        .setWidgetUid("free_bid_btn")
                                        .setBundle(b)
                                        .report();
                                break;
                        }
                    } else if (prettyDetail.getAd() != null) {
                        // The ad is reported and opened in a web page only when there is no IM
                        // data.
                        PhotoEventReporter.reportAdClick(prettyDetail);
                        TWebCollectDetailActivity.startWeb(context, "", prettyDetail.getAd().getTargetUrl());
                    }
                }
            }
        });
        articleText = rootLayout.findViewById(R.id.tv_article);
        articleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prettyDetail == null) return;
                if (clickListener != null) {
                    clickListener.onButtonClicked(99);
                }
            }
        });
        adImage = rootLayout.findViewById(R.id.iv_ad);
        descriptionText = rootLayout.findViewById(R.id.tv_des);
        // The description is limited to 262dp in height.
        descriptionText.setMaxHeightDp(262);
        descriptionText.setOnExpandClickListener(new TExpandTextView.OnExpandClickListener() {
            @Override
            public void onExpandStateChanged(boolean isExpand) {
                // The overlay follows the expand state, so it is shown only while the text is
                // expanded.
                alphaLayer.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            }
        });
        alphaLayer = rootLayout.findViewById(R.id.pretty_view_alpha_layer);
        // Runs after the views are found; the description starts hidden until setDescription gives
        // it text.
        initCommentFragment();
        subscribeToCallbacks();
        if(descriptionText != null)
            descriptionText.setVisibility(View.GONE);
    }

    public void setFragmentManager(FragmentManager childFragmentManager) {
        this.fragmentManager = childFragmentManager;
    }
    /**
     * Returns the activity only when it is one of the three known detail hosts, and null
     * otherwise. That value is passed to the AI card manager and to the offer-price page.
     */
    public FragmentActivity getHostFragmentActivity() {
        if(activity2 instanceof TCasePrettyPicPlanAActivity)
            return (TCasePrettyPicPlanAActivity)activity2;
        else if(activity2 instanceof TCasePrettyPicPlanBActivity)
            return (TCasePrettyPicPlanBActivity)activity2;
        else if(activity2 instanceof TCasePicDetailActivity)
            return (TCasePicDetailActivity)activity2;
        return null;
    }

    /**
     * Hides the description, ad and label, and resets the comment fragment to zero counts, not
     * collected and not praised.
     */
    public void hideContent(){
        descriptionText.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        articleText.setVisibility(View.GONE);
        if(commentFragment != null){
            commentFragment.setObjectInformation(String.valueOf(0),1,false,0,0,0,false,"beautyChart", "");
        }
    }

    public void hideAdLayout(){
        adLayout.setVisibility(View.GONE);
    }
    /**
     * Changes the label only when it is currently visible.
     */
    public void hideArticleText(){
        if(articleText.getVisibility() == View.VISIBLE)
            articleText.setVisibility(View.GONE);
    }

    public void setContentExpanded(boolean contentExpanded) {
        this.contentExpanded = contentExpanded;
    }


    public void onDestroyView() {
    }

}
