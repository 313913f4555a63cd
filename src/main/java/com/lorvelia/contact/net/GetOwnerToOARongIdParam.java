/*
 * Sends an owner id, fixed at construction, and parses the reply as a String account id.
 */
package com.lorvelia.contact.net;

import java.lang.reflect.Type;

public class GetOwnerToOARongIdParam extends TReqParams {
    /**
     * 业主id
     */
    private int ownerId;

    public GetOwnerToOARongIdParam(int ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public Type getBackType() {
        return String.class;
    }

    @Override
    public String getPath() {
        return "/views/im/account/info/getRcAccountIdByOwnerId";
    }
}
