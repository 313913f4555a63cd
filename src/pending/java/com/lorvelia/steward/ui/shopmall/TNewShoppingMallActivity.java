/*
 * Web page screen like the older mall activity, started with "title" and "url" extras either
 * plainly or for a result; it shows the web title and, after the base data setup, sets the base
 * flag isNotGoBack.
 */
package com.lorvelia.steward.ui.shopmall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lorvelia.steward.ui.web.WebBaseActivity;

public class TNewShoppingMallActivity extends WebBaseActivity {

    private Handler handler;

    private ProgressDialog progressDialog;

    /**
     * Any Context can launch it; with startforesult an Activity gets a request code back.
     */
    public static void start(Context context,String title,String url){
        Intent intent=new Intent();
        intent.setClass(context, TNewShoppingMallActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    public static void startforesult(Activity activity,String title,String url,int requestcode){
        Intent intent=new Intent();
        intent.setClass(activity, TNewShoppingMallActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, requestcode);
    }

    @Override
    public boolean showWebTitle() {
        return true;
    }

    /**
     * The flag is set after super so the base setup cannot overwrite the true value.
     */
    @Override
    public void initChildrenData() {
        super.initChildrenData();
        isNotGoBack = true;
    }
}
