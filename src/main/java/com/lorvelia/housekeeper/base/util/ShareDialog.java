/*
 * Shows a full-screen share sheet listing the channels the share helper enables, and sends the
 * tapped channel's content to that channel's share action. show must run first: it creates the
 * dialog, sets its layout and finds the RecyclerView that setupShareList fills. A tap goes through
 * onShareItemClick to shareItem, which checks the network and the client app, asks the
 * ShareDataSource for that channel's ShareInfo and calls the matching shareTo method. The dialog
 * closes after every tap, and nothing is shared unless setDataSource was called.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.bean.TShareItemInfo;
import com.lorvelia.module_share.function.MSWXShareDirectly;
import com.lorvelia.module_share.function.MSWeiBoShareDirectly;
import com.lorvelia.module_share.function.adapter.TShareItemAdapter;
import com.lorvelia.module_share.listener.TShareCallBack;
import com.lorvelia.module_share.utils.ShareToolUtils;

import java.util.ArrayList;
import java.util.List;

import config.WechatConfig;
import qqshare.QQShareAction;
import qqshare.QZoneShareAction;
import sharebase.ShareInfo;
import com.lorvelia.module_share.function.MSWXCircleShareDirectly;
import common.ToastUtils;

public class ShareDialog {

    /**
     * Created anew by each show call. dismissDialog checks it for null, so dismissing before show
     * or after a close does nothing.
     */
    private AlertDialog dialog;

    private final String shareBaseUrl = WechatConfig.APP_ID;

    /**
     * Read only when an item is tapped, so it may be set or replaced after show.
     */
    private ShareDataSource dataSource;

    /**
     * Assigned in show just before setupShareList configures it.
     */
    private RecyclerView recyclerView;

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void setupShareList(Context context) {
        if (context == null) {
            return;
        }
        // Horizontal and not reversed, so channels appear left to right in the order they are
        // added below.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        List<TShareItemInfo> list = new ArrayList<>();
        MSTShareHelper helper = MSTShareHelper.getInstance();
        // Each channel appears only if the helper enables it, in the fixed order WeChat friends,
        // WeChat Moments, Weibo, QQ, QZone. If none is enabled the list is empty.
        if (helper.isShowWechatChannel()) {
            list.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_WX, R.drawable.share_wx, "微信好友", 1));
        }
        if (helper.isShowWXCircleChannel()) {
            list.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE, R.drawable.share_wx_pyq, "微信朋友圈", 1));
        }
        if (helper.isShowSinaChannel()) {
            list.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_WEIBO, R.drawable.share_wb, "新浪微博", 1));
        }
        if (helper.isShowQQChannel()) {
            list.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_QQ, R.drawable.share_qq_new, "QQ", 1));
        }
        if (helper.isShowQQZoneChannel()) {
            list.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_QQZONE, R.drawable.share_qq_kj, "QQ空间", 1));
        }
        TShareItemAdapter adapter = new TShareItemAdapter(list);
        recyclerView.setAdapter(adapter);
        // The lambda uses the adapter and context captured here, so the tapped item is read from
        // the same list that is displayed.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onShareItemClick(adapter, context, adapter1, view, position);
        });
    }

    /**
     * Shares first and then dismisses. shareItem may show a toast and return early, and the dialog
     * still closes.
     */
    private void onShareItemClick(final TShareItemAdapter adapter, final Context context, final BaseQuickAdapter adapter1, final View view, final int position) {
        shareItem(adapter.getItem(position), context);
        dismissDialog();
    }

    private void onBackgroundClick(View view) {
        dismissDialog();
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void shareItem(TShareItemInfo item, Context context) {

        if (item == null || context == null) {
            return;
        }
        // A network type of 0 stops the share with a toast before any channel or client check.
        int network = StringUtils.getNetworkType(context);
        if (network == 0) {
            ToastUtils.show("请检查你的网络");
            return;
        }

        ShareInfo shareInfo;
        // QQ and QZone both need the QQ client, and both WeChat entries need the WeChat client. A
        // missing client shows a toast and returns; Weibo has no install check.
        switch (item.getShareType()) {
            case SHARE_TYPE_QQ:
                if (!ShareToolUtils.checkInstallQQ(context)) {
                    ToastUtils.show("未安装QQ客户端");
                    return;
                }
                // A null data source skips the share silently. The data source's getters must
                // return a non-null ShareInfo, because its fields are read directly.
                if (dataSource != null) {
                    shareInfo = dataSource.getQqInfo();
                    shareToQq(context, shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getWebPageUrl(), shareInfo.getImageUrl());
                }
                break;
            case SHARE_TYPE_QQZONE:
                if (!ShareToolUtils.checkInstallQQ(context)) {
                    ToastUtils.show("未安装QQ客户端");
                    return;
                }
                if (dataSource != null) {
                    shareInfo = dataSource.getQzoneInfo();
                    shareToQzone(context, shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getWebPageUrl(), shareInfo.getImageUrl());
                }
                break;
            case SHARE_TYPE_WX:
                if (!ShareToolUtils.checkInstallWeiXin(context)) {
                    ToastUtils.show("没有安装微信客户端，暂不能分享至微信好友");
                    return;
                }
                if (dataSource != null) {
                    shareInfo = dataSource.getWxInfo();
                    shareToWeChat(context, shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getWebPageUrl(), shareInfo.getImageUrl());
                }
                break;
            case SHARE_TYPE_WX_CIRCLE:
                if (!ShareToolUtils.checkInstallWeiXin(context)) {
                    ToastUtils.show("没有安装微信客户端，暂不能分享至微信朋友圈");
                    return;
                }
                if (dataSource != null) {
                    shareInfo = dataSource.getWxCircleInfo();
                    shareToWeChatCircle(context, shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getWebPageUrl(), shareInfo.getImageUrl());
                }
                break;
            case SHARE_TYPE_WEIBO:
                if (dataSource != null) {
                    shareInfo = dataSource.getWeiboInfo();
                    // Appending an empty string turns a null title into the text "null" instead of
                    // passing null on.
                    shareToWeibo(context, shareInfo.getTitle() + "", shareInfo.getContent(), shareInfo.getWebPageUrl(), shareInfo.getImageUrl());
                }
                break;
        }
    }

    public void setDataSource(ShareDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The context must be an Activity, because it is cast for the QQ action. Every shareTo method
     * passes its image URL through AppUtils.appendTrackingParams first.
     */
    public void shareToQq(final Context context, final String title, final String desc, final String url, final String thumb) {
        QQShareAction action = new QQShareAction((Activity) context);
        action.share(title, desc, url, AppUtils.appendTrackingParams(thumb), null);
    }

    public void shareToQzone(final Context context, final String title, final String desc, final String url, final String picUrl) {
        QZoneShareAction action = new QZoneShareAction((Activity) context);
        action.share(title, desc, url, AppUtils.appendTrackingParams(picUrl), null);
    }

    /**
     * Only Weibo gets a TShareCallBack tagged with its share type; the other four pass null. The
     * parameter named id receives the title from shareItem.
     */
    public void shareToWeibo(final Context context, final String id, final String desc, final String url, final String thumbnail) {
        MSWeiBoShareDirectly dir = new MSWeiBoShareDirectly((Activity) context);
        dir.share(id, desc, url, AppUtils.appendTrackingParams(thumbnail), new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WEIBO));
    }

    /**
     * Both WeChat methods ignore the context argument, so they need no Activity.
     */
    public void shareToWeChat(final Context context, final String title, final String desc, final String url, final String thumb) {
        MSWXShareDirectly dir = new MSWXShareDirectly();
        dir.share(title, desc, url, AppUtils.appendTrackingParams(thumb), null);
    }

    public void shareToWeChatCircle(final Context context, final String title, final String desc, final String url, final String picUrl) {
        MSWXCircleShareDirectly share = new MSWXCircleShareDirectly();
        share.share(title, desc, url, AppUtils.appendTrackingParams(picUrl), null);
    }

    /**
     * The dialog is shown before its content is set. AlertDialog installs its own content on show,
     * so an earlier setContentView would be replaced.
     */
    public void show(final Context context) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        // Full-screen size and a transparent background turn the share_layout root into a
        // tap-outside area that dismisses the sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setContentView(R.layout.share_dialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout shareLayout = window.findViewById(R.id.share_layout);
        shareLayout.setOnClickListener(view -> ShareDialog.this.onBackgroundClick(view));
        recyclerView = window.findViewById(R.id.recycler_share);
        TextView btnCancel = window.findViewById(R.id.tv_cancel);
        btnCancel.setOnClickListener(view -> ShareDialog.this.onCancelClick(view));
        // The list is rebuilt on each show, so changes to the helper's enabled channels take
        // effect the next time the sheet opens.
        setupShareList(context);
    }

    /**
     * Implemented by the caller. Each getter is called only when its channel is tapped and must
     * return a non-null ShareInfo.
     */
    public interface ShareDataSource {
        ShareInfo getQqInfo();
        ShareInfo getQzoneInfo();
        ShareInfo getWeiboInfo();
        ShareInfo getWxCircleInfo();
        ShareInfo getWxInfo();
    }
}
