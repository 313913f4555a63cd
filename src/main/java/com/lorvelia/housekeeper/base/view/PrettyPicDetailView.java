/*
 * Drives the lower content area of a single picture detail page. bindViews looks up the views and
 * wires their clicks, then callers push data in through setDetailData, setupProgress,
 * showDescription and the other setters rather than the view listening for changes. Screenshots
 * flow from the detector through postContactAction to ShowContactTask on the UI thread, which
 * hands the comment input's screen top and the picture to the slide host for sharing. The isPaused
 * flag, set by onPause and onStop and cleared by onResume, gates that path, and bindViews must run
 * before several show and hide methods that use its views unchecked.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.caldabex.CaldaBexHelper;
import app.screenshot.ScreenShotDetector;
import app.util.toast.TsdkLogger;
import antispam.ReportTypeCodes;
import common.StringUtils;
import common.DensityUtil;

import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.ui.commonslide.PhotoEventReporter;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePicDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanAActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanBActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.ValueHolder;
import com.lorvelia.housekeeper.base.view.prettyprogress.TCustomPrettyPicProgressAdapter;
import com.lorvelia.housekeeper.base.view.prettyprogress.TPrettyProgressView;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment2;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import ui.detail.BaseDetailHelper;

import io.rong.message.RichContentMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 单张图片详情，这个类设计是非监听形式，也即每个页面拿到数据直接setdata就直接可以渲染内容了
 */
public class PrettyPicDetailView extends BaseDetailHelper {

    /**
     * Supplied through setFragmentManager; hideCommentFragment uses it to hide the comment input,
     * so it must be set before that call.
     */
    private FragmentManager fragmentManager;

    private TextView adText;
    private ConstraintLayout adLayout;
    private ImageView adImageView;
    private TextView articleText;
    private TExpandTextView descView;
    private TPrettyProgressView progressView;
    private TCustomPingFangMediumTextView bigTitleView;
    private View alphaLayer;
    private TActivityEntranceView entranceView;

    private TCommentInputFragment2 commentFragment;

    //图片详情的方案类型
    public int planType;

    //评论输入框距离屏幕上的top值
    private int commentInputTop;

    /**
     * The hosting activity; its concrete class decides which intent extra, page name and
     * FragmentActivity this view uses, and it is checked for finishing or destroyed before
     * screenshot work.
     */
    private AppCompatActivity activity3;

    //控制视图区域是否隐藏
    private boolean hideContent;

    /**
     * Set in bindViews to 1 dp converted to pixels for the current screen density.
     */
    private int contentOffset;


    //详情页当前是否可见
    private boolean isDetailVisible;


    //控制分享截屏
    private boolean isPaused;


    public PrettyPicDetailView(AppCompatActivity appCompatActivity, Context context) {
        super(appCompatActivity, context);
        this.context = context;
        this.activity3 = appCompatActivity;
    }

    /**
     * Returns the first UGC image path, or an empty string when there is no UGC data or its image
     * list is empty; screenshot sharing and the comment fragment both take this value.
     */
    private String getFirstImagePath(){
        if (dorroVo != null && dorroVo.getImgInfo() != null && dorroVo.getImgInfo().size() != 0) {
            return dorroVo.getImgInfo().get(0).getImgPath();
        }
        return "";
    }




    /**
     * Runs on the UI thread for one screenshot path. It repeats the finishing, destroyed and
     * paused checks because the page can change state between posting and running. Official
     * pictures take precedence: when both official and UGC data exist, only the official one is
     * shared and reported.
     */
    private class ShowContactTask implements Runnable {

        private final String text;

        ShowContactTask(String text) {
            this.text = text;
        }

        @Override
        public void run() {
            if (activity3.isFinishing() || activity3.isDestroyed() || isPaused) {
                return;
            }
            // The label carries the screenshot path and the value the comment input's screen top
            // measured by locateCommentFragment, which stays 0 until that measurement has run.
            ValueHolder vh = new ValueHolder();
            vh.label = text;
            vh.value = commentInputTop;
            //官方美图与ugc图片分别处理
            if(hasPrettyDetail()){
                slideHost.shareCase(context, true, vh, prettyDetail);
                PhotoEventReporter.reportScreenShot(prettyDetail);
            }else if(hasDorroVo()){
                PhotoEventReporter.reportUgcScreenShot(dorroVo);
                slideHost.shareUgcPic(context,true,vh,getFirstImagePath(),dorroVo);
            }

        }
    }

