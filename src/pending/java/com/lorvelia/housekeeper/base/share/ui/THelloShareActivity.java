/*
 * Tracked page that, on creation, passes itself to the share method of the TShareHelper singleton
 * and then finishes at once, setting no layout of its own.
 */
package com.lorvelia.housekeeper.base.share.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.base.share.function.TShareHelper;
import com.lorvelia.tianeye.annotation.TrackPage;

/**
 * description:  分享
 */
@TrackPage
public class THelloShareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TShareHelper tShareHelper = TShareHelper.getInstance();

        tShareHelper.share(this);
        finish();
    }
}
