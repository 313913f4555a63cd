/*
 * Binds and drives the bottom area of a photo detail page: case title, expandable description,
 * ad/IM entry, a debug-only activity entrance and the embedded comment input fragment. The caller
 * supplies data through setDetailData and sets the action handler and fragment manager. bindView
 * then finds the views, wires the click listeners, locates the comment fragment and subscribes to
 * the screenshot detector. The update methods and setupBottomButtons later fill the views from
 * prettyDetail in picture mode or from dorroVo in UGC mode. The comment fragment callbacks post
 * events on EventDispatcher and keep the first detail picture's counts and statuses in step.
 * Lifecycle callbacks set paused, which, with the host activity state, gates the screenshot share
 * run by DetailLoadRunnable.
 */
package com.lorvelia.housekeeper.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailLikeEvent;
import com.lorvelia.housekeeper.base.entity.TUgcPrettyPictureEvent;
import com.lorvelia.housekeeper.base.pic.AiStyleCardManager;
import com.lorvelia.housekeeper.base.ui.commonslide.PhotoEventReporter;
import com.lorvelia.housekeeper.base.ui.commonslide.SecretFlagHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.SlideDetailActions;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanAActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanBActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.commentsdk.view.CommentViewListener;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import ui.detail.BaseDetailHelper;

import io.rong.message.RichContentMessage;

import java.util.HashSet;

import com.lorvelia.housekeeper.base.util.StringUtils;

import app.caldabex.CaldaBexHelper;

import antispam.ReportTypeCodes;

import app.core.InteractionComponents;

import app.lib.event.bus.EventDispatcher;

import common.DensityUtil;

import app.screenshot.ScreenShotDetector;

/**
 * 描述：晒图相册底部各个view的初始化，显示和相关逻辑操作。
 */
public class PrettyDetailBottomView extends BaseDetailHelper {


    private TextView            articleView;//关联的文章标题（案例标题）
    private ImageView           adImage;//广告图片
    private ConstraintLayout adLayout;//广告布局
    private TExpandTextView descView;//图片描述
    private TActivityEntranceView entranceView;//活动入口


    /**
     * Overlay shown while the description is expanded; tapping it collapses the description again.
     */
    private View             alphaLayer;
    private TextView         adText;
    /**
     * Host activity, cast from the constructor argument; it alone gates screenshot handling and
     * supplies the intent extras read in bindView.
     */
    private TPrettyDetailActivity prettyActivity;
    private int oneDpPx;


    /**
     * Supplied via setActionHandler and used for sharing, opening the case detail, the call dialog
     * and loading the comment count, so it must be set before any of those paths run.
     */
    private SlideDetailActions actionHandler;

    /**
     * Read only by hideCommentFragment, so setFragmentManager must be called before it.
     */
    private FragmentManager fragmentManager;

    /**
     * True from onPause or onStop until onResume; screenshot-triggered shares are skipped while it
     * is set.
     */
    private boolean paused;

    private TCasePrettyPicPlanAActivity planAActivity;
    private TCasePrettyPicPlanBActivity planBActivity;


    /**
     * Screen y of the comment fragment's root container, measured after layout in
     * setupCommentFragment and passed to the share as ValueHolder.value; it stays 0 until that
     * measurement runs.
     */
    private int rootTop;
    /**
     * Object id given by setObjId and carried in the collect and like events posted from the
     * comment callbacks.
     */
    private int obj2id;
    /**
     * Read from the launch intent in bindView; when true, updateArticleView keeps the case title
     * hidden even when it is valid.
     */
    private boolean hideContent;
    private boolean pendingShow;
    /**
     * Comment input fragment found by id in the host activity; it stays null when there is no host
     * or no fragment with that id.
     */
    private TCommentInputFragment commentView;

    /**
     * The Activity argument must be a TPrettyDetailActivity or the cast throws ClassCastException;
     * mContext becomes the context used for sharing and opening web pages.
     */
    public PrettyDetailBottomView(Activity context, Context mContext) {
        super(context,mContext);
        this.context = mContext;
        this.prettyActivity=(TPrettyDetailActivity) context;
    }



    public void setObjId(int id) {
        this.obj2id=id;
    }

