/*
 * Store web screen without a web title. Back, whether delivered as onBackPressed or as a back key
 * press, first steps back through the web history and only when no history is left sets result
 * code 1000 and finishes.
 */
package com.lorvelia.housekeeper.base.web;

import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.util.ViewInflater;

@Route(path = "/tubi/store")
public class TubiStoreActivity extends TBaseWebActivity {

    /**
     * Result code handed back to the caller when the store closes without remaining web history.
     */
    public int resultCode = 1000;


    @Override
    public boolean showWebTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onBackPressed() {
        ViewInflater.logMessage("onBackPressed >> " + webView.canGoBack());
        // A page with history only goes back and returns early; otherwise it sets the result,
        // finishes, and still falls through to super.onBackPressed.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        } else {
            setResult(resultCode);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors onBackPressed for the back key: returning true consumes the key when the web
        // view went back, otherwise it finishes and passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            setResult(resultCode);
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }
}
