package com.lorvelia.im.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.base.TSendCallback;
import com.lorvelia.im.custom.action.ForwardClickActions;
import com.lorvelia.im.custom.message.TCardInfoAddWxMsg;
import com.lorvelia.im.custom.message.TCommonMsgThird;
import com.lorvelia.im.custom.message.TDesignerPicMsg;
import com.lorvelia.im.custom.message.THouseInfoMsg;
import com.lorvelia.im.custom.message.TNotifyStateMsg;
import com.lorvelia.im.custom.message.TUserDisableMsg;
import com.lorvelia.im.custom.message.ai.TAIFloatImgMsg;
import com.lorvelia.im.custom.message.ai.TAITextMsg;
import com.lorvelia.im.custom.message.call.TCallInviteMsg;
import com.lorvelia.im.custom.message.design.QuestionBean;
import com.lorvelia.im.custom.message.design.TAuditTextTipMsg;
import com.lorvelia.im.custom.message.design.TBusinesInfoImgCardMsg;
import com.lorvelia.im.custom.message.design.TCommunityTripMsg;
import com.lorvelia.im.custom.message.design.TInvitePhoneMsg;
import com.lorvelia.im.custom.message.design.TInvitePhoneStateMsg;
import com.lorvelia.im.custom.message.design.TQuickTextMsg;
import com.lorvelia.im.custom.message.design.TReplayCardMsg;
import com.lorvelia.im.custom.message.design.TStateInfoMsgX;
import com.lorvelia.im.custom.message.design.TTagReplayCardMsg;
import com.lorvelia.im.custom.notify.NotifyViewManager;
import com.lorvelia.im.event.TIMUpdateReportEvent;
import com.lorvelia.im.repository.TImMsgStateEngine;
import com.lorvelia.im.repository.ai.TAIMsgStateEngine;
import com.lorvelia.im.repository.ai.TAiEventReport;
import com.lorvelia.im.repository.api.TAutoChatConfig;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.im.repository.api.TImAIApi;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.CalcConfig;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.IMMyHouseInfo;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.entity.IMQualityInfo;
import com.lorvelia.im.repository.entity.QuickInfoModel;
import com.lorvelia.im.repository.entity.QuickSendInfo;
import com.lorvelia.im.repository.entity.SuperPKReplyList;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TIMLocation;
import com.lorvelia.im.repository.entity.TSmartTags;
import com.lorvelia.im.repository.entity.design.CityInfoConfig;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.entity.design.QuickButtonInfo;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.im.ui.all.TAddAddressDialog;
import com.lorvelia.im.ui.all.TGoWechatDialog;
import com.lorvelia.im.ui.all.TSearchAddressDialog;
import com.lorvelia.im.ui.all.TUpdateAddressDialog;
import com.lorvelia.im.ui.chat.ai.adapter.TAIQuickAnswerAdapter;
import com.lorvelia.im.ui.chat.ai.data.AIQuickAnswer;
import com.lorvelia.im.ui.chat.ai.data.BaseQuickAnswerItem;
import com.lorvelia.im.ui.chat.ai.data.QuickAnswerSearchItem;
import com.lorvelia.im.ui.chat.ai.data.QuickAnswerStyleItem;
import com.lorvelia.im.ui.chat.ai.data.QuickAnswerTimeItem;
import com.lorvelia.im.ui.chat.customize.TBaseExpress;
import com.lorvelia.im.ui.chat.customize.TGroupExpress;
import com.lorvelia.im.ui.chat.customize.TPrivateExpress;
import com.lorvelia.im.ui.plugin.CalcPricePlugin;
import com.lorvelia.im.ui.plugin.CasePlugin;
import com.lorvelia.im.ui.plugin.DesignerPlugin;
import com.lorvelia.im.ui.plugin.LocationPlugin;
import com.lorvelia.im.ui.plugin.TakePhotoPlugin;
import com.lorvelia.im.ui.view.TExtensionQuickSendView;
import com.lorvelia.im.utils.IMLog;
import com.lorvelia.im.utils.TBroadcastHelper;
import com.lorvelia.im.utils.TDoubleClickHelper;
import com.lorvelia.im.utils.TGroupTypeCache;
import com.lorvelia.im.utils.TGsonHelper;
import com.lorvelia.im.utils.TIMDialogHelper;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.DateUtils;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import com.lorvelia.supreme.sdk.utils.DensityUtils;

import imageload.ImageLoader;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.tools.RongWebviewActivity;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.FilePlugin;
import com.lorvelia.im.ui.plugin.TImagePlugin;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import common.ToastUtils;

import common.CollectionUtils;
import common.DensityUtil;
import common.PreferenceStore;

public class TConversationFragment extends ConversationFragment {
    /**
     * Selects the layout built by initQuickResponseContainer: DEFAULT gives a three-column
     * smart-tag grid with a city selector, and AI gives the bottom-anchored quick-answer card used
     * for AI online assign groups.
     */
    public static final int QUICK_RESPONSE_TYPE_DEFAULT = 0;
    public static final int QUICK_RESPONSE_TYPE_AI = 1;

    /**
     * Static, so every instance shares it and it outlives a single conversation until
     * clearStatusMap sets it to null in onDestroy. Keys come from TStateInfoMsgX.getMsgKey, and
     * messageFilter keeps only the first message seen for each key.
     */
    private static Map<String, TStateInfoMsgX> statusMap;

    /**
     * The send listener most recently registered on RongIM by any instance of this fragment.
     */
    private static RongIM.OnSendMessageListener activeSendListener;

    /**
     * ARouter fills this in onCreate before the send listener is registered. Most call sites test
     * it for null, and case 15 of the quick button handler replaces it with the provider returned
     * by IChat.
     */
    @Autowired(name = "/route/group/show/provider")
    public TIMProvider provider;
    /**
     * 草稿msg只能发送一次
     */
    public boolean hasSendCaoMsg;
    /**
     * Set by instance() when the preloaded contents include a TCommonMsgThird. Once hasSendCaoMsg
     * is true, onSent reports its extra map, sends it as a PRIVATE-type defined message and sets
     * this to null, so it can go out at most once.
     */
    public TCommonMsgThird caoMsg;
    public TDesignStatusViewModel designStatusViewModel;
    /**
     * While this is false, showDialog may show the provider's wechat dialog on back if
     * TShowDialogManager.areDayShowed(); setHasClickFormMsg lets other screens switch that branch
     * off.
     */
    private boolean hasClickFormMsg = false;
    private TConversationAdapter adapter;
    private DesignConfig config;
    private ValueCallback<Boolean> notifyCallback;
    private TQuickSendBtnAdapter quickRootAdapter;
    private TQuickSendBtnAdapter2 quickRootAdapter2;
    private TQuickSendMsgAdapter quickChildAdapter;
    /**
     * Parsed in initFragment from the last path segment of the conversation Uri, upper-cased, so
     * code that runs before initFragment sees null.
     */
    private Conversation.ConversationType cvsType;
    private IChat iChat;
    private RongExtension vExtension;
    private RichContentMessage richMsg;
    /**
     * True when instance() received a non-empty pluginFlag; refresh() then clicks the plugin
     * toggle so the plugin panel opens on entry.
     */
    private boolean isShowPlugin;
    /**
     * Set by onSend for every outgoing attempt, cancelled ones included; onDestroy uses it to call
     * provider.onSendBack when the screen closes after anything was sent.
     */
    private boolean isSend;
    private RecyclerView rvQuickRoot;
    private LinearLayout cityInfoLayout;
    private TQuotationViewBinder mQuotationViewBinder;
    private boolean isSmartTagsInit = false;
    private String extras;
    private String cityInfo;
    private String quickTitle;
    private CalcConfig calcConfig;
    private TQuickResponseAdapter mRvSmartTagAdapter;
    private TAIQuickAnswerAdapter mAIQuickAnswerAdapter;
    private TextView listQuickLabel;
    private TextView listSubQuickLabel;
    private TextView cityInfoTV;
    private TextView cityInfoTV2;
    /**
     * Holds the questionId of the last QuestionBean in the most recent TQuickTextMsg, as a string.
     * setQuickResponseCityInfo shows the city selector only when this id appears in the city
     * config's ask id list.
     */
    private String currentQuickId = "";
    private List<DesignConfig.SetStatusInfo> buttonData;
    private ButtonTipHelper buttonTipHelper;

    /**
     * Hint text placed into the IMQualityInfo sent by the quality view click, and shown by
     * setQualityText.
     */
    public String mPromptText = "描述一下你在装修中遇到的装修问题";

    private View mQualityView;
    private TPromotionFragment promotionFragment;
    private RelativeLayout rootLayout;
    private AutoRefreshListView mList;
    private TextView mWarnFlag;
    /**
     * Latches true on the first successful quick-word fetch in initTExtensionQuickSendView so
     * later successes are ignored; failures never set it.
     */
    private boolean isSyncQuickSendSuccess;
    /**
     * The message most recently added through addLocalMessage; onEventMainThread(String) removes
     * it from the adapter when the event carries this conversation's target id.
     */
    private UIMessage localMsg;
    private View rootQuickResponse;
    private TExtensionQuickSendView mTExtensionQuickSendView;

    /**
     * Makes hideBottomSendView scroll to the end only on its first call;
     * isFirstShowNeedScrollToEnd does the same for showBottomSendView.
     */
    private boolean isFirstNeedScrollToEnd = true;

    private boolean isFirstShowNeedScrollToEnd = true;
    /**
     * Set when the list reports that a history load completed; the header's consultant part is
     * shown only after this, both in that callback and in setCalcConfig.
     */
    private boolean isEnd = false;

    private DesignConfig.HouseAdvantageConfig houseAdvantageConfig;
    private TDesignerCaseTopAdvantage topAdvantage;

    private IMParameterInfo imParameterInfo;

    private boolean hasShowWechatDialog = false;

    private String reportStatus; // 用户举报状态

    private TSearchAddressDialog mTSearchAddressDialog;

    private TUpdateAddressDialog mTUpdateAddressDialog;

    /**
     * Latched true by a TCardInfoAddWxMsg whose isRobotFinish() holds, and reset in onCreate; it
     * gates the follow-up dialog in handleAddWechatTextCardMsg.
     */
    private boolean isFinishAutoSend;

    /**
     * Polls calcSendMessage for the current group using its corp and project ids read from
     * getGroup(). When the response has auto chat on, handleCalcSendMessage queues this same task
     * again. Polling therefore continues until a response turns auto chat off, a request errors,
     * or onDestroy clears the handler.
     */
    private final Runnable calcSendMessageTask = () -> {
        TGroup group = getGroup();
        TImDesignApi.calcSendMessage(getTargetId(), group.getCorpId(), group.getProjectId(), new ResponseCallback<TAutoChatConfig>() {

            @Override
            public void onError(ApiError apiError) {
            }

            @Override
            public void onSuccess(TAutoChatConfig data) {
                if (data.isAutoChat()) {
                    handleCalcSendMessage(data.getNextRequestTime());
                }
            }
        });
    };

