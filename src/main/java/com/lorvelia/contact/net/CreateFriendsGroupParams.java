/*
 * Request that creates a friend group with the name fname and adds the friends held by the
 * inherited list to it. The reply is parsed as an Integer.
 */
package com.lorvelia.contact.net;

import java.lang.reflect.Type;

/**
 * @Desc 创建分组并加好友
 */
public class CreateFriendsGroupParams extends AddFriendsParams {

    //分组名称
    private String fname;


    public CreateFriendsGroupParams(String fname) {
        // The implicit super() call has already filled accountA from the static uid and app info
        // before fname is assigned.
        this.fname = fname;
    }

    @Override
    public Type getBackType() {
        return Integer.class;
    }

    @Override
    public String getPath() {
        return "/imd/create/friendship/group";
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

}
