// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebChromeClient (an outside SDK no registry serves):
// a system WebChromeClient that hands each of the system WebView's calls on to X5's form of it (the X5
// WebView, X5's callback and request types), with X5's default answers.
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

public class WebChromeClient extends android.webkit.WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }

    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    /** The older file chooser call; the system WebView makes none, so a page only meets it through X5. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    // The system WebView's calls, in X5's form.

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        onProgressChanged((WebView) view, newProgress);
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        onReceivedTitle((WebView) view, title);
    }

    @Override
    public boolean onJsAlert(android.webkit.WebView view, String url, String message,
            final android.webkit.JsResult result) {
        return onJsAlert((WebView) view, url, message, new JsResult() {
            @Override
            public void confirm() {
                result.confirm();
            }

            @Override
            public void cancel() {
                result.cancel();
            }
        });
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            android.webkit.GeolocationPermissions.Callback callback) {
        onGeolocationPermissionsShowPrompt(origin, (GeolocationPermissionsCallback) callback::invoke);
    }

    @Override
    public void onPermissionRequest(final android.webkit.PermissionRequest request) {
        onPermissionRequest(new PermissionRequest() {
            @Override
            public String[] getResources() {
                return request.getResources();
            }

            @Override
            public void grant(String[] resources) {
                request.grant(resources);
            }

            @Override
            public void deny() {
                request.deny();
            }
        });
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView view,
            android.webkit.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return onShowFileChooser((WebView) view, (ValueCallback<Uri[]>) filePathCallback::onReceiveValue,
                fileChooserParams);
    }
}
