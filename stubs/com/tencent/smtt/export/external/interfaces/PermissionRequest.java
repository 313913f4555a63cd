// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.PermissionRequest (an outside SDK no registry
// serves): a page's request for a device resource, handed on to the system WebView's PermissionRequest.
package com.tencent.smtt.export.external.interfaces;

public interface PermissionRequest {
    String[] getResources();

    void grant(String[] resources);

    void deny();
}
