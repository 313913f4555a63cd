/*
 * Shows the chat conversation list and merges server-side message groups into it as synthetic
 * private conversations whose target id is the negated group type, for example type 3 becomes
 * "-3". insertMsgToList updates or inserts those rows, and clicks, long clicks and exposure
 * tracking tell them apart from real chats by that negative id. Rows that carry an AI agent id in
 * their extra map also get a route, are marked read or deleted through the activity-scoped
 * TMessageCenterViewModel, and are dropped from the adapter after a delete succeeds. Incoming
 * group text messages can raise an in-app banner, which is shown only when the lifecycle flag and
 * the top-activity checks allow it. The header holds the follow, comment and like counters, a
 * server-driven banner image refreshed on each resume, and a prompt to enable notifications.
 */
package com.lorvelia.housekeeper.newmessage.ui;

import common.DensityUtil;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.MsgUnreadEvent;
import com.lorvelia.housekeeper.base.entity.TxtMsgUnreadEvent;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.newmessage.entity.IMMsg;
import com.lorvelia.housekeeper.newmessage.entity.MainMsgItem;
import com.lorvelia.housekeeper.newmessage.vm.TMessageCenterViewModel;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.call.TCallHangupMsg;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.AdviserInfoBean;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.im.ui.chat.TConversationActivity;
import com.lorvelia.im.ui.conversation.TConversationListFragment;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.supreme.sdk.utils.AppInfo;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import antispam.AntiSpamReporter;
import antispam.ReportTypeCodes;

import app.device.PermissionHelper;
import app.device.SystemUtils2;

import app.lib.event.bus.EventDispatcher;


import radar.util.FragmentNameProvider;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.callback.ConversationCallback;
import io.rong.imkit.model.ConversationKey;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import message.api.MessageApi;

import netcallback.ResponseCallback;

import notify.NotifyBanner;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionResultListener;

import imageload.ImageLoader;

import common.PreferenceStore;

public class TTo8toConversationListFragment extends TConversationListFragment implements View.OnClickListener {

    /**
     * Extra-map key for the AI agent id; its presence marks a row as an AI message for click,
     * long-click and delete handling.
     */
    public static final String AI_MSG_ID = "aiAgentId";
    /**
     * Extra-map key for the route string that onItemTbtBusClick opens for an AI message row.
     */
    public static final String AI_MSG_ROUTE = "route";
    private ImageView bannerImage;
    private View header;
    public ListView listView;
    private TextView tvCommentUnReadNum;
    private TextView tvLikeCollectReadNum;
    private TextView tvNewFollowUnReadNum;
    public String TAG = "TTo8toConversationListFragment";
    /**
     * Optional listener notified from onResume and from every second initFragment call.
     */
    public LifeCycleCallback lifeCicleCallback;
    /**
     * Counts initFragment calls since the last notification; it goes back to 0 once it reaches 2.
     */
    public int callbackCount;
    private SwipeRefreshLayout swipeRefreshLayout;
    private int mfirstVisibleItem;
    /**
     * IM is initialised again here when its context is still null, so a fragment created before
     * the SDK is ready still has a working client. The URI turns off aggregation for private,
     * system and group conversations, so each conversation gets its own row.
     */
    public static TTo8toConversationListFragment createInstance() {
        TTo8toConversationListFragment fragment = new TTo8toConversationListFragment();

        if (TSDKIMKit.context == null){
            if (TBaseModuleApplication.getTApplication() != null) {
                //为了安全，再次初始化 im
                Log.i("osmd",  " 为了安全，再次初始化 im");
                TSDKIMKit.init(
                        TBaseModuleApplication.getTApplication(),
                        TBaseModuleApplication.RONG_KEY,
                        TConstact.TAppInfo.TO8TO.appName(),
                        false , R.drawable.im_to8to_icon);
            }
        }

        Uri uri = Uri.parse("rong://" + "com.lorvelia.housekeeper").buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .build();
        fragment.setUri(uri);

        return fragment;
    }

    /**
     * Both checks must pass before a group-message banner may be shown.
     */
    private boolean isShowImMsgPop() {
        return isConversationListPageShow() && isConversationPageShow();
    }

    /**
     * Returns false while a chat screen is on top, or while the main activity reports that its IM
     * tab is showing.
     */
    public boolean isConversationPageShow() {
        return  !(ActivityUtils.getTopActivity() instanceof TConversationActivity)
                &&  !isTMainIMFragment();
    }

    /**
     * Negates the lifecycle flag. The flag is true from onResume until onPause, so this returns
     * true only while the list is not resumed.
     */
    public boolean isConversationListPageShow() {
        return !isConversationListPageShow;
    }