    /**
     * 定位评论fragment，定住底部
     */
    private void locateCommentFragment() {
        if (activity3 == null) {
            return;
        }
        // Looks the fragment up in the activity's own fragment manager and keeps it for later hide
        // and update calls; it stays null if the layout has no such fragment.
        commentFragment = (TCommentInputFragment2) activity3.getSupportFragmentManager().findFragmentById(R.id.bottom_comment_fragment);
        if (commentFragment != null) {
            //获得该view相对于屏幕的位置
            commentFragment.getRootContainer().post(new Runnable() {
                @Override
                public void run() {
                    // Runs after the post, so the container has had its layout pass and its
                    // on-screen position reflects where it was placed rather than an unmeasured
                    // state.
                    int[] location = new int[2];
                    commentFragment.getRootContainer().getLocationOnScreen(location);
                    //location[1]为view在屏幕中的top值
                    commentInputTop = location[1];
                }
            });

        }
    }

    private void registerListener() {
        // Each screenshot path the detector reports goes to postContactAction; every bindViews
        // call registers this callback again.
        ScreenShotDetector.getInstance().startIfVisible(path -> {
            postContactAction(path);
        }, activity3);
    }

    /**
     * Static so the progress view's lambda can call it without extra state; a null listener means
     * point clicks are ignored.
     */
    private static void notifyProgress(TCustomPrettyPicProgressAdapter.PointClickListener listener, int position) {
        if (listener != null) {
            listener.onPointClick(position);
        }
    }

    private void postContactAction(String text) {
        //如果文本字符为空，就直接返回
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Drops paths that arrive while the page is closing or paused, before any work is queued
        // on the UI thread.
        if (activity3 == null || activity3.isFinishing() || activity3.isDestroyed() || isPaused) {
            return;
        }
        activity3.runOnUiThread(new PrettyPicDetailView.ShowContactTask(text));
    }



