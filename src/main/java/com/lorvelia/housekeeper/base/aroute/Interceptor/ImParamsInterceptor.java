/*
 * For postcards whose extra flag is 10010, reads parameters from the URI query, or from the extras
 * when parsing gives null. When activityId is "004" or the current page is the video slide detail
 * page, it adds the current page id, the previous page, and a moduleType chosen from accountType.
 * The chain always continues, changed or not.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.content.Context;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import route2.UriParamParser;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import app.caldabex.CaldaBexHelper;

@Interceptor(priority = 3)
public class ImParamsInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getExtra() == 10010) {
            BaseBundle parseBundle = UriParamParser.parseQueryToBundle(postcard.getUri());
            // A null parse result means the extras are used; if those are null too, the postcard
            // passes on untouched.
            if (parseBundle == null) {
                parseBundle = postcard.getExtras();
            }
            if (parseBundle == null) {
                callback.onContinue(postcard);
                return;
            }
            if ("004".equals(parseBundle.getString("activityId")) || "com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity".equals(SimplePageHandler.getCurrentPageNode().pageId)) {
                // accountType 2 selects the private chat type; any other value, including a
                // missing key read as 0, selects the designer type.
                int accountType = parseBundle.getInt("accountType");
                parseBundle.getInt("bizType");
                postcard.withString("curPageUid", SimplePageHandler.getCurrentPageNode().pageId);
                postcard.withString("previousPage", SimplePageHandler.getCurrentPageNode().previousPage);
                if (2 == accountType) {
                    postcard.withInt("moduleType", CaldaBexHelper.CHAT_TYPE_PRIVATE);
                } else {
                    postcard.withInt("moduleType", CaldaBexHelper.CHAT_TYPE_DESIGNER);
                }
            }
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
