/*
 * Shares content to WeChat chat, WeChat Moments, Weibo, QQ and QQ Zone without showing a share
 * dialog. share() stores a module code and object id in the MSTShareHelper singleton, and
 * getShareData later reads that stored body back, so a body must have been set first. getShareData
 * fetches the share payload through TShareApi and then picks a per-channel method by the type
 * constant. The WeChat paths also send an AppShareEvent built from the payload's report map. The
 * Weibo path first asks for a short link and falls back to the full link.
 */
package com.lorvelia.module_share;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.housekeeper.base.share.bean.TWeiBoShortUrlBean;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;
import com.lorvelia.module_share.function.MSWXCircleShareDirectly;
import com.lorvelia.module_share.function.MSWXShareDirectly;
import com.lorvelia.module_share.function.MSWeiBoShareDirectly;
import com.lorvelia.module_share.function.api.TShareApi;
import com.lorvelia.module_share.listener.TShareCallBack;
import com.lorvelia.module_share.utils.ShareToolUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppShareEvent;

import netcallback.ResponseCallback;

import java.util.Map;

import qqshare.QZoneShareAction;
import qqshare.QQShareAction;

import app.toolkit.ToastUtils;

public class MSShareToolkit {

    public static final String TAG = "share>> ShareToolkit";


    /**
     * 朋友圈
     */
    public static final int TYPE_CIRCLE = 1;
    /**
     * 微博
     */
    public static final int TYPE_WEI_BO = 2;

    /**
     * QQ 好友
     */
    public static final int TYPE_QQ = 3;

    /**
     * QQ 空间
     */
    public static final int TYPE_QQ_ZONE = 4;

    /**
     * 微信好友
     */
    public static final int TYPE_WX = 9;


    /**
     * 不带分享框，直接微博分享
     */
    public static void shareWeiBoDirectly(final Context context) {
        getShareData(context, MSShareToolkit.TYPE_WEI_BO);
    }


    /**
     * 不带分享框，直接微信分享
     */
    public static void shareWxDirectly() {
        // A null context is enough here because the WeChat branch uses ShareManager.getContext()
        // instead of the passed one.
        getShareData(null, TYPE_WX);
    }

    /**
     * 不带分享框，直接微信朋友圈分享
     */
    public static void shareMomentsDirectly() {
        getShareData(null, TYPE_CIRCLE);
    }



    /**
     * 不带分享框，直接qq分享
     */
    public static void shareQQDirectly(final Context context) {
        getShareData(context, MSShareToolkit.TYPE_QQ);
    }

    /**
     * 不带分享框，直接qq空间分享
     */
    public static void shareQQZoneDirectly(final Context context) {
        getShareData(context, MSShareToolkit.TYPE_QQ_ZONE);
    }



    /**
     * Converts the numeric id to its decimal string, so 42 becomes "42", then takes the same
     * checks as the String overload.
     */
    public static void share(Context mContext, String moduleCode, int objectId) {
        share(mContext, moduleCode, String.valueOf(objectId));
    }

    /**
     * The request always uses ShareManager.getContext(); mContext is only read inside the Weibo,
     * QQ and QQ Zone branches.
     */
    public static void getShareData(final Context mContext, final int type) {
        MSTShareHelper.ShareBody build = MSTShareHelper.getInstance().getShareBody();
        // A null body means no share() call has stored one on the helper, so the generic retry
        // toast is shown and no request is made.
        if (build != null) {
            TShareApi.getShareData(ShareManager.getContext(), build.getModuleCode(), build.getObjectId(), new ResponseCallback<MSShareData>() {

                @Override
                public void onError(ApiError apiError) {
                    // On a failed request the error is logged and its message is shown as a toast;
                    // no channel is opened.
                    TsdkLogger.debugTagged(TAG, "Error code: "+apiError.getCode()+", msg: "+apiError.getMessage());
                    ToastUtils.show(apiError.getMessage());
                }

                @Override
                public void onSuccess(MSShareData model) {
                    if (model != null) {
                        // The type is captured from the enclosing call, so each request reports to
                        // the channel that started it.
                        switch (type) {
                            case MSShareToolkit.TYPE_CIRCLE:
                                shareMomentsDirectly(ShareManager.getContext(), model);
                                break;

                            case MSShareToolkit.TYPE_WEI_BO:
                                // The Activity-based channels are skipped without a message when
                                // no context was given.
                                if (mContext != null) {
                                    shareWeiBoDirectly(mContext, model);
                                }
                                break;

                            case MSShareToolkit.TYPE_QQ:
                                if (mContext != null) {
                                    shareQQDirectly(mContext, model);
                                }
                                break;

                            case MSShareToolkit.TYPE_QQ_ZONE:
                                if (mContext != null) {
                                    shareQQZoneDirectly(mContext, model);
                                }
                                break;
                            case MSShareToolkit.TYPE_WX:
                                shareWxDirectly(ShareManager.getContext(), model);
                                break;

                        }
                    } else {
                        ToastUtils.show("分享异常，请重试");
                    }
                }

            });
        } else {
            ToastUtils.show("分享异常，请重试");
        }
    }


