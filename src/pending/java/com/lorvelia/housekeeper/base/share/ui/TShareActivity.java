/*
 * Bottom share panel built on a float-window base activity. It closes at once unless launched
 * through its own static starters. It builds two horizontal rows of targets from the TShareHelper
 * singleton's state and routes each tap by the item's operation code. Code 1 shares through a
 * social channel, using per-channel content with helper fallbacks. The other codes open picture
 * sharing, report, copy a short link, share to chat, or save a picture or video. A short link is
 * fetched as soon as the view is built, actions report tracking events, and the helper is reset on
 * destroy unless the picture share screen was opened.
 */
package com.lorvelia.housekeeper.base.share.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.lib.debug.log.util.Logger;
import core.lib.share.ShareConfig;
import core.lib.share.platform.QQShare;
import core.lib.share.platform.QZoneShare;
import core.lib.share.platform.ShareContent;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.ShortLink;
import com.lorvelia.housekeeper.base.helper.TMiniProgramHelper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TExternalGetRequest;
import com.lorvelia.housekeeper.base.share.bean.SaveVideoEvent;
import com.lorvelia.housekeeper.base.share.bean.TShareItemInfo;
import com.lorvelia.housekeeper.base.share.bean.TWeiBoShortUrlBean;
import com.lorvelia.housekeeper.base.share.function.ShortLinkHelper;
import com.lorvelia.housekeeper.base.share.function.TShareHelper;
import com.lorvelia.housekeeper.base.share.function.TShareItemAdapter;
import com.lorvelia.housekeeper.base.social.WeChatCircleShare;
import com.lorvelia.housekeeper.base.social.WeChatShare;
import com.lorvelia.housekeeper.base.social.WeiboShare;
import com.lorvelia.housekeeper.base.social.callback.ShareCallbackAdapter;
import com.lorvelia.housekeeper.base.ui.floatwindow.TFloatWindowActivity;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.ImageSaveUtils;
import com.lorvelia.housekeeper.base.util.PermissionHelper;
import com.lorvelia.housekeeper.base.widget.report.ShareConstants;
import com.lorvelia.housekeeper.commentsdk.entity.Score;
import com.lorvelia.housekeeper.commentsdk.utils.PageUtils;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtil;
import com.lorvelia.im.ui.conversation.TSharedConversationListActivity;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.supreme.sdk.utils.helper.TSDKPermissionHelper;
import com.lorvelia.tianeye.annotation.TrackPage;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.internal.PageTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * description:  分享
 */
@TrackPage
public class TShareActivity extends TFloatWindowActivity implements View.OnClickListener {
    /**
     * Row one holds the fixed social channels; row two holds the conditional tools built from
     * helper state.
     */
    private RecyclerView mRecyclerViewRow1;
    private RecyclerView mRecyclerViewRow2;

    /**
     * Content container handed to the window base class by setContentView; it is assigned in
     * initView, so it is null before that runs.
     */
    private ConstraintLayout vLayout;

    private String mUid;
    /**
     * Intent key under which startActivityWithMiniProgram stores a parcelable builder that the
     * WeChat-friend branch of dispatchShare reads back.
     */
    public static final String extraParam = "extraParam";
    /**
     * Filled by getInfo for the channel being shared or reported and reused by later calls, so
     * values from an earlier channel stay wherever getInfo leaves a field untouched.
     */
    private String mTitle, mContent, mImgUrl, mShareUrl;
    /**
     * Set only by a successful short-link fetch with a non-empty result; copyUrlWithSpecificRule
     * copies it when present.
     */
    private String mShortLink;
    /**
     * Set true only in the short-link error callback and cleared at the start of each fetch, which
     * lets copy tell a failed fetch from one still in flight.
     */
    boolean isShortLinkFail;
    /**
     * Set when the picture share screen is opened, so onDestroy keeps the helper's data for that
     * screen.
     */
    private boolean isToPictureShare = false;

