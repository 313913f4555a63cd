/*
 * Customizes a one-to-one chat with a TContact, mainly by deciding in the constructor how sending
 * is gated and what helper content is prepared. When the app is TO8TO and the contact's account is
 * TO8TO, a remote pre-rule check decides allowSend; on failure a notice goes into an empty chat,
 * and isDisableSend then blocks sending after three unanswered messages. For a BUSINESS contact,
 * sending is allowed and delayed tasks on the fragment's handler fetch quick replies, a company
 * activity and a house card. Any other contact is allowed to send at once. Title, subtitle, menu
 * and plugins also vary with the running client type.
 */
package com.lorvelia.im.ui.chat.customize;

import android.view.View;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TLocalHouseInfoMsg;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.entity.QuickInfoModel;
import com.lorvelia.im.repository.entity.QuickSendInfo;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.ui.plugin.MyHousePlugin;
import com.lorvelia.im.ui.plugin.MyStarPlugin;
import com.lorvelia.im.ui.setting.TPrivateSettingActivity;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.im.utils.TGsonHelper;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;

import java.util.ArrayList;
import java.util.List;

import common.CollectionUtils;

public class TPrivateExpress extends TBaseExpress<TContact> {

    /**
     * Milliseconds before the provider quick-info call and the local house card are posted; this
     * runs after the API requests at 500.
     */
    private static final int LOCAL_MSG_DELAY_TIME = 1500;//发送本地消息的延时
    /**
     * Milliseconds before the quick-info and company-activity API requests start.
     */
    private static final int API_DELAY_TIME = 500;//发送接口的延时
    /**
     * False until the constructor or the pre-rule callback sets it; while false, isDisableSend
     * counts recent outgoing messages.
     */
    private boolean allowSend;

    public TPrivateExpress(TConversationFragment fragment) {
        this(null, fragment);
    }

