// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.WebResourceRequest (an outside SDK no registry
// serves): a request the WebView is about to make, as the system WebView describes it.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
