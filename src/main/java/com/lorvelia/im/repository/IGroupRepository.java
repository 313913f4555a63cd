package com.lorvelia.im.repository;

import com.lorvelia.im.repository.entity.TForbidSpeakInfo;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.dto.TAccountDTO;
import com.lorvelia.im.repository.entity.dto.TCreateGroupDTO;
import com.lorvelia.im.repository.entity.event.TGroupShowHistory;
import com.lorvelia.im.repository.provider.TIMProvider;

import io.reactivex.Flowable;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Group and member operations. Methods ending in Sync return their value directly; the rest return
 * Flowable.
 */
public interface IGroupRepository {

    Flowable<Integer> inviteMembers(String imKey, List<TAccountDTO> accountDTOS);

    Flowable<TGroup> getGroup(String imKey, boolean requestUnread, int bizType);

    Flowable<Integer> disbandGroup(String imKey);

    Flowable<TGroup> updateGroup(TGroup groupInfo, boolean delete);

    Flowable<Boolean> updateMemberFlag(String imKey, String groupNickName, String groupId, String type, String bizType);

    Flowable<List<TGroupMember>> loadGroupMemberList(String groupId);

    Flowable<TGroupMember> getGroupMember(String tag, String rongId);

    Flowable<Map<String, TGroup>> getGroups(List<String> groupIds);

    Flowable<List<TGroupMember>> getGroupMemberList(String groupId);

    Flowable<Integer> changeGroupCreator(String groupId, TAccountDTO owner);

    Flowable<Integer> setGroupAdmin(boolean setVpAdmin, String groupId, TAccountDTO owner);

    Flowable<Boolean> loadAllGroupStick();

    Flowable<TForbidSpeakInfo> getGroupBan(String groupId, String imKey);

    Flowable<String> removeGroupBan(String groupId, String imKey);

    Flowable<Integer> setGroupMemberFlag(String groupId, String imKey, String flag, String type, long expires, String bizType);

    Flowable<TGroupShowHistory.ResultBean> getHistoryByGroupId(String imKey, int timeStamp, int stepStamp, int[] role);

    Flowable<TGroupMember> getByRongIdMember(String groupId, String rongId);

    TGroupMember getGroupMemberSync(String groupId, String imKey);

    Flowable<String> addGroupBan(String groupId, String imKey, int banSecond);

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
    Flowable<Boolean> removeGroupMember(String groupId, String[] removeIMKeys);

    Flowable<Boolean> updateMemberNickname(String groupId, String nickName);

    Flowable<String> joinGroup(String inviteCode);

    Flowable<String> createGroup(TCreateGroupDTO createGroupDTO, int bizType);

    boolean isEnableGroup(String groupId);

    Flowable<Integer> removeGroupMember(String groupId, ArrayList<TGroupMember> removeGroupMemberList);

    Flowable<Integer> stickConversation(String targetId, boolean top, Conversation.ConversationType type);

    Flowable<Boolean> updateMemberNicknameByRongId(String groupId, String nickName,String rongId);

    Flowable<Integer> leaveGroup(String groupId, boolean setAdmin);

    Flowable<TGroup> updateGroup(TGroup groupInfo, boolean autoInvite, TIMProvider timProvider,String judageMode);
}
