// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebView (an outside SDK no registry serves): the
// system WebView under X5's name, with only the members the project calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives this process's web data its own directory, as the system WebView does. */
    public static void setDataDirectorySuffix(String suffix) {
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }
}
