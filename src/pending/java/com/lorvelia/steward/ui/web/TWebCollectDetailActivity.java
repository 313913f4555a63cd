/*
 * A web detail screen built on TWebActivity that adds a collect toggle, sharing and a remembered
 * scroll position. onCreate reads the collect type and payload object from the launching Intent.
 * For types 3, 5 and 8 it casts the payload to an article, subject or full picture to fill the
 * share fields and collect id, and picks a matching share callback; a type-0 push launch uses the
 * full-picture callback fed by the page's own share data. CollectManager reports the collect flag
 * through a listener that redraws the menu icon. The scroll offset is stored in PreferenceStore
 * under "collectId,collectType", written in onDestroy and read back in onCreate.
 */
package com.lorvelia.steward.ui.web;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvelia.api.entity.knowledge.TArticle;
import com.lorvelia.api.entity.knowledge.TSubject;
import com.lorvelia.api.entity.picture.TFullPic;
import com.lorvelia.share.entity.ShareInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.CollectManager;
import app.bidding.BiddingCardView;
import com.lorvelia.steward.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;
import app.toolkit.PreferenceStore;
import com.lorvelia.steward.util.ShareDialogUtil;
import com.lorvelia.steward.util.StatisticsUtil;

import java.io.Serializable;

import org.json.JSONException;

/**
 * 带收藏的详情页
 */
public class TWebCollectDetailActivity extends TWebActivity {

    /**
     * Extra keys shared by every start method and by onCreate; the url and title extras use
     * literal keys instead.
     */
    private static final String INTENT_COLLECT_TYPE = "COLLECT_TYPE";
    private static final String INTENT_OBJECT = "OBJECT";


    /**
     * The payload's class must match the collect type (3 TArticle, 5 TSubject, 8 TFullPic), or the
     * cast in onCreate throws ClassCastException; for type 0 it may be null.
     */
    private Serializable mObject;
    private String mCollectId;
    private int mCollectType;
    private MenuItem mCollectMenuItem;
    /**
     * 1 means collected; every other value counts as not collected, and a toggle turns 1 into 0
     * and anything else into 1.
     */
    private int mCollectFlag;

    /**
     * Set when a collect tap needs a login first, so that onResume can apply the pending toggle
     * once the user returns.
     */
    private boolean isToLogin = false;
    /**
     * Set by a direct collect tap so that finish reports RESULT_OK to a caller that used the
     * requestCode variant of start.
     */
    private boolean isChanged = false;
    /**
     * elapsedRealtime of the last accepted collect tap, used for the 500 ms debounce in
     * onOptionsItemSelected.
     */
    private long lastClickTime = 0;

    private CollectManager mCollectManager;

    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private ShareInfo shareInfo;
    private ShareDialogUtil shareDialogUtil;
    private String mFullPicUrl;
    private RelativeLayout mLayoutDesgin;
    private RelativeLayout btnDesignLayout;

    public static void start(Activity activity , int collectType , Serializable object , String title , String url){
        Intent intent = new Intent();
        intent.setClass(activity ,TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE ,collectType);
        intent.putExtra(INTENT_OBJECT , object);
        intent.putExtra("url" , url);
        intent.putExtra("title" , title);
        activity.startActivity(intent);
    }

    /**
     * Same extras as the plain start, but launched for a result, so the caller gets RESULT_OK when
     * a collect tap changed the state.
     */
    public static void start(Activity activity , int collectType , Serializable object , String title , String url , int requestCode){
        Intent intent = new Intent();
        intent.setClass(activity ,TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE ,collectType);
        intent.putExtra(INTENT_OBJECT , object);
        intent.putExtra("url" , url);
        intent.putExtra("title" , title);
        activity.startActivityForResult(intent ,requestCode);
    }

    /**
     * 从直接推送的url点击进来
     */
    public static void start(Context context, int collectType, Serializable object, String title, String url,boolean isPush) {
        Intent intent = new Intent();
        intent.setClass(context, TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE, collectType);
        intent.putExtra(INTENT_OBJECT, object);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isPush",isPush);
        context.startActivity(intent);
    }

