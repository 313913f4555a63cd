/*
 * Base request for adding friends. accountA is filled at construction from the static uid and app
 * info, and friends holds the target accounts. Both addFriend overloads replace the list instead
 * of adding to it, so only the contacts from the last call are sent.
 */
package com.lorvelia.contact.net;

import com.lorvelia.contact.entity.TBaseContactInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 加好友
 */
public class AddFriendsParams extends TReqParams {

    private TBaseContactInfo accountA;
    private List<TBaseContactInfo> friends;

    public AddFriendsParams() {
        accountA = new TBaseContactInfo();
        // Reads the static values stored by TReqParams.setToken and narrows the long uid to int.
        // An instance must be built after setToken has stored them.
        accountA.setAccountId((int) getUid());
        friends = new ArrayList<>();
        accountA.setAccountType(getTAppInfo().accountType());
    }


    public void addFriend(List<TBaseContactInfo> contacts) {
        friends.clear();
        // The elements are copied into this list, so the caller's list object is not kept.
        friends.addAll(contacts);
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
        return "/imd/friendship/add/batch";
    }


    public void addFriend(TBaseContactInfo contact) {
        friends.clear();
        friends.add(contact);
    }
}
