/*
 * Shows a web page inside a dialog pinned to the right edge of the screen, opened through the
 * route and given its page address in the "url" intent extra. onCreate finishes at once when that
 * extra is empty. Otherwise it builds a WebSideDialog, whose web view gets a JsBridgeInstaller and
 * loads the address, and shows it. Dismissing the dialog finishes the activity, and finish
 * dismisses the dialog, so closing either side tears down both.
 */
package com.lorvelia.housekeeper.base.web;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.view.FixResourceNotFountWebView;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

@Route(path = "/common/citylist/sidepull")
public class TWebSelectCityRouterEnter extends TBaseUiActivity {


    /**
     * Stays null when no url was supplied, which is why finish checks it before dismissing.
     */
    private WebSideDialog dialog;


    @Override
    public void finish() {
        super.finish();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Replaces the default exit transition so the screen leaves with the dialog's right-out
        // slide.
        overridePendingTransition(R.anim.no_anim, R.anim.dialog_right_out);
    }

    public static class WebSideDialog extends Dialog {

        private JsBridgeInstaller controller = new JsBridgeInstaller();

        /**
         * Builds the whole content before show: a transparent, full-size web view is set as
         * content, the bridge is attached to it first, and only then is the url loaded.
         */
        public WebSideDialog(@NonNull Context context, String url) {
            super(context, R.style.showDialog);

            FixResourceNotFountWebView favStoreWebView = new FixResourceNotFountWebView(context);
            favStoreWebView.setBackgroundColor(Color.TRANSPARENT);
            favStoreWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(favStoreWebView);

            controller.attachToWebView(context, favStoreWebView);
            controller.loadPage(url);
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            // Gravity.END docks the dialog on the right side, so it appears pulled in from that
            // edge.
            window.setGravity(Gravity.END);
            //去阴影
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

            WindowManager.LayoutParams attr = window.getAttributes();
            int screenWidth = ScreenUtils.getScreenWidth();
            // Leaves a 100dp strip uncovered: on a 1080px screen at density 3, 1080 - 300 gives a
            // width of 780px. If the result is zero or negative, a fixed 800px is used instead.
            int targetWidth = screenWidth - DensityUtil.dp2px(100);
            attr.width = targetWidth <= 0 ? 800 : targetWidth;

            attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attr);
            // Tapping outside or pressing back cancels the dialog, which fires the dismiss
            // listener and so finishes the activity.
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        String url;

        // A missing intent is treated like an empty url and ends in finish.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        } else {
            url = "";
        }
        if (!TextUtils.isEmpty(url)) {
            dialog = new WebSideDialog(this, url);
            dialog.show();
            // The listener calls the activity's finish, so any dismissal closes the screen behind
            // the dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });

        } else {
            finish();
        }
    }


}
