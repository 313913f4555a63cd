package com.lorvelia.steward;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

import imageload.ImageLoader;

/**
 * The older screens' base: the main app's {@link TBaseActivity} (action bar, view lookup, initView/initData, toasts)
 * with what those screens read besides: {@code context}, the event recorder {@code iEvent}, a loading dialog, the
 * soft keyboard and the sign-in check.
 */
public abstract class BaseActivity extends TBaseActivity {

    protected Context context;
    public ClickStreamTracker iEvent;
    protected final ImageLoader imageLoader = ImageLoader.getInstance();
    private ProgressDialog loadDialog;
    private ActionBarLayout actionBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        iEvent = StreamFactory.getManager(this).getRecorder();
        super.onCreate(savedInstanceState);
    }

    public void showLoadView() {
        if (loadDialog == null) {
            loadDialog = new ProgressDialog(this);
            loadDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadDialog.isShowing() && !isFinishing()) {
            loadDialog.show();
        }
    }

    public void hideLoadView() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * A centred picture and text over the content, for a list's empty view or an error state.
     */
    public View showEmptyView(int drawableRes, String text) {
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setText(text);
        empty.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        ((ViewGroup) findViewById(android.R.id.content)).addView(empty,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return empty;
    }

    /** The screen's own bar (title, back, confirm button) over its content, in place of the theme's bar. */
    public ActionBarLayout getActionBarView() {
        if (actionBarView == null) {
            if (actionBar != null) {
                actionBar.hide();
            }
            ViewGroup content = findViewById(android.R.id.content);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            actionBarView = new ActionBarLayout(this);
            column.addView(actionBarView);
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                column.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            content.addView(column);
        }
        return actionBarView;
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** True when no one is signed in: the sign-in page is opened then. */
    public boolean needToLogin() {
        return LoginHelper.ensureLogined(this);
    }

    /** The signed-in user's id. */
    public String getUid() {
        return TUserManager.getInstance().getuid();
    }

    public void onStatisticserEventValue(String event) {
        iEvent.onEvent(event);
    }

    /** A form screen's menu (0: none); its item {@link #getListenerMenuItemId()} is enabled while {@link #checkData()}. */
    protected int getMenuResId() {
        return 0;
    }

    protected int getListenerMenuItemId() {
        return 0;
    }

    protected boolean checkData() {
        return true;
    }

    /** Checks the form again after each change of a field. */
    protected TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidateOptionsMenu();
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuResId() != 0) {
            getMenuInflater().inflate(getMenuResId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(getListenerMenuItemId());
        if (item != null) {
            item.setEnabled(checkData());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        hideLoadView();
        super.onDestroy();
    }
}