    /**
     * 在应用没有运行的情况下，从直接推送的url点击进来
     */
    public static void startFromJpush(Context context, int collectType, Serializable object, String title, String url,boolean isPush) {
        Intent intent = new Intent();
        intent.setClass(context, TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE, collectType);
        intent.putExtra(INTENT_OBJECT, object);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isPush",isPush);

        // NEW_TASK lets a non-Activity context, such as a notification handler, start the screen;
        // CLEAR_TOP removes activities above an existing instance in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
    /**
     * Same as startFromJpush plus the noTitle extra read by showWebTitle; RefreshBroadcast uses it
     * to reopen the current page.
     */
    public static void startFromPushNoTitle(Context context, int collectType, Serializable object, String title, String url,boolean isPush,boolean noTitle) {
        Intent intent = new Intent();
        intent.setClass(context, TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE, collectType);
        intent.putExtra(INTENT_OBJECT, object);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra(EXTRA_noTitle,noTitle);
        intent.putExtra("isPush",isPush);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
    private static final String EXTRA_noTitle = "noTitle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WebHelper(this);
        Intent intent = getIntent();
        // A missing extra gives 0, which matches no case below, so the share fields stay null
        // unless the push branch fills them.
        mCollectType = intent.getIntExtra(INTENT_COLLECT_TYPE, 0);
        mObject = intent.getSerializableExtra(INTENT_OBJECT);
        isPush = intent.getBooleanExtra("isPush", false);
        btnDesignLayout = (RelativeLayout) findView(R.id.btn_design_layout);
        //分享
        shareDialogUtil = new ShareDialogUtil();
        //收藏
        mCollectManager = new CollectManager(this, mCollectType);
        // Example: type 3 with an article whose aid is "123" gives collect id "123" and a share
        // url built around that aid.
        switch (mCollectType) {
            case 3:  //文章
                TArticle article = (TArticle) mObject;
                shareTitle = article.getTitle();
                shareContent = article.getDescription();
                shareUrl = "http://m.homedecor.example/yezhu/z" + article.getAid() + ".html?ptag=3001225_3_5_1";
                mCollectId = article.getAid();
                shareDialogUtil.setShareCallBack(shareArticleCallBack);
                break;
            case 5:  //专题
                TSubject subject = (TSubject) mObject;

                mCollectId = subject.getArticle_id();
                shareTitle = subject.getTitle();
                shareContent = subject.getContent();

                shareUrl = "http://m.homedecor.example/xiaoguotu/topic/" + subject.getArticle_id() + ".html?ptag=3001225_3_4_1";
                shareDialogUtil.setShareCallBack(shareSubjectCallBack);
                break;
            case 8:  //效果图
                TFullPic fullPic = (TFullPic) mObject;
                // Address and district are joined with no separator, and the result also becomes
                // part of the fixed share sentence below.
                shareTitle = fullPic.getAddr() + fullPic.getDistrict();
                shareContent = "我在#家居圈#发现了“" + shareTitle + "”这套精3D效果图，一起来欣赏下吧~";
                shareUrl = fullPic.getUrl();
                mCollectId = fullPic.getId();
                mFullPicUrl = fullPic.getImg_url();
                shareDialogUtil.setShareCallBack(shareFullPicCallBack);
                // Types 8 and push launches hide the bottom design layout; articles and subjects
                // keep it.
                hideBottomBidding();
                break;

        }
        //来源于直接推送
        if (mCollectType == 0 && isPush){
            shareContent =  "我找到一篇很不错的文章，好东西要相互分享~";
            shareUrl = intent.getStringExtra("url");
            shareDialogUtil.setShareCallBack(shareFullPicCallBack);
            hideBottomBidding();
        }
        // The listener is set before the state check that follows, so that check's result can
        // reach showCollectState.
        mCollectManager.setCollectListener(new CollectManager.CollectListener() {
            @Override
            public void onCollectStateChanged(int collectFlag) {
                mCollectFlag = collectFlag;
                showCollectState();
            }
        });
        // For a type-0 launch mCollectId is still null here and is passed as is.
        mCollectManager.checkCollectState(TWebCollectDetailActivity.this, mCollectId);
        //恢复滚动条位置
        webView.setScrollY(PreferenceStore.getDefault().getIntWithDefault(getPositionKey(),0));
        new BiddingCardView(btnDesignLayout, this, 4).bind();
        /*监听推送通知*/
        IntentFilter filter = new IntentFilter("com.broadcast.refresh");
        mRefreshBroadcast = new RefreshBroadcast();
        // From API 33 a runtime receiver must declare whether it is exported, and
        // RECEIVER_NOT_EXPORTED limits senders to this app; earlier versions require senders to
        // hold the named permission instead.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mRefreshBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mRefreshBroadcast, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    /**
     * Looks up the same view id as btnDesignLayout and removes it from layout with GONE.
     */
    private void hideBottomBidding() {
        mLayoutDesgin = (RelativeLayout) findViewById(R.id.btn_design_layout);
        mLayoutDesgin.setVisibility(View.GONE);
    }

    private RefreshBroadcast mRefreshBroadcast;

    //保存用户进度
    private String getPositionKey() {
        return mCollectId + "," +mCollectType;
    }


    @Override
    public boolean showWebTitle() {
        boolean noTitle = getIntent().getBooleanExtra(EXTRA_noTitle, false);
        // Only a type-0 push launch without noTitle defers to the base class; every other
        // combination shows the title.
        return noTitle || mCollectType != 0 || !isPush || super.showWebTitle();
    }

    //获取html页面开始标题、内容、url(用于正常打开html5页面)
    private void sharePro() {
        shareTitle = TextUtils.isEmpty(mH5ShareInfo.getTitle()) ? getWebTitle() : mH5ShareInfo.getTitle();
        shareContent = TextUtils.isEmpty(mH5ShareInfo.getContent()) ? shareContent : mH5ShareInfo.getContent();
        shareUrl = TextUtils.isEmpty(mH5ShareInfo.getUrl()) ? shareUrl : mH5ShareInfo.getUrl();
        mFullPicUrl = TextUtils.isEmpty(mH5ShareInfo.getImageUrl()) ? mFullPicUrl : mH5ShareInfo.getImageUrl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-view events are logged per type; type 8 and type 0 log none.
        switch (mCollectType) {
            case 3:
                if (isPush) {
                    iEvent.onEvent("1_20250_3_10008");
                } else {
                    iEvent.onEvent("1_20250_3_10003");
                }
                break;
            case 5:
                iEvent.onEvent("1_20250_3_10006");
                break;
            case 8:
                break;
        }
        // Applies the toggle held back by a login prompt. The flag flips only if a token now
        // exists, and isToLogin is cleared either way, so a cancelled login drops the tap instead
        // of retrying it.
        if (isToLogin) {
            if (!TextUtils.isEmpty(TUserManager.getInstance().getToken())) {
                mCollectFlag = mCollectFlag == 1 ? 0 : 1;
                mCollectManager.changeCollectState(mCollectId, mObject, mCollectFlag);
                showCollectState();
            }
            isToLogin = false;
        }
        // Push pages get their title from the loaded page on every resume, because no payload
        // supplied one.
        if (mCollectType == 0 && isPush){
            shareTitle = getWebTitle();
            DebugLog.log("onResume >> " + shareTitle);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_subject;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.article_collect:
                // A false result lets the toggle run at once; a true result only sets isToLogin so
                // that onResume applies it later.
                if (!TLoginRetardationActivity.checkLogin(this)) {
                    long curClickTime = SystemClock.elapsedRealtime();  //防止快速点击
                    // Example: taps at 1000 ms and 1300 ms, and the second is ignored;
                    // lastClickTime stays 1000, so the next tap is accepted from 1500 ms.
                    if ((curClickTime - lastClickTime) < 500) {
                        return true;
                    }
                    lastClickTime = curClickTime;
                    switch (mCollectType) {
                        case 3:
                            iEvent.onEvent("3001225_2_3_1");
                            break;
                        case 5:
                            iEvent.onEvent("3001225_2_4_1");
                            break;
                        case 8:

                            break;
                    }
                    // The icon is redrawn at once from the local flag, without waiting for
                    // CollectManager to confirm the change.
                    mCollectFlag = mCollectFlag == 1 ? 0 : 1;
                    mCollectManager.changeCollectState(mCollectId, mObject, mCollectFlag);
                    showCollectState();
                    isChanged = true;
                } else {
                    isToLogin = true;
                }

                break;
            case R.id.article_share:
                // url comes from the base class; with no url the share item does nothing and logs
                // nothing.
                if (!TextUtils.isEmpty(url)) {
                    // A non-empty shareTypes JSON array from the page becomes the list of dialog
                    // targets; if any entry is not an int, the JSONException means no dialog is
                    // shown.
                    if (mH5ShareInfo.getShareTypes() != null && mH5ShareInfo.getShareTypes().length() > 0) {
                        try {
                            int[] targets = new int[mH5ShareInfo.getShareTypes().length()];
                            for (int index = 0; index < mH5ShareInfo.getShareTypes().length(); index++) {
                                targets[index] = mH5ShareInfo.getShareTypes().getInt(index);
                            }
                            shareDialogUtil.showShareDialog(this,targets);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        shareDialogUtil.showShareDialog(this);
                    }

                    switch (mCollectType) {
                        case 3:
                            iEvent.onEvent("3001225_2_3_2");
                            StatisticsUtil.onEventValue("SHARE_ARTICLE");
                            break;
                        case 5:
                            iEvent.onEvent("3001225_2_4_2");
                            StatisticsUtil.onEventValue("SHARE_SUBJECT");
                            break;
                        case 8:

                            break;
                    }
                    // The default share image is set before the dialog's callbacks run, and
                    // sharePro may still replace it with the page's image.
                    if (mCollectType == 0 && isPush){
                        mFullPicUrl = getShareImageUrl();
                        /*点击分享*/
                        iEvent.onEvent("3001225_31_10_2053");
                    }
                }

                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * Article shares use a fixed image resource and the article url, with a per-channel marker
     * appended to the link.
     */
    private ShareDialogUtil.ShareCallBack shareArticleCallBack = new ShareDialogUtil.ShareCallBack() {
        @Override
        public ShareInfo getQZoneShareInfo() {

            // A null or empty description becomes "" so that length and substring below cannot
            // fail.
            if (TextUtils.isEmpty(shareContent)) shareContent = "";
            int length = shareContent.length();
            // QZone text is capped at 38 characters: a 50-character description keeps its first
            // 38, and a 20-character one is kept whole.
            length = length <= 38 ? shareContent.length() : 38;
            shareInfo = new ShareInfo(shareTitle, shareContent.substring(0, length), getString(R.string.img_url_share_article), shareUrl + "#from=app?from_appshare=QQkongjian");
            StatisticsUtil.onEventValue("SHARE_ARTICLE_QQ");
            iEvent.onEvent("3001225_2_3_5");
            return shareInfo;
        }

        @Override
        public ShareInfo getQQShareInfo() {
            StatisticsUtil.onEventValue("SHARE_ARTICLE_QQ");
            iEvent.onEvent("3001225_2_3_5");
            shareInfo = new ShareInfo(shareTitle, shareContent, getString(R.string.img_url_share_article), shareUrl + "#from=app?from_appshare=QQhaoyou");
            return shareInfo;
        }

        @Override
        public ShareInfo getWeiboShareInfo() {
            // Weibo shares a fixed sentence that embeds the title instead of the description.
            shareInfo = new ShareInfo(shareTitle, "我在#家居圈#发现“" + shareTitle + "”这篇装修相关文章很有用，分享给大家~", getString(R.string.img_url_share_article), shareUrl + "#from=app?from_appshare=weibo");
            StatisticsUtil.onEventValue("SHARE_ARTICLE_SINA");
            iEvent.onEvent("3001225_2_3_6");
            return shareInfo;
        }

        @Override
        public ShareInfo getWechatShareInfo() {
            StatisticsUtil.onEventValue("SHARE_ARTICLE_WECHAT");
            iEvent.onEvent("3001225_2_3_3");
            shareInfo = new ShareInfo(shareTitle, shareContent, getString(R.string.img_url_share_article), shareUrl + "#from=app?from_appshare=weixinhaoyou");
            return shareInfo;
        }

        @Override
        public ShareInfo getWechatCircleShareInfo() {
            iEvent.onEvent("3001225_2_3_4");
            StatisticsUtil.onEventValue("SHARE_ARTICLE_WXCIRCLE");
            shareInfo = new ShareInfo(shareTitle, shareContent, getString(R.string.img_url_share_article), shareUrl + "#from=app?from_appshare=pengyouquan");
            return shareInfo;
        }

    };

    /**
     * Subject shares follow the article pattern but take their image from getShareImageUrl.
     */
    private ShareDialogUtil.ShareCallBack shareSubjectCallBack = new ShareDialogUtil.ShareCallBack() {
        @Override
        public ShareInfo getQZoneShareInfo() {
            if (TextUtils.isEmpty(shareContent)) shareContent = "";
            int length = shareContent.length();
            length = length <= 38 ? shareContent.length() : 38;
            shareInfo = new ShareInfo(shareTitle, shareContent.substring(0, length), getShareImageUrl(), shareUrl + "#from=app?from_appshare=QQkongjian");
            iEvent.onEvent("3001225_2_4_5");
            StatisticsUtil.onEventValue("SHARE_SUBJECT_QQ");
            return shareInfo;
        }

        @Override
        public ShareInfo getQQShareInfo() {
            shareInfo = new ShareInfo(shareTitle, shareContent, getShareImageUrl(), shareUrl + "#from=app?from_appshare=QQhaoyou");
            StatisticsUtil.onEventValue("SHARE_SUBJECT_QQ");
            iEvent.onEvent("3001225_2_4_5");
            return shareInfo;
        }

        @Override
        public ShareInfo getWeiboShareInfo() {
            // As for articles, Weibo gets a fixed sentence built around the title.
            shareInfo = new ShareInfo(shareTitle, "我在#家居圈#发现了“" + shareTitle + "”这套精美装修图集，一起来欣赏下吧~", getShareImageUrl(), shareUrl + "#from=app?from_appshare=weibo");
            iEvent.onEvent("3001225_2_4_6");
            StatisticsUtil.onEventValue("SHARE_SUBJECT_SINA");
            return shareInfo;
        }

        @Override
        public ShareInfo getWechatShareInfo() {
            shareInfo = new ShareInfo(shareTitle, shareContent, getShareImageUrl(), shareUrl + "#from=app?from_appshare=weixinhaoyou");
            StatisticsUtil.onEventValue("SHARE_SUBJECT_WECHAT");
            iEvent.onEvent("3001225_2_4_3");
            return shareInfo;
        }

        @Override
        public ShareInfo getWechatCircleShareInfo() {
            shareInfo = new ShareInfo(shareTitle, shareContent, getShareImageUrl(), shareUrl + "#from=app?from_appshare=pengyouquan");
            StatisticsUtil.onEventValue("SHARE_SUBJECT_WXCIRCLE");
            iEvent.onEvent("3001225_2_4_4");
            return shareInfo;
        }
    };

    /**
     * Used for full pictures and push pages; each method calls sharePro first so that data
     * supplied by the page overrides the fields from onCreate, and none logs an event.
     */
    private ShareDialogUtil.ShareCallBack shareFullPicCallBack = new ShareDialogUtil.ShareCallBack() {
        @Override
        public ShareInfo getQZoneShareInfo() {
            sharePro();
            if (TextUtils.isEmpty(shareContent)) shareContent = "";
            int length = shareContent.length();
            length = length <= 38 ? shareContent.length() : 38;
            shareInfo = new ShareInfo(shareTitle, shareContent.substring(0, length), mFullPicUrl, shareUrl + "#from=app?from_appshare=QQkongjian");
            return shareInfo;
        }

        @Override
        public ShareInfo getQQShareInfo() {
            sharePro();
            shareInfo = new ShareInfo(shareTitle, shareContent, mFullPicUrl, shareUrl + "#from=app?from_appshare=QQhaoyou");
            return shareInfo;
        }

        @Override
        public ShareInfo getWeiboShareInfo() {
            sharePro();
            shareInfo = new ShareInfo(shareTitle, shareContent, mFullPicUrl, shareUrl + "#from=app?from_appshare=weibo");
            return shareInfo;
        }

        @Override
        public ShareInfo getWechatShareInfo() {
            sharePro();
            shareInfo = new ShareInfo(shareTitle, shareContent, mFullPicUrl, shareUrl + "#from=app?from_appshare=weixinhaoyou");
            return shareInfo;
        }

        @Override
        public ShareInfo getWechatCircleShareInfo() {
            sharePro();
            shareInfo = new ShareInfo(shareTitle, shareContent, mFullPicUrl, shareUrl + "#from=app?from_appshare=pengyouquan");
            return shareInfo;
        }
    };

    /**
     * Default share image address, read from a string resource.
     */
    private String getShareImageUrl() {
        return getString(R.string.img_url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The collect item starts hidden and is only shown by showCollectState, so no icon appears
        // before a state is known.
        getMenuInflater().inflate(R.menu.article, menu);
        mCollectMenuItem = menu.findItem(R.id.article_collect);
        mCollectMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    private void showCollectState() {
        // The menu item is null until onCreateOptionsMenu runs; a state that arrives earlier is
        // kept only in mCollectFlag.
        if (mCollectMenuItem != null) {
            mCollectMenuItem.setVisible(true);
            //当点击通知栏时，没有收藏按钮
            if (mCollectType == 0 && isPush) {
                mCollectMenuItem.setVisible(false);
            }
            // Any flag other than 1 shows the empty icon.
            if (mCollectFlag == 1) {
                mCollectMenuItem.setIcon(R.drawable.icon_top_sc_on);
            } else {
                mCollectMenuItem.setIcon(R.drawable.icon_top_sc);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scroll offset saved next uses the same key that onCreate reads, so reopening the
        // same item restores the position.
        mCollectManager.release();
        //保持滚动条位置
        PreferenceStore.getDefault().putInt(getPositionKey(), webView.getScrollY());
    }

    @Override
    public void finish() {
        // While the web view has history and isNotGoBack is false, finish steps back a page and
        // reloads instead of closing. A finish call made while history remains therefore only
        // navigates back.
        if (!isNotGoBack && webView.canGoBack()) {
            webView.goBack();
            webView.reload();
        } else {
            // The result is set only on the real close, and only after a direct collect tap.
            if (isChanged) {
                this.setResult(Activity.RESULT_OK);
            }
            super.finish();
        }

    }

    /**
     * 当跳到此页面时，提示用户刷新推送通知
     */

    public class RefreshBroadcast extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            // An empty or missing msg reopens the current initial url as a push page without a
            // title and finishes this one; a message is shown in a confirm dialog instead.
            if (intent != null) {
                String msg = intent.getStringExtra("msg");
                //有可能content没有传过来
                if (TextUtils.isEmpty(msg)) {
                    // CLEAR_TOP and NEW_TASK in startFromPushNoTitle make the new instance replace
                    // this one in the task.
                    startFromPushNoTitle(TWebCollectDetailActivity.this, 0, null, "", initUrl, true, true);
                    TWebCollectDetailActivity.this.finish();
                } else {
                    AppUtils.showConfirmMessage(TWebCollectDetailActivity.this, msg, null);
                }
            }
        }
    }
}
