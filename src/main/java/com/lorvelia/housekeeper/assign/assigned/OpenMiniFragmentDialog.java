package com.lorvelia.housekeeper.assign.assigned;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.databinding.DialogOpenMiniBinding;
import com.lorvelia.housekeeper.base.aroute.TRoute;

/**
 * The chat's "add the designer on WeChat" pop-up (route /assigned/openminidialog): its title, text and two buttons
 * as the group's WeChat config gives them; the right one opens its target (the mini program's route), the left one
 * closes.
 */
@Route(path = "/assigned/openminidialog")
public class OpenMiniFragmentDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogOpenMiniBinding binding = DialogOpenMiniBinding.inflate(inflater, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        binding.tvTitle.setText(args.getString("title"));
        binding.tvContent.setText(args.getString("desc"));
        binding.tvNo.setText(args.getString("leftButtonDesc"));
        binding.tvOk.setText(args.getString("rightButtonDesc"));
        binding.tvNo.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            String target = args.getString("rightButtonTarget");
            if (!TextUtils.isEmpty(target)) {
                TRoute.go(target);
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
