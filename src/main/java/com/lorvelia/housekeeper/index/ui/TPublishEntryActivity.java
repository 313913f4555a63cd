package com.lorvelia.housekeeper.index.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.ActivityResultHolder;
import com.lorvelia.housekeeper.databinding.IndexActivityPublishEntryBinding;

/**
 * The publish entry (a company user's publish goes straight to the picture post, see
 * PublishRouterInterceptor): a picture post or a diary. The caller's "result_type" tells the publish
 * flow which page takes its result; a choice opens its editor and leaves the entry.
 */
@Route(path = "/index/publish")
public class TPublishEntryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndexActivityPublishEntryBinding binding = IndexActivityPublishEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String resultType = getIntent().getStringExtra("result_type");
        binding.ivClose.setOnClickListener(v -> finish());
        binding.imgBackground.setOnClickListener(v -> finish());
        binding.containerPic.setOnClickListener(v -> {
            ActivityResultHolder.resultType = resultType;
            TRoute.obtain("/ugc/pic/edit/transparent").navigation();
            finish();
        });
        binding.containerDiary.setOnClickListener(v -> {
            TRoute.obtain("/locale/diary/write").withString("result_type", resultType).navigation();
            finish();
        });
    }
}
