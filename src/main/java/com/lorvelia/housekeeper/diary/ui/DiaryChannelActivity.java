package com.lorvelia.housekeeper.diary.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.DiaryActivityDiaryChannelBinding;
import com.lorvelia.housekeeper.diary.ui.fragment.TDiaryRecommendFragment;
import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;
import com.obtenor.tmui.common.view.SearchActionListener;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The diary channel (/locale/diary/diaryChannel): the recommended and the hot diaries, the lists of
 * /locale/diary/recommendHot with channelType 0 and 1, one tab each. The search bar opens the app's
 * search and its back button leaves; the pen writes a diary.
 */
@Route(path = TARouterPath.Locale.DiaryChannelActivity_Path)
public class DiaryChannelActivity extends TBaseUiActivity {

    /** The tab names, by channelType (the recommend list reports its rows under the same names). */
    private static final String[] TAB_NAMES = {"推荐", "热门"};

    private DiaryActivityDiaryChannelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DiaryActivityDiaryChannelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.setSearchBarClickListener(new SearchActionListener() {
            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onSearchLayoutClick() {
                TRoute.obtain("/search/mainsearch").navigation(DiaryChannelActivity.this);
            }
        });
        binding.btnWriteDiary.setOnClickListener(v -> TRoute.obtain(TARouterPath.Locale.TWriteDiaryActivity2_Path)
                .navigation(this));
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return TAB_NAMES.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putInt("channelType", position);
                Fragment page = new TDiaryRecommendFragment();
                page.setArguments(args);
                return page;
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TAB_NAMES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MagicIndicatorHelper.TitleView title = new MagicIndicatorHelper.TitleView(context);
                title.setNormalColor(Color.parseColor("#979997"));
                title.setSelectedColor(Color.parseColor("#333533"));
                title.setText(TAB_NAMES[index]);
                title.setOnClickListener(v -> binding.viewpager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#22C787"));
                return indicator;
            }
        });
        binding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewpager);
    }

    /** The name of the tab shown, which a hosted list reports its rows under. */
    public String getCurrentTabName() {
        return TAB_NAMES[binding.viewpager.getCurrentItem()];
    }
}
