/*
 * Builds and switches the card strip at the top of a chat screen. bindData picks one layout from
 * the DecorationQuotation flags and the strategy's strategyId: a super-PK card, a company PK card,
 * the designer advantage strip, or one of four experiment variants. It then sets the strip's
 * margins and fills the bottom appointment row through refreshView. The chosen id and the
 * isCompanyPK flag stay on the instance, so showOrHide and later click reports see the layout
 * picked at bind time. bindConsultantData is a separate path that only shows the consultant
 * picture and its collapsible quote guide.
 */
package com.lorvelia.im.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.custom.message.design.TAuditTextTipMsg;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.CalcConfig;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import common.DensityUtil;

/**
 * One instance is bound to one rootView for its whole life. Each bind call rewires listeners on
 * the same child views instead of creating new ones, so text and listeners from an earlier bind
 * stay on any view the new bind does not touch.
 */
public class TDesignerCaseTopAdvantage {

    /**
     * Container that must hold every card variant. All lookups go through findViewById on it, so
     * each id used below has to exist inside this layout.
     */
    private View rootView;
    /**
     * The four card containers stay null until bindData runs, which is why showOrHide and
     * hideTopHouseAdvantage check them for null first.
     */
    private View topHouseAdvantage;
    private View topHouseAdvantageNew;
    private View topHouseAdvantagePK;
    private View topHouseAdvantageSuperPK;
    /**
     * Kept from the constructor and used by hasSentMessageHideBottomWarnFlag and the consultant
     * path; bindData and showOrHide take their own IChat argument instead.
     */
    public IChat iChat;

    /**
     * Ids other than the four TEST values fall into the default branch of bindData's switch.
     * isDefaultConsultVersion treats this id and 0 as the default consult layout.
     */
    private final static int DEFAULT_VERSION = 236001;
    private final static int TEST_1_VERSION = 236003; // 装修案例推荐： 顶部语言
    private final static int TEST_2_VERSION = 236004; // 装修案例推荐： 优惠券
    private final static int TEST_3_VERSION = 236005; // 立即设计
    private final static int TEST_4_VERSION = 236006; // 快捷回复
    /**
     * Written by the switch in bindData and read later by showOrHide and every ab_code report. It
     * stays 0, which counts as default, until bindData receives a non-null strategy.
     */
    private int strategyId = 0; // 当前命中的策略

    private CalcConfig.PlanVersion planVersion;
    /**
     * Created on the first company PK bind and reused by later binds.
     */
    private TPkUi helpPkUi;

    /**
     * Reset to false at the start of every bindData and set true only in initPKUI. showOrHide uses
     * it to choose the PK float-bar branch.
     */
    private boolean isCompanyPK;
    /**
     * Fetched once from the conversation activity and then cached. It stays null, and further
     * calls retry the fetch, while the activity is of another type.
     */
    View pkFloatView;
    /**
     * Set only by bindConsultantData. changeGuideCalcHeight resizes this view's parent, so that
     * method must not run before a consultant bind with a non-empty imgUrl.
     */
    private ImageView ivConsultant;
    /**
     * Full expanded height of the calc picture in pixels. It stays 0 until handleGuideCalcHeight
     * measures it after layout, with 170dp as the fallback.
     */
    private int mGuideCalcHeight;
    // 标题高度
    private final int mGuideCalcTitleHeight = DensityUtil.dp2px(52);

    public TDesignerCaseTopAdvantage(View rootView, IChat iChat) {
        this.rootView = rootView;
        this.iChat = iChat;
        // Keeps the strip hidden until one of the bind methods decides what to show.
        hideRootView();
    }

    /**
     * 只显示咨询师信息
     *
     * @param planVersion
     */
    public void bindConsultantData(CalcConfig.PlanVersion planVersion) {
        // planVersion is read without a null check, so callers must pass a non-null object.
        this.planVersion = planVersion;
        // If imgUrl is empty or rootView is null, nothing changes: the strip stays hidden and no
        // show event is reported.
        if (rootView != null && !TextUtils.isEmpty(planVersion.imgUrl)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // On a 3.0-density screen dp2px(1) is 3 px, so the top, left and right margins get 48
            // px (16dp) and the bottom margin 3 px (1dp).
            int corLorMargin = DensityUtils.dp2px(1);
            int corLorPadding = corLorMargin * 16;
            params.topMargin = corLorPadding;
            params.leftMargin = corLorPadding;
            params.rightMargin = corLorPadding;
            params.bottomMargin = corLorMargin;

            rootView.setLayoutParams(params);
            // Hides the designer advantage strip so only the consultant picture area stays
            // visible.
            rootView.findViewById(R.id.ll_top_advantage).setVisibility(View.GONE);
            rootView.setVisibility(View.VISIBLE);
            ivConsultant = rootView.findViewById(R.id.iv_consultant);
            // The same image URL goes into both the consultant view and the calc picture inside
            // the chat layout.
            ImageLoader.with(ivConsultant).load(planVersion.imgUrl).into(ivConsultant);
            ImageLoader.with(iChat.getCalcPic()).load(planVersion.imgUrl).into(iChat.getCalcPic());

            // Tapping the collapsed title expands the guide: it swaps the title for the picture,
            // restores the measured full height, and reports a click on every tap.
            iChat.getCalcTitle().setOnClickListener(view -> {
                iChat.getCalcPic().setVisibility(View.VISIBLE);
                iChat.getCalcTitle().setVisibility(View.GONE);
                changeGuideCalcHeight(mGuideCalcHeight);
                reportGuideCalcClick();
            });
            // Relies on the calc title being a ViewGroup whose second child is a TextView.
            TextView textView = (TextView) iChat.getCalcTitle().getChildAt(1);
            textView.setText(planVersion.clewMsg);
            iChat.getLayoutGuideCalc().setVisibility(View.VISIBLE);
            handleGuideCalcHeight();
            reportGuideCalcShow();
        }
    }

