// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.SslErrorHandler (an outside SDK no registry
// serves): goes on with or cancels a load that met a certificate error, through the system WebView's handler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
