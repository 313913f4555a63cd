package com.lorvelia.housekeeper.base.pic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.base.databinding.ActivityAiStylePicBinding;
import com.lorvelia.housekeeper.base.entity.MellaZoStyle;
import com.lorvelia.housekeeper.base.ui.commonslide.TSlidePagerAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;

/**
 * The user's AI style pictures, one {@link AiStylePicFragment} a page, opened at the picture of
 * "index" (its place in the list, as the manage list gives it).
 */
@Route(path = "/ai/style/detail")
public class AiStylePicActivity extends AppCompatActivity {

    private ActivityAiStylePicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiStylePicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int index = getIntent().getIntExtra("index", 0);
        AiStylePicApi.myStyles(this, new ResponseCallback<List<MellaZoStyle>>() {
            @Override
            public void onSuccess(List<MellaZoStyle> styles) {
                List<TSlideMultiType> pages = new ArrayList<>();
                if (styles != null) {
                    for (MellaZoStyle style : styles) {
                        pages.add(new TSlideMultiType() {
                            @Override
                            public String getPageRouter() {
                                return "/ai/style/fragment";
                            }

                            @Override
                            public String getParamJson() {
                                return new Gson().toJson(style);
                            }
                        });
                    }
                }
                binding.prettyDetailVp.setAdapter(new TSlidePagerAdapter(getSupportFragmentManager(), pages, index));
                binding.prettyDetailVp.setCurrentItem(index, false);
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }
}