    /**
     * With a known height, it collapses the guide to the 52dp title height unless the first list
     * item is showing. With no height yet, it waits 100 ms for layout, measures the calc picture
     * (170dp if it still reads 0), and calls itself again.
     */
    private void handleGuideCalcHeight() {
        if (mGuideCalcHeight > 0) {
            if (!isFirstShowItem()) {
                changeGuideCalcHeight();
            }
        } else {
            // The delay exists because getHeight returns 0 before the first layout pass.
            rootView.postDelayed(() -> {
                mGuideCalcHeight = iChat.getCalcPic().getHeight();
                if (mGuideCalcHeight == 0) {
                    mGuideCalcHeight = DensityUtil.dp2px(170);
                }
                // This second call always takes the first branch, because mGuideCalcHeight is now
                // positive, so the recursion stops here.
                handleGuideCalcHeight();
            }, 100);
        }
    }

    private boolean isFirstShowItem() {
        // Asks the globally provided IChat, not the iChat field.
        return IChatProvider.getIChat().isFirstShowItem();
    }

    /**
     * Collapses the guide to the fixed 52dp title height.
     */
    public void changeGuideCalcHeight() {
        changeGuideCalcHeight(mGuideCalcTitleHeight);
    }

    /**
     * Applies the height to the FrameLayout that holds ivConsultant, not to the image itself.
     * ivConsultant must already be set.
     */
    public void changeGuideCalcHeight(int height) {
        ViewGroup.LayoutParams imageParams = ((FrameLayout) ivConsultant.getParent()).getLayoutParams();
        imageParams.height = height;
        ((FrameLayout) ivConsultant.getParent()).setLayoutParams(imageParams);
    }


