// Stand-in for com.sd.lib.webview.FWebView (com.sd.lib web view library): a WebView with JavaScript and DOM storage on;
// loadPage(url) / a(url) loads a page, callJsFunction(name, args...) calls a page function with the arguments as
// JavaScript literals (strings quoted).
package com.sd.lib.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

public class FWebView extends WebView
{
    @SuppressLint("SetJavaScriptEnabled")
    public FWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public void loadPage(String url)
    {
        if (url != null && !url.isEmpty())
            loadUrl(url);
    }

    public void a(String url)
    {
        loadPage(url);
    }

    public void callJsFunction(String name, Object... args)
    {
        final StringBuilder script = new StringBuilder("javascript:").append(name).append('(');
        if (args != null)
        {
            for (int i = 0; i < args.length; i++)
            {
                if (i > 0)
                    script.append(',');
                final Object arg = args[i];
                script.append(arg instanceof Number || arg instanceof Boolean ? String.valueOf(arg)
                        : JSONObject.quote(arg == null ? "" : String.valueOf(arg)));
            }
        }
        script.append(')');
        evaluateJavascript(script.toString(), null);
    }
}