    /**
     * Replaces both data sources and the mode flag, then registers the AI style listener again for
     * the current host; call it before the update methods, which read these fields.
     */
    public void setDetailData(TPrettyDetailBean prettyDetail, TUgcPicDetail dorroVo, boolean isUgcMode) {
        this.prettyDetail = prettyDetail;
        this.dorroVo = dorroVo;
        this.ugcMode = isUgcMode;
        registerAiStyleListener();
    }




    /**
     * Pids of pictures for which the AI style card was shown, keyed by getPrettyPid;
     * updateDescription keeps the description hidden for them, and this class only ever adds
     * entries.
     */
    private final HashSet<Integer> closeAIPIds=new HashSet<>();
    //AI风格listener的pid是否在该详情页删掉
    private boolean isCloseAIPId(){
        return closeAIPIds.contains(getPrettyPid());
    }



    public void setActionHandler(SlideDetailActions actionHandler) {
        this.actionHandler = actionHandler;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns the first non-null host in the order prettyActivity, planBActivity, planAActivity,
     * or null when none is set.
     */
    public FragmentActivity getHostActivity(){
        if (prettyActivity != null) {
            return prettyActivity;
        } else {
            if (planBActivity != null) {
                return planBActivity;
            } else if (planAActivity != null) {
                return planAActivity;
            }
            return null;
        }
    }


    /**
     * Registers with the AiStyleCardManager singleton for the current host. When the card reports
     * it is shown, the current pid is remembered and the description and case title are hidden.
     */
    private void registerAiStyleListener()
    {
        AiStyleCardManager aiStyleCard= AiStyleCardManager.getInstance();
        aiStyleCard.setOnCardShowListener(getHostActivity(), new AiStyleCardManager.PrettyPicListener() {
            @Override
            public void onAiStyleCardShow(boolean isShow) {
                Log.e("TPrettyDetailBottomView", "onAiStyleCardShow() bbc>> with: isShow = [" + isShow + "]");
                // A false report changes nothing, so views hidden here stay hidden until another
                // update shows them.
                if(isShow){
                    closeAIPIds.add(getPrettyPid());
                    if(descView!=null) {
                        descView.setVisibility(View.GONE);
                    }
                    if(articleView!=null) {
                        articleView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Shows the case title only when case detail exists with a positive case id and a non-empty
     * title. For example, caseId 42 with title "A" is shown unless hideContent is true, while
     * caseId 0 hides it. prettyDetail must already be set.
     */
    public void updateArticleView() {
        TPrettyDetailBean.CaseDetailBean caseDetail = prettyDetail.getCaseDetail();
        if (caseDetail != null && prettyDetail.getCaseDetail().getCaseId() > 0 && !TextUtils.isEmpty(prettyDetail.getCaseDetail().getTitle())) {
            articleView.setVisibility(!hideContent ? View.VISIBLE : View.GONE);
            articleView.setText(prettyDetail.getCaseDetail().getTitle());
        } else {
            articleView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the description when it is empty, or when the AI style card was shown for the current
     * pid even though desc has text.
     */
    public void updateDescription(String desc) {
        if(StringUtils.isEmpty(desc)||isCloseAIPId())
        {
            descView.setVisibility(View.GONE);
        }else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
        }
    }

    public void updateAdView() {

    }

    /**
     * Finds the comment fragment in the first available host (prettyActivity, then planAActivity,
     * then planBActivity). It configures the fragment's look, installs the collect, like and
     * comment callbacks and schedules measurement of its root position. With no host it returns
     * early and leaves commentView unchanged.
     */
    private void setupCommentFragment() {
        if(prettyActivity==null&&planAActivity==null&&planBActivity==null){
            return;
        }
        if (prettyActivity != null) {
            commentView = (TCommentInputFragment) prettyActivity.getSupportFragmentManager().findFragmentById(R.id.bottom_comment_fragment);
        } else {
           if (planAActivity != null) {
                commentView = (TCommentInputFragment) planAActivity.getSupportFragmentManager().findFragmentById(R.id.bottom_comment_fragment);
            } else {
                commentView = (TCommentInputFragment) planBActivity.getSupportFragmentManager().findFragmentById(R.id.bottom_comment_fragment);
            }
        }
        if (commentView != null) {
            commentView.setHideCollectGuide(true);
            commentView.setInterceptViewComment(true);
            commentView.setTransparent();
            commentView.adjustKeyboardHeight();

            // 评论相关事件
            commentView.setOnInformationListener(new CommentViewListener() {
                // Collect callback. Outside UGC mode it posts a collect-state event with code -102
                // and marks the first picture collected, adding one to its count. In UGC mode it
                // only posts a sticky SecretFlagHolder(true) and leaves the counts alone.
                @Override
                public void onReplyAdded(int i, String s) {  //收藏
                    if (!ugcMode) {
                        EventDispatcher.getDefault().post(new TUgcPrettyPictureEvent.TCollectStateEvent(obj2id, i, -102));
                        // Counts live on the first detail picture only; an empty picture list
                        // leaves them unchanged.
                        if (prettyDetail != null && !prettyDetail.getDetailPic().isEmpty()) {
                            TPrettyDetailBean.DetailPicBean detailPicBean = prettyDetail.getDetailPic().get(0);
                            if (detailPicBean != null) {
                                detailPicBean.setCollectStatus(1);
                                detailPicBean.setCollectNum(detailPicBean.getCollectNum() + 1);
                            }
                        }
                    } else {
                        EventDispatcher.getDefault().postSticky(new SecretFlagHolder(true));
                    }
                }



                // Uncollect callback: it posts code -101 outside UGC mode, or a sticky
                // SecretFlagHolder(false) in UGC mode. Unlike the collect callback, it updates the
                // first picture in both modes, setting status 3 and lowering the count by one, for
                // example collectNum 5 becomes 4.
                @Override
                public void onCommentReported(int i, String s) { //取消收藏

                    if (!ugcMode) {
                        EventDispatcher.getDefault().post(new TUgcPrettyPictureEvent.TCollectStateEvent(obj2id, i, -101));
                    } else {
                        EventDispatcher.getDefault().postSticky(new SecretFlagHolder(false));
                    }

                    // The list is checked for emptiness here before get(0), as in the collect
                    // callback above.
                    if (prettyDetail != null && !prettyDetail.getDetailPic().isEmpty()) {
                        TPrettyDetailBean.DetailPicBean detailPicBean = prettyDetail.getDetailPic().get(0);
                        if (detailPicBean != null) {
                            detailPicBean.setCollectStatus(3);
                            detailPicBean.setCollectNum(detailPicBean.getCollectNum() - 1);
                        }
                    }

                }

                // Like callback: the event is built as (obj2id, i, true) when s equals "已收藏" and
                // as (true, i, obj2id) otherwise. Either way the first picture is marked liked
                // with status 1 and its praise count rises by one.
                @Override
                public void onCommentDeleted(int i, String s) { //点赞
                    if (!StringUtils.isEmpty(s) && s.equals("已收藏")) {
                        TPrettyDetailLikeEvent event = new TPrettyDetailLikeEvent(obj2id, i, true);
                        EventDispatcher.getDefault().post(event);
                    } else {
                        TPrettyDetailLikeEvent event = new TPrettyDetailLikeEvent(true, i, obj2id);
                        EventDispatcher.getDefault().post(event);
                    }
                    if (prettyDetail == null || prettyDetail.getDetailPic().isEmpty()) {
                        return;
                    } else {
                        TPrettyDetailBean.DetailPicBean detailPicBean = prettyDetail.getDetailPic().get(0);
                        if (detailPicBean != null) {
                            detailPicBean.setPraiseStatus(1);
                            detailPicBean.setPraiseNum(detailPicBean.getPraiseNum() + 1);
                        }
                    }
                }

                @Override
                public void onListEmpty() {

                }

                // Sets the fragment's source id on every loading-state change; the flag b is not
                // read.
                @Override
                public void onLoadingChanged(boolean b) {
                    commentView.setSourceId("TPrettyDetailBottomView");

                }

                @Override
                public void onNoMoreData(boolean b) {

                }

                @Override
                public void onRefreshFinished() {

                }

                // Unlike callback: it posts a like event with false, then sets praise status 3 and
                // lowers the count by one, for example 10 becomes 9.
                @Override
                public void onCommentLiked(int i, String s) { //取消点赞
                    TPrettyDetailLikeEvent event = new TPrettyDetailLikeEvent(false, i, obj2id);
                    EventDispatcher.getDefault().post(event);
                    if (prettyDetail == null || prettyDetail.getDetailPic().isEmpty()) {
                        return;
                    } else {
                        TPrettyDetailBean.DetailPicBean detailPicBean = prettyDetail.getDetailPic().get(0);
                        if (detailPicBean != null) {
                            detailPicBean.setPraiseStatus(3);
                            detailPicBean.setPraiseNum(detailPicBean.getPraiseNum() - 1);
                        }
                    }
                }

                // Copies the comment total reported by the fragment into the first picture, so a
                // later updateCommentInfo call passes that number back to the fragment.
                @Override
                public void onPageChanged(int commentNum) {
                    if (prettyDetail == null || prettyDetail.getDetailPic().isEmpty()) {
                        return;
                    } else {
                        TPrettyDetailBean.DetailPicBean detailPicBean = prettyDetail.getDetailPic().get(0);
                        if (detailPicBean != null) {
                            detailPicBean.setCommentNum(commentNum);
                        }
                    }
                }

                // Returning false turns off replies from this fragment.
                @Override
                public boolean isReplyEnabled() {
                    return false;
                }
            });

            // Posting to the container delays the read until after layout, since a view's screen
            // location is not final before it has been laid out. location[1] is the y coordinate,
            // for example 1800 for a bar near the bottom of a tall screen.
            commentView.getRootContainer().post(new Runnable() {
                @Override
                public void run() {
                    int[] location=new int[2];
                    commentView.getRootContainer().getLocationOnScreen(location);
                    rootTop= location[1];
                }
            });
        }
    }

    /**
     * Starts the ScreenShotDetector singleton for prettyActivity and sends each string it delivers
     * to onLoginResult.
     */
    private void subscribeLoginEvent() {
        ScreenShotDetector.getInstance().startIfVisible(s -> onLoginResult(s), this.prettyActivity);
    }

    /**
     * Ignores empty strings. Otherwise, while prettyActivity is alive and the page is not paused,
     * it posts a DetailLoadRunnable to the UI thread, which checks the same conditions again when
     * it runs.
     */
    private void onLoginResult(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (prettyActivity != null && !prettyActivity.isFinishing() && !prettyActivity.isDestroyed() && !paused) {
            prettyActivity.runOnUiThread(new DetailLoadRunnable(this, s));
        }
    }

    /**
     * These package-level accessors let DetailLoadRunnable, a separate class in the same package,
     * read the view's private state.
     */
    static TPrettyDetailActivity getPrettyActivity(PrettyDetailBottomView view) {
        return view.prettyActivity;
    }

    static boolean isPaused(PrettyDetailBottomView view) {
        return view.paused;
    }

    static int getRootTop(PrettyDetailBottomView view) {
        return view.rootTop;
    }

    static SlideDetailActions getActionHandler(PrettyDetailBottomView view) {
        return view.actionHandler;
    }

    static String firstImagePathOf(PrettyDetailBottomView view) {
        return view.getFirstImagePath();
    }

    /**
     * Fills the comment fragment for picture mode from the first detail picture: ids, a collected
     * flag (status 1), comment, collect and praise counts, a liked flag (status 1) and the
     * thumbnail. It then requests the comment count. With no pictures it shows placeholder values.
     * prettyDetail must be set, because it is read without a null check.
     */
    public void updateCommentInfo() {
        if (prettyActivity != null||planAActivity!=null||planBActivity!=null) {
            if (prettyDetail.getDetailPic() != null && !prettyDetail.getDetailPic().isEmpty()) {
                TPrettyDetailBean.DetailPicBean detailPicBean = prettyDetail.getDetailPic().get(0);
                String path=getPageName();
                if (commentView != null) {
                    commentView.setPointInfo(path, "photo_type", "des_photo", "photo_id");
                }
                // Real values are used only when both the fragment and a first picture exist; a
                // null first picture falls through to the placeholder values.
                if (commentView != null && detailPicBean != null) {
                    commentView.setObjectInformation(String.valueOf(prettyDetail.getAuthorId()), detailPicBean.getOldaid(), detailPicBean.getCollectStatus() == 1, detailPicBean.getCommentNum(), detailPicBean.getCollectNum(), detailPicBean.getPraiseNum(), detailPicBean.getPraiseStatus() == 1, "beautyChart", detailPicBean.getPicThumb());
                    dispatchCommentSource();

                } else if (commentView != null) {
                    commentView.setObjectInformation(String.valueOf(0), 1, false, 0, 0, 0, false, "beautyChart", "");
                }
            } else {

                if (commentView != null) {
                    commentView.setObjectInformation(String.valueOf(0), 1, false, 0, 0, 0, false, "beautyChart", "");
                }
            }
        }
    }

    //UGC更新底部评论view
    public void updateUgcPointInfo(){
        TPrettyDetailActivity prettyActivity = this.prettyActivity;
        if (prettyActivity==null&&planAActivity==null&&planBActivity==null) {
            return;
        }
        // UGC counterpart of updateCommentInfo: it reports with the ugc_photo type and fills the
        // fragment from dorroVo, which must be non-null here, using the first image path (an empty
        // string when there are no images).
        if (commentView != null) {
           String pageName=getPageName();
            commentView.setPointInfo(pageName, "photo_type", "ugc_photo", "photo_id");
            commentView.setObjectInformation(dorroVo.getAuthorId(), dorroVo.getBaseId(), dorroVo.getIsColected() == 1, dorroVo.getCommentNum(), dorroVo.getCollectNum(), dorroVo.getPraiseNum(), dorroVo.getPraiseStatus() == 1, "ugcMeitu", getFirstImagePath());
        }
    }




    public void hideAdLayout() {
        this.adLayout.setVisibility(ViewGroup.GONE);
    }

    public void hideArticleView() {
        if(this.articleView.getVisibility()==ViewGroup.VISIBLE) {
            this.articleView.setVisibility(ViewGroup.GONE);
        }
    }

    /**
     * Hides the description, ad and case-title views and gives the comment fragment the same
     * placeholder values used when no picture exists. bindView must have run first, because the
     * views are used without null checks.
     */
    public void resetBottomViews() {
        descView.setVisibility(ViewGroup.GONE);
        adLayout.setVisibility(ViewGroup.GONE);
        articleView.setVisibility(ViewGroup.GONE);
        if (commentView != null)
        {
            commentView.setObjectInformation(String.valueOf(0), 1, false, 0,
                0, 0, false, "beautyChart", "");
        }
    }

    /**
     * Calls the base bindView first, then reads hideContent from the serialized "extra" intent
     * parameter, leaving it false when absent. It finds the views and wires their listeners, and
     * finally sets up the comment fragment and the screenshot subscription. setupCommentFragment
     * finds nothing, leaving commentView null, when the host's layout has no fragment with that
     * id.
     */
    @Override
    public void bindView(View rootview) {
        super.bindView(rootview);
        if (prettyActivity != null) {
            Intent intent = prettyActivity.getIntent();
            TPrettyDetailActivity.ExtraParams param = (TPrettyDetailActivity.ExtraParams) intent.getSerializableExtra("extra");
            if (param != null) {
                hideContent = param.hideViewContent;
            }
        }
        oneDpPx = DensityUtil.dp2px(TBaseModuleApplication.getContext(), 1);
        alphaLayer =rootview.findViewById(R.id.pretty_view_alpha_layer);
        adText = rootview.findViewById(R.id.tv_ad);


        entranceView=rootview.findViewById(R.id.entrance_view);
        // The activity entrance is visible only when TBaseModuleApplication.IS_DEBUG is true.
        entranceView.setVisibility(TBaseModuleApplication.IS_DEBUG ? View.VISIBLE : View.GONE);


        // Tapping the overlay hides it and collapses the description; descView is read at click
        // time, after bindView has assigned it further down.
        alphaLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphaLayer.setVisibility(View.GONE);
                descView.collapse();
            }
        });




        adLayout = rootview.findViewById(R.id.ad_layout);
        // With IM info, the click branches on the IM type; without IM but with ad info, it reports
        // the click and opens the ad target in a web page; with neither, or before prettyDetail is
        // set, nothing happens.
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(prettyDetail==null)
                {
                    return;
                }
                if (prettyDetail.getIm() != null) {
                    switch (prettyDetail.getIm().getImType()) {
                        // Type 1 opens a private chat carrying a rich message about the first
                        // picture: its image, the description or a fallback text, a route extra
                        // holding the picture's old aid, and the share URL. The tag is "b0001_"
                        // plus the aid, so aid 123 gives "b0001_123". Source 11 starts a designer
                        // chat and source 9 a company chat; other sources open no chat, but the
                        // click is still reported.
                        case 1:
                            if (prettyDetail.getDetailPic() != null && !prettyDetail.getDetailPic().isEmpty()) {
                                int aid = prettyDetail.getDetailPic().get(0).getOldaid();
                                String extra = "to8to://tbtrouter/base/detail?picIds=[{\"type\":1,\"imageId\":" + aid + "}]";
                                RichContentMessage richContentMessage = new RichContentMessage();
                                richContentMessage.setImgUrl(prettyDetail.getDetailPic().get(0).getPicPath());
                                String desc = TextUtils.isEmpty(prettyDetail.getDesc()) ? "暂无描述" : prettyDetail.getDesc();
                                richContentMessage.setContent(desc);
                                richContentMessage.setExtra(extra);
                                richContentMessage.setTitle("效果图");
                                richContentMessage.setUrl(prettyDetail.getShareUrl());
                                if (prettyDetail.getSource() == 11) {
                                    CaldaBexHelper.startDesignerPrivateChat(prettyDetail.
                                            getIm().getPhoneStaffId(), ReportTypeCodes.reportCodeSix,
                                            richContentMessage, "b0001_" + aid,
                                            SimplePageHandler.getLastPageNode().pageId,
                                            SimplePageHandler.getLastPageNode().
                                                    previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
                                } else if (prettyDetail.getSource() == 9) {
                                    CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(prettyDetail.getAuthorId()),
                                            prettyDetail.getIm().getPhoneStaffId(), prettyDetail.getAuthorName(),
                                            ReportTypeCodes.reportCodeSix, richContentMessage,
                                            "b0001_" + aid,
                                            SimplePageHandler.getLastPageNode().
                                                    pageId, SimplePageHandler.getLastPageNode().
                                                    previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE);
                                }
                            }
                            PhotoEventReporter.reportDesignerClick(prettyDetail, "im_single_btn", "single_message");
                            break;
                        // Type 2 shows a call dialog for the author's phone.
                        case 2:
                            actionHandler.showCallDialog(prettyActivity, prettyDetail.getAuthorId(), prettyDetail.getIm().getPhone(), false);
                            break;
                        // Type 3 routes straight to the IM target URL.
                        case 3:
                            TRoute.go(prettyDetail.getIm().getTargetUrl());
                            break;
                        // Type 4 builds the report parameters, adding company type and id only for
                        // source 9. It opens the company quote page with them and reports the
                        // widget click.
                        case 4:
                            Bundle bundle = new Bundle();
                            if (prettyDetail.getSource() == 9) {
                                bundle.putString("cmp_type", "cmp");
                                bundle.putString("cmp_id", String.valueOf(prettyDetail.getAuthorId()));
                            }
                            if (prettyDetail.getIm() != null) {
                                bundle.putString("widget_title", prettyDetail.getIm().getButton());
                            }
                            bundle.putString("photo_type", "des_photo");
                            bundle.putInt("photo_id", prettyDetail.getOldaid());
                            bundle.putString("widget_ptag", "Android_rendering_reservation");
                            TRouteTable.Company.startCompanyOfferPrice(
                                    prettyDetail.getAuthorId(), prettyDetail.getAuthorName(),
                                    "appointment_btn",
                                    "Android_rendering_reservation", 3,
                                    "23", bundle, prettyActivity);
                            AppWidgetClickEvent.build().setWidgetUid("free_bid_btn")
                                    .setBundle(bundle).report();
                            break;
                        default:
                            break;
                    }
                } else if (prettyDetail.getAd() != null) {
                    PhotoEventReporter.reportAdClick(prettyDetail);
                    TWebCollectDetailActivity.startWeb(context, "", prettyDetail.getAd().getTargetUrl());
                }
            }
        });
        articleView = (TextView) rootview.findViewById(R.id.tv_article);
        // Opens the case detail for the current data; taps are ignored until setDetailData has
        // supplied prettyDetail.
        articleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prettyDetail == null) return;
                actionHandler.openCaseDetail(prettyDetail);
            }
        });
        adImage = rootview.findViewById(R.id.iv_ad);
        descView = (TExpandTextView) rootview.findViewById(R.id.tv_des);
        // Caps the expanded description at 262 dp; the overlay follows the expand state reported
        // by the listener below.
        descView.setMaxHeightDp(262);
        descView.setOnExpandClickListener(new TExpandTextView.OnExpandClickListener() {
            @Override
            public void onExpandStateChanged(boolean expand) {
                alphaLayer.setVisibility(expand ? View.VISIBLE : View.GONE);
            }
        });
        alphaLayer = rootview.findViewById(R.id.pretty_view_alpha_layer);
        setupCommentFragment();
        subscribeLoginEvent();

    }


    /**
     * Uses the first detail picture's pid and falls back to prettyDetail's old aid when the pid is
     * 0 or there are no pictures. For example, pid 0 with oldaid 5 returns 5. This id is the key
     * in closeAIPIds.
     */
    private int getPrettyPid()
    {
        int prettyPid=0;
        if(prettyDetail!=null&&prettyDetail.getDetailPic()!=null&&!prettyDetail.getDetailPic().isEmpty()) {
            prettyPid=prettyDetail.getDetailPic().get(0).getPid();
        }
        //如果pid=0，取oldid
        if (prettyPid == 0) {
            prettyPid = prettyDetail.getOldaid();
        }
        return prettyPid;
    }



    /**
     * Handles bottom-button clicks from the comment fragment. A non-empty url is routed directly.
     * Otherwise a non-empty button label opens the same source-dependent private chat as IM type 1
     * in the ad click, and reports it. With both empty nothing happens.
     */
    private void handleImClick(int type, String url, String button)
    {
        if (!TextUtils.isEmpty(url)) {
            TRoute.go(url);
        } else if (!TextUtils.isEmpty(button)) {
            if(prettyDetail.getDetailPic()!=null&&!prettyDetail.getDetailPic().isEmpty()) {
                int aid = prettyDetail.getDetailPic().get(0).getOldaid();
                String extra = "to8to://tbtrouter/base/detail?picIds=[{\"type\":1,\"imageId\":" + aid + "}]";
                RichContentMessage richContentMessage = new RichContentMessage();
                richContentMessage.setImgUrl(prettyDetail.getDetailPic().get(0).getPicPath());
                String desc = TextUtils.isEmpty(prettyDetail.getDesc()) ? "暂无描述" : prettyDetail.getDesc();
                richContentMessage.setContent(desc);
                richContentMessage.setExtra(extra);
                richContentMessage.setTitle("效果图");
                richContentMessage.setUrl(prettyDetail.getShareUrl());
                if(prettyDetail.getSource()==11) {
                    CaldaBexHelper.startDesignerPrivateChat(prettyDetail.
                            getIm().getPhoneStaffId(), ReportTypeCodes.reportCodeSix, richContentMessage, "b0001_" + aid,
                            SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
                }else if(prettyDetail.getSource()==9)
                {
                    CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(prettyDetail.getAuthorId()), prettyDetail.getIm().getPhoneStaffId(), prettyDetail.getAuthorName(), ReportTypeCodes.reportCodeSix, richContentMessage, "b0001_" + aid, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE);
                }
            }
            PhotoEventReporter.reportDesignerClick(prettyDetail, "im_single_btn", "single_message");

        }
    }


    //页面名称
    public String getPageName()
    {
        // Returns the class name of the first non-null host in the order prettyActivity,
        // planAActivity, planBActivity, or null when none is set; here plan A is checked before
        // plan B, the reverse of getHostActivity.
        String pageName=null;
        if(prettyActivity!=null)
        {
            pageName=prettyActivity.getClass().getName();
        }
        if(pageName==null&&planAActivity!=null)
        {
            pageName=planAActivity.getClass().getName();
        }
        if(pageName==null&&planBActivity!=null) {
            pageName = planBActivity.getClass().getName();
        }
        return pageName;
    }


    /**
     * Chooses the object whose comment count is loaded: prettyDetail's old aid in picture mode,
     * dorroVo's base id in UGC mode, otherwise 0. It then asks the action handler to load that
     * count into the comment fragment.
     */
    private void dispatchCommentSource()
    {
        int objId = 0;
        if (hasPrettyDetail()) {
            objId = prettyDetail.getOldaid();
        } else if (hasDorroVo()) {
            objId = dorroVo.getBaseId();
        }
        actionHandler.loadCommentCount(commentView, objId);
    }


    //获取UGC的图片地址
    private String getFirstImagePath()
    {
        // Returns the first UGC image path, or an empty string when dorroVo is null or has no
        // images; both the UGC share and the UGC comment info use it.
        String url="";
        if(dorroVo!=null) {
            if(dorroVo.getImgInfo()!=null&&dorroVo.getImgInfo().size()!=0) {
                url=dorroVo.getImgInfo().get(0).getImgPath();
            }
        }
        return url;
    }

    /**
     * onStop and onPause both set paused, so screenshot shares stop while the page is not in
     * front; only onResume clears it.
     */
    @Override
    public void onStop(){
        super.onStop();
        paused=true;
    }

    /**
     * Leaving the page also resets the AiStyleCardManager singleton.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        AiStyleCardManager.getInstance().reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    public void onSetupComplete(){

    }

    public void setPendingShow(boolean pendingShow)
    {
        this.pendingShow=pendingShow;
    }

    /**
     * Does nothing unless both commentView and prettyDetail are present. It installs the
     * bottom-button listener, then reports exposure of the IM button or the ad, or hides them when
     * neither exists.
     */
    public void setupBottomButtons()
    {
        if (commentView != null && prettyDetail != null) {
            // Each show and click is reported with the picture's old aid and author id. Clicks go
            // to handleImClick, with the listener's type string passed as the url and its button
            // string as the button.
            commentView.setOnBottomButtonListener(new TCommentInputFragment.OnBottomButtonListener() {
                @Override
                public void onButtonShow(String type, String source) {
                    InteractionComponents.getInstance()
                            .reportWidgetShow(type, source, "",
                                    "", ""+ prettyDetail.getOldaid(),
                                    "des_photo",  String.valueOf(prettyDetail.getAuthorId()), "cmp");
                }

                @Override
                public void onButtonClick(int source, String type, String button, String reportType, String postion) {
                    InteractionComponents.getInstance().reportWidgetClick(reportType, postion, "",
                            "", "" + prettyDetail.getOldaid(), "des_photo", String.valueOf(prettyDetail.getAuthorId()), "cmp");
                    handleImClick(source, type, button);
                }
            });
            //底部CommentFragment的两个按钮点击，和数据响应

            if (prettyDetail.getIm() != null) {
                // Exposure is reported only for IM types 1 and 4; other types report nothing.
                switch (prettyDetail.getIm().getImType()) {
                    case 1:
                        PhotoEventReporter.reportImShow(prettyDetail);
                        break;
                    case 4:
                        PhotoEventReporter.reportFreeBidShow(prettyDetail);
                        break;

                    default:
                        break;
                }
            } else if (prettyDetail.getAd() != null) {
                PhotoEventReporter.reportAdShow(prettyDetail);
            } else {
                // With neither IM nor ad info, both the ad area and the fragment's IM button are
                // hidden.
                adLayout.setVisibility(View.GONE);
                commentView.setBottomIMButtonVisible(false);
            }
        }
    }

    //无网络时隐藏底部评论fragment
    public void hideCommentIfOffline() {
        // Checks connectivity once, when called; nothing here shows the fragment again when the
        // network returns.
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            hideCommentFragment();
        }
    }

    public void hideCommentFragment()
    {
        // Needs setFragmentManager to have been called and the comment fragment to have been
        // found; the hide is committed asynchronously by the FragmentManager.
        FragmentTransaction tran=fragmentManager.beginTransaction();
        tran.hide(commentView);
        tran.commit();
    }

}
