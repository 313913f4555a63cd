// Stand-in for the chat SDK's io.rong.imkit.tools.RongWebviewActivity: shows the page of its "url"
// extra in a web view.
package io.rong.imkit.tools;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class RongWebviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        String url = getIntent().getStringExtra("url");
        if (url != null) web.loadUrl(url);
    }
}
