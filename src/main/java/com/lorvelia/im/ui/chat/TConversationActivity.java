/*
 * Hosts a chat screen that reads the conversation type and target id from the launch Uri, attaches
 * a TConversationFragment, and gives it a TBaseExpress that supplies the title, subtitle and
 * menus. For group chats the TGroup is loaded first. onEventMainThread then picks the express by
 * group type, and for designer-case groups it starts homeAndCalcRoomConfig, which leads to
 * reqDesignConfig and _reqDesignConfig. The DesignConfig those return drives the banners, floating
 * views, send bar and a timed title animation. Private chats load a report status and a contact
 * instead, and every other type gets a system express. mTGroup, designConfig and mCurFragment are
 * shared by the network callbacks, the main-looper Handler and the analytics bundles built in
 * onResume, onStop, onDestroy and onLifeBundle.
 */
package com.lorvelia.im.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.base.TConversationClickListener;
import com.lorvelia.im.base.TTargetBaseActivity;
import com.lorvelia.im.custom.message.TLocalHouseInfoMsg;
import com.lorvelia.im.custom.message.ai.TAIFloatImgMsg;
import com.lorvelia.im.event.TIMUpdateReportEvent;
import com.lorvelia.im.repository.ai.TAIMsgStateEngine;
import com.lorvelia.im.repository.api.AutoChatLifecycleObserver;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.im.repository.api.TImAIApi;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.CalcConfig;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.GroupDesignerBean;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.entity.IMQualityInfo;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.WillingnessBean;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.entity.design.PkCompanyInfo;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.chat.customize.TAIDispatchExpress;
import com.lorvelia.im.ui.chat.customize.TBaseExpress;
import com.lorvelia.im.ui.chat.customize.TCaseDesignExpress;
import com.lorvelia.im.ui.chat.customize.TExpertOnlineExpress;
import com.lorvelia.im.ui.chat.customize.TGroupExpress;
import com.lorvelia.im.ui.chat.customize.TManageExpress;
import com.lorvelia.im.ui.chat.customize.TPrivateExpress;
import com.lorvelia.im.ui.chat.customize.TSystemExpress;
import com.lorvelia.im.utils.IMLog;
import com.lorvelia.im.utils.TDoubleClickHelper;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.im.utils.TGroupTypeCache;
import com.lorvelia.im.utils.TIMDialogHelper;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import netcallback.ResponseCallback;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import lifebundle.LifeBundleProvider;

import org.json.JSONObject;

import imageload.ImageLoader;

import common.DensityUtil;
import common.ObjectUtils;
import common.StringUtils;

import com.lorvelia.housekeeper.base.util.StatusBarUtils;

/**
 * Implements IChat and registers itself through IChatProvider in onCreate, so other components
 * reach the fragment, target id and provider through this activity.
 */
public class TConversationActivity extends TTargetBaseActivity implements LifeBundleProvider, IChat {

    /**
     * Intent extra key for a parcelable list, handed unchanged to TConversationFragment.instance
     * whenever the fragment is built.
     */
    public final static String FLAG_RICH_MSGS = "flag_rich_msgs";
    public final static String FLAG_WECHAT = "flog_wechat_dialog";

    private static final String TAG = "TConversationAct>>>";

    /**
     * Filled by refreshExpert; it is hidden whenever the message is empty.
     */
    private TextView mExpertServiceInfo;

    /**
     * Read from the "targetId" query parameter of the launch Uri, both in initStatusBar and in
     * initFragment; typing events for any other target are ignored.
     */
    private String mTargetId;

    /**
     * Created in initFragment; many methods dereference it without a null check, so initFragment
     * has to run before them.
     */
    private TConversationFragment mCurFragment;
    /**
     * Upper-cased last path segment of the launch Uri, so a segment "group" becomes "GROUP";
     * defaults to the PRIVATE name when there is no Uri or segment.
     */
    private String mConversationType;//标记该会话类型
    /**
     * Analytics bundle: rebuilt in initFragment, extended in onResume and onStop, and reported
     * with the page uid in onDestroy.
     */
    private Bundle data;
    /**
     * Current page id taken on each resume, used as the page uid of the report sent in onDestroy.
     */
    private String cur;
    /**
     * Reset on every resume; onStop uses it to compute the chat duration for that visible period.
     */
    private long startTime;
    /**
     * Found once in initView; rootView also schedules the delayed reminder request in
     * handleDesignCaseGroup.
     */
    private View layoutGuidePretty, layoutGuideCalc, rootView;
    private ImageView ivGuideIcon, calcPic;
    private ViewGroup calcTitle;
    private TextView tvGuideName;
    private TextView tvGuideTitle;
    private View tvGuideRoot;

    /**
     * Null until getGroup succeeds, and only ever set for group conversations; the
     * IGroupHeadHelper checks and onResume may receive it while still null.
     */
    private TGroup mTGroup;

    /**
     * Found lazily by getPkFloatView and then cached.
     */
    private View pkFloatView;

    /**
     * Set once a house advantage banner is bound and never reset in this class, so bindData binds
     * that banner only once; super PK rebinds on every call regardless.
     */
    private boolean hasBindHouseAd = false;

    /**
     * Created in initView on top of the im_ai_float_view root; returned by getTAIFloatImgMsg.
     */
    private TAIFloatImgMsg imAIFloatImg;

    /**
     * Button type of the house config button; stays 0 until a config arrives with that button
     * shown.
     */
    private int uploadType = 0;

    /**
     * Latest DesignConfig from _reqDesignConfig; the Handler, setFloatBannerText and
     * handleFloatPrettyGuide read this stored copy rather than a callback argument.
     */
    private DesignConfig designConfig;
    /**
     * Group name from changeToDesigner; when it is non-empty it replaces the express title in
     * onTitleBarUpdate and in the Handler.
     */
    private String defGroupName;
    /**
     * The first onResume only clears this flag; each later resume may run the dialog config check,
     * which handleDesignCaseGroup already runs on the first load.
     */
    private boolean firstOnResume = true;

    /**
     * True while a _reqDesignConfig request is outstanding; both callbacks clear it, so a failed
     * request does not block later ones.
     */
    private final AtomicBoolean isLoadingDesignConfig = new AtomicBoolean();

    /**
     * A single TCaseDesignExpress shared by onEventMainThread and the config callbacks, so
     * designer info added later lands on the express the fragment already shows.
     */
    TCaseDesignExpress mCaseDesignExpress = null;

