package com.lorvelia.housekeeper.base.pic;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.base.databinding.ActivityBigAvatarBinding;

import imageload.ImageLoader;

/**
 * Shows a user's avatar (the "avatar" url extra) full screen, zoomable; a tap closes it.
 */
public class TBigAvatarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBigAvatarBinding binding = ActivityBigAvatarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressBarBigAvatar.setVisibility(View.GONE);
        ImageLoader.with(this).load(getIntent().getStringExtra("avatar")).into(binding.ivAvatar);
        binding.ivAvatar.setOnClickListener(v -> finish());
    }
}
