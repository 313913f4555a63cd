/*
 * Adapts ShareCallback results to the listener held by MSTShareEvent, for one fixed share type.
 * Success and error reach the registered OnShareListener if one is set, but success is not
 * forwarded for SHARE_TYPE_WX or SHARE_TYPE_WX_CIRCLE, and cancel is never forwarded. After
 * success, error or cancel, the QQ and QQZONE types mark AppOpenEvent as launched from a third
 * party and clear both cached instances.
 */
package com.lorvelia.module_share.listener;

import app.util.toast.TsdkLogger;

import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.event.MSTShareEvent;
import com.lorvelia.tianeye.event.AppOpenEvent;

import java.util.HashMap;
import java.util.Map;

import json.MapJson;

import sharebase.ShareCallback;

public class TShareCallBack implements ShareCallback {

    private final MSTShareHelper.ShareType shareType;

    /**
     * Lazily created shared callbacks. sendAppOpenEvent resets both to null, so each getter builds
     * a fresh one after every finished QQ or QQZONE share.
     */
    private static TShareCallBack qqInstance;
    private static TShareCallBack qzoneInstance;

    public TShareCallBack(MSTShareHelper.ShareType shareType) {
        this.shareType = shareType;
    }

    public static TShareCallBack getQQInstance() {
        if (qqInstance == null) {
            qqInstance = new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_QQ);
        }
        return qqInstance;
    }

    public static TShareCallBack getQZoneInstance() {
        if (qzoneInstance == null) {
            qzoneInstance = new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_QQZONE);
        }
        return qzoneInstance;
    }

    private void sendAppOpenEvent() {
        // Only the QQ and QQZONE types tag the app-open event; other types leave the event and the
        // cached instances untouched.
        if (shareType == MSTShareHelper.ShareType.SHARE_TYPE_QQ || shareType == MSTShareHelper.ShareType.SHARE_TYPE_QQZONE) {
            AppOpenEvent.Companion companion = AppOpenEvent.Companion;
            companion.setLaunchFrom("third_party");
            Map<String, Object> map = new HashMap<>();
            map.put("third_party", "qq");
            companion.setWidgetValue(MapJson.toJson(map));
            qqInstance = null;
            qzoneInstance = null;
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {
        // With no listener registered the result is dropped, but the app-open step below still
        // runs.
        if (MSTShareEvent.getInstance().getOnShareListener() != null) {
            // 微信类型不在此回调分享成功
            if (shareType != MSTShareHelper.ShareType.SHARE_TYPE_WX
                    && shareType != MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE) {
                MSTShareEvent.getInstance().getOnShareListener().shareSuccess(this.shareType);
            }
        }
        sendAppOpenEvent();
    }

    @Override
    public void onError(int error, String msg) {
        if (MSTShareEvent.getInstance().getOnShareListener() != null) {
            MSTShareEvent.getInstance().getOnShareListener().shareFail(this.shareType, error, msg);
        }
        sendAppOpenEvent();
    }

    @Override
    public void onCancel() {
        sendAppOpenEvent();
    }

    @Override
    public void onWarning(int i) {
        TsdkLogger.debug("onWaring: " + i);
    }
}
