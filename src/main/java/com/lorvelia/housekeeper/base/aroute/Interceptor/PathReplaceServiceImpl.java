/*
 * Rewrites ARouter route strings before navigation. ARouter hands each path or URI to forString or
 * forUri, which pass it through a chain of private rewrite helpers and return the result. Each
 * helper takes the current string and returns it either untouched or with a substring or the whole
 * value replaced, so later helpers see the earlier rewrites. forUri applies more helpers than
 * forString, and in a different order, so the same input can yield different routes depending on
 * the entry point. Two helpers read outside state: the privacy grant flag and a cached A/B
 * experiment.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.lorvelia.housekeeper.abtest.ABConfigBean;
import com.lorvelia.housekeeper.abtest.ABConfigCache;
import com.lorvelia.housekeeper.base.application.initializer.PrivacyInitProject;

/***
 * 路由替换服务
 */
@Route(path = "/path/replace")
public class PathReplaceServiceImpl implements PathReplaceService {

    private final String COMMON_WEBVIEW = "to8to://tbtrouter/base/web/collect/detail?url=%s";

    @Override
    public String forString(String path) {
        path = replaceMyHome(path);
        path = replaceLivePopList(path);
        //不是tbuilder的页面使用常规的webview去渲染
        if (!path.contains("tbtbuilder")) {
            // Paths that contain tbtbuilder keep their webview segment. Only other paths turn
            // "/common/webview?url=x" into "/base/web/collect/detail?url=x".
            path = replaceWebView(path);
        }
        path = replacePrettyPicList(path);
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        String path = uri.toString();
        //不是tbuilder的页面使用常规的webview去渲染
        if (!path.contains("tbtbuilder")) {
            path = replaceWebView(path);
        }
        path = replaceMyHome(path);
        path = replaceLivePopList(path);
        // Replaces the whole string with a bare path and drops any scheme or query, so every
        // helper after it sees only that literal.
        path = replaceCompanyDetail(path);
        path = replaceFeedBackBeforePrivate(path);
        path = replacePrettyPicList(path);
        path = replaceCompanyDesignerPageToNewPage(path);
        path = test(path);
        return Uri.parse(path);
    }

    @Override
    public void init(Context context) {

    }

    private String replaceLivePopList(String path) {
        if (path.contains("/fan/livePopList")) {
            path = path.replace("/fan/livePopList", "/base/livePopList");
        }
        return path;
    }

    /**
     * Only the first matching branch applies. Both "/myHouse/main" and "/own/setting/home/act"
     * lead to "/homemanager/main", while "/myHome/main" only changes case.
     */
    private String replaceMyHome(String path) {
        if (path.contains("/myHome/main")) {
            path = path.replace("/myHome/main", "/myhome/main");
        } else if (path.contains("/myHouse/main")) {
            path = path.replace("/myHouse/main", "/homemanager/main");
        } else if (path.contains("/own/setting/home/act")) {
            path = path.replace("/own/setting/home/act", "/homemanager/main");
        }
        return path;
    }

    private String replaceCompanyDetail(String path) {
        if (path.contains("/company/detail/act")) {
            path = "/company/detail/act";
        } else if (path.contains("/company/qc/list")) {//质检列表
            path = "/qc/list";
        }
        return path;
    }

    private String test(String path) {
        return path;
    }

    private String replaceFeedBackBeforePrivate(String path) {
        //到了这个就说明隐私协议还没有同意
        if (!PrivacyInitProject.isGranted() && !TextUtils.isEmpty(path) && path.contains("/ucenter/setting/feedback")) {
            return "/ucenter/setting/feedback/localweb";
        } else {
            return path;
        }

    }

    private String replacePrettyPicList(String path) {
        if (path.contains("/pretty/list")) {
            // Only the exact strategy id below switches to plan b. A missing experiment or any
            // other id keeps the original path and query.
            ABConfigBean.ABExperimentBean experimentBean = ABConfigCache.getExperimentBean("150");
            if (experimentBean != null) {
                if (TextUtils.equals(experimentBean.getStrategyId(), "150002")) {
                    path = "/pretty/list/planb";
                }
            }
        }
        return path;
    }

    private String replaceCompanyDesignerPageToNewPage(String path) {
        if (path.contains("/company/designer/detail")) {
            path = "/ucenter/homePage";
        }
        return path;
    }


    private String replaceWebView(String path) {
        return path.replace("/common/webview", "/base/web/collect/detail");
    }

}
