/*
 * Reverse lookup that sends a user id string, fixed at construction, and parses the reply as an
 * Integer owner id.
 */
package com.lorvelia.contact.net;

import java.lang.reflect.Type;

public class GetRongIdToOwnerIdParam extends TReqParams {
    private String userId;

    public GetRongIdToOwnerIdParam(String userId) {
        this.userId = userId;
    }

    @Override
    public Type getBackType() {
        return Integer.class;
    }

    @Override
    public String getPath() {
        return "/views/im/account/info/getOwnerIdByRcAccountId";
    }
}