    /**
     * Requests the DesignConfig for the group's corp, project and group ids and applies it to the
     * fragment and this screen. With isFirst true (initial load) it also runs one-time setup: the
     * floating guide, the super PK state, the title animation, wechat config, designer info, the
     * suspension button and tag text. With isFirst false (from onResume) it only refreshes the top
     * card and banner text, plus the parts applied on every response such as the sub toolbar,
     * buttons, phone tip and robot-designer state.
     */
    private void _reqDesignConfig(TGroup data, boolean isFirst) {
        // Returns early while a request is in flight, so calls from onResume and from the group
        // load do not overlap.
        if (isLoadingDesignConfig.get()) {
            IMLog.d(TAG,"_reqDesignConfig 正在请求中..");
            return;
        }

        isLoadingDesignConfig.getAndSet(true);

        TImDesignApi.reqDesignConfig(data.getCorpId(), data.getProjectId(), data.getGroupId(),
                new ResponseCallback<DesignConfig>() {
                    @Override
                    public void onError(ApiError e) {
                        // On failure the send bar is shown so the user can still type without a
                        // config, and the loading flag is cleared so a later call can retry.
                        mCurFragment.showBottomSendView();
                        isLoadingDesignConfig.getAndSet(false);
                        IMLog.d(TAG,"_reqDesignConfig error : " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull DesignConfig designConfig) {
                        IMLog.d(TAG,"_reqDesignConfig onSuccess..");
                        // Stored before any null checks, so a later read sees exactly what the
                        // server returned.
                        TConversationActivity.this.designConfig = designConfig;
                        if (designConfig != null && mCurFragment != null) {
                            // With a house advantage comparison, the fragment gets both configs
                            // and the comparison's strategyId is kept as the A/B code used by
                            // later analytics; otherwise the fragment gets the whole config only.
                            if (designConfig.getHouseAdvantageComparison() != null) {
                                mCurFragment.setHouseAdvantageConfig(designConfig,designConfig.getHouseAdvantageComparison());
                                Log.d("strategyId", designConfig.getHouseAdvantageComparison().strategyId + "");
                                DecorationQuotation.setAbCode(designConfig.getHouseAdvantageComparison().strategyId + "");
                            } else {
                                mCurFragment.setDesignConfig(designConfig);
                            }

                            // The first load shows the floating guide and binds the top house
                            // advantage card; later loads refresh that card and fill the banner
                            // text again.
                            if (isFirst) {
                                handleFloatPrettyGuide(true);
                                mCurFragment.bindTopHouseAdvantage();
                            } else {
                                mCurFragment.refreshTopHouseAdvantage();
                                setFloatBannerText();
                            }
                            // Skipped in the super PK case with top info, because
                            // setFloatBannerText installs its own click listener for that case and
                            // this one would replace it.
                            if (!(DecorationQuotation.isCompanySuperPK() && designConfig.getTopInfoVO() != null))
                            tvGuideRoot.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // When an appointment is pending (status 0) and it has a
                                    // route, the click reports and opens that route. Otherwise it
                                    // opens the house advantage detail when that config exists.
                                    if (designConfig.getClueImAppoint() != null && designConfig.getHouseAdvantageComparison()  != null && designConfig.getClueImAppoint()
                                            .getAppointStatus() == 0 && !TextUtils.isEmpty(designConfig.getClueImAppoint().getAppointButtonRoute())) {
                                        DesignConfig.HouseAdvantageConfig houseAdvantageComparison = designConfig.getHouseAdvantageComparison();
                                        AppWidgetClickEvent.build().setWidgetUid("benefit_info_card_btn")
                                                .setWidgetTitle(designConfig.getClueImAppoint().getAppointButtonText())
                                                .putInt("designer_id", houseAdvantageComparison.getDesignerId())
                                                .putString("widget_type", DecorationQuotation.getWidgetType())
                                                .putString("widget_status", "折叠态")
                                                .putString("ab_code", houseAdvantageComparison.strategyId + "")
                                                .report();
                                        TRouterHelper.go(TConversationActivity.this, designConfig.getClueImAppoint().getAppointButtonRoute());
                                    } else if (designConfig.getHouseAdvantageComparison() != null) {
                                        mCurFragment.clickHouseAdvantage(designConfig.getHouseAdvantageComparison().getIntroductionValuePoint(), designConfig.getHouseAdvantageComparison().getUpdateStatus(), designConfig.getHouseAdvantageComparison().getButtonConfig());
                                    }
                                }
                            });
                        }

                        // Only the first load decides between the finished and unfinished super PK
                        // handling, based on whether the auto Q&A is complete.
                        if (designConfig != null && isFirst) {
                            if (designConfig.isAutoQAFinish()) {
                                mCurFragment.handleSuperPKFinish();
                            } else {
                                mCurFragment.handleSuperPKNoFinish();
                            }
                        }

                        // Starts the title cycle. After appearance time ms the Handler gets
                        // MSG_INPUT, which shows tempMsg for dwell time ms; MSG_NORMAL then
                        // restores the title and schedules MSG_INPUT again. Clearing the Handler
                        // first keeps only one cycle running.
                        if (designConfig != null && designConfig.getTopChatConfig() != null && isFirst) {
                            normalTime = designConfig.getTopChatConfig().getAppearanceTime();
                            inputTime = designConfig.getTopChatConfig().getDwellTime();
                            tempMsg = designConfig.getTopChatConfig().getMessage();
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.sendEmptyMessageDelayed(MsgType.MSG_INPUT, normalTime);
                        }

                        if (designConfig != null && designConfig.getWechatReminder() != null && mCurFragment != null && isFirst) {
                            mCurFragment.setWechatConfig(designConfig.getWechatReminder());
                        }

                        // Runs on every response, so the entrance and uploadType follow the latest
                        // config; a hidden or missing button leaves the previous uploadType.
                        if (designConfig != null && designConfig.getHouseConfigButton() != null && designConfig.getHouseConfigButton().isShow() && mCurFragment != null) {
                            mCurFragment.handleHouseEntrance(designConfig.getHouseConfigButton());
                            uploadType = designConfig.getHouseConfigButton().getButtonType();
                        }

                        // The designerInfo block and the designerInfoVO block below do the same
                        // thing; when both are present, the VO one runs last and its router and id
                        // win.
                        if (designConfig != null && designConfig.getDesignerInfo() != null && isFirst) {
                            DesignConfig.DesignerInfo designerInfo = designConfig.getDesignerInfo();
                            // These are static fields of TConversationClickListener, so they are
                            // shared across instances and keep their values until the next config
                            // overwrites them.
                            TConversationClickListener.homepageRouter = designerInfo.homepageRouter;
                            TConversationClickListener.designerId = designerInfo.designerId;
                            if (mCaseDesignExpress == null) {
                                mCaseDesignExpress = new TCaseDesignExpress(mCurFragment);
                            }
                            mCaseDesignExpress.setTargetInfo(data);
                            mCaseDesignExpress.setDesignerInfo(designerInfo);
                            mCurFragment.setExpress(mCaseDesignExpress);
                        }

                        if (designConfig != null && designConfig.getDesignerInfoVO() != null && isFirst) {
                            DesignConfig.DesignerInfo designerInfo = designConfig.getDesignerInfoVO();
                            TConversationClickListener.homepageRouter = designerInfo.homepageRouter;
                            TConversationClickListener.designerId = designerInfo.designerId;
                            if (mCaseDesignExpress == null) {
                                mCaseDesignExpress = new TCaseDesignExpress(mCurFragment);
                            }
                            mCaseDesignExpress.setTargetInfo(data);
                            mCaseDesignExpress.setDesignerInfo(designerInfo);
                            mCurFragment.setExpress(mCaseDesignExpress);
                        }

                        // The floating button gets its image and route only on the first load.
                        if (designConfig != null && designConfig.getSuspensionButtonConfig() != null && isFirst) {
                            DesignConfig.SuspensionButtonConfig suspensionButtonConfig = designConfig.getSuspensionButtonConfig();
                            mCurFragment.getQuotationViewBinder().initFloatView(suspensionButtonConfig.imgUrl, suspensionButtonConfig.routeUrl);
                        }

                        if (designConfig != null && isFirst) {
                            TConversationActivity.this.setTag2Text(designConfig.getGroupRightTxt());
                        }

                        if (designConfig != null && mCurFragment != null) {
                            mCurFragment.settingButtonData(designConfig.getSetStatusList());
                        }

                        if (designConfig != null) {
                            if (mCurFragment != null) {
                                mCurFragment.settingButtonData(designConfig.getSetStatusList());
                            }
                            // Rebuilt on every response, so the sub toolbar and send-card hint
                            // follow the latest config.
                            setSubToolsBar(designConfig);
                        }

                        // The bottom warning appears only when the config carries a non-empty
                        // phone tip.
                        if (designConfig != null && !TextUtils.isEmpty(designConfig.getPhoneTxtTip()) && mCurFragment != null) {
                            mCurFragment.showBottomWarnFlag(designConfig.getPhoneTxtTip());
                        }

                        // While a default robot designer exists and the config is not finished,
                        // the robot acts as consultant: the send bar and the add-wechat float are
                        // hidden. After finish, or with no robot designer at all, both are shown.
                        if (designConfig != null && designConfig.getDefaultRobotDesigner() != null) {
                            DecorationQuotation.setIsConsultantRobot(!designConfig.isFinish());
                            if (mCurFragment != null) {
                                if (mCaseDesignExpress == null) {
                                    mCaseDesignExpress = new TCaseDesignExpress(mCurFragment);
                                }
                                mCaseDesignExpress.setTargetInfo(data);
                                mCaseDesignExpress.setDesignerInfo(designConfig.getDesignerInfo());
                                mCaseDesignExpress.setRobotDesignerInfo(designConfig.getDefaultRobotDesigner());
                                mCurFragment.setExpress(mCaseDesignExpress);
                                if (!designConfig.isFinish()) {
                                    mCurFragment.hideBottomSendView();
                                    mCurFragment.getQuotationViewBinder().setAddWechatFloatViewShow(false);
                                } else {
                                    mCurFragment.showBottomSendView();
                                    mCurFragment.getQuotationViewBinder().setAddWechatFloatViewShow(true);
                                }
                            }
                        } else {
                            if (mCurFragment != null) {
                                mCurFragment.showBottomSendView();
                                mCurFragment.getQuotationViewBinder().setAddWechatFloatViewShow(true);
                            }
                        }

                        // getAutoConfig reads the corp and project ids of mTGroup, so it relies on
                        // the group already being loaded.
                        getAutoConfig();
                        onTitleBarUpdate(false);

                        // Cleared only after all UI updates have run, so a new request cannot
                        // start in the middle of applying this one.
                        isLoadingDesignConfig.getAndSet(false);
                    }
                });
    }

    /**
     * Chats whose target is an AI online-assign group get a transparent status bar, the AI page
     * background, toolbar item layout 2 and no divider; all others get the default status bar,
     * layout 1 and a divider. Any exception, for example from a missing launch Uri, is only
     * printed, and the status bar is then left as is.
     */
    @Override
    protected void initStatusBar() {
        try {
            // Read here as well as in initFragment, because the group-type lookup below needs it.
            mTargetId = getIntent().getData().getQueryParameter("targetId");
            if (TGroupTypeCache.isGroupTypeAIOnlineAssign(mTargetId)) {
                StatusBarUtils.setTransparent(this);
                getWindow().setBackgroundDrawableResource(R.drawable.im_ai_page_bg);
                showToolbarLayoutItem2();
                showToolbarDivider(false);
            } else {
                super.initStatusBar();
                showToolbarLayoutItem1();
                showToolbarDivider(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this screen in the activity stack and in IChatProvider, inflates the layout,
     * builds the fragment and then finds the views. The AutoChatLifecycleObserver added last
     * follows this activity's lifecycle.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TIMActivityStackManager.getInstance().addActivityIntoStackManager(this);
        setContentView(R.layout.im_activity_conversation);
        IChatProvider.setIChat(this);

        mExpertServiceInfo = (TextView) findViewById(R.id.expert_service_info);

        initFragment();
        initView();

        getLifecycle().addObserver(new AutoChatLifecycleObserver());
    }

    /**
     * Reports the page event with the analytics bundle collected so far, then drops pending
     * Handler messages so the title cycle stops with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TIMActivityStackManager.getInstance().removeActivityFromStackManager(this);
        AppWidgetEvent.build("imChat").setPageUid(cur).putAll(data).report();
        // Pending MSG_INPUT and MSG_NORMAL messages would otherwise still run against destroyed
        // views.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs from onCreate and again from onNewIntent; each call creates a fresh analytics bundle
     * and a new fragment that replaces the old one. Any exception shows the chat_error toast and
     * finishes the activity.
     */
    private void initFragment() {
        try {
            mConversationType = Conversation.ConversationType.PRIVATE.getName();
            Uri uri = getIntent().getData();
            if (uri != null) {
                String last = uri.getLastPathSegment();
                if (last != null) {
                    // Locale.US keeps upper-casing independent of the device locale; later
                    // comparisons use equalsIgnoreCase.
                    mConversationType = last.toUpperCase(Locale.US);
                }
            }
            data = new Bundle();
            mTargetId = getIntent().getData().getQueryParameter("targetId");
            // getParcelableArrayListExtra returns null when the extra is absent, and that null is
            // passed on to the fragment.
            ArrayList list = getIntent().getParcelableArrayListExtra(FLAG_RICH_MSGS);
            mCurFragment = TConversationFragment.instance(mTargetId, mConversationType, getApplication().getPackageName(), getIntent().getData().getQueryParameter("isShowPlugin"), getIntent().getData().getQueryParameter("extras"), list);
            mCurFragment.setTargetId(mTargetId);
            // commitAllowingStateLoss lets this run even after state has been saved, for example
            // from onNewIntent; the transaction may be lost if the state is later restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.conversation_content, mCurFragment).commitAllowingStateLoss();
            if (null != mCurFragment.provider) {
                mCurFragment.provider.tryInit();
            }
            // Default analytics fields; chat_type is overwritten below for group chats.
            data.putString("widget_subtitle", mTargetId);
            data.putString("page_uid", TConversationActivity.class.getName());
            data.putString("chat_type", "single_message");

            if (Conversation.ConversationType.GROUP.getName().equalsIgnoreCase(mConversationType)) {
                data.putString("chat_type", "group_message");
                // On success the group is stored and passed to onEventMainThread, which picks the
                // express and, for designer-case groups, starts the config chain; errors are only
                // logged.
                TGroupRepository.getInstance().getGroup(mTargetId, true, 2).subscribe(new TSubscriber<TGroup>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        IMLog.d(TAG,"error " + throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(TGroup tGroup) {
                        IMLog.d(TAG,"success " + tGroup.toString());
                        mTGroup = tGroup;
                        onEventMainThread(tGroup);
                        IMLog.d(TAG,"initFragment homeAndCalcRoomConfig start");
                    }
                });
            } else if (Conversation.ConversationType.PRIVATE.getName().equalsIgnoreCase(mConversationType)) {

                // The BUSINESS app asks for the report status of the target, while other apps ask
                // for the locally stored RONG_UID; the status is passed to the fragment and may
                // open a forbid dialog.
                TCommonRepository.getInstance().getReportStatus((TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) ? mTargetId : TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.RONG_UID)).subscribe(new TSubscriber<Map<String, String>>() {

                    @Override
                    public void onSuccess(Map<String, String> response) {
                        mCurFragment.setReportStatus(response.get("status"));
                        // The response can arrive after the user has left, and showing a dialog on
                        // a finishing or destroyed activity fails, so it is skipped then.
                        if (!isFinishing() && !isDestroyed()) {
                            TIMDialogHelper.showForbidDialog(TConversationActivity.this, response.get("status"), response.get("content"));
                        }

                    }
                });
                TContactHelper.getContactRepository().getCntBySuid(mTargetId, 3).subscribe(new TSubscriber<TContact>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSuccess(TContact tContact) {
                        // The private express is built from the loaded contact, and the title is
                        // refreshed once it exists.
                        mCurFragment.setExpress(new TPrivateExpress(tContact, mCurFragment));
                        onTitleBarUpdate();
                    }
                });
            } else {
                // System and other conversation types get their express at once, with no network
                // call.
                mCurFragment.setExpress(new TSystemExpress(mTargetId, mCurFragment));
                onTitleBarUpdate();
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.chat_error), Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * Finds the views used by the banner and floating-guide code and binds the AI float message to
     * its root view.
     */
    private void initView() {
        rootView = findViewById(R.id.conversation_content);
        layoutGuidePretty = findViewById(R.id.float_pretty_guide);
        layoutGuideCalc = findViewById(R.id.float_calc_content);
        imAIFloatImg = new TAIFloatImgMsg();
        imAIFloatImg.setRootView(findViewById(R.id.im_ai_float_view));
        calcPic = (ImageView) findViewById(R.id.float_calc_pic);
        calcTitle = findViewById(R.id.float_calc_title);
        ivGuideIcon = findViewById(R.id.icon);
        tvGuideTitle = findViewById(R.id.title);
        tvGuideName = findViewById(R.id.router_txt);
        tvGuideRoot = findViewById(R.id.ll_advantage_flag);
    }


    /**
     * Fills an adviser card inside itemView from TopAdviserWechatVO, or hides itemView when there
     * is none. Each call reports a show event, and both the show and click events read mTGroup's
     * group id, so the group must already be loaded.
     */
    private void setNewHeadItem(View itemView, DesignConfig designConfig) {
        DesignConfig.TopAdviserWechatVO topAdviserWechatVO = designConfig.getTopAdviserWechatVO();
        if (topAdviserWechatVO != null) {
            itemView.setVisibility(View.VISIBLE);
            ImageView iv = itemView.findViewById(R.id.iv_head);
            ImageLoader.with(iv).load(topAdviserWechatVO.adviserHeadUrl).into(iv);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvButton = itemView.findViewById(R.id.tv_button);
            tvName.setText(topAdviserWechatVO.adviserName);
            tvContent.setText(topAdviserWechatVO.guideText);
            tvButton.setText(topAdviserWechatVO.buttonText);
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppWidgetClickEvent.build().setWidgetUid("IM_AI_design_top_designer_card_add_btn")
                            .putString("widget_value", mTGroup.getGroupId()).report();
                    TRouterHelper.go(TConversationActivity.this, topAdviserWechatVO.buttonRouter);
                }
            });
            AppWidgetShowEvent.build().setWidgetUid("IM_AI_design_top_designer_card_add_btn")
                    .putString("widget_value", mTGroup.getGroupId()).report();
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * A top design card in the house advantage comparison takes priority: the send-card hint is
     * shown as an adviser card, the sub toolbar is hidden, and the method returns. Otherwise the
     * hint is hidden, and hasSubToolsBar decides whether the sub toolbar appears with its chat
     * statistics row and adviser card.
     */
    @SuppressLint("DefaultLocale")
    private void setSubToolsBar(DesignConfig designConfig) {
        View subToolBar = findViewById(R.id.sub_toolbar);
        View sendCarInfo = findViewById(R.id.view_send_card_hint);
        if (designConfig.getHouseAdvantageComparison() != null &&
                designConfig.getHouseAdvantageComparison().getTopDesignCard() != null) {
            DesignConfig.TopDesignCard topDesignCard = designConfig.getHouseAdvantageComparison().getTopDesignCard();
            AppWidgetShowEvent.build().setWidgetUid("send_info_banner")
                    .setWidgetTitle(topDesignCard.tips)
                    .putString("widget_type", DecorationQuotation.getWidgetType())
                    .putString("ab_code", designConfig.getHouseAdvantageComparison().strategyId + "")
                    .report();
            subToolBar.setVisibility(View.GONE);
            sendCarInfo.setVisibility(View.VISIBLE);
            // The hint view itself is the root of the adviser card here.
            setNewHeadItem(sendCarInfo, designConfig);
            return;
        } else {
            sendCarInfo.setVisibility(View.GONE);
        }

        if (designConfig.hasSubToolsBar()) {
            if (subToolBar != null) {
                subToolBar.setVisibility(View.VISIBLE);
                DesignConfig.TopChatVO topChatVO = designConfig.getTopChatVO();
                // Without a TopChatVO only the statistics row is hidden; the adviser card below is
                // still bound.
                if (topChatVO != null) {
                    subToolBar.findViewById(R.id.ll_top_chat_vo).setVisibility(View.VISIBLE);
                    TextView txtAskS = subToolBar.findViewById(R.id.sub_toolbar_txt_ask_s);
                    TextView txtUseS = subToolBar.findViewById(R.id.sub_toolbar_txt_use_s);
                    TextView txtTimeS = subToolBar.findViewById(R.id.sub_toolbar_txt_time_s);
                    txtAskS.setText(topChatVO.replyRatio);
                    txtUseS.setText(topChatVO.userTotal);
                    txtTimeS.setText(topChatVO.activeTime);
                } else {
                    subToolBar.findViewById(R.id.ll_top_chat_vo).setVisibility(View.GONE);
                }
                setNewHeadItem(subToolBar.findViewById(R.id.ll_top_adviser_wechat_vo), designConfig);
            }
        } else {
            if (subToolBar != null) {
                subToolBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tries the branches in order, and the first match sets the top banner: super PK with top
     * info; server IM, which hides the banner; company PK, which fills the PK float view; a
     * pending appointment with both texts; and finally a plain house advantage title. With none of
     * these the banner is left unchanged.
     */
    private void setFloatBannerText() {
        if (designConfig != null && designConfig.getTopInfoVO() != null
                && DecorationQuotation.isCompanySuperPK()) {
            DesignConfig.TopInfoVO topInfoVO = designConfig.getTopInfoVO();
            if (TextUtils.isEmpty(topInfoVO.imgUrl)) {
                ivGuideIcon.setVisibility(View.GONE);
            } else {
                ivGuideIcon.setVisibility(View.VISIBLE);
                ImageLoader.with(ivGuideIcon).load(topInfoVO.imgUrl).into(ivGuideIcon);
            }
            tvGuideTitle.setText(topInfoVO.title);
            tvGuideTitle.setTextSize(13f);
            tvGuideTitle.setMaxLines(1);
            tvGuideTitle.setEllipsize(TextUtils.TruncateAt.END);
            // A null rightContent gives empty text; otherwise " >" is appended, so "More" becomes
            // "More >".
            tvGuideName.setText(topInfoVO.rightContent == null ? "" : topInfoVO.rightContent + " >");
            tvGuideName.setTextSize(13f);
            tvGuideRoot.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The config is read again at click time, so the route comes from the newest
                    // config, while the reported title comes from the topInfoVO captured at
                    // binding time.
                    if (designConfig != null && designConfig.getTopInfoVO() != null) {
                        final String targetUrl = designConfig.getTopInfoVO().targetUrl;
                        TRouterHelper.go(TConversationActivity.this, targetUrl);
                        AppWidgetClickEvent.build().setWidgetUid("add_wechat_banner").setWidgetTitle(topInfoVO.title)
                                .putString("page_tag", "超级PK装").report();
                    }
                }
            });

        } else if (DecorationQuotation.isServerIM()) {
            if (tvGuideRoot != null) {
                tvGuideRoot.setVisibility(View.GONE);
            }
        } else if (designConfig != null && designConfig.getHouseAdvantageComparison() != null && designConfig.getHouseAdvantageComparison().isCompanyPK()) {
            pkFloatView = getPkFloatView();

            if (pkFloatView != null) {
                TextView rightPK = pkFloatView.findViewById(R.id.right_pk);
                TextView pkTitle = pkFloatView.findViewById(R.id.txt_title);
                pkTitle.setText(designConfig.secondTitle);
                rightPK.setText(designConfig.secondButtonText);
                pkFloatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppWidgetClickEvent.build().setWidgetUid("PK_IM_against_card").setWidgetTitle(designConfig.secondButtonText)
                                .putString("widget_status", "折叠态").putString("page_tag", "装企在线PK").report();
                        TRouterHelper.go(TConversationActivity.this, designConfig.secondButtonRouter);
                    }
                });
                List<PkCompanyInfo> companyInfoList = designConfig.getCompanyInfoList();
                // Exactly three companies fill the three-name row as laid out. Exactly two switch
                // to the two-name row, hide the three-name row and swap the icon. Any other count
                // leaves the names unchanged.
                if (companyInfoList != null && companyInfoList.size() > 0) {
                    if (companyInfoList.size() == 3) {
                        TextView com1 = pkFloatView.findViewById(R.id.txt_com31);
                        TextView com2 = pkFloatView.findViewById(R.id.txt_com32);
                        TextView com3 = pkFloatView.findViewById(R.id.txt_com33);
                        com1.setText(companyInfoList.get(0).authorName);
                        com2.setText(companyInfoList.get(1).authorName);
                        com3.setText(companyInfoList.get(2).authorName);
                    } else if (companyInfoList.size() == 2) {
                        ImageView pkIcon = pkFloatView.findViewById(R.id.iv_pro);
                        pkFloatView.findViewById(R.id.ll_pk2).setVisibility(View.VISIBLE);
                        pkFloatView.findViewById(R.id.ll_pk3).setVisibility(View.INVISIBLE);
                        pkIcon.setBackgroundResource(R.drawable.im_pk_pk2);
                        TextView com1 = pkFloatView.findViewById(R.id.txt_com21);
                        TextView com2 = pkFloatView.findViewById(R.id.txt_com22);
                        com1.setText(companyInfoList.get(0).authorName);
                        com2.setText(companyInfoList.get(1).authorName);
                    }
                }
            }

        } else if (designConfig.getClueImAppoint() != null &&
                designConfig.getClueImAppoint().getAppointStatus() == 0 && !TextUtils.isEmpty(designConfig.getClueImAppoint().getAppointText()) &&
                !TextUtils.isEmpty(designConfig.getClueImAppoint().getAppointButtonText())) {
            tvGuideTitle.setText(designConfig.getClueImAppoint().getAppointText());
            tvGuideName.setText(designConfig.getClueImAppoint().getAppointButtonText());
        } else if (designConfig.getHouseAdvantageComparison() != null) {
            DesignConfig.HouseAdvantageConfig houseAdvantageComparison = designConfig.getHouseAdvantageComparison();
            tvGuideTitle.setText(houseAdvantageComparison.getTitle());
            tvGuideName.setText(houseAdvantageComparison.getDetailName());
        }
    }

    @Override
    public View getLayoutGuideCalc() {
        return layoutGuideCalc;
    }

    @Override
    public ImageView getCalcPic() {
        return calcPic;
    }

    @Override
    public ViewGroup getCalcTitle() {
        return calcTitle;
    }

    /**
     * Looked up on first use and cached, so repeated banner binding does not search the view tree
     * again.
     */
    public View getPkFloatView() {
        if (pkFloatView == null) {
            pkFloatView = findViewById(R.id.top_house_advantage_float_pk);
        }
        return pkFloatView;
    }

    /**
     * In super PK the banner is rebound on every call. Otherwise it is bound only the first time a
     * house advantage config is present. Refreshes after that go through the direct
     * setFloatBannerText call in _reqDesignConfig.
     */
    public void bindData() {
        if (DecorationQuotation.isCompanySuperPK()) {
            setFloatBannerText();
            hasBindHouseAd = true;
            return;
        }
        if (designConfig != null && designConfig.getHouseAdvantageComparison() != null
                && !hasBindHouseAd) {
            setFloatBannerText();
            hasBindHouseAd = true;
        }
    }

    /**
     * Loads the calculator config for the fragment's target; a showPopUp of 1 turns on the
     * send-message-card flag. The config is then handed to the fragment and the quotation view is
     * adjusted. Errors are ignored.
     */
    @Override
    public void calcConfig() {
        TImDesignApi.calcConfig(getTargetId(), new ResponseCallback<CalcConfig>() {
            @Override
            public void onError(ApiError e) {

            }

            @Override
            public void onSuccess(CalcConfig calcConfig) {
                onTitleBarUpdate(false);
                DecorationQuotation.setIsSendMsgCard(calcConfig.showPopUp == 1);
                mCurFragment.setCalcConfig(calcConfig);
                handleQuotationView();
            }
        });
    }

    /**
     * Once the first item is no longer showing, the picture is swapped for the title; otherwise
     * both are left as they are.
     */
    public void handleQuotationView() {
        if (!isFirstShowItem()) {
            getCalcPic().setVisibility(View.GONE);
            getCalcTitle().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the fragment's target id, which initFragment set from the same query parameter as
     * mTargetId.
     */
    private String getTargetId() {
        return mCurFragment.getTargetId();
    }

    @Override
    public int getUploadType() {
        return uploadType;
    }

    /**
     * Only AI dispatch groups fetch this group info; the result goes straight to the fragment, and
     * errors are ignored.
     */
    public void getAIDispatchGroupInfo() {
        if (IGroupHeadHelper.isAIDispatchIM(mTGroup)) {
            TImAIApi.getGroupInfo(getTargetId(), new ResponseCallback<TImAIApi.GetGroupInfoVO>() {
                @Override
                public void onError(ApiError e) {

                }

                @Override
                public void onSuccess(@NonNull TImAIApi.GetGroupInfoVO getGroupInfoVO) {
                    mCurFragment.setAIDispatchGetGroupInfoVO(getGroupInfoVO);
                }
            });
        }
    }

    /**
     * Always asks the fragment for its quick buttons. For TO8TO it also starts TAutoChatManager
     * with corp and project ids parsed by Integer.parseInt, which throws if either id is not a
     * decimal integer.
     */
    public void getAutoConfig() {
        mCurFragment.getQuickBtnInfo();
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
            IMLog.d(TAG,"TAutoChatManager init..");
            TAutoChatManager.getInstance()
                    .init(Integer.parseInt(mTGroup.getCorpId()), Integer.parseInt(mTGroup.getProjectId()), mTGroup.getGroupId())
                    .reqConfig();
        }
    }

    /**
     * Sets the entrance source in DecorationQuotation by group kind: 3 for consultant groups, 5
     * for company PK, 6 for super PK and 19 for server IM. Groups without a consultant take it
     * from the server response instead. Each branch then runs handleDesignCaseGroup; other groups
     * do nothing.
     */
    public void homeAndCalcRoomConfig() {
        IMLog.d(TAG,"homeAndCalcRoomConfig start......");
        if (IGroupHeadHelper.isDesignerCaseNoConsultant(mTGroup)) {

            TImDesignApi.homeAndCalcRoomConfig(getTargetId(),
                    mTGroup.getCorpId(),
                    mTGroup.getProjectId(),
                    new ResponseCallback<String>() {
                        @Override
                        public void onError(ApiError e) {

                        }

                        @Override
                        public void onSuccess(@NonNull String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optInt yields 0 when the key is missing. Sources 1 and 4 turn on
                                // quotation mode, so a response with entranceSource 4 sets
                                // isQuotation true and, in TO8TO, also loads the calculator
                                // config.
                                int entranceSource = jsonObject.optInt("entranceSource");
                                DecorationQuotation.setEntranceSource(entranceSource);
                                DecorationQuotation.setIsQuotation(entranceSource == 1 || entranceSource == 4);
                                if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && DecorationQuotation.isQuotation()) {
                                    calcConfig();
                                }
                                IMLog.d(TAG,"homeAndCalcRoomConfig handleDesignCaseGroup start");
                                handleDesignCaseGroup();
                                onTitleBarUpdate();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else if (IGroupHeadHelper.isDesignerCaseConsultant(mTGroup)) {
            DecorationQuotation.setEntranceSource(3);
            DecorationQuotation.setIsQuotation(false);
            IMLog.d(TAG,"homeAndCalcRoomConfig else handleDesignCaseGroup start");
            // Unlike the other branches, this one leaves the title refresh to later callbacks.
            handleDesignCaseGroup();

        } else if (IGroupHeadHelper.isCompanyPK(mTGroup)) {
            DecorationQuotation.setEntranceSource(5);
            handleDesignCaseGroup();
            onTitleBarUpdate();
        } else if (IGroupHeadHelper.isCompanySuperPK(mTGroup)) {
            DecorationQuotation.setEntranceSource(6);
            handleDesignCaseGroup();
            onTitleBarUpdate();
        } else if (IGroupHeadHelper.isServerIM(mTGroup)) {
            DecorationQuotation.setEntranceSource(19);
            handleDesignCaseGroup();
            onTitleBarUpdate();
        }
    }

    /**
     * Runs only for designer-case groups. It schedules a reminder from the launch extras, loads
     * the DesignConfig (TO8TO and OA) or only the quick buttons (other apps), runs the dialog
     * check for TO8TO, and checks willingness for BUSINESS.
     */
    private void handleDesignCaseGroup() {
        IMLog.d(TAG,"handleDesignCaseGroup start.......");
        if (!IGroupHeadHelper.isDesignerCase(mTGroup)) return;

        try {
            String extras = getIntent().getData().getQueryParameter("extras");
            Gson gson = new Gson();
            // Missing extras give a null dto and skip the reminder; unparsable JSON is caught and
            // logged, and the rest of the method still runs.
            TRecordMessageSourceDTO dto = gson.fromJson(extras, TRecordMessageSourceDTO.class);
            if (dto != null && dto.getImType() > 0) {
                // The reminder request is sent one second later, and only when imType is positive.
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TImDesignApi.reqReminderCase(dto.getImType(), dto.getYid(), dto.getCompanyId());
                    }
                }, 1000);
            }
        } catch (Exception e) {
            IMLog.d(TAG,e.getMessage() + "");
        }
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO || TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
            reqDesignConfig(mTGroup, true);
        } else {
            // Other apps never reach _reqDesignConfig, so the quick buttons that its getAutoConfig
            // call would load are requested here.
            mCurFragment.getQuickBtnInfo();
        }

        if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
            TShowDialogManager.getInstance().checkShowDialogConfig();
        }

        if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
            TImDesignApi.checkWillingness(mTGroup.getGroupId(), new ResponseCallback<List<WillingnessBean>>() {
                @Override
                public void onError(ApiError e) {

                }

                @Override
                public void onSuccess(@NonNull List<WillingnessBean> list) {
                    // Only the first willingness entry is used: a highIntentionFlag of 1 sets the
                    // tag, and its group name becomes the title once an express exists.
                    if (list != null && list.size() > 0) {
                        WillingnessBean willingnessBean = list.get(0);
                        if (willingnessBean != null) {
                            if (willingnessBean.highIntentionFlag == 1) {
                                setTag1Text("高意向");
                            }

                            if (mCurFragment.getExpress() != null) {
                                TConversationActivity.this.setPageTitle(willingnessBean.groupName);
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * Does nothing unless the group is a designer case. In TO8TO, consultant groups fetch the
     * designer group name with the consult flag, while calculator, company PK, super PK and server
     * IM groups fetch it without. TO8TO and OA then load the DesignConfig.
     */
    @Override
    public void reqDesignConfig(TGroup data, boolean isFirst) {
        if (IGroupHeadHelper.isDesignerCase(data)) {

            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isDesignerCaseConsultant(data)) {
                requestConsultantGroupConfig(data.getGroupId(),true);
            }

            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isDesignerCalc(data)) {
                requestConsultantGroupConfig(data.getGroupId(),false);
            }

            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isCompanyPK(data)) {
                requestConsultantGroupConfig(data.getGroupId(),false);
            }

            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isCompanySuperPK(data)) {
                requestConsultantGroupConfig(data.getGroupId(),false);
            }

            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isServerIM(data)) {
                requestConsultantGroupConfig(data.getGroupId(),false);
            }

            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO || TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
                // Proceeds only when TDoubleClickHelper.intercept, keyed by this method name with
                // 1000, returns true; together with isLoadingDesignConfig this limits repeated
                // requests from resumes.
                if (TDoubleClickHelper.intercept("_reqDesignConfig", 1000)) {
                    _reqDesignConfig(data, isFirst);
                }
            }

        }
    }

    /**
     * With isConsultGroup the entrance source and quotation flag are set before the request. On
     * success the first bean's group name becomes defGroupName, and from then on it overrides the
     * express title.
     */
    private void requestConsultantGroupConfig(String groupId, boolean isConsultGroup) {
        if (isConsultGroup) {
            DecorationQuotation.setEntranceSource(3);
            DecorationQuotation.setIsQuotation(false);
        }
        TImDesignApi.changeToDesigner(groupId, new ResponseCallback<List<GroupDesignerBean>>() {
            @Override
            public void onError(ApiError e) {

            }

            @Override
            public void onSuccess(@NonNull List<GroupDesignerBean> groupDesignerBean) {
                if (groupDesignerBean != null && groupDesignerBean.size() > 0) {
                    GroupDesignerBean designerBean = groupDesignerBean.get(0);
                    if (designerBean != null) {
                        defGroupName = designerBean.groupName;
                        onTitleBarUpdate(false);
                    }
                }
            }
        });
    }

    @Override
    public void closeHintCard() {

    }

    /**
     * Shows or hides the same send-card hint that setSubToolsBar controls.
     */
    public void sendCardHintVisibility(int visibility) {
        findViewById(R.id.view_send_card_hint).setVisibility(visibility);
    }

    /**
     * The new intent replaces the old one so initFragment reads the new Uri; mTGroup, designConfig
     * and the other fields keep their previous values.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initFragment();
    }

    /**
     * Quality groups report the back action first; the fragment can then consume the click before
     * the default handling runs.
     */
    @Override
    protected void onBackIconClick() {
        if (isQualityGroup()) {
            TIMUpdateReportEvent.reportQualityBack();
        }
        if (mCurFragment.handleBackPressed()) {
            return;
        }
        super.onBackIconClick();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to handle back, for example to close its own panels.
        if (mCurFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only while the fragment is visible.
        if (mCurFragment != null && mCurFragment.isVisible()) {
            mCurFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Refreshes the page ids, restarts the duration timer and refreshes the title without
     * reloading messages. It also installs the typing listener for private chats and requests the
     * config again with isFirst false.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cur = SimplePageHandler.getCurrentPageNode().pageId;
        data.putString("page_refer_uid", SimplePageHandler.getCurrentPageNode().previousPage);
        data.putLong("chat_start_time", startTime = System.currentTimeMillis());
        onTitleBarUpdate(false);
        if (Conversation.ConversationType.PRIVATE.getName().equalsIgnoreCase(mConversationType)) {
            RongIMClient.setTypingStatusListener((type, targetId, typingContent) -> {
                //当前会话才显示 正在输入
                if (targetId.equals(mTargetId)) {
                    // The Handler gets the number of typing entries as what: a positive count
                    // shows the typing subtitle, and 0 restores the normal subtitle.
                    mHandler.sendEmptyMessage(typingContent.size());
                }
            });
        }

        reqDesignConfig(mTGroup, false);

        if (firstOnResume) {
            firstOnResume = false;
        } else {
            // From the second resume on, TO8TO chats that are not AI online-assign groups check
            // the dialog config again.
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && !TGroupTypeCache.isGroupTypeAIOnlineAssign(getTargetId())) {
                TShowDialogManager.getInstance().checkShowDialogConfig();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removed here to match its installation in onResume, so typing events stop reaching a
        // hidden screen.
        RongIMClient.setTypingStatusListener(null);
        // The long division truncates to centiseconds before the float division: 12345 ms becomes
        // 1234 and then 12.34 seconds.
        data.putFloat("chat_duration", (System.currentTimeMillis() - startTime) / 10 / 100f);
    }

    /**
     * The no-argument form also reloads the fragment's messages.
     */
    public void onTitleBarUpdate() {
        onTitleBarUpdate(true);
    }

    /**
     * Default milliseconds before the typing text appears and how long it stays; the first
     * config's top chat config overwrites both, together with tempMsg.
     */
    public long normalTime = 2 * 1000;
    public long inputTime = 5 * 1000;
    public String tempMsg = "对方正在输入...";

    /**
     * Runs on the main looper, so title updates are always made on the UI thread. For
     * designer-case groups with a top chat config, only the MSG_NORMAL and MSG_INPUT cycle is
     * handled and typing counts are ignored. Otherwise what is a typing count.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            //设计图相关群的按照需求展示
            if (IGroupHeadHelper.isDesignerCase(mTGroup) && designConfig != null
                    && designConfig.getTopChatConfig() != null) {
                switch (msg.what) {
                    case MsgType.MSG_NORMAL:
                        if (mCurFragment != null) {
                            // Restores the normal title; defGroupName wins over the express title.
                            setPageSubTitle(mCurFragment.getExpress().getPageSubTitle());
                            setPageTitle(TextUtils.isEmpty(defGroupName) ? mCurFragment.getExpress().getPageTitle() : defGroupName, "");
                            handleTag2Text(true);

                            // With 2000 ms and 5000 ms the typing text appears at 2 s, the title
                            // returns at 7 s and typing shows again at 9 s; the cycle stops once
                            // the fragment finishes its auto send.
                            if (!mCurFragment.isFinishAutoSend()) {
                                mHandler.sendEmptyMessageDelayed(MsgType.MSG_INPUT, normalTime);
                            }
                        }

                        break;
                    case MsgType.MSG_INPUT:

                        // If auto send has finished, the normal title is restored and nothing is
                        // scheduled, which ends the cycle.
                        if (mCurFragment.isFinishAutoSend()) {
                            setPageSubTitle(mCurFragment.getExpress().getPageSubTitle());
                            setPageTitle(TextUtils.isEmpty(defGroupName) ? mCurFragment.getExpress().getPageTitle() : defGroupName, "");
                            handleTag2Text(true);
                        } else {
                            setPageTitle(tempMsg, "");
                            setPageSubTitle("");
                            handleTag2Text(false);
                            mHandler.sendEmptyMessageDelayed(MsgType.MSG_NORMAL, inputTime);
                        }

                        break;
                }
            } else if (msg.what > 0) {
                setPageSubTitle("对方正在输入...");
            } else {
                // A count of 0 restores the express subtitle, or clears the subtitle when there is
                // no fragment.
                if (mCurFragment != null) {
                    setPageSubTitle(mCurFragment.getExpress().getPageSubTitle());
                } else {
                    setPageSubTitle("");
                }
            }
        }
    };

    /**
     * The "what" codes of the title cycle; typing-status messages use the typing user count as
     * "what" instead.
     */
    private interface MsgType{
        int MSG_NORMAL = 100;
        int MSG_INPUT = 101;
    }


    /**
     * Does nothing until the fragment has an express. A TManageExpress in TO8TO gets a dial icon
     * ahead of its menus; every other express supplies its menus alone. With refresh true the
     * fragment's messages are reloaded as well.
     */
    public void onTitleBarUpdate(boolean refresh) {
        TBaseExpress express = mCurFragment.getExpress();
        if (express == null) {
            return;
        }

        if (express instanceof TManageExpress && TReqParams.getTAppInfo() == TConstact.TAppInfo.TO8TO) {
            ImageView selfDefineRightImg = new ImageView(this);
            selfDefineRightImg.setImageResource(R.drawable.phone);
            selfDefineRightImg.setScaleType(ImageView.ScaleType.CENTER);
            selfDefineRightImg.setPadding(DensityUtil.dp2px(15), 0, 0, 0);
            selfDefineRightImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            selfDefineRightImg.setOnClickListener((View view) -> {
                AppWidgetClickEvent.build().setPageUid(TConversationActivity.class).setWidgetUid("tel_consultation_btn").report();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
            });
            setMenu(selfDefineRightImg);
            addMenu(express.getMenus());
        } else {
            setMenu(express.getMenus());
        }
//        设置标题
        String pageTitleLabel = express.getPageTitleLabel();
        // Any non-zero entrance source hides the title label.
        if (DecorationQuotation.getEntranceSource() != 0) {
            pageTitleLabel = "";
        }
        setPageTitle(TextUtils.isEmpty(defGroupName) ? express.getPageTitle() : defGroupName, pageTitleLabel);
        String subTitle = express.getPageSubTitle();
        IMLog.d(TAG,"pageSubTitle : " + subTitle);
        setPageSubTitle(subTitle);

        if (refresh) {
            mCurFragment.refresh();
        }
    }

    @Override
    public TConversationFragment getTConversationFragment() {
        if (mCurFragment != null) {
            return mCurFragment;
        }
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getCurrentTargetId() {
        return mTargetId;
    }

    @Override
    public TIMProvider getTIMProvider() {
        // Null when there is no fragment yet.
        return mCurFragment != null ? mCurFragment.provider : null;
    }

    @Override
    public void refreshExpert(String message) {
        mExpertServiceInfo.setText(message);
        mExpertServiceInfo.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void notifyDataSetChanged() {
        mCurFragment.notifyDataSetChanged();
    }

    /**
     * Acts only when TGroupHelper.isRefreshGroup accepts this group for the current target. The
     * express follows the group type: 7 manage, 3 expert online, 14 to 19 the shared case-design
     * express, 20 AI dispatch, and anything else the generic group express. The title is then
     * refreshed and the type-specific views applied.
     */
    public void onEventMainThread(TGroup group) {
        if (TGroupHelper.isRefreshGroup(getCurrentTargetId(), group)) {
            getAIDispatchGroupInfo();
            switch (group.getGroupType()) {
                case 7:
                    mCurFragment.setExpress(new TManageExpress(group, mCurFragment));
                    break;
                case 3:
                    mCurFragment.setExpress(new TExpertOnlineExpress(group, mCurFragment));
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    // Reused so designer info set by earlier config callbacks stays on the
                    // express.
                    if (mCaseDesignExpress == null) {
                        mCaseDesignExpress = new TCaseDesignExpress(mCurFragment);
                    }
                    mCaseDesignExpress.setTargetInfo(group);
                    mCurFragment.setExpress(mCaseDesignExpress);
                    break;
                case 20:
                    mCurFragment.setExpress(new TAIDispatchExpress(group, mCurFragment));
                    break;
                default:
                    TBaseExpress groupExpress = new TGroupExpress(group, mCurFragment);
                    mCurFragment.setExpress(groupExpress);
                    break;
            }
            onTitleBarUpdate();

            IMLog.d(TAG,"onEventMainThread handleGroupLocalHouseInfo start");
            handleGroupLocalHouseInfo(group);
            handleQualityGroupView(group);
            handleAIOnlineAssignGroupView(group);
        }
        // Runs even when isRefreshGroup rejected the group, so any designer-case group update
        // restarts the config chain.
        if (IGroupHeadHelper.isDesignerCase(group)) {
            IMLog.d(TAG,"handleGroupLocalHouseInfo homeAndCalcRoomConfig start");
            homeAndCalcRoomConfig();
        }
    }

    /**
     * AI online-assign targets return early with only page name, bizlevel and is_show, and get no
     * target details. Other chats pick bizlevel and page tag by group kind, then add target
     * details through getPageCycleEventBundleData. Designer-case groups set a page tag but no
     * bizlevel.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        if (TGroupTypeCache.isGroupTypeAIOnlineAssign(mTargetId)) {
            bundle.putString("page_name", "AI装我家");
            bundle.putString("bizlevel", "AI装我家|AI装我家详情页|");
            bundle.putInt("is_show", 1);
            return bundle;
        }
        if (IGroupHeadHelper.isCompanySuperPK(mTGroup)) {
            bundle.putString("bizlevel", "IM聊天详情页|超级PK装");
            bundle.putString("page_tag", "超级PK装");
        } else if (IGroupHeadHelper.isCompanyPK(mTGroup)) {
            bundle.putString("bizlevel", "装企在线PK|IM聊天详情页");
            bundle.putString("page_tag", "装企在线PK");
        } else if (IGroupHeadHelper.isDesignerCase(mTGroup)) {
            if (DecorationQuotation.isQuotation()) {
                bundle.putString("page_tag", "在线算报价");
                bundle.putString("bizlevel", "在线算报价|IM聊天列表页|IM聊天详情页");
            } else {
                if (DecorationQuotation.isDesignerConsultant()) {
                    bundle.putString("page_tag", "在线设计线索版");
                } else {
                    bundle.putString("page_tag", "在线设计项目版");
                }
            }
        } else {
            bundle.putString("bizlevel", "IM聊天详情页");
        }
        bundle.putString("page_name", "IM聊天详情页");
        bundle.putInt("is_show", 1);
        getPageCycleEventBundleData(bundle);
        return bundle;
    }

    /**
     * Private chats add the contact's identification type and author fields. A BUSINESS account
     * type reports "cmp" with its bound id; other accounts get their author type from the provider
     * and the target id. Group chats add the group type and target id. Nothing is added while the
     * contact or the group is still unloaded.
     */
    @Override
    public Bundle getPageCycleEventBundleData(Bundle bundle) {
        if (Conversation.ConversationType.PRIVATE.getName().equalsIgnoreCase(mConversationType)) {
            TContact tContact = mCurFragment.getTContact();
            if (ObjectUtils.isNotNull(tContact)) {
                // 标记目标用户身份
                bundle.putInt("widget_target", tContact.getIdentificationType());
                if (StringUtils.isEqual(TConstact.TAppInfo.BUSINESS.accountType(), tContact.getAccountType())) {// 企业IM账号时，取业务标识
                    bundle.putString("author_type", "cmp");
                    bundle.putString("author_id", String.valueOf(tContact.getBoundId()));
                } else {
                    bundle.putString("author_type", IChatProvider.getIChat().getTIMProvider().getReportAuthorType(tContact.getIdentificationType()));
                    bundle.putString("author_id", mTargetId);
                }
            }
        } else {
            if (ObjectUtils.isNotNull(mTGroup)) {
                bundle.putInt("widget_type", mTGroup.getGroupType());
                bundle.putString("widget_tag", mTargetId);
            }
        }
        return bundle;
    }

    /**
     * TO8TO designer-case groups with a house advantage config bind the banner and then toggle the
     * guide, though company PK keeps it hidden. Super PK hides it when there is no top info and
     * toggles it otherwise. All other cases hide it. Visibility is changed only when it differs
     * from the requested state.
     */
    @Override
    public void handleFloatPrettyGuide(boolean isShow) {
        if (layoutGuidePretty == null) {
            return;
        }

        if (IGroupHeadHelper.isDesignerCase(mTGroup) && TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
            if (designConfig != null && designConfig.getHouseAdvantageComparison() != null) {
                bindData();
                int visibility = layoutGuidePretty.getVisibility();
                if (isShow) {
                    if (visibility == View.GONE) {
                        if (designConfig.getHouseAdvantageComparison().isCompanyPK()){
                            layoutGuidePretty.setVisibility(View.GONE);
                        } else {
                            layoutGuidePretty.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (visibility == View.VISIBLE) {
                        layoutGuidePretty.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }

        if (DecorationQuotation.isCompanySuperPK()) {
            if (designConfig.getTopInfoVO() == null) {
                layoutGuidePretty.setVisibility(View.GONE);
                return;
            }
            bindData();
            int visibility = layoutGuidePretty.getVisibility();
            if (isShow) {
                if (visibility == View.GONE) {
                    layoutGuidePretty.setVisibility(View.VISIBLE);
                }
            } else {
                if (visibility == View.VISIBLE) {
                    layoutGuidePretty.setVisibility(View.GONE);
                }
            }
        } else {
            layoutGuidePretty.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean isFirstShowItem() {
        return mCurFragment.isFirstShowItem();
    }

    @Override
    public TAIFloatImgMsg getTAIFloatImgMsg() {
        return imAIFloatImg;
    }

    /**
     * Group type 20 starts the AI message state engine for the group, hides the input extension
     * and quick-reply row, hides the toolbar expand while keeping its space, and adds the AI
     * design footer.
     */
    public void handleAIOnlineAssignGroupView(TGroup group) {
        if (group.getGroupType() == 20) {
            TAIMsgStateEngine.getInstance().init(group.getGroupId());
            mCurFragment.getmRongExtension().setVisibility(View.GONE);
            mCurFragment.getRvQuickRoot().setVisibility(View.GONE);
            mToolbarExpand.setVisibility(View.INVISIBLE);
            mCurFragment.addFootViewByAiDesign();
        }
    }

    /**
     * Set to true only by handleQualityGroupView for group type 13 and never reset in this class.
     */
    private boolean isQualityGroup;

    public boolean isQualityGroup() {
        return isQualityGroup;
    }

    /**
     * In TO8TO, groups other than type 13, designer case, server IM and AI dispatch get the
     * default quick-send view. Type 13 is a quality group: it gets a welcome message, a quality
     * view, a hidden input area and extra bottom padding for the message list.
     */
    private void handleQualityGroupView(TGroup group) {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && (group.getGroupType() != 13) && !IGroupHeadHelper.isDesignerCase(group) && !IGroupHeadHelper.isServerIM(group) && !IGroupHeadHelper.isAIDispatchIM(group)){
            mCurFragment.initTExtensionQuickSendView("default", true);
        }

        if (group.getGroupType() == 13) {
            isQualityGroup = true;
            if (null != mCurFragment.provider) {
                IMQualityInfo info = new IMQualityInfo();
                info.fragment = mCurFragment;
                mCurFragment.setImParameterInfo(info);
                // The welcome reply is stored on the fragment before setQualityText, which shows
                // it.
                mCurFragment.provider.sendWelcomeQuality(info, (ret) -> {
                    mCurFragment.mPromptText = ret;
                    mCurFragment.setQualityText();
                });
                mCurFragment.setQualityView();
                //隐藏输入框
                mCurFragment.getmRongExtension().setVisibility(View.GONE);
                mCurFragment.getRvQuickRoot().setVisibility(View.GONE);
            }
            mToolbarExpand.setVisibility(View.INVISIBLE);
            mCurFragment.setMessageRootViewPadding(getResources().getDimensionPixelOffset(io.rong.imkit.R.dimen.rc_quality_send));
        }
    }


    /**
     * Only group type 12 is handled. Parameter info is created once, with the virtual-call flag
     * set. When TCommonRepository.hasShowHouse is true, the provider fetches the house info and
     * inserts it as a local TLocalHouseInfoMsg message. The toolbar expand is hidden for this type
     * in all cases.
     */
    private void handleGroupLocalHouseInfo(TGroup tGroup) {
        if (tGroup.getGroupType() == 12) {
            if (null != mCurFragment.provider && mCurFragment.getImParameterInfo() == null) {
                IMParameterInfo info = new IMParameterInfo("" + tGroup.getCorpId());
                info.isVirtualCallForGroup = true;
                mCurFragment.setImParameterInfo(info);
                if (TCommonRepository.getInstance().hasShowHouse(this.mCurFragment.getTargetId(), Conversation.ConversationType.GROUP)) {
                    this.mCurFragment.provider.getMyHouseInfo((houseInfo) -> {
                        mCurFragment.addLocalMessage(
                                UIMessage.obtain(
                                        io.rong.imlib.model.Message.obtain(mCurFragment.getTargetId(),
                                                Conversation.ConversationType.GROUP,
                                                new TLocalHouseInfoMsg(houseInfo)
                                        )
                                )
                        );
                    });
                }
            }
            mToolbarExpand.setVisibility(View.INVISIBLE);
        }
    }


}
