/*
 * A pass-through activity: on create it asks the shared MSTShareHelper to open the right share
 * screen, using itself as context, then finishes at once so it does not stay on the back stack.
 */
package com.lorvelia.module_share.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.module_share.MSTShareHelper;

import androidx.annotation.Keep;

@Keep
public class MSTHelloShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断哪个入口进去
        MSTShareHelper.getInstance().goShareActivity(this);
        finish();
    }
}
