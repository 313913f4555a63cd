package com.lorvelia.steward.ui.projectmanager.apply;

import android.os.Handler;
import android.os.Looper;

import com.lorvelia.steward.ui.web.WebBaseActivity;

/**
 * A sign-up page: the web form reports its result through the page's "WebApply" object, which
 * the subclass's {@link #createJumpAction()} turns into dialogs and steps. "clickNumber" is the
 * event its success records, if any.
 */
public abstract class WebApplyActivity extends WebBaseActivity {

    protected String clickNumber;

    public abstract WebApplyJSInterface.JumpAction createJumpAction();

    @Override
    public void initChildrenData() {
        super.initChildrenData();
        clickNumber = getIntent().getStringExtra("clickNumber");
    }

    @Override
    public void initView() {
        super.initView();
        WebApplyJSInterface jsInterface = new WebApplyJSInterface(this, new Handler(Looper.getMainLooper()));
        jsInterface.setJumpAction(createJumpAction());
        webView.addJavascriptInterface(jsInterface, "WebApply");
    }

    public void reloadWebView() {
        webView.reload();
    }
}
