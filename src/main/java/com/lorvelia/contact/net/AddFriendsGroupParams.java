/*
 * Builds the request that adds friends into an existing friend group, identified by fid, on top of
 * the account and friend list set up by AddFriendsParams. Both addFriend overloads clear the list
 * and refill it with new TBaseContactInfo objects that hold only the account id and type.
 */
package com.lorvelia.contact.net;

import com.lorvelia.contact.entity.TBaseContactInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @Desc 分组加好友
 */
public class AddFriendsGroupParams extends AddFriendsParams {

    //分组id
    private Integer fid;

    public AddFriendsGroupParams(Integer fid) {
        // fid stays null unless the value is above zero, so 0 or -5 leave it unset. setFId has no
        // such check.
        if (fid > 0) this.fid = fid;
    }

    @Override
    public void addFriend(List<TBaseContactInfo> contacts) {
        getFriends().clear();
        // Each copy keeps only the id and the type, so other fields of the given objects are not
        // sent.
        for (TBaseContactInfo bf : contacts)
            getFriends().add(new TBaseContactInfo(bf.getAccountId(), bf.getAccountType()));
    }

    @Override
    public Type getBackType() {
        // The reply is parsed as a plain String.
        return String.class;
    }

    public Integer getFid() {
        return fid;
    }

    @Override
    public String getPath() {
        return "/imd/friendship/group/add";
    }

    public void setFId(Integer fid) {
        this.fid = fid;
    }

    @Override
    public void addFriend(TBaseContactInfo contact) {
        getFriends().clear();
        getFriends().add(new TBaseContactInfo(contact.getAccountId(), contact.getAccountType()));
    }
}
