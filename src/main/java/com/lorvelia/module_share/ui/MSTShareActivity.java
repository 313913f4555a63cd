/*
 * Shows a share panel with two horizontal rows of channel items, built from switches read off the
 * MSTShareHelper singleton, and carries out the chosen action. onCreate only proceeds when the
 * launching intent carries the "hello" marker that the static starters set. If the helper's share
 * body names a module code and object id, share data is loaded through mShareViewModel first and
 * initView runs once it arrives; otherwise initView runs at once. Item clicks flow into
 * onShareItemClick, which branches on the item's operation type, and most branches end in
 * hiedContentView. onDestroy clears the helper's shared data unless the picture branch switched
 * that off.
 */
package com.lorvelia.module_share.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.ui.conversation.TSharedConversationListActivity;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.bean.MSTDataResource;
import com.lorvelia.module_share.bean.TShareItemInfo;
import com.lorvelia.module_share.bean.TSharePicWeChatBean;
import com.lorvelia.housekeeper.base.share.bean.TWeiBoShortUrlBean;
import com.lorvelia.module_share.event.MSTShareEvent;
import com.lorvelia.module_share.event.MSTVideoDownLoadEvent;
import com.lorvelia.module_share.function.MSImageShareHelper;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;
import com.lorvelia.module_share.function.MSWXCircleShareDirectly;
import com.lorvelia.module_share.function.MSWXShareDirectly;
import com.lorvelia.module_share.function.adapter.TShareItemAdapter;
import com.lorvelia.module_share.listener.TShareCallBack;
import com.lorvelia.module_share.stream.IShareStream;
import com.lorvelia.module_share.ui.base.MSTBaseShareActivity;
import com.lorvelia.module_share.utils.MSTPageReferUtil;
import com.lorvelia.module_share.utils.MSTReportUtil;
import com.lorvelia.module_share.utils.MSTTipViewHelper;
import com.lorvelia.module_share.utils.MSTWaterMarkUtils;
import com.lorvelia.module_share.utils.ShareToolUtils;
import com.lorvelia.module_share.view.MSTBaseShareView;
import com.lorvelia.module_share.view.MSTShareViewForWeChat;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppOpenEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import androidx.annotation.Keep;
import app.lib.event.bus.EventDispatcher;
import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import json.MapJson;
import app.util.toast.TsdkLogger;
import app.device.PermissionHelper;
import qqshare.QQShareAction;
import qqshare.QZoneShareAction;
import app.toolkit.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class MSTShareActivity extends MSTBaseShareActivity implements View.OnClickListener {
    public static final String TAG = "share>> TShareActivity";
    public static final String wxType = "type";
    /**
     * Intent key for an MSTMiniProgramHelper.Builder, read back as a Parcelable in dispatchShare
     * for the SHARE_TYPE_WX channel before falling back to the helper's global builder.
     */
    public static final String extraParam = "extraParam";
    private RecyclerView mRecyclerViewRow1;
    private RecyclerView mRecyclerViewRow2;
    private ConstraintLayout vLayout;
    private View lineView;
    /**
     * Taken from the helper in onCreate; when null or lacking a module code or object id, no share
     * data is fetched and the panel is built from what the helper already holds.
     */
    private MSTShareHelper.ShareBody shareBody;
    /**
     * Filled by the short-link observer; copyUrlWithSpecificRule copies only this value, so until
     * it arrives the copy item cannot copy anything.
     */
    private String mShortLink;
    /**
     * Reset to false at the start of every short-link request and set true when a result comes
     * back without usable data; a copy click retries the request only when this is true, so a
     * click while a request is still pending does nothing.
     */
    boolean isShortLinkFail;


    /**
     * Sets the "hello"/"ok" marker that onCreate requires; without it the activity reports an open
     * event and finishes. Any exception thrown while starting is caught and printed, so the caller
     * gets no signal of failure.
     */
    public static void startActivity(Context cxt) {
        try {
            Intent intent = new Intent(cxt, MSTShareActivity.class);
            intent.putExtra("hello", "ok");
            cxt.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as startActivity but also attaches the builder under extraParam, so this launch's
     * SHARE_TYPE_WX share uses it ahead of the helper's global mini-program builder.
     */
    public static void startActivityWithMiniProgram(Context cxt, MSTMiniProgramHelper.Builder builder) {
        try {
            Intent intent = new Intent(cxt, MSTShareActivity.class);
            intent.putExtra("hello", "ok");
            intent.putExtra(extraParam, builder);
            cxt.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any launch without the marker reports an AppOpenEvent and closes before a layout is set;
        // reset runs first so fields left over from an earlier event are not reported again.
        if (!"ok".equals(getIntent().getStringExtra("hello"))) {
            AppOpenEvent.Companion.reset();
            AppOpenEvent.Companion.setLaunchFrom("third_party");
            Map<String, String> widgetValue = new HashMap<>();
            widgetValue.put("third_party", "weibo");
            AppOpenEvent.Companion.setWidgetValue(MapJson.toJson(widgetValue));
            AppOpenEvent.Companion.create().report();

            finish();
            return;
        } else {
            setActivityAnimation();
        }

        // Both the module code and the object id must be non-empty to fetch remote share data; a
        // missing one sends the panel straight to initView.
        shareBody = MSTShareHelper.getInstance().getShareBody();
        if (shareBody == null || TextUtils.isEmpty(shareBody.getModuleCode()) || TextUtils.isEmpty(shareBody.getObjectId())) {
            initView();
            return;
        } else {
            getShareData();
        }
    }

    /**
     * Shows the loading view, asks mShareViewModel for the share data, then observes mShareData:
     * status 1 with non-null data builds the panel, any other result shows the result's message as
     * a toast and finishes.
     */
    private void getShareData() {
        // Created lazily because the helper may not exist yet when this runs before any layout is
        // set.
        if (tipViewHelper == null) tipViewHelper = new MSTTipViewHelper(this);
        if (shareBody != null && !TextUtils.isEmpty(shareBody.getModuleCode()) && !TextUtils.isEmpty(shareBody.getObjectId())) {
            tipViewHelper.showBlackLoadView();
            mShareViewModel.getShareData(this, shareBody.getModuleCode(), shareBody.getObjectId());
        } else {
            ToastUtils.show("分享异常，请重试");
            finish();
        }
        mShareViewModel.mShareData.observe(this, new Observer<MSTDataResource<MSShareData>>() {
            @Override
            public void onChanged(MSTDataResource<MSShareData> resource) {
                // The loader is hidden on every result, success or not, before deciding whether to
                // build the panel.
                tipViewHelper.hideBlackLoadView();
                if (resource.status == 1 && resource.data != null) {
                    initView();
                } else {
                    TsdkLogger.debugTagged("ShareViewModel", " msg: " + resource.message);
                    ToastUtils.show(resource.message);
                    finish();
                }
            }
        });
    }

    /**
     * Sets the layout, wires the root and cancel views to onClick, then builds both rows and
     * starts the short-link request; the views must be looked up first because the row builders
     * and setContentView() read them.
     */
    @Override
    public void initView() {
        setContentView(R.layout.ms_activity_share);
        View layout_root = findViewById(R.id.layout_root);
        vLayout = findViewById(R.id.layout_content);
        mRecyclerViewRow1 = findViewById(R.id.recyclerView_row1);
        mRecyclerViewRow2 = findViewById(R.id.recyclerView_row2);
        lineView = findViewById(R.id.line);

        View tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        layout_root.setOnClickListener(this);
        // Runs after setContentView so the base class measures the content container that now
        // exists.
        postMeasuredContentViewHeight();
        initShareItem();
        getShortLink();
    }

    /**
     * Builds the share string with ShareToolUtils.spliceShareStr and requests its short link; an
     * exception while building or requesting is printed and leaves isShortLinkFail false, so
     * copying then stays idle.
     */
    private void getShortLink() {
        try {
            isShortLinkFail = false;
            String url = ShareToolUtils.spliceShareStr();
            mShareViewModel.getShortLink(this, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a result with status 1 and a non-empty string is kept; a null result, another
        // status or an empty link marks the request as failed.
        mShareViewModel.mWeiBoShortLink.observe(this, new Observer<MSTDataResource<String>>() {
            @Override
            public void onChanged(MSTDataResource<String> resource) {
                if (resource != null && resource.status == 1 && !TextUtils.isEmpty(resource.data)) {
                    mShortLink = resource.data;
                } else {
                    isShortLinkFail = true;
                }
            }
        });
    }

    /**
     * Hands the base class the content container found in initView; it is null until initView has
     * run.
     */
    @Override
    public View setContentView() {
        return vLayout;
    }

    private void initShareItem() {
        initShareItemRow1();
        initShareItemRow2();
    }

    /**
     * Adds each channel the helper enables, in a fixed order, all with operation type 1 so clicks
     * go to dispatchShare. With no channel enabled, the row and the divider line are hidden and no
     * adapter is set.
     */
    private void initShareItemRow1() {
        mRecyclerViewRow1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<TShareItemInfo> shareList = new ArrayList<>();
        MSTShareHelper shareHelper = MSTShareHelper.getInstance();
        if (shareHelper.isShowWechatChannel()) { //显示微信好友
            shareList.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_WX, R.drawable.share_wx, "微信好友", 1));
        }
        if (shareHelper.isShowWXCircleChannel()) { //显示微信朋友圈
            shareList.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE, R.drawable.share_wx_pyq, "微信朋友圈", 1));
        }
        if (shareHelper.isShowSinaChannel()) { //显示新浪微博
            shareList.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_WEIBO, R.drawable.share_wb, "新浪微博", 1));
        }
        if (shareHelper.isShowQQChannel()) { // 显示QQ
            shareList.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_QQ, R.drawable.share_qq_new, "QQ", 1));
        }
        if (shareHelper.isShowQQZoneChannel()) { // 显示QQ空间
            shareList.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_QQZONE, R.drawable.share_qq_kj, "QQ空间", 1));
        }
        if (shareList.isEmpty()) {
            lineView.setVisibility(View.GONE);
            mRecyclerViewRow1.setVisibility(View.GONE);
            return;
        }

        TShareItemAdapter mShareItemAdapter = new TShareItemAdapter(shareList);
        mRecyclerViewRow1.setAdapter(mShareItemAdapter);

        // The position is resolved back to its item; a null item is ignored rather than passed on.
        mShareItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            TShareItemInfo item = mShareItemAdapter.getItem(position);
            if (item == null)
                return;
            onShareItemClick(view, item);
        });
    }

    /**
     * Builds the tool row unless isHideRow2 is set, giving each item its operation type: picture
     * 2, chat 5, copy 4, save image 6, save video 7, report 3. The picture item also needs a share
     * bean or a full cover, and report needs a non-empty report id.
     */
    private void initShareItemRow2() {
        mRecyclerViewRow2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<TShareItemInfo> shareList2 = new ArrayList<>();
        MSTShareHelper shareHelper = MSTShareHelper.getInstance();
        if (!shareHelper.isHideRow2()) {
            if (!shareHelper.isHideGeneratePic() && (shareHelper.getShareBean() != null || !TextUtils.isEmpty(shareHelper.getFullCover()))) {
                shareList2.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_PIC, R.drawable.share_pic, "生成分享图", 2));
            }
            if (!shareHelper.isHideShareToChat()) {
                shareList2.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_IMCHAT, R.drawable.share_chat, "分享到聊天", 5));
            }
            if (!shareHelper.isHideCopyUrl()) {
                shareList2.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_COPYURL, R.drawable.share_copy, "复制链接", 4));
            }
            // Save image is left out whenever video download is shown, so at most one save item
            // appears.
            if (!shareHelper.isHideSavePic() && shareHelper.getSaveBean() != null && !shareHelper.isShowDownloadVideo()) {
                shareList2.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_SAVEIMAGE, R.drawable.share_save_pic, "保存到相册", 6));
            }
            if (shareHelper.isShowDownloadVideo()) {
                // The video item has a null share type, so the click listener and reporting
                // receive null for it.
                shareList2.add(new TShareItemInfo(null, R.drawable.share_save_pic, "保存视频", 7));
            }
            if (!shareHelper.isHideReport() && !TextUtils.isEmpty(shareHelper.getReportId())) {
                shareList2.add(new TShareItemInfo(MSTShareHelper.ShareType.SHARE_TYPE_REPORT, R.drawable.share_report, "举报", 3));
            }
        }
        // The row is hidden either when the helper hides it or when every item was filtered out,
        // and no adapter is attached in that case.
        boolean hideRow = shareHelper.isHideRow2() || shareList2.isEmpty();
        mRecyclerViewRow2.setVisibility(hideRow ? View.GONE : View.VISIBLE);
        if (!hideRow) {
            TShareItemAdapter mShareItemAdapter2 = new TShareItemAdapter(shareList2);
            mRecyclerViewRow2.setAdapter(mShareItemAdapter2);
            mShareItemAdapter2.setOnItemClickListener((adapter, view, position) -> {
                TShareItemInfo item = mShareItemAdapter2.getItem(position);
                if (item == null) return;
                onShareItemClick(view, item);
            });
        }

    }

    /**
     * Checks connectivity first, so nothing, not even the click callback, runs offline. The click
     * listener is told the item's share type, then the operation type picks the action.
     */
    private void onShareItemClick(View itemView, TShareItemInfo model) {
        if (!TSDKNetworkUtils.isConnected()) {
            ToastUtils.show("请检查你的网络");
            return;
        }

        MSTShareEvent.getInstance().getOnShareClickListener().onShareClick(model.getShareType(), "share");
        switch (model.getOperationType()) {
            case 1:
                dispatchShare(model);
                break;
            case 5:
                // Chat sharing reports with "imMsg", and needs the item view to post its delayed
                // step.
                tianEyeUpload(model.getShareType(), "imMsg");
                if (itemView == null) {
                    return;
                }
                try {
                    String url = ShareToolUtils.spliceShareStr();
                    // The conversation list is opened 300 ms after hiedContentView is called, and
                    // only when isLogin returns false; the share string is built before the delay
                    // and captured.
                    itemView.postDelayed(() -> {
                        if (!IShareStream.DEFAULT.isLogin(MSTShareActivity.this)) {
                            TSharedConversationListActivity.start(MSTShareActivity.this, url);
                        }
                    }, 300L);
                    hiedContentView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Copy reports with "copyMsg"; whether the panel closes depends on whether a short
            // link is available.
            case 4:
                tianEyeUpload(model.getShareType(), "copyMsg");
                copyUrlWithSpecificRule();
                break;
            case 3:
                if (itemView == null) {
                    return;
                }
                // Type and id are read now and captured, so the report screen opened 300 ms later
                // uses these values even if the helper changes meanwhile.
                int type = MSTShareHelper.getInstance().getReportType();
                String id = MSTShareHelper.getInstance().getReportId();
                itemView.postDelayed(() -> MSTReportUtil.startReport(MSTShareActivity.this, type, id), 300L);
                hiedContentView();
                break;
            case 2:
                // Turned off so the onDestroy that follows finish() keeps the helper's data for
                // MSTSharePictureActivity to read.
                MSTShareHelper.getInstance().setShouldCleanData(false);
                AppWidgetClickEvent presetEvent = AppWidgetClickEvent.build();
                Map<String, String> tianEyeDataMap = MSTShareHelper.getInstance().getTianEyeDataMap();
                if (tianEyeDataMap != null) {
                    // The page_uid entry becomes the event's page uid; every other entry is copied
                    // as a string field.
                    for (Map.Entry<String, String> entry : tianEyeDataMap.entrySet()) {
                        if (TextUtils.equals(entry.getKey(), "page_uid")) {
                            presetEvent.setPageUid(entry.getValue());
                        } else {
                            presetEvent.putString(entry.getKey(), entry.getValue());
                        }
                    }
                }
                presetEvent.setWidgetUid("pic_share_btn")
                        .putString("page_title", "分享二级页面")
                        .putString("widget_title", "生成分享图片")
                        .report();

                // The feed's page refer is used only when checkFromFeed accepts it; otherwise the
                // last page node's id is passed instead.
                String logPageId = MSTPageReferUtil.getPageReferForShare();
                if (!MSTPageReferUtil.checkFromFeed(logPageId)) {
                    MSTSharePictureActivity.startActivity(this, SimplePageHandler.getLastPageNode().pageId);
                } else {
                    MSTSharePictureActivity.startActivity(this, logPageId);
                }
                finish();
                break;
            // Saving an image or a video first requests storage or media permission; the action
            // itself runs in doPermissGranted.
            case 6:
                applyPermission(6);
                break;
            case 7:
                applyPermission(7);
                break;
        }
    }

    /**
     * Calls the base getInfo with the share type before the share fields are used, then shares on
     * the chosen channel. Direct shares fall through to finishActivity at the end; the picture and
     * short-link paths return early and finish later from their own callbacks.
     */
    private void dispatchShare(TShareItemInfo resolveInfo) {
        getInfo(resolveInfo.getShareType());
        switch (resolveInfo.getShareType()) {
            case SHARE_TYPE_WX:
                MSTMiniProgramHelper.Builder info;
                // A builder passed in the intent wins over the helper's global one; only with
                // neither is a plain link share sent.
                if (this.getIntent() != null) {
                    info = this.getIntent().getParcelableExtra(extraParam);
                } else {
                    info = null;
                }
                if (info == null) {
                    info = MSTShareHelper.getInstance().getShareMiniProgram(); //如果data没有数据，则读取全局的
                }
                if (info != null) {
                    MSTMiniProgramHelper.doMiniProgramShare(info);
                } else {
                    new MSWXShareDirectly().share(mTitle, mContent, mImgUrl, mShareUrl, new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX));
                }
                break;
            case SHARE_TYPE_WX_CIRCLE:
                // When a picture bean exists the picture is shared instead of the link, and
                // finishActivity is left to sharePicToWeChat's ready callback.
                if (shouldGeneratePicture()) {
                    sharePicToWeChat(this, resolveInfo);
                    return;
                } else {
                    new MSWXCircleShareDirectly().share(mTitle, mContent, mImgUrl, mShareUrl, new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE));
                }
                break;
            case SHARE_TYPE_WEIBO:
                shareShortLinkForWeibo(resolveInfo);
                return;
            case SHARE_TYPE_QQ:
                // Title over 120 chars becomes its first 119 plus "...", so a 130-char title ends
                // at 122 chars; content over 500 becomes its first 499 plus "...".
                mTitle = mTitle != null ? mTitle.length() > 120 ? mTitle.substring(0, 119) + "..." : mTitle : null;
                mContent = mContent != null ? mContent.length() > 500 ? mContent.substring(0, 499) + "..." : mContent : null;
                // Shares from the second-to-last entry of the activity list, not from this
                // activity; the list needs at least two entries or the get call throws.
                List<Activity> shareShortLinkForQQ = ActivityUtils.getActivityList();
                new QQShareAction(shareShortLinkForQQ.get(shareShortLinkForQQ.size() - 2)).share(mTitle, mContent,
                        mImgUrl, mShareUrl, TShareCallBack.getQQInstance());
                break;
            case SHARE_TYPE_QQZONE:
                // Title over 60 chars keeps its first 59 plus "..."; content over 110 keeps its
                // first 110 plus "...", so a 200-char content ends at 113 chars.
                mTitle = mTitle != null ? mTitle.length() > 60 ? mTitle.substring(0, 59) + "..." : mTitle : null;
                mContent = mContent != null ? mContent.length() > 110 ? mContent.substring(0, 110) + "..." : mContent : null;
                List<Activity> shareShortLinkForQQZone = ActivityUtils.getActivityList();
                new QZoneShareAction(shareShortLinkForQQZone.get(shareShortLinkForQQZone.size() - 2))
                        .share(mTitle, mContent,
                                mImgUrl, mShareUrl, TShareCallBack.getQZoneInstance());
                break;
        }
        finishActivity(resolveInfo);
    }

    /**
     * 应用之间分享到微信
     */
    private void sharePicToWeChat(Context context, final TShareItemInfo itemInfo) {
        // Returns without closing the panel if no picture bean is set. A ready-made full image URL
        // is shared at once, and that path skips finishActivity; otherwise the picture is rendered
        // off a view.
        final TSharePicWeChatBean pic = MSTShareHelper.getInstance().getSharePicWeChatBean();
        if (pic == null) {
            return;
        }

        if (!TextUtils.isEmpty(pic.fullImageUrl)) {
            MSImageShareHelper.imageShareToWx(context, pic.fullImageUrl, 1,
                    new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE));
            return;
        }

        // Rendering is asynchronous; only in onReady is the panel finished, reported and the
        // generated file path shared.
        final MSTShareViewForWeChat chat = new MSTShareViewForWeChat(this);
        chat.setData(pic);
        TsdkLogger.debugTagged(TAG, "创建分享到微信的分享图");
        chat.setOnReadyListener(new MSTBaseShareView.OnReadyListener() {
            @Override
            public void onReady(String path) {
                TsdkLogger.debugTagged(TAG, "generate path:" + path);
                TsdkLogger.debugTagged(TAG, "图片生成完成，开始唤起微信！");
                finishActivity(itemInfo);
                MSImageShareHelper.imageShareToWx(context, path, 1,
                        new TShareCallBack(MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE));
            }
        });
        TsdkLogger.debugTagged(TAG, "开始生成图片");
        chat.createImage();
    }

    /**
     * True exactly when a picture bean is present, matching the null check sharePicToWeChat makes
     * on the same bean.
     */
    private boolean shouldGeneratePicture() {
        TSharePicWeChatBean chatBean = MSTShareHelper.getInstance().getSharePicWeChatBean();
        return chatBean != null;
    }

    /**
     * Reports the share with no second tag, adds score through the view model unless this is a
     * live share, then hides the panel.
     */
    private void finishActivity(TShareItemInfo resolveInfo) {
        if (resolveInfo != null) {
            tianEyeUpload(resolveInfo.getShareType(), null);
        }

        if (!MSTShareHelper.getInstance().isLiveShare()) {
            mShareViewModel.addScore();//分享后添加h积分
        }
        hiedContentView();
    }

    /**
     * Runs only after every requested permission was granted. Type 6 reports and saves the
     * watermarked image when a save bean exists; type 7 posts a video download event for another
     * listener to handle. The panel is hidden in both cases, even when there was no save bean.
     */
    private void doPermissGranted(int operationType) {
        if (6 == operationType) {
            MSTShareHelper.SaveBean saveBean = MSTShareHelper.getInstance().getSaveBean();
            if (saveBean != null) {
                AppWidgetEvent.build("savePic").setWidgetUid("click_save")
                        .putString("photo_type", saveBean.photoType)
                        .putString("photo_id", saveBean.photoId)
                        .report();
                MSTWaterMarkUtils.save(saveBean.waterMarkContent, saveBean.downdloadUrl);
            }
        } else if (7 == operationType) {
            MSTVideoDownLoadEvent event = new MSTVideoDownLoadEvent();
            // The video URL is wrapped in a SaveBean with an empty second argument, since the
            // event carries a SaveBean rather than a plain URL.
            event.setSaveBean(new MSTShareHelper.SaveBean(MSTShareHelper.getInstance().getVideoUrl(), ""));
            EventDispatcher.getDefault().post(event);

            AppWidgetClickEvent.build()
                    .setWidgetUid("save_video")
                    .putString("video_type", MSTShareHelper.getInstance().getVideoType())
                    .putString("video_id", MSTShareHelper.getInstance().getVideoId())
                    .report();
        }
        hiedContentView();
    }

    /**
     * A null title becomes empty and an empty content takes the title before the short-link share
     * is requested. Any result, success or failure, runs finishActivity and closes the panel.
     */
    private void shareShortLinkForWeibo(final TShareItemInfo resolveInfo) {
        mTitle = mTitle == null ? "" : mTitle;
        if (TextUtils.isEmpty(mContent)) mContent = mTitle;
        mShareViewModel.shareShortLinkForWeibo(this, mShareUrl, mTitle, mContent, mImgUrl);
        mShareViewModel.weiBoShareUrlBean.observe(this, new Observer<MSTDataResource<TWeiBoShortUrlBean>>() {
            @Override
            public void onChanged(MSTDataResource<TWeiBoShortUrlBean> resource) {
                finishActivity(resolveInfo);
            }

        });
    }

    /**
     * Every report from this panel goes through buriedPointUpload with "share" as its last
     * argument; share2 tags the action or is null for channel shares.
     */
    private void tianEyeUpload(MSTShareHelper.ShareType type, String share2) {
        buriedPointUpload(type, share2, "share");
    }

    /**
     * Shared by the root layout and the cancel view, so a click on either hides the panel.
     */
    @Override
    public void onClick(View v) {
        hiedContentView();
    }

    /**
     * With a short link, it copies it as plain text, confirms and hides the panel. Without one, a
     * failed request shows a retry toast and asks again, while a still-pending request makes the
     * click do nothing and the panel stays open.
     */
    private void copyUrlWithSpecificRule() {
        try {
            if (!TextUtils.isEmpty(mShortLink)) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, mShortLink);
                cmb.setPrimaryClip(clipData);
                ToastUtils.show("复制成功");
                hiedContentView();
            } else {
                if (isShortLinkFail) {
                    ToastUtils.show("复制失败，请重试");
                    // 请求一下
                    getShortLink();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed. API 33 and later asks only for
     * READ_MEDIA_IMAGES, older versions for read and write external storage; a null request is
     * treated as already granted.
     */
    private void applyPermission(int OpenType) {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        RuntimePermissionRequest permissionRequest4;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionRequest4 = PermissionHelper.PermissionBuilder.init(this)
                    .permissions(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionRequest4 = PermissionHelper.PermissionBuilder.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionRequest4 == null) {
            doPermissGranted(OpenType);
            return;
        }

        // Explains the reason before asking, cannot be dismissed, and sends permanently denied
        // permissions to a settings dialog; only a full grant runs the action, so a partial grant
        // does nothing.
        permissionRequest4.onExplainRequestReason(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull RuntimePermissionRequest scope, @NonNull List<String> deniedList) {
                        scope.showRequestReasonDialog(new PermissionRationale(MSTShareActivity.this, deniedList));
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您未允许应用获取手机的以下权限,您可以在系统设置中开启。", "去设置", "取消");
                    }
                })
                .setCancelable(false)
                .explainReasonBeforeRequest()
                .request(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            doPermissGranted(OpenType);
                        }
                    }
                });
    }

    /**
     * Clears the helper unless the picture branch turned cleaning off, then resets the flag to
     * true so the next panel cleans by default.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MSTShareHelper.getInstance().isShouldCleanData()) {
            MSTShareHelper.getInstance().clean();
        }
        MSTShareHelper.getInstance().setShouldCleanData(true);
    }
}
