package com.lorvelia.housekeeper.base.ui.commonslide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.databinding.BaseActivityCommonSlideBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;

/**
 * The page of /base/commonSlide: slides through the items of the posted MultiTypeSlideData, each
 * page the fragment that its item's page router names, starting at the data's position.
 */
@Route(path = "/base/commonSlide")
public class CommonSlideActivity extends AppCompatActivity {

    private BaseActivityCommonSlideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseActivityCommonSlideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventDispatcher.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataListEvent(MultiTypeSlideData data) {
        EventDispatcher.getDefault().removeStickyEvent(data);
        binding.viewPager2.setAdapter(new TSlidePagerAdapter(getSupportFragmentManager(), data.getItems(), data.getPosition()));
        binding.viewPager2.setCurrentItem(data.getPosition(), false);
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
    }
}
