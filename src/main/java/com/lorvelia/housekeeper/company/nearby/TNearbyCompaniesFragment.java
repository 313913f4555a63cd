package com.lorvelia.housekeeper.company.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The nearby companies page that {@link TNearbyCompaniesActivity} shows. Its map page (markers, bubbles, the
 * case/company/site lists over {@link NearbyMapController}) is not written yet: the page is empty (README, "Company
 * and services").
 */
public class TNearbyCompaniesFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
