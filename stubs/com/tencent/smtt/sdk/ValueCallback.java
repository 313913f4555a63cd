// Stand-in for Tencent X5's com.tencent.smtt.sdk.ValueCallback (an outside SDK no registry serves):
// the system WebView's value callback under X5's name.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
