package com.lorvelia.housekeeper.welnovik.main_3d_design;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.newhome.compact.TCompactPagerAdapter;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.databinding.Activity3dDesignMainBinding;

import java.util.ArrayList;
import java.util.List;

import app.model.MessageHolder;
import bus.BusSubscribe;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The 3D design home: the chosen 3D page (a web page, when its opener gives a "url") and the
 * discover page (entrances and the design tags' lists). The web page's top tab sends
 * {@link TBaseWebActivity#ACTION_GO_3D_MAIN_DISCOVER} to show the discover page and
 * {@link TBaseWebActivity#ACTION_3D_MAIN_PAGE_FINISHED} to close this one; its VR call turns the
 * screen ("1" landscape).
 */
@Route(path = "/case/3ddesign/homePage")
public class T3DDesignMainActivity extends TBaseUiActivity {

    private Activity3dDesignMainBinding binding;
    private final List<Fragment> pages = new ArrayList<>();
    private int discoverIndex;

    private final BroadcastReceiver pageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TBaseWebActivity.ACTION_GO_3D_MAIN_DISCOVER.equals(intent.getAction())) {
                binding.viewPager.setCurrentItem(discoverIndex);
            } else if (TBaseWebActivity.ACTION_3D_MAIN_PAGE_FINISHED.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Activity3dDesignMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.setTitle("3D设计");
        binding.actionBarWhite.setTitle("发现");

        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            T3DWellChosenWebFragment chosen = new T3DWellChosenWebFragment();
            Bundle arguments = new Bundle();
            arguments.putString("url", url);
            chosen.setArguments(arguments);
            pages.add(chosen);
        }
        discoverIndex = pages.size();
        pages.add(new T3DDiscoverFragment());

        binding.viewPager.setAdapter(new TCompactPagerAdapter(getSupportFragmentManager(), pages));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showBar(position);
            }
        });
        showBar(0);

        IntentFilter filter = new IntentFilter();
        filter.addAction(TBaseWebActivity.ACTION_GO_3D_MAIN_DISCOVER);
        filter.addAction(TBaseWebActivity.ACTION_3D_MAIN_PAGE_FINISHED);
        registerReceiver(pageReceiver, filter);
        EventDispatcher.getDefault().register(this);
    }

    /** The dark bar over the chosen web page, the white one over the discover page. */
    private void showBar(int position) {
        boolean discover = position == discoverIndex;
        binding.actionBar.setVisibility(discover ? View.GONE : View.VISIBLE);
        binding.actionBarWhite.setVisibility(discover ? View.VISIBLE : View.GONE);
    }

    /** A 3D page is being opened (in the web process): loading until this page shows again. */
    public void showLoading() {
        showTipDialog();
    }

    /** The discover page's tags have come. */
    public void onDataLoadFinished() {
        dismissTipDialog();
    }

    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onOrientation(MessageHolder vr) {
        setRequestedOrientation("1".equals(vr.getMessage())
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dismissTipDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(pageReceiver);
        EventDispatcher.getDefault().unregister(this);
    }
}
