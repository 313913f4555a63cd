/*
 * Shows a web page on top of TBaseWebActivity, with a visible web title and isNotGoBack set to
 * true. The two static starters pass the page as "title" and "url" extras; one starts it normally
 * and the other starts it for a result.
 */
package com.lorvelia.housekeeper.base.ui.shopmall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

public class TNewShoppingMallActivity extends TBaseWebActivity {
    private ProgressDialog progressDialog;
    private Handler handler;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, TNewShoppingMallActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * The resultcode argument is passed as the request code, and the caller's onActivityResult
     * receives it under that name.
     */
    public static void startforesult(Activity context, String title, String url, int resultcode) {
        Intent intent = new Intent();
        intent.setClass(context, TNewShoppingMallActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivityForResult(intent, resultcode);
    }

    @Override
    public boolean showWebTitle() {
        return true;
    }

    @Override
    public void initChildrenData() {
        super.initChildrenData();
        // This is set after super.initChildrenData(), so any value from the base initialization is
        // replaced with true.
        isNotGoBack = true;
    }


}
