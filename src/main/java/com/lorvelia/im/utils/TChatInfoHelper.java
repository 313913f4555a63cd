/*
 * Supplies the RongIM kit with contact, group and group-member display data from local
 * repositories. Each lookup answers synchronously when the local copy exists. Otherwise it returns
 * null and starts a remote fetch, so the caller gets nothing on that call and must ask again
 * later. The static id lists are shared across all calls.
 */
package com.lorvelia.im.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class TChatInfoHelper {
    static List<String> contactIds = new ArrayList<>();
    /**
     * Ids are added just before a remote group fetch and removed on success or failure. Repeat
     * calls for the same id while it is listed therefore start no second fetch.
     */
    static List<String> groupIds = new ArrayList<>();

    /**
     * 获取联系人信息
     */
    public static UserInfo getContactInfo(final String contactId) {
        Log.e("contact_", "contactId->" + contactId);
        TContact contact = TContactHelper.getContactRepository().getCntBySuidSync(contactId);
        Log.e("contact_", "contactId--->" + contactId);
        // A local hit is also pushed into RongIM's user cache before being returned; a missing or
        // empty logo gives a null portrait URI.
        if (contact != null) {
            Uri uri = null;
            if (!TextUtils.isEmpty(contact.getLogo())) {
                uri = Uri.parse(contact.getLogo());
            }
            UserInfo userInfo = new UserInfo(contactId, contact.getShowName(), uri);
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            return userInfo;
        } else if (!contactIds.contains(contactId)) {
            // The remote result never reaches this caller, which still gets null; it reaches the
            // kit only through refreshUserInfoCache.
            TContactHelper.getContactRepository().getCntBySuid(contactId, 2).subscribe(new TSubscriber<TContact>() {
                @Override
                public void onSuccess(TContact data) {
                    Uri uri = null;
                    if (!TextUtils.isEmpty(data.getLogo())) {
                        uri = Uri.parse(data.getLogo());
                    }
                    UserInfo userInfo = new UserInfo(contactId, data.getShowName(), uri);
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    contactIds.remove(contactId);
                }

            });
        }
        return null;
    }

    /**
     * 获取群信息
     */
    public static Group getGroupInfo(final String groupId) {
        TGroup group = TGroupRepository.getInstance().getGroupSync(groupId);
        if (group != null) {
            // Uri.parse is given the head image URL only when it is not empty, as the contact path
            // does.
            return new Group(groupId, group.getName(), TextUtils.isEmpty(group.getHeadImgUrl()) ? null : Uri.parse(group.getHeadImgUrl()));
        } else if (!groupIds.contains(groupId)) {
            groupIds.add(groupId);
            // Neither callback hands the fetched group to the kit here; both only clear the
            // in-flight mark.
            TGroupRepository.getInstance().getGroup(groupId, false, 2).subscribe(new TSubscriber<TGroup>() {

                @Override
                public void onFail(String code) {
                    groupIds.remove(groupId);
                }

                @Override
                public void onSuccess(TGroup data) {
                    groupIds.remove(groupId);
                }
            });
        }
        return null;
    }

    /**
     * 获取群成员信息
     */
    public static GroupUserInfo getGroupMember(String imUserId, String groupId) {
        TGroupMember member = TGroupRepository.getInstance().getGroupMemberSync(groupId, imUserId);
        if (member != null) {
            // The member's account name becomes the nickname shown for that user in this group.
            return new GroupUserInfo(groupId, imUserId, member.getAccountName());
        } else {
            // On a local miss a remote lookup by Rong id starts with a default subscriber and null
            // is returned. No in-flight tracking applies, so each miss starts a new request.
            TGroupRepository.getInstance().getByRongIdMember(groupId, imUserId).subscribe(TSubscriber.creator());
        }
        return null;
    }
}
