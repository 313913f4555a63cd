/*
 * Customizes the RongIM conversation list. createInstance builds the fragment with a list URI that
 * turns off aggregation for private, system and group conversations, and getLayoutRes picks the
 * app's own layout for owner clients. buildMultiDialog offers pin or unpin and, except for one
 * kind of group, delete. Each choice goes to TGroupRepository and RongIM, or to the kit's event
 * bus for conversations with a non-empty aiAgentId extra, and is then reported to the inherited
 * callback. Incoming invite-phone state messages mark the matching invitation as agreed.
 */
package com.lorvelia.im.ui.conversation;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.design.TInvitePhoneMsg;
import com.lorvelia.im.custom.message.design.TInvitePhoneStateMsg;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.TGroupHelper;

import io.rong.common.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import common.ToastUtils;

public class TConversationListFragment extends ConversationListFragment {

    public static TConversationListFragment createInstance() {
        TConversationListFragment tConversationListFragment = new TConversationListFragment();
        Uri.Builder uri = Uri.parse("rong://" + TSDKIMKit.context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话不聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false") //设置系统会话不聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false");//设置群组会话不聚合显示
        tConversationListFragment.setUri(uri.build());
        return tConversationListFragment;
    }

    /**
     * Reads a string from the application's manifest meta-data and returns "" when the package
     * info can't be read or there is no meta-data bundle. A missing key also gives "": get(name)
     * yields null, and the NullPointerException from toString is swallowed by the empty catch.
     */
    private String getMetaDataValue(String name) {
        String value = "";
        PackageManager pm = TSDKIMKit.context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(TSDKIMKit.context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                if (appInfo.metaData != null) {
                    value = appInfo.metaData.get(name).toString();
                }
            }
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    protected void buildMultiDialog(final UIConversation uiConversation) {
        //删除,置顶或取消置顶.
        String[] items = null;
        // For groups the repository is read synchronously on this thread to decide whether the
        // delete option is offered.
        if (Conversation.ConversationType.GROUP == uiConversation.getConversationType()) {
            TGroup tGroup = TGroupRepository.getInstance().getGroupSync(uiConversation.getConversationTargetId());
            TGroupMember currMember = TGroupHelper.getCurrMemberInfo(tGroup);
            // With the single item built here, which can never be 1, so the delete branch below is
            // unreachable for an OA member of a type 4 group.
            if (currMember != null
                    && TConstact.TAppInfo.OA.accountType().equals(currMember.getAccountType())
                    && 4 == tGroup.getGroupType()
            ) {//此类群组无删除
                items = new String[]{RongContext.getInstance().getString(uiConversation.isTop() ? io.rong.imkit.R.string.rc_conversation_list_dialog_cancel_top
                        : io.rong.imkit.R.string.rc_conversation_list_dialog_set_top)};
            } else {
                items = new String[]{RongContext.getInstance().getString(uiConversation.isTop() ? io.rong.imkit.R.string.rc_conversation_list_dialog_cancel_top
                        : io.rong.imkit.R.string.rc_conversation_list_dialog_set_top),
                        RongContext.getInstance().getString(io.rong.imkit.R.string.rc_conversation_list_dialog_remove)};
            }

        } else {
            items = new String[]{RongContext.getInstance().getString(uiConversation.isTop() ? io.rong.imkit.R.string.rc_conversation_list_dialog_cancel_top
                    : io.rong.imkit.R.string.rc_conversation_list_dialog_set_top),
                    RongContext.getInstance().getString(io.rong.imkit.R.string.rc_conversation_list_dialog_remove)};
        }
        // Target pin state, fixed before the dialog opens: a pinned conversation gives false, so
        // choosing item 0 unpins it and the toast shows the cancel-top text.
        final boolean isTop = !uiConversation.isTop();
        Object aiAgentId = uiConversation.getExtraMap("aiAgentId");
        // A missing or non-String extra counts as no agent id, which routes both actions through
        // the normal repository and RongIM path.
        final String aiId = aiAgentId instanceof String ? (String) aiAgentId : "";

        OptionsPopupDialog.newInstance(this.getActivity(), items).setOptionsPopupDialogListener(which -> {
            if (which == 0) {//置顶 item 0
                // Without an agent id the pin change goes to TGroupRepository, and the toast
                // appears only on success.
                if (TextUtils.isEmpty(aiId))
                    TGroupRepository.getInstance().stickConversation(uiConversation.getConversationTargetId(), isTop,
                            uiConversation.getConversationType()).subscribe(new TSubscriber<Integer>() {
                        @Override
                        public void onSuccess(Integer errorCode) {
                            ToastUtils.showToast(isTop ? R.string.rc_conversation_list_dialog_set_top : R.string.rc_conversation_list_popup_cancel_top);
                        }
                    });
                else {
                    // With an agent id no repository call is made; a ConversationTopEvent carrying
                    // the negated top flag is posted instead.
                    RongContext.getInstance().getEventBus().post(new Event.ConversationTopEvent(
                            uiConversation.getConversationType(), uiConversation.getConversationTargetId(), !uiConversation.isTop()));
                }
                // The callback runs right after the request starts, without waiting for its
                // result. It passes 1 or 2 according to the conversation's top flag as read at
                // that moment.
                if (callback != null)
                    callback.onConversationCallback(uiConversation, 0, uiConversation.isTop() ? 1 : 2, -1);
            } else if (which == 1) {//删除会话 item 1
                // Conversations with an agent id are not removed here, yet the callback below
                // still reports action 1 for them.
                if (TextUtils.isEmpty(aiId))
                    RongIM.getInstance().removeConversation(
                            uiConversation.getConversationType(),
                            uiConversation.getConversationTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean bool) {
                                    // The stored messages are deleted and the pin flag is cleared
                                    // in the repository only after the conversation entry is
                                    // removed; onError leaves both untouched.
                                    RongIM.getInstance().deleteMessages(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                                    TGroupRepository.getInstance().stickConversation(uiConversation.getConversationTargetId(),
                                            false, uiConversation.getConversationType()).subscribe(TSubscriber.creator());
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });

                if (callback != null)
                    callback.onConversationCallback(uiConversation, 1, -1, -1);
            }
        }).show();
    }

    /**
     * Set by TConversationListFragment$$ARouter$$Autowired.inject from the same route path, and
     * null until that has run.
     */
    @Autowired(name = "/route/group/show/provider")
    public TIMProvider provider;

    @Override
    protected int getLayoutRes() {
        // Logs the IMSDK meta-data value, empty when absent, each time the layout is requested.
        Log.e("Conversation", String.format("IM version info -- %s", getMetaDataValue("IMSDK")));
        // Owner clients get the app's own list layout; all others keep the kit's default.
        if (TGroupHelper.isOwnerClient()) return R.layout.im_fragment_conversation;
        else
            return super.getLayoutRes();
    }

    @Override
    public void onUnreadCountChanged() {
        RLog.i(TAG, "onUnreadCountChanged...");
    }

    //收到邀请电话状态消息时记录同意状态
    public void onEventMainThread(Event.OReceiveStatusMessageEvent event) {
        Log.d(TAG, "OnReceiveMessageEvent...");
        // A null event is ignored. Otherwise only TInvitePhoneStateMsg content is handled, and its
        // imKey marks that invitation as agreed through the static setAgreeState.
        if (event == null) return;
        Message message = event.getMessage();
        if (message.getContent() instanceof TInvitePhoneStateMsg) {
            TInvitePhoneStateMsg content = (TInvitePhoneStateMsg) message.getContent();
            TInvitePhoneMsg.setAgreeState(content.getImKey(), true);
        }
    }
}
