/*
 * Opens a web page screen whose title and URL travel as the intent extras "title" and "url",
 * either plainly or for a result, and answers true to showWebTitle.
 */
package com.lorvelia.steward.ui.shopmall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lorvelia.steward.ui.web.WebBaseActivity;

public class TShoppingMallActivity extends WebBaseActivity {

    private Handler handler;

    private ProgressDialog progressDialog;

    /**
     * Needs only a Context, so it can be called from outside an activity; no result comes back to
     * the caller.
     */
    public static void start(Context context,String title,String url){
        Intent intent=new Intent();
        intent.setClass(context, TShoppingMallActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }


    /**
     * The request code comes back to the caller's onActivityResult when this screen finishes.
     */
    public static void startforesult(Activity activity,String title,String url,int requestcode){
        Intent intent=new Intent();
        intent.setClass(activity, TShoppingMallActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, requestcode);
    }

    @Override
    public boolean showWebTitle() {
        return true;
    }

}
