package com.lorvelia.housekeeper.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.obtenor.tmui.common.base.TMUIBaseActivity;

/**
 * The older base screen: the theme's action bar (actionBar, set in onCreate, with its up
 * button finishing the screen), the page status views of the TMUI base screen, view lookup and
 * toasts. Screens fill initView and initData and call them from their own onCreate.
 */
public abstract class TBaseActivity extends TMUIBaseActivity {
    protected ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultActionBar();
        actionBar = mSystemActionBar;
    }

    public void initView() {
    }

    public void initData() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
