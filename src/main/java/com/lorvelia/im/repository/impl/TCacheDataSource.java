/*
 * Keeps process-wide caches for the IM module: two in-memory LRU maps of groups and contacts, and
 * one private SharedPreferences file for account values and per-city display flags. A single
 * lazily created instance is reached through getInstance, and every call reads or writes these
 * same stores. clearAll wipes the whole preferences file and both maps.
 */
package com.lorvelia.im.repository.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.LruCache;

import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;

import java.util.List;

import common.CollectionUtils;

public class TCacheDataSource {
    private static TCacheDataSource instance;

    /**
     * sizeOf is not overridden, so each entry counts as one: at most 130 groups and 280 contacts,
     * with the least recently used entry dropped first.
     */
    private final LruCache<String, TGroup> groupCache = new LruCache<>(130);
    private final LruCache<String, TContact> cntCache = new LruCache<>(280);

    private TCacheDataSource() {

    }

    /**
     * The file is looked up through the SDK context on each call; Android returns the same
     * SharedPreferences object for the same name within a process.
     */
    private SharedPreferences getCacheSP() {
        return TSDKIMKit.getContext().getSharedPreferences("communication_acc_info", Context.MODE_PRIVATE);
    }

    protected static TCacheDataSource getInstance() {
        if (instance == null) {
            synchronized (TCacheDataSource.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new TCacheDataSource();
                }
            }
        }

        return instance;
    }

    protected void clearAll() {
        // Called with no types, so every key in the file is cleared, including the per-city show
        // flags, not only the account keys.
        removeSharedData();

        groupCache.evictAll();
        cntCache.evictAll();
    }

    protected void setContact(TContact contact) {
        // Contacts with an id of 0 or below are skipped; the key is the decimal id, so
        // getContact("12") and getContact(12) reach the same entry.
        if (contact != null && contact.getId() > 0) {
            cntCache.put(String.valueOf(contact.getId()), contact);
        }
    }

    protected TContact getContact(String cntId) {
        return cntCache.get(cntId);
    }

    protected TContact getContact(int cntId) {
        return cntCache.get(String.valueOf(cntId));
    }

    protected TGroup getGroup(String groupId) {
        return groupCache.get(groupId);
    }

    protected void setGroup(TGroup group) {
        if (group != null && !TextUtils.isEmpty(group.getGroupId())) {
            TGroup cache = groupCache.get(group.getGroupId());
            // keep the cached member list when the new group comes without members
            if (group.getMembers() == null && cache != null && cache.getMembers() != null) {
                // The cached list is set on the caller's own object, so the caller sees it too.
                group.setMembers(cache.getMembers());
            }

            groupCache.put(group.getGroupId(), group);
        }
    }

    protected void setGroupMember(String id, List<TGroupMember> members) {
        // Only a group that is already cached is updated; a null or empty list leaves it
        // unchanged, so members cannot be cleared here.
        TGroup group = groupCache.get(id);
        if (group != null && CollectionUtils.isNotEmpty(members)) {
            group.setMembers(members);
            // The count follows the list, e.g. five members give memberNum 5; the cached object is
            // changed in place without a new put.
            group.setMemberNum(members.size());
        }
    }

    protected void putSharedData(TSharedPreType t, String data) {
        // apply updates memory at once and writes to disk in the background, so a write failure is
        // not reported to the caller.
        getCacheSP().edit().putString(t.key, data).apply();
    }

    protected String getSharedData(TSharedPreType t) {
        // Returns an empty string, never null, when the key was never stored.
        return getCacheSP().getString(t.key, "");
    }

    protected void removeSharedData(TSharedPreType... types) {
        if (types == null || types.length == 0) {
            getCacheSP().edit().clear().apply();

        } else {
            for (TSharedPreType t : types) {
                // Each key gets its own editor and apply.
                getCacheSP().edit().remove(t.key).apply();
            }
        }
    }

    protected void putShowHouse(String cityId, boolean show) {
        // The key is built per city, e.g. cityId "10" gives "show_house_10"; the matching getter
        // returns true until a value is stored.
        getCacheSP().edit().putBoolean("show_house_" + cityId, show).apply();
    }

    protected boolean showHouse(String cityId) {
        return getCacheSP().getBoolean("show_house_" + cityId, true);
    }

    protected void putShowCompanyActivity(String cityId, boolean show) {
        getCacheSP().edit().putBoolean("show_company_activity_" + cityId, show).apply();
    }

    protected boolean showCompanyActivity(String cityId) {
        return getCacheSP().getBoolean("show_company_activity_" + cityId, true);
    }

    protected void putShowGuarantee(String cityId, boolean show) {
        getCacheSP().edit().putBoolean("show_guarantee_" + cityId, show).apply();
    }

    protected boolean showGuarantee(String cityId) {
        return getCacheSP().getBoolean("show_guarantee_" + cityId, true);
    }

    public enum TSharedPreType {
        ACCOUNT_ID("accountId"),
        ACCOUNT_TYPE("accountType"),
        ACCOUNT_TICKET("accountTicket"),
        ACCOUNT_CID("accountCid"),
        ACCOUNT_ROLES("account_roles"),
        ACCOUNT_CITYID("accountCityId"),
        ACCOUNT_CITYID_NEW("accountCityId_new"),
        RONG_UID("rongUserId"),
        RONG_TOKEN("rongToken");

        /**
         * The string under which the value is stored in the preferences file.
         */
        private String key;

        TSharedPreType(String key) {
            this.key = key;
        }
    }

    /**
     * 对应后台角色
     */
    public enum RoleCode {
        管理员("001001006000000001"),
        客服("001001006000000005"),
        质检员("001001006000000006"),
        下单员("001001006000000007"),
        审核员("001001006000000008"),
        项目经理("001001006000000009"),
        交付经理("001001006000000010"),
        设计师主管("001001006000000004"),
        首席设计师("001001006000000003"),
        普通设计师("001001006000000002");

        public String roleCode;

        RoleCode(String roleCode) {
            this.roleCode = roleCode;
        }
    }
}
