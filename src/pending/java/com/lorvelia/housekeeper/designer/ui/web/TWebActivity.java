/*
 * Web page screen whose layout is activity_baseweb and whose action bar shows up navigation; the
 * page URL and title come in as intent extras set by the static starter.
 */
package com.lorvelia.housekeeper.designer.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.BaseActionBarActivity;

public class TWebActivity extends BaseActionBarActivity {
    public static void StartActivity(Context context, String url, String title) {
        // A null context is ignored quietly and nothing starts.
        if (context != null) {
            Intent intent = new Intent(context, TWebActivity.class);
            // Puts the URL and title under the "url" and "title" keys; those are the keys the
            // screen receives.
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public int getlayoutResource() {
        return R.layout.activity_baseweb;
    }
}
