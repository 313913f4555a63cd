package com.lorvelia.module_share.listener;

import com.lorvelia.module_share.MSTShareHelper;

/**
 * Receives share results; TShareCallBack never reports success here for the two WeChat types.
 */
public interface OnShareListener {
    /**
     * 分享成功
     * @param type   分享类型
     */
    void shareSuccess(MSTShareHelper.ShareType type);

    /**
     * 分享失败
     * @param type   分享类型
     * @param errorCode  错误码
     * @param errorInfo  错误信息
     */
    void shareFail(MSTShareHelper.ShareType type,int errorCode,String errorInfo);
}
