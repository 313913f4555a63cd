// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.JsResult (an outside SDK no registry serves): the
// answer to a page's alert or confirm, handed on to the system WebView's JsResult.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
