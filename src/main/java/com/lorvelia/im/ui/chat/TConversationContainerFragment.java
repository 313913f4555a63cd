/*
 * Hosts one group chat: it wraps a child TConversationFragment in a toolbar shell, loads the
 * group, and installs a TBaseExpress subclass chosen by group type that supplies title, subtitle
 * and menus. For design-case groups the group load leads to homeAndCalcRoomConfig, then
 * handleDesignCaseGroup, then reqDesignConfig. The DesignConfig reply sets banners, the designer
 * express, the bottom input bar, the sub-toolbar and a main-thread Handler loop that flips the
 * title between a typing message and the normal title. These steps share mTGroup, designConfig,
 * mCurFragment and static DecorationQuotation values. onCreateView must run before onResume, which
 * uses the data bundle it creates.
 */
package com.lorvelia.im.ui.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.base.TConversationClickListener;
import com.lorvelia.im.custom.message.TLocalHouseInfoMsg;
import com.lorvelia.im.custom.message.ai.TAIFloatImgMsg;
import com.lorvelia.im.repository.ai.TAIMsgStateEngine;
import com.lorvelia.im.repository.api.AutoChatLifecycleObserver;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.CalcConfig;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.GroupDesignerBean;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.entity.IMQualityInfo;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.WillingnessBean;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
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
import com.lorvelia.im.utils.IMLog;
import com.lorvelia.im.utils.TDoubleClickHelper;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.im.utils.TGroupTypeCache;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import netcallback.ResponseCallback;

import io.rong.imkit.R;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import imageload.ImageLoader;
import common.DensityUtil;

@Route(path = "/main/tim/newtransfer")
public class TConversationContainerFragment extends Fragment implements IChat {
    private static final String TAG = "TConversationAct>>>";
    public static final String FLAG_WECHAT = "flog_wechat_dialog";
    public static final String FLAG_RICH_MSGS = "flag_rich_msgs";
    /**
     * This is the numeric group id. The code turns it into a string with groupId + "" and uses
     * that as the child fragment's target id, in group lookups and API calls, and when comparing
     * against the target id of typing events. For example, 1024 becomes "1024".
     */
    @Autowired
    public int groupId;
    /**
     * This holds JSON text that handleDesignCaseGroup parses with Gson into
     * TRecordMessageSourceDTO. A null or malformed value only results in a logged message there.
     */
    @Autowired
    public String extras;
    protected LinearLayout mBaseRootView;
    protected LinearLayout mToolbarLayout;
    protected LinearLayout mToolbarExpand;
    private View mSendCardHintView;
    private ViewFlipper mLayoutContainer;
    private View mHintLayout;
    private ImageView mImBaseHintImage;
    private TextView mImBaseHintText;
    private ImageView mToolbarBack;
    private ImageView ivGuideIcon;
    private TextView tvGuideTitle;
    private TextView tvGuideName;
    private View tvGuideRoot;
    private View layoutGuidePretty;
    private View layoutGuideCalc;
    private ImageView calcPic;
    private ViewGroup calcTitle;
    private TextView mToolbarTitle;
    private TextView mToolbarSubTitle;
    private TextView mToolbarLabel;
    private TextView mTag1Text;
    private TextView mTag2Text;
    private View rootView;
    /**
     * The first GroupDesignerBean from changeToDesigner supplies this value. When it is non-empty
     * it replaces the express's page title in onTitleBarUpdate and in both phases of the Handler
     * title loop.
     */
    private String defGroupName;
    private long startTime;
    private String cur;
    /**
     * initFragment creates this page-event bundle and fills it with widget and chat-type keys.
     * onResume adds the referring page and the chat start time. It stays null until initFragment
     * has run.
     */
    private Bundle data;
    private String mConversationType;
    /**
     * initFragment creates this child fragment. Most methods here call it directly, so they
     * require initFragment to have completed first.
     */
    private TConversationFragment mCurFragment;
    private TextView mExpertServiceInfo;
    private TGroup mTGroup;
    private TAIFloatImgMsg imAIFloatImg;
    /**
     * This holds the latest successful reply of _reqDesignConfig and is null until the first one
     * arrives. The Handler, setFloatBannerText, bindData and handleFloatPrettyGuide all read it.
     */
    private DesignConfig designConfig;
    /**
     * This flag is only ever set to true. After the first bind, it stops bindData from rebinding
     * the banner outside the super-PK case.
     */
    private boolean hasBindHouseAd = false;
    private boolean isQualityGroup;
    /**
     * This is copied from the house config button's type whenever that button is shown.
     */
    private int uploadType = 0;

    /**
     * This is the delay in ms before the Handler loop enters its input phase. The first
     * design-config reply replaces it with the top chat config's appearance time.
     */
    public long normalTime = 2000;
    /**
     * This is how long in ms the input phase lasts before the Handler loop returns to the normal
     * title. The first reply replaces it with the dwell time.
     */
    public long inputTime = 5000;
    /**
     * The Handler loop shows this as the page title during the input phase. The first reply
     * replaces it with the top chat config's message.
     */
    public String tempMsg = "对方正在输入...";
    /**
     * One express instance is shared by the group-type switch and the design-config callbacks, so
     * target info, designer info and robot designer info all build up on the same object.
     */
    public TCaseDesignExpress mCaseDesignExpress = null;

