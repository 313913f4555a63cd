/*
 * Maps numeric group type codes to display labels, default avatars and permission maps, and
 * answers role and account-type questions about groups, members and the running client. The static
 * initializer fills a table keyed by group type. It then passes a permission JSON to
 * updateGroupRole, using the copy cached in PreferenceStore or, if that is empty, a bundled asset.
 * updateGroupRole attaches show, operation and role maps to each table entry. getShowPerm,
 * getOperationPerm and getRolePerm read those maps, so they return null for a type with no entry,
 * or until a valid config has been applied.
 */
package com.lorvelia.im.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.Permession.TRoleModuleConfig;
import com.lorvelia.im.repository.Permession.TShowPermission;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupConfig;
import com.lorvelia.im.repository.entity.TGroupExtra;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;

import java.util.List;
import java.util.Map;

import common.AssetReader;
import common.PreferenceStore;

public class TGroupHelper {

    /**
     * Preference key for the last accepted permission JSON; updateGroupRole writes it and the
     * static initializer reads it back.
     */
    private static final String IM_PERMISSION_CONFIG = "IM_PERMISSION_CONFIG";

    /**
     * Group type code to its config. The codes are sparse: there is no entry for 11, so a lookup
     * of 11 or any unlisted code returns null. Callers then fall back to an empty string, 0 or
     * null. updateGroupRole mutates the entries in place rather than replacing them.
     */
    private static final SparseArray<TGroupConfig> GROUP_CONFIG;

    static {
        GROUP_CONFIG = new SparseArray<>();
        // Each entry gets a drawable id and two labels, read back through getGType and
        // getGTypeName.
        GROUP_CONFIG.put(0, new TGroupConfig(R.drawable.im_ic_group_normel, "普通", "普通群"));
        GROUP_CONFIG.put(1, new TGroupConfig(R.drawable.ic_group_company, "企业", "企业群"));
        GROUP_CONFIG.put(2, new TGroupConfig(R.drawable.im_ic_group_tproject, "项目", "项目群"));
        GROUP_CONFIG.put(3, new TGroupConfig(R.drawable.im_ic_group_expert, "专家", "专家群"));
        GROUP_CONFIG.put(4, new TGroupConfig(R.drawable.im_ic_group_city, "城市", "城市运营群"));
        GROUP_CONFIG.put(5, new TGroupConfig(R.drawable.ic_group_plaform, "平台", "企业服务群"));
        GROUP_CONFIG.put(6, new TGroupConfig(R.drawable.im_ic_group_owner, "服务", "业主服务群"));
        GROUP_CONFIG.put(7, new TGroupConfig(R.drawable.im_ic_group_manager, "咨询", "装修管家群"));
        GROUP_CONFIG.put(8, new TGroupConfig(R.drawable.im_ic_group_material, "建材", "建材店铺群"));
        GROUP_CONFIG.put(9, new TGroupConfig(R.drawable.im_ic_group_material_city, "建材城市", "建材城市群"));
        GROUP_CONFIG.put(10, new TGroupConfig(R.drawable.im_ic_group_normel, "主题", "主题群"));
        GROUP_CONFIG.put(12, new TGroupConfig(R.drawable.im_ic_group_tproject, "问答", "问答群"));
        GROUP_CONFIG.put(13, new TGroupConfig(R.drawable.im_ic_group_quality, "质检", "质检群"));
        GROUP_CONFIG.put(14, new TGroupConfig(R.drawable.im_ic_group_normel, "设计师", "设计师方案群"));
        GROUP_CONFIG.put(15, new TGroupConfig(R.drawable.im_ic_group_normel, "设计师", "设计师方案群"));
        GROUP_CONFIG.put(16, new TGroupConfig(R.drawable.im_ic_group_normel, "设计师", "设计师方案群"));
        GROUP_CONFIG.put(17, new TGroupConfig(R.drawable.im_ic_group_normel, "装企PK", "装企PK方案群"));
        GROUP_CONFIG.put(18, new TGroupConfig(R.drawable.im_ic_group_normel, "超级PK", "超级PK方案群"));
        GROUP_CONFIG.put(19, new TGroupConfig(R.drawable.im_ic_group_normel, "客服", "客服群"));
        GROUP_CONFIG.put(20, new TGroupConfig(R.drawable.im_ic_group_tproject, "AI在线出图", "AI在线出图群"));



        // Cached permission config, falling back to the bundled asset
        String json = PreferenceStore.getInstance().getString(IM_PERMISSION_CONFIG, "");
        // An empty cached value falls back to the bundled asset. If the asset is also empty,
        // updateGroupRole returns early and no permission maps are set.
        json = TextUtils.isEmpty(json) ? AssetReader.readAsset("IM_Roles_142.json") : json;
        // This call must come after the puts above, because updateGroupRole fetches the entries
        // for codes 0 to 20 by key and calls setters on them.
        updateGroupRole(json);
    }

