package com.lorvelia.housekeeper.index.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import imageload.ImageLoader;

/**
 * The home page's operation pop-up: the ad's picture over the dimmed page, with a close button.
 * Tapping the picture opens the ad's link. The result 258 tells the pop-up chain (request 257)
 * that the pop-up was shown; a missing picture closes it at once with no result.
 */
public class THomePopWindowActivity extends AppCompatActivity {

    public static void start(Fragment fragment, AdEntity ad) {
        Intent intent = new Intent(fragment.getContext(), THomePopWindowActivity.class);
        intent.putExtra("ad", ad);
        fragment.startActivityForResult(intent, 257);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AdEntity ad = getIntent().getParcelableExtra("ad");
        if (ad == null || TextUtils.isEmpty(ad.getAdPicture(0).getPicUrl())) {
            finish();
            return;
        }
        setContentView(R.layout.home_activity_pop_window);
        setResult(258);
        ImageView picture = findViewById(R.id.iv_pop_picture);
        ImageLoader.with(this).load(ad.getAdPicture(0).getPicUrl()).into(picture);
        picture.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(ad.getLinkUrl())) {
                TRoute.go(ad.getLinkUrl());
            }
            finish();
        });
        findViewById(R.id.iv_pop_close).setOnClickListener(v -> finish());
    }
}
