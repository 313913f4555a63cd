package com.lorvelia.steward.react.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.steward.ui.web.WebBaseActivity;

import java.nio.charset.StandardCharsets;

/**
 * A React page's web page that is loaded with a POST of the page's form parameters ("postData") to its "postUrl";
 * the bar shows the page's title. Its result comes back to the opener under request 100.
 */
public class ReactNativeWebPostActivity extends WebBaseActivity {

    public static void startActivity(Activity activity, String url, String params) {
        Intent intent = new Intent(activity, ReactNativeWebPostActivity.class);
        intent.putExtra("postUrl", url);
        intent.putExtra("postData", params);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String postData = getIntent().getStringExtra("postData");
        webView.postUrl(getIntent().getStringExtra("postUrl"),
                (postData == null ? "" : postData).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean showWebTitle() {
        return true;
    }
}
