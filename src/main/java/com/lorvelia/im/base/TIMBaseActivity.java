package com.lorvelia.im.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the IM screens: sets up the status bar when created, and the title bar's back icon
 * closes the screen.
 */
public class TIMBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    protected void initStatusBar() {
    }

    protected void onBackIconClick() {
        finish();
    }
}
