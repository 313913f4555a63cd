/*
 * Customizes a chat backed by a TGroup whose screen depends on the client side. The owner client
 * sees the group name, gets the star and house plugins, and sees a fixed manager avatar on
 * received messages. Other clients see the group owner's account name as the title. init and exit
 * pair up to install and then clear a mention listener.
 */
package com.lorvelia.im.ui.chat.customize;

import android.view.View;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.ui.plugin.MyHousePlugin;
import com.lorvelia.im.ui.plugin.MyStarPlugin;
import com.lorvelia.im.ui.setting.TGroupSettingActivity;
import com.lorvelia.im.utils.TGroupHelper;

import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class TManageExpress extends TBaseExpress<TGroup> {

    public TManageExpress(TGroup data, TConversationFragment fragment) {
        super(fragment);
        setTargetInfo(data);
    }

    @Override
    public String getPageTitle() {
        if (data == null) {
            return "";
        }
        // Non-owner clients title the chat with the owner member's account name, or an empty
        // string when that member is missing.
        if (TGroupHelper.isOwnerClient()) {
            return data.getName();
        } else {
            TGroupMember member = data.getOwnerMember();
            return member != null ? member.getAccountName() : "";
        }
    }

    @Override
    public View getMenus() {
        // No menu when there is no group, hasExitGroup is false, status equals 1, or the fragment
        // has no context.
        if (data == null || !data.hasExitGroup() || data.getStatus() == 1 || fragment.getContext() == null) {
            return null;
        }
        View menuView = createImageMenu(fragment.getContext());
        menuView.setOnClickListener(v -> TGroupSettingActivity.start(fragment.getContext(), data.getGroupId(), fragment.getButtonData()));
        return menuView;
    }

    @Override
    public IPluginModule[] getPlugins() {
        if (TGroupHelper.isOwnerClient()) {
            return new IPluginModule[]{
                    new MyStarPlugin(),
                    new MyHousePlugin()
            };
        }
        return null;
    }

    @Override
    public void exit() {
        RongMentionManager.getInstance().setMentionedInputListener(null);
    }

    @Override
    public void init() {
        // The listener returns true for every mention input; exit must clear it so it does not
        // stay installed after this screen.
        RongMentionManager.getInstance().setMentionedInputListener((context, userId) -> true);
    }

    @Override
    public void bindExpressView(View convertView, UIMessage message, MessageListAdapter.ViewHolder holder) {
        // Sender names are hidden and the left avatar's long-press is cleared for every message,
        // whatever its direction.
        holder.nameView.setVisibility(View.GONE);
        holder.leftIconView.setOnLongClickListener(null);
        if (TGroupHelper.isOwnerClient() && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            // 发送对象为客服，使用系统默认头像
            holder.leftIconView.setAvatar(null, R.drawable.manager_avatar);
        }
    }

}