    private boolean isTMainIMFragment() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof TMainActivity){
            return ((TMainActivity) activity).isIMFragmentPage();
        }
        return false;
    }

    /**
     * Set in onResume and cleared in onPause. It is read only through the negating getter above.
     */
    private boolean isConversationListPageShow;
    @Override
    public void onPause() {
        super.onPause();
        isConversationListPageShow = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, so it is shared with the activity's other
        // fragments. It is null until this runs, and the click and delete callbacks need it.
        messageCenterViewModel = ViewModelProviders.of(getActivity()).get(TMessageCenterViewModel.class);
    }

    /**
     * Builds the header with the three counter cells and the banner image, and sets up the
     * notification prompt. Only the header is returned, so setHeaderNum and refresh depend on this
     * having run.
     */
    @Override
    protected List<View> onAddHeaderView() {
        header = LayoutInflater.from(getContext()).inflate(R.layout.msg_include_group, null, false);
        header.setMinimumHeight(DensityUtil.dp2px(getContext(), 100.0F));

        tvCommentUnReadNum = header.findViewById(R.id.tv_comment_num);
        tvLikeCollectReadNum = header.findViewById(R.id.tv_like_collect_num);
        tvNewFollowUnReadNum = header.findViewById(R.id.tv_newfollow_num);
        header.findViewById(R.id.rl_newfollow).setOnClickListener(this);
        header.findViewById(R.id.rl_comment).setOnClickListener(this);
        header.findViewById(R.id.rl_like_collect).setOnClickListener(this);
        bannerImage = header.findViewById(R.id.iv_im_head);

        initNotifaction();

        View view  = new View(getContext());
        view.setMinimumHeight(DensityUtil.dp2px(getContext(), 10.0F));
        view.setBackgroundColor(Color.parseColor("#F3F5F8"));
        List<View> headerViews = new ArrayList<>();
        headerViews.add(header);
        return headerViews;
    }

    private View mNotificationLayout;
    private View mBtnTurnOnNotification;
    private View mCloseNotificationAlert;

    private void initNotifaction() {
        // The prompt lives in the activity's layout, not in this header, so it is found through
        // getActivity().
        mNotificationLayout = getActivity().findViewById(R.id.lv_notif_new);
        // The empty listener consumes taps so they do not reach views beneath the prompt.
        mNotificationLayout.setOnClickListener(v -> {
            //拦截
        });
        mNotificationLayout.setMinimumHeight(DensityUtil.dp2px(getContext(), 38.0F));
        mBtnTurnOnNotification = mNotificationLayout.findViewById(R.id.btn_turn_on_notification);
        mCloseNotificationAlert = mNotificationLayout.findViewById(R.id.iv_close_notification_alert);
        mBtnTurnOnNotification.setOnClickListener(this);
        mCloseNotificationAlert.setOnClickListener(this);
        checkNotification();
    }

    private NotificationManagerCompat notificationManagerCompat;

    /**
     * Hides the prompt for good once the user has closed it, which onClick records in the
     * preference. Otherwise the prompt is shown only while the system reports that notifications
     * are disabled for the app.
     */
    private void checkNotification() {
        boolean closed = PreferenceStore.getInstance().getBoolean("never_show_notification_alert_again", false);
        if (closed) {
            mNotificationLayout.setVisibility(View.GONE);
            return;
        }
        // The compat manager is created once and reused on later checks.
        if (notificationManagerCompat == null) {
            notificationManagerCompat = NotificationManagerCompat.from(getContext());
        }

        boolean notificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
        if (!notificationsEnabled) {
            mNotificationLayout.setVisibility(View.VISIBLE);
        } else {
            mNotificationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_like_collect) {
            goLikeCollectMsgList();
        } else if (v.getId() == R.id.rl_newfollow) {
            goFollowMsgList();
        } else if (v.getId() == R.id.rl_comment) {
            goCommentMsgList();
        } else if (v.getId() == R.id.iv_close_notification_alert) {
            mNotificationLayout.setVisibility(View.GONE);
            PreferenceStore.getInstance().putBoolean("never_show_notification_alert_again", true);
        } else if (v == mBtnTurnOnNotification) {
            toNotificationManagePage();
            AppWidgetClickEvent.build()
                    .setPageUid(getClass())
                    .setWidgetUid("open_btn")
                    .report();
        }
    }

    /**
     * 跳转到系统通知设置页去设置
     */
    public void toNotificationManagePage() {
        // From API 33 the runtime POST_NOTIFICATIONS permission is requested first. The settings
        // page opens only if the permission is granted. With ask-again off, a refusal leads to the
        // forward-to-settings dialog. Below API 33 no runtime permission exists, so the settings
        // page opens directly.
        if (SystemUtils2.isSdkAtLeast(33)) {
            PermissionHelper.PermissionBuilder.with(this)
                    .permission("android.permission.POST_NOTIFICATIONS")
                    .build()
                    .setAskAgain(false)
                    .setForwardToSettingsCallback(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope rationale, @NonNull List<String> permimssions) {
                            rationale.show(
                                    permimssions,
                                    "跳转设置页去设置",
                                    "去开启",
                                    "取消");
                        }
                    })
                    .request(new PermissionResultListener() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                SystemUtils2.openNotificationSettings(TBaseModuleApplication.getTApplication().getApplicationInfo().uid, AppInfo.getPackageName());
                            }
                        }
                    });
        } else {
            SystemUtils2.openNotificationSettings(TBaseModuleApplication.getTApplication().getApplicationInfo().uid, AppInfo.getPackageName());
        }
    }

    /**
     * Kept as a field so onVisibleToUserChanged and insertMsgToList can replay an idle scroll
     * state and make it report the rows now on screen.
     */
    public ScrollVisibilityTracker onScrollListenerListViewVisibleTrack;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rc_list is the ListView the parent fragment inflates. All of the scroll tracking below
        // is attached to it.
        listView = getView().findViewById(R.id.rc_list);

        // The refresh layout may be handed in before the view exists. If so, it is applied again
        // here.
        if (swipeRefreshLayout != null) {
            setSwipeRefresStatus(swipeRefreshLayout);
        }
        onScrollListenerListViewVisibleTrack= new ScrollVisibilityTracker() {
            @Override
            public void onItemTracked(View view, int position) {
                // The position indexes the adapter data directly. showData holds target ids
                // already reported, so each row is reported at most once until insertMsgToList
                // clears the set.
                UIConversation uiConversation =
                        TTo8toConversationListFragment.this.mAdapter.getData().get(position);
                if (showData.contains(uiConversation.getConversationTargetId()))return;//避免重复上报
                // Rows with a negative id are message groups, and the absolute value is the group
                // type, so "-3" is reported as type 3. Any other row is a real chat, labelled
                // single or group by its conversation type.
                if (uiConversation.getConversationTargetId().startsWith("-")) {
                    int msgType = Math.abs(Integer.parseInt(uiConversation.getConversationTargetId())); //消息类型
                    AppWidgetShowEvent.build()
                            .setPageUid(TMsgCenterFragment.class)
                            .setWidgetUid("list")
                            .setWidgetTitle(uiConversation.getUIConversationTitle())
                            .putString("message_group_type", msgType + "")
                            .report();
                } else {
                    String contentType = uiConversation.getConversationType() == Conversation.ConversationType.PRIVATE ? "single_message" : "group_message";
                    AppWidgetShowEvent.build()
                            .setWidgetUid("im_btn")
                            .setPageUid(TMsgCenterFragment.class)
                            .putString("message_group_type", "im")
                            .putString("content_type", contentType)
                            .putString("content_id", uiConversation.getConversationTargetId())
                            .report();
                }
                showData.add(uiConversation.getConversationTargetId());
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                // Pull-to-refresh is enabled only when the first row is showing and its top is
                // flush with the list's top. At any other scroll position a downward swipe scrolls
                // the list instead.
                boolean enable = false;
                if (listView != null && listView.getChildCount() > 0) {
                    boolean firstItemVisible = listView.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = listView.getChildAt(0).getTop() == 0;
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                SwipeRefreshLayout swipeRefreshLayout_ = TTo8toConversationListFragment.this.swipeRefreshLayout;
                swipeRefreshLayout_.setEnabled(enable);
            }
        };


        listView.setOnScrollListener(onScrollListenerListViewVisibleTrack);
        setCallback(new ConversationCallback() {
            @Override
            public void onConversationCallback(UIConversation conversation, int actionType, int targetId, int contentId) {
                // Action 1 is delete. It applies only to rows that carry an AI agent id. The row
                // is removed after the server confirms, and an error leaves the list unchanged.
                if (conversation != null) {
                    switch (actionType) {
                        case 1:
                            Object aiMsgId = conversation.getExtraMap(AI_MSG_ID);
                            if (aiMsgId instanceof String) {
                                String aiMsgIdStr = (String) aiMsgId;
                                messageCenterViewModel.aiMsgDelete(aiMsgIdStr, new ResponseCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        removeAdapterData(aiMsgIdStr);
                                    }

                                    @Override
                                    public void onError(ApiError error) {

                                    }
                                });
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * Replays an idle scroll state so the tracker reports rows that became visible without any
     * scrolling.
     */
    public void onVisibleToUserChanged() {
        if (onScrollListenerListViewVisibleTrack != null) {
            onScrollListenerListViewVisibleTrack.onScrollStateChanged(this.listView, SCROLL_STATE_IDLE);
        }
    }

    /**
     * Empties the adapter and redraws the list.
     */
    public void removeBunissConversation() {
        mAdapter.removeAll();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Scans every row and keeps the index of the last row whose AI id matches, then removes that
     * one row. A null id or no match leaves the list unchanged.
     */
    public void removeAdapterData(String aiMsgId) {
        List<UIConversation> mList = mAdapter.getData();

        int index = -1;
        for (int i = 0; i < mList.size(); i++) {
            UIConversation uiConversation = mList.get(i);
            if (uiConversation != null) {
                Object aiId = uiConversation.getExtraMap(AI_MSG_ID);
                if (aiId instanceof String) {
                    String aiIdStr = ((String) aiId);
                    if (TextUtils.equals(aiMsgId, aiIdStr)) {
                        index = i;
                    }
                }
            }
        }
        if (index > -1) {
            mAdapter.remove(index);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否需要清除全部的
     */
    public boolean shouldClearAll() {
        // An empty or null list returns true. Otherwise the result is true if any row's sender id
        // does not start with "-", and false if all of them do.
        List<UIConversation> mList = mAdapter.getData();

        if (mList == null || mList.size() == 0) {
            return true;
        }

        boolean c = false;
        for (UIConversation uiConversation : mList) {
            if (!uiConversation.getConversationSenderId().startsWith("-")) {
                c = true;
            }
        }
        return c;
    }

    /**
     * Parses the id and accepts only values from -59 to -1. For example, "-5" gives true, "-60"
     * gives false, and "abc" gives false because the parse exception is caught.
     */
    public boolean isTo8ToBiz(String targetId) {
        boolean isTo8ToBiz = false;
        try {
            int num = Integer.parseInt(targetId);
            isTo8ToBiz = (num > -60 && num < 0);
        } catch (Exception e) {

        }
        return isTo8ToBiz;
    }

    /**
     * 如果是to8to 业务 , 则直接跳转到对应的业务页面中去
     */
    @Override
    public void onPortraitItemClick(View view, UIConversation uiConversation) {
        // Message-group rows go to their business page. Other rows use the parent's portrait
        // handling and then report an IM click.
        if (isTo8ToBiz(uiConversation.getConversationTargetId())) {
            onItemTbtBusClick(uiConversation);
        } else {
            super.onPortraitItemClick(view, uiConversation);
            imItemClickPoint(uiConversation);
        }
    }
    /**
     * Id of the last clicked AI row. It is reset to "" on each click, so it stays empty when the
     * last click was not an AI row.
     */
    public String clickAiMsgItemId = "";

    /**
     * Reports the click with the absolute group type. An AI row is marked read when its id is
     * non-empty, then its non-empty route is opened. Any other row opens the second-level list,
     * for example "-3" opens type 3, and all messages of that type are marked read. A non-numeric
     * id throws, and the catch ends the click silently.
     */
    public void onItemTbtBusClick(UIConversation uiConversation) {
        clickAiMsgItemId = "";
        try {
            String mSenderID = uiConversation.getConversationTargetId();
            //发送点位
            point(uiConversation.getUIConversationTitle(), Math.abs(Integer.parseInt(mSenderID)));
            Object aiMsgIdObj = uiConversation.getExtraMap("aiAgentId");
            if(aiMsgIdObj instanceof String){
                String msgId = (String) aiMsgIdObj;
                clickAiMsgItemId = msgId;
                if (!TextUtils.isEmpty(msgId)){
                    messageCenterViewModel.readAiMsg(msgId);
                }
                Object route = uiConversation.getExtraMap(AI_MSG_ROUTE);
                if(route instanceof String){
                    String routeStr = (String)route;
                    if (!TextUtils.isEmpty(routeStr)){
                        TRoute.go(routeStr);
                    }
                }
            }else {
                //进入二级列表
                TFragmentActivity.start(getContext(),
                        uiConversation.getUIConversationTitle(), -Integer.parseInt(mSenderID));
                //红点处理
                messageCenterViewModel.readAllMsgByType(Math.abs(Integer.parseInt(mSenderID)));
            }
        } catch (Exception e) {

        }
    }


    //点位上报
    public void point(String titel, int msgType) {
        AppWidgetClickEvent.build()
                .setPageUid(TMsgCenterFragment.class)
                .setWidgetUid("list")
                .setWidgetTitle(titel)
                .putString("message_group_type", msgType + "")
                .report();
    }

    /**
     * Reports a click on a real chat row, using the same single or group label as the exposure
     * event.
     */
    public void imItemClickPoint(UIConversation uiConversation) {
        String contentType = uiConversation.getConversationType() == Conversation.ConversationType.PRIVATE ? "single_message" : "group_message";
        AppWidgetClickEvent.build()
                .setPageUid(TMsgCenterFragment.class)
                .putString("widget_uid", "im_btn")
                .putString("message_group_type", "im")
                .putString("content_type", contentType)
                .putString("content_id", uiConversation.getConversationTargetId())
                .report();
    }

    /**
     * Target ids of rows already reported as shown. It is cleared when insertMsgToList is asked to
     * clear data, so exposures are reported again after a full reload.
     */
    public List<String> showData = new ArrayList<>();

    public interface LifeCycleCallback {
        void monResume();
    }

    public void setLifeCicleCallback(LifeCycleCallback lifeCicleCallback) {
        this.lifeCicleCallback = lifeCicleCallback;
    }

    public void setSwipeRefresStatus(SwipeRefreshLayout swipeRefresStatus) {
        this.swipeRefreshLayout = swipeRefresStatus;
    }

    /**
     * The parent may call this more than once per visible cycle. Only every second call forwards
     * monResume, after which the counter resets. For example, calls 1 and 2 fire once, and calls 3
     * and 4 fire once more.
     */
    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
        if (lifeCicleCallback != null) {
            callbackCount++;
            if (callbackCount == 2) {
                lifeCicleCallback.monResume();
                callbackCount = 0;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is notified on every resume, in addition to the initFragment path.
        if (lifeCicleCallback != null) {
            lifeCicleCallback.monResume();
        }
        Log.i(TAG, "onResume");
        // Setting the flag here makes isConversationListPageShow() return false until onPause.
        isConversationListPageShow = true;
        // Reloads the header banner each time the list comes back to the foreground.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }

    @Override
    public void onEventMainThread(Event.OReceiveStatusMessageEvent event) {
        super.onEventMainThread(event);
        Log.d(TAG, "OReceiveStatusMessageEvent...");
        if (event != null && event.getMessage() != null && event.getMessage().getContent() instanceof TCallHangupMsg
                && event.getMessage().getContent() instanceof TCallHangupMsg) {
            ((TCallHangupMsg) event.getMessage().getContent()).getReason();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears the last AI click first, so the value reflects only this tap.
        clickAiMsgItemId = "";
        Object object = parent.getItemAtPosition(position);
        if (object instanceof UIConversation) {
            UIConversation uiConversation = (UIConversation) object;
            // Message-group rows bypass the IM chat screen. Real chats record an anti-spam
            // activity, report the click, and then open through the parent.
            if (isTo8ToBiz(uiConversation.getConversationTargetId())) {
                onItemTbtBusClick(uiConversation);
            } else {
                AntiSpamReporter.getInstance().noteActivity(ReportTypeCodes.IM_CONVERSATION_CLICK, null);
                imItemClickPoint(uiConversation);
                super.onItemClick(parent, view, position, id);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = parent.getItemAtPosition(position);
        if (object instanceof UIConversation) {
            UIConversation uiConversation = (UIConversation) object;
            String mSenderID = uiConversation.getConversationTargetId();
            Object aiMsgIdObj = uiConversation.getExtraMap("aiAgentId");
            // A message-group row without an AI id consumes the long click, so the parent never
            // offers its delete action. AI rows and real chats fall through to the parent.
            if (isTo8ToBiz(mSenderID) && aiMsgIdObj == null) { // to8to 业务消息，不要长按删除
                return true;
            }
        }
        return super.onItemLongClick(parent, view, position, id);
    }

    /**
     * Caches adviser info by the response's groupId. A later showImMsgPop call whose id equals a
     * cached key skips the network request.
     */
    private final Map<String, AdviserInfoBean> adviserInfoBeanMap = new HashMap<>();

    @Override
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        super.onEventMainThread(event);
        // Only text messages are handled, and only in group conversations.
        if (event == null || event.getMessage() == null || !(event.getMessage().getContent() instanceof TextMessage)) {
            return;
        }
        if (event.getMessage().getConversationType() == Conversation.ConversationType.GROUP) {
            final Message msg = event.getMessage();
            String groupId=msg.getTargetId();
            String content = ((TextMessage) event.getMessage().getContent()).getContent();
            // The sender is read from the local user-info cache and can be null. The banner is
            // then skipped, and the unread event gets an empty portrait.
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(msg.getSenderUserId());


            TGroupRepository.getInstance().getGroup(groupId,false,2).subscribe(new TSubscriber<TGroup>() {
                @Override
                public void onSuccess(TGroup group) {
                    if (info == null || group == null){
                        return;
                    }
                    // Only group types 15 and 17 raise the in-app banner, using the sender's
                    // cached portrait and name as fallbacks.
                    if(group.getGroupType()==15 // 设计线索版
                                 || group.getGroupType()==17 // 装企在线PK
                    ){
                        String url = "";
                        if (info.getPortraitUri() != null) {
                            url = info.getPortraitUri().toString();
                        }
                        String desc = info.getName();
                        showImMsgPop(url, desc, content, groupId,group.getGroupType());
                    }
                }
            });



            // The unread event is posted for every group text message, whatever the async group
            // lookup returns.
            TxtMsgUnreadEvent txtMsgUnreadEvent = new TxtMsgUnreadEvent(content, groupId,
                    info != null && info.getPortraitUri() != null ? info.getPortraitUri().toString() : "");
            EventDispatcher.getDefault().post(txtMsgUnreadEvent);
        }
    }

    /**
     * Sets up the shared banner instance with the text and head image. The click opens the group
     * chat, but only while the fragment is attached to an activity. The click and show events both
     * carry a type label for groups 15 and 17.
     */
    private void showImNotifyView(String url, String desc, String content, String groupId,int groupTypes) {

        NotifyBanner imNotifyBuilder = NotifyBanner.Companion.getInstance();
        imNotifyBuilder.init(TBaseModuleApplication.getTApplication());
        imNotifyBuilder.setNotifyText(desc, content);
        imNotifyBuilder.setHeadImgUrl(url);
        imNotifyBuilder.setOnClickCallback(view -> {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                IMRouter.startGroupChat(fragmentActivity, groupId, "",new TRecordMessageSourceDTO());
                AppEvent event = AppWidgetClickEvent.build()
                        .setWidgetUid("message_box")
                        .putString("widget_title", "站内消息");
                if (groupTypes == 15) {
                    event.putString("widget_type", "在线设计线索版");
                    event.putString("page_tag", "在线设计线索版");
                }
                if (groupTypes == 17) {
                    event.putString("widget_type", "装企在线PK");
                    event.putString("page_tag", "装企在线PK");
                }
                event.report();
            }
            return null;
        });

        imNotifyBuilder.setOnShowListener(() -> {
            // The exposure event is reported at the moment the notification actually shows.
            AppEvent event = AppWidgetShowEvent.build()
                    .setWidgetUid("message_box")
                    .putString("widget_title", "站内消息");
            if (groupTypes == 15) {
                event.putString("widget_type", "在线设计线索版");
                event.putString("page_tag", "在线设计线索版");
            }
            if (groupTypes == 17) {
                event.putString("widget_type", "装企在线PK");
                event.putString("page_tag", "装企在线PK");
            }
            event.report();
            return null;
        });
        imNotifyBuilder.show();
    }

    /**
     * Synchronized so that concurrent calls do not both test and fill the adviser cache at once.
     */
    public synchronized void showImMsgPop(String url, String desc, String content, String senderUserId,int groupType) {
        // Skips the banner while the filtered group list page is current.
        if (!TextUtils.isEmpty(FragmentNameProvider.getPageUid())
                && FragmentNameProvider.getPageUid().equals(TFilterGroupConversationListActivity.class.getName())) {
            return; //过滤群消息 页面 不做处理
        }
        // The banner also needs the lifecycle and top-activity checks to pass and the app to be in
        // the foreground.
        if (!isShowImMsgPop() || SystemUtils.isInBackground(TBaseModuleApplication.getContext())) {
            return;
        }

        if (adviserInfoBeanMap.containsKey(senderUserId)) {
            AdviserInfoBean obj = adviserInfoBeanMap.get(senderUserId);
            showImNotifyView(obj.adviserHeadUrl, obj.adviserName, content, senderUserId,groupType);
            return;
        }
        // On success the adviser's name and head image replace the sender's. On failure the banner
        // still shows with the sender's cached name and portrait.
        TImDesignApi.adviserInfo(senderUserId, new ResponseCallback<AdviserInfoBean>() {
            @Override
            public void onSuccess(AdviserInfoBean adviserInfoBean) {
                adviserInfoBeanMap.put(adviserInfoBean.groupId, adviserInfoBean);
                showImNotifyView(adviserInfoBean.adviserHeadUrl, adviserInfoBean.adviserName, content, senderUserId,groupType);
            }

            @Override
            public void onError(ApiError apiError) {
                showImNotifyView(url, desc, content, senderUserId,groupType);
            }
        });
    }

    public void refresh() {
        MessageApi.checkShowImBanner(new ResponseCallback<IMMsg>() {
            @Override
            public void onSuccess(IMMsg imMsg) {
                Log.d("TMsgCenterFragment", "onSuccess() bbc>> with: imMsg = [" + imMsg + "]");
                // The callback can arrive before the header exists, so a null image view means
                // there is nothing to update.
                if (bannerImage == null) {
                    return;
                }
                // The banner shows only when the server says so and gives a non-empty image URL.
                // Otherwise it is hidden, as it also is on a request error.
                if (imMsg != null && imMsg.isShowImBanner() && !TextUtils.isEmpty(imMsg.getBannerImgUrl())) {
                    ImageLoader.with(bannerImage).load(imMsg.getBannerImgUrl())
                            .into(bannerImage);
                    AppWidgetShowEvent.build()
                            .setWidgetUid("IM_message_list_entrance_fix_cell")
                            .putString("widget_target", imMsg.getBannerImgUrl())
                            .report();
                    bannerImage.setVisibility(View.VISIBLE);
                    bannerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppWidgetClickEvent.build()
                                    .setWidgetUid("IM_message_list_entrance_fix_cell")
                                    .putString("widget_target", imMsg.getBannerImgUrl())
                                    .report();

                            TRoute.go(imMsg.getBannerRouter());
                        }
                    });

                    ViewGroup.LayoutParams layoutParams = bannerImage.getLayoutParams();
                    // The ratio is applied only for a positive width and height and only under a
                    // ConstraintLayout, written as "width:height", for example "750:200".
                    if (imMsg.getBannerImgWidth() > 0 && imMsg.getBannerImgHeight() > 0) {
                        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                            ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio =
                                    (imMsg.getBannerImgWidth()) + ":" + (imMsg.getBannerImgHeight());
                            bannerImage.setLayoutParams(layoutParams);
                        }
                    }

                } else {
                    bannerImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (bannerImage != null) {
                    bannerImage.setVisibility(View.GONE);
                }
                Log.d("TMsgCenterFragment", "onError() bbc>> with: error = [" + error + "]");
            }
        });


    }

    /**
     * Reports the click, then opens the new-follow list with code 1. The list opens only when
     * ensureLogined returns false.
     */
    public void goFollowMsgList() {
        AppWidgetClickEvent.build()
                .setPageUid(getClass())
                .setWidgetUid("new_follow_btn")
                .report();
        if (!LoginHelper.ensureLogined(getActivity())){
            TFragmentActivity.start(getActivity(), "新增关注", 1);
        }

    }

    /**
     * Same flow as the follow entry, using code 3 for the comment list.
     */
    public void goCommentMsgList() {
        AppWidgetClickEvent.build()
                .setPageUid(getClass())
                .setWidgetUid("comment_btn")
                .report();
        if(!LoginHelper.ensureLogined(getActivity())){
            TFragmentActivity.start(getActivity(), "评论", 3);
        }
    }

    /**
     * Same flow as the follow entry, using code 2 for the like and collect list.
     */
    public void goLikeCollectMsgList() {
        AppWidgetClickEvent.build()
                .setPageUid(getClass())
                .setWidgetUid("like_collect_btn")
                .report();
        if (!LoginHelper.ensureLogined(getActivity())) {
            TFragmentActivity.start(getActivity(), "喜欢和收藏", 2);
        }
    }

    @Override
    public void onUnreadCountChanged(String targetId, int unreadCount, Message lastMessage) {
        // The unread change is broadcast on the event bus before the parent updates its own row.
        EventDispatcher.getDefault().post(new MsgUnreadEvent(targetId, unreadCount));
        super.onUnreadCountChanged(targetId, unreadCount, lastMessage);
    }

    /**
     * Returns 0 if reading the adapter throws, for example when called before the adapter exists.
     */
    public int getConversationSize() {
        try {
            return mAdapter.getData().size();
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Requires the header from onAddHeaderView. A count of zero or below hides its badge with
     * INVISIBLE, which keeps the cell's layout stable.
     */
    public void setHeaderNum(int likeCollect, int comment, int newFollow) {
        if (comment > 0) {
            tvCommentUnReadNum.setText(getUnreadCount(comment));
            tvCommentUnReadNum.setVisibility(View.VISIBLE);
        } else {
            tvCommentUnReadNum.setVisibility(View.INVISIBLE);
        }

        if (likeCollect > 0) {
            tvLikeCollectReadNum.setText(getUnreadCount(likeCollect));
            tvLikeCollectReadNum.setVisibility(View.VISIBLE);
        } else {
            tvLikeCollectReadNum.setVisibility(View.INVISIBLE);
        }

        if (newFollow > 0) {
            tvNewFollowUnReadNum.setText(getUnreadCount(newFollow));
            tvNewFollowUnReadNum.setVisibility(View.VISIBLE);
        } else {
            tvNewFollowUnReadNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Formats a badge. For example, 0 gives "", 42 gives "42", and 100 or more gives "99+".
     */
    public String getUnreadCount(int count) {
        if (count == 0) {
            return "";
        }
        return count < 100 ? "" + count : "99+";
    }

    public void setClickAiMsgItem(String msgId) {
        clickAiMsgItemId = msgId;
    }

    /**
     * Returns the id of the last clicked AI row, or "" when the last click was not an AI row.
     */
    public String isClickAiMsgItem() {
        return clickAiMsgItemId;
    }

    /**
     * Activity-scoped view model assigned in onActivityCreated. Delete, read and read-all calls go
     * through it.
     */
    TMessageCenterViewModel messageCenterViewModel;

    /**
     * Merges server message groups into the adapter. A row whose target id matches "-type" is
     * updated in place, and any other group is appended. Finishing with an idle scroll replay
     * makes exposure tracking run on the new rows.
     */
    public void insertMsgToList(List<MainMsgItem> list , boolean shouldClearData) {
        if (shouldClearData) {
            showData.clear();
        }
        // While IM is not connected and shouldClearAll returns true, the cached notify statuses
        // and all rows are dropped before merging.
        if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                && shouldClearAll()) {
            RongContext.getInstance().clearConversationNotifyStatusCache();
            mAdapter.removeAll();
        }


        // A null list only redraws, which shows any clearing done above.
        if (list == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        List<UIConversation> mList = mAdapter.getData();

        for (MainMsgItem mainMsgItem : list) {
            UIConversation filterUIConversation = filter(mainMsgItem ,mList);
            if (filterUIConversation != null) {
                update(filterUIConversation, mainMsgItem);
            } else {
                insert(mainMsgItem);
            }
        }
        Log.i("osmd", "======================");
        mAdapter.refresh();

        if (onScrollListenerListViewVisibleTrack != null && listView != null) {
            onScrollListenerListViewVisibleTrack.onScrollStateChanged(listView, SCROLL_STATE_IDLE);
        }
    }

    public void setEmptyView(View emptyView) {
        listView.setEmptyView(emptyView);
    }

    /**
     * Finds the row whose target id is the negated type of the item, for example type 7 matches
     * "-7". Returns null when no row matches.
     */
    public UIConversation filter(MainMsgItem aiMsgItem) {
        String mConversationTargetId = String.valueOf(-aiMsgItem.getType());
        for (UIConversation item : mAdapter.getData()) {
            String conversationTargetId = item.getConversationTargetId();
            if (conversationTargetId != null && conversationTargetId.equals(mConversationTargetId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same lookup as the other overload, over a given list instead of the adapter's data.
     */
    public UIConversation filter(MainMsgItem aiMsgItem,List<UIConversation> mList) {
        String mConversationTargetId = String.valueOf(-aiMsgItem.getType());
        for ( UIConversation item:mList) {
            String conversationTargetId = item.getConversationTargetId();
            if (conversationTargetId != null && conversationTargetId.equals(mConversationTargetId)) {
                return item;
            }
        }

      return  null;
    }

    /**
     * Rebuilds the row's last message as a received private text from the synthetic sender
     * "-type". The server time is in seconds, so "12" becomes 12000 ms. Type 16 is also marked
     * hidden and set to do-not-disturb.
     */
    private void update(UIConversation uiConversation, MainMsgItem mainMsgItem) {
        String senderUserId = String.valueOf(-mainMsgItem.getType());
        String content = mainMsgItem.getMessage();
        TextMessage textMessage = TextMessage.obtain(content);
        // Registers the group's name and icon as the synthetic sender's user info, so the row
        // shows them.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(senderUserId, mainMsgItem.getTypeName(), Uri.parse(mainMsgItem.getIconUrl())));
        long time = Long.parseLong(mainMsgItem.getTime()) * 1000;

        Message message = Message.obtain(senderUserId, Conversation.ConversationType.PRIVATE, textMessage);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(new Message.ReceivedStatus(0));
        message.setSenderUserId(senderUserId);
        message.setReceivedTime(time);

        uiConversation.updateConversation(message, false);
        uiConversation.setUnReadMessageCount(mainMsgItem.getCount());
        uiConversation.setUIConversationTime(time);
        uiConversation.setUIConversationTitle(mainMsgItem.getTypeName());
        uiConversation.setIconUrl(Uri.parse(mainMsgItem.getIconUrl()));

        if(mainMsgItem.getType()==16){
            uiConversation.setExtra("HIDE_BLOCK");
            uiConversation.setNotificationStatus(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        }
        addAiMsg(uiConversation, mainMsgItem);
    }


    private void insert(MainMsgItem mainMsgItem) {
        String senderUserId = String.valueOf(-mainMsgItem.getType());
        String content = mainMsgItem.getMessage();
        TextMessage textMessage = TextMessage.obtain(content);
        long time = Long.parseLong(mainMsgItem.getTime()) * 1000;


        // A failure while caching the sender info is ignored here, so the row is still added.
        try {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(senderUserId, mainMsgItem.getTypeName(), Uri.parse(mainMsgItem.getIconUrl())));
        } catch (Exception e) {

        }

        Message message = Message.obtain(senderUserId, Conversation.ConversationType.PRIVATE, textMessage);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(new Message.ReceivedStatus(0));
        message.setSenderUserId(senderUserId);
        message.setReceivedTime(time);

        // Builds a new row from the synthetic received message, with the same fields and time
        // conversion as update.
        UIConversation uiConversation = UIConversation.obtain(getContext(), message, false);
        uiConversation.setUnReadMessageCount(mainMsgItem.getCount());
        uiConversation.setUIConversationTime(time);
        uiConversation.setUIConversationTitle(mainMsgItem.getTypeName());
        uiConversation.setIconUrl(Uri.parse(mainMsgItem.getIconUrl()));

        if(mainMsgItem.getType()==16){
            uiConversation.setExtra("HIDE_BLOCK");
            uiConversation.setNotificationStatus(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            // Unlike update, a new type-16 row also stores do-not-disturb in the shared
            // notify-status cache under its conversation key.
            RongContext.getInstance().setConversationNotifyStatusToCache(ConversationKey.obtain(message.getTargetId(), message.getConversationType())
                    , Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        }
        addAiMsg(uiConversation, mainMsgItem);
        mAdapter.add(uiConversation);

    }

    /**
     * Runs only when the item has a non-empty AI agent id. It stores the id and route under the
     * two extra-map keys, then hides the row's block option and sets it to do-not-disturb.
     */
    private void addAiMsg(UIConversation uiConversation, MainMsgItem mainMsgItem) {
        if(uiConversation!=null && mainMsgItem != null){
            String aiMsgId  = mainMsgItem.getAiAgentId();
            if (!TextUtils.isEmpty(aiMsgId)) {
                uiConversation.setExtraMap(AI_MSG_ID, aiMsgId);
                uiConversation.setExtraMap(AI_MSG_ROUTE,mainMsgItem.getRoute());
                uiConversation.setExtra("HIDE_BLOCK");
                uiConversation.setNotificationStatus(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }
        }

    }

    /**
     * Does nothing if the adapter does not exist yet, so the listener must be set after the parent
     * creates it.
     */
    public void setOnDataChangeListener(ConversationListAdapter.OnDataChangeListener onDataChangeListener) {
        if (mAdapter != null) {
            mAdapter.setOnDataChangeListener(onDataChangeListener);
        }
    }
}
