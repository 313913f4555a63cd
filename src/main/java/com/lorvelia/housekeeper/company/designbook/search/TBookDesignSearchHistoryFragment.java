package com.lorvelia.housekeeper.company.designbook.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * What the design book's search shows before a search: its history, which the search screen keeps
 * none of yet (save2History saves nothing), so the page stays blank under the search box.
 */
public class TBookDesignSearchHistoryFragment extends Fragment {

    public static TBookDesignSearchHistoryFragment newInstance() {
        return new TBookDesignSearchHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
