/*
 * Decides whether the current user may use or see a group feature named by an IMLimit. Each check
 * finds the user's own member record in the group and asks TGroupHelper for a comma-separated list
 * of allowed codes, keyed by group type and role. It then splits that list and looks for the
 * limit's value as an exact string. A missing member or an empty list means false.
 */
package com.lorvelia.im.utils;

import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;

import java.util.Arrays;
import java.util.List;

public class TRoleHelper {
    /**
     * Returns the first non-null member whose account id equals the ACCOUNT_ID stored in shared
     * preferences. Returns null when the list is null, empty or has no match. Long.parseLong
     * throws NumberFormatException if the stored value is not a number.
     */
    public static TGroupMember findMyself(TGroup group) {
        List<TGroupMember> tGroupMembers = group.getMembers();
        if (tGroupMembers != null && tGroupMembers.size() != 0) {
            for (TGroupMember tGroupMember : tGroupMembers) {
                if (tGroupMember != null &&
                        tGroupMember.getAccountId() == Long.parseLong(TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID))) {
                    return tGroupMember;
                }
            }
        }
        return null;
    }

    /**
     * Example: a role list "1002,1003" grants TLimitAddPerson and TLimitRemovePerson but not
     * TLimitExitGroup (1004). Matching is by whole token, so "10020" would not grant 1002. group
     * must not be null, because its type is logged first.
     */
    public static boolean hasGroupPermission(TGroup group,TRoleHelper.IMLimit tLimit){
        boolean isPermission=false;
        Log.e("app_im","groupType："+group.getGroupType());
        TGroupMember tGroupMember = TGroupHelper.getCurrMemberInfo(group);
        if (tGroupMember!=null) {
            String grouprole =TGroupHelper.getRolePerm(group.getGroupType(), String.valueOf(tGroupMember.getGroupRole()));
            if (!TextUtils.isEmpty(grouprole)){
                List<String> result= Arrays.asList(grouprole.split(","));
                if (result!=null&&result.size()>0){
                    isPermission = result.contains(tLimit.value + "");
                }
            }
        }
        return isPermission;
    }

    /**
     * First checks the operation list for roleCode, treating a null or empty code as "0". Only on
     * a miss does it fall back to the role list for groupManagerRole. Either list granting the
     * code is enough.
     */
    private static boolean hasPermission(String roleCode,int groupManagerRole,int groupType, IMLimit limit){
        boolean isPermission=false;
        String acq=TextUtils.isEmpty(roleCode)? "0" : roleCode;
        String roperation = TGroupHelper.getOperationPerm(groupType,acq) ;
        if (!TextUtils.isEmpty(roperation)){
            List<String> result= Arrays.asList(roperation.split(","));
            if (result!=null&&result.size()>0){
                isPermission = result.contains(limit.value + "");
            }
        }
        if (!isPermission){
            String grouprole = TGroupHelper.getRolePerm(groupType, String.valueOf(groupManagerRole));
            if (!TextUtils.isEmpty(grouprole)){
                List<String> result= Arrays.asList(grouprole.split(","));
                if (result!=null&&result.size()>0){
                    isPermission = result.contains(limit.value + "");
                }
            }
        }
        return isPermission;
    }

    /**
     * 是否有显示权限
     */
    public static boolean hasShowPermission(String  groupId,TRoleHelper.IMLimit tLimit){
        // Loads the group through getGroupSync and passes no StringBuilder; a null group yields
        // false.
        return hasShowPermission(TGroupRepository.getInstance().getGroupSync(groupId, true), tLimit,null);
    }

    /**
     * 是否有显示权限
     */
    public static boolean hasShowPermission(TGroup group,TRoleHelper.IMLimit tLimit,StringBuilder testBuilder){
        boolean isPermission=false;
        if (group!=null) {
            StringBuilder  stringBuilder=new StringBuilder() ;
            Log.e("app_im", "groupType：" + group.getGroupType());
            TGroupMember tGroupMember = TGroupHelper.getCurrMemberInfo(group);
            if (tGroupMember != null) {
                // Unlike the role check, the show list also depends on the member's account type.
                String showPerm = TGroupHelper.getShowPerm(group.getGroupType(), String.valueOf(tGroupMember.getGroupRole()), tGroupMember.getAccountType());
                if (!TextUtils.isEmpty(showPerm)) {
                    List<String> result = Arrays.asList(showPerm.split(","));
                    if (result != null && result.size() > 0) {
                        isPermission = result.contains(tLimit.value + "");
                    }
                }
                // This summary line is only written to the log.
                stringBuilder.append("显示权限  " + tLimit.value + "   " + isPermission + "  群角色  " + tGroupMember.getGroupRole() + "\n");
            }
            Log.e("app_im", "grouprole：" + stringBuilder);
        }
        return isPermission;
    }


    /**
     * Returns false when the current user is not among the group's members. Otherwise the
     * roleCode-then-role check decides.
     */
    public static boolean hasPermission(TGroup group, IMLimit limit){
        boolean isPermission=false;
        TGroupMember groupMember = findMyself(group);
        if (groupMember==null){
            return isPermission;
        }
        return hasPermission(groupMember.getRoleCode(),groupMember.getGroupRole(),group.getGroupType(),limit);
    }

    /**
     * Permission codes compared as text against the lists from TGroupHelper. The values are not
     * contiguous (there is no 1010 or 1019), so a code must be read from value, never from the
     * ordinal.
     */
    public enum IMLimit{
        //普通权限
        TLimitDefault(0),
        //创建群聊
        TLimitCreateGroup(1001),
        //添加成员
        TLimitAddPerson(1002),
        //移除成员
        TLimitRemovePerson(1003),
        //退出群聊
        TLimitExitGroup(1004),
        //修改群头像
        TLimitModifyGroupHeadIcon(1005),
        //修改群公告
        TLimitGroupNotice(1006),
        //修改群名称
        TLimitModifyGroup(1007),
        //设置群管理员
        TLimitSetGroupManager(1008),
        //设置禁言
        TLimitSetSilent(1009),
        //群解散
        TLimitDissolveGroup(1011),
        //私聊群主
        TLimitPrivateChatOwner(1012),
        //邀请入群
        TLimitInviteGroup(1013),
        //消息免打扰
        TLimitNoDisturb(1014),
        //是否显示群角色
        TLimitShowGroupRole(1015),
        //群聊置顶
        TLimitGroupTop(1016),
        //类型：服务公司
        TLimitDecorationCompany(1017),
        //在读项目
        TLimitProject(1018),
        //昵称（本群昵称）
        TLimitNickName(1020),
        //选择城市
        TLimitModifyCity(1021),
        //群成员提醒
        TLimitShowGroupMember(1022),
        TLimitShowGroupType(1023),
        //群聊主题
        TLimitShowGroupTheme(1024),
        //转让群主
        TLimitShowGroupChangeCreator(1025),
        //设置标签
        TLimitShowGroupSetlabel(1026),
        //常用语
        TLimitShowQuickSend(1027);
        private IMLimit(int value) {
            this.value = value;
        }
        public int value =0;
    }
}
