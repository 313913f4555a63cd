// Stand-in for Tencent X5's com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback (an outside SDK no
// registry serves): the system WebView's geolocation prompt callback under X5's name.
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback extends android.webkit.GeolocationPermissions.Callback {
}