    /**
     * Compares the raw code, so it is true for 4, 6, 7 and 10 only, whether or not the code has a
     * table entry.
     */
    public static boolean isShowProject(int groupType) {
        return groupType == 4 || groupType == 6 || groupType == 7 || groupType == 10;
    }

    /**
     * Role 1 and role 2 get their labels and other roles get an empty string. An account type of
     * "3" then overrides either, so a role 1 member with account type "3" gets 业主. A null member
     * yields "".
     */
    public static String getRoleName(TGroupMember member) {
        String roleName = "";
        if (member != null) {
            int role = member.getGroupRole();
            switch (role) {
                case 1:
                    roleName = "群主";
                    break;
                case 2:
                    roleName = "管理员";
                    break;
                default:
                    roleName = "";

            }
            if ("3".equals(member.getAccountType())) {
                roleName = "业主";
            }
        }
        return roleName;
    }

    /**
     * Returns "" for a null group or for a type code with no table entry, such as 11.
     */
    public static String getGroupTypeName(TGroup group) {
        TGroupConfig config = group != null ? GROUP_CONFIG.get(group.getGroupType()) : null;
        return config == null ? "" : config.getGTypeName();
    }

    public static String getGroupType(TGroup group) {
        TGroupConfig config = group != null ? GROUP_CONFIG.get(group.getGroupType()) : null;
        return config == null ? "" : config.getGType();
    }

