/*
 * Shows a collect-detail web page as an overlay window with no open or close animation. The window
 * background comes from the url's "bgColor" query parameter, and tapping the backdrop view closes
 * the screen. getLayoutResId also stores the url's "title" parameter, which setTitle then prefers
 * over any title passed in.
 */
package com.lorvelia.housekeeper.base.web;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;

/**
 * 收藏详情，半透明
 */
@Route(path = "/base/web/collect/detail/half")
public class TWebCollectDetailHalfActivity extends TWebCollectDetailActivity {

    /**
     * Filled from the url's "title" query parameter in getLayoutResId. When it is non-empty, it
     * replaces every title given to setTitle.
     */
    private String urlTitle;

    @Override
    public void finish() {
        // Suppressing the exit animation keeps the overlay from sliding away.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutResId() {
        View view = getWindow().getDecorView();
        if (view != null) {
            if (getIntent() != null) {
                Uri uri = Uri.parse(getIntent().getStringExtra("url"));
                String bgColor = uri.getQueryParameter("bgColor");
                // The window color needs a leading '#', for example "#80000000". A value that
                // fails to parse, such as "#zz", falls back to transparent.
                if (!TextUtils.isEmpty(bgColor) && bgColor.startsWith("#")) {
                    try {
                        view.setBackgroundColor(Color.parseColor(bgColor));
                    } catch (IllegalArgumentException e) {
                        view.setBackgroundResource(android.R.color.transparent);
                    }
                } else {
                    view.setBackgroundResource(android.R.color.transparent);
                }
                urlTitle = uri.getQueryParameter("title");
            } else {
                view.setBackgroundResource(android.R.color.transparent);
            }
        }
        // Lets the window extend beyond the screen decorations, so the overlay can cover the
        // system bar areas.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        return R.layout.activity_web_subject_half;
    }

    @Override
    public void initView() {
        super.initView();
        PkCompanyHalfPanel panel = new PkCompanyHalfPanel();
        panel.initWithCallback(getIntent().getStringExtra("url"), null, findView(R.id.web_root_view_bg), null);
        View view = findView(R.id.web_root_view_bg);
        if (view != null) {
            if (!TextUtils.isEmpty(url)) {
                // Unlike the window background, this value is expected without '#': "80000000"
                // becomes "#80000000". If parsing fails, the error is ignored and the view keeps
                // its current background.
                String bgcolor = Uri.parse(url).getQueryParameter("bgColor");
                if (!TextUtils.isEmpty(bgcolor)) {
                    try {
                        view.setBackgroundColor(Color.parseColor("#" + bgcolor));
                    } catch (Exception e) {
                    }
                }
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Waits 200 ms before applying the status bar style.
        TBaseModuleApplication.post(() -> StatusBarUtils.applyStatusBar(TWebCollectDetailHalfActivity.this), 200L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so that no enter animation plays.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(urlTitle)) {
            super.setTitle(title);
        } else {
            super.setTitle(urlTitle);
        }
    }
}