    /**
     * This guard keeps at most one design-config request in flight. It is set before the request
     * and cleared in onError and as the last step of onSuccess.
     */
    private final AtomicBoolean isLoadingDesignConfig = new AtomicBoolean();
    /**
     * The Handler runs on the main looper, so it can touch views directly. msg.what is either a
     * typing-status count posted from the RongIM listener or one of the MsgType loop codes.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // When the group is not a design case, or when no top chat config has loaded, only
            // typing counts matter. A count above zero shows the typing text, and a count of zero
            // restores the express subtitle, or an empty subtitle when there is no child fragment.
            if (!IGroupHeadHelper.isDesignerCase(mTGroup) || designConfig == null || designConfig.getTopChatConfig() == null) {
                if (msg.what > 0) {
                    setPageSubTitle("对方正在输入...");
                } else {
                    if (mCurFragment != null) {
                        setPageSubTitle(mCurFragment.getExpress().getPageSubTitle());
                    } else {
                        setPageSubTitle("");
                    }
                }
                return;
            }
            // The two codes form a loop. MSG_INPUT shows tempMsg as the title for inputTime, then
            // MSG_NORMAL restores the title for normalTime. For example, with 3000 and 4000 the
            // typing title appears at 3 s, reverts at 7 s and appears again at 10 s. Typing counts
            // such as 1 match neither case and are ignored here.
            switch (msg.what) {
                case MsgType.MSG_NORMAL:
                    if (mCurFragment != null) {
                        setPageSubTitle(mCurFragment.getExpress().getPageSubTitle());
                        setPageTitle(TextUtils.isEmpty(defGroupName) ? mCurFragment.getExpress().getPageTitle() : defGroupName, "");
                        handleTag2Text(true);
                        //开启第二状态循环
                        if (!mCurFragment.isFinishAutoSend()) {
                            // The loop keeps going only while the child fragment's auto-send has
                            // not finished. Once it has, MSG_NORMAL schedules nothing further.
                            mHandler.sendEmptyMessageDelayed(MsgType.MSG_INPUT, normalTime);
                        }
                    }
                    break;
                case MsgType.MSG_INPUT:
                    // This is where the loop stops: when auto-send has finished, the normal title
                    // and tag are restored and no MSG_NORMAL is scheduled.
                    if (mCurFragment != null && mCurFragment.isFinishAutoSend()) {
                        setPageSubTitle(mCurFragment.getExpress().getPageSubTitle());
                        setPageTitle(TextUtils.isEmpty(defGroupName) ? mCurFragment.getExpress().getPageTitle() : defGroupName, "");
                        handleTag2Text(true);
                        break;
                    } else {
                        setPageTitle(tempMsg, "");
                        setPageSubTitle("");
                        handleTag2Text(false);
                        // The input phase hides the second tag and clears the subtitle so that
                        // only tempMsg shows, then schedules the switch back after inputTime.
                        mHandler.sendEmptyMessageDelayed(MsgType.MSG_NORMAL, inputTime);
                    }
                    break;
            }
        }
    };
    /**
     * On the first resume, the title refresh and the dialog check are skipped; every later resume
     * runs them.
     */
    private boolean firstOnResume = true;

    /**
     * groupId is parsed and stored with putInt here, matching the getInt reads in onCreateView
     * and in the injector.
     */
    public static TConversationContainerFragment newInstance(String id, String extras) {
        // Integer.parseInt throws NumberFormatException for an id that is not a whole number, such
        // as "12a". An id of "1024" is stored as the int 1024.
        Bundle args = new Bundle();
        args.putInt("groupId", Integer.parseInt(id));
        args.putString("extras", extras);
        TConversationContainerFragment fragment = new TConversationContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection reads getArguments, so the arguments must already be set, as newInstance does.
        // Registering with IChatProvider here also lets IChat lookups reach this instance before
        // the view exists.
        ARouter.getInstance().inject(this);
        IChatProvider.setIChat(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base layout holds the toolbar and the ViewFlipper. It is inflated without attaching
        // so that the fragment manager can add it.
        View root = inflater.inflate(com.lorvelia.im.R.layout.im_container_base, container, false);
        // These lines repeat the injector's reads. getInt returns 0 when the "groupId" key is
        // missing.
        if (getArguments() != null) {
            groupId = getArguments().getInt("groupId");
            extras = getArguments().getString("extras");
        }
        // The order matters. initBaseView finds mLayoutContainer and the toolbar views.
        // setContentView fills the flipper. initView needs mToolbarBack and views inside the added
        // content. initFragment replaces into conversation_content, which exists only after
        // setContentView.
        initBaseView(root);
        setContentView();
        initView(root);
        initFragment();
        getLifecycle().addObserver(new AutoChatLifecycleObserver());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        setIChatProvider();
        // These lines record the current page node and the resume time for page events. They put
        // values into data, which only exists once initFragment has run.
        cur = SimplePageHandler.getLastPageNode().pageId;
        data.putString("page_refer_uid", SimplePageHandler.getLastPageNode().previousPage);
        startTime = System.currentTimeMillis();
        data.putLong("chat_start_time", startTime);
        if (!firstOnResume) {
            onTitleBarUpdate(false);
        }
        if (Conversation.ConversationType.PRIVATE.getName().equalsIgnoreCase(mConversationType)) {
            //私聊才有对方正在输入
            RongIMClient.setTypingStatusListener((type, targetId, status) -> {
                //targetId为当前会话的targetId
                if (targetId.equals(String.valueOf(groupId))) {
                    mHandler.sendEmptyMessage(status.size());
                }
            });
        }
        // Each resume asks again with isFirst false. A reply then refreshes the banner, buttons
        // and sub-toolbar but skips one-time setup. reqDesignConfig also drops calls made within
        // 1000 ms of each other.
        reqDesignConfig(mTGroup, false);
        if (firstOnResume) {
            firstOnResume = false;
        } else if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && !TGroupTypeCache.isGroupTypeAIOnlineAssign(getTConversationFragment().getTargetId())) {
            TShowDialogManager.getInstance().checkShowDialogConfig();
        }
    }