    /**
     * Rejects a null context and an empty module code or object id with the retry toast before
     * anything is stored on the helper.
     */
    public static void share(Context mContext, String moduleCode, String objectId) {
        if (mContext == null || TextUtils.isEmpty(moduleCode) || TextUtils.isEmpty(objectId)) {
            ToastUtils.show("分享异常，请重试");
            return;
        }

        // Stores the body on the singleton first so that a later getShareData call can read it
        // back.
        MSTShareHelper.getInstance().setShareBody(moduleCode, objectId).share(mContext);
    }


    /**
     * Builds one event per share: the "page_uid" entry goes to setPageUid and every other entry is
     * added as a plain string field.
     */
    private static void shareEventReport(MSShareData shareData) {
        AppShareEvent eventBuilder = AppShareEvent.build();
        Map<String, String> tianEyeReportData = shareData.getTianEyeReportData();
        // With a null map the event is still reported, only without any extra fields.
        if (tianEyeReportData!=null){
        for (Map.Entry<String, String> entry : tianEyeReportData.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "page_uid")) {
                eventBuilder.setPageUid(entry.getValue());
            }else{
                eventBuilder.putString(entry.getKey(), entry.getValue());
            }
        }
    }
        eventBuilder.report();
    }

    /**
     * share only for wx moments
     */
    public static void shareMomentsDirectly(Context context, MSShareData shareData) {
        // Both the context and the payload must be non-null; otherwise the retry toast is shown
        // and no event is reported.
        if (context == null || shareData == null) {
            ToastUtils.show("分享异常，请重试");
            return;
        }

        new MSWXCircleShareDirectly().share(shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),
                shareData.getWebPageUrl(), new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE));
        shareEventReport(shareData);


    }


    /**
     * share only for wx
     */
    public static void shareWxDirectly(Context context, MSShareData shareData) {
        if (context == null || shareData == null) {
            ToastUtils.show("分享异常，请重试");
            return;
        }


        // A mini-program share is chosen only when the payload has a mini-program part with a
        // non-empty path; otherwise an ordinary link card with title, content, image and page URL
        // is sent.
        if (shareData.getMiniWechat()!=null&&!TextUtils.isEmpty(shareData.getMiniWechat().getMiniPath())){
            MSTMiniProgramHelper.Builder builder=new MSTMiniProgramHelper.Builder(shareData.getMiniWechat().getMiniPath(),true);
            MSTMiniProgramHelper.
                    doMiniProgramShare(builder, shareData);
        }else {
            new MSWXShareDirectly().share(shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),
                    shareData.getWebPageUrl(), new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX));
        }
        // The event is reported on both branches, right after the share is started.
        shareEventReport(shareData);

    }



    /**
     * share to qq
     */
    public static void shareQQDirectly(Context context, MSShareData shareData) {
        // The context must be an Activity, since it is cast directly and a different Context type
        // throws ClassCastException. The page URL is passed through
        // ShareToolUtils.getOpenInstallUrl before sharing.
        new QQShareAction((Activity) context).share(shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),
                ShareToolUtils.getOpenInstallUrl(shareData.getWebPageUrl()), TShareCallBack.getQQInstance());

    }

    /**
     * share to qq Zone
     */
    public static void shareQQZoneDirectly(Context context, MSShareData shareData) {
        // Same contract as the QQ path: the context is cast to an Activity and the page URL is
        // converted with getOpenInstallUrl.
        new QZoneShareAction((Activity) context)
                .share(shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),
                        ShareToolUtils.getOpenInstallUrl(shareData.getWebPageUrl()), TShareCallBack.getQZoneInstance());
    }

    /**
     * share to weibo
     */
    public static void shareWeiBoDirectly(final Context context, final MSShareData shareData) {
        // The full link is built from the page URL with getOpenInstallUrl and sent to TShareApi to
        // get a short form. The Weibo share itself starts only inside the success callback.
        TShareApi.shareShortLinkForWeibo(context, ShareToolUtils.getOpenInstallUrl(shareData.getWebPageUrl()), new ResponseCallback<TWeiBoShortUrlBean>() {

            @Override
            public void onError(ApiError apiError) {
                // On a request error the failure is only logged, and no Weibo share is started.
                TsdkLogger.debug("shortUrl error=" + apiError);
            }

            @Override
            public void onSuccess(TWeiBoShortUrlBean tWeiBoShortUrlBean) {
                try {
                    // Uses the short form of the first returned entry. A null or empty list
                    // throws, which leads to the catch block below.
                    new MSWeiBoShareDirectly((Activity) context)
                            .share(shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),
                                    tWeiBoShortUrlBean.getUrls().get(0).getUrlShort(),
                                    new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WEIBO));
                } catch (Exception e) {
                    // fall back to the full link when no short link is available
                    TsdkLogger.debug("shortUrl Exception=" + e);
                    e.printStackTrace();
                    new MSWeiBoShareDirectly((Activity) context)
                            .share(shareData.getTitle(), shareData.getContent(), shareData.getImageUrl(),
                                    ShareToolUtils.getOpenInstallUrl(shareData.getWebPageUrl()),
                                    new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WEIBO));
                }
            }
        });
    }



}
