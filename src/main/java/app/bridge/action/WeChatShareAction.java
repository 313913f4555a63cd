/*
 * Opens the share dialog with title, content, image and link from the page. One ShareDialog is
 * reused per instance. Each call swaps in a ShareContent that gives the same ShareInfo to every
 * platform.
 */
package app.bridge.action;

import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.base.util.ShareDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import sharebase.ShareInfo;

/**
 * 微信同款分享
 */
public class WeChatShareAction implements JsMethod {

    private ShareDialog shareHelper;

    /**
     * Replaces the dialog's data source on each call, so the dialog shows the content of the
     * latest request.
     */
    private ShareDialog buildShareTask(String title, String content, String iamgUrl, String link) {
        if (shareHelper == null) {
            shareHelper = new ShareDialog();
        }
        shareHelper.setDataSource(new ShareContent(title, content, iamgUrl, link));
        return shareHelper;
    }


    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        // All four keys are required; a missing one throws JSONException before the dialog is
        // touched.
        String title = params.getString("title");
        String content = params.getString("content");
        String iamgUrl = params.getString("img_url");
        String link = params.getString("link_url");
        ShareDialog builderTask = buildShareTask(title, content, iamgUrl, link);
        builderTask.show(context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * All five getters return the one ShareInfo, so every platform receives identical content.
     */
    public static class ShareContent implements ShareDialog.ShareDataSource
    {

        private final ShareInfo shareData;

        public ShareContent(String title, String content, String iamgUrl, String link) {
            shareData = new ShareInfo(title,content,iamgUrl,link);
        }

        @Override
        public ShareInfo getWxInfo() {
            return shareData;
        }

        @Override
        public ShareInfo getWxCircleInfo() {
            return shareData;
        }

        @Override
        public ShareInfo getWeiboInfo() {
            return shareData;
        }

        @Override
        public ShareInfo getQqInfo() {
            return shareData;
        }

        @Override
        public ShareInfo getQzoneInfo() {
            return shareData;
        }

    }
}
