/*
 * Sends a webpage share to the WeChat moments timeline by delegating to MSWXShareDirectly with the
 * timeline scene; results go to a TShareCallBack tagged SHARE_TYPE_WX_CIRCLE.
 */
package com.lorvelia.module_share.function;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.listener.TShareCallBack;

import sharebase.ShareCallback;

public class MSWXCircleShareDirectly {

    public MSWXCircleShareDirectly() {
    }

    public void share(String title, String desc, String imgUrl, String shareUrl, ShareCallback shareCallBack) {
        MSWXShareDirectly mswxShareDirectly = new MSWXShareDirectly(SendMessageToWX.Req.WXSceneTimeline);
        mswxShareDirectly.share(title, desc, imgUrl, shareUrl, new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE));
    }
}
