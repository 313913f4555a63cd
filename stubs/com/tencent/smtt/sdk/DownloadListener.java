// Stand-in for Tencent X5's com.tencent.smtt.sdk.DownloadListener (an outside SDK no registry serves):
// the system WebView's download listener under X5's name.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