    /**
     * Fires the credit request for the current user and ignores both outcomes; it is skipped when
     * no uid is known.
     */
    private void addScore() {
        if (TextUtils.isEmpty(mUid)) return;
        addScoreApi(this, mUid, new ResponseCallback<Score>() {
            @Override
            public void onSuccess(Score data) {

            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * Posts a single uid parameter and starts the request immediately; the callback receives the
     * parsed Score.
     */
    private void addScoreApi(final Context context, String uid, final ResponseCallback<Score> callBack) {
        final Map<String, Object> params = new HashMap<>(1);
        params.put("uid", uid);
        NetManager.getContextManager(context).request(new TCommonPhpPostRequest("https://api.company.example/credits/add-score/Share", params, Score.class), callBack).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launches that lack the marker extra set by the static starters close at once, before any
        // layout is inflated.
        if (!"ok".equals(getIntent().getStringExtra("hello"))) {
            finish();
            return;
        }
        setContentView(R.layout.share_activity);

        mUid = TUserManager.getInstance().getuid();
        // When launched with info, the intent's values overwrite the singleton's title,
        // description, image and URL, so getInfo and spliceShareStr read them from the helper; the
        // image extra goes into setShareLink, which getInfo later reads back as the image URL
        // fallback.
        if (getIntent().getBooleanExtra("withInfo", false)) {
            String title = getIntent().getStringExtra("title");
            String content = getIntent().getStringExtra("content");
            String img = getIntent().getStringExtra("img");
            String url = getIntent().getStringExtra("url");
            TShareHelper.getInstance().setTitle(title).setDesc(content).setShareLink(img).setUrlEncoded(url);
        }

        initView();
    }


    /**
     * Clears the singleton's share state when the panel goes away; skipping the reset in the
     * picture share case leaves that state for the screen opened next.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // if isToPictureShare not do reset.
        if (!isToPictureShare)
            TShareHelper.getInstance().reset();
    }

    /**
     * Starts a plain panel that reads everything from the helper as it already stands; start
     * failures are printed and swallowed.
     */
    public static void startActivity(Context context) {
        try {
            Intent intent = new Intent(context, TShareActivity.class);
            intent.putExtra("hello", "ok");//添加获取启动权限
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the given helper's title, description, image link and URL into extras so onCreate can
     * write them back into the singleton.
     */
    public static void startActivityWithInfo(Context context, TShareHelper tShareHelper) {
        try {
            Intent intent = new Intent(context, TShareActivity.class);
            intent.putExtra("hello", "ok");//添加获取启动权限
            intent.putExtra("title", tShareHelper.getTitle());
            intent.putExtra("content", tShareHelper.getDesc());
            intent.putExtra("img", tShareHelper.getShareLink());
            intent.putExtra("url", tShareHelper.getUrl());
            intent.putExtra("withInfo", true);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动分享弹框
     */
    public static void startActivityWithMiniProgram(Context context, TMiniProgramHelper.Builder builder) {
        try {
            Intent intent = new Intent(context, TShareActivity.class);
            intent.putExtra("hello", "ok");//添加获取启动权限
            // The builder travels as a parcelable, and the WeChat-friend branch retrieves it with
            // getParcelableExtra to share a mini program instead of a web page.
            intent.putExtra(extraParam, builder);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        View vClose = findViewById(R.id.layout_root);
        vLayout = findViewById(R.id.layout_content);
        mRecyclerViewRow1 = findViewById(R.id.recyclerView_row1);
        mRecyclerViewRow2 = findViewById(R.id.recyclerView_row2);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        vClose.setOnClickListener(this);

        // The content height is measured first and then both rows are built. The short-link fetch
        // starts last, so a later copy tap can use the result without waiting.
        postMeasuredContentViewHeight();
        initShareItem();
        getShortLink();
    }

    @Override
    public void initData() {

    }

    /**
     * Hands the window base class the content container found in initView.
     */
    @Override
    public View setContentView() {
        return vLayout;
    }


    /**
     * Tapping the root area outside the content and tapping the cancel text both just hide the
     * panel.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_root) {
            hiedContentView();
        } else if (id == R.id.tv_cancel) {
            hiedContentView();
        }
    }

    /**
     * 分享Item
     */
    private void initShareItem() {
        initShareItemRow1();
        initShareItemRow2();
    }

    /**
     * 分享Item Row1
     */
    private void initShareItemRow1() {
        // Each item here has operation code 1, which onShareItemClick routes to dispatchShare; the
        // display order has no effect on getInfo, which indexes by the type's own integer.
        mRecyclerViewRow1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<TShareItemInfo> shareItems = new ArrayList<>();
        shareItems.add(new TShareItemInfo(TShareHelper.ShareType.SHARE_TYPE_WX, R.drawable.share_wx, "微信好友", 1));
        shareItems.add(new TShareItemInfo(TShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE, R.drawable.share_wx_pyq, "微信朋友圈", 1));
        shareItems.add(new TShareItemInfo(TShareHelper.ShareType.SHARE_TYPE_WEIBO, R.drawable.share_wb, "新浪微博", 1));
        shareItems.add(new TShareItemInfo(TShareHelper.ShareType.SHARE_TYPE_QQ, R.drawable.share_qq_new, "QQ", 1));
        shareItems.add(new TShareItemInfo(TShareHelper.ShareType.SHARE_TYPE_QQZONE, R.drawable.share_qq_kj, "QQ空间", 1));
        TShareItemAdapter shareItemAdapter = new TShareItemAdapter(shareItems);
        mRecyclerViewRow1.setAdapter(shareItemAdapter);
        shareItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            TShareItemInfo item = shareItemAdapter.getItem(position);
            if (item != null) {
                onShareItemClick(view, item);
            }
        });
    }

    /**
     * 分享Item Row2
     */
    private void initShareItemRow2() {
        mRecyclerViewRow2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Items in this row carry no share type; the fourth constructor argument is the operation
        // code that onShareItemClick switches on.
        List<TShareItemInfo> shareItems = new ArrayList<>();
        // 嵌套分享到图片分享
        if (TShareHelper.getInstance().getShareBean() != null || !TextUtils.isEmpty(TShareHelper.getInstance().getSubject())) {
            shareItems.add(new TShareItemInfo(null, R.drawable.share_pic, "生成分享图", 2));
        }
        if (!TShareHelper.getInstance().getShowBottomSheet()) {
            shareItems.add(new TShareItemInfo(null, R.drawable.share_chat, "分享到聊天", 5));
        }
        if (!TShareHelper.getInstance().getShowDialog()) {
            shareItems.add(new TShareItemInfo(null, R.drawable.share_copy, "复制链接", 4));
        }

        // The save-picture and save-video entries exclude each other: finish-on-share shows only
        // the video entry, otherwise the picture entry appears when share data exists.
        if (TShareHelper.getInstance().getShareData() != null && !TShareHelper.getInstance().getFinishOnShare()) {
            shareItems.add(new TShareItemInfo(null, R.drawable.share_save_pic, "保存到相册", 6));
        }
        if (TShareHelper.getInstance().getFinishOnShare()) {
            shareItems.add(new TShareItemInfo(null, R.drawable.share_save_pic, "保存视频", 7));
        }
        // The report entry appears only when a mini path is set, and that path is passed to the
        // report popup.
        if (!TextUtils.isEmpty(TShareHelper.getInstance().getMiniPath())) {
            shareItems.add(new TShareItemInfo(null, R.drawable.share_report, "举报", 3));
        }

        TShareItemAdapter shareItemAdapter = new TShareItemAdapter(shareItems);
        mRecyclerViewRow2.setAdapter(shareItemAdapter);

        shareItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            TShareItemInfo item = shareItemAdapter.getItem(position);
            if (item != null) {
                onShareItemClick(view, item);
            }
        });
    }

    /**
     * 是否要生成漂亮图
     *
     * @return true代表要生成漂亮图 false直接分享
     */
    private boolean isPrettyPic() {
        // True only when the helper's operation type equals 4.
        return 4 == TShareHelper.getInstance().getOperationType();
    }


    /**
     * getInfo runs first so the fields hold this channel's content. isHideDialog stays true for
     * the channels that hide the panel right away, while Weibo hides it from its own request
     * callbacks.
     */
    private void dispatchShare(TShareItemInfo item) {
        getInfo(item.getShareType());
        boolean isHideDialog = true;

        switch (item.getShareType()) {
            case SHARE_TYPE_WX: {//微信好友
                // A mini-program builder passed at launch takes priority over the web-page share
                // for WeChat friends only; the other channels ignore it.
                TMiniProgramHelper.Builder helper = getIntent().getParcelableExtra(extraParam);
                if (helper != null) {
                    TMiniProgramHelper.share(helper);
                } else {
                    new WeChatShare().share(mTitle, mContent, mImgUrl, mShareUrl, new ShareCallbackAdapter(TShareHelper.ShareType.SHARE_TYPE_WX));
                }
            }
            break;
            case SHARE_TYPE_WX_CIRCLE: {//微信朋友圈
                new WeChatCircleShare().share(mTitle, mContent, mImgUrl, mShareUrl, new ShareCallbackAdapter(TShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE));
            }
            break;
            case SHARE_TYPE_WEIBO: {
                // A null title becomes empty and empty content takes the title; for example, title
                // "Tips" with content "" shares "Tips" as both.
                if (mTitle == null) mTitle = "";
                if (TextUtils.isEmpty(mContent)) {
                    mContent = mTitle;
                }
                final String weiboTitle = mTitle;
                final String weiboContent = mContent;
                String shareUrlEncode = Uri.encode(mShareUrl);
                // The long URL is percent-encoded before it is sent to the Weibo short-URL
                // endpoint with the configured app key.
                String shortUrlUrl = "https://api.weibo.com/2/short_url/shorten.json?source=" + ShareConfig.WEIBO_APP_KEY + "&url_long=" + shareUrlEncode;
                NetManager.getContextManager(mActivity).request(new TExternalGetRequest(shortUrlUrl, new HashMap<>(0), TWeiBoShortUrlBean.class), new ResponseCallback<TWeiBoShortUrlBean>() {
                    @Override
                    public void onSuccess(TWeiBoShortUrlBean response) {
                        // The link comes from the first entry of the response list. If reading it
                        // throws, for example on an empty list, the share still goes out with the
                        // plain mShareUrl.
                        try {
                            new WeiboShare(mActivity).share(weiboTitle, weiboContent, mImgUrl, response.getUrls().get(0).getUrlLong(), new ShareCallbackAdapter(TShareHelper.ShareType.SHARE_TYPE_WEIBO));
                        } catch (Exception e) {
                            Logger.log("shortUrl Exception=" + e);
                            e.printStackTrace();
                            new WeiboShare(mActivity).share(weiboTitle, weiboContent, mImgUrl, mShareUrl, new ShareCallbackAdapter(TShareHelper.ShareType.SHARE_TYPE_WEIBO));
                        }
                        hiedContentView();
                    }

                    @Override
                    public void onError(ApiError error) {
                        // On request failure nothing is shared; the panel is only hidden.
                        Logger.log("shortUrl error=" + error);
                        hiedContentView();
                    }
                }).start();
                isHideDialog = false;
            }
            break;
            case SHARE_TYPE_QQ: {
                new QQShare(mActivity).share(mTitle, mContent, mImgUrl, mShareUrl, new ShareCallbackAdapter(TShareHelper.ShareType.SHARE_TYPE_QQ));
            }
            break;
            case SHARE_TYPE_QQZONE: {
                new QZoneShare(mActivity).share(mTitle, mContent, mImgUrl, mShareUrl, new ShareCallbackAdapter(TShareHelper.ShareType.SHARE_TYPE_QQZONE));
            }
            default:
                break;
        }
        // Runs straight after the dispatch without waiting for any share callback, so the credit
        // request fires whatever the outcome in the target app.
        addScore();

        // tianEye上报
        tianEyeUpload(item.getShareType());

        if (isHideDialog) {
            hiedContentView();
        }
    }

    /**
     * Only types whose integer is 0 to 4 index into the helper's channel array. Each field takes
     * the channel value when it is non-empty and the helper's general value otherwise; for
     * example, a channel with only a title keeps that title but takes description, URL and image
     * from the helper. A null type refreshes only the URL, and other types leave every field as it
     * was.
     */
    private void getInfo(TShareHelper.ShareType type) {
        if (type == null) {
            mShareUrl = TShareHelper.getInstance().getUrl();
        } else {
            if (type.getShareTypeForInt() >= 0 && type.getShareTypeForInt() < 5) {
                ShareContent channelsInfo = TShareHelper.getInstance().getChannels()[type.getShareTypeForInt()];
                if (channelsInfo == null) {
                    channelsInfo = new ShareContent();
                }
                mTitle = TextUtils.isEmpty(channelsInfo.getTitle()) ? TShareHelper.getInstance().getTitle() : channelsInfo.getTitle();
                mContent = TextUtils.isEmpty(channelsInfo.getContent()) ? TShareHelper.getInstance().getDesc() : channelsInfo.getContent();
                mShareUrl = TextUtils.isEmpty(channelsInfo.getUrl()) ? TShareHelper.getInstance().getUrl() : channelsInfo.getUrl();
                mImgUrl = TextUtils.isEmpty(channelsInfo.getImgUrl()) ? TShareHelper.getInstance().getShareLink() : channelsInfo.getImgUrl();
            }
        }
    }


    /**
     * A ready short link is copied and the panel hides. After a failed fetch, a retry toast shows
     * and a new fetch starts while the panel stays open. While a fetch is still in flight nothing
     * happens, so the user can tap again.
     */
    private void copyUrlWithSpecificRule() {
        try {
            if (!TextUtils.isEmpty(mShortLink)) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, mShortLink);
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                hiedContentView();
            } else {
                if (isShortLinkFail) {
                    ToastUtil.show("请求失败，请重试");
                    getShortLink();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the failure flag first means a copy tap during the retry falls into the in-flight
     * case; a success with an empty link leaves mShortLink as it was and the flag false.
     */
    private void getShortLink() {
        try {
            isShortLinkFail = false;
            ShortLinkHelper.fetch(this, spliceShareStr(), new ResponseCallback<ShortLink>() {
                @Override
                public void onSuccess(ShortLink shortLink) {
                    if (!TextUtils.isEmpty(shortLink.shortLink)) {
                        mShortLink = shortLink.shortLink;
                    }
                }

                @Override
                public void onError(ApiError error) {
                    isShortLinkFail = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the long link used for shortening and for chat sharing. It starts from the helper's
     * image path, or its URL when that is empty, and adds a tbtcommand parameter holding title,
     * description, cover and type 1 as JSON. Uri.encode with no allowed characters escapes all but
     * unreserved characters, so a base of page?id=3 gives page?id=3&tbtcommand=%7B...%7D, and a
     * base without a query uses ? instead.
     */
    private String spliceShareStr() throws Exception {
        String imagePath = TShareHelper.getInstance().getImagePath();
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = TShareHelper.getInstance().getUrl();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", TShareHelper.getInstance().getTitle());
        jsonObject.put("content", TShareHelper.getInstance().getDesc());
        jsonObject.put("coverUrl", TShareHelper.getInstance().getShareLink());
        jsonObject.put("type", 1);

        String name = "tbtcommand";// 固定值

        String value = Uri.encode(jsonObject.toString(), null);

        String encodeTbtcommand = Uri.encode(name, null) + "=" + value;
        if (!imagePath.contains("?")) {
            return imagePath + "?" + encodeTbtcommand;
        }
        return imagePath + "&" + encodeTbtcommand;
    }

    /**
     * Every tap is refused with a toast while offline, before any tracking or navigation.
     */
    private void onShareItemClick(View view, TShareItemInfo item) {
        // 判断网络
        if (!TSDKNetworkUtils.isConnected()) {
            ToastUtil.show("请检查你的网络");
            return;
        }

        switch (item.getOperationType()) {
            case 1: {
                dispatchShare(item);
                break;
            }
            case 2: {//进入图片分享
                // Must be set before finish so onDestroy leaves the helper's data for the picture
                // share screen.
                isToPictureShare = true;
                AppWidgetClickEvent build = AppWidgetClickEvent.build();
                // The extras' page_uid goes into the event's page uid field, and all other entries
                // are copied as string properties.
                Map<String, String> extras = TShareHelper.getInstance().getExtras();
                if (extras != null) {
                    for (Map.Entry<String, String> entry : extras.entrySet()) {
                        if (TextUtils.equals(entry.getKey(), "page_uid")) {
                            build.setPageUid(entry.getValue());
                        } else {
                            build.putString(entry.getKey(), entry.getValue());
                        }
                    }
                }
                build.setWidgetUid("pic_share_btn").putString("page_title", "分享二级页面").putString("widget_title", "生成分享图片").report();
                // The referring page uid is used when valid, otherwise the currently tracked page.
                String pageRef = PageUtils.getReferPageUid();
                if (!PageUtils.isValidPageUid(pageRef)) pageRef = PageTracker.getInstance().currentPageUid;
                TSharePictureActivity.startActivity(this,pageRef);
                finish();
                break;
            }
            case 3: {//举报
                new ShareConstants().show(this, view, TShareHelper.getInstance().getOperationType(), TShareHelper.getInstance().getMiniPath());
                hiedContentView();
                break;
            }
            case 4: {//复制链接
                // Copy and chat items have no share type, so the custom method name replaces the
                // type's report name in the event.
                tianEyeUpload(item.getShareType(), "copyMsg");
                copyUrlWithSpecificRule();
                break;
            }
            case 5: {
                tianEyeUpload(item.getShareType(), "imMsg");
                // The chat list opens only when checkLogin returns false; either way the panel
                // hides, and a failure building the link is printed and skipped.
                if (!TLoginRetardationActivity.checkLogin(this)) {
                    try {
                        TSharedConversationListActivity.start(this, spliceShareStr());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hiedContentView();
                break;
            }
            case 6: {//保存图片
                applyPermission(6);
                break;
            }
            case 7: {//保存视频
                applyPermission(7);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 保存前申请权限
     */
    private void applyPermission(int operateType) {
        // Below Android 6, storage permissions are granted at install, so saving proceeds
        // directly. Otherwise the storage group is requested when either permission is missing.
        // Every outcome hides the panel, but only a grant goes on to save.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (TSDKPermissionHelper.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                hiedContentView();
                doPermissGranted(operateType);
            } else {
                PermissionHelpMethod().permission("storage").request(new PermissionHelper.Callback() {
                    @Override
                    public void onGranted() {
                        hiedContentView();
                        doPermissGranted(operateType);
                    }

                    @Override
                    public void onDenied(List<String> list) {
                        hiedContentView();
                    }

                    @Override
                    public void onDeniedForever(ArrayList<String> arrayList, PermissionHelper permissionHelper) {
                        hiedContentView();
                    }
                });
            }
        } else {
            hiedContentView();
            doPermissGranted(operateType);
        }
    }


    /**
     * Code 6 reports the picture's type and id and saves it from its URL under its name. Code 7
     * posts a SaveVideoEvent on the default EventBus for a subscriber to handle, and reports only
     * when share data exists.
     */
    private void doPermissGranted(int permissActionType) {
        TShareHelper.ShareData mShareData = TShareHelper.getInstance().getShareData();
        if (6 == permissActionType) {
            AppWidgetEvent.build("savePic").setWidgetUid("click_save")
                    .putString("photo_type", mShareData.photoType).putString("photo_id", mShareData.photoId).report();
            ImageSaveUtils.saveImage(mShareData.picUrl, mShareData.picName);
        } else if (7 == permissActionType) {
            SaveVideoEvent shareBean = new SaveVideoEvent();
            shareBean.setShareData(mShareData);
            EventBus.getDefault().post(shareBean);
            if (mShareData != null) {
                AppWidgetClickEvent.build().setWidgetUid("save_video")
                        .putString("video_type", mShareData.videoType).putString("video_id", mShareData.videoId).report();
            }
        }
    }

    /**
     * Reports with the type's own report name as the share method.
     */
    private void tianEyeUpload(TShareHelper.ShareType type) {
        tianEyeUpload(type, null);
    }


    /**
     * Builds a share event from the helper's extras, with page_uid set as the page uid. getInfo
     * runs again here, so it also overwrites the title, content, URL and image fields for this
     * type before share_url is read.
     */
    private void tianEyeUpload(TShareHelper.ShareType type, String custom) {
        AppWidgetEvent event = AppWidgetEvent.build("share");
        Map<String, String> extras = TShareHelper.getInstance().getExtras();
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                if (TextUtils.equals(entry.getKey(), "page_uid")) {
                    event.setPageUid(entry.getValue());
                } else {
                    event.putString(entry.getKey(), entry.getValue());
                }
            }
        }
        getInfo(type);
        event.putString("share_url", mShareUrl);
        String pageRef = PageUtils.getReferPageUid();

        event.putString("share_method", TextUtils.isEmpty(custom) ? type.getShareReportType() : custom)
                .putString("page_refer_uid", pageRef)
                .report();
    }


}