    /**
     * Removes any pending run first, so at most one poll sits in the queue. The delay converts
     * seconds to milliseconds: 2.5 gives (long) 2500.0 = 2500 ms, and 0.0004 gives 0.4, which
     * truncates to 0 ms and runs on the next loop.
     */
    private void handleCalcSendMessage(final float nextRequestTime) {
        getHandler().removeCallbacks(calcSendMessageTask);
        getHandler().postDelayed(calcSendMessageTask, (long) (nextRequestTime * 1000));
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Every delayed task here
     * shares it, including those posted through getHandler(), and onDestroy removes all its
     * callbacks and messages at once.
     */
    private final Handler mHandler = new Handler();
    private final long DELAY_MILLIS = 1000;
    private final long DELAY_MILLIS_1500L = 1500;
    private DesignConfig.WechatConfig wechatConfig;

    /**
     * Posted with the TQuickTextMsg disappear time. It clears mIsShowQuickMsg first, because while
     * that flag is true setQuickResponseVisibility ignores every call.
     */
    private final Runnable mRemoveTaskQuickText = () -> {
        mIsShowQuickMsg = false;
        setQuickVisibility(View.GONE);
    };
    /**
     * Registered as RongIM's single global send listener in onCreate and remembered in
     * activeSendListener. onDestroy unregisters it only while it is still the active one, so a
     * fragment opened later keeps its own listener.
     */
    RongIM.OnSendMessageListener listener = new RongIM.OnSendMessageListener() {
        // Per fragment: the first onSent, whether or not the send failed, uploads the message
        // source from extras and asks the provider for the notification permission prompt, then
        // this flag is cleared.
        private boolean isFirstSend = true;

        // Runs before each send. It hides both quick-reply panels, then returns null instead of
        // the message when the private express reports the target as send-disabled; otherwise the
        // message passes through unchanged.
        @Override
        public Message onSend(final Message message) {
            isSend = true;
            setQuickResponseVisibility(View.GONE);
            setQuickVisibility(View.GONE);
            if (express instanceof TPrivateExpress && ((TPrivateExpress) express).isDisableSend(message.getTargetId())) {
                return null;
            }
            return message;
        }


        // Runs after each send attempt and returns true on every path. A pending caoMsg is
        // reported and sent once, the first call uploads the message source, and only error-free
        // sends (sentMessageErrorCode null) reach provider.onSend and the design-case state
        // reports. The house hint is hidden after every attempt.
        @Override
        public boolean onSent(final Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            if (caoMsg != null && hasSendCaoMsg) {
                if (caoMsg.extra != null) {
                    AppEvent build = AppWidgetClickEvent.build()
                            .setPageUid(TConversationFragment.class)
                            .setWidgetUid("message_content_cell");
                    // Each extra entry becomes a string field of one click event; a value of null
                    // becomes the text "null" through String.valueOf.
                    for (String key : caoMsg.extra.keySet()) {
                        build.putString(key, String.valueOf(caoMsg.extra.get(key)));
                    }
                    build.report();
                    caoMsg.extra = null;
                }

                // The caoMsg always goes out as a PRIVATE-type message to the same target,
                // whatever cvsType is.
                int type = Conversation.ConversationType.PRIVATE.getValue();
                TCommonRepository.getInstance().sendDefinedMessage(caoMsg, getTargetId(), type).subscribe(TSubscriber.creator());
                caoMsg = null;
            }
            if (isFirstSend) {
                TCommonRepository.getInstance().uploadMsgSrc(extras, getTargetId(), cvsType, message.getUId()).subscribe(TSubscriber.creator());
                if (provider != null) provider.showNotificationPermission();
                isFirstSend = false;
            }
            if (provider != null) {
                if (sentMessageErrorCode == null) {
                    provider.onSend(message, "001");
                }
            }
            if (sentMessageErrorCode == null) {
                // Order matters for the reports: the B variant reports with a null prompt for
                // BUSINESS only, then the C variant reports for TO8TO and OA with the text body,
                // or null when the message is not a TextMessage.
                handleDesignCaseMsgSendStateB();
                if (message.getContent() instanceof TextMessage) {
                    handleDesignCaseMsgSendStateC(((TextMessage) message.getContent()).getContent());
                } else {
                    handleDesignCaseMsgSendStateC(null);
                }
            }

            handleHouseLayout(false);
            return true;
        }
    };

    private View mLayoutHouseEntrance;
    private View mHouseIcon;
    private TextView mHouseContent;
    private int houseButtonType;
    private int designerId;


    public static TConversationFragment instance(String targetId, String conversationType, String packageName, String pluginFlag, String extras, List<MessageContent> list) {
        TConversationFragment fragment = new TConversationFragment();
        if (list != null) {
            for (MessageContent content : list) {
                if (content instanceof RichContentMessage) {
                    fragment.richMsg = (RichContentMessage) content;
                } else if (content instanceof TCommonMsgThird) {
                    fragment.caoMsg = (TCommonMsgThird) content;
                }
            }
        }
        fragment.extras = extras;
        // The flag's value is not read; only empty versus non-empty matters.
        fragment.isShowPlugin = !TextUtils.isEmpty(pluginFlag);
        Uri builder = Uri.parse("rong://" + packageName).buildUpon().appendPath("conversation").appendPath(conversationType).appendQueryParameter("targetId", targetId).build();
        fragment.setUri(builder);
        return fragment;
    }

    /**
     * Returns new params on each call so the two views added in initSendLink each get their own;
     * both sit above the quick-send bar fl_quick_send.
     */
    private RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ABOVE, R.id.fl_quick_send);
        return params;
    }


    /**
     * Derives cvsType from the Uri tail, e.g. segment group becomes GROUP through
     * toUpperCase(Locale.US); a segment that names no ConversationType makes valueOf throw
     * IllegalArgumentException. With a provider present it then asks the server for the same-city
     * check using the provider's user city id.
     */
    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
        cvsType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        if (provider != null) {
            Log.e("TConversationFragment", "cityId:*****" + provider.getUserCityId());
            TCommonRepository.getInstance().checkSameCity(getTargetId(), getConversationType(), provider.getUserCityId()).subscribe(TSubscriber.creator());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so provider is set before the listener and later callbacks use
        // it.
        ARouter.getInstance().inject(this);
        RongIM.getInstance().setSendMessageListener(listener);
        activeSendListener = listener;
        resetFinishAutoSend();
        // Clears any previous message-state request with no completion callback;
        // onEventMainThread(Message) later resets it with a list refresh as its callback.
        TImMsgStateEngine.getInstance().resetRequestState(null);
        initQuickSendTextMessage();

        TAIMsgStateEngine.getInstance().setOnAIMsgStateListener(() -> {
            notifyDataSetChanged();
        });

        // Local and remote batches both go through messageFilter, which stores and then deletes
        // every TStateInfoMsgX so status messages never stay in the conversation.
        setOnReceiveMessagesListener(new OnReceiveMessagesListener() {
            @Override
            public void onReceiveLocalMessages(List<Message> list) {
                if (list == null) {
                    return;
                }
                messageFilter(list);
            }

            @Override
            public void onReceiveRemoteMessages(List<Message> list) {
                if (list == null) {
                    return;
                }
                messageFilter(list);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The background colour comes from the per-target group type cache, so it is known before
        // the view is attached.
        int groupTypeBgColor = TGroupTypeCache.getGroupTypeBgColor(getTargetId());

        view.setBackgroundColor(groupTypeBgColor);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootLayout must be set before initView, refresh and handleGroupTypeCache, since each
        // looks up views through it; the cast expects the base root view to be a RelativeLayout.
        rootLayout = (RelativeLayout) view;
        initView();
        refresh();
        handleGroupTypeCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A call invite banner still showing is dismissed and, 1.5 s later, shown again with the
        // same TCallInviteMsg.
        if (NotifyViewManager.getInstance().isShowing()) {
            TCallInviteMsg callInviteMsg = NotifyViewManager.getInstance().getCallInviteMsg();
            NotifyViewManager.getInstance().dismiss();
            mHandler.postDelayed(() -> NotifyViewManager.getInstance().initData(callInviteMsg).show(), DELAY_MILLIS_1500L);
        }
        // Passes a blank Message, whose object name is not T:ContentCard, so a read report from
        // here carries isCard 0.
        handleDesignCaseMsgReadState(new Message());
        // The flag is set straight away, so repeated resumes queue the 1.5 s smart-tag and
        // AI-dispatch initialisation only once per fragment.
        if (!isSmartTagsInit) {
            mHandler.postDelayed(() -> {
                initSmartTags();
                initAIDispatchMsg();
            }, DELAY_MILLIS_1500L);
            isSmartTagsInit = true;
        }
    }

    @Override
    public void onDestroy() {
        // Everything sits in one try so super.onDestroy always runs, but a step that throws skips
        // the steps after it. clearSP wipes the city selection, and the handler is emptied before
        // express.exit().
        try {
            clearStatusMap();
            clearSP();
            mHandler.removeCallbacksAndMessages(null);
            express.exit();
            if (isSend) {
                if (provider != null) {
                    provider.onSendBack();
                }
            }
            // Unregisters only while this fragment's listener is still the active one; a newer
            // fragment's listener is left in place.
            if (activeSendListener == listener) {
                RongIM.getInstance().setSendMessageListener(null);
                activeSendListener = null;
            }
            IGroupHeadHelper.clearReport();
            notifyCallback = null;
            TAIMsgStateEngine.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Forwards visibility to the express; express is a field initializer, so it is never null here
     * unless setExpress was given null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        express.onVisibleChange(isVisibleToUser);
    }

    /**
     * The base fragment calls this to build the list adapter. The adapter receives the current
     * express, and setExpress pushes later replacements to it.
     */
    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        adapter = new TConversationAdapter(context);
        adapter.setExpress(express);
        return adapter;
    }

    private void handleGroupTypeCache() {
        // AI online assign groups have no input bar; showBottomSendView also refuses to show it
        // for them.
        if (isGroupTypeAIOnlineAssign()) {
            getmRongExtension().setVisibility(View.GONE);
        }

    }

    public boolean isGroupTypeAIOnlineAssign() {
        return TGroupTypeCache.isGroupTypeAIOnlineAssign(getTargetId());
    }

    /**
     * For TO8TO AI online assign groups only, it looks through up to 50 latest messages in the
     * order returned. It stops at the first TAITextMsg, which is shown as a quick-answer card, or
     * at the first sent message that is not an InformationNotificationMessage, which means the
     * user already replied.
     */
    private void initAIDispatchMsg() {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
            if (cvsType == Conversation.ConversationType.GROUP && TGroupTypeCache.isGroupTypeAIOnlineAssign(getTargetId())) {
                List<Message> latestMessages = RongIM.getInstance().getLatestMessages(getConversationType(), getTargetId(), 50);
                MessageContent content = null;
                if (!CollectionUtils.isEmpty(latestMessages)) {
                    for (Message message : latestMessages) {
                        MessageContent msgContent = message.getContent();
                        if (msgContent instanceof TAITextMsg) {
                            content = msgContent;
                            break;
                        }
                        if (message.getMessageDirection() == Message.MessageDirection.SEND && !(message.getContent() instanceof InformationNotificationMessage)) {
                            break;
                        }
                    }
                }

                if (content != null) {
                    handleAIQuickAnswerMsg(content);
                    setSelection();
                }
            }
        }

    }

    /**
     * Fetches the single latest message. A TextMessage passes its body and any other type passes
     * an empty string; a RECEIVE direction becomes isReceive true, which getSmartTag sends as 0
     * and anything else as 1.
     */
    private void initSmartTags() {
        RongIM.getInstance().getLatestMessages(cvsType, getTargetId(), 1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                if (list != null && list.size() > 0) {
                    Message message = list.get(0);
                    boolean isReceive = message.getMessageDirection() == Message.MessageDirection.RECEIVE;
                    if (message.getContent() instanceof TextMessage) {
                        getSmartTag(((TextMessage) message.getContent()).getContent(), isReceive);
                    } else {
                        getSmartTag(isReceive);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void initListView() {
        Log.d("topHouseAdvantage", " initListView ");
        // Finds the list view inside the kit's layout; later code such as initHeader and the
        // scroll helpers needs mList, so this runs first in initView.
        mList = rootLayout.findViewById(io.rong.imkit.R.id.rc_list);
        mList.addOnRefreshListener(new AutoRefreshListView.OnRefreshListener() {
            @Override
            public void onLoadHistoryComplete(int oldSize, int newSize) {
                // After a history load completes, the header is hidden through
                // handleLayoutPretty(true) and its consultant part becomes visible.
                isEnd = true;
                handleLayoutPretty(true);
                if (topAdvantage != null) {
                    topAdvantage.setConsultantVisible();
                }

            }
        });
        // The warning label is placed inside the list's refresh footer, so showBottomWarnFlag only
        // has effect when the footer exists.
        LinearLayout footer = mList.getRefreshFooter();
        if (footer != null) {
            View layout = LayoutInflater.from(footer.getContext()).inflate(R.layout.im_layout_footer_child, footer, false);
            mWarnFlag = layout.findViewById(R.id.tv_flag_warn);
            footer.addView(layout);
        }
    }

    /**
     * Builds one of the two quick-response layouts inside root_quick_response and leaves it
     * hidden. Only the DEFAULT branch sets the city views and mRvSmartTagAdapter, and only the AI
     * branch sets mAIQuickAnswerAdapter, so code using the other type's fields checks them for
     * null.
     */
    private void initQuickResponseContainer(int type) {
        if (rootLayout == null) {
            return;
        }
        rootQuickResponse = rootLayout.findViewById(R.id.root_quick_response);
        RecyclerView recyclerView = rootQuickResponse.findViewById(R.id.list_quick_response);
        listQuickLabel = rootQuickResponse.findViewById(R.id.list_quick_label);
        listSubQuickLabel = rootQuickResponse.findViewById(R.id.tv_sublabel);
        cityInfoLayout = rootQuickResponse.findViewById(R.id.ll_select_city);

        if (type == QUICK_RESPONSE_TYPE_DEFAULT) {
            cityInfoLayout.setVisibility(View.VISIBLE);
            cityInfoTV = rootQuickResponse.findViewById(R.id.tv_city_info);
            cityInfoTV2 = rootQuickResponse.findViewById(R.id.tv_city_info2);

            cityInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the group id under groupId in the im_info store before routing to the
                    // city config's router; nothing happens when config or its city config is
                    // missing.
                    PreferenceStore store = PreferenceStore.getStore("im_info");
                    store.putString("groupId", getGroup().getGroupId());
                    if (config != null) {
                        if (config.getCityInfoConfig() != null) {
                            CityInfoConfig cityInfoConfig = config.getCityInfoConfig();
                            quickResponseClickReport();
                            TRouterHelper.go(getIChat(), cityInfoConfig.getRouter());
                        }
                    }
                }
            });

            recyclerView.addItemDecoration(new TQuickResponseAdapter.QuickResponseItemDecoration());
            // A key starting with 401# marks a card built by handleTQuickTextMsgV2 as 401# plus
            // the current millis. For 401#5000, split gives [401, 5000], time is 5000, and the
            // elapsed value from DateUtils.getTimeDiff is reported. Any other key came from
            // getSmartTags: the text goes through checkSendText with the audit callback and the
            // panel closes. A parse failure is caught and printed.
            mRvSmartTagAdapter = new TQuickResponseAdapter((view, item, quickTitle, keyWord) -> {
                try {
                    if (keyWord.contains("401#")) {
                        handleSendKeyQuickText(item);
                        long time = Long.parseLong(keyWord.split("#")[1]);
                        String duration = String.valueOf(DateUtils.getTimeDiff(System.currentTimeMillis(), time, 1000));
                        TIMUpdateReportEvent.reportQuickAnswerCardClick(quickTitle, item.tagContent, duration);

                    } else {
                        String content = item.tagContent;
                        TImDesignApi.checkSendText(getGroup().getGroupId(), content, getTextMsgCallback(content));
                        hasSentMessageHideBottomWarnFlag();
                        handleDesignCaseMsgSendState(content);
                        setQuickResponseVisibility(View.GONE);
                        TIMUpdateReportEvent.reportQuickAnswerCardClick(quickTitle, item.tagContent, keyWord);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Three equal columns, laid out top to bottom.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(mRvSmartTagAdapter);
            setQuickResponseVisibility(View.GONE);
        } else if (type == QUICK_RESPONSE_TYPE_AI) {
            // The AI card is moved to the parent's bottom with 12 dp side margins and a 34 dp
            // bottom margin, and the city selector is hidden; the adapter starts with no data
            // until handleAIQuickResponse fills it.
            rootQuickResponse.setBackgroundResource(R.drawable.bg_ai_quick_answer_dialog);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootQuickResponse.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(DensityUtil.dpToPx(12), 0, DensityUtil.dpToPx(12), DensityUtil.dpToPx(34));
            rootQuickResponse.setLayoutParams(layoutParams);
            cityInfoLayout.setVisibility(View.GONE);
            mAIQuickAnswerAdapter = new TAIQuickAnswerAdapter(null);
            recyclerView.setBackgroundColor(Color.TRANSPARENT);
            recyclerView.addItemDecoration(new TAIQuickAnswerAdapter.TAIItemDecorator());
            recyclerView.setAdapter(mAIQuickAnswerAdapter);
            setQuickResponseVisibility(View.GONE);
        }

    }

    private void quickResponseClickReport() {
        AppWidgetClickEvent.build()
                .putString("widget_title", cityInfo)
                .putString("widget_tag", quickTitle)
                .putString("widget_uid", "city_select_btn")
                .putString("page_tag", "超级PK装")
                .report();
    }

    /**
     * Saves the title both in the field and in the im_info store, refreshes the selector, and
     * reports a show event only when the refresh left the selector visible.
     */
    private void quickResponseShowReport(String quickTitle) {
        this.quickTitle = quickTitle;
        PreferenceStore.getStore("im_info").putString("quickTitle", quickTitle);
        setQuickResponseCityInfo();
        if (cityInfoLayout != null && cityInfoLayout.getVisibility() == View.VISIBLE) {
            AppWidgetShowEvent.build()
                    .putString("widget_title", cityInfo)
                    .putString("widget_tag", quickTitle)
                    .putString("widget_uid", "city_select_btn")
                    .putString("page_tag", "超级PK装")
                    .report();
        }
    }

    // 当前快捷问题在城市配置的问题列表中时展示城市选择
    private void setQuickResponseCityInfo() {
        // Only the DEFAULT layout sets these views, so for the AI layout nothing happens. The
        // selector shows when the config has a provincial name and its ask id list contains
        // currentQuickId; a config without a provincial name, or an id that is not in the list,
        // hides it.
        if (cityInfoTV != null && cityInfoLayout != null && cityInfoTV2 != null) {
            if (config != null && config.getCityInfoConfig() != null
                    && !TextUtils.isEmpty(config.getCityInfoConfig().getProvincialName())) {
                List<String> askIdList = config.getCityInfoConfig().getAskIdList();
                if (askIdList != null && askIdList.size() != 0) {
                    for (int i = 0; i < askIdList.size(); i++) {
                        if (currentQuickId.equals(askIdList.get(i))) {
                            Log.d("TConversationFragment", "setQuickResponseCityInfo() bbc>> currentQuickId ： " + currentQuickId + " askIdList" + askIdList.get(i));
                            cityInfoLayout.setVisibility(View.VISIBLE);
                            CityInfoConfig cityInfoConfig = config.getCityInfoConfig();
                            cityInfo = cityInfoConfig.getCityInfo();
                            getShowCityInfo(cityInfo, cityInfoConfig.getTownName());
                            return;
                        }
                    }
                }
                cityInfoLayout.setVisibility(View.GONE);
                return;
            }
            cityInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A stored province wins over the config text. With stored province P, city C and empty town,
     * the first line reads P  C  (two spaces between parts) and the second shows the pick-district
     * prompt. Without a stored province the config's cityInfo is shown, and the prompt appears
     * only when townName is empty.
     */
    private void getShowCityInfo(String cityInfo, String townName) {
        if (cityInfoTV != null && cityInfoTV2 != null) {
            PreferenceStore store = PreferenceStore.getStore("im_info");
            String province = store.getString("province");
            if (TextUtils.isEmpty(province)) {
                cityInfoTV.setText(cityInfo);
                if (TextUtils.isEmpty(townName)) {
                    cityInfoTV2.setText("选择所在区");
                } else {
                    cityInfoTV2.setText("");
                }
            } else {
                String town = store.getString("town");
                cityInfoTV.setText(province + "  " + store.getString("city") + "  " + town);
                if (TextUtils.isEmpty(town)) {
                    cityInfoTV2.setText("选择所在区");
                } else {
                    cityInfoTV2.setText("");
                }
            }
        }
    }

    /**
     * Blanks province, city and town in im_info when the fragment is destroyed, so the next
     * conversation's getShowCityInfo falls back to the config city text.
     */
    private void clearSP() {
        PreferenceStore store = PreferenceStore.getStore("im_info");
        if (store != null) {
            store.putString("province", "");
            store.putString("city", "");
            store.putString("town", "");
        }
    }


    /**
     * Shared audit callback for text sent through checkSendText. On error code 10012 the text is
     * inserted locally as a SENT outgoing message followed by an audit tip, then the list scrolls;
     * other errors are ignored. On success, a currentReplyEvent of 1 or 2 hides the quick-response
     * panel, and optInt gives 0 when the key is missing.
     */
    private ResponseCallback<String> getTextMsgCallback(String content) {
        return new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                if (error.getCode() == 10012) {
                    TextMessage obtain = TextMessage.obtain(content);
                    RongIM.getInstance().insertOutgoingMessage(getConversationType(), getTargetId(), Message.SentStatus.SENT, obtain, null);
                    sendAuditHint(error.getMessage());
                    setSelection();
                }
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int currentReplyEvent = jsonObject.optInt("currentReplyEvent");
                    if (currentReplyEvent == 1 || currentReplyEvent == 2) {
                        hideQuickView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Creates the button adapter only once and installs it on rvQuickRoot, which replaces
     * quickRootAdapter there. Each click hides the tip popup, reports the router as a module code
     * when non-empty, and then dispatches on info.getId().
     */
    private void createTQuickSendBtnAdapter2() {
        if (quickRootAdapter2 == null) {
            quickRootAdapter2 = new TQuickSendBtnAdapter2();
            quickRootAdapter2.setClickListener((position, item, info) -> {
                if (buttonTipHelper != null) {
                    buttonTipHelper.hiedTip();
                }
                String moduleCode = info.getRouter();
                if (!TextUtils.isEmpty(moduleCode)) {
                    TImDesignApi.operateReport(getGroup().getGroupId(), 0, moduleCode);
                }

                switch (info.getId()) {
                    case 201:
                        // Adds the account through the server; only failures give feedback,
                        // through a toast of the error message.
                        TImDesignApi.addMyWX(getGroup().getGroupId(), new ResponseCallback<String>() {
                            @Override
                            public void onError(ApiError error) {
                                ToastUtils.show(error.getMessage());
                            }

                            @Override
                            public void onSuccess(String data) {

                            }
                        });
                        break;
                    case 301:
                    // Routes the router value with no provider null check, unlike most other
                    // cases.
                    case 302:
                        if (!TextUtils.isEmpty(moduleCode)) {
                            provider.routePath(getActivity(), moduleCode);
                        }
                        break;
                    case 1:
                        // 跳转2D
                        TAutoChatManager.getInstance().stop();
                        if (info.is3D()) {
                            provider.go3dCase(info.getRouter(), "");
                        } else {
                            provider.go2dCase(info.getCompanyId(), info.getYid(), "", 3);
                        }
                        break;
                    case 2:
                        TAutoChatManager.getInstance().stop();
                        TImDesignApi.reqImUrge(info.getYid(), info.getCompanyId());
                        break;
                    case 3:
                        // 拨打电话
                        TAutoChatManager.getInstance().stop();
                        try {
                            provider.callPhone(getActivity(), info.getPhoneId(), info.getPhoneNum(), getGroup().getGroupId());
                        } catch (Exception e) {
                            Log.d("ConversationFragment", "call Phone ERROR: " + e.getMessage());
                        }
                        break;
                    // Case 4 toggles the quick-send panel and reopens the soft keyboard when
                    // closing it; case 14 toggles without the keyboard.
                    case 4:
                        handleQuickSendView();
                        break;
                    case 5:
                    case 8:
                        //  需求提交
                        if (provider != null && getGroup() != null) {
                            TGroup group = getGroup();
                            // The last argument 100 is passed as the source, in contrast to 0 in
                            // showDialog and houseButtonType in the house entrance.
                            provider.goHouseCard(group.getGroupId(), group.getCorpId(), group.getProjectId(), 100);
                        }
                        break;
                    case 6:
                    case 7:
                        TAutoChatManager.getInstance().stop();
                        if (provider != null) {
                            provider.routePath(getActivity(), info.getRouter());
                        }
                        break;
                    case 13:
                        new TGoodDialog(getContext()).show();
                        break;
                    case 14:
                        handleQuickSendView2();
                        break;
                    case 15:
                        IChat chat = IChatProvider.getIChat();
                        // Replaces the fragment's provider with the one from IChat before opening
                        // the demand dialog; a true result hides the card hint on the activity,
                        // closes the hint card and hides the warning flag and quick panels.
                        provider = chat.getTIMProvider();
                        provider.openDesignDemandDialog(chat.getActivity(), getGroup().getGroupId(), new ValueCallback<Boolean>() {

                            @Override
                            public void onReceiveValue(Boolean aBoolean) {
                                if (aBoolean) {
                                    if (chat.getActivity() instanceof TConversationActivity) {
                                        ((TConversationActivity) chat.getActivity()).sendCardHintVisibility(View.GONE);
                                    }
                                    chat.closeHintCard();
                                    if (chat.getTConversationFragment() != null) {
                                        chat.getTConversationFragment().hasSentMessageHideBottomWarnFlag();
                                    }

                                }
                            }
                        });
                        break;
                    case 100:
                        if (getGroup() != null && getConversation() != null) {
                            TImDesignApi.reqSendPhoneMsg(getGroup().getGroupId(), RongIM.getInstance().getCurrentUserId(), getGroup().getProjectId());
                        }
                        break;
                    case 101:
                        final String accountId = TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID);
                        // Compares as strings, e.g. designerId 7 becomes "7"; only the assigned
                        // designer or customer manager account may open the project screen, others
                        // get a toast.
                        if (TextUtils.equals(accountId, info.getDesignerId() + "") || TextUtils.equals(accountId, info.getCustomerManagerId() + "")) {
                            if (getGroup() != null && getConversation() != null) {
                                IMRouter.start(getActivity(), -1, info.getProjectId());
                            }
                        } else {
                            ToastUtils.show("请使用项目分派的客服/设计师账号~");
                        }
                        break;
                    case 102:
                        TImDesignApi.remindViewCase(info.getYid(), getGroup().getGroupId(), new ResponseCallback<String>() {
                            @Override
                            public void onError(ApiError error) {
                                ToastUtils.show(error.getMessage());
                            }

                            @Override
                            public void onSuccess(String data) {

                            }
                        });
                        break;
                    default:
                        if (!TextUtils.isEmpty(info.getRouter())) {
                            if (provider != null) {
                                provider.routePath(getActivity(), info.getRouter());
                            }
                        }
                        break;
                }
            });
            rvQuickRoot.setAdapter(quickRootAdapter2);
        }
    }

    /**
     * A drag on the list clears the child quick-send list and notifies the promotion fragment;
     * lifting or cancelling only clears the list. Returning false keeps normal scrolling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setListViewListener(View view) {
        View root = view.findViewById(R.id.rc_layout_msg_list);
        AutoRefreshListView list = root.findViewById(R.id.rc_list);
        list.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    quickChildAdapter.refresh(null);
                    promotionFragment.listListener();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    quickChildAdapter.refresh(null);
                    break;
            }
            return false;
        });
    }

    /**
     * Design-case groups only. The platform flag is 2 for OA, 1 for BUSINESS and 0 otherwise, and
     * the group is read synchronously from the repository.
     */
    private void handleDesignCaseMsgSendState(String prompt) {
        String groupId = getTargetId();
        if (!IGroupHeadHelper.isGroupDesignCase(groupId)) {
            return;
        }
        TGroup group = TGroupRepository.getInstance().getGroupSync(groupId);
        String projectId = group.getProjectId();
        int oaBg = 0;
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
            oaBg = 1;
        }
        TImDesignApi.designCaseMsgSendState(groupId, projectId, prompt, TSDKIMKit.appInfo == TConstact.TAppInfo.OA ? 2 : oaBg);
    }

    /**
     * TO8TO and OA both end in the same report with the prompt, while BUSINESS already reported
     * through the B variant. The warning flag and quick panels are hidden on every platform.
     */
    private void handleDesignCaseMsgSendStateC(String prompt) {
        IMLog.d("ConversationFragment", "sendMessage ");
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
            handleDesignCaseMsgSendState(prompt);
        }

        handleDesignCaseMsgSendStateOA(prompt);
        hasSentMessageHideBottomWarnFlag();
    }

    private void handleDesignCaseMsgSendStateB() {
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
            handleDesignCaseMsgSendState(null);
        }
    }

    private void handleDesignCaseMsgSendStateOA(String prompt) {
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.OA) {
            handleDesignCaseMsgSendState(prompt);
        }
    }

    private void initView() {
        // initListView must run before the header and scroll helpers, and initSendLink must run
        // before the listeners below because it creates quickChildAdapter, which both the touch
        // listener and the root click handler use.
        initListView();
        mQualityView = rootLayout.findViewById(R.id.quality_send);
        // Both the text and the icon forward to mQualityView so all three share the same handler
        // after their own report.
        rootLayout.findViewById(io.rong.imkit.R.id.rc_quality_send_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TIMUpdateReportEvent.reportQualityText();
                mQualityView.performClick();
            }
        });
        rootLayout.findViewById(io.rong.imkit.R.id.rc_quality_send_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TIMUpdateReportEvent.reportQualityIv();
                mQualityView.performClick();
            }
        });
        // Builds a fresh IMQualityInfo each click; setImParameterInfo fills its ids from the
        // target and the stored RONG_UID before the provider sends it.
        mQualityView.setOnClickListener(v -> {
            IMQualityInfo info = new IMQualityInfo();
            info.hint = mPromptText;
            info.fragment = this;
            setImParameterInfo(info);
            if (provider != null) provider.sendAskQuality(info);
        });

        initSendLink();
        // AI online assign groups get the AI card and all others the smart-tag grid; a private
        // chat passes an empty id to the promotion fragment.
        initQuickResponseContainer(isGroupTypeAIOnlineAssign() ? QUICK_RESPONSE_TYPE_AI : QUICK_RESPONSE_TYPE_DEFAULT);
        promotionFragment = TPromotionFragment.getInstance(cvsType == Conversation.ConversationType.PRIVATE ? "" : getTargetId());
        rvQuickRoot = rootLayout.findViewById(R.id.fl_quick_send);
        quickRootAdapter = new TQuickSendBtnAdapter();
        rvQuickRoot.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvQuickRoot.setAdapter(quickRootAdapter);
        // Dispatches on sendType: 3 sends through the system API, 4 opens the first answer as a
        // URL in the web view, 6 and 7 run provider operations, 8 toggles the quick-send panel, 9
        // runs the guarantee flow, and 5 does nothing. Any other type only reports when it has
        // sub-items; otherwise it sends its text and reports after success. The clicked item's
        // sub-list is then shown in the child adapter.
        quickRootAdapter.setOnClick((position, item, info) -> {
            switch (info.getSendType()) {
                case 3:
                    TCommonRepository.getInstance().autoQuickSendSystem(info).subscribe();
                    break;
                case 4:
                    getContext().startActivity(new Intent(getContext(), RongWebviewActivity.class).putExtra("url", info.getContentAnswers().get(0)));
                    break;
                case 6:
                    if (provider != null)
                        provider.operation("call_mobile_phone", "call_phone_state", TGsonHelper.toJson(imParameterInfo), s -> {
                            if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo) {
                                TIMUpdateReportEvent.reportQuickSendInfoClickEvent(getClass(), info.getContent(), "0", imParameterInfo.companyId, s);
                            } else {
                                TIMUpdateReportEvent.reportQuickSendInfoClickEvent(getClass(), info.getContent(), "0", imParameterInfo.companyId);
                            }
                        });
                    break;
                case 5:
                    break;
                case 7:
                    if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
                        RongIM.getInstance().sendMessage(Message.obtain(getTargetId(), cvsType, TextMessage.obtain(info.getContent())), null, null, (IRongCallback.ISendMessageCallback) null);
                    }
                    if (provider != null) {
                        provider.operation("coupon_info", "send_coupon", TGsonHelper.toJson(imParameterInfo), s -> {
                        });
                        TIMUpdateReportEvent.reportQuickSendInfoClickEvent(getClass(), info.getContent(), "1", imParameterInfo.companyId);
                    }
                    break;
                case 8:
                    handleQuickSendView();
                    break;
                case 9:
                    handleGuarantee(info);
                    break;
                default:
                    if (CollectionUtils.isNotEmpty(info.getQuickSendVOList())) {
                        // Position is zero-based, so the first button reports chat_menu1_btn.
                        AppWidgetClickEvent.build()
                                .setPageUid(TConversationFragment.class)
                                .setWidgetUid("chat_menu" + (position + 1) + "_btn")
                                .setWidgetTitle(info.getContent())
                                .report();
                    } else {
                        RongIM.getInstance().sendMessage(Message.obtain(getTargetId(), cvsType, TextMessage.obtain(info.getContent())), null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                AppWidgetClickEvent.build()
                                        .setPageUid(TConversationFragment.class)
                                        .setEventName("appWidgetClick")
                                        .setWidgetUid("chat_menu" + (position + 1) + "_btn")
                                        .putString("message_type", "IM")
                                        .putString("message_id", message.getUId())
                                        .report();
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                    break;
            }
            quickChildAdapter.refresh(info.getQuickSendVOList());
        });

        quickChildAdapter.setOnClick((position, item, clickInfo) -> {
            // sendType 1 sends the child's text as a plain message; every other type goes through
            // autoQuickSendSystem. The root adapter is then refreshed with null.
            if (clickInfo.getSendType() == 1) {
                RongIM.getInstance().sendMessage(Message.obtain(getTargetId(), cvsType, TextMessage.obtain(clickInfo.getContent())), null, null, (IRongCallback.ISendMessageCallback) null);
            } else {
                TCommonRepository.getInstance().autoQuickSendSystem(clickInfo).subscribe();
            }
            quickRootAdapter.refresh(null);
        });

        // Fetches the quick-send list right away with a null event, which the handler does not
        // read.
        onEventMainThread((TBroadcastHelper.QuickSendUpdateEvent) null);
        // commitAllowingStateLoss lets the replace go through even if the host state was already
        // saved.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.promotion_fragment, promotionFragment)
                .commitAllowingStateLoss();

        setListViewListener(rootLayout);
    }

    /**
     * Set from the smart-tag response's isStop; while true, setQuickResponseVisibility forces the
     * panel to GONE whatever it is asked.
     */
    private boolean mIsQuickResponseShowStop = false;
    /**
     * True while a TQuickTextMsg card is on screen; it blocks setQuickResponseVisibility so other
     * events cannot close the card until it is tapped or times out.
     */
    private boolean mIsShowQuickMsg = false;

    private void setQuickViewVisibility(int visibility) {
        if (rvQuickRoot != null) {
            rvQuickRoot.setVisibility(visibility);
        }
    }

    /**
     * TO8TO only. Each QuestionBean becomes a tag: type 0 sends text, 1 asks to update answers,
     * and 2 asks to submit a location when the message has no residence. A bean that is both
     * update and submit ends as submit, or as 0 when a residence exists. currentQuickId ends as
     * the last bean's id.
     */
    private void handleTQuickTextMsgV2(MessageContent content) {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && content instanceof TQuickTextMsg) {
            TQuickTextMsg msg = (TQuickTextMsg) content;
            String label = msg.getLabel();
            String subLabel = msg.getDefaultReplySubtitle();
            if (listQuickLabel != null) {
                if (!TextUtils.isEmpty(label)) {
                    listQuickLabel.setText(label);
                } else {
                    listQuickLabel.setText("");
                }
            }

            if (listSubQuickLabel != null) {
                if (!TextUtils.isEmpty(subLabel)) {
                    listSubQuickLabel.setText(subLabel);
                } else {
                    listSubQuickLabel.setText("");
                }
            }


            List<QuestionBean> quickList = msg.getQuickList();
            List<TSmartTags.SmartTag> list = new ArrayList<>();
            for (QuestionBean bean : quickList) {
                TSmartTags.SmartTag tag = new TSmartTags.SmartTag();
                tag.tagContent = bean.content;
                tag.tagId = bean.questionId;
                this.currentQuickId = "" + bean.questionId;
                // 默认走发送文本的逻辑
                tag.type = 0;
                if (bean.isUpdate()) {
                    tag.type = 1;
                    msg.parseAskAnswerExtParam();
                }
                if (bean.isSubmit()) {
                    if (msg.hasResidence()) {
                        // 已经有位置信息
                        tag.type = 0;
                    } else {
                        tag.type = 2;
                        msg.parseAskAnswerExtParam();
                    }
                }
                list.add(tag);
            }
            String title = msg.getTitle();
            if (mRvSmartTagAdapter != null) {
                // The 401# key with the current millis lets the click handler tell this card apart
                // and measure the time from show to tap.
                String replayKey = "401#" + System.currentTimeMillis();
                mRvSmartTagAdapter.refresh(list, title, replayKey);
                mIsShowQuickMsg = true;
                setQuickVisibility(View.VISIBLE);
                quickResponseShowReport(title);
                TIMUpdateReportEvent.reportQuickAnswerCardShow(title, replayKey);
            }
            int disappearTime = msg.getDisappearTime();
            // Any earlier hide timer is cancelled; a disappear time of zero or less keeps the card
            // until a tap or another path hides it.
            mHandler.removeCallbacks(mRemoveTaskQuickText);

            if (disappearTime > 0) {
                mHandler.postDelayed(mRemoveTaskQuickText, disappearTime);
            }
        }
    }

    /**
     * Cancels the hide timer and clears mIsShowQuickMsg so later visibility calls work again. In
     * super PK groups setQuickVisibility ignores GONE, so hideQuickView closes the panel directly.
     * Each tag flag then triggers its own action, and more than one may run.
     */
    private void handleSendKeyQuickText(TSmartTags.SmartTag tag) {

        mHandler.removeCallbacks(mRemoveTaskQuickText);
        mIsShowQuickMsg = false;

        setQuickVisibility(View.GONE);

        if (DecorationQuotation.isCompanySuperPK()) {
            hideQuickView();
        }

        if (tag.isSendMsg()) {
            TImDesignApi.smartChatReply(getTargetId(), tag.tagContent, tag.tagId, 0);
        }

        if (tag.isUpdate()) {
            handleUpdateSuperPKInfo();
        }

        if (tag.isSubmit()) {
            handleSubmitSuperPKInfo();
        }
    }

    private void hideQuickView() {
        if (rootQuickResponse != null) {
            rootQuickResponse.setVisibility(View.GONE);
        }
    }

    private void handleUpdateSuperPKInfo() {
        showUpdateSuperPkInfo();
    }

    private void handleSubmitSuperPKInfo() {
        hasShowChangeCity();
    }


    /**
     * Reuses one dialog and opens it only if not already showing, seeded with the city of the
     * provider's current location and the question id and content; the quick panel is hidden once
     * the dialog opens.
     */
    private void handleSuperPKSelectAddress(int questionId, String content) {
        if (mTSearchAddressDialog == null) {
            mTSearchAddressDialog = new TSearchAddressDialog();
        }

        if (!mTSearchAddressDialog.isShowing()) {
            TIMLocation location = provider.getCurLocation();
            String city = location.getCity();
            mTSearchAddressDialog.setData(city, getTargetId(), questionId, content)
                    .setFragmentManager(getParentFragmentManager())
                    .setCancelOutside(true)
                    .show();
            hideQuickView();
        }
    }

    /**
     * Same reuse pattern as the address dialog, fed with the server's answer list.
     */
    private void handleSuperPKUpdateInfo(List<SuperPKReplyList> list) {
        if (mTUpdateAddressDialog == null) {
            mTUpdateAddressDialog = new TUpdateAddressDialog();
        }

        if (!mTUpdateAddressDialog.isShowing()) {
            mTUpdateAddressDialog.setData(list)
                    .setFragmentManager(getParentFragmentManager())
                    .setCancelOutside(true)
                    .show();
            hideQuickView();
        }

    }

    /**
     * A new dialog each time with source type 1; its click fetches the answers and opens the
     * update dialog.
     */
    private void hasShowChangeCity() {

        TAddAddressDialog dialog = new TAddAddressDialog();
        dialog.setSourceType(1);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateSuperPkInfo();
            }
        });
        dialog.show(getParentFragmentManager(), "");
    }


    /**
     * Adds the AI design footer at most once, guarded by the flag kept on the TAIFloatImgMsg; any
     * exception, e.g. when no IChat is attached, is swallowed.
     */
    public void addFootViewByAiDesign() {
        try {
            IChat chat = getIChat();
            TAIFloatImgMsg taiFloatImgMsg = chat.getTAIFloatImgMsg();
            if (mList != null && !taiFloatImgMsg.addFootViewByAiDesign) {
                taiFloatImgMsg.setAddFootViewByAiDesign();
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.ai_design_footview, null);
                mList.addFooterView(itemView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Setting the map to null after clearing lets getStatusMap create a new one lazily for the
     * next conversation.
     */
    public static void clearStatusMap() {
        if (statusMap != null) {
            Log.d("kaixin", "clearStatusMap=====");
            statusMap.clear();
            statusMap = null;
        }
    }

    public static Map<String, TStateInfoMsgX> getStatusMap() {
        if (statusMap == null) {
            statusMap = new HashMap<>();
        }
        return statusMap;
    }

    /**
     * The first message per key is stored. Every TStateInfoMsgX, duplicates included, is deleted
     * from the local store, so only the map keeps its data.
     */
    public void messageFilter(List<Message> list) {
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            Message message = list.get(i);
            if (message.getContent() instanceof TStateInfoMsgX) {
                TStateInfoMsgX msg = (TStateInfoMsgX) message.getContent();
                if (!getStatusMap().containsKey(msg.getMsgKey())) {
                    getStatusMap().put(msg.getMsgKey(), msg);
                    Log.d("kaixin", "add info message=====" + msg.getMsgKey());
                }
                RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()});
                Log.d("kaixin", "delete info message=====" + msg.getMsgKey());
            }
        }
    }

    @Override
    public void onReadReceiptStateClick(final Message message) {
        // Read receipt details exist only for group conversations; clicks in other types are
        // ignored.
        if (cvsType == Conversation.ConversationType.GROUP) {
            TReadReceiptStateActivity.start(getActivity(), message);
        }
    }

    /**
     * If the extra JSON has a messageId that is in the failed smart reply set, the reply is
     * requested again by that id and nothing else happens. A non-numeric id throws, is caught and
     * falls through. Text messages are resent through checkText so they pass the audit again, and
     * only other types use the base resend.
     */
    @Override
    public void onResendItemClick(Message message) {
        String extra = message.getExtra();
        if (!TextUtils.isEmpty(extra)) {
            try {
                String messageId = new JSONObject(extra).optString("messageId");
                if (TImDesignApi.smartChatReplyFailedSet.containsKey(messageId)) {
                    TImDesignApi.smartChatReply(Integer.parseInt(messageId));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (message.getContent() instanceof TextMessage) {
            checkText(((TextMessage) message.getContent()).getContent());
            return;
        }
        super.onResendItemClick(message);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        express.onVisibleChange(!hidden);
    }

    /**
     * Sends with no callback, so failures are not reported back here.
     */
    public void sendTextMessage(String caoMsgContent) {
        RongIM.getInstance().sendMessage(Message.obtain(getTargetId(), cvsType, TextMessage.obtain(caoMsgContent)), null, null, (IRongCallback.ISendMessageCallback) null);
    }

    public void setWechatConfig(DesignConfig.WechatConfig wechatConfig) {
        this.wechatConfig = wechatConfig;
    }

    public void showWechatDialog() {
        // Only design-case groups with a provider and a wechatConfig get the dialog, tagged with
        // the turnon_message_btn source.
        if (Conversation.ConversationType.GROUP == cvsType && IGroupHeadHelper.isGroupDesignCase(getTargetId())) {
            if (provider != null && wechatConfig != null) {
                provider.showWechatDialog(getActivity(), getGroup() != null ? getGroup().getGroupId() : null, wechatConfig, "turnon_message_btn");
            }
        }
    }

    public boolean isFinishAutoSend() {
        return isFinishAutoSend;
    }

    public void resetFinishAutoSend() {
        this.isFinishAutoSend = false;
    }

    private void refreshConfig() {
        setQuickResponseCityInfo();
    }

    /**
     * Shows the dialog at most once per target, tracked through TCardInfoAddWxMsg's stored flag.
     */
    private void handleFinishAutoSend(String routerUrl, String cardStatus, String title) {
        if (!TCardInfoAddWxMsg.gutWechatShow(getTargetId())) {
            TCardInfoAddWxMsg.putWechatShow(getTargetId());
            TGoWechatDialog dialog = new TGoWechatDialog();
            dialog.setData(routerUrl, cardStatus, title);

            dialog.show(getParentFragmentManager(), "");
        }
    }

    public void handleSuperPKNoFinish() {
        // 未完成超级PK
        handleTQuickTextMsg();
    }

    public void handleSuperPKFinish() {
        // 完成超级PK
        handleSuperPkAddWechatMessage();
    }


    /**
     * Setting the config re-evaluates the city selector at once.
     */
    public void setDesignConfig(DesignConfig config) {
        this.config = config;
        refreshConfig();
    }

    public DesignConfig getDesignConfig() {
        return config;
    }

    public void showBottomWarnFlag(String warnText) {
        if (mWarnFlag != null) {
            mWarnFlag.setText(warnText);
            mWarnFlag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TO8TO groups that are not super PK look for a pending TQuickTextMsg after a 2 s delay.
     */
    public void initTQuickTextMsg() {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && !IGroupHeadHelper.isCompanySuperPK(getGroup())) {
            mHandler.postDelayed(this::handleTQuickTextMsg, 2000L);
        }
    }

    /**
     * The first block acts only outside super PK and handleSuperPkMessage acts only inside it, so
     * each call takes exactly one path. Up to three latest messages are walked, and the walk stops
     * at a sent message, so a card the user already answered is not shown again.
     */
    public void handleTQuickTextMsg() {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && !IGroupHeadHelper.isCompanySuperPK(getGroup())) {
            List<Message> latestMessages = RongIM.getInstance().getLatestMessages(getConversationType(), getTargetId(), 3);
            MessageContent content = null;
            if (!CollectionUtils.isEmpty(latestMessages)) {
                for (Message message : latestMessages) {
                    MessageContent msgContent = message.getContent();
                    if (msgContent instanceof TQuickTextMsg) {
                        content = msgContent;
                        break;
                    }
                    if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                        break;
                    }
                }
            }

            if (content != null) {
                handleTQuickTextMsg(content);
            }
        }

        handleSuperPkMessage();
    }

    /**
     * Fetches one T:AddWechatTextCard message from history and hands it on; nothing happens when
     * there is none.
     */
    public void handleSuperPkAddWechatMessage() {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && IGroupHeadHelper.isCompanySuperPK(getGroup())) {
            List<Message> addWechatTextCard = RongIM.getInstance().getHistoryMessages(cvsType, getTargetId(), "T:AddWechatTextCard", -1, 1);
            Message latestMessage = null;
            if (!CollectionUtils.isEmpty(addWechatTextCard)) {
                latestMessage = addWechatTextCard.get(0);
            }

            if (latestMessage == null) {
                return;
            }
            handleAddWechatTextCardMsg(latestMessage.getContent());
        }

    }

    /**
     * Takes one message of each object name and keeps the one with the later received time, e.g.
     * quick text at 100 and trip at 200 picks the trip message, and equal times keep the quick
     * text.
     */
    public void handleSuperPkMessage() {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && IGroupHeadHelper.isCompanySuperPK(getGroup())) {
            List<Message> quickTextMsg = RongIM.getInstance().getHistoryMessages(cvsType, getTargetId(), "T:QuickTextMsg", -1, 1);
            List<Message> communityTripMsg = RongIM.getInstance().getHistoryMessages(cvsType, getTargetId(), "T:CommunityTripMsg", -1, 1);
            Message latestMessage = null;
            if (!CollectionUtils.isEmpty(quickTextMsg) && !CollectionUtils.isEmpty(communityTripMsg)) {
                latestMessage = quickTextMsg.get(0);
                Message latestMsg = communityTripMsg.get(0);
                if (latestMessage.getReceivedTime() < latestMsg.getReceivedTime()) {
                    latestMessage = latestMsg;
                }

            } else if (!CollectionUtils.isEmpty(quickTextMsg)) {
                latestMessage = quickTextMsg.get(0);
            } else if (!CollectionUtils.isEmpty(communityTripMsg)) {
                latestMessage = communityTripMsg.get(0);
            }

            if (latestMessage == null) {
                return;
            }
            handleTQuickTextMsg(latestMessage.getContent());
        }

    }

    // 展示addWechat信息卡或者城市区域信息
    private void handleTQuickTextMsg(MessageContent msg) {
        // A TCardInfoAddWxMsg is handled at once; quick text and community trip messages wait 1.5
        // s on mHandler.
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && (msg instanceof TQuickTextMsg
                || msg instanceof TCommunityTripMsg || msg instanceof TCardInfoAddWxMsg)) {
            if (msg instanceof TCardInfoAddWxMsg) {
                handleShowMsg(msg);
            } else {
                mHandler.postDelayed(() -> handleShowMsg(msg), DELAY_MILLIS_1500L);
            }
        }
    }

    /**
     * Each handler checks its own content type, so only one of the three acts for a given message.
     */
    private void handleShowMsg(MessageContent msg) {
        handleTQuickTextMsgV2(msg);
        handleTCommunityTripMsg(msg);
        handleAddWechatTextCardMsg(msg);
    }

    private void handleAddWechatTextCardMsg(MessageContent content) {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && content instanceof TCardInfoAddWxMsg) {
            TCardInfoAddWxMsg cardInfoAddWxMsg = (TCardInfoAddWxMsg) content;

            // The flag only latches on; a later card without robot finish does not clear it.
            if (cardInfoAddWxMsg.isRobotFinish()) {
                isFinishAutoSend = true;
            }
            String routerUrl = cardInfoAddWxMsg.getRouterUrlPop();
            if (isFinishAutoSend && !TextUtils.isEmpty(routerUrl)) {
                handleFinishAutoSendV2(routerUrl, cardInfoAddWxMsg.cardStatusV2, cardInfoAddWxMsg.getTitlePop());
            }
        }
    }
    /**
     * Shows the V2 dialog at most once per target, using the same stored flag as
     * handleFinishAutoSend.
     */
    private void handleFinishAutoSendV2(String routerUrl, String cardStatus, String title) {
        if (!TCardInfoAddWxMsg.gutWechatShow(getTargetId())) {
            TCardInfoAddWxMsg.putWechatShow(getTargetId());
            TGoWechatDialog.showDialogV2(getContext(), routerUrl, cardStatus, title);
        }
    }

    private void handleTCommunityTripMsg(MessageContent msg) {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && msg instanceof TCommunityTripMsg) {
            TCommunityTripMsg communityTripMsg = (TCommunityTripMsg) msg;
            // A community trip message opens the address search dialog with its question id and
            // content.
            handleSuperPKSelectAddress(communityTripMsg.getQuestionId(),communityTripMsg.getContent());
        }

    }


    /**
     * Only acts for this fragment's target and only when a local message was added; findPosition
     * returns a negative value when the message is not in the list.
     */
    public void onEventMainThread(String targetId) {
        if (getTargetId().equals(targetId)) {
            if (localMsg != null) {
                int position = adapter.findPosition(localMsg);
                if (position >= 0) {
                    adapter.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Removes list items whose message id matches, then refreshes.
     */
    public void onEventMainThread(int messageId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (messageId == adapter.getItem(i).getMessageId()) {
                adapter.remove(i);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onEventMainThread(Message message) {
        // A T:StateInfo message restarts the state request with a refresh callback, before the
        // base class handles the message.
        if ("T:StateInfo".equals(message.getObjectName())) {
            TImMsgStateEngine.getInstance().resetRequestState(this::notifyDataSetChanged);
        }
        super.onEventMainThread(message);
        // Any received message lets the private express send again.
        if (express instanceof TPrivateExpress && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            ((TPrivateExpress) express).setAllowSend(true);
        }
    }

    public void onEventMainThread(Event.hideBottomWarnFlagEvent event) {
        if (event != null) {
            IMLog.d("ConversationFragment", "hideBottomWarnFlagEvent : ");
            hasSentMessageHideBottomWarnFlag();
        }
    }

    /**
     * Showing the bottom input clears the robot flag, shows the input, reloads the design config
     * and shows the float view; hiding sets the robot flag and hides them. Both need an IChat and
     * a non-null event.
     */
    public void onEventMainThread(Event.ShowBottomInputEvent event) {
        IChat iChat = getIChat();
        if (iChat != null && event != null) {
            Log.e("TConversationFragment", "ShowBottomInputEvent isShowBottomInput: " + event.isShowBottomInput());
            if (event.isShowBottomInput()) {
                DecorationQuotation.setIsConsultantRobot(false);
                showBottomSendView();
                iChat.reqDesignConfig(getGroup(), false);
                getQuotationViewBinder().setAddWechatFloatViewShow(true);
            } else {
                DecorationQuotation.setIsConsultantRobot(true);
                hideBottomSendView();
                getQuotationViewBinder().setAddWechatFloatViewShow(false);
            }
        }
    }

    public void showBottomSendView() {
        if (!isGroupTypeAIOnlineAssign()) {
            getmRongExtension().setVisibility(View.VISIBLE);
        }

        // The 1 s delayed selection of adapter.getCount(), one past the last index, scrolls to the
        // end, and only the first show does it.
        if (isFirstShowNeedScrollToEnd) {
            mList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mList.setSelection(adapter.getCount());
                }
            }, 1000);
            isFirstShowNeedScrollToEnd = false;
        }

    }

    /**
     * Hides the quick bar, the input bar and the warning flag, then scrolls to the end once on the
     * first call.
     */
    public void hideBottomSendView() {
        setQuickViewVisibility(View.GONE);
        getmRongExtension().setVisibility(View.GONE);
        _hideBottomWarnFlag();

        if (isFirstNeedScrollToEnd) {
            mList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mList.setSelection(adapter.getCount());
                }
            }, 1000);
            isFirstNeedScrollToEnd = false;
        }
    }

    private void _hideBottomWarnFlag() {
        if (mWarnFlag != null) {
            mWarnFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Used after the user sends something: the warning flag and both quick panels close.
     */
    public void hasSentMessageHideBottomWarnFlag() {
        _hideBottomWarnFlag();
        setQuickResponseVisibility(View.GONE);
        setQuickVisibility(View.GONE);
    }

    public void addLocalMessage(UIMessage uiMessage) {
        // Remembers the message so onEventMainThread(String) can remove it once the real message
        // arrives.
        localMsg = uiMessage;
        adapter.add(uiMessage);
        adapter.notifyDataSetChanged();
        setSelection();
    }

    public void addListMessage(UIMessage uiMessage) {
        adapter.add(uiMessage);
        adapter.notifyDataSetChanged();
        setSelection();
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ignored while a TQuickTextMsg card is showing. When the server asked to stop, the panel is
     * forced to GONE whatever visibility is requested.
     */
    public void setQuickResponseVisibility(int visibility) {
        if (rootQuickResponse != null && !mIsShowQuickMsg) {
            if (mIsQuickResponseShowStop) {
                if (rootQuickResponse.getVisibility() != View.GONE) {
                    rootQuickResponse.setVisibility(View.GONE);
                }
                return;
            }
            rootQuickResponse.setVisibility(visibility);
        }
    }

    public void setQualityView() {
        mQualityView.setVisibility(View.VISIBLE);
    }

    public void setQualityText() {
        ((TextView) mQualityView.findViewById(R.id.content)).setText(mPromptText);
    }

    /**
     * Rebuilds the plugin list from scratch on each call: the four base plugins, then platform
     * extras (designer and case for BUSINESS, the price calculator for OA with quotation on), then
     * any plugins the express adds.
     */
    public void refresh() {
        if (isShowPlugin) {
            getmRongExtension().findViewById(R.id.rc_plugin_toggle).callOnClick();
        }
        express.init();
        if (getmRongExtension() != null) {
            getmRongExtension().getPluginModules().clear();
            getmRongExtension().addPlugin(new TImagePlugin());
            getmRongExtension().addPlugin(new FilePlugin());
            getmRongExtension().addPlugin(new TakePhotoPlugin());
            getmRongExtension().addPlugin(new LocationPlugin());
            if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo) {
                getmRongExtension().addPlugin(new DesignerPlugin());
                getmRongExtension().addPlugin(new CasePlugin());
            }
            if (TConstact.TAppInfo.OA == TSDKIMKit.appInfo && DecorationQuotation.isQuotation()) {
                getmRongExtension().addPlugin(new CalcPricePlugin());
            }
            if (express.getPlugins() != null) {
                for (IPluginModule module : express.getPlugins()) {
                    getmRongExtension().addPlugin(module);
                }
            }

        }
    }

    public void refreshTopHouseAdvantage() {
        if (topAdvantage != null) {
            // Pushes the current config's appoint and comparison data into the existing header.
            topAdvantage.refreshView(config.getClueImAppoint(), config.getHouseAdvantageComparison());
        }
    }


    /**
     * Looked up lazily and cached; it stays null until rootLayout is set in onViewCreated.
     */
    public RongExtension getmRongExtension() {
        if (vExtension == null) {
            if (rootLayout != null) {
                vExtension = rootLayout.findViewById(io.rong.imkit.R.id.rc_extension);
            }
        }
        return vExtension;
    }

    @Override
    public List<IClickActions> getMoreClickActions() {
        // Replaces the kit's long-press actions with a single forward action.
        List<IClickActions> list = new ArrayList<>();
        list.add(new ForwardClickActions());
        return list;
    }

    /**
     * Returns true when a dialog was shown, which consumes the back press. For design-case groups
     * the checks run in order: the day wechat dialog (unless a form message was clicked), the
     * house card dialog, then the super PK retention window once per day. Group type 20 defers to
     * AIDispatchDialogManager.isAddWechat. Everything else returns false.
     */
    private boolean showDialog() {
        if (Conversation.ConversationType.GROUP == cvsType && IGroupHeadHelper.isGroupDesignCase(getTargetId())) {
            if (getActivity() instanceof TConversationActivity) {
                iChat = IChatProvider.getIChat();
            } else if (getParentFragment() instanceof TConversationContainerFragment) {
                iChat = IChatProvider.getIChat();
            }
            if (!hasClickFormMsg && TShowDialogManager.areDayShowed()) {
                if (provider != null && wechatConfig != null) {
                    provider.showWechatDialog(getActivity(), getGroup() != null ? getGroup().getGroupId() : null, wechatConfig, "back_btn");
                    hasShowWechatDialog = true;
                    return true;
                }
            }

            if (TShowDialogManager.getInstance().shouldShow() && !hasShowWechatDialog) {
                TShowDialogManager.getInstance().setListener(() -> {
                    if (provider != null && getGroup() != null) {
                        provider.goHouseCard(getGroup().getGroupId(), getGroup().getCorpId(), getGroup().getProjectId(), 0);
                    }
                }).show(iChat);
                return true;
            }

            if (IGroupHeadHelper.isCompanySuperPK(getGroup())) {
                if (config != null && config.getRetentionWindow() != null && !SuperPkDialogManager.getInstance().isToDayShow()) {
                    SuperPkDialogManager.getInstance().setListener(new SuperPkDialogManager.ClickListener() {
                        @Override
                        public void onClickCancel() {
                            // Cancelling the retention window closes the whole activity.
                            if (iChat != null && iChat.getActivity() != null) {
                                iChat.getActivity().finish();
                            }
                        }
                    }).show(config.getRetentionWindow(), iChat);
                    return true;
                }
            }
        }

        if (Conversation.ConversationType.GROUP == cvsType && getGroup() != null && getGroup().getGroupType() == 20) {
            //如果 显示addWechat  则 拦截
            return AIDispatchDialogManager.isAddWechat(getTargetId());
        }

        return false;
    }


    public boolean handleBackPressed() {
        return showDialog();
    }

    @Override
    public boolean onBackPressed() {
        // An open quick-send panel is closed first and consumes the back press before any dialog
        // is considered.
        if (isTExtensionQuickSendViewShow()) {
            showExtensionQuickSendView(View.GONE);
            return true;
        }
        if (showDialog()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same city result goes to whichever address dialogs exist; results without data are
        // ignored.
        if (requestCode == 4369) {
            if (mTSearchAddressDialog != null && data != null) {
                mTSearchAddressDialog.setCityData(data);
            }
            if (mTUpdateAddressDialog != null && data != null) {
                mTUpdateAddressDialog.setCityData(data);
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            resetMoreActionState();
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The provider resolves house info with an operation type: appointment_info_for_group
            // when isVirtualCallForGroup is set, else appointment_info for a virtual call, else
            // designer_info. The text goes out at once; 1 s later the house card is sent with
            // appointment id, key and phone id in bizObj, and the local placeholder is removed.
            TextMessage textMsg = (TextMessage) data.getParcelableExtra("flag_text");
            THouseInfoMsg houseInfoMsg = (THouseInfoMsg) data.getParcelableExtra("flag_data");
            if (provider != null) {
                IMParameterInfo info = getImParameterInfo();
                String infoType = info.isVirtualCall ? "appointment_info" : "designer_info";
                String operationType = info.isVirtualCallForGroup ? "appointment_info_for_group" : infoType;
                provider.operation("MY_HOUSE_INFO", operationType, TGsonHelper.toJson(info), s -> {
                    IMMyHouseInfo houseInfo = TGsonHelper.toBean(s, IMMyHouseInfo.class);
                    if (houseInfo != null) {
                        if (textMsg != null) {
                            RongIM.getInstance().sendMessage(Message.obtain(getTargetId(), getConversationType(), textMsg), null, null, new TSendCallback());
                        }
                        mHandler.postDelayed(() -> {
                            if (houseInfoMsg != null) {
                                houseInfoMsg.bizObj = new HashMap<>();
                                houseInfoMsg.bizObj.put("appointment_id", houseInfo.appointmentId);
                                houseInfoMsg.bizObj.put("design_im_key", houseInfo.imKey);
                                houseInfoMsg.bizObj.put("phone_id", houseInfo.phoneId);
                                RongIM.getInstance().sendMessage(Message.obtain(getTargetId(), getConversationType(), houseInfoMsg), null, null, new TSendCallback());
                            }
                            onEventMainThread(getTargetId());
                        }, DELAY_MILLIS);
                    }
                });
            }
        }
    }

    /**
     * Inserted into local storage as a SENT outgoing message only; it is not delivered to the
     * other side.
     */
    private void sendAuditHint(String msg) {
        TAuditTextTipMsg tipMsg = new TAuditTextTipMsg();
        tipMsg.putContent(msg);
        RongIM.getInstance().insertOutgoingMessage(getConversationType(), getTargetId(), Message.SentStatus.SENT, tipMsg, null);
    }

    /**
     * Designer-case groups outside server IM send through the server check, report send state,
     * report calculator text when quotation is on, and hide the quick panel. Other conversations
     * insert a SENDING message locally, call the text audit, and on success mark it SENT and send
     * it, or on failure mark it FAILED, toast, and add the audit tip for code 10012. Both branches
     * return true.
     */
    @Override
    public boolean checkText(final String content) {
        TGroup group = getGroup();
        TImDesignApi.auditDebugLog("checkText: 判断是否是设计师群聊==================");
        boolean isDesignerCase = IGroupHeadHelper.isDesignerCase(group) && !IGroupHeadHelper.isServerIM(group);
        if (isDesignerCase) {
            TImDesignApi.auditDebugLog("checkText: 是设计师群聊==================");
            TImDesignApi.checkSendText(group.getGroupId(), content, getTextMsgCallback(content));
            handleDesignCaseMsgSendStateC(content);
            if (DecorationQuotation.isQuotation()) calcMessageReport(content);
            setQuickVisibility(View.GONE);
        } else {
            TImDesignApi.auditDebugLog("checkText: 不是是设计师群聊");
            TImDesignApi.auditDebugLog("checkText: 向本地插入一条发送中的消息");
            RongIM.getInstance().insertOutgoingMessage(getConversationType(), getTargetId(), Message.SentStatus.SENDING, TextMessage.obtain(content), new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(final Message message) {
                    TImDesignApi.auditDebugLog("checkText: 向本地插入一条发送中的消息成功==================");
                    TImDesignApi.auditDebugLog("checkText: 开始请求审核接口==================");
                    TImDesignApi.textAudit(content, new ResponseCallback<String>() {
                        @Override
                        public void onError(ApiError error) {
                            TImDesignApi.auditDebugLog("checkText: 审核接口请求失败==================" + error.getCode() + "==================");
                            TImDesignApi.setMessageStatus(message, Message.SentStatus.FAILED);
                            TImDesignApi.auditDebugLog("checkText: 将消息状态改为失败==================");
                            String msg = error.getMessage();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.show(msg);
                            }
                            if (error.getCode() == 10012) {
                                sendAuditHint(error.getMessage());
                                TImDesignApi.auditDebugLog("checkText: 显示审核提示==================");
                            }
                            setSelection();
                        }

                        @Override
                        public void onSuccess(String s) {
                            TImDesignApi.auditDebugLog("checkText: 审核接口请求成功==================+\n result:" + s + "==================");
                            message.setSentStatus(Message.SentStatus.SENT);
                            RongIM.getInstance().sendMessage(message, "", "", new TSendCallback());
                            TImDesignApi.auditDebugLog("checkText: 将消息状态改为已发送==================");
                        }
                    });

                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        }
        return true;
    }

    /**
     * TO8TO only; an auto chat response starts the same polling loop as calcSendMessageTask.
     */
    private void calcMessageReport(String content) {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
            TGroup group = getGroup();
            TImDesignApi.calcMessageReport(getTargetId(), group.getCorpId(), group.getProjectId(), content, new ResponseCallback<TAutoChatConfig>() {
                @Override
                public void onError(ApiError apiError) {
                }

                @Override
                public void onSuccess(TAutoChatConfig data) {
                    if (data.isAutoChat()) {
                        handleCalcSendMessage(data.getNextRequestTime());
                    }
                }
            });
        }
    }

    @Override
    public void onSendToggleClick(View v, String text) {
        // Designer cases stop the auto chat before sending; the text is then offered to changeUrl,
        // which sends a rich link when it succeeds and falls back to the base send when it fails.
        if (IGroupHeadHelper.isDesignerCase(getGroup())) {
            TAutoChatManager.getInstance().stop();
        }
        TCommonRepository.getInstance().changeUrl(text).subscribe(new TSubscriber<RichContentMessage>() {
            @Override
            public void onFail(String s) {
                TConversationFragment.super.onSendToggleClick(v, text);
            }

            @Override
            public void onSuccess(RichContentMessage message) {
                RongIM.getInstance().sendMessage(Message.obtain(getTargetId(), cvsType, message), "", "", new TSendCallback());
            }
        });
    }

    /**
     * With a provider, the picture is inserted locally first and uploaded from the success
     * callback: TO8TO designer cases outside server IM use the designer upload under GROUP type,
     * others use the default upload with audit. Without a provider the base upload runs. The
     * design-case send state is reported with a null prompt in every branch.
     */
    @Override
    public void onUploadImageResult(String mediaUri, boolean isOrigin) {
        TImDesignApi.auditDebugLog("onUploadImageResult: 发送图片流程开始====");
        TGroup group = getGroup();
        TImDesignApi.auditDebugLog("onUploadImageResult: 判断provider是否为空====");
        if (provider != null) {
            TImDesignApi.auditDebugLog("onUploadImageResult: provider不为空====");
            TImDesignApi.auditDebugLog("onUploadImageResult: 判断是否是设计师案例====");
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && IGroupHeadHelper.isDesignerCase(group)
                    && !IGroupHeadHelper.isServerIM(group)) {
                TImDesignApi.auditDebugLog("onUploadImageResult: 是设计师案例====");
                TDesignerPicMsg.addLocalPic(getTargetId(), mediaUri, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        addLocalMessage(UIMessage.obtain(message));
                        uploadDesignerPic(message, mediaUri);
                        Log.d("ConversationFragment", "insertLocalMsgToIM onSuccess~");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.d("ConversationFragment", "insertLocalMsgToIM onError~ code: " + errorCode);
                    }
                }, Conversation.ConversationType.GROUP);
            } else {
                TImDesignApi.auditDebugLog("onUploadImageResult: 不是设计师案例====");
                TImDesignApi.auditDebugLog("onUploadImageResult: 开始添加本地图片====");
                TDesignerPicMsg.addLocalPic(getTargetId(), mediaUri, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        addLocalMessage(UIMessage.obtain(message));
                        TImDesignApi.auditDebugLog("onUploadImageResult: 添加本地图片成功====");
                        TImDesignApi.auditDebugLog("onUploadImageResult: 准备上传图片====");
                        uploadDefaultPic(message, mediaUri);
                        Log.d("ConversationFragment", "insertLocalMsgToIM onSuccess~");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.d("ConversationFragment", "insertLocalMsgToIM onError~ code: " + errorCode);
                    }
                }, getConversationType());
            }
        } else {
            TImDesignApi.auditDebugLog("onUploadImageResult: provider为空====");
            super.onUploadImageResult(mediaUri, isOrigin);
        }
        handleDesignCaseMsgSendState(null);
    }

    @Override
    public void onImageResult(LinkedHashMap<String, Integer> list, boolean isOrigin) {
        super.onImageResult(list, isOrigin);
    }

    /**
     * Opening any other input panel, tapping the edit text, or starting a touch scroll closes the
     * quick-send panel so the two never overlap.
     */
    @Override
    public void onSwitchToggleClick(View v, ViewGroup container) {
        super.onSwitchToggleClick(v, container);
        showExtensionQuickSendView(View.GONE);
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup container) {
        super.onEmoticonToggleClick(v, container);
        showExtensionQuickSendView(View.GONE);
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup container) {
        super.onPluginToggleClick(v, container);
        showExtensionQuickSendView(View.GONE);
    }

    @Override
    public void onEditTextClick(EditText editTextView) {
        super.onEditTextClick(editTextView);
        showExtensionQuickSendView(View.GONE);

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            showExtensionQuickSendView(View.GONE);
        }
        super.onScrollStateChanged(absListView, scrollState);
    }

    /**
     * Only an upward move acts, and it assumes the host activity is a TConversationActivity; the
     * guide height changes only when a plan version is loaded.
     */
    public void onEventMainThread(Event.ListViewMoveEvent event) {
        FragmentActivity activity = getActivity();
        if (activity == null || !event.isMoveUp()) return;
        TConversationActivity conversationActivity = (TConversationActivity) activity;
        conversationActivity.getCalcPic().setVisibility(View.GONE);
        conversationActivity.getCalcTitle().setVisibility(View.VISIBLE);
        if (topAdvantage != null && calcConfig != null && calcConfig.planVersion != null) {
            topAdvantage.changeGuideCalcHeight();
        }
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    /**
     * Only a reportStatus of exactly "0" opens the report flow; any other value, null included,
     * shows the forbid dialog with the status.
     */
    public void reportForbid() {
        // 举报
        if (!"0".equals(reportStatus)) {
            TIMDialogHelper.showForbidDialog(getContext(), reportStatus, "该用户已被举报，无需重复举报，感谢您的理解和支持。");

        } else {
            if (provider != null) {
                provider.report(getActivity(), getTargetId(), false);
            }
        }

    }

    /**
     * Design-case groups only. A sent message reports send state for BUSINESS, while any other
     * direction reports a read with platform flag 2 for OA, 1 for BUSINESS, 0 otherwise, and
     * isCard 1 only for T:ContentCard.
     */
    private void handleDesignCaseMsgReadState(Message message) {
        String groupId = getTargetId();
        if (!IGroupHeadHelper.isGroupDesignCase(groupId)) {
            return;
        }
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            handleDesignCaseMsgSendStateB();
        } else {
            TGroup group = TGroupRepository.getInstance().getGroupSync(groupId);
            String objectName = message.getObjectName();
            String projectId = group.getProjectId();
            int isCard = "T:ContentCard".equals(objectName) ? 1 : 0;
            int oaBg = 0;
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
                oaBg = 1;
            }
            TImDesignApi.designCaseMsgReadState(groupId, projectId, TSDKIMKit.appInfo == TConstact.TAppInfo.OA ? 2 : oaBg, isCard);
        }
    }

    /**
     * Does nothing before the entrance exists or while the button type is 0. A user tap shows the
     * text and hides it after 3 s if it is still visible; other callers hide it at once.
     */
    public void handleHouseLayout(boolean fromUser) {
        if (mHouseContent == null || houseButtonType == 0) {
            return;
        }
        if (fromUser) {
            mHouseContent.setVisibility(View.VISIBLE);
            mHouseContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mHouseContent != null && mHouseContent.getVisibility() == View.VISIBLE) {
                        mHouseContent.setVisibility(View.GONE);
                    }
                }
            }, 3000);
        } else {
            mHouseContent.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores missing or hidden configs. The entrance view is created once, 44 dp tall,
     * right-aligned above the input bar with a 65 dp bottom margin and a -30 dp right margin that
     * pushes part of it past the edge. Type 0 shows the text and type 1 hides it; other types
     * leave it as it is.
     */
    public void handleHouseEntrance(DesignConfig.HouseConfigButton houseConfigButton) {
        if (houseConfigButton == null || !houseConfigButton.isShow()) {
            return;
        }

        houseButtonType = houseConfigButton.getButtonType();

        if (mLayoutHouseEntrance == null) {
            mLayoutHouseEntrance = LayoutInflater.from(getContext()).inflate(R.layout.im_house_demand_entrance, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dpToPx(44));
            layoutParams.addRule(RelativeLayout.ABOVE, getmRongExtension().getId());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.bottomMargin = DensityUtils.dpToPx(65);
            layoutParams.rightMargin = DensityUtils.dpToPx(-30);
            mLayoutHouseEntrance.setLayoutParams(layoutParams);
            rootLayout.addView(mLayoutHouseEntrance);

            mLayoutHouseEntrance.setOnClickListener(v -> {
                TGroup group = getGroup();
                if (provider != null && IGroupHeadHelper.isDesignerCase(group) && TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
                    // A first tap reveals the text, and a tap while it is visible opens the house
                    // card with the current button type; both report a click.
                    if (mHouseContent.getVisibility() == View.VISIBLE) {
                        provider.goHouseCard(group.getGroupId(), group.getCorpId(), group.getProjectId(), houseButtonType);
                    } else {
                        handleHouseLayout(true);
                    }

                    AppWidgetClickEvent.build().setWidgetUid("demand_float")
                            .setWidgetTitle(houseConfigButton.getTxt())
                            .putString("widget_value", houseButtonType == 0 ? "未提交信息卡" : "已提交信息卡")
                            .putInt("designer_id", houseConfigButton.getDesignerId())
                            .report();
                }
            });

            mHouseIcon = mLayoutHouseEntrance.findViewById(R.id.icon);
            mHouseContent = mLayoutHouseEntrance.findViewById(R.id.content);

        }

        if (mHouseIcon != null) {
            ImageLoader.with(mHouseIcon).load(houseConfigButton.getImgUrl()).into(mHouseIcon);
        }
        if (mHouseContent != null) {
            if (houseButtonType == 0) {
                mHouseContent.setVisibility(View.VISIBLE);
            } else if (houseButtonType == 1) {
                mHouseContent.setVisibility(View.GONE);
            }
            mHouseContent.setText(houseConfigButton.getTxt());
        }
        AppWidgetShowEvent.build().setWidgetUid("demand_float")
                .setWidgetTitle(houseConfigButton.getTxt())
                .putString("widget_value", houseButtonType == 0 ? "未提交信息卡" : "已提交信息卡")
                .putInt("designer_id", houseConfigButton.getDesignerId())
                .report();
    }

    /**
     * Runs the guarantee operation and reports the click with type 2, only when a provider exists.
     */
    public void handleGuarantee(QuickSendInfo info) {
        TConstact.TAppInfo appInfo = TConstact.TAppInfo.RESERVED;
        Application app = TSDKIMKit.context;

        if (provider != null) {
            provider.operation("guarantee", "guarantee_quick_info", TGsonHelper.toJson(imParameterInfo), s -> {

            });
            TIMUpdateReportEvent.reportQuickSendInfoClickEvent(getClass(), info.getContent(), "2", imParameterInfo.companyId);
        }
    }

    /**
     * Always adds the child quick-send list to rootLayout. The rich link card is added only when
     * instance() received a RichContentMessage; send removes the card and sends that message, and
     * close just removes it.
     */
    private void initSendLink() {
        View root = View.inflate(getContext(), R.layout.im_layout_send_link, null);
        RecyclerView recyclerView = new RecyclerView(getContext());
        ImageView ivHeader = root.findViewById(R.id.iv_header);
        TextView tvTitle = root.findViewById(R.id.tv_title);
        TextView tvSubTitle = root.findViewById(R.id.tv_subtitle);
        quickChildAdapter = new TQuickSendMsgAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(quickChildAdapter);
        recyclerView.setLayoutParams(getParams());
        root.setLayoutParams(getParams());

        root.findViewById(R.id.tv_send).setOnClickListener(v -> {
            rootLayout.removeView(root);
            RongIM.getInstance().sendMessage(Message.obtain(getTargetId(), cvsType, richMsg), null, null, (IRongCallback.ISendMessageCallback) null);
        });

        root.findViewById(R.id.iv_close).setOnClickListener(v -> rootLayout.removeView(root));

        if (richMsg != null) {
            tvTitle.setText(richMsg.getTitle());
            tvSubTitle.setText(richMsg.getContent());
            ImageLoader.with(ivHeader).roundCorners(5).load(richMsg.getImgUrl()).into(ivHeader);
            rootLayout.addView(root);
        }
        rootLayout.addView(recyclerView);
    }

    /**
     * Opening collapses the input extension first; closing reopens the soft keyboard.
     */
    public void handleQuickSendView() {
        if (!isTExtensionQuickSendViewShow()) {
            getmRongExtension().collapseExtension();
            showExtensionQuickSendView(View.VISIBLE);
        } else {
            showExtensionQuickSendView(View.GONE);
            getmRongExtension().showSoftInput();
        }
    }

    public void handleQuickSendView2() {
        if (!isTExtensionQuickSendViewShow()) {
            getmRongExtension().collapseExtension();
            showExtensionQuickSendView(View.VISIBLE);
        } else {
            showExtensionQuickSendView(View.GONE);
        }
    }

    /**
     * Fetches the group's quick words. A failure or an empty result uses the default words, and
     * once one success has been applied later successes are ignored.
     */
    public void initTExtensionQuickSendView(String groupId, boolean isAddMenu) {
        TCommonRepository.getInstance().getGroupQuickSendList(groupId).subscribe(new TSubscriber<List<String>>() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                handleDataTExtensionQuickSendView(TExtensionQuickSendView.getDefaultQuickWords(), isAddMenu, 4);
            }

            @Override
            public void onSuccess(List<String> data) {
                if (isSyncQuickSendSuccess()) {
                    return;
                }
                setSyncQuickSendSuccess();
                List<String> words = data == null || data.isEmpty() ? TExtensionQuickSendView.getDefaultQuickWords() : data;
                handleDataTExtensionQuickSendView(words, isAddMenu, 4);
            }
        });
    }

    public boolean isSyncQuickSendSuccess() {
        return isSyncQuickSendSuccess;
    }

    public void setSyncQuickSendSuccess() {
        isSyncQuickSendSuccess = true;
    }

    public void handleDataTExtensionQuickSendView(List<String> data, boolean isShowQuickMenu, int showSurePageKey) {
        handleDataTExtensionQuickSendView(data, isShowQuickMenu, true, showSurePageKey);
    }

    /**
     * Does nothing when detached. With isShowQuickMenu it installs a one-entry default menu, and
     * key 4 changes the input hint. The panel view is created once inside the input extension, and
     * each call replaces its data, visibility and click callback.
     */
    public void handleDataTExtensionQuickSendView(List<String> data, boolean isShowQuickMenu, boolean needShowExtensionQS, int showFirstPageKey) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (isShowQuickMenu) {
            List<QuickSendInfo> list = new ArrayList<>();
            list.add(new QuickSendInfo(8, "我要问"));
            setDefaultQuick(list);
        }

        if (showFirstPageKey == 4) {
            getmRongExtension().getInputEditText().setHint("您想咨询什么装修问题");
        }

        getmRongExtension().collapseExtension();
        if (mTExtensionQuickSendView == null) {
            mTExtensionQuickSendView = new TExtensionQuickSendView(context);
            getmRongExtension().addView(mTExtensionQuickSendView);
        }
        mTExtensionQuickSendView.setCurrentFragment(this);
        mTExtensionQuickSendView.setSendMsg(showFirstPageKey, data);
        showExtensionQuickSendView(needShowExtensionQS ? View.VISIBLE : View.GONE);
        mTExtensionQuickSendView.setOnItemClickCallback(new TExtensionQuickSendView.OnItemClickCallback() {
            @Override
            public void onItemClick(String content) {
                handleQuickSendView2();
                TAutoChatManager.getInstance().stop();
                if (IGroupHeadHelper.isDesignerCase(getGroup())) {
                    TImDesignApi.checkSendText(getGroup().getGroupId(), content, getTextMsgCallback(content));
                    hasSentMessageHideBottomWarnFlag();
                    handleDesignCaseMsgSendState(content);
                }
            }
        });
    }


    // 设置开销预算计算器配置信息
    public void setCalcConfig(CalcConfig config) {
        // Binds the calculator data to the quotation view, makes sure the header exists, and binds
        // the consultant plan; the consultant part becomes visible only once history loading has
        // finished.
        this.calcConfig = config;
        if (config != null) {
            getQuotationViewBinder().setData(config, provider, getGroup(), getTargetId());
        }
        if (topAdvantage == null) {
            initHeader();
        }

        if (topAdvantage != null && config != null && config.planVersion != null) {
            topAdvantage.bindConsultantData(config.planVersion);
            if (isEnd) {
                topAdvantage.setConsultantVisible();
            }
        }
    }


    /** Whether the list shows its first (oldest loaded) message. */
    public boolean isFirstShowItem() {
        return mList != null && mList.getFirstVisiblePosition() == 0;
    }

    /**
     * Created lazily on rootLayout. A refresh request asks the container's IChat or the activity
     * to reload the calculator config, whichever hosts this fragment.
     */
    public TQuotationViewBinder getQuotationViewBinder() {
        if (mQuotationViewBinder == null) {
            mQuotationViewBinder = new TQuotationViewBinder(rootLayout);
            mQuotationViewBinder.setListener(new TQuotationViewBinder.RefreshDataListener() {
                @Override
                public void onRefreshData() {
                    if (getParentFragment() instanceof TConversationContainerFragment) {
                        IChat chat = IChatProvider.getIChat();
                        chat.calcConfig();
                    } else if (getActivity() instanceof TConversationActivity) {
                        TConversationActivity activity = (TConversationActivity) getActivity();
                        activity.calcConfig();
                    }
                }
            });
        }

        return mQuotationViewBinder;
    }

    @Override
    public Handler getHandler() {
        // Returning mHandler means tasks posted through getHandler, such as the calc polling, are
        // cleared together with the rest in onDestroy.
        return mHandler;
    }

    public void onEventMainThread(TBroadcastHelper.QuickSendUpdateEvent event) {
        // 不支持AI接管的群聊
        if (IGroupHeadHelper.isAIDispatchIM(getGroup())) {
            return;
        }
        // Design-case groups load their button bar through getQuickBtnInfo. Other chats load the
        // quick-send list, fall back to defQuickList when it is empty, and for BUSINESS start the
        // contact lookup chain.
        if (IGroupHeadHelper.isGroupDesignCase(getTargetId())) {
            getQuickBtnInfo();
        } else {
            TCommonRepository.getInstance().getQuickSendList(getTargetId(), cvsType.getValue()).subscribe(new TSubscriber<List<QuickSendInfo>>() {
                @Override
                public void onSuccess(List<QuickSendInfo> data) {
                    if (data.isEmpty() && defQuickList != null) {
                        data = defQuickList;
                    }
                    setQuickViewVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                    quickRootAdapter.refresh(data);
                }
            });

            if (provider != null) {
                if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo) {
                    IMParameterInfo info = new IMParameterInfo();
                    setImParameterInfo(info);
                    getBusinessType(info);
                }
            }

        }
    }

    /**
     * Lookup chain: the user's contact gives companyId, then the company's contact gives boundId.
     * Only a company account of type TO8TO triggers the provider operation and the company's quick
     * info.
     */
    private void getBusinessType(IMParameterInfo info) {
        TContactHelper.getContactRepository().getCntBySuid(info.userImId, 3).subscribe(new TSubscriber<TContact>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onSuccess(TContact tContact) {
                if (tContact != null) {
                    info.companyId = tContact.getCompanyId() + "";
                    setImParameterInfo(info);
                    getTo8ToType(info);
                }
            }
        });
    }

    private void getTo8ToType(IMParameterInfo info) {
        TContactHelper.getContactRepository().getCntBySuid(info.companyImId, 3).subscribe(new TSubscriber<TContact>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onSuccess(TContact tContact) {
                if (tContact != null && TConstact.TAppInfo.TO8TO.equalsAccount(tContact.getAccountType())) {
                    info.boundId = tContact.getBoundId() + "";
                    setImParameterInfo(info);
                    provider.operation("quick_info", "quick_info_company_for_business", TGsonHelper.toJson(info), s -> {
                    });
                    getQuickInfoForBusiness(info);
                }
            }
        });
    }

    private void getQuickInfoForBusiness(IMParameterInfo info) {
        // companyId is parsed as an int, so a non-numeric value throws; entries that convert to
        // null are dropped before the list becomes the default.
        TCommonRepository.getInstance().getQuickInfo(Integer.parseInt(info.companyId), 1).subscribe(new TSubscriber<List<QuickInfoModel>>() {
            @Override
            public void onSuccess(List<QuickInfoModel> data) {
                if (data != null && !data.isEmpty()) {
                    List<QuickSendInfo> list = new ArrayList<>();
                    for (QuickInfoModel quickInfoModel : data) {
                        QuickSendInfo sendInfo = quickInfoModel.convertBean(TConversationFragment.this, info.companyId);
                        if (sendInfo != null) {
                            list.add(sendInfo);
                        }
                    }
                    setDefaultQuick(list);
                }
            }
        });
    }

    private List<QuickSendInfo> defQuickList;

    /**
     * Records the defaults and shows the bar when they are non-empty, but fills the adapter only
     * while it is empty, so a list the server already supplied wins.
     */
    public void setDefaultQuick(List<QuickSendInfo> list) {
        defQuickList = list;
        setQuickViewVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        if (quickRootAdapter.getItemCount() <= 0) quickRootAdapter.refresh(defQuickList);
    }

    public void setDefaultQuick2(List<QuickButtonInfo> buttonInfoList) {
        // Throttled on the setData key with 2000 ms; when intercept returns false the whole update
        // is dropped.
        if (!TDoubleClickHelper.intercept("setData", 2000)) {
            IMLog.d("TConversationFragment", "setDefaultQuick2() bbc>> with: TDoubleClickHelper buttonInfoList = [" + buttonInfoList + "]");
            return;
        }
        setQuickViewVisibility(CollectionUtils.isEmpty(buttonInfoList) ? View.GONE : View.VISIBLE);
        createButtonPop(rvQuickRoot);
        // Button 14's panel opens by itself at most once a day: if the saved timestamp is today,
        // isToday is true and the panel is loaded hidden. Each load refreshes the timestamp.
        long searchTime = PreferenceStore.getDefault().getLong("im_button_type14", 0);
        boolean isToday = DateUtils.isToday(searchTime);

        // A null list is treated as empty, matching the isEmpty check just above.
        if (buttonInfoList == null) buttonInfoList = new ArrayList<>();
        for (QuickButtonInfo item : buttonInfoList) {
            if (item.getId() == 4 && !CollectionUtils.isEmpty(item.getContentList())) {
                setDesignerId(item.getDesignerId());
                handleDataTExtensionQuickSendView(item.getContentList(), false, false, item.getId());
            }
            if (item.getId() == 14 && !CollectionUtils.isEmpty(item.getContentList())) {
                handleDataTExtensionQuickSendView(item.getContentList(), true, !isToday, item.getId());
                // 记录展示时间
                PreferenceStore.getDefault().putLong("im_button_type14", System.currentTimeMillis());
            }
        }
        // Installs adapter2 on the bar, replacing quickRootAdapter, and then schedules the quick
        // text card check.
        createTQuickSendBtnAdapter2();
        quickRootAdapter2.refresh(buttonInfoList);
        initTQuickTextMsg();
    }

    public void getQuickBtnInfo() {
        // Reset before the request so the flag is true only after a non-empty list arrives for
        // this group.
        TImDesignApi.hasQuickBtn = false;
        TGroup group = getGroup();
        // Only designer cases whose consultant robot is off ask for buttons; BUSINESS uses the
        // project-aware endpoint.
        if (IGroupHeadHelper.isDesignerCase(group) && !DecorationQuotation.isDesignerConsultantRobot()) {
            ResponseCallback<List<QuickButtonInfo>> responseCallback = new ResponseCallback<List<QuickButtonInfo>>() {
                @Override
                public void onError(ApiError error) {
                    if (error != null) {
                        String msg = error.getMessage();
                        Log.d("getQuickInfo error: ", msg);
                    }

                }

                @Override
                public void onSuccess(List<QuickButtonInfo> data) {
                    Log.d("TConversationFragment", "onSuccess() bbc>> with: data = [" + data + "]");
                    setDefaultQuick2(data);
                    if (!(data == null || data.size() <= 0)) {
                        TImDesignApi.hasQuickBtn = true;
                    }
                }
            };

            if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
                TImDesignApi.reqQuickBtnForBus(group.getGroupId(), group.getProjectId(), responseCallback);
            } else {
                TImDesignApi.reqQuickBtn(group.getGroupId(), responseCallback);
            }
        }

    }

    /**
     * Created once per fragment; a tip is offered only for a button whose id is 9 at the asked
     * position, and any other position or id gets null.
     */
    private void createButtonPop(final RecyclerView parentView) {
        if (rootLayout != null && parentView != null && buttonTipHelper == null) {
            buttonTipHelper = new ButtonTipHelper(rootLayout);
            buttonTipHelper.bindRecycler(parentView).setOnShowTagCallback(new ButtonTipHelper.OnShowTagCallback() {
                @Override
                public QuickButtonInfo onShowTag(View view, int position) {
                    if (quickRootAdapter2 != null && quickRootAdapter2.getQuickSendBtnList() != null && quickRootAdapter2.getQuickSendBtnList().size() > position) {

                        QuickButtonInfo info = quickRootAdapter2.getQuickSendBtnList().get(position);
                        int type = info.getId();
                        if (type == 9) {
                            return info;
                        }
                    }

                    return null;
                }
            });
        }
    }

    /**
     * In super PK groups a GONE request is ignored here; unlike setQuickResponseVisibility this
     * does not check mIsShowQuickMsg or the stop flag.
     */
    private void setQuickVisibility(int visibility) {
        if (visibility == View.GONE && DecorationQuotation.isCompanySuperPK()) {
            return;
        }
        if (rootQuickResponse != null) {
            rootQuickResponse.setVisibility(visibility);
        }
    }

    public void settingButtonData(List<DesignConfig.SetStatusInfo> data) {
        buttonData = data;
    }

    // 插入本地消息
    public void addLocalQualityMessage(UIMessage uiMessage) {
        adapter.add(uiMessage);
        adapter.notifyDataSetChanged();
        setSelection();
    }

    public void addLocalQualityWelcomeMessage(UIMessage uiMessage) {
        adapter.add(uiMessage);
        adapter.notifyDataSetChanged();
        setSelection();
    }

    // 设计师 发送图片
    public void uploadDesignerPic(final Message msg, String imgUri) {
        // The callback is created once and reused for every designer upload; a true result
        // refreshes and scrolls the list.
        if (provider != null) {
            if (notifyCallback == null) {
                notifyCallback = new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean aBoolean) {
                        if (aBoolean) {
                            notifyDataSetChanged();
                            setSelection();
                        }
                    }
                };
            }

            hasSentMessageHideBottomWarnFlag();
            provider.uploadDesignerPic(msg.getMessageId(), msg.getTargetId(), imgUri, notifyCallback);
        }
    }

    // 默认 发送图片
    public void uploadDefaultPic(final Message msg, final String imgUri) {
        // An empty upload result marks the local message with state 3. Otherwise the uploaded URL
        // is audited: code 10012 stores state 4 with the message, other errors state 3, and both
        // refresh the list. On audit success the local path is measured and the message is sent as
        // a TDesignerPicMsg.
        if (provider != null) {
            ValueCallback<String> callback = new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String result) {
                    if (TextUtils.isEmpty(result)) {
                        TImDesignApi.auditDebugLog("uploadDefaultPic: 上传图片失败====");
                        // 上传失败
                        TDesignerPicMsg.setSendState(msg.getMessageId(), 3);

                        // 通知界面刷新
                        notifyDataSetChanged();
                        setSelection();
                    } else {
                        TImDesignApi.auditDebugLog("uploadDefaultPic: 上传图片成功====");
                        TImDesignApi.auditDebugLog("uploadDefaultPic: 开始请求图片审核接口====");
                        TImDesignApi.imageAudit(result, new ResponseCallback<Object>() {
                            @Override
                            public void onError(ApiError error) {
                                TImDesignApi.auditDebugLog("uploadDefaultPic:  [" + getTargetId() + "] 请求图片审核接口失败====" + "\n" + error.getCode() + "====" + error.getMessage());
                                int messageId = msg.getMessageId();
                                String message = error.getMessage();
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.show(message);
                                }
                                if (error.getCode() == 10012) {
                                    TImDesignApi.auditDebugLog("uploadDefaultPic:  [" + getTargetId() + "] 审核不通过====");
                                    // 审核不通过
                                    TDesignerPicMsg.setSendState(messageId, 4, message);
                                } else {
                                    TImDesignApi.auditDebugLog("uploadDefaultPic:  [" + getTargetId() + "] 接口请求失败====");
                                    TDesignerPicMsg.setSendState(msg.getMessageId(), 3);
                                }
                                notifyDataSetChanged();
                                setSelection();
                            }

                            @Override
                            public void onSuccess(Object data) {
                                TImDesignApi.auditDebugLog("uploadDefaultPic: 请求图片审核接口成功====");
                                int width = 0;
                                int height = 0;
                                if (!TextUtils.isEmpty(imgUri)) {
                                    String path = imgUri.replace("file://", "").replace("file:", "");
                                    int[] size = TDesignerPicMsg.getBitmapSize(path);
                                    if (size.length == 2) {
                                        width = size[0];
                                        height = size[1];
                                    }
                                }
                                TDesignerPicMsg designerPicMsg = new TDesignerPicMsg(result, result, width, height);
                                msg.setContent(designerPicMsg);
                                RongIM.getInstance().sendMessage(msg, "", "", new TSendCallback());
                            }
                        });
                    }
                }
            };
            TImDesignApi.auditDebugLog("uploadDefaultPic:  [" + getTargetId() + "] 正在上传图片====" + "\n" + "mediaUri:" + imgUri);
            provider.uploadDefaultPic(msg.getMessageId(), msg.getTargetId(), imgUri, callback);
        }
    }

    /**
     * Hides the house hint, then handles the incoming content by type: a disable dialog, status
     * updates copied into matching info cards, auto chat pauses, smart tags for received messages,
     * reply cards, quick text and AI answers, and a read report. Group-name-change notices in
     * designer cases are deleted and never reach the base class.
     */
    @Override
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Log.d("ConversationFragment", "onEventMainThread... " + event.getMessage().getObjectName());

        boolean data = false;
        handleHouseLayout(false);

        Message msg = event.getMessage();
        MessageContent content = msg.getContent();
        if (content instanceof TUserDisableMsg) {
            TUserDisableMsg userDisableMsg = (TUserDisableMsg) content;
            TIMDialogHelper.showForbidDialog(getActivity(), userDisableMsg.getStatus(), userDisableMsg.getStatus());
        }

        if (content instanceof TStateInfoMsgX) {
            Log.d("ConversationFragment", "收到TStateInfoMsg=======");
            TStateInfoMsgX info = (TStateInfoMsgX) content;
            // 查询卡片消息
            List<Message> businessInfoImgCardMsgList = RongIM.getInstance().getHistoryMessages(cvsType, getTargetId(), "T:BusinesInfoImgCard", -1, 10);
            if (businessInfoImgCardMsgList != null && businessInfoImgCardMsgList.size() > 0) {
                for (Message item : businessInfoImgCardMsgList) {
                    if (item.getContent() instanceof TBusinesInfoImgCardMsg) {
                        TBusinesInfoImgCardMsg cardMsg = (TBusinesInfoImgCardMsg) item.getContent();
                        if (TextUtils.equals(cardMsg.getMsgKey(), info.getMsgKey())) {
                            data = true;
                            TBusinesInfoImgCardMsg.putMyHomeId(cardMsg.getMsgKey(), info.getMyHomeId());
                            TBusinesInfoImgCardMsg.putRecognizedStatus(cardMsg.getMsgKey(), info.getStatus());
                            TBusinesInfoImgCardMsg.putMyHomeUrl(cardMsg.getMsgKey(), info.getMyHomeUrl());

                            TBusinesInfoImgCardMsg.putPlanSource(cardMsg.getMsgKey(), info.getPlanSource());
                            TBusinesInfoImgCardMsg.putSourceId(cardMsg.getMsgKey(), info.getPlanSourceId());
                        }
                    }

                }

                // 更新 卡片
                if (data) {
                    notifyDataSetChanged();
                }
            }
            // The status message itself is deleted from storage after its data is copied.
            RongIM.getInstance().deleteMessages(new int[]{event.getMessage().getMessageId()});
        }
        if (content instanceof TextMessage) {
            TextMessage text = (TextMessage) content;
            // A text message without extra pauses the auto chat, and every other content type is
            // checked through the reflection test below.
            if (TextUtils.isEmpty(text.getExtra())) {
                TAutoChatManager.getInstance().pauseAndSleep();
            }
            if (msg.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                getSmartTag(text.getContent(), true);
            } else {
                setQuickResponseVisibility(View.GONE);
            }
        } else {
            if (msg.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                getSmartTag(true);
            } else {
                setQuickResponseVisibility(View.GONE);
            }
        }
        // 没有 extra 字段的消息暂停自动聊天
        try {
            // getDeclaredField looks only at the content's own class, so a class that inherits a
            // field named extra without declaring it still pauses the auto chat.
            content.getClass().getDeclaredField("extra");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            TAutoChatManager.getInstance().pauseAndSleep();
        }

        if (content instanceof TReplayCardMsg) {
            TAutoChatManager.getInstance().setReplayCardMsg(event.getMessage());
        }
        if (content instanceof TTagReplayCardMsg) {
            TTagReplayCardMsg taskInfo = (TTagReplayCardMsg) content;
            taskInfo.setNeedShowAnimation(true);
            Log.d("TTagReplayCardMsg", " TTagReplayCardMsg getCardInfo : " + content);
            TAutoChatManager.getInstance().setReplayCardMsg(event.getMessage());
        }

        // 展示 addWechat信息卡 /切换城市区域
        handleTQuickTextMsg(content);
        handleAIQuickAnswerMsgV2(content);

        handleDesignCaseMsgReadState(event.getMessage());
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && content instanceof TDesignerPicMsg) {
            if (event.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                // For TO8TO, a sent designer picture takes the message id stored inside the
                // content, so the list item lines up with the local placeholder.
                event.getMessage().setMessageId(((TDesignerPicMsg) content).getMessageId());
            }
        }

        // 屏蔽群名称编辑
        if (IGroupHeadHelper.isDesignerCase(getGroup()) && content instanceof InformationNotificationMessage) {
            InformationNotificationMessage message = (InformationNotificationMessage) content;
            String msgInfo = message.getMessage();
            if (!TextUtils.isEmpty(msgInfo)) {
                if (msgInfo.contains("群名") && msgInfo.contains("修改")) {
                    int[] msgIds = new int[]{event.getMessage().getMessageId()};
                    // Deleting without the delete event and returning before super means the
                    // notice never shows in the list.
                    RongIM.getInstance().deleteMessagesWithoutDeleteEvent(msgIds, null);
                    return;
                }
            }
        }
        super.onEventMainThread(event);
    }

    public void onEventMainThread(Event.OReceiveStatusMessageEvent event) {
        Log.d("ConversationFragment", "OReceiveStatusMessageEvent...");
        // A phone invite state marks the matching invite as agreed; status info updates cards as
        // in OnReceiveMessageEvent, without deleting the message; notify state handling runs for
        // every event that is not null.
        if (event != null && event.getMessage().getContent() instanceof TInvitePhoneStateMsg) {
            TInvitePhoneStateMsg invitePhoneStateMsg = (TInvitePhoneStateMsg) event.getMessage().getContent();
            TInvitePhoneMsg.setAgreeState(invitePhoneStateMsg.getImKey(), true);
            notifyDataSetChanged();
        }

        if (event != null && event.getMessage().getContent() instanceof TStateInfoMsgX) {
            Log.d("ConversationFragment", "收到TStateInfoMsg=======");
            TStateInfoMsgX info = (TStateInfoMsgX) event.getMessage().getContent();
            // 查询卡片消息
            List<Message> businessInfoImgCardMsgList = RongIM.getInstance().getHistoryMessages(cvsType, getTargetId(), "T:BusinesInfoImgCard", -1, 10);
            boolean data = false;
            if (businessInfoImgCardMsgList != null && businessInfoImgCardMsgList.size() > 0) {
                for (Message item : businessInfoImgCardMsgList) {
                    if (item.getContent() instanceof TBusinesInfoImgCardMsg) {
                        TBusinesInfoImgCardMsg cardMsg = (TBusinesInfoImgCardMsg) item.getContent();
                        if (TextUtils.equals(cardMsg.getMsgKey(), info.getMsgKey())) {
                            data = true;
                            TBusinesInfoImgCardMsg.putMyHomeId(cardMsg.getMsgKey(), info.getMyHomeId());
                            TBusinesInfoImgCardMsg.putRecognizedStatus(cardMsg.getMsgKey(), info.getStatus());
                            TBusinesInfoImgCardMsg.putMyHomeUrl(cardMsg.getMsgKey(), info.getMyHomeUrl());
                            TBusinesInfoImgCardMsg.putPlanSource(cardMsg.getMsgKey(), info.getPlanSource());
                            TBusinesInfoImgCardMsg.putSourceId(cardMsg.getMsgKey(), info.getPlanSourceId());
                        }
                    }

                }

                // 更新 卡片
                if (data) {
                    notifyDataSetChanged();
                }
            }
        }

        handleNotifyStateMsg(event.getMessage().getContent());
    }

    /**
     * For TO8TO, a super PK state message hides the quick panel and an AI float image message
     * refreshes the AI design group info.
     */
    private void handleNotifyStateMsg(MessageContent content) {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && content instanceof TNotifyStateMsg) {
            TNotifyStateMsg notifyStateMsg = (TNotifyStateMsg) content;
            if (notifyStateMsg.isSuperPKStateMsg()) {
                hideQuickView();
            }
        }

        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && content instanceof TAIFloatImgMsg) {
            getAIDesignGroupInfo();
        }

    }

    private void getAIDesignGroupInfo() {
        TImAIApi.getGroupInfo(getTargetId(), new ResponseCallback<TImAIApi.GetGroupInfoVO>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(TImAIApi.GetGroupInfoVO data) {
                setAIDispatchGetGroupInfoVO(data);
            }
        });
    }

    /**
     * Reuses the group info already on the float message, flips it to finished and redraws, so the
     * button switches to its after-success text.
     */
    public void setAIDesignFinish() {
        TImAIApi.GetGroupInfoVO groupInfoVO = getIChat().getTAIFloatImgMsg().getGroupInfoVO;
        if (groupInfoVO != null) {
            groupInfoVO.isFinishDesign = true;
            setAIDispatchGetGroupInfoVO(groupInfoVO);
        }
    }

    /**
     * Stores the info and shows the float view only when showWechatButton is set. The tip is
     * visible only when both button texts are non-empty, and the text picks the after-success or
     * before-success wording from isFinishDesign. Any failure, such as a missing IChat, is caught
     * and printed.
     */
    public void setAIDispatchGetGroupInfoVO(TImAIApi.GetGroupInfoVO vo) {
        try {
            TAIFloatImgMsg taiFloatImgMsg = getIChat().getTAIFloatImgMsg();
            taiFloatImgMsg.setData(vo);
            if (vo.showWechatButton) {
                taiFloatImgMsg.imAIFloatView.setVisibility(View.VISIBLE);
                taiFloatImgMsg.imAIFloatTripView.setVisibility(TextUtils.isEmpty(taiFloatImgMsg.getGroupInfoVO.buttonTextAfterSuccess)
                        || TextUtils.isEmpty(taiFloatImgMsg.getGroupInfoVO.buttonTextBeforeSuccess) ? View.INVISIBLE : View.VISIBLE);
                TImAIApi.GetGroupInfoVO groupInfoVO = taiFloatImgMsg.getGroupInfoVO;
                taiFloatImgMsg.imAIFloatTextView.setText(groupInfoVO.isFinishDesign ? groupInfoVO.buttonTextAfterSuccess
                        : groupInfoVO.buttonTextBeforeSuccess);
                taiFloatImgMsg.imAIFloatCloseView.setOnClickListener(view -> taiFloatImgMsg.imAIFloatTripView.setVisibility(View.INVISIBLE));
                View imAIFloatImgView = taiFloatImgMsg.imAIFloatImgView;
                imAIFloatImgView.setOnClickListener(view -> {
                    TRouterHelper.go(IChatProvider.getIChat(), vo.wechatButtonRoute);
                    TAiEventReport.moreStyleBtnClickEvent();
                });
                ImageLoader.with(imAIFloatImgView).load(vo.wechatButtonImg).into(imAIFloatImgView);
                TAiEventReport.moreStyleBtnShowEvent();
            } else {
                taiFloatImgMsg.imAIFloatView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getDesignerId() {
        return designerId;
    }

    public void setDesignerId(int designerId) {
        this.designerId = designerId;
    }

    public void setHouseAdvantageConfig(DesignConfig designConfig, DesignConfig.HouseAdvantageConfig answer) {
        // Only stores the values; nothing is redrawn until bindTopHouseAdvantage runs.
        this.houseAdvantageConfig = answer;
        this.config = designConfig;
    }

    /**
     * With neither config present the header is hidden. Otherwise the designer id is taken from
     * the advantage config, the header is built if allowed, bound, and shown or hidden from the
     * list's first visible position.
     */
    public void bindTopHouseAdvantage() {
        if (houseAdvantageConfig == null && config == null) {
            handleLayoutPretty(false);
            if (topAdvantage != null) {
                topAdvantage.hideTopHouseAdvantage();
            }
            return;
        }

        if (houseAdvantageConfig != null) {
            setDesignerId(houseAdvantageConfig.getDesignerId());
        }
        _initHouseAdvantageView();

        if (topAdvantage != null) {
            topAdvantage.bindData(getIChat(), houseAdvantageConfig, config, provider, getGroup().getGroupId());
        }

        if (mList != null) {
            handleLayoutPretty(mList.getFirstVisiblePosition(), getKeyPosition());
        }
    }

    private int getKeyPosition() {
        return 0;
    }

    /**
     * TO8TO design-case groups only, and not for server IM. An existing header is only
     * re-evaluated, so the scroll listener is added once, right after the header is first built.
     */
    private void _initHouseAdvantageView() {
        if (!(IGroupHeadHelper.isGroupDesignCase(getTargetId()) && TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO)) {
            Log.d("ConversationFragment", "topHouseAdvantage  isGroupDesignCase :false ");
            return;
        }
        // 已经包含 直接返回
        if (topAdvantage != null) {
            handleLayoutPretty(mList.getFirstVisiblePosition(), getKeyPosition());
            return;
        }

        if (DecorationQuotation.isServerIM()) {
            return;
        }
        initHeader();
        mList.addOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                handleLayoutPretty(firstVisibleItem, getKeyPosition());
            }
        });
    }

    private IChat getIChat() {
        if (getParentFragment() instanceof TConversationContainerFragment) {
            IChat chat = IChatProvider.getIChat();
            return chat;
        } else if (getActivity() instanceof TConversationActivity) {
            IChat chat = IChatProvider.getIChat();
            return chat;
        }

        return null;
    }

    /**
     * keyPosition is 0 here, so any scroll past the first item hides the header: firstVisibleItem
     * 3 gives hide true, and 0 gives hide false.
     */
    private void handleLayoutPretty(int firstVisibleItem, int keyPosition) {
        if (firstVisibleItem > keyPosition) {
            handleLayoutPretty(true);
        } else if (firstVisibleItem <= keyPosition) {
            handleLayoutPretty(false);
        }
    }

    private void handleLayoutPretty(boolean hide) {
        if (topAdvantage != null) {
            topAdvantage.showOrHide(getIChat(), hide, isEnd);
        }
    }

    /**
     * Needs mList from initListView. The header view goes into the list's refresh header, and its
     * initial visibility follows the current first visible position.
     */
    private void initHeader() {
        if (topAdvantage != null) {
            return;
        }
        ViewGroup group = mList.getRefreshHeader();
        View itemHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.im_top_house_advantage, null);
        topAdvantage = new TDesignerCaseTopAdvantage(itemHeaderView, getIChat());
        handleLayoutPretty(mList.getFirstVisiblePosition(), getKeyPosition());
        group.addView(itemHeaderView);
    }


    private void getSmartTag(boolean isReceive) {
        getSmartTag("", isReceive);
    }

    private void getSmartTag(String content, boolean isReceive) {
        if (getGroup() == null) {
            return;
        }

        getSmartTag(getGroup().getGroupId(), content, isReceive);
    }

    /**
     * Keywords already reported as shown in this fragment, so each smart-tag card reports its show
     * once.
     */
    private Set<String> reportShowSet = new HashSet<>();

    /**
     * Defaults to a private express; setExpress replaces it and keeps the adapter in sync.
     */
    private TBaseExpress express = new TPrivateExpress(this);

    private void getSmartTag(final String groupId, final String content, boolean isReceive) {
        // Only designer cases that are not super PK ask for tags. A received message is sent as
        // type 0 and a sent one as 1. The response's stop flag is stored first, so a stopped
        // response hides the panel even when it has tags.
        if (!IGroupHeadHelper.isDesignerCase(getGroup()) || IGroupHeadHelper.isCompanySuperPK(getGroup())) {
            return;
        }

        TImDesignApi.getSmartTags(groupId, content, isReceive ? 0 : 1, new ResponseCallback<TSmartTags>() {
            @Override
            public void onError(ApiError error) {
                setQuickResponseVisibility(View.GONE);
            }

            @Override
            public void onSuccess(TSmartTags data) {
                if (data == null) {
                    return;
                }

                mIsQuickResponseShowStop = data.isStop;

                List<TSmartTags.SmartTag> list = data.tagList;

                if (list != null && list.size() > 0) {
                    setQuickResponseVisibility(View.VISIBLE);
                    if (!mIsQuickResponseShowStop && !reportShowSet.contains(data.keyword)) {
                        TIMUpdateReportEvent.reportQuickAnswerCardShow(data.questionContent, data.keyword);
                        reportShowSet.add(data.keyword);
                    }
                    if (mRvSmartTagAdapter != null)
                        mRvSmartTagAdapter.refresh(data.tagList, data.questionContent, data.keyword);
                } else {
                    setQuickResponseVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads extras as JSON; null extras make Gson return null and nothing happens, and malformed
     * JSON is caught. A non-empty text is sent 2 s later through sendTextMessage.
     */
    private void initQuickSendTextMessage() {
        try {
            Gson gson = new Gson();
            TRecordMessageSourceDTO src = gson.fromJson(extras, TRecordMessageSourceDTO.class);
            if (src != null) {
                if (!TextUtils.isEmpty(src.getTextMsgContent())) {
                    mHandler.postDelayed(() -> {
                        sendTextMessage(src.getTextMsgContent());
                    }, 2000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the panel exists and is VISIBLE; INVISIBLE counts as hidden.
     */
    private boolean isTExtensionQuickSendViewShow() {
        return mTExtensionQuickSendView != null && mTExtensionQuickSendView.getVisibility() == View.VISIBLE;
    }

    private void showExtensionQuickSendView(int visibility) {
        if (mTExtensionQuickSendView != null) {
            mTExtensionQuickSendView.setVisibility(visibility);
        }
    }

    public void clickHouseAdvantage(List<DesignConfig.HouseAdvantageConfig> list, int currentPostion, DesignConfig.ButtonConfig buttonConfig) {
        // Forwards to the header with the current group, designer id and advantage config; nothing
        // happens before the header exists.
        if (topAdvantage != null)
            topAdvantage.clickHouseAdvantage(list, currentPostion, provider, getGroup().getGroupId(), designerId, buttonConfig, houseAdvantageConfig);
    }

    public RecyclerView getRvQuickRoot() {
        return rvQuickRoot;
    }

    private void showUpdateSuperPkInfo() {
        // Loads the group's saved answers and opens the update dialog only when there is at least
        // one.
        TImDesignApi.getGroupAskAnswer(getTargetId(), new ResponseCallback<List<SuperPKReplyList>>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(List<SuperPKReplyList> data) {
                if (!CollectionUtils.isEmpty(data)) {
                    handleSuperPKUpdateInfo(data);
                }

            }
        });
    }

    public List<DesignConfig.SetStatusInfo> getButtonData() {
        return buttonData;
    }

    public void setHasClickFormMsg(boolean hasClickFormMsg) {
        this.hasClickFormMsg = hasClickFormMsg;
    }

    public TBaseExpress getExpress() {
        return express;
    }

    public void setExpress(TBaseExpress express) {
        // Updates the adapter too so both render with the same express; getGroup and getTContact
        // depend on its type.
        this.express = express;
        if (adapter != null) {
            adapter.setExpress(express);
        }
    }

    /**
     * Returns null for a private express, so callers in private chats get no group.
     */
    public TGroup getGroup() {
        if (getExpress() instanceof TGroupExpress) {
            return ((TGroupExpress) getExpress()).getTargetInfo();
        }
        return null;
    }

    public TContact getTContact() {
        if (getExpress() instanceof TPrivateExpress) {
            return ((TPrivateExpress) getExpress()).getTargetInfo();
        }
        return null;
    }

    public TDesignStatusViewModel getViewModel() {
        if (designStatusViewModel == null) {
            designStatusViewModel = new TDesignStatusViewModel();
        }
        return designStatusViewModel;
    }

    public IMParameterInfo getImParameterInfo() {
        return imParameterInfo;
    }

    /**
     * Overwrites companyImId with this target and userImId with the stored RONG_UID on every call,
     * so callers need not fill them.
     */
    public void setImParameterInfo(IMParameterInfo imParameterInfo) {
        this.imParameterInfo = imParameterInfo;
        imParameterInfo.companyImId = getTargetId();
        this.imParameterInfo.userImId = TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.RONG_UID);
    }

    /**
     * TO8TO only; an incoming AI text message is shown 1.5 s later on mHandler.
     */
    private void handleAIQuickAnswerMsgV2(MessageContent msg) {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
            if (msg instanceof TAITextMsg) {
                // 展示快捷 回复消息
                mHandler.postDelayed(() -> {
                    handleAIQuickAnswerMsg(msg);
                }, DELAY_MILLIS_1500L);
            }
        }
    }

    private void handleAIQuickAnswerMsg(MessageContent msg) {
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
            if (msg instanceof TAITextMsg) {
                TAITextMsg aiTextMsg = (TAITextMsg) msg;
                // A negative answer type hides the panel; any other value builds and shows the
                // quick answers.
                if (aiTextMsg.getAnswerType() < 0) {
                    setQuickVisibility(View.GONE);
                } else {
                    handleAIQuickResponse(aiTextMsg);
                    setQuickVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void handleAIQuickResponse(TAITextMsg aiTextMsg) {

        // Restyles the shared labels for the AI card, using the title as the subtitle.
        listQuickLabel.setTextSize(16);
        listQuickLabel.setTextColor(Color.parseColor("#333533"));
        listQuickLabel.setText("快捷回答");

        listSubQuickLabel.setTextSize(14);
        listSubQuickLabel.setTextColor(Color.parseColor("#333533"));
        listSubQuickLabel.setText(aiTextMsg.getTitle());

        RecyclerView recyclerView = rootQuickResponse.findViewById(R.id.list_quick_response);
        // Answer type 1 uses one column for its single search item, and any other type uses three.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), aiTextMsg.getAnswerType() == 1 ? 1 : 3, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);


        // The listener is replaced for each message, so clicks use the latest aiTextMsg. A search
        // item opens the house type dialog; a style or time item toggles its selection, submits
        // its text as the answer and clears the list. Every click reports and hides the panel.
        mAIQuickAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseQuickAnswerItem item = (BaseQuickAnswerItem) adapter.getItem(position);
                if (item != null) {
                    AppWidgetEvent event = AppWidgetClickEvent.build()
                            .setWidgetUid("Q&A_card")
                            .setWidgetTitle(aiTextMsg.getContent());
                    if (item instanceof QuickAnswerSearchItem) {
                        if (provider != null) {
                            provider.showSelectHouseTypeDialog(requireActivity(), aiTextMsg, getGroup().getGroupId());
                        }
                        event.setWidgetSubTitle("搜索小区的户型图");
                    } else {
                        item.setSelected(!item.getSelected());
                        adapter.notifyItemChanged(position);

                        setQuickResponseVisibility(View.GONE);
                        AIQuickAnswer answer = new AIQuickAnswer();
                        if (item instanceof QuickAnswerStyleItem) {
                            QuickAnswerStyleItem quickAnswerStyleItem = (QuickAnswerStyleItem) item;
                            answer.content = quickAnswerStyleItem.getContent();
                            event.setWidgetSubTitle(quickAnswerStyleItem.getContent());
                        } else if (item instanceof QuickAnswerTimeItem) {
                            QuickAnswerTimeItem quickAnswerTimeItem = (QuickAnswerTimeItem) item;
                            answer.content = quickAnswerTimeItem.getTimeStr();
                            event.setWidgetSubTitle(quickAnswerTimeItem.getTimeStr());
                        }
                        TImAIApi.submitAnswer(getGroup().getGroupId(), aiTextMsg.getQuestionIde(), aiTextMsg.getQuestionType(), answer, null);
                        mAIQuickAnswerAdapter.setNewData(new ArrayList<>());
                    }
                    event.report();
                }
                setQuickResponseVisibility(View.GONE);
            }
        });
        List<TAITextMsg.AnswerBean> answerList = aiTextMsg.getAnswerList();
        switch (aiTextMsg.getAnswerType()) {
            // Type 0 picks style items with images when the first answer has an image, otherwise
            // time items from the text alone; type 1 shows a single search item; other types keep
            // the previous data.
            case 0:
                if (answerList != null && answerList.size() > 0) {
                    if (!TextUtils.isEmpty(answerList.get(0).img)) {
                        List<QuickAnswerStyleItem> list = new ArrayList<>();
                        for (TAITextMsg.AnswerBean answerBean : answerList) {
                            list.add(new QuickAnswerStyleItem(answerBean.img, answerBean.content));
                        }
                        mAIQuickAnswerAdapter.setNewData(list);
                    } else {
                        List<QuickAnswerTimeItem> list = new ArrayList<>();
                        for (TAITextMsg.AnswerBean answerBean : answerList) {
                            list.add(new QuickAnswerTimeItem(answerBean.content));
                        }
                        mAIQuickAnswerAdapter.setNewData(list);
                    }

                }
                break;
            case 1:
                List<BaseQuickAnswerItem> dataList = new ArrayList<>();
                QuickAnswerSearchItem searchItem = new QuickAnswerSearchItem();
                dataList.add(searchItem);
                mAIQuickAnswerAdapter.setNewData(dataList);
                break;
        }
    }

}