    /**
     * 请求装修加详情
     */
    private void requestConsultantGroupConfig(String groupId, boolean isDesignCaseConsultant) {
        // A consultant case group is marked with entrance source 3 and no quotation before the
        // request goes out. Other callers leave those statics unchanged.
        if (isDesignCaseConsultant) {
            DecorationQuotation.setEntranceSource(3);//咨询装进来的群默认为咨询进的群
            DecorationQuotation.setIsQuotation(false);
        }
        // Errors and empty lists are ignored. A non-null first bean sets defGroupName, and the
        // title is redrawn without refreshing the child list.
        TImDesignApi.changeToDesigner(groupId, new ResponseCallback<List<GroupDesignerBean>>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(List<GroupDesignerBean> data) {
                if (data != null && data.size() > 0) {
                    GroupDesignerBean bean = data.get(0);
                    if (bean != null) {
                        defGroupName = bean.groupName;
                        onTitleBarUpdate(false);
                    }
                }
            }
        });
    }

    private void initFragment() {
        try {
            // The conversation type is fixed to group here, so the group branch below is always
            // taken.
            mConversationType = Conversation.ConversationType.GROUP.getName();

            data = new Bundle();
            // The child fragment gets the group id as a string target. getActivity() must be
            // non-null; any exception in this block ends in the toast below.
            mCurFragment = TConversationFragment.instance(groupId + "", mConversationType, getActivity().getPackageName(), null, null, null);
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // at the cost of the transaction being lost if the state is restored.
            getChildFragmentManager().beginTransaction().replace(com.lorvelia.im.R.id.conversation_content, mCurFragment).commitAllowingStateLoss();
            if (mCurFragment.provider != null) {
                mCurFragment.provider.tryInit();
            }
            // These are the page-event fields. chat_type starts as single_message and is
            // overwritten to group_message in the branch below.
            data.putString("widget_subtitle", groupId + "");
            data.putString("page_uid", TConversationActivity.class.getName());
            data.putString("chat_type", "single_message");

            if (Conversation.ConversationType.GROUP.getName().equalsIgnoreCase(mConversationType)) {
                data.putString("chat_type", "group_message");
                // mTGroup is stored before onEventMainThread, because homeAndCalcRoomConfig and
                // handleFloatPrettyGuide read the field rather than the parameter. Errors are only
                // logged.
                TGroupRepository.getInstance().getGroup(groupId + "", true, 2).subscribe(new TSubscriber<TGroup>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        IMLog.d(TAG, "error " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TGroup s) {
                        IMLog.d(TAG, "success " + s.toString());
                        mTGroup = s;
                        onEventMainThread(s);
                        IMLog.d(TAG, "initFragment homeAndCalcRoomConfig start");
                    }
                });
            }
        } catch (Exception e) {
            // Any failure during setup, such as a null activity, shows a chat error toast instead
            // of crashing.
            Toast.makeText(getContext(), getString(com.lorvelia.im.R.string.chat_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The banner takes one of three contents. Super-PK top info has first priority. An open
     * appointment comes next, when its status is 0 and both texts are set. Otherwise the
     * house-advantage title and detail are used.
     */
    private void setFloatBannerText() {
        DesignConfig.ClueImAppoint clueImAppoint = designConfig.getClueImAppoint();
        if (designConfig != null && designConfig.getTopInfoVO() != null && DecorationQuotation.isCompanySuperPK()) {
            final DesignConfig.TopInfoVO topInfoVO = designConfig.getTopInfoVO();
            if (TextUtils.isEmpty(topInfoVO.imgUrl)) {
                ivGuideIcon.setVisibility(View.GONE);
            } else {
                ivGuideIcon.setVisibility(View.VISIBLE);
                ImageLoader.with(ivGuideIcon).load(topInfoVO.imgUrl).into(ivGuideIcon);
            }
            tvGuideTitle.setTextSize(13);
            tvGuideTitle.setMaxLines(1);
            tvGuideTitle.setEllipsize(TextUtils.TruncateAt.END);
            // A null rightContent gives empty text; otherwise " >" is appended, so "View" becomes
            // "View >".
            tvGuideName.setText(topInfoVO.rightContent == null ? "" : topInfoVO.rightContent + " >");
            tvGuideName.setTextSize(13);
            // This listener belongs to the super-PK banner. An empty targetUrl makes the tap do
            // nothing; otherwise it routes there and reports the click.
            tvGuideRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(topInfoVO.targetUrl)) {
                        return;
                    }
                    TRouterHelper.go(TConversationContainerFragment.this, topInfoVO.targetUrl);
                    AppWidgetClickEvent.build().setWidgetUid("add_wechat_banner").setWidgetTitle(topInfoVO.title).putString("page_tag", "超级PK装").report();
                }
            });
        } else if (clueImAppoint != null && clueImAppoint.getAppointStatus() == 0 && !TextUtils.isEmpty(clueImAppoint.getAppointText()) && !TextUtils.isEmpty(clueImAppoint.getAppointButtonText())) {
            tvGuideTitle.setText(clueImAppoint.getAppointText());
            tvGuideName.setText(clueImAppoint.getAppointButtonText());
        } else {
            // In the fallback case, nothing changes when the house-advantage block is absent, so
            // the banner keeps its earlier text.
            final DesignConfig.HouseAdvantageConfig houseAdvantageComparison = designConfig.getHouseAdvantageComparison();
            if (houseAdvantageComparison != null) {
                tvGuideTitle.setText(houseAdvantageComparison.getTitle());
                tvGuideName.setText(houseAdvantageComparison.getDetailName());
            }
        }
    }

    /**
     * In the super-PK case the banner is rebound on every call. Otherwise it is bound at most
     * once, and only after a house-advantage config has loaded.
     */
    public void bindData() {
        if (DecorationQuotation.isCompanySuperPK()) {
            setFloatBannerText();
            hasBindHouseAd = true;
            return;
        }
        if (designConfig != null && designConfig.getHouseAdvantageComparison() != null && !hasBindHouseAd) {
            setFloatBannerText();
            hasBindHouseAd = true;
        }
    }

    /**
     * This does nothing for groups that are not design cases. For design cases it schedules the
     * case reminder, asks for design config or quick buttons depending on the app, checks dialogs
     * for TO8TO, and loads willingness for BUSINESS.
     */
    private void handleDesignCaseGroup() {
        IMLog.d(TAG, "handleDesignCaseGroup start.......");
        if (!IGroupHeadHelper.isDesignerCase(mTGroup)) {
            return;
        }
        try {
            Gson gson = new Gson();
            // Only an imType above zero triggers the reminder, which is posted 1000 ms later on
            // rootView. A null or malformed extras value leads to a log line instead.
            TRecordMessageSourceDTO dto = gson.fromJson(extras, TRecordMessageSourceDTO.class);
            if (dto != null && dto.getImType() > 0) {
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TImDesignApi.reqReminderCase(dto.getImType(), dto.getYid(), dto.getCompanyId());
                    }
                }, 1000);
            }
        } catch (Exception e) {
            IMLog.d(TAG, "" + e.getMessage());
        }

        // The TO8TO and OA apps load the full design config, which itself ends by fetching quick
        // buttons through getAutoConfig. Other apps fetch quick buttons directly.
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO || TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
            reqDesignConfig(mTGroup, true);
        } else {
            mCurFragment.getQuickBtnInfo();
        }
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
            //检查弹窗的条件
            TShowDialogManager.getInstance().checkShowDialogConfig();
        }
        // When a willingness record exists, highIntentionFlag 1 adds the first tag. The record's
        // group name then becomes the title if an express is set.
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
            TImDesignApi.checkWillingness(mTGroup.getGroupId(), new ResponseCallback<List<WillingnessBean>>() {
                @Override
                public void onError(ApiError error) {

                }

                @Override
                public void onSuccess(List<WillingnessBean> data) {
                    if (data != null && data.size() > 0) {
                        WillingnessBean bean = data.get(0);
                        if (bean != null) {
                            if (bean.highIntentionFlag == 1) {
                                setTag1Text("高意向");
                            }
                            //工作台展示案例群名称
                            if (mCurFragment.getExpress() != null) {
                                setPageTitle(bean.groupName);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void reqDesignConfig(TGroup group, boolean isFirst) {
        if (IGroupHeadHelper.isDesignerCase(group)) {
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isDesignerCaseConsultant(group)) {
                requestConsultantGroupConfig(group.getGroupId(), true);
            }
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isDesignerCalc(group)) {
                requestConsultantGroupConfig(group.getGroupId(), false);
            }
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isCompanyPK(group)) {
                requestConsultantGroupConfig(group.getGroupId(), false);
            }
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isCompanySuperPK(group)) {
                requestConsultantGroupConfig(group.getGroupId(), false);
            }
            TConstact.TAppInfo appInfo = TSDKIMKit.appInfo;
            // The design config request is limited to the TO8TO and OA apps. It passes through
            // TDoubleClickHelper with this key and a 1000 ms window, so back-to-back calls from
            // the group load and onResume do not both go out.
            if ((appInfo == TConstact.TAppInfo.TO8TO || appInfo == TConstact.TAppInfo.OA)
                    && TDoubleClickHelper.intercept("Container_reqDesignConfig", 1000L)) {
                _reqDesignConfig(group, isFirst);
            }
        }
    }

    /**
     * 设计装拉群配置
     */
    private void _reqDesignConfig(final TGroup data, boolean isFirst) {
        // A request already in flight causes this call to be dropped rather than queued. The flag
        // is only cleared by the callbacks below.
        if (isLoadingDesignConfig.get()) {
            IMLog.d(TAG, "_reqDesignConfig 正在请求中..");
            return;
        }
        isLoadingDesignConfig.getAndSet(true);
        TImDesignApi.reqDesignConfig(data.getCorpId(), data.getProjectId(), data.getGroupId(), new ResponseCallback<DesignConfig>() {
            @Override
            public void onError(ApiError error) {
                // On failure the input bar is shown and the flag is cleared, so the next call can
                // retry.
                mCurFragment.showBottomSendView();
                isLoadingDesignConfig.getAndSet(false);
                IMLog.d(TAG, "_reqDesignConfig error : " + error.getMessage());
            }

            @Override
            public void onSuccess(DesignConfig designConfig) {
                IMLog.d(TAG, "_reqDesignConfig onSuccess..");
                // The field is stored before anything else, because handleFloatPrettyGuide,
                // bindData and setFloatBannerText read the field rather than this parameter.
                TConversationContainerFragment.this.designConfig = designConfig;
                if (designConfig != null && mCurFragment != null) {
                    // When a house-advantage block exists, the child fragment gets it along with
                    // the config; otherwise it gets only the config.
                    if (designConfig.getHouseAdvantageComparison() != null) {
                        mCurFragment.setHouseAdvantageConfig(designConfig, designConfig.getHouseAdvantageComparison());
                    } else {
                        mCurFragment.setDesignConfig(designConfig);
                    }
                    // The first reply binds the top house-advantage view and shows the pretty
                    // guide. Later replies refresh that view and rewrite the banner text.
                    if (isFirst) {
                        handleFloatPrettyGuide(true);
                        mCurFragment.bindTopHouseAdvantage();
                    } else {
                        mCurFragment.refreshTopHouseAdvantage();
                        setFloatBannerText();
                    }
                    // The click listener reads the designConfig passed to this callback, not the
                    // field, so it keeps this response. The super-PK banner keeps its own listener.
                    if (!(DecorationQuotation.isCompanySuperPK() && designConfig.getTopInfoVO() != null))
                    tvGuideRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap follows the appointment route when the appointment is open and
                            // has a route, reporting the click if house-advantage data exists.
                            // Otherwise it opens the house-advantage panel when that block exists.
                            // With neither, the tap does nothing.
                            if (designConfig.getClueImAppoint() != null
                                    && designConfig.getClueImAppoint().getAppointStatus() == 0
                                    && !TextUtils.isEmpty(designConfig.getClueImAppoint().getAppointButtonRoute())) {
                                final DesignConfig.HouseAdvantageConfig houseAdvantageComparison = designConfig.getHouseAdvantageComparison();
                                if (houseAdvantageComparison != null) {
                                    AppWidgetClickEvent.build()
                                            .setWidgetUid("benefit_info_card_btn")
                                            .setWidgetTitle(designConfig.getClueImAppoint().getAppointButtonText())
                                            .putInt("designer_id", houseAdvantageComparison.getDesignerId())
                                            .putString("widget_type", DecorationQuotation.getWidgetType())
                                            .putString("widget_status", "折叠态")
                                            .putString("ab_code", houseAdvantageComparison.strategyId + "")
                                            .report();
                                }
                                TRouterHelper.go(TConversationContainerFragment.this, designConfig.getClueImAppoint().getAppointButtonRoute());
                            } else if (designConfig.getHouseAdvantageComparison() != null) {
                                mCurFragment.clickHouseAdvantage(designConfig.getHouseAdvantageComparison().getIntroductionValuePoint(), designConfig.getHouseAdvantageComparison().getUpdateStatus(), designConfig.getHouseAdvantageComparison().getButtonConfig());
                            }
                        }
                    });
                }

                // Only the first reply tells the child fragment whether the auto Q&A has already
                // finished.
                if (designConfig != null && isFirst) {
                    if (designConfig.isAutoQAFinish()) {
                        //超级PK结束
                        mCurFragment.handleSuperPKFinish();
                    } else {
                        mCurFragment.handleSuperPKNoFinish();
                    }
                }
                // This starts the title loop on first load. Removing all callbacks and messages
                // drops any earlier loop or typing messages, so only one loop runs. For example,
                // an appearance time of 3000 ms gives the first typing title after 3 s.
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
                // The house entrance is applied on every reply, not only the first one, and
                // uploadType follows the button's type.
                if (designConfig != null && designConfig.getHouseConfigButton() != null && designConfig.getHouseConfigButton().isShow() && mCurFragment != null) {
                    mCurFragment.handleHouseEntrance(designConfig.getHouseConfigButton());
                    uploadType = designConfig.getHouseConfigButton().getButtonType();
                }
                if (designConfig != null && designConfig.getDesignerInfo() != null && isFirst) {// 首次进入获取设计师信息
                    final DesignConfig.DesignerInfo designerInfo = designConfig.getDesignerInfo();
                    TConversationClickListener.homepageRouter = designerInfo.homepageRouter;
                    TConversationClickListener.designerId = designerInfo.designerId;
                    if (mCaseDesignExpress == null) {
                        mCaseDesignExpress = new TCaseDesignExpress(mCurFragment);
                    }
                    mCaseDesignExpress.setTargetInfo(data);
                    mCaseDesignExpress.setDesignerInfo(designerInfo);
                    mCurFragment.setExpress(mCaseDesignExpress);
                }
                // 首次进入获取促单设计师信息
                if (designConfig != null && designConfig.getDesignerInfoVO() != null && isFirst) {
                    // When both designer blocks are present, this one runs second, so its
                    // homepageRouter and designerId overwrite the static values set just above.
                    final DesignConfig.DesignerInfo designerInfoVO = designConfig.getDesignerInfoVO();
                    TConversationClickListener.homepageRouter = designerInfoVO.homepageRouter;
                    TConversationClickListener.designerId = designerInfoVO.designerId;
                    if (mCaseDesignExpress == null) {
                        mCaseDesignExpress = new TCaseDesignExpress(mCurFragment);
                    }
                    mCaseDesignExpress.setTargetInfo(data);
                    mCaseDesignExpress.setDesignerInfo(designerInfoVO);
                    mCurFragment.setExpress(mCaseDesignExpress);
                }
                if (designConfig != null && designConfig.getSuspensionButtonConfig() != null && isFirst) {
                    DesignConfig.SuspensionButtonConfig suspensionButtonConfig = designConfig.getSuspensionButtonConfig();
                    mCurFragment.getQuotationViewBinder().initFloatView(suspensionButtonConfig.imgUrl, suspensionButtonConfig.routeUrl);
                }
                //设置右上角的文字
                if (designConfig != null && isFirst) {
                    setTag2Text(designConfig.getGroupRightTxt());
                }
                if (designConfig != null && mCurFragment != null) {
                    mCurFragment.settingButtonData(designConfig.getSetStatusList());
                }
                if (designConfig != null) {
                    if (mCurFragment != null) {
                        mCurFragment.settingButtonData(designConfig.getSetStatusList());
                    }
                    // The sub-toolbar is rebuilt on every reply; see setSubToolsBar for the three
                    // layouts it can take.
                    setSubToolsBar(designConfig);
                }
                if (designConfig != null) {
                    if (!TextUtils.isEmpty(designConfig.getPhoneTxtTip()) && mCurFragment != null) {
                        mCurFragment.showBottomWarnFlag(designConfig.getPhoneTxtTip());
                    }
                }

                // When a robot designer is configured, an unfinished state marks the consultant
                // robot as active and hides the input bar, and a finished state shows it. With no
                // robot designer, the input bar is always shown.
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
                        //是否显示底部输入框
                        if (!designConfig.isFinish()) {
                            mCurFragment.hideBottomSendView();
                        } else {
                            mCurFragment.showBottomSendView();
                        }
                    }
                } else {
                    if (mCurFragment != null) {
                        mCurFragment.showBottomSendView();
                    }
                }
                // Quick-button and auto-chat setup runs on each successful reply. The loading flag
                // is cleared last, so a new request cannot start while the reply is still being
                // applied.
                getAutoConfig();
                onTitleBarUpdate(false);
                isLoadingDesignConfig.getAndSet(false);
            }
        });
    }

    /**
     * This needs mTGroup to be loaded. Corp and project ids are parsed with Integer.parseInt, so a
     * non-numeric id such as "" throws NumberFormatException.
     */
    public void getAutoConfig() {
        mCurFragment.getQuickBtnInfo();
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
            IMLog.d(TAG, "TAutoChatManager init..");
            TAutoChatManager.getInstance().init(Integer.parseInt(mTGroup.getCorpId()),
                    Integer.parseInt(mTGroup.getProjectId()), mTGroup.getGroupId()).reqConfig();
        }
    }

    private void setSubToolsBar(DesignConfig config) {
        // Once the view has been destroyed, getView() returns null and the update is skipped.
        if (getView() == null) {
            return;
        }
        View rootView = getView().findViewById(com.lorvelia.im.R.id.sub_toolbar);
        mSendCardHintView = getView().findViewById(com.lorvelia.im.R.id.view_send_card_hint);

        // A top design card takes priority: it hides the stats bar, shows the send-card hint and
        // reports a show event with the strategy id as ab_code.
        if (config.getHouseAdvantageComparison() != null && config.getHouseAdvantageComparison().getTopDesignCard() != null) {
            final DesignConfig designConfig = config;
            final DesignConfig.TopDesignCard card = config.getHouseAdvantageComparison().getTopDesignCard();
            //需求卡埋点
            AppWidgetShowEvent.build()
                    .setWidgetUid("send_info_banner")
                    .setWidgetTitle(card.tips)
                    .putString("widget_type", DecorationQuotation.getWidgetType())
                    .putString("ab_code", designConfig.getHouseAdvantageComparison().strategyId + "")
                    .report();

            rootView.setVisibility(View.GONE);
            mSendCardHintView.setVisibility(View.VISIBLE);
            TextView hintTv = mSendCardHintView.findViewById(com.lorvelia.im.R.id.tv_hint);
            hintTv.setText(card.tips);
            mSendCardHintView.findViewById(com.lorvelia.im.R.id.btn_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppWidgetClickEvent.build()
                            .setWidgetUid("send_info_banner")
                            .setWidgetTitle(card.tips)
                            .putString("widget_type", DecorationQuotation.getWidgetType())
                            .putString("ab_code", designConfig.getHouseAdvantageComparison().strategyId + "").report();
                    // The demand dialog reports true when a demand was sent. Only then are the
                    // hint and the bottom warning hidden.
                    IChatProvider.getIChat().getTIMProvider().openDesignDemandDialog(requireActivity(), mTGroup.getGroupId(), new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean value) {
                            if (value) {
                                if (mSendCardHintView != null) {
                                    mSendCardHintView.setVisibility(View.GONE);
                                }
                                if (mCurFragment != null) {
                                    mCurFragment.hasSentMessageHideBottomWarnFlag();
                                }
                            }
                        }
                    });
                }
            });
        } else if (config.hasSubToolsBar()) {
            DesignConfig.TopChatVO topChatVO = config.getTopChatVO();
            if (rootView != null) {
                rootView.setVisibility(View.VISIBLE);
                TextView replyRatio = rootView.findViewById(com.lorvelia.im.R.id.sub_toolbar_txt_ask_s);
                TextView userTotal = rootView.findViewById(com.lorvelia.im.R.id.sub_toolbar_txt_use_s);
                TextView activeTime = rootView.findViewById(com.lorvelia.im.R.id.sub_toolbar_txt_time_s);
                replyRatio.setText(topChatVO.replyRatio);
                userTotal.setText(topChatVO.userTotal);
                activeTime.setText(topChatVO.activeTime);
            }
        } else {
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This must run after initBaseView, which sets mToolbarBack. The back button is made
     * invisible, which hides it while keeping its space in the toolbar.
     */
    public void initView(View root) {
        mExpertServiceInfo = root.findViewById(com.lorvelia.im.R.id.expert_service_info);
        rootView = root.findViewById(com.lorvelia.im.R.id.conversation_content);
        layoutGuidePretty = root.findViewById(com.lorvelia.im.R.id.float_pretty_guide);
        layoutGuideCalc = root.findViewById(com.lorvelia.im.R.id.float_calc_content);
        imAIFloatImg = new TAIFloatImgMsg();
        // The AI floating image message draws into this container. getTAIFloatImgMsg exposes it to
        // IChat callers.
        imAIFloatImg.setRootView((ViewGroup) root.findViewById(com.lorvelia.im.R.id.im_ai_float_view));
        calcPic = root.findViewById(com.lorvelia.im.R.id.float_calc_pic);
        calcTitle = root.findViewById(com.lorvelia.im.R.id.float_calc_title);
        ivGuideIcon = root.findViewById(com.lorvelia.im.R.id.icon);
        tvGuideTitle = root.findViewById(com.lorvelia.im.R.id.title);
        tvGuideName = root.findViewById(com.lorvelia.im.R.id.router_txt);
        tvGuideRoot = root.findViewById(com.lorvelia.im.R.id.ll_advantage_flag);
        mToolbarBack.setVisibility(View.INVISIBLE);
        mSendCardHintView = root.findViewById(com.lorvelia.im.R.id.view_send_card_hint);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Delayed loop messages would otherwise still arrive after destroy and update views that
        // are no longer shown, so they are removed first.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onRetry() {
        Log.i("osmd", "onRetry");
    }

    public void onEventMainThread(TGroup group) {
        if (TGroupHelper.isRefreshGroup(groupId + "", group)) {
            // Only a group that TGroupHelper accepts as a refresh for this groupId changes the
            // express. Types 14 to 16 reuse the shared mCaseDesignExpress, and any type not listed
            // gets a TGroupExpress.
            switch (group.getGroupType()) {
                case 3: {//专家群
                    mCurFragment.setExpress(new TExpertOnlineExpress(group, mCurFragment));
                    break;
                }
                case 7: {//管家
                    mCurFragment.setExpress(new TManageExpress(group, mCurFragment));
                    break;
                }
                case 14://设计案例群
                case 15://设计案例群-已签约
                case 16: {//设计案例群-有设计师
                    if (mCaseDesignExpress == null)
                        mCaseDesignExpress = new TCaseDesignExpress(mCurFragment);
                    mCaseDesignExpress.setTargetInfo(group);
                    mCurFragment.setExpress(mCaseDesignExpress);
                    break;
                }
                case 20: {//admin专员
                    mCurFragment.setExpress(new TAIDispatchExpress(group, mCurFragment));
                    break;
                }
                default:
                    mCurFragment.setExpress(new TGroupExpress(group, mCurFragment));
                    break;
            }

            IMLog.d(TAG, "onEventMainThread homeAndCalcRoomConfig start1");
            // After the express is set, the title is redrawn and the child list refreshed. The
            // group-type handlers then adjust the input area for types 12, 13 and 20.
            onTitleBarUpdate();
            handleGroupLocalHouseInfo(group);
            handleQualityGroupView(group);
            handleAIOnlineAssignGroupView(group);
        }
        // The design-case check runs even when the refresh gate above rejected the group.
        if (IGroupHeadHelper.isDesignerCase(group)) {
            IMLog.d(TAG, "onEventMainThread homeAndCalcRoomConfig start2");
            homeAndCalcRoomConfig();
        }
    }

    public void onTitleBarUpdate() {
        onTitleBarUpdate(true);
    }

    /**
     * 首次进入聊天窗口
     */
    public void homeAndCalcRoomConfig() {
        IMLog.d(TAG, "homeAndCalcRoomConfig start......");
        if (IGroupHeadHelper.isDesignerCaseNoConsultant(mTGroup)) {
            TImDesignApi.homeAndCalcRoomConfig(groupId + "", mTGroup.getCorpId(), mTGroup.getProjectId(), new ResponseCallback<String>() {
                @Override
                public void onError(ApiError error) {

                }

                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject object = new JSONObject(data);
                        // optInt returns 0 when the key is missing. Sources 1 and 4 mark the group
                        // as a quotation group, so 4 gives true and 3 gives false, and only TO8TO
                        // then loads the calc config.
                        int entranceSource = object.optInt("entranceSource");
                        DecorationQuotation.setEntranceSource(entranceSource);
                        DecorationQuotation.setIsQuotation(entranceSource == 1 || entranceSource == 4);// 手动报价 或 新B端报价进群
                        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
                            if (DecorationQuotation.isQuotation()) {
                                calcConfig();
                            }
                        }
                        IMLog.d(TAG, "homeAndCalcRoomConfig handleDesignCaseGroup start");
                        handleDesignCaseGroup();
                        onTitleBarUpdate();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else if (IGroupHeadHelper.isDesignerCaseConsultant(mTGroup)) {
            DecorationQuotation.setEntranceSource(3);// 咨询入群
            DecorationQuotation.setIsQuotation(false);// 确定需要进行报价规则使用
            IMLog.d(TAG, "homeAndCalcRoomConfig else handleDesignCaseGroup start");
            handleDesignCaseGroup();
        } else if (IGroupHeadHelper.isCompanySuperPK(mTGroup)) {
            DecorationQuotation.setEntranceSource(6);// 超级PK群
            handleDesignCaseGroup();
            onTitleBarUpdate();
        }
    }

    @Override
    public void refreshExpert(String title) {
        mExpertServiceInfo.setText(title);
        mExpertServiceInfo.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void notifyDataSetChanged() {
        mCurFragment.notifyDataSetChanged();
    }

    /**
     * 智能派单群
     */
    public void handleAIOnlineAssignGroupView(TGroup group) {
        // Group type 20 starts the AI message state engine and hides the input extension, the
        // quick buttons and the toolbar menu area, then adds the AI design footer.
        if (group.getGroupType() == 20) {
            TAIMsgStateEngine.getInstance().init(group.getGroupId());
            mCurFragment.getmRongExtension().setVisibility(View.GONE);
            mCurFragment.getRvQuickRoot().setVisibility(View.GONE);
            mToolbarExpand.setVisibility(View.INVISIBLE);
            mCurFragment.addFootViewByAiDesign();
        }
    }

    /**
     * 本地生成房屋信息卡片
     */
    private void handleGroupLocalHouseInfo(TGroup group) {
        if (group.getGroupType() == 12) {
            TConversationFragment fragment = mCurFragment;
            // The parameter info is created only when none exists yet. The house card is added
            // only for the first group event, so later refreshes do not add a duplicate.
            if (fragment.provider != null && fragment.getImParameterInfo() == null) {
                IMParameterInfo imParameterInfo = new IMParameterInfo(group.getCorpId() + "");
                imParameterInfo.isVirtualCallForGroup = true;
                fragment.setImParameterInfo(imParameterInfo);
                if (TCommonRepository.getInstance().hasShowHouse(mCurFragment.getTargetId(), io.rong.imlib.model.Conversation.ConversationType.GROUP)) {
                    // The house card is inserted as a local message in the child list through
                    // addLocalMessage with a built Message.
                    fragment.provider.getMyHouseInfo(info -> {
                        io.rong.imlib.model.Message localHouseInfo = io.rong.imlib.model.Message.obtain(mCurFragment.getTargetId(), io.rong.imlib.model.Conversation.ConversationType.GROUP, new TLocalHouseInfoMsg(info));
                        mCurFragment.addLocalMessage(UIMessage.obtain(localHouseInfo));
                    });
                }
            }
            mToolbarExpand.setVisibility(View.INVISIBLE);
        }
    }

    /***
     * 优
     * 选
     * 专
     * 享
     * 群
     */
    private void handleQualityGroupView(TGroup group) {
        // For the TO8TO app, the default quick-send bar is set up for every group except quality,
        // design-case and server groups.
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo
                && group.getGroupType() != 13
                && !IGroupHeadHelper.isDesignerCase(group)
                && !IGroupHeadHelper.isServerIM(group)) {
            mCurFragment.initTExtensionQuickSendView("default", true);
        }
        // Type 13 quality groups send a welcome through the provider, whose prompt text is later
        // written into the fragment. They also hide the input extension and quick buttons, and pad
        // the message area by the quality send dimension.
        if (group.getGroupType() == 13) {
            isQualityGroup = true;
            if (mCurFragment.provider != null) {
                IMQualityInfo info = new IMQualityInfo();
                info.fragment = mCurFragment;
                mCurFragment.setImParameterInfo(info);
                mCurFragment.provider.sendWelcomeQuality(info, promptText -> {
                    mCurFragment.mPromptText = promptText;
                    mCurFragment.setQualityText();
                });
                mCurFragment.setQualityView();
                mCurFragment.getmRongExtension().setVisibility(View.GONE);
                mCurFragment.getRvQuickRoot().setVisibility(View.GONE);
            }
            mToolbarExpand.setVisibility(View.INVISIBLE);//永远不展开
            mCurFragment.setMessageRootViewPadding(getResources().getDimensionPixelOffset(R.dimen.rc_quality_send));
        }
    }

    /**
     * This returns early while no express is set. Otherwise it rebuilds the menu area, then the
     * title and label, then the subtitle, and refreshes the child list only when isRefresh is
     * true. The no-argument overload passes true.
     */
    public void onTitleBarUpdate(boolean isRefresh) {
        TBaseExpress express = mCurFragment.getExpress();
        if (express == null)
            return;
        // 不是装修设计的工作台，在右上角增加电话
        if (express instanceof TManageExpress && TReqParams.getTAppInfo() == TConstact.TAppInfo.TO8TO) {
            ImageView phone = new ImageView(getContext());
            phone.setImageResource(com.lorvelia.im.R.drawable.phone);
            phone.setScaleType(ImageView.ScaleType.CENTER);
            phone.setPadding(DensityUtil.dp2px(15), 0, 0, 0);
            phone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            phone.setOnClickListener(view -> {
                AppWidgetClickEvent.build().setPageUid(TConversationActivity.class).setWidgetUid("tel_consultation_btn").report();
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
            });
            // setMenu clears the area and adds the phone icon, then addMenu appends the express's
            // menus, so the phone icon comes first.
            setMenu(phone);
            addMenu(express.getMenus());
        } else {
            setMenu(express.getMenus());
        }
        String pageTitleLabel = express.getPageTitleLabel();
        // Any non-zero entrance source clears the label. For example, source 3 from a consultant
        // group gives a blank label, and source 0 keeps the express's label.
        if (DecorationQuotation.getEntranceSource() != 0) {
            pageTitleLabel = "";
        }
        setPageTitle(TextUtils.isEmpty(defGroupName) ? express.getPageTitle() : defGroupName, pageTitleLabel);
        String pageSubTitle = express.getPageSubTitle();
        IMLog.d(TAG, "pageSubTitle : " + pageSubTitle);
        setPageSubTitle(pageSubTitle);
        if (isRefresh) {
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
    public TAIFloatImgMsg getTAIFloatImgMsg() {
        return imAIFloatImg;
    }

    @Override
    public Bundle getPageCycleEventBundleData(Bundle param) {
        // The given bundle is returned unchanged; nothing is added here.
        return param;
    }

    @Override
    public void calcConfig() {
        TImDesignApi.calcConfig(groupId + "", new ResponseCallback<CalcConfig>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(CalcConfig config) {
                onTitleBarUpdate(false);
                DecorationQuotation.setIsSendMsgCard(config.showPopUp == 1);
                mCurFragment.setCalcConfig(config);
                handleQuotationView();
            }
        });
    }

    public void setIChatProvider() {
        IChatProvider.setIChat(this);
    }

    @Override
    public TIMProvider getTIMProvider() {
        if (mCurFragment != null) {
            // This returns null when the child fragment has not been created.
            return mCurFragment.provider;
        }
        return null;
    }

    @Override
    public int getUploadType() {
        return 0;
    }

    // 悬浮引导条的显示与隐藏
    @Override
    public void handleFloatPrettyGuide(boolean hasFloatPrettyGuide) {
        if (layoutGuidePretty == null) {
            return;
        }
        if (IGroupHeadHelper.isDesignerCase(mTGroup) && TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && designConfig != null && designConfig.getHouseAdvantageComparison() != null) {
            bindData();
            int visibility = layoutGuidePretty.getVisibility();
            if (hasFloatPrettyGuide && visibility == View.GONE) {
                layoutGuidePretty.setVisibility(View.VISIBLE);
            } else if (!hasFloatPrettyGuide && visibility == View.VISIBLE) {
                layoutGuidePretty.setVisibility(View.GONE);
            }
        } else if (DecorationQuotation.isCompanySuperPK()) {
            bindData();
            int visibility = layoutGuidePretty.getVisibility();
            if (hasFloatPrettyGuide && visibility == View.GONE) {
                layoutGuidePretty.setVisibility(View.VISIBLE);
            } else if (!hasFloatPrettyGuide && visibility == View.VISIBLE) {
                layoutGuidePretty.setVisibility(View.GONE);
            }
        } else {
            layoutGuidePretty.setVisibility(View.GONE);
        }
    }

    @Override
    public View getLayoutGuideCalc() {
        return layoutGuideCalc;
    }

    @Override
    public ViewGroup getCalcTitle() {
        return calcTitle;
    }

    @Override
    public ImageView getCalcPic() {
        return calcPic;
    }

    @Override
    public boolean isDestroyed() {
        return false;
    }

    /**
     * When the child fragment reports that its first item is not showing, the calc picture is
     * hidden in favour of the calc title.
     */
    public void handleQuotationView() {
        if (!isFirstShowItem()) {
            getCalcPic().setVisibility(View.GONE);
            getCalcTitle().setVisibility(View.VISIBLE);
        }
    }

    /**
     * This replaces everything in the menu area; a null view just leaves it empty.
     */
    protected void setMenu(View view) {
        mToolbarExpand.removeAllViews();
        if (view != null)
            mToolbarExpand.addView(view);
    }

    protected void addMenu(View view) {
        if (view != null)
            mToolbarExpand.addView(view);
    }

    protected void setPageTitle(String title) {
        mToolbarTitle.setText(title);
    }

    protected void setPageTitle(String title, String label) {
        mToolbarTitle.setText(title);
        mToolbarLabel.setText(label);
    }

    protected void setTag1Text(String text) {
        mTag1Text.setText(text);
        mTag1Text.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    protected void setTag2Text(String text) {
        mTag2Text.setText(text);
        mTag2Text.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * The tag's visibility follows the loop phase only when the tag has text, so an empty tag
     * stays hidden in both phases.
     */
    protected void handleTag2Text(boolean isInput) {
        if (mTag2Text != null && mTag2Text.length() > 0) {
            mTag2Text.setVisibility(isInput ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty subtitle hides the line instead of leaving a blank gap under the title.
     */
    protected void setPageSubTitle(String subTitle) {
        mToolbarSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        mToolbarSubTitle.setText(subTitle);
    }

    public void initBaseView(View root) {
        mBaseRootView = root.findViewById(com.lorvelia.im.R.id.im_base_root_view);
        mToolbarLayout = root.findViewById(com.lorvelia.im.R.id.toolbar_layout);
        mToolbarBack = root.findViewById(com.lorvelia.im.R.id.toolbar_back);
        mToolbarTitle = root.findViewById(com.lorvelia.im.R.id.toolbar_title);
        mToolbarLabel = root.findViewById(com.lorvelia.im.R.id.toolbar_label);
        mToolbarSubTitle = root.findViewById(com.lorvelia.im.R.id.toolbar_sub_title);
        mToolbarExpand = root.findViewById(com.lorvelia.im.R.id.toolbar_expand);
        mLayoutContainer = root.findViewById(com.lorvelia.im.R.id.layout_container);
        mImBaseHintImage = root.findViewById(com.lorvelia.im.R.id.im_base_hint_image);
        mImBaseHintText = root.findViewById(com.lorvelia.im.R.id.im_base_hint_text);
        mTag1Text = root.findViewById(com.lorvelia.im.R.id.toolbar_icon_tag1);
        mTag2Text = root.findViewById(com.lorvelia.im.R.id.toolbar_icon_tag2);
    }

    /**
     * The flipper's child 0 is the content and child 1 is the hint page. showHintView and
     * hideHintView depend on this order. Both children take the full size with weight 1.
     */
    public void setContentView(View view) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        mLayoutContainer.addView(view, params);
        mHintLayout = getLayoutInflater().inflate(com.lorvelia.im.R.layout.im_activity_base_hint_layout, null);
        mLayoutContainer.addView(mHintLayout, params);
    }

    public void setContentView() {
        final View view = getLayoutInflater().inflate(com.lorvelia.im.R.layout.im_fragmentcontainer_conversation, null);
        setContentView(view);
    }

    public void showHintView() {
        showHintView(0, "数据加载失败，请稍后再试");
    }

    public void showHintView(@DrawableRes int resId, String text) {
        showHintView(resId, text, false);
    }

    /**
     * The hint is shown only while the content is displayed, so repeated calls do not flip past
     * the hint. A retry listener is attached only when isHasBtn is true.
     */
    public void showHintView(@DrawableRes int resId, String text, boolean isHasBtn) {
        if (mLayoutContainer.getDisplayedChild() == 0) {
            mHintLayout.setOnClickListener(isHasBtn ? v -> onRetry() : null);
            mImBaseHintImage.setImageResource(resId);
            mImBaseHintText.setText(text);
            mLayoutContainer.showNext();
        }
    }

    public void hideHintView() {
        // Going back to the content also removes the retry listener.
        if (mLayoutContainer.getDisplayedChild() == 1) {
            mHintLayout.setOnClickListener(null);
            mLayoutContainer.showPrevious();
        }
    }

    public void showSoftKeyboard(View view) {
        if (view != null) {
            KeyboardUtils.showSoftInput(view);
        }
    }

    public void hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public boolean isFirstShowItem() {
        // This depends on the child fragment existing and has no null check.
        return mCurFragment.isFirstShowItem();
    }

    /**
     * These are the message codes for the two phases of the Handler title loop.
     */
    private interface MsgType {
        int MSG_NORMAL = 100;
        int MSG_INPUT = 101;
    }

    @Override
    public void closeHintCard() {
        if (mSendCardHintView != null) {
            mSendCardHintView.setVisibility(View.GONE);
        }
    }

}
