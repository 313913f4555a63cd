/*
 * Sends IM state changes to the rest of the app. Group and member changes go out as EventBus
 * posts, each wrapped in its own event class. Login expiry and unread-count changes go out as
 * system broadcasts through the context held by TSDKIMKit, so that context must be set before
 * those two are called. Subscribers pick events by their class, so the wrapper classes act as the
 * message types.
 */
package com.lorvelia.im.utils;

import android.content.Intent;

import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.TIMConstant;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;

public class TBroadcastHelper {

    public static final String DATA = "data";

    // -- Group Disband Event --

    public static void sendGroupDisbandEvent(String gid) {
        EventBus.getDefault().post(new GroupDisbandEvent(gid));
    }

    /**
     * Event fields are public but set only through the package-private constructor, so only code
     * in this package creates these events.
     */
    public static class GroupDisbandEvent {
        public String gid;

        GroupDisbandEvent(String gid) {
            this.gid = gid;
        }
    }

    // -- Exit Group Event --

    public static void sendGroupExitEvent(String gid) {
        EventBus.getDefault().post(new GroupExitEvent(gid));
    }

    public static class GroupExitEvent {
        public String gid;

        GroupExitEvent(String gid) {
            this.gid = gid;
        }
    }

    // -- Remove Group Member Event --

    public static void sendGroupMemberRemove(ArrayList<TGroupMember> members) {
        EventBus.getDefault().post(new GroupMemberRemoveEvent(members));
    }

    public static class GroupMemberRemoveEvent {
        public ArrayList<TGroupMember> members;

        GroupMemberRemoveEvent(ArrayList<TGroupMember> members) {
            this.members = members;
        }
    }

    // -- Update GroupMember --

    public static void sendGroupMemberUpdate(TGroupMember member) {
        EventBus.getDefault().post(new GroupMemberUpdateEvent(member));
    }

    public static class GroupMemberUpdateEvent {
        public TGroupMember member;

        GroupMemberUpdateEvent(TGroupMember member) {
            this.member = member;
        }
    }

    // -- Update Group --

    public static void sendGroupUpdateEvent(TGroup group) {
        // The group itself is posted with no wrapper, so subscribers must listen for TGroup
        // directly.
        EventBus.getDefault().post(group);
    }

    /**
     * 异地登录/登录过期广播
     */
    public static void sendLoginExpired() {
        Intent intent = new Intent();
        // The action is a bare string, so receivers must register for exactly relogin and read the
        // kicked-out hint from the msg extra.
        intent.setAction("relogin");
        intent.putExtra("msg", TSDKIMKit.context.getString(R.string.im_hint_login_kicked_out));
        TSDKIMKit.context.sendBroadcast(intent);
    }

    // -- 未读消息数更新 --

    public static void sendMessageUnReadNumberChange(int unReadNumber) {
        // Receivers read the count from the unReadNumber extra.
        Intent intent = new Intent(TIMConstant.Message.ACTION_MESSAGE_UNREAD_NUM);
        intent.putExtra("unReadNumber", unReadNumber);
        TSDKIMKit.context.sendBroadcast(intent);
    }

    // --- 选择联系人后快捷发送 ---

    public static void sendQuickSendUpdate() {
        EventBus.getDefault().post(new QuickSendUpdateEvent());
    }

    /**
     * Carries no data; receivers act on its arrival alone.
     */
    public static class QuickSendUpdateEvent {

    }

}
