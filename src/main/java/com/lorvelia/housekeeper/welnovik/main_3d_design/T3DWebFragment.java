/*
 * Web fragment reached through its route path. Once the page finishes loading, it calls the page's
 * onlineCaseSwitch JavaScript function with the caseId and groupId arguments. It registers with
 * the event bus in onCreate and unregisters in onDestroy, after the parent teardown.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.lib.event.bus.EventDispatcher;

@Route(path = "/case/3ddesign/fragment")
public class T3DWebFragment extends T3DWellChosenWebFragment {

    private String caseId;
    private String groupId;

    private void onlineCaseSwitch(String caseId, String groupId) {
        if (mWebView != null) {
            // Each value is escaped and then wrapped in single quotes, so it reaches the function
            // as a string literal.
            String javaCall = "javascript:onlineCaseSwitch('" + escapeJsArgument(caseId) + "','" + escapeJsArgument(groupId) + "')";
            mWebView.loadUrl(javaCall);
        }
    }

    // 转义参数，使其只能作为单引号 JS 字符串的内容
    private static String escapeJsArgument(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first so the backslashes added later are not doubled; for
        // example, it's becomes it\'s. A null value is returned unchanged and concatenates as
        // null.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    protected void setPageFinished() {
        super.setPageFinished();
        // The switch call is made only after the page has finished loading, and only when the
        // fragment has arguments.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
            groupId = getArguments().getString("groupId");
            onlineCaseSwitch(caseId, groupId);
        }
    }

}
