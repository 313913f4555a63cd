package com.lorvelia.housekeeper.base.ui.activity;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;

/**
 * A base screen with the system-bar adapter (IAndroidAdapterAPI): its layout is set with the app's
 * action bar or not (hasActionBar) and dark or light status bar icons (enableStatusBarDark).
 */
public abstract class TAdapterBaseActivity extends TBaseUiActivity implements IAndroidAdapterAPI {

    /** Whether the app's action bar is put over the layout; a screen with its own bar says no. */
    protected boolean hasActionBar() {
        return true;
    }

    /** Whether the status bar's icons are dark, for a light page. */
    protected boolean enableStatusBarDark() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(layoutResID, hasActionBar(), enableStatusBarDark());
    }
}
