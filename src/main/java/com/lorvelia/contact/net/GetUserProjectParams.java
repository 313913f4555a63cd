/*
 * Request for the project info of one owner, whose id is fixed at construction. The reply is
 * parsed into a single TUserProjectInfo.
 */
package com.lorvelia.contact.net;

import com.lorvelia.contact.entity.TUserProjectInfo;

import java.lang.reflect.Type;

/**
 * @Desc 获取业主项目信息
 */
public class GetUserProjectParams extends TReqParams {

    //业主ID
    private int ownerId;

    public GetUserProjectParams(int ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public Type getBackType() {
        return TUserProjectInfo.class;
    }

    @Override
    public String getPath() {
        return "/biz/app/imServiceApi/getUserProject";
    }
}
