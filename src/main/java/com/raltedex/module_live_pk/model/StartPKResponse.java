/*
 * Response to starting a PK, extending BaseResponse with one StartPKInfoModel per side. Unlike
 * PKParamsModel it has no lookup by user id, so callers pick the side themselves.
 */
package com.raltedex.module_live_pk.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class StartPKResponse extends BaseResponse {
    private StartPKInfoModel from_user_info;
    private StartPKInfoModel to_user_info;

    public StartPKInfoModel getFrom_user_info() {
        return from_user_info;
    }

    public StartPKInfoModel getTo_user_info() {
        return to_user_info;
    }

    public void setFrom_user_info(StartPKInfoModel from_user_info) {
        this.from_user_info = from_user_info;
    }

    public void setTo_user_info(StartPKInfoModel to_user_info) {
        this.to_user_info = to_user_info;
    }
}