    public TPrivateExpress(TContact data, TConversationFragment fragment) {
        super(fragment);
        setTargetInfo(data);
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && data != null && TConstact.TAppInfo.TO8TO.equalsAccount(data.getAccountType())) {

            // Asynchronous: until onSuccess arrives, allowSend is still false, so sends in that
            // window go through the three-message check.
            TCommonRepository.getInstance().checkOwnerSinglePreRule(fragment.getTargetId()).subscribe(new TSubscriber<Integer>() {
                @Override
                public void onSuccess(Integer s) {
                    setAllowSend(true);
                }

                @Override
                public void onFail(String message) {
                    // Only the latest message is fetched; the notice is inserted only when the
                    // chat has no messages, so reopening a chat with history does not repeat it.
                    // Errors are ignored.
                    RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, fragment.getTargetId(), 1, new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            if (CollectionUtils.isEmpty(messages)) {
                                RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, fragment.getTargetId(), Message.SentStatus.SENT,
                                        InformationNotificationMessage.obtain("由于对方没有关注你，在收到回复前你只能发送3条消息"), null);
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            });
            // Concatenating with an empty string turns the bound id into its text form.
            IMParameterInfo parameterInfo = new IMParameterInfo();
            parameterInfo.boundId = "" + data.getBoundId();
            parameterInfo.isVirtualCall = false;
            fragment.setImParameterInfo(parameterInfo);
            // Identification types 11 and 6 set hasSendCaoMsg, add a local house card when the
            // repository allows it, and replace the quick replies with five fixed questions.
            if (data.getIdentificationType() == 11 || data.getIdentificationType() == 6) {
                fragment.hasSendCaoMsg = true;
                // The house card is a UIMessage wrapping a TLocalHouseInfoMsg that is passed to
                // addLocalMessage, not sent through the SDK.
                if (fragment.provider != null && TCommonRepository.getInstance().hasShowHouse(fragment.getTargetId(), Conversation.ConversationType.PRIVATE)) {
                    fragment.provider.getMyHouseInfo(houseInfo -> {
                        UIMessage msg = UIMessage.obtain(Message.obtain(fragment.getTargetId(), Conversation.ConversationType.PRIVATE, new TLocalHouseInfoMsg(houseInfo)));
                        fragment.addLocalMessage(msg);
                    });
                }
                List<QuickSendInfo> mSendButtons = new ArrayList<>();

                mSendButtons.add(new QuickSendInfo(1, "想请您设计房子"));
                mSendButtons.add(new QuickSendInfo(1, "设计费怎么收呀？"));
                mSendButtons.add(new QuickSendInfo(1, "设计和施工一起吗？"));
                mSendButtons.add(new QuickSendInfo(1, "可以异地设计吗？"));
                mSendButtons.add(new QuickSendInfo(1, "可以做旧房改造吗？"));

                fragment.setDefaultQuick(mSendButtons);
            }
        } else if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo && data != null
                && TConstact.TAppInfo.BUSINESS.equalsAccount(data.getAccountType())) {
            setAllowSend(true);
            // Without a provider, a business contact gets no parameter info, quick replies or
            // cards, though sending stays allowed.
            if (fragment.provider != null) {
                IMParameterInfo parameterInfo = new IMParameterInfo("" + data.getCompanyId());
                parameterInfo.isVirtualCall = true;
                fragment.setImParameterInfo(parameterInfo);
                // Posted to the fragment's handler, so both requests start 500 ms later; the 1500
                // ms task below reuses the same parameterInfo.
                fragment.getHandler().postDelayed(() -> {
                    getQuickInfo(fragment, parameterInfo.companyId);
                    getCompanyActive(fragment, parameterInfo);
                }, API_DELAY_TIME);
                fragment.getHandler().postDelayed(() -> {
                    fragment.provider.operation("quick_info", "quick_info_company_for_to8to", TGsonHelper.toJson(parameterInfo),
                            res -> {
                            });
                    // hasShowHouse alone gates the card here, with no identification-type check as
                    // in the TO8TO branch.
                    if (TCommonRepository.getInstance().hasShowHouse(fragment.getTargetId(), Conversation.ConversationType.PRIVATE)) {
                        //获取我的房子信息
                        fragment.provider.getMyHouseInfo(houseInfo -> {
                            UIMessage msg = UIMessage.obtain(Message.obtain(fragment.getTargetId(), Conversation.ConversationType.PRIVATE, new TLocalHouseInfoMsg(houseInfo)));
                            fragment.addLocalMessage(msg);
                        });
                    }
                }, LOCAL_MSG_DELAY_TIME);

            }
        } else {
            setAllowSend(true);
        }
    }

    private void getCompanyActive(TConversationFragment fragment, IMParameterInfo parameterInfo) {
        // Show-once rule: the flag is cleared before the provider call, so the activity is not
        // requested again for this target while the repository keeps the false value, even if the
        // call fails.
        if (TCommonRepository.getInstance().hasShowCompanyActivity(fragment.getTargetId(), Conversation.ConversationType.PRIVATE)) {
            TCommonRepository.getInstance().putShowCompanyActivity(fragment.getTargetId(), false);
            fragment.provider.operation("company_activity", "company_activity_quick_info", TGsonHelper.toJson(parameterInfo), respons -> {
            });
        }
    }

    private void getQuickInfo(TConversationFragment fragment, String parameterInfo) {
        // companyId goes through Integer.parseInt, so it must be a decimal int string; the second
        // argument is always 0.
        TCommonRepository.getInstance().getQuickInfo(Integer.parseInt(parameterInfo), 0).subscribe(
                new TSubscriber<List<QuickInfoModel>>() {

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }

                    @Override
                    public void onSuccess(List<QuickInfoModel> infoModels) {
                        // Null or empty results leave the current quick replies untouched. Models
                        // that convert to null are skipped, so the list may be shorter than the
                        // response.
                        if (infoModels == null || infoModels.isEmpty()) {
                            return;
                        }
                        List<QuickSendInfo> sendInfos = new ArrayList<>();
                        for (QuickInfoModel quickInfoModel : infoModels) {
                            QuickSendInfo sendInfo = quickInfoModel.convertBean(fragment, parameterInfo);
                            if (sendInfo != null) {
                                sendInfos.add(sendInfo);
                            }
                        }
                        fragment.setDefaultQuick(sendInfos);
                    }
                }
        );
    }

    @Override
    public IPluginModule[] getPlugins() {
        // Star and house plugins appear only for owner clients chatting with a TO8TO account;
        // every other case returns null.
        if (TGroupHelper.isOwnerClient() && data != null && TConstact.TAppInfo.TO8TO.equalsAccount(data.getAccountType())) {
            return new IPluginModule[]{
                    new MyStarPlugin(),
                    new MyHousePlugin()
            };
        }
        return null;
    }

    @Override
    public String getPageTitle() {
        return TGroupHelper.getAccountName(data);
    }

    @Override
    public String getPageSubTitle() {// 显示头部 公司信息
        return TGroupHelper.isOwnerClient() && data != null ? data.getCompanyName() : "";
    }

    @Override
    public View getMenus() {
        // The client type is checked in order: owner gets private settings, business gets a green
        // report text button, and OA gets a contact-detail shortcut only when isOwnerMember(data)
        // holds. Any other case, or a fragment with no context, yields null.
        if (fragment.getContext() != null) {
            if (TGroupHelper.isOwnerClient()) {
                View menuView = createImageMenu(fragment.getContext());
                menuView.setOnClickListener(v ->
                        TPrivateSettingActivity.start(fragment.getContext(), fragment.getTargetId(), Conversation.ConversationType.PRIVATE));
                return menuView;
            } else if (TGroupHelper.isBusinessClient()) {
                View menuView = createTextMenu(fragment.getContext(), "举报", "#25C67E", 15);
                menuView.setOnClickListener(v -> fragment.reportForbid());
                return menuView;
            } else if (TGroupHelper.isOAClient() && TGroupHelper.isOwnerMember(data)) {
                View menuView = createImageMenu(fragment.getContext());
                menuView.setOnClickListener(v -> IMRouter.startContactDetail(data.getSupplierUserId(), true));
                return menuView;
            }
        }
        return null;
    }

    @Override
    public void bindExpressView(View convertView, UIMessage message, MessageListAdapter.ViewHolder holder) {
        super.bindExpressView(convertView, message, holder);
    }

    public void setAllowSend(boolean allowSend) {
        this.allowSend = allowSend;
    }

    /**
     * Scans up to 100 latest messages in the order the SDK returns them. A received message seen
     * before the count reaches three re-enables sending, and information notices are not counted.
     * Example: notice, sent, sent, sent gives counts 0, 1, 2, 3; the third sent message inserts
     * the wait notice, calls setSelection and returns true.
     */
    public boolean isDisableSend(String targetId) {
        if (allowSend) return false;
        List<Message> messages = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, fragment.getTargetId(), 100);
        if (CollectionUtils.isEmpty(messages)) return false;
        int size = 0;
        for (Message message : messages) {
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                return false;
            }
            if (!(message.getContent() instanceof InformationNotificationMessage)) {
                size++;
            }
            if (size >= 3) {
                RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId,
                        Message.SentStatus.SENT, InformationNotificationMessage.obtain("你已经发送了3条消息，请耐心等待回复"), null);
                fragment.setSelection();
                return true;
            }
        }
        return false;
    }

}
