package com.lorvelia.module_share.ui.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.base.share.bean.TWeiBoShortUrlBean;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.bean.MSScore;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.bean.MSTDataResource;
import com.lorvelia.module_share.function.MSWeiBoShareDirectly;
import com.lorvelia.module_share.function.api.TCreditApi;
import com.lorvelia.module_share.function.api.TShareApi;
import com.lorvelia.module_share.listener.TShareCallBack;
import com.lorvelia.module_share.utils.ShareToolUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

/**
 * What a share sheet fetches: the share data of a module's object (handed to the share helper),
 * the short link that "copy link" copies, the Weibo short link a Weibo share carries, and the
 * points a share earns.
 */
public class MSTShareViewModel extends ViewModel {

    public final MutableLiveData<MSTDataResource<MSShareData>> mShareData = new MutableLiveData<>();
    public final MutableLiveData<MSTDataResource<String>> mWeiBoShortLink = new MutableLiveData<>();
    public final MutableLiveData<MSTDataResource<TWeiBoShortUrlBean>> weiBoShareUrlBean = new MutableLiveData<>();

    public void getShareData(Context context, String moduleCode, String objectId) {
        TShareApi.getShareData(context, moduleCode, objectId, new ResponseCallback<MSShareData>() {
            @Override
            public void onSuccess(MSShareData data) {
                MSTShareHelper.getInstance().setShareData(data);
                MSTShareHelper.getInstance().useShareData(data);
                mShareData.setValue(MSTDataResource.success(data));
            }

            @Override
            public void onError(ApiError error) {
                mShareData.setValue(MSTDataResource.error(error.getMessage(), null));
            }
        });
    }

    public void getShortLink(Context context, String url) {
        TShareApi.getShortLinkNew(context, url, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String link) {
                mWeiBoShortLink.setValue(MSTDataResource.success(link));
            }

            @Override
            public void onError(ApiError error) {
                mWeiBoShortLink.setValue(MSTDataResource.error(error.getMessage(), null));
            }
        });
    }

    /**
     * Shortens the link through Weibo, then shares to Weibo with the short link, or with the whole
     * link when no short one came back.
     */
    public void shareShortLinkForWeibo(final Activity activity, final String url, final String title,
                                       final String content, final String imgUrl) {
        TShareApi.shareShortLinkForWeibo(activity, url, new ResponseCallback<TWeiBoShortUrlBean>() {
            @Override
            public void onSuccess(TWeiBoShortUrlBean bean) {
                String link = url;
                if (bean != null && bean.getUrls() != null && !bean.getUrls().isEmpty()
                        && !TextUtils.isEmpty(bean.getUrls().get(0).getUrlShort())) {
                    link = bean.getUrls().get(0).getUrlShort();
                }
                share(link);
                weiBoShareUrlBean.setValue(MSTDataResource.success(bean));
            }

            @Override
            public void onError(ApiError error) {
                share(ShareToolUtils.getOpenInstallUrl(url));
                weiBoShareUrlBean.setValue(MSTDataResource.error(error.getMessage(), null));
            }

            private void share(String link) {
                new MSWeiBoShareDirectly(activity).share(title, content, imgUrl, link,
                        new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WEIBO));
            }
        });
    }

    public void addScore() {
        TCreditApi.addScores(TCreditApi.RuleCode.SHARE, new ResponseCallback<MSScore>() {
            @Override
            public void onSuccess(MSScore data) {
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }
}
