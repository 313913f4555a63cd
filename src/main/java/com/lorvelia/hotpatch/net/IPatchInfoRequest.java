package com.lorvelia.hotpatch.net;

import com.lorvelia.hotpatch.OnRequestCallBackListener;

public interface IPatchInfoRequest {
    /**
     * 获取补丁信息
     *
     * @param listener 请求完成回调函数
     * @param tag      标记
     * @param extra    请求所需的参数
     */
    public void getPatchInfo(OnRequestCallBackListener listener, String tag, Object[] extra);
}
