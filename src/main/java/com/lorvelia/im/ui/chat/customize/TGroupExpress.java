/*
 * Customizes a group chat screen around a TGroup target. It supplies the title parts: the group
 * name, the corp name for type 2, and the member count in brackets. It adds a settings menu only
 * for enabled groups and sets how each message is drawn. For each bound message, bindExpressView
 * looks up the sender's group membership synchronously and picks a label from the account type for
 * received messages. It then sets the avatar on the side that matches the message direction, and
 * handleOAMsg replaces the time of OA resend messages with the time carried in the message
 * payload.
 */
package com.lorvelia.im.ui.chat.customize;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.custom.message.TCommonMsgOne;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.ui.setting.TGroupSettingActivity;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class TGroupExpress extends TBaseExpress<TGroup> {
    public TGroupExpress(TConversationFragment fragment) {
        // A null group is allowed; the title and menu methods check data for null and fall back to
        // an empty string, a zero count or no menu.
        this(null, fragment);
    }

    public TGroupExpress(TGroup data, TConversationFragment fragment) {
        super(fragment);
        setTargetInfo(data);
    }

    @Override
    public String getPageTitle() {
        return data == null ? "" : data.getName();// 头部文字显示 群名称
    }

    @Override
    public View getMenus() {
        // The menu is built only when the group exists, the repository reports it as enabled, and
        // the fragment still has a context; otherwise null is returned.
        if (data != null && TGroupRepository.getInstance()
                .isEnableGroup(data.getGroupId()) && fragment.getContext() != null) {
            View menuView = createImageMenu(fragment.getContext());
            // The click handler reads the fragment's context and button data when clicked, not
            // when the menu is built.
            menuView.setOnClickListener(v -> TGroupSettingActivity.start(fragment.getContext(), data.getGroupId(), fragment.getButtonData()));
            return menuView;
        }
        return null;
    }

    @Override
    public String getPageSubTitle() {
        // Only group type 2 gets a subtitle, the corporation name; every other type and a null
        // group give an empty string.
        return data != null && data.getGroupType() == 2 ? data.getCorpName() : "";
    }

    @Override
    public String getPageTitleLabel() {
        if (isHidePageTitleLabel()) {
            return "";
        }
        // Example: a group with 12 members yields "(12)". A null group is not hidden by the check
        // above, so it yields "(0)".
        return String.format("(%s)", data == null ? 0 : data.getMemberNum());
    }

    public boolean isHidePageTitleLabel() {
        // Types 13 and 20 suppress the bracketed count entirely.
        return data != null && (data.getGroupType() == 13 || data.getGroupType() == 20);
    }

    /**
     * 处理OA消息的时间显示
     *
     * @param convertView
     * @param message
     * @param holder
     */
    protected void handleOAMsg(View convertView, UIMessage message, MessageListAdapter.ViewHolder holder) {
        // Any exception is caught and printed, such as a NumberFormatException from a non-numeric
        // sendTime, so the time view keeps whatever it already showed.
        try {
            if (IGroupHeadHelper.isOAHandleMsg(message.getMessage())) {//oa 重发消息消息的时间显示
                MessageContent content = message.getMessage().getContent();
                if (content instanceof TCommonMsgOne) {
                    TCommonMsgOne tCommonMsgOne = (TCommonMsgOne) content;
                    // sendTime must be a String holding the long timestamp handed to the date
                    // formatter; a non-String value or an empty string is ignored.
                    Object timeObj = tCommonMsgOne.bizObj.get("sendTime");
                    Log.d("oa", "handleOAMsg bizObj : " + timeObj);
                    if (timeObj != null && timeObj instanceof String) {
                        String timeStr = (String) timeObj;
                        Log.d("oa", "handleOAMsg timeStr: " + timeStr);
                        if (!TextUtils.isEmpty(timeStr)) {
                            //时间格式修改
                            long time = Long.parseLong(timeStr);
                            holder.time.setText(RongDateUtils.getConversationFormatDate(time, convertView.getContext()));
                            // Visibility is set explicitly so the OA time shows even if the row's
                            // time view was hidden.
                            holder.time.setVisibility(View.VISIBLE);
                            Log.d("oa", "handleOAMsg holder.time: " + holder.time.getText());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 扩展bindIMMessage，允许开发者自定义消息的布局，和渲染.（有机会可以将融云的ProviderTag方面的方法放在这里） 尽量不要更新父类的功能
     *
     * @param convertView 消息的布局View
     * @param message     消息参数封装类
     * @param holder      消息View的持有者
     */
    @Override
    public void bindExpressView(View convertView, UIMessage message, MessageListAdapter.ViewHolder holder) {
        // The provider tag for the content class decides below whether the label and avatar are
        // drawn; the null check covers content without a tag.
        ProviderTag providerTag = RongContext.getInstance().getMessageProviderTag(message.getContent().getClass());
        // Synchronous repository lookup made once per bound message; null when no member record is
        // found for this sender in this group.
        TGroupMember member = TGroupRepository.getInstance().getGroupMemberSync(message.getTargetId(), message.getSenderUserId()); // 群上的成员
        AsyncImageView portraitImageView = holder.leftFlagView;
        String name = null;

        // Received messages get an identity label, taken from the member record or else from the
        // sender's contact record. Sent messages get no label and move the avatar target to the
        // right-hand flag view.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            //判断用户身份，显示该身份信息
            if (member != null) {
                name = TConstact.TAppInfo.getAccoutType(member.getAccountType()).nikename1();
            } else {
                TContact user = TContactHelper.getContactRepository().getCntBySuidSync(message.getSenderUserId());
                if (user != null) {
                    name = TConstact.TAppInfo.getAccoutType(user.getAccountType()).nikename1();
                }
            }
        } else {
            portraitImageView = holder.rightFlagView;
        }
        // The avatar uses the member's label-code URL, so a sender with no member record gets no
        // avatar change even when a label came from contacts.
        if (providerTag != null && providerTag.showPortrait()) {
            if (!TextUtils.isEmpty(name)) {
                holder.labelView.setText(name);
                holder.labelView.setVisibility(View.VISIBLE);
            }
            if (member != null) {
                portraitImageView.setVisibility(View.VISIBLE);
                portraitImageView.setAvatar(member.getLabelCodeUrl(), 0);
            }
        }

        // The OA time override runs last, whatever the direction or portrait settings.
        handleOAMsg(convertView, message, holder);
    }
}
