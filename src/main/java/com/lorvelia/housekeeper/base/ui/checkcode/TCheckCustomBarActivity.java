package com.lorvelia.housekeeper.base.ui.checkcode;

import android.os.Bundle;
import android.view.View;

import com.lorvelia.steward.BaseActivity;

/**
 * A form screen under the theme's action bar (the older screens' base): its parameters come from
 * the intent's extras, or from the saved state when the screen is made again; its menu's listened
 * item is enabled while the form's data checks out.
 */
public abstract class TCheckCustomBarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle params = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        initParam(params != null ? params : new Bundle());
    }

    protected void initParam(Bundle bundle) {
    }

    /** Checks the form again: the listened menu item follows {@link #checkData()}. */
    protected void checkMenu() {
        invalidateOptionsMenu();
    }

    private View.OnClickListener backListener;

    /** The action bar's up button runs this listener (when set) instead of closing the screen. */
    protected void setBackListener(View.OnClickListener listener) {
        backListener = listener;
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (backListener == null) return super.onSupportNavigateUp();
        backListener.onClick(null);
        return true;
    }
}
