/*
 * Subclass of the X5 WebView whose every constructor passes the superclass the context from
 * resolveContext rather than the one given; apart from that context, it behaves as a plain X5
 * WebView.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class X5FixResourceNotFoundWebView extends WebView{

    private static Context resolveContext(Context context) {
        // On API 21 and 22 only, the view gets a context made by createConfigurationContext with
        // an empty Configuration, which overrides nothing, so the result has its own Resources for
        // the same configuration; on all other versions the given context is used unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public X5FixResourceNotFoundWebView(Context context) {
        super(resolveContext(context));
    }

    public X5FixResourceNotFoundWebView(Context context, AttributeSet attributeset) {
        super(resolveContext(context), attributeset);
    }

    public X5FixResourceNotFoundWebView(Context context, AttributeSet attributeset, int i) {
        super(resolveContext(context), attributeset, i);
    }

    public X5FixResourceNotFoundWebView(Context context, AttributeSet attributeset, int i, boolean flag) {
        super(resolveContext(context), attributeset, i, flag);
    }

    public X5FixResourceNotFoundWebView(Context context, AttributeSet attributeset, int i, Map<String, Object> map, boolean flag) {
        super(resolveContext(context), attributeset, i, map, flag);
    }

    public X5FixResourceNotFoundWebView(Context context, boolean flag) {
        super(resolveContext(context), flag);
    }
}
