/*
 * Shows a promotion page with a share button in the action bar. startActivity packs a fixed title,
 * the URL and the share title, summary and image URL into extras, and initParam reads the share
 * values back into fields. Choosing the share item opens a ShareDialog that asks shareInfoCallBack
 * for one ShareInfo per channel. The callback reads those fields when it is called, so it sees the
 * values that initParam stored.
 */
package com.lorvelia.steward.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.base.util.ShareDialog;
import com.lorvelia.housekeeper.base.web.TWebActivity;

import sharebase.ShareInfo;

/**
 * 活动推广web界面，支持分享
 */
public class TSpreadWebActivity extends TWebActivity {

    private ShareDialog shareDialogUtil;

    private String summary;

    private String imgUrl;

    private String shareTitle;

    /**
     * The page title is always the fixed activity-details text; shareTitle only feeds the share
     * content.
     */
    public static void startActivity(Context context, String shareTitle,String url, String summary, String imgUrl) {
        Intent intent = new Intent(context, TSpreadWebActivity.class);
        intent.putExtra("title", "活动详情");
        intent.putExtra("url", url);
        intent.putExtra("summary",summary);
        intent.putExtra("imgUrl",imgUrl);
        intent.putExtra("shareTitle",shareTitle);
        context.startActivity(intent);
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        // A missing extra leaves its field null; getWxInfo later turns a null or empty summary
        // into an empty string.
        summary = bundle.getString("summary");
        imgUrl = bundle.getString("imgUrl");
        shareTitle = bundle.getString("shareTitle");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.lorvelia.housekeeper.R.menu.share, menu);
        return true;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        switch (item.getItemId()) {
            case com.lorvelia.housekeeper.R.id.action_share:
                shareSpread();
                break;
            default:
                break;
        }
        // The share item is still passed to the base class, and its result is reported to the
        // analytics agent before it is returned.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    /**
     * 活动分享
     */
    private void shareSpread() {
        // The dialog is built on the first share and reused by later shares, with the same data
        // source.
        if (shareDialogUtil == null) {
            shareDialogUtil = new ShareDialog();
            shareDialogUtil.setDataSource(shareInfoCallBack);
        }
        shareDialogUtil.show(this);
    }

    private ShareDialog.ShareDataSource shareInfoCallBack = new ShareDialog.ShareDataSource() {
        @Override
        public ShareInfo getWxInfo() {
            ShareInfo shareInfo = buildDefaultShareInfo();
            int length;
            // The empty string is written to the field itself, so later default shares also get an
            // empty string instead of null.
            if (TextUtils.isEmpty(summary)) {
                summary = "";
            }
            // WeChat content is cut to at most 38 characters: a 50-character summary keeps its
            // first 38, and a 20-character one stays whole.
            if (summary.length() <= 38) {
                length = summary.length();
            } else {
                length = 38;
            }
            shareInfo.setContent(summary.substring(0, length));
            return shareInfo;
        }

        @Override
        public ShareInfo getWxCircleInfo() {
            return buildDefaultShareInfo();
        }

        @Override
        public ShareInfo getWeiboInfo() {
            StringBuilder summarySB = new StringBuilder();
            // Weibo content is a fixed promotional sentence that quotes shareTitle and leaves out
            // the summary.
            summarySB.append("#安家宝#推出了有意思的活动——")
                    .append("“").append(shareTitle).append("”")
                    .append("快来参加吧~");
            return new ShareInfo(shareTitle, summarySB.toString(), getImgUrl(), url + "&sharefrom=app");
        }

        @Override
        public ShareInfo getQqInfo() {
            return buildDefaultShareInfo();
        }

        @Override
        public ShareInfo getQzoneInfo() {
            return buildDefaultShareInfo();
        }

        private String getImgUrl() {
            return imgUrl;
        }

        // Moments, QQ and Qzone use this as is, with the full summary. The link appends
        // sharefrom=app after an ampersand, so it extends a query string already present in url.
        private ShareInfo buildDefaultShareInfo() {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setTitle(shareTitle);// 标题
            shareInfo.setContent(summary);// 描述
            shareInfo.setImageUrl(getImgUrl());// 图片
            shareInfo.setWebPageUrl(url + "&sharefrom=app");// url
            return shareInfo;
        }
    };

}
