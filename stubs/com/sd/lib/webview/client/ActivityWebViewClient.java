// Stand-in for com.sd.lib.webview.client.ActivityWebViewClient (com.sd.lib web view library): a WebViewClient that
// loads http(s) links in the view and hands any other scheme (tel:, app links) to the activity as a view intent.
package com.sd.lib.webview.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ActivityWebViewClient extends WebViewClient
{
    private final Activity mActivity;

    public ActivityWebViewClient(Activity activity)
    {
        mActivity = activity;
    }

    public Activity getActivity()
    {
        return mActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if (url == null || url.startsWith("http://") || url.startsWith("https://"))
            return false;
        try
        {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e)
        {
            // no app takes the link: the page stays as it is
        }
        return true;
    }
}
