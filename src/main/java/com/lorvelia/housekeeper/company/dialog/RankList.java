package com.lorvelia.housekeeper.company.dialog;

import android.view.View;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;
import com.lorvelia.housekeeper.databinding.CompanyDialogRankBinding;
import com.lorvelia.housekeeper.databinding.CompanyDialogRankItemBinding;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;

import java.util.List;

/**
 * A company's ranking labels in a bottom sheet: one row per label with its title and description,
 * closed by its close button.
 */
public class RankList extends TMUIBottomDialog {

    private List<ComLabel> list;

    public RankList() {
        setLayoutRes(R.layout.company_dialog_rank);
    }

    public RankList setList(List<ComLabel> list) {
        this.list = list;
        return this;
    }

    @Override
    public void onBindContentView(View contentView) {
        super.onBindContentView(contentView);
        CompanyDialogRankBinding binding = CompanyDialogRankBinding.bind(contentView);
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.llContentGroup.removeAllViews();
        if (list == null) {
            return;
        }
        for (ComLabel label : list) {
            CompanyDialogRankItemBinding item = CompanyDialogRankItemBinding.inflate(getLayoutInflater(), binding.llContentGroup, false);
            item.itemName.setText(label.title);
            item.itemDesc.setText(label.subTitle);
            binding.llContentGroup.addView(item.getRoot());
        }
    }
}
