// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.WebResourceError (an outside SDK no registry
// serves): a failed load's code and description, as the system WebView reports them.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}
