/*
 * Request that removes friends. accountA is filled at construction from the static uid and app
 * info, and friends holds the accounts to remove. The reply is parsed as a String.
 */
package com.lorvelia.contact.net;

import com.lorvelia.contact.entity.TBaseContactInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 删好友
 */
public class DelFriendsParams extends TReqParams {

    private TBaseContactInfo accountA;
    private List<TBaseContactInfo> friends;

    public DelFriendsParams() {
        accountA = new TBaseContactInfo();
        // Uses the values stored by TReqParams.setToken, so an instance must be built after they
        // are set. The uid is narrowed to int.
        accountA.setAccountId((int) getUid());
        friends = new ArrayList<>();
        accountA.setAccountType(getTAppInfo().accountType());
    }

    public void addFriend(TBaseContactInfo contact) {
        // The list is cleared first, so each call leaves exactly one contact to remove.
        friends.clear();
        friends.add(contact);
    }

    @Override
    public Type getBackType() {
        return String.class;
    }

    public List<TBaseContactInfo> getFriends() {
        return friends;
    }

    @Override
    public String getPath() {
        return "/imd/friendship/del/batch";
    }
}
