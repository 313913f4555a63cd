package com.lorvelia.housekeeper.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.obtenor.tmui.common.base.TMUIBaseActivity;

import lifebundle.LifeBundleProvider;

/**
 * The app's base screen: the TMUI base screen (its action bar, page status views and tip dialog)
 * with the view lookup and the tip view that the screens use. A screen adds its own fields to its
 * page events through onLifeBundle.
 */
public class TBaseUiActivity extends TMUIBaseActivity implements LifeBundleProvider {

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public void showTipView(String tip, int iconRes) {
        TipStatus.show(this, tip, iconRes);
    }

    public void hideTipView() {
        TipStatus.hide(this);
    }

    /**
     * Shows the loading dialog from any thread (e.g. a route interceptor before it opens a page).
     */
    public void runOnUiThreadShowLoadingAnimation() {
        runOnUiThread(this::showTipDialog);
    }

    /**
     * The page lays out its own title bar (the older kind): the base's bar, if one was made, goes.
     */
    public void setBaseActionBar(com.lorvelia.housekeeper.base.view.TBaseActionBar actionBar) {
        changeNavBar(false);
    }

    /**
     * Lays the screen under a fully transparent status bar (the detail pages draw their own bar).
     */
    public void initFullTransparentStatusBar() {
        com.lorvelia.housekeeper.base.util.StatusBarUtils.setTransparent(this);
    }

    /**
     * The reload action of a tip or error view; screens that can reload override it.
     */
    public void onReloadViewClick() {
    }

    /** Puts a view at the right end of the title bar; the listener, when given, takes its taps. */
    public void addMenu(View menu, View.OnClickListener listener) {
        if (mBaseActionBar == null) {
            return;
        }
        mBaseActionBar.addView(menu, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        if (listener != null) {
            menu.setOnClickListener(listener);
        }
    }

    @Override
    public Bundle onLifeBundle() {
        return null;
    }
}