    /**
     * 顶部房屋优势
     */
    public void bindData(IChat iChat, DesignConfig.HouseAdvantageConfig strategy, DesignConfig designConfig, TIMProvider timProvider, String groupId) {
        DesignConfig.ClueImAppoint clueImAppoint = designConfig.getClueImAppoint();
        DesignConfig.RoomCardVO roomCardVO = designConfig.getRoomCardVO();
        DesignConfig.TopInfoVO infoVO = designConfig.getTopInfoVO();
        // All four containers are looked up again on every bind, so the fields always point into
        // the current rootView.
        topHouseAdvantageNew = rootView.findViewById(R.id.ll_top_advantage_new);
        topHouseAdvantage = rootView.findViewById(R.id.ll_top_advantage);
        topHouseAdvantagePK = rootView.findViewById(R.id.ll_top_advantage_pk);
        topHouseAdvantageSuperPK = rootView.findViewById(R.id.ll_top_advantage_super_pk);

        // Cleared so that rebinding to a non-PK strategy drops the PK float-bar behaviour from the
        // last bind.
        isCompanyPK = false;
        View consultantViewGroup = rootView.findViewById(R.id.fl_consultant_container);
        ImageView topAdvantageNew = (ImageView) rootView.findViewById(R.id.iv_top_advantage_new);
        Button newBtnDesign = (Button) rootView.findViewById(R.id.btn_design_top_advantage_new);

        // The global super-PK flag wins over any strategy, even a null one. This path returns
        // before refreshView, so the bottom appointment row is not updated.
        if (DecorationQuotation.isCompanySuperPK()) { // 显示超级 pk 卡片
            topHouseAdvantageNew.setVisibility(View.GONE);  // 案例内容条
            topHouseAdvantage.setVisibility(View.GONE); // 设计师内容条
            topHouseAdvantagePK.setVisibility(View.GONE);
            topHouseAdvantageSuperPK.setVisibility(View.VISIBLE);

            initSuperPKUi(topHouseAdvantageSuperPK, iChat, designConfig);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int padding = DensityUtils.dp2px(20);
            params.topMargin = padding;
            params.leftMargin = padding;
            params.rightMargin = padding;
            rootView.setLayoutParams(params);
            hideTopHouseAdvantage();
            return;
        }

        // A null strategy leaves the layout as it was: no margins are set and strategyId keeps its
        // previous value.
        if (strategy == null) {
            return;
        }

        // The assignment inside the switch records the id for showOrHide and for the ab_code
        // values reported later from click listeners.
        switch (strategyId = strategy.strategyId) {
            case TEST_1_VERSION:
                topHouseAdvantage.setVisibility(View.GONE);
                topHouseAdvantagePK.setVisibility(View.GONE);
                topHouseAdvantageSuperPK.setVisibility(View.GONE);

                // In all four experiment cases the same new container is shown. The cases differ
                // only in which of the coupon block, assistant block and design button is visible,
                // and which init method fills the content.
                topHouseAdvantageNew.setVisibility(View.VISIBLE);
                topHouseAdvantageNew.findViewById(R.id.cl_coupon).setVisibility(View.GONE);
                topHouseAdvantageNew.findViewById(R.id.cl_utils_question_container).setVisibility(View.GONE);
                // 显示话术
                consultantViewGroup.setVisibility(View.GONE);
                newBtnDesign.setVisibility(View.GONE);
                initQuestionList(topHouseAdvantageNew, strategy, groupId);
                // Every experiment branch loads the strategy image into the same banner with 8 as
                // the corner radius.
                ImageLoader.with(topAdvantageNew).roundCorner(8).load(strategy.getImgUrl()).into(topAdvantageNew);
                break;
            case TEST_2_VERSION:
                topHouseAdvantage.setVisibility(View.GONE);
                topHouseAdvantagePK.setVisibility(View.GONE);
                topHouseAdvantageSuperPK.setVisibility(View.GONE);

                topHouseAdvantageNew.setVisibility(View.VISIBLE);
                topHouseAdvantageNew.findViewById(R.id.cl_coupon).setVisibility(View.VISIBLE);
                topHouseAdvantageNew.findViewById(R.id.cl_utils_question_container).setVisibility(View.GONE);
                // 显示优惠券
                consultantViewGroup.setVisibility(View.GONE);
                newBtnDesign.setVisibility(View.GONE);
                initCouponView(strategy, groupId);
                ImageLoader.with(topAdvantageNew).roundCorner(8).load(strategy.getImgUrl()).into(topAdvantageNew);
                break;
            case TEST_3_VERSION:
                topHouseAdvantage.setVisibility(View.GONE);
                topHouseAdvantagePK.setVisibility(View.GONE);
                topHouseAdvantageSuperPK.setVisibility(View.GONE);
                // 显示立即设计
                topHouseAdvantageNew.setVisibility(View.VISIBLE);
                topHouseAdvantageNew.findViewById(R.id.cl_coupon).setVisibility(View.GONE);
                topHouseAdvantageNew.findViewById(R.id.cl_utils_question_container).setVisibility(View.GONE);
                consultantViewGroup.setVisibility(View.GONE);
                newBtnDesign.setVisibility(View.VISIBLE);

                initDesignView(topHouseAdvantageNew, strategy, groupId);
                ImageLoader.with(topAdvantageNew).roundCorner(8).load(strategy.getImgUrl()).into(topAdvantageNew);
                break;
            case TEST_4_VERSION:
                topHouseAdvantage.setVisibility(View.GONE);
                topHouseAdvantagePK.setVisibility(View.GONE);
                topHouseAdvantageSuperPK.setVisibility(View.GONE);

                topHouseAdvantageNew.setVisibility(View.VISIBLE);
                topHouseAdvantageNew.findViewById(R.id.cl_coupon).setVisibility(View.GONE);
                topHouseAdvantageNew.findViewById(R.id.cl_utils_question_container).setVisibility(View.VISIBLE);
                // 显示小助手话术
                consultantViewGroup.setVisibility(View.GONE);
                newBtnDesign.setVisibility(View.GONE);
                initUtilQuestionList(topHouseAdvantageNew, strategy, groupId);
                ImageLoader.with(topAdvantageNew).roundCorner(8).load(strategy.getImgUrl()).into(topAdvantageNew);
                break;
            default:
                // For the default and unknown ids, strategy.isCompanyPK() decides between the
                // company PK card and the designer advantage strip.
                if (strategy.isCompanyPK()) { // 显示公司 pk 卡片
                    topHouseAdvantageNew.setVisibility(View.GONE);
                    topHouseAdvantage.setVisibility(View.GONE);
                    topHouseAdvantageSuperPK.setVisibility(View.GONE);

                    topHouseAdvantagePK.setVisibility(View.VISIBLE);
                    initPKUI(topHouseAdvantagePK, iChat, strategy);
                } else {
                    topHouseAdvantageNew.setVisibility(View.GONE);
                    topHouseAdvantagePK.setVisibility(View.GONE);
                    topHouseAdvantageSuperPK.setVisibility(View.GONE);

                    topHouseAdvantage.setVisibility(View.VISIBLE);
                    consultantViewGroup.setVisibility(View.VISIBLE);
                    if (topHouseAdvantage != null) {
                        TextView title = (TextView) rootView.findViewById(R.id.title);
                        TextView detailName = (TextView) rootView.findViewById(R.id.router_txt);
                        ImageView detailView = (ImageView) rootView.findViewById(R.id.iv_detail);
                        title.setText(strategy.getTitle());
                        detailName.setText(strategy.getDetailName());
                        ImageLoader.with(detailView).load(strategy.getImgUrl()).into(detailView);
                        // The click reuses the strategy captured at bind time, so a later bind
                        // must replace this listener to change its target.
                        topHouseAdvantage.setOnClickListener(view -> {
                            clickHouseAdvantage(strategy.getIntroductionValuePoint(), strategy.getUpdateStatus(), timProvider, groupId, strategy.getDesignerId(), strategy.getButtonConfig(), strategy);
                        });

                        // The same choice is repeated in clickHouseAdvantage, so the show and
                        // click reports carry the same widget_type.
                        String widgetType;
                        if (DecorationQuotation.isDesignerConsultant()) {
                            widgetType = "在线设计线索版";
                        } else {
                            widgetType = "在线设计项目版";
                        }
                        // Without a home button config the report uses a fixed title. With one, it
                        // uses the strategy title plus a widget_status, matching the two report
                        // forms in clickHouseAdvantage.
                        if (strategy.getHomeButtonConfig() == null) {
                            AppWidgetShowEvent.build()
                                    .setWidgetUid("benefit_info_card_btn")
                                    .setWidgetTitle("顶部价值点")
                                    .putInt("designer_id", strategy.getDesignerId())
                                    .putString("widget_type", widgetType)
                                    .putString("ab_code", "" + strategy.strategyId)
                                    .report();
                        } else {
                            AppWidgetShowEvent.build()
                                    .setWidgetUid("benefit_info_card_btn")
                                    .setWidgetTitle(strategy.getTitle())
                                    .putInt("designer_id", strategy.getDesignerId())
                                    .putString("widget_type", widgetType)
                                    .putString("widget_status", "展开态")
                                    .putString("ab_code", "" + strategy.strategyId)
                                    .report();
                        }
                    }
                }
                break;
        }


        // Every branch that reaches here gets 20dp top, left and right margins and keeps the
        // default bottom margin. For example, at 3.0 density that is 60 px on each of the three
        // sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = DensityUtils.dp2px(20);
        params.topMargin = padding;
        params.leftMargin = padding;
        params.rightMargin = padding;
        rootView.setLayoutParams(params);

        // Runs for every strategy id, experiment variants included, so the bottom row always
        // matches the current strategy.
        refreshView(clueImAppoint, strategy);

        // This also hides the designer strip that the default non-PK branch just made visible. It
        // only comes back through showOrHide's default-consult branch when isShow is false and
        // isList is true.
        hideTopHouseAdvantage();
    }

