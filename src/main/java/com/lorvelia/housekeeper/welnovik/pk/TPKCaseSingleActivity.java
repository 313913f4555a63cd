package com.lorvelia.housekeeper.welnovik.pk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.databinding.ActivityPkCaseBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseSingle;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.Collections;

import netcallback.ResponseCallback;

/**
 * One company's case of a PK on its own ("caseId"): its head, picture banner and content blocks.
 * Its reports carry the case's id and type (the tracker's case mode).
 */
@Route(path = "/pk/case/single")
public class TPKCaseSingleActivity extends TBaseUiActivity {

    private Fragment page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPkCaseBinding binding = ActivityPkCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        String caseId = getIntentCompat().getStringValue("caseId");
        CompanyCaseTracker.configure(true, caseId);
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return page;
            }

            @Override
            public int getCount() {
                return page == null ? 0 : 1;
            }
        });
        showTipDialog();
        TCaseAPI.fetchPkCaseSingle(this, caseId, new ResponseCallback<TPKCaseSingle>() {
            @Override
            public void onSuccess(TPKCaseSingle single) {
                dismissTipDialog();
                if (single == null) {
                    showTipView(getString(R.string.pk_case_empty), 0);
                    return;
                }
                page = new TCompanyCaseFragment(Collections.singletonList(single), 0, single, null, true);
                viewPager.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                dismissTipDialog();
                showTipView(error == null ? getString(R.string.pk_case_empty) : error.getMessage(), 0);
            }
        });
    }
}
