package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

/** Stand-in (Umeng U-Link SDK, not served): the answers to a link or install-params lookup. */
public interface UMLinkListener {

    void onLink(String path, HashMap<String, String> params);

    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String error);
}