    /**
     * Hides the comment input only when no network is available, and otherwise leaves it as it is.
     */
    public void hideCommentIfOffline() {
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            hideCommentFragment();
        }
    }

    /**
     * Needs setFragmentManager and a comment fragment found by locateCommentFragment. The hide
     * takes effect when the transaction commits.
     */
    public void hideCommentFragment() {
        FragmentTransaction tx = fragmentManager.beginTransaction();
        tx.hide(commentFragment);
        tx.commit();
    }


    /**
     * Shows the progress bar if it was gone and moves its selection to the group and position;
     * picPosition only goes into the log line.
     */
    public void onBigImageScrolled(int groupPosition, int picPosition, int position) {
        if (progressView == null) {
            return;
        }
        if (progressView.getVisibility() == View.GONE) {
            progressView.setVisibility(View.VISIBLE);
        }
        TsdkLogger.warnTagged("BigImage", "groupPosition = " + groupPosition + ", picPosition =" + picPosition);
        progressView.updateSelection(groupPosition, position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting the flag here stops screenshots from being shared while the page is in the
        // background.
        this.isPaused = true;
    }


    /**
     * Swaps the small article text for the big title taken from the case detail; it needs
     * bindViews first and does nothing without official picture data.
     */
    public void showTitle() {
        if (prettyDetail == null) {
            return;
        }
        articleText.setVisibility(View.GONE);
        bigTitleView.setVisibility(View.VISIBLE);
        bigTitleView.setText(prettyDetail.getCaseDetail().getTitle());
    }


    /**
     * The paused flag stays set while stopped and is cleared in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets screenshot sharing run again once the page is in front.
        this.isPaused = false;
    }


    /**
     * Null or empty descriptions hide the view instead of showing blank text.
     */
    public void showDescription(String description) {
        if (!StringUtils.isEmpty(description)) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(description);
        } else {
            descView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads dorroVo without a null check, so setDetailData must have supplied UGC data before
     * the fragment exists.
     */
    public void updateCommentInfo() {
        if (activity3 == null) {
            return;
        }
        if (commentFragment != null) {
            // The page name is the class name of whichever of the three detail activities hosts
            // this view, or an empty string for any other host. The collected and praised flags
            // are true only when the UGC values equal 1.
            String pageName;
            if (activity3 instanceof TCasePrettyPicPlanAActivity) {
                pageName = TCasePrettyPicPlanAActivity.class.getName();
            } else if (activity3 instanceof TCasePrettyPicPlanBActivity) {
                pageName = TCasePrettyPicPlanBActivity.class.getName();
            } else if (activity3 instanceof TCasePicDetailActivity) {
                pageName = TCasePicDetailActivity.class.getName();
            } else {
                pageName = "";
            }
            commentFragment.setPointInfo(pageName, "photo_type", "ugc_photo", "photo_id");
            //设置点赞、评论、收藏信息
            commentFragment.setObjectInformation(dorroVo.getAuthorId(), dorroVo.getBaseId(), dorroVo.getIsColected() == 1, dorroVo.getCommentNum(),
                    dorroVo.getCollectNum(), dorroVo.getPraiseNum(), dorroVo.getPraiseStatus() == 1, "ugcMeitu", getFirstImagePath());
        }
    }

    private int bottomOffset;

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }


    /**
     * Replaces both data beans and the UGC flag at once. A null UGC bean makes getFirstImagePath
     * return an empty string, and setupProgress later overwrites prettyDetail again.
     */
    public void setDetailData(TPrettyDetailBean prettyDetailBean, TUgcPicDetail dorroVoBean, boolean isUgc) {
        this.prettyDetail = prettyDetailBean;
        this.dorroVo = dorroVoBean;
        this.ugcMode = isUgc;
    }

    private com.lorvelia.housekeeper.base.ui.commonslide.SlideDetailActions slideHost;
    /**
     * Receives the share, call and UGC-share actions. The screenshot task and the ad click call it
     * unchecked, so it must be set before either can fire.
     */
    public void setSlideHost(com.lorvelia.housekeeper.base.ui.commonslide.SlideDetailActions slideHost){
        this.slideHost = slideHost;
    }
    /**
     * The hide-content flag comes from the serializable extra named extra. Plan type 1 reads it
     * from the plan A or picture detail activity, and any other plan type reads it from the plan B
     * activity. If the activity class does not match or the extra is missing, the flag keeps its
     * earlier value.
     */
    public void bindViews(View root, int planType) {
        super.bindView(root);
        this.planType = planType;
        //方案1时从A方案或图片详情页的extra结构体中拿出是否隐藏数据
        if (planType == 1) {
            if (activity3 instanceof TCasePrettyPicPlanAActivity) {
                TCasePrettyPicPlanAActivity.ExtraParams extraParams = (TCasePrettyPicPlanAActivity.ExtraParams) activity3.getIntent().getSerializableExtra("extra");
                if (extraParams != null) {
                    this.hideContent = extraParams.hideViewContent;
                }
            } else if (activity3 instanceof TCasePicDetailActivity) {
                TCasePicDetailActivity.ExtraParams extraParams = (TCasePicDetailActivity.ExtraParams) activity3.getIntent().getSerializableExtra("extra");
                if (extraParams != null) {
                    this.hideContent = extraParams.hideViewContent;
                }
            }
        } else { //其他方案从B方案的extra结构体中拿出是否隐藏数据
            if (activity3 instanceof TCasePrettyPicPlanBActivity) {
                TCasePrettyPicPlanBActivity.ExtraParams extraParams = (TCasePrettyPicPlanBActivity.ExtraParams) activity3.getIntent().getSerializableExtra("extra");
                if (extraParams != null) {
                    this.hideContent = extraParams.hideViewContent;
                }
            }
        }


        //额外需要加的一个间距
        this.contentOffset = DensityUtil.dp2px(TBaseModuleApplication.getContext(), 1);

        alphaLayer = root.findViewById(R.id.pretty_view_alpha_layer);
        adText = (TextView) root.findViewById(R.id.tv_ad);
        progressView = (TPrettyProgressView) root.findViewById(R.id.cus_progress_view);
        bigTitleView = (TCustomPingFangMediumTextView) root.findViewById(R.id.tv_big_title);

        entranceView = (TActivityEntranceView) root.findViewById(R.id.entrance_view);
        // The activity entrance is shown only in debug builds.
        entranceView.setVisibility(TBaseModuleApplication.IS_DEBUG ? View.VISIBLE : View.GONE);

        // Tapping the dim layer both hides it and collapses the description, undoing an expand.
        alphaLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphaLayer.setVisibility(View.GONE);
                descView.collapse();
            }
        });
        adLayout = (ConstraintLayout) root.findViewById(R.id.ad_layout);
        // An IM config wins over an ad, and with neither the tap does nothing.
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prettyDetail == null) {
                    return;
                }
                //如果im对象不为空，则代表是点击im对象进行逻辑判断
                if (prettyDetail.getIm() != null) {
                    // Type 2 opens a call dialog, type 3 routes to the target URL, type 1 starts a
                    // chat and type 4 opens the company booking page; other types are ignored.
                    switch (prettyDetail.getIm().getImType()) {
                        case 2://拨打电话
                            slideHost.showCallDialog(activity3, prettyDetail.getAuthorId(),prettyDetail.getIm().getPhone(), false);
                            break;
                        case 3://跳转指定界面
                            TRoute.go(prettyDetail.getIm().getTargetUrl());
                            break;
                        case 1://发送im消息，按来源区分聊天类型
                            if (prettyDetail.getDetailPic() != null && !prettyDetail.getDetailPic().isEmpty()) {
                                // The chat is built from the first picture. For example, oldaid 42
                                // gives the key b0001_42 and a detail route with imageId 42 as the
                                // message extra. Source 11 opens a designer chat of the company QA
                                // type and source 9 a company private chat; other sources start no
                                // chat.
                                int aid = prettyDetail.getDetailPic().get(0).getOldaid();
                                String aidKey = "b0001_" + aid;
                                String targetUrl = "to8to://tbtrouter/base/detail?picIds=[{\"type\":1,\"imageId\":" + aid + "}]";
                                RichContentMessage message = new RichContentMessage();
                                message.setImgUrl(prettyDetail.getDetailPic().get(0).getPicPath());
                                message.setContent(TextUtils.isEmpty(prettyDetail.getDesc()) ? "暂无描述" : prettyDetail.getDesc());
                                message.setExtra(targetUrl);
                                message.setTitle("效果图");
                                message.setUrl(prettyDetail.getShareUrl());
                                if (prettyDetail.getSource() == 11) {
                                    //附带当前页面的pageId和上一页面信息
                                    CaldaBexHelper.startDesignerPrivateChat(prettyDetail.getIm().getPhoneStaffId(), ReportTypeCodes.reportCodeSix,
                                            message, aidKey, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_COMPANY_QA);
                                } else if (prettyDetail.getSource() == 9) {
                                    CaldaBexHelper.startCompanyPrivateChat2(String.valueOf(prettyDetail.getAuthorId()), prettyDetail.getIm().getPhoneStaffId(), prettyDetail.getAuthorName(), ReportTypeCodes.reportCodeSix,
                                            message, aidKey, SimplePageHandler.getLastPageNode().pageId, SimplePageHandler.getLastPageNode().previousPage, CaldaBexHelper.CHAT_TYPE_PRIVATE);
                                }
                            }

                            // Reported for every type 1 tap, even when no chat starts because the
                            // picture list is empty or the source matches neither branch.
                            PhotoEventReporter.reportDesignerClick(prettyDetail, "im_single_btn", "single_message");

                            break;
                        case 4: //预约装企
                            Bundle reportInfo = new Bundle();
                            //来源为9时附带公司信息
                            if (prettyDetail.getSource() == 9) {
                                reportInfo.putString("cmp_type", "cmp");
                                reportInfo.putString("cmp_id", String.valueOf(prettyDetail.getAuthorId()));
                            }
                            reportInfo.putString("widget_title", prettyDetail.getIm().getButton());
                            reportInfo.putString("photo_type", "des_photo");
                            reportInfo.putInt("photo_id", prettyDetail.getOldaid());
                            reportInfo.putString("widget_ptag", "Android_rendering_reservation");

                            // getFragmentActivity returns null when the host is none of the three
                            // detail activities.
                            TRouteTable.Company.startCompanyOfferPrice(prettyDetail.getAuthorId(), prettyDetail.getAuthorName(), "appointment_btn", "Android_rendering_reservation", 3, "23", reportInfo, getFragmentActivity());
                            AppWidgetClickEvent.build().setWidgetUid("free_bid_btn").setBundle(reportInfo).report();
                            break;
                        default:
                            break;
                    }
                } else if (prettyDetail.getAd() != null) { //点击底部展示区域，进行上报内容逻辑
                    // Ad taps are reported before the ad target URL is opened in the web page.
                    PhotoEventReporter.reportAdClick(prettyDetail);
                    TWebCollectDetailActivity.startWeb(context, "", prettyDetail.getAd().getTargetUrl());
                }


            }
        });
        articleText = root.findViewById(R.id.tv_article);
        articleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prettyDetail == null) {
                    return;
                }
            }
        });
        adImageView = (ImageView) root.findViewById(R.id.iv_ad);
        descView = root.findViewById(R.id.tv_des);
        // Caps the description at 262 dp; the listener below shows the dim layer while it is
        // expanded and hides it when collapsed.
        descView.setMaxHeightDp(262);
        descView.setOnExpandClickListener(new TExpandTextView.OnExpandClickListener() {
            @Override
            public void onExpandStateChanged(boolean isExpand) {
                alphaLayer.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            }
        });
        alphaLayer = root.findViewById(R.id.pretty_view_alpha_layer);
        //定位伪评论区域fragment
        locateCommentFragment();
        //屏幕截图监听
        registerListener();
        // The description stays hidden until showDescription receives non-empty text.
        if (descView != null) {
            descView.setVisibility(View.GONE);
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    /**
     * Returns the host only when it is one of the three detail activities, otherwise null.
     */
    public FragmentActivity getFragmentActivity() {
        if (activity3 instanceof TCasePrettyPicPlanAActivity) {
            return (TCasePrettyPicPlanAActivity) activity3;
        } else if (activity3 instanceof TCasePrettyPicPlanBActivity) {
            return (TCasePrettyPicPlanBActivity) activity3;
        } else if (activity3 instanceof TCasePicDetailActivity) {
            return (TCasePicDetailActivity) activity3;
        }
        return null;
    }


    /**
     * Stores the bean as prettyDetail even when it has no pictures. Each group becomes one
     * progress point whose index is the count of images in the groups before it. The point is
     * titled by the zone name, or by the picture type name when the zone name is empty. For groups
     * with 3, 2 and 4 images the points sit at 0, 3 and 5 and the total is 9, and only the first
     * bean starts selected.
     */
    public void setupProgress(TPrettyDetailBean detailBean, TCustomPrettyPicProgressAdapter.PointClickListener listener, int groupPosition, int picPosition) {
        this.prettyDetail = detailBean;
        if (detailBean == null || ObjectUtil.isEmpty2(detailBean.getDetailPic())) {
            return;
        }
        if (progressView == null) {
            return;
        }
        if (progressView.getVisibility() == View.GONE) {
            progressView.setVisibility(View.VISIBLE);
        }
        List<PrettyPicProgressBean> progressData = new ArrayList<>();
        int[] pointPosition = new int[prettyDetail.getDetailPic().size()];
        String[] pointText = new String[prettyDetail.getDetailPic().size()];
        int totalImgNum = 0;
        int startPosition = 0;
        for (int i = 0; i < prettyDetail.getDetailPic().size(); i++) {
            PrettyPicProgressBean bean = new PrettyPicProgressBean();
            bean.isSelected = i == 0;
            bean.imgNum = prettyDetail.getDetailPic().get(i).picData.size();
            bean.title = TextUtils.isEmpty(prettyDetail.getDetailPic().get(i).zoneName) ? prettyDetail.getDetailPic().get(i).picTypeName :
                    prettyDetail.getDetailPic().get(i).zoneName;
            progressData.add(bean);
            pointPosition[i] = startPosition;
            pointText[i] = bean.title;
            startPosition += prettyDetail.getDetailPic().get(i).picData.size();
            totalImgNum += prettyDetail.getDetailPic().get(i).picData.size();
        }
        // Point clicks arrive as group indexes and are forwarded through notifyProgress;
        // groupPosition and picPosition are handed to the progress view unchanged.
        progressView.setup(totalImgNum, pointPosition, pointText, pointClickIndex -> {
            notifyProgress(listener, pointClickIndex);
        }, groupPosition, picPosition);
    }

    public void releaseResources() {


    }

    /**
     * Besides hiding the text areas, this resets the comment fragment to zero counts with praise
     * and collect unset, so no earlier numbers remain. It needs bindViews to have run first.
     */
    public void hideContentViews() {
        descView.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        articleText.setVisibility(View.GONE);
        //隐藏评论区域的点赞喜欢内容
        if (commentFragment != null) {
            commentFragment.setObjectInformation("" + 0, 1, false, 0, 0, 0, false, "beautyChart", "");
        }
    }

    public void hideAdLayout() {
        adLayout.setVisibility(View.GONE);
    }

    /**
     * Checks for null, unlike hideArticleIfVisible, so it can be called before bindViews.
     */
    public void hideArticle() {
        if (articleText != null) {
            articleText.setVisibility(View.GONE);
        }
    }

    public void hideArticleIfVisible() {
        if (articleText.getVisibility() == View.VISIBLE) {
            articleText.setVisibility(View.GONE);
        }
    }


    public void setDetailVisible(boolean detailVisible) {
        isDetailVisible = detailVisible;
    }
}
