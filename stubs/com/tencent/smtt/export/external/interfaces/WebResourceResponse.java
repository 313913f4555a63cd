// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.WebResourceResponse (an outside SDK no registry
// serves): the system WebView's WebResourceResponse under X5's name, so a client's answer goes to the page.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

public class WebResourceResponse extends android.webkit.WebResourceResponse {

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
