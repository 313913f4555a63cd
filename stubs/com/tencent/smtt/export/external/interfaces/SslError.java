// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.SslError (an outside SDK no
// registry serves): a page load's certificate error, as the system WebView reports it (no member is read).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
