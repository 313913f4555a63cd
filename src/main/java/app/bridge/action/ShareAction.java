/*
 * Shares a page to one chosen platform or through a multi-channel share panel. Title, content,
 * thumbnail and url come from the TShareInfo passed in at construction. If both its url and title
 * are empty, all four are read from the params instead.
 */
package app.bridge.action;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;
import com.lorvelia.housekeeper.base.util.ShareDialog;
import com.lorvelia.module_share.MSTShareHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

public class ShareAction implements JsMethod {

    private ShareDialog shareHelper;
    private final TShareInfo shareInfo;



    public ShareAction(TShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {
        // Created on first use and reused by later calls.
        if (shareHelper == null) {
            shareHelper = new ShareDialog();
        }
        // Throws JSONException when channel is missing or not an array.
        JSONArray jsonArray = params.getJSONArray("channel");
        String url = shareInfo.getUrl();
        String title = shareInfo.getTitle();
        String content = shareInfo.getContent();
        String thumb = shareInfo.getThumb();
        // The switch is all or nothing: a share info with only content or thumb set is still
        // replaced entirely by the params.
        if (TextUtils.isEmpty(shareInfo.getUrl()) && TextUtils.isEmpty(shareInfo.getTitle())){
            url = params.optString("url");
            title = params.optString("title");
            content = params.optString("content");
            thumb = params.optString("thumb");
        }
        // Any empty field, or an empty channel list, cancels the share without notice.
        if (jsonArray.length() <= 0
                || TextUtils.isEmpty(title)
                || TextUtils.isEmpty(content)
                || TextUtils.isEmpty(thumb)
                || TextUtils.isEmpty(url)) {
            return;
        } else {
            // A single entry picks a platform by code 1 to 5, and other codes do nothing; two or
            // more entries, whatever their values, open the share panel.
            if (jsonArray.length() == 1) {
                int item = jsonArray.getInt(0);
                if (item == 1) {
                    shareHelper.shareToWeChat(context, title, content, thumb, url);
                } else if (item == 2) {
                    shareHelper.shareToWeChatCircle(context, title, content, thumb, url);
                } else if (item == 3) {
                    shareHelper.shareToWeibo(context, title, content, thumb, url);
                } else if (item == 4) {
                    shareHelper.shareToQq(context, title, content, thumb, url);
                } else if (item == 5) {
                    shareHelper.shareToQzone(context, title, content, thumb, url);
                }
            }else {

                // The quality-report address also sets the initial share url; other urls are set
                // as pure share urls.
                if(url.contains("quality.example/#/quality-reports"))
                {

                    MSTShareHelper.getInstance().setTitle(title).setContent(content).setImgUr(thumb).setShareUrl(url).setInitShareUrl(url).share(context);
                }
                else {

                    MSTShareHelper.getInstance().setTitle(title).setContent(content).setImgUr(thumb).setPureShareUrl(url).share(context);

                }
            }

        }
    }


}
