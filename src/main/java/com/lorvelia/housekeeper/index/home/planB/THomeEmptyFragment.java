/*
 * Fragment that only inflates an empty home layout and has no other behavior.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;

public class THomeEmptyFragment extends TBaseUiFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing the container with attachToRoot false applies its layout params while leaving
        // attachment to the fragment manager.
        return inflater.inflate(R.layout.fragment_home_empty, container, false);
    }
}
