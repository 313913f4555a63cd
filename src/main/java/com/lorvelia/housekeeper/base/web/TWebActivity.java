package com.lorvelia.housekeeper.base.web;

import android.content.Context;
import android.content.Intent;

/**
 * The plain web screen: shows the page at the "url" extra under the "title" extra, with the page's
 * own title when none is given.
 */
public class TWebActivity extends TBaseWebActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, TWebActivity.class);
        intent.putExtra(INTENT_TITLE, title);
        intent.putExtra(INTENT_URL, url);
        context.startActivity(intent);
    }

    @Override
    public boolean showWebTitle() {
        return true;
    }
}
