package com.lorvelia.im.repository;

import bm.c_2;

import com.lorvelia.im.repository.entity.TForbidSpeakInfo;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.dto.TAccountDTO;
import com.lorvelia.im.repository.entity.dto.TCreateGroupDTO;
import com.lorvelia.im.repository.entity.event.TGroupShowHistory;
import com.lorvelia.im.repository.provider.TIMProvider;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Group and member operations. Methods ending in Sync return their value directly; the rest return
 * c_2.
 */
public interface IGroupRepository {

    c_2<Integer> inviteMembers(String imKey, List<TAccountDTO> accountDTOS);

    c_2<TGroup> getGroup(String imKey, boolean requestUnread, int bizType);

    c_2<Integer> disbandGroup(String imKey);

    c_2<TGroup> updateGroup(TGroup groupInfo, boolean delete);

    c_2<Boolean> updateMemberFlag(String imKey, String groupNickName, String groupId, String type, String bizType);

    c_2<List<TGroupMember>> loadGroupMemberList(String groupId);

    c_2<TGroupMember> getGroupMember(String tag, String rongId);

    c_2<Map<String, TGroup>> getGroups(List<String> groupIds);

    c_2<List<TGroupMember>> getGroupMemberList(String groupId);

    c_2<Integer> changeGroupCreator(String groupId, TAccountDTO owner);

    c_2<Integer> setGroupAdmin(boolean setVpAdmin, String groupId, TAccountDTO owner);

    c_2<Boolean> loadAllGroupStick();

    c_2<TForbidSpeakInfo> getGroupBan(String groupId, String imKey);

    c_2<String> removeGroupBan(String groupId, String imKey);

    c_2<Integer> setGroupMemberFlag(String groupId, String imKey, String flag, String type, long expires, String bizType);

    c_2<TGroupShowHistory.ResultBean> getHistoryByGroupId(String imKey, int timeStamp, int stepStamp, int[] role);

    c_2<TGroupMember> getByRongIdMember(String groupId, String rongId);

    TGroupMember getGroupMemberSync(String groupId, String imKey);

    c_2<String> addGroupBan(String groupId, String imKey, int banSecond);

    TGroup getGroupSync(String groupId);

    /**
     * The create flag sets the behaviour when the group is absent; the one-argument overload
     * leaves the choice to the implementation.
     */
    TGroup getGroupSync(String groupId, boolean create);

    /**
     * Two overloads exist: this one takes IM keys, the other takes member objects and returns an
     * Integer.
     */
    c_2<Boolean> removeGroupMember(String groupId, String[] removeIMKeys);

    c_2<Boolean> updateMemberNickname(String groupId, String nickName);

    c_2<String> joinGroup(String inviteCode);

    c_2<String> createGroup(TCreateGroupDTO createGroupDTO, int bizType);

    boolean isEnableGroup(String groupId);

    c_2<Integer> removeGroupMember(String groupId, ArrayList<TGroupMember> removeGroupMemberList);

    c_2<Integer> stickConversation(String targetId, boolean top, Conversation.ConversationType type);

    c_2<Boolean> updateMemberNicknameByRongId(String groupId, String nickName,String rongId);

    c_2<Integer> leaveGroup(String groupId, boolean setAdmin);

    c_2<TGroup> updateGroup(TGroup groupInfo, boolean autoInvite, TIMProvider timProvider,String judageMode);
}
