/*
 * Customizes a system-notification chat. The title is the user name known for the given id, and
 * init hides the input extension. Messages get no extra rendering, and the menu opens private
 * settings in SYSTEM mode with the PRIVATE_REPORT and PRIVATE_BLACK flags combined.
 */
package com.lorvelia.im.ui.chat.customize;

import android.view.View;

import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.ui.setting.TPrivateSettingActivity;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import common.StringUtils;

public class TSystemExpress extends TBaseExpress {
    private String title;

    public TSystemExpress(String id, TConversationFragment fragment) {
        super(fragment);

        // Read once at construction; if no user info is available, title stays null and
        // getPageTitle returns an empty string.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(id);
        if (userInfo != null)
            title = userInfo.getName();
    }

    @Override
    public void init() {
        // Skipped when the fragment has no extension view, so init is harmless before that view
        // exists.
        if (fragment.getmRongExtension() != null)
            fragment.getmRongExtension().setVisibility(View.GONE);
    }

    @Override
    public void bindExpressView(View convertView, UIMessage message, MessageListAdapter.ViewHolder holder) {
        // 系统通知不需要在进行头像显示了
    }

    @Override
    public String getPageTitle() {
        return StringUtils.nullToEmpty(title);
    }

    @Override
    public View getMenus() {
        if (fragment.getContext() != null) {

            View menuView = createImageMenu(fragment.getContext());
            menuView.setOnClickListener(v ->
                    TPrivateSettingActivity.start(fragment.getContext(), fragment.getTargetId(), Conversation.ConversationType.SYSTEM, TPrivateSettingActivity.PRIVATE_REPORT | TPrivateSettingActivity.PRIVATE_BLACK));

            return menuView;
        }
        return null;
    }
}
