package com.lorvelia.housekeeper.company.decoration.leadboard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.company.decoration.model.TLeadBoardViewModel;
import com.lorvelia.housekeeper.databinding.ActivityLeadBoardListBinding;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

/**
 * The lead boards: the entrance groups that TLeadBoardViewModel loads, one page a group (its
 * entrances' web pages, TLeadBoardListFragment), picked by the group names in the tab row.
 */
@Route(path = TARouterPath.Company.TLeadBoardListActivity)
public class TLeadBoardListActivity extends TBaseUiActivity {

    private ActivityLeadBoardListBinding binding;
    private final List<TextView> groupTabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeadBoardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initFullTransparentStatusBar();
        binding.ivBack.setOnClickListener(v -> finish());
        TLeadBoardViewModel viewModel = new ViewModelProvider(this).get(TLeadBoardViewModel.class);
        viewModel.getEntranceMutableLiveData().observe(this, entrance -> {
            if (entrance != null && entrance.getEntranceList() != null) {
                showGroups(entrance.getEntranceList());
            }
        });
        viewModel.loadDecorateEntranceData();
    }

    private void showGroups(List<THomeKingKongBean.EntrancesBean> groups) {
        List<Fragment> pages = new ArrayList<>();
        LinearLayout tabRow = new LinearLayout(this);
        binding.clTabContainer.removeAllViews();
        groupTabs.clear();
        for (int i = 0; i < groups.size(); i++) {
            TLeadBoardListFragment page = TLeadBoardListFragment.newInstance(groups.get(i));
            page.setParentAppbarLayout(binding.appBar);
            pages.add(page);
            TextView tab = new TextView(this);
            tab.setText(groups.get(i).getGroupName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(DensityUtil.dp(12), DensityUtil.dp(10), DensityUtil.dp(12), DensityUtil.dp(10));
            final int index = i;
            tab.setOnClickListener(v -> binding.vpContentMain.setCurrentItem(index));
            tabRow.addView(tab);
            groupTabs.add(tab);
        }
        binding.clTabContainer.addView(tabRow);
        binding.vpContentMain.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        binding.vpContentMain.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < groupTabs.size(); i++) {
            groupTabs.get(i).setTextColor(i == position ? Color.parseColor("#222222") : Color.parseColor("#999999"));
        }
    }
}
