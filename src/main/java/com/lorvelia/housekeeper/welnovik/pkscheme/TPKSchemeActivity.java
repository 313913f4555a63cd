package com.lorvelia.housekeeper.welnovik.pkscheme;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.databinding.ActivityPkSchemeBinding;
import com.lorvelia.housekeeper.welnovik.View.TPKSchemeSpecialView;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataPKSchemeDetail;
import com.lorvelia.housekeeper.welnovik.pkscheme.vm.TPKSchemeViewModel;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.tabs.TabIndicatorBinder;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import event.BannerSelectEvent;
import event.BannerSlideEvent;
import events.VoteClickEvent;

/**
 * The PK scheme page of one collection ("collectionId"): one tab and page per company's scheme
 * ({@link TCompanySchemeFragment}), opened on "selectIndex"; a banner picture opens the big
 * picture viewer over all the schemes' pictures, a vote goes to the collection, and the bottom
 * bar (shown on scrolling down until the scheme is claimed) claims it.
 */
@Route(path = "/pk/plan/detail")
public class TPKSchemeActivity extends TBaseUiActivity {

    private final List<TCompanySchemeFragment> pages = new ArrayList<>();
    private final long activityTag = System.nanoTime();
    private ActivityPkSchemeBinding binding;
    private TPKSchemeViewModel viewModel;
    private int collectionId;
    private int isSchemeMatching;
    private boolean bottomClosed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPkSchemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        collectionId = parseInt(getIntentCompat().getStringValue("collectionId"));
        isSchemeMatching = parseInt(getIntentCompat().getStringValue("isSchemeMatching"));
        int selectIndex = getIntent().getIntExtra("selectIndex", 0);
        binding.pkSchemeActionbarNew.imgBack.setOnClickListener(v -> finish());
        binding.clClaimScheme.setVisibility(View.GONE);
        binding.ivClaimSchemeClose.setOnClickListener(v -> {
            bottomClosed = true;
            binding.clClaimScheme.setVisibility(View.GONE);
        });
        binding.btnClaimScheme.setOnClickListener(v -> LoginChecker.checkLoginValidCallback(this,
                () -> viewModel.requestPKSchemeBid(this, collectionId)));
        binding.vpCompany.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        binding.vpCompany.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCompanyName(position);
            }
        });

        viewModel = new ViewModelProvider(this).get(TPKSchemeViewModel.class);
        viewModel.getPKSchemeDetailLiveData().observe(this, result -> {
            if (result.code == 1) {
                dismissTipDialog();
                showPages(result.data, selectIndex);
            } else if (result.code == 2) {
                dismissTipDialog();
                showTipView(result.message, 0);
            } else {
                showTipDialog();
            }
        });
        viewModel.getVoteLiveData().observe(this, result -> {
            if (result.code == 2) {
                ToastUtils.show(result.message);
            }
        });
        viewModel.getBidLiveData().observe(this, result -> {
            if (result.code == 1 && viewModel.mData != null) {
                viewModel.mData.bidStatus = true;
            }
            binding.clClaimScheme.setVisibility(View.GONE);
            if (result.code == 2) {
                ToastUtils.show(result.message);
            }
        });
        EventDispatcher.getDefault().register(this);
        viewModel.requestPKSchemeMore(this, collectionId);
        viewModel.requestPKSchemeDetail(this, collectionId);
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showPages(TDataPKSchemeDetail detail, int selectIndex) {
        if (detail == null || detail.companyCaseList == null || detail.companyCaseList.isEmpty()) {
            showTipView(getString(R.string.pk_case_empty), 0);
            return;
        }
        pages.clear();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < detail.companyCaseList.size(); i++) {
            pages.add(new TCompanySchemeFragment(isSchemeMatching, detail, viewModel.mRecommendList, collectionId, activityTag, i));
            names.add(detail.companyCaseList.get(i).companyShortName);
        }
        binding.vpCompany.getAdapter().notifyDataSetChanged();
        new TabIndicatorBinder().bindTabs(this, binding.tabCompanyTitle, binding.vpCompany, names);
        int current = Math.min(Math.max(selectIndex, 0), pages.size() - 1);
        binding.vpCompany.setCurrentItem(current, false);
        showCompanyName(current);
    }

    private void showCompanyName(int position) {
        TDataPKSchemeDetail detail = viewModel.mData;
        if (detail != null && position < detail.companyCaseList.size()) {
            binding.pkSchemeActionbarNew.tvName.setText(detail.companyCaseList.get(position).companyShortName);
        }
    }

    /** Shows the claim bar while the scheme is not claimed and the bar was not closed. */
    public void showBottomView() {
        if (!bottomClosed && viewModel.mData != null && !viewModel.mData.bidStatus) {
            binding.clClaimScheme.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onVoteClick(VoteClickEvent event) {
        TDataPKSchemeDetail detail = viewModel.mData;
        if (event.activityTag != activityTag || detail == null || detail.voteStatus) {
            return;
        }
        // The vote shows at once; a refused one is told by its message.
        detail.voteStatus = true;
        for (TDataPKSchemeDetail.CompanyVoteVO vo : detail.companyVoteList) {
            if (vo.companyId == event.companyId) {
                vo.voteFlag = true;
                vo.voteNum++;
            }
        }
        for (TCompanySchemeFragment page : pages) {
            page.refreshVote();
        }
        viewModel.requestPKSchemeVote(this, collectionId, event.companyId);
    }

    @Subscribe
    public void onBannerSelect(BannerSelectEvent event) {
        if (event.activityTag != activityTag || !event.isClick) {
            return;
        }
        int group = binding.vpCompany.getCurrentItem();
        List<TPKSchemeViewModel.CaseImage> images = viewModel.getAllImageList();
        List<String> urls = new ArrayList<>();
        List<String> thumbnails = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < images.size(); i++) {
            TPKSchemeViewModel.CaseImage image = images.get(i);
            urls.add(image.imageUrl);
            thumbnails.add(image.thumbnailUrl);
            if (image.groupIndex == group && image.imageIndex == event.position) {
                index = i;
            }
        }
        if (urls.isEmpty()) {
            return;
        }
        TCommunityPictureActivity.startActivity(this, null, urls, thumbnails, index, index,
                context -> new TPKSchemeSpecialView(TPKSchemeActivity.this, viewModel, isSchemeMatching), false, false);
    }

    @Subscribe
    public void onBannerSlide(BannerSlideEvent event) {
        if (event.groupIndex < pages.size()) {
            binding.vpCompany.setCurrentItem(event.groupIndex, false);
            pages.get(event.groupIndex).scrollBannerTo(event.imageIndex);
        }
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
    }
}
