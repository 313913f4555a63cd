package com.lorvelia.steward.ui.own;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvelia.steward.ui.web.WebBaseActivity;

public class TCouponWebActivity extends WebBaseActivity {
    public static void start(Context context,String url,String title){
        Intent intent = new Intent();
        intent.setClass(context, TCouponWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startforesult(Activity activity,String url,String title,int requestcode){
        Intent intent = new Intent();
        intent.setClass(activity, TCouponWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent,requestcode);
    }

    @Override
    public boolean showWebTitle(){
        return true;
    }

}
