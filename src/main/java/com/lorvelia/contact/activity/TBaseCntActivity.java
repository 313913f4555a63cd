/*
 * Base activity that fixes the creation order for its subclasses. The final onCreate inflates the
 * layout named by getLayoutResource, applies the status bar settings, then calls initView and
 * initData, both empty by default. hideInputMethod closes the soft keyboard for the focused view.
 */
package com.lorvelia.contact.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.base.util.StatusBarUtils;

public abstract class TBaseCntActivity extends AppCompatActivity {

    protected abstract int getLayoutResource();
    protected void initView(Bundle savedInstanceState){

    }
    protected void initData(){

    }

    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(getLayoutResource(),null));
        StatusBarUtils.applyStatusBar(this);
        StatusBarUtils.setLightMode(this,true);
        initView(savedInstanceState);
        initData();
    }

    protected void hideInputMethod(){
        // With no focused view there is no window token to use, so nothing happens.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

}
