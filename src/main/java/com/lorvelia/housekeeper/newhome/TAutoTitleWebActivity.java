/*
 * A routed web activity with the web title shown. Its start overloads put the url, and optionally
 * a title and a backFinish flag, into an intent and start the activity. Each call to finish posts
 * ActionConfig(10) on the EventDispatcher after closing, so listeners can react when the page goes
 * away.
 */
package com.lorvelia.housekeeper.newhome;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.web.TWebActivity;

import app.lib.event.bus.EventDispatcher;

import app.model.ActionConfig;

/**
 * 打开外部url
 */
@Route(path = "/newhome/autoTitleWebActivity")
public class TAutoTitleWebActivity extends TWebActivity {


    public static void start(Context context, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, TAutoTitleWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, TAutoTitleWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public boolean showWebTitle() {
        return true;
    }

    public static void start(Context context, String title, String url, boolean backFinish) {
        Intent intent = new Intent();
        intent.setClass(context, TAutoTitleWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("backFinish", backFinish);
        intent.putExtra("url", url);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // The event is posted after super.finish on every finish, whatever caused the page to
        // close.
        EventDispatcher.getInstance().post(new ActionConfig(10));
    }
}