    /**
     * 初始化公司 PK 卡片
     *
     * @param advantageConfig
     */
    private void initPKUI(View advantagePK, IChat iChat, DesignConfig.HouseAdvantageConfig advantageConfig) {
        if (helpPkUi == null) {
            helpPkUi = new TPkUi();
        }
        // Set before delegating, so showOrHide switches to the PK float-bar branch even if TPkUi
        // fails to fill the card.
        isCompanyPK = true;
        helpPkUi.initPKUI(advantagePK, iChat, advantageConfig);
    }

    /**
     * Fills the super-PK card with a room-card image that routes to its targetUrl, plus an
     * optional top banner from TopInfoVO.
     */
    private void initSuperPKUi(View advantagePK, IChat iChat, DesignConfig designConfig) {
        if (designConfig == null) {
            return;
        }
        DesignConfig.RoomCardVO roomCardVO = designConfig.getRoomCardVO();
        // The image and its click listener are set only when imgUrl is present. Otherwise the
        // image keeps whatever an earlier bind left on it.
        if (roomCardVO != null && !TextUtils.isEmpty(roomCardVO.imgUrl)) {
            ImageView pkImage = (ImageView) advantagePK.findViewById(R.id.iv_top_advantage_super_pk);
            ImageLoader.with(pkImage).load(roomCardVO.imgUrl).roundCorner(8).into(pkImage);

            AppWidgetShowEvent.build()
                    .setWidgetUid("benefit_info_card_btn")
                    .setWidgetTitle("看我家户型PK胜出的方案")
                    .putString("page_tag", "超级PK装")
                    .report();

            pkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap with an empty targetUrl does nothing and is not reported.
                    if (TextUtils.isEmpty(roomCardVO.targetUrl)) {
                        return;
                    }
                    TRouterHelper.go(iChat, roomCardVO.targetUrl);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("benefit_info_card_btn")
                            .setWidgetTitle("看我家户型PK胜出的方案")
                            .putString("page_tag", "超级PK装")
                            .report();
                }
            });
        }

        TextView titleTextView = (TextView) advantagePK.findViewById(R.id.tv_title);
        TextView subTitleTextVie = (TextView) advantagePK.findViewById(R.id.tv_sub_title);
        ImageView rightIconImageView = (ImageView) advantagePK.findViewById(R.id.iv_icon);
        DesignConfig.TopInfoVO topInfoVO = designConfig.getTopInfoVO();
        View rlCoupon = advantagePK.findViewById(R.id.rl_hint_container);
        // With no TopInfoVO the banner container is hidden. With one, the banner is shown even if
        // its targetUrl is empty, and taps on it are then ignored.
        if (topInfoVO != null) {
            titleTextView.setText(topInfoVO.title);
            // The " >" suffix is appended only when rightContent is present.
            subTitleTextVie.setText(topInfoVO.rightContent == null ? "" : topInfoVO.rightContent + " >");
            // The right-hand icon is shown only when it has a URL, so an earlier icon cannot
            // linger.
            if (TextUtils.isEmpty(topInfoVO.imgUrl)) {
                rightIconImageView.setVisibility(View.GONE);
            } else {
                rightIconImageView.setVisibility(View.VISIBLE);
                ImageLoader.with(rightIconImageView).load(topInfoVO.imgUrl).into(rightIconImageView);
            }

            AppWidgetShowEvent.build()
                    .setWidgetUid("add_wechat_banner")
                    .setWidgetTitle(topInfoVO.title)
                    .putString("page_tag", "超级PK装")
                    .report();

            rlCoupon.setVisibility(View.VISIBLE);
            rlCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(topInfoVO.targetUrl)) {
                        return;
                    }
                    TRouterHelper.go(iChat, topInfoVO.targetUrl);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("add_wechat_banner")
                            .setWidgetTitle(topInfoVO.title)
                            .putString("page_tag", "超级PK装")
                            .report();
                }
            });
        } else {
            rlCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing before bindConsultantData has set ivConsultant.
     */
    public void setConsultantVisible() {
        if (ivConsultant != null) {
            ivConsultant.setVisibility(View.VISIBLE);
        }
    }

    /**
     * isShow asks for the floating guide, and isList says the list state allows the top strip
     * back. The branches are checked in order: super-PK flag, company PK, designer calc, default
     * consult id, then any other id. For example, in company PK mode with isShow true, the float
     * bar appears and the whole strip is hidden.
     */
    public void showOrHide(IChat iChat, boolean isShow, boolean isList) {
        if (DecorationQuotation.isCompanySuperPK()) {
            iChat.handleFloatPrettyGuide(isShow);
            // The strip and the floating guide are mutually exclusive in super-PK mode.
            rootView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        } else if (isCompanyPK) {
            if (isShow) { // 显示 pk 悬浮条
                setPkFloatViewVisibility(iChat, View.VISIBLE);
                rootView.setVisibility(View.GONE);
            } else { // 隐藏 pk 悬浮条
                rootView.setVisibility(View.VISIBLE);
                setPkFloatViewVisibility(iChat, View.GONE);
            }
        } else if (DecorationQuotation.isDesignerCalc()) {
            if (topHouseAdvantageNew != null) {
                topHouseAdvantageNew.setVisibility(View.GONE);
            }
            if (topHouseAdvantage == null){
                topHouseAdvantage = rootView.findViewById(R.id.ll_top_advantage);
            }
            topHouseAdvantage.setVisibility(View.GONE);
        } else if (isDefaultConsultVersion()) {  // 显示右下角浮动话术
            if (topHouseAdvantageNew != null) {
                topHouseAdvantageNew.setVisibility(View.GONE);
            }
            iChat.handleFloatPrettyGuide(isShow);
            if (topHouseAdvantage != null) {
                if (isShow) {
                    topHouseAdvantage.setVisibility(View.GONE);
                } else if (isList) {
                    rootView.setVisibility(View.VISIBLE);
                    topHouseAdvantage.setVisibility(View.VISIBLE);
                }
            }
        } else {  // 显示顶部运营话术
            if (topHouseAdvantageNew != null) {
                iChat.handleFloatPrettyGuide(false);
                rootView.setVisibility(View.VISIBLE);
                topHouseAdvantageNew.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isDefaultConsultVersion() {
        // 0 counts as default, so a screen bound with no strategy, or not yet bound, behaves like
        // the default consult layout.
        return strategyId == DEFAULT_VERSION || strategyId == 0;
    }

    /**
     * 设置 PK 悬浮窗可见性
     * @param iChat
     * @param visibility
     */
    private void setPkFloatViewVisibility(IChat iChat, int visibility) {
        // The fetch happens only while the cache is empty. The VISIBLE set on first fetch is
        // overwritten right after by the requested visibility.
        if (pkFloatView == null && iChat != null) {
            // 判断是否是华丽ui,且气泡未创建
            if (iChat.getActivity() instanceof TConversationActivity) {
                pkFloatView = ((TConversationActivity) iChat.getActivity()).getPkFloatView();
                if (pkFloatView != null) {
                    pkFloatView.setVisibility(View.VISIBLE);
                }
            }
        }
        if (pkFloatView != null) {
            pkFloatView.setVisibility(visibility);
        }
    }

    public void hideTopHouseAdvantage() {
        if (topHouseAdvantage != null) {
            topHouseAdvantage.setVisibility(View.GONE);
        }
    }

    public void hideRootView() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one row per phrase in the strategy's daily-say list. Tapping a row sends that phrase
     * into the conversation, reports its state, clears the bottom warning and logs the click with
     * its index.
     */
    private void initQuestionList(View contentView, DesignConfig.HouseAdvantageConfig questionStrategy, String conversationId) {
        // A missing list returns before the container is cleared, so rows from an earlier bind
        // stay on screen.
        if (questionStrategy == null || questionStrategy.getDailySay() == null || questionStrategy.getDailySay().contentList == null) {
            return;
        }

        AppWidgetShowEvent.build()
                .setWidgetUid("common_use_card")
                .setWidgetTitle("常用语卡片")
                .putString("widget_type", DecorationQuotation.getWidgetType())
                .putString("ab_code", ""+strategyId)
                .report();
        int len = questionStrategy.getDailySay().contentList.size();
        ViewGroup viewGroup = contentView.findViewById(R.id.ll_questions_container);
        // Clearing first stops rebinds from stacking duplicate rows.
        viewGroup.removeAllViews();
        for (int i=0;i<len; i++) {
            String title = questionStrategy.getDailySay().contentList.get(i);
            // Inflating with a null parent drops the root layout params from the XML, so addView
            // gives each row the container's default params.
            View sendMsgView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.im_layout_advantage_question, null);
            TextView textView = sendMsgView.findViewById(R.id.tv_question);
            textView.setText(title);
            View line = sendMsgView.findViewById(R.id.view_line);
            // Only the last row hides its divider. With three phrases, rows 0 and 1 show a divider
            // and row 2 does not.
            line.setVisibility(i == questionStrategy.getDailySay().contentList.size() -1 ? View.GONE : View.VISIBLE);
            // Effectively-final copy of the loop index, needed so the listener can capture it for
            // the report.
            int index = i;
            sendMsgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text check runs asynchronously, and its error path is handled in
                    // getTextMsgCallback. The design-case send state and warning-flag reset run at
                    // once, without waiting for the result.
                    TImDesignApi.checkSendText(conversationId, title, getTextMsgCallback(conversationId, title));
                    handleDesignCaseMsgSendState(conversationId, title);
                    hasSentMessageHideBottomWarnFlag();
                    AppWidgetClickEvent.build()
                            .setWidgetUid("common_use_card")
                            .setWidgetTitle(title)
                            .setWidgetIndex("" + index)
                            .putString("widget_type", DecorationQuotation.getWidgetType())
                            .putString("ab_code", ""+strategyId)
                            .report();
                }
            });

            viewGroup.addView(sendMsgView);
        }
    }

    /**
     * Assistant variant of initQuestionList. It also fills the card title and subtitle, listens on
     * the text view rather than the whole row, and has no divider handling.
     */
    private void initUtilQuestionList(View contentView, DesignConfig.HouseAdvantageConfig questionStrategy, String conversationId) {
        if (questionStrategy == null || questionStrategy.getDailySay() == null || questionStrategy.getDailySay().contentList == null) {
            return;
        }
        TextView titleTextView = contentView.findViewById(R.id.tv_title_top_utils);
        TextView subTitleTextView = contentView.findViewById(R.id.tv_sub_title_top_utils);
        titleTextView.setText(questionStrategy.getDailySay().titleText);
        subTitleTextView.setText(questionStrategy.getDailySay().subTitle);

        AppWidgetShowEvent.build()
                .setWidgetUid("assistant_card")
                .setWidgetTitle("聊天小助手卡片")
                .putString("widget_type", DecorationQuotation.getWidgetType())
                .putString("ab_code", ""+strategyId)
                .report();

        int len = questionStrategy.getDailySay().contentList.size();
        ViewGroup viewGroup = contentView.findViewById(R.id.ll_utils_questions_container);
        // Cleared for the same reason as in initQuestionList; the early return above likewise
        // keeps old rows.
        viewGroup.removeAllViews();
        for (int i=0;i<len; i++) {
            String title = questionStrategy.getDailySay().contentList.get(i);
            View sendMsgView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.im_layout_advantage_util_question, null);
            TextView textView = sendMsgView.findViewById(R.id.tv_util_question);
            textView.setText(title);
            int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TImDesignApi.checkSendText(conversationId, title, getTextMsgCallback(conversationId, title));
                    handleDesignCaseMsgSendState(conversationId, title);
                    hasSentMessageHideBottomWarnFlag();
                    AppWidgetClickEvent.build()
                            .setWidgetUid("assistant_card")
                            .setWidgetTitle(title)
                            .setWidgetIndex("" + index)
                            .putString("widget_type", DecorationQuotation.getWidgetType())
                            .putString("ab_code", ""+strategyId)
                            .report();
                }
            });

            viewGroup.addView(sendMsgView);
        }
    }

    /**
     * getHomeButtonConfig() is dereferenced directly, so it must be non-null for the TEST_3
     * branch.
     */
    private void initDesignView(View contentView, DesignConfig.HouseAdvantageConfig questionStrategy, String conversationId) {
        AppWidgetShowEvent.build()
                .setWidgetUid("get_design_card")
                .setWidgetTitle(questionStrategy.getHomeButtonConfig().buttonTitle)
                .putString("widget_type", DecorationQuotation.getWidgetType())
                .putString("ab_code", ""+strategyId)
                .report();

        Button btnDesign = (Button) contentView.findViewById(R.id.btn_design_top_advantage_new);
        btnDesign.setText(questionStrategy.getHomeButtonConfig().buttonTitle);
        // Starts disabled when the config reports the button was already clicked.
        btnDesign.setEnabled(!questionStrategy.getHomeButtonConfig().click);
        btnDesign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled on tap, so one request goes out per bind. It becomes enabled again only
                // through a rebind whose config has click set to false.
                btnDesign.setEnabled(false);

                hasSentMessageHideBottomWarnFlag();
                // Unlike the phrase lists, this path sends no text and does not report a
                // design-case send state.
                TImDesignApi.clickIWantToDesign(conversationId);
                AppWidgetClickEvent.build()
                        .setWidgetUid("get_design_card")
                        .setWidgetTitle(questionStrategy.getHomeButtonConfig().buttonTitle)
                        .putString("widget_type", DecorationQuotation.getWidgetType())
                        .putString("ab_code", ""+strategyId)
                        .report();
            }
        });
    }

    /**
     * getCouponConfig() is dereferenced directly, so it must be non-null for the TEST_2 branch. It
     * reads topHouseAdvantageNew, which bindData sets before calling here.
     */
    private void initCouponView(DesignConfig.HouseAdvantageConfig questionStrategy, String conversationId) {
        DesignConfig.CouponConfig couponStrategy = questionStrategy.getCouponConfig();
        AppWidgetShowEvent.build()
                .setWidgetUid("coupon_card")
                .setWidgetTitle(couponStrategy.sendMessage)
                .putString("widget_type", DecorationQuotation.getWidgetType())
                .putString("ab_code", ""+strategyId)
                .report();

        ImageView questionImage = (ImageView) topHouseAdvantageNew.findViewById(R.id.iv_coupon);
        ImageLoader.with(questionImage).load(couponStrategy.imgUrl).into(questionImage);
        Button btnCoupon = (Button) topHouseAdvantageNew.findViewById(R.id.btn_collect_coupon);
        // Same one-shot pattern as the design button: disabled when already clicked, and disabled
        // again on tap.
        btnCoupon.setEnabled(!couponStrategy.click);
        btnCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnCoupon.setEnabled(false);

                hasSentMessageHideBottomWarnFlag();
                TImDesignApi.clickCoupon(conversationId, couponStrategy.sendMessage);
                AppWidgetClickEvent.build()
                        .setWidgetUid("coupon_card")
                        .setWidgetTitle(couponStrategy.sendMessage)
                        .putString("widget_type", DecorationQuotation.getWidgetType())
                        .putString("ab_code", ""+strategyId)
                        .report();
            }
        });
    }

    /**
     * Only onError acts. For error code 10012 in a design-case group, it inserts the user's text
     * locally as a sent outgoing message, then adds the server's error message as an audit tip
     * after it. Any other code or conversation is ignored. errorString is the text that was
     * submitted.
     */
    private ResponseCallback<String> getTextMsgCallback(String conversationId, String errorString) {
        return new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                if (error.getCode() == 10012) {
                    String groupId = conversationId;
                    if (IGroupHeadHelper.isGroupDesignCase(groupId)) {
                        final TextMessage textmessage = TextMessage.obtain(errorString);
                        // insertOutgoingMessage writes to the local conversation with SENT status;
                        // this is how the rejected text still appears in the chat.
                        RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.GROUP, groupId, Message.SentStatus.SENT, textmessage, null);
                        sendAuditHint(error.getMessage(), groupId);
                    }
                }
            }

            @Override
            public void onSuccess(String data) {
            }
        };
    }

    /**
     * Adds the server-provided message as a local TAuditTextTipMsg in the group conversation,
     * marked as sent.
     */
    private void sendAuditHint(String message, String conversationId){
        TAuditTextTipMsg msg = new TAuditTextTipMsg();
        msg.putContent(message);//敏感词
        RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.GROUP, conversationId, Message.SentStatus.SENT, msg, null);
    }

    /**
     * Reports only for design-case groups. The project id comes from a synchronous group lookup
     * whose result is used without a null check, so the group must already be cached.
     */
    private void handleDesignCaseMsgSendState(String conversationId, String content) {
        if (!IGroupHeadHelper.isGroupDesignCase(conversationId)) {
            return;
        }

        String projectId = TGroupRepository.getInstance().getGroupSync(conversationId).getProjectId();

        // 2"oa客服", 1"招标", 0"BC"
        int docType = 0; //手机
        // The app flavour selects the document type. Any flavour other than BUSINESS or OA keeps
        // 0.
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
            docType = 1;
        } else if (TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
            docType = 2;
        }

        TImDesignApi.designCaseMsgSendState(conversationId, projectId, content, docType);
    }

    private void hasSentMessageHideBottomWarnFlag() {
        // Safe to call before the fragment exists: it quietly does nothing then.
        if(iChat != null && iChat.getTConversationFragment() != null) iChat.getTConversationFragment().hasSentMessageHideBottomWarnFlag();
    };

    //点击预约
    private void clickYuYue(Context context, String route, String title, String abCode) {
        // This overload is used by the plan-B row and carries the strategy id as ab_code. The
        // context argument is not read; navigation goes through the provider's global IChat.
        AppWidgetClickEvent.build()
                .setWidgetUid("benefit_info_card_btn")
                .setWidgetTitle(title)
                .putString("widget_status", "展开态")
                .putString("widget_type", DecorationQuotation.getWidgetType())
                .putString("ab_code", abCode)
                .report();
        TRouterHelper.go(IChatProvider.getIChat(), route);
    }

    //点击预约
    private void clickYuYue(Context context, String route, String title) {
        // Same report and routing as the overload above, but with no ab_code. The default
        // appointment row uses this one.
        AppWidgetClickEvent.build()
                .setWidgetUid("benefit_info_card_btn")
                .setWidgetTitle(title)
                .putString("widget_status", "展开态")
                .putString("widget_type", DecorationQuotation.getWidgetType())
                .report();
        TRouterHelper.go(IChatProvider.getIChat(), route);
    }

    /**
     * Two bottom rows exist. Without a home button config, the appointment row is driven by
     * clueImAppoint; with one, the plan-B row is driven by the home button config.
     */
    public void refreshView(DesignConfig.ClueImAppoint clueImAppoint, DesignConfig.HouseAdvantageConfig strategy) {
        if (strategy.getHomeButtonConfig() == null) {
            View bottomLayout = rootView.findViewById(R.id.cons_bottom_layout);

            // The appointment row is shown only when appointStatus is 0 and there is at least one
            // button. In every other case it is hidden, if it exists.
            if (clueImAppoint != null && clueImAppoint.getAppointStatus() == 0 && clueImAppoint.getAppointmentButtonList() != null && clueImAppoint.getAppointmentButtonList().size() > 0) {
                // The do/while(false) lets a missing layout break out of the filling. The show
                // event below is still reported in that case.
                do {
                    if (bottomLayout == null) {
                        break;
                    }

                    List<DesignConfig.ClueImAppoint.AppointmentButtonListBean> appointmentButtonList = clueImAppoint.getAppointmentButtonList();

                    bottomLayout.setVisibility(View.VISIBLE);
                    TextView titleYy = (TextView) bottomLayout.findViewById(R.id.title_yy);
                    TextView addWechat = (TextView) bottomLayout.findViewById(R.id.add_wechat);

                    View llayoutToday = bottomLayout.findViewById(R.id.ll_today);
                    View llayoutTmr = bottomLayout.findViewById(R.id.ll_tmr);
                    View llayoutLast = bottomLayout.findViewById(R.id.ll_last);

                    // An empty appoint text keeps the title already in the layout.
                    if (!TextUtils.isEmpty(clueImAppoint.getAppointText())) {
                        titleYy.setText(clueImAppoint.getAppointText());
                    }

                    DesignConfig.WeChatAppointmentButton weChatAppointmentButton = clueImAppoint.getWeChatAppointmentButton();
                    // The WeChat button is wired only when it has text. Otherwise its layout text
                    // and any earlier listener remain.
                    if (weChatAppointmentButton != null && !TextUtils.isEmpty(weChatAppointmentButton.buttonText)) {
                        addWechat.setText(weChatAppointmentButton.buttonText);
                        addWechat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickYuYue(view.getContext(), weChatAppointmentButton.route, weChatAppointmentButton.title);
                            }
                        });
                    }

                    // Up to three fixed slots are filled from the first three entries. For
                    // example, a two-entry list fills today and tomorrow, leaves the last slot as
                    // the layout or an earlier bind left it, and ignores any entries past the
                    // third.
                    if (appointmentButtonList.size() > 0) {
                        TextView titleToday = (TextView) bottomLayout.findViewById(R.id.txt_today);
                        TextView txtTodayOption = (TextView) bottomLayout.findViewById(R.id.txt_sub_today);

                        DesignConfig.ClueImAppoint.AppointmentButtonListBean todayBean = appointmentButtonList.get(0);
                        titleToday.setText(todayBean.title);
                        txtTodayOption.setText(todayBean.buttonText);
                        llayoutToday.setOnClickListener(view -> clickYuYue(view.getContext(), todayBean.route, todayBean.title));
                    }

                    if (appointmentButtonList.size() > 1) {
                        TextView titleTmr = (TextView) bottomLayout.findViewById(R.id.txt_tmr);
                        TextView txtTmrOption = (TextView) bottomLayout.findViewById(R.id.txt_sub_tmr);

                        DesignConfig.ClueImAppoint.AppointmentButtonListBean tmrBean = appointmentButtonList.get(1);
                        titleTmr.setText(tmrBean.title);
                        txtTmrOption.setText(tmrBean.buttonText);
                        llayoutTmr.setOnClickListener(view -> clickYuYue(view.getContext(), tmrBean.route, tmrBean.title));
                    }

                    if (appointmentButtonList.size() > 2) {
                        TextView titleLast = (TextView) bottomLayout.findViewById(R.id.txt_last);
                        TextView txtLastOption = (TextView) bottomLayout.findViewById(R.id.txt_sub_last);

                        DesignConfig.ClueImAppoint.AppointmentButtonListBean lastBean = appointmentButtonList.get(2);
                        titleLast.setText(lastBean.title);
                        txtLastOption.setText(lastBean.buttonText);
                        llayoutLast.setOnClickListener(view -> clickYuYue(view.getContext(), lastBean.route, lastBean.title));
                    }
                } while (false);

                AppWidgetShowEvent.build()
                        .setWidgetUid("benefit_info_card_btn")
                        .setWidgetTitle("预约上门出效果图")
                        .putString("widget_type", DecorationQuotation.getWidgetType())
                        .report();
            } else {
                if (bottomLayout != null) {
                    bottomLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // This local variable shadows the field. Reports here use the passed strategy's id,
            // which matters because refreshView is public and can be called without bindData.
            int strategyId = strategy.strategyId;

            DesignConfig.HomeButtonConfig homeButtonConfig = strategy.getHomeButtonConfig();
            View bottomLayout = rootView.findViewById(R.id.cons_bottom_layout_planB);
            if (homeButtonConfig != null) {
                bottomLayout.setVisibility(View.VISIBLE);
                TextView titleYy = (TextView) bottomLayout.findViewById(R.id.title_yy_planB);
                TextView addWechat = (TextView) bottomLayout.findViewById(R.id.add_wechat_planB);
                TextView submit = (TextView) bottomLayout.findViewById(R.id.submit_planB);

                titleYy.setText(homeButtonConfig.title);
                submit.setText(homeButtonConfig.buttonTitle);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickYuYue(view.getContext(), homeButtonConfig.routeUrl, homeButtonConfig.title, ""+strategyId);
                    }
                });

                // The WeChat button is wired only when clueImAppoint carries button text;
                // otherwise it keeps its layout text.
                if (clueImAppoint != null) {
                    DesignConfig.WeChatAppointmentButton weChatAppointmentButton = clueImAppoint.getWeChatAppointmentButton();
                    if (weChatAppointmentButton != null && !TextUtils.isEmpty(weChatAppointmentButton.buttonText)) {
                        addWechat.setText(weChatAppointmentButton.buttonText);
                        addWechat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickYuYue(view.getContext(), weChatAppointmentButton.route, weChatAppointmentButton.title, ""+strategyId);
                            }
                        });
                    }
                }

                AppWidgetShowEvent.build()
                        .setWidgetUid("benefit_info_card_btn")
                        .setWidgetTitle(strategy.getTitle())
                        .putString("widget_type", DecorationQuotation.getWidgetType())
                        .putString("ab_code", ""+strategyId)
                        .report();
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击顶部优势
     *
     * @param introductionValuePoint
     * @param updateStatus
     */
    public void clickHouseAdvantage(List<DesignConfig.HouseAdvantageConfig> introductionValuePoint,
                                    int updateStatus, TIMProvider timProvider, String conversationId,
                                    int designerId, DesignConfig.ButtonConfig buttonConfig, DesignConfig.HouseAdvantageConfig strategy) {
        // With no timProvider, no detail page opens, but operateReport with action 4 and the click
        // event are still sent.
        if (timProvider != null) {
            timProvider.goHouseAdvantage(conversationId, introductionValuePoint, updateStatus, DecorationQuotation.getEntranceSource(), buttonConfig);
        }
        //打点回调
        TImDesignApi.operateReport(conversationId, 4, "");

        String widgetType;
        if (DecorationQuotation.isDesignerConsultant()) {
            widgetType = "在线设计线索版";
        } else {
            widgetType = "在线设计项目版";
        }

        // Mirrors the show report in bindData: a fixed title without a home button config, and the
        // strategy title with a widget_status otherwise.
        if (strategy.getHomeButtonConfig() == null) {
            AppWidgetClickEvent.build()
                    .setWidgetUid("benefit_info_card_btn")
                    .setWidgetTitle("顶部价值点")
                    .putInt("designer_id", designerId)
                    .putString("widget_type", widgetType)
                    .putString("ab_code", ""+strategy.strategyId)
                    .report();
        } else {
            AppWidgetClickEvent.build()
                    .setWidgetUid("benefit_info_card_btn")
                    .setWidgetTitle(strategy.getTitle())
                    .putInt("designer_id", designerId)
                    .putString("widget_type", widgetType)
                    .putString("widget_status", "折叠态")
                    .putString("ab_code", ""+strategy.strategyId)
                    .report();
        }
    }

    /**
     * Sent each time the collapsed calc title is tapped to expand it.
     */
    private void reportGuideCalcClick() {
        AppWidgetClickEvent.build()
                .setWidgetUid("quotation_benefit_card")
                .setWidgetTitle("算报价价值点")
                .putString("widget_type", "在线算报价")
                .putString("widget_status", "展开态")
                .report();
    }

    /**
     * Sent once per bindConsultantData call that gets past the imgUrl check.
     */
    private void reportGuideCalcShow() {
        AppWidgetShowEvent.build()
                .setWidgetUid("quotation_benefit_card")
                .setWidgetTitle("算报价价值点")
                .putString("widget_type", "在线算报价")
                .report();
    }
}