    /**
     * Parses the group's extra JSON with Gson; an empty extra or a parse exception falls through
     * to a new default TGroupExtra.
     */
    public static TGroupExtra getGroupTheme(TGroup group) {
        if (group != null && !TextUtils.isEmpty(group.getExtra())) {
            try {
                Gson gson = new Gson();
                TGroupExtra extra = gson.fromJson(group.getExtra(), TGroupExtra.class);
                return extra;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new TGroupExtra();
    }

    /**
     * True only for a non-null group whose id equals gid; TextUtils.equals also treats two null
     * ids as equal.
     */
    public static boolean isRefreshGroup(String gid, TGroup group) {
        return group != null && TextUtils.equals(group.getGroupId(), gid);
    }

    /**
     * Converts each member's account id to a string and compares it with the ACCOUNT_ID string
     * held in shared preferences. The first match wins and null entries are skipped. Returns null
     * for a null group, a null member list or no match.
     */
    public static TGroupMember getCurrMemberInfo(TGroup group) {
        if (group != null) {
            List<TGroupMember> mMemberList = group.getMembers();
            if (mMemberList != null) {
                String accountId = TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID);
                for (TGroupMember tGroupMember : mMemberList) {
                    if (tGroupMember != null && TextUtils.equals(String.valueOf(tGroupMember.getAccountId()), accountId)) {
                        return tGroupMember;
                    }
                }
            }
        }
        return null;
    }

    public static String getAccountName(TContact nameAccount) {
        if (nameAccount != null) {
            return nameAccount.getShowName();
        }
        return "";
    }

    /**
     * Role 1 is the code that getRoleName labels 群主.
     */
    public static boolean isGroupMaster(TGroupMember curInfoCopy) {
        return curInfoCopy != null && curInfoCopy.getGroupRole() == 1;
    }


    /**
     * Role 2 is the code that getRoleName labels 管理员.
     */
    public static boolean isGroupManager(TGroupMember mCurrMemberInfo) {
        return mCurrMemberInfo != null && mCurrMemberInfo.getGroupRole() == 2;
    }

    /**
     * Type codes 3 and 7 count as private; a null group does not.
     */
    public static boolean isPrivateGroup(TGroup currGroup) {
        return currGroup != null && (currGroup.getGroupType() == 3 || currGroup.getGroupType() == 7);
    }


    /**
     * Returns 0 when the code has no table entry, so callers must cope with a zero drawable id.
     */
    public static int getDefaultAvatarByGroup(int groupType) {
        TGroupConfig config = GROUP_CONFIG.get(groupType);
        return config == null ? 0 : config.getDefRes();
    }

    /**
     * Parses the JSON into TRoleModuleConfig. Empty input, a parse exception, or a missing
     * groupShowLimit, operationPermission or roleGroup section all return early, leaving both the
     * table and the cache untouched.
     */
    public static void updateGroupRole(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        TRoleModuleConfig data = null;
        try {
            data = new Gson().fromJson(content, TRoleModuleConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null || data.groupShowLimit == null || data.operationPermission == null || data.roleGroup == null) {
            return;
        }
        // Cached only after validation, so the static initializer reloads this config on the next
        // start instead of the bundled asset.
        PreferenceStore.getInstance().putString(IM_PERMISSION_CONFIG, content);

        // From here on, every section of data and the entry for each key are expected to be
        // non-null. Content that lacks a section is rejected above, before it is stored.
        TGroupConfig groupConfig = GROUP_CONFIG.get(0);
        // Codes 0 to 10 each copy their own same-named key from all three sections onto one entry.
        groupConfig.setShowPerm(data.groupShowLimit.normalGroup);
        groupConfig.setOperatePerm(data.operationPermission.normalGroup);
        groupConfig.setRolePerm(data.roleGroup.normalGroup);

        groupConfig = GROUP_CONFIG.get(1);
        groupConfig.setShowPerm(data.groupShowLimit.companyGroup);
        groupConfig.setOperatePerm(data.operationPermission.companyGroup);
        groupConfig.setRolePerm(data.roleGroup.companyGroup);

        groupConfig = GROUP_CONFIG.get(2);
        groupConfig.setShowPerm(data.groupShowLimit.projectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);

        groupConfig = GROUP_CONFIG.get(3);
        groupConfig.setShowPerm(data.groupShowLimit.expertGroup);
        groupConfig.setOperatePerm(data.operationPermission.expertGroup);
        groupConfig.setRolePerm(data.roleGroup.expertGroup);

        groupConfig = GROUP_CONFIG.get(4);
        groupConfig.setShowPerm(data.groupShowLimit.cityGroup);
        groupConfig.setOperatePerm(data.operationPermission.cityGroup);
        groupConfig.setRolePerm(data.roleGroup.cityGroup);

        groupConfig = GROUP_CONFIG.get(5);
        groupConfig.setShowPerm(data.groupShowLimit.service_group);
        groupConfig.setOperatePerm(data.operationPermission.service_group);
        groupConfig.setRolePerm(data.roleGroup.service_group);

        groupConfig = GROUP_CONFIG.get(6);
        groupConfig.setShowPerm(data.groupShowLimit.ownerServiceGroup);
        groupConfig.setOperatePerm(data.operationPermission.ownerServiceGroup);
        groupConfig.setRolePerm(data.roleGroup.ownerServiceGroup);

        groupConfig = GROUP_CONFIG.get(7);
        groupConfig.setShowPerm(data.groupShowLimit.decorateHousekeeperGroup);
        groupConfig.setOperatePerm(data.operationPermission.decorateHousekeeperGroup);
        groupConfig.setRolePerm(data.roleGroup.decorateHousekeeperGroup);

        groupConfig = GROUP_CONFIG.get(8);
        groupConfig.setShowPerm(data.groupShowLimit.supplierGroup);
        groupConfig.setOperatePerm(data.operationPermission.supplierGroup);
        groupConfig.setRolePerm(data.roleGroup.supplierGroup);

        groupConfig = GROUP_CONFIG.get(9);
        groupConfig.setShowPerm(data.groupShowLimit.supplierCityGroup);
        groupConfig.setOperatePerm(data.operationPermission.supplierCityGroup);
        groupConfig.setRolePerm(data.roleGroup.supplierCityGroup);

        groupConfig = GROUP_CONFIG.get(10);
        groupConfig.setShowPerm(data.groupShowLimit.topicGroup);
        groupConfig.setOperatePerm(data.operationPermission.topicGroup);
        groupConfig.setRolePerm(data.roleGroup.topicGroup);

        // Codes 12 and 13, like 20 below, reuse the projectGroup maps from all three sections.
        groupConfig = GROUP_CONFIG.get(12);
        groupConfig.setShowPerm(data.groupShowLimit.projectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);

        groupConfig = GROUP_CONFIG.get(13);
        groupConfig.setShowPerm(data.groupShowLimit.projectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);

        // Codes 14 to 19 take their show map from designProjectGroup but their operation and role
        // maps from projectGroup.
        groupConfig = GROUP_CONFIG.get(14);
        groupConfig.setShowPerm(data.groupShowLimit.designProjectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);

        groupConfig = GROUP_CONFIG.get(15);
        groupConfig.setShowPerm(data.groupShowLimit.designProjectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);

        groupConfig = GROUP_CONFIG.get(16);
        groupConfig.setShowPerm(data.groupShowLimit.designProjectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);

        groupConfig = GROUP_CONFIG.get(17);
        groupConfig.setShowPerm(data.groupShowLimit.designProjectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);


        groupConfig = GROUP_CONFIG.get(18);
        groupConfig.setShowPerm(data.groupShowLimit.designProjectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);

        groupConfig = GROUP_CONFIG.get(19);
        groupConfig.setShowPerm(data.groupShowLimit.designProjectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);

        groupConfig = GROUP_CONFIG.get(20);
        groupConfig.setShowPerm(data.groupShowLimit.projectGroup);
        groupConfig.setOperatePerm(data.operationPermission.projectGroup);
        groupConfig.setRolePerm(data.roleGroup.projectGroup);

    }

    /**
     * Returns null when the type has no entry, no operation map has been applied yet, or the key
     * is absent.
     */
    public static String getOperationPerm(int groupType, String key) {
        TGroupConfig groupConfig = GROUP_CONFIG.get(groupType);
        if (groupConfig != null && groupConfig.getOperatePerm() != null) {
            return groupConfig.getOperatePerm().get(key);
        }
        return null;
    }

    /**
     * Returns null for the same reasons as getOperationPerm, but reads the role map.
     */
    public static String getRolePerm(int groupType, String key) {
        TGroupConfig groupConfig = GROUP_CONFIG.get(groupType);
        if (groupConfig != null && groupConfig.getRolePerm() != null) {
            return groupConfig.getRolePerm().get(key);
        }
        return null;
    }

    /**
     * clientType picks the show map: OA reads employee, TO8TO reads owner, BUSINESS reads the
     * company-member map and SUPPLIER reads supplier. Any other value leaves the map null, so the
     * result is null.
     */
    public static String getShowPerm(int groupType, String key, String clientType) {
        TGroupConfig groupConfig = GROUP_CONFIG.get(groupType);
        if (groupConfig != null) {
            TShowPermission perm = groupConfig.getShowPerm();
            Map<String, String> map = null;
            if (perm != null) {
                if (TConstact.TAppInfo.OA.equalsAccount(clientType)) {
                    map = perm.getEmployee();
                } else if (TConstact.TAppInfo.TO8TO.equalsAccount(clientType)) {
                    map = perm.getOwner();
                } else if (TConstact.TAppInfo.BUSINESS.equalsAccount(clientType)) {
                    map = perm.getCompanyMemer();
                } else if (TConstact.TAppInfo.SUPPLIER.equalsAccount(clientType)) {
                    map = perm.getSupplier();
                }
            }
            return map != null ? map.get(key) : null;
        }
        return null;
    }

    /**
     * These three checks compare the app info set on TSDKIMKit with a TAppInfo constant by
     * identity.
     */
    public static boolean isOAClient() {
        return TSDKIMKit.appInfo == TConstact.TAppInfo.OA;
    }

    public static boolean isBusinessClient() {
        return TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS;
    }

    public static boolean isOwnerClient() {
        return TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO;
    }

    /**
     * Each contact check pairs the account type with one TAppInfo constant through equalsAccount.
     * This one uses BUSINESS, isTo8toMember uses OA, and both isOwnerMember overloads use TO8TO.
     * Null input gives false.
     */
    public static boolean isCompanyMember(TContact nameInfo) {
        return nameInfo != null && TConstact.TAppInfo.BUSINESS.equalsAccount(nameInfo.getAccountType());
    }

    public static boolean isTo8toMember(TContact nameInfo) {
        return nameInfo != null && TConstact.TAppInfo.OA.equalsAccount(nameInfo.getAccountType());
    }

    public static boolean isOwnerMember(TContact nameInfo) {
        return nameInfo != null && TConstact.TAppInfo.TO8TO.equalsAccount(nameInfo.getAccountType());
    }

    public static boolean isOwnerMember(TGroupMember member) {
        return member != null && TConstact.TAppInfo.TO8TO.equalsAccount(member.getAccountType());
    }
}
