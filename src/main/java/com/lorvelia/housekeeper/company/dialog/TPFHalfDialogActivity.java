package com.lorvelia.housekeeper.company.dialog;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.company.tpf.TPFContainerFragment;
import com.lorvelia.housekeeper.databinding.ActivityTpfDialogEmptyBinding;

/**
 * The company's five-dimension pop-up (design, service, quality, problem solving, efficiency): its
 * pages in {@link TPFContainerFragment}, which reads the company, the first page ("state") and the
 * scores ("tpf") from this screen's intent; the title follows the page shown.
 */
@Route(path = "/company/tpf/half")
public class TPFHalfDialogActivity extends TBaseUiActivity {

    private ActivityTpfDialogEmptyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTpfDialogEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgClose.setOnClickListener(v -> finish());
        binding.rlRoot.setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.flContent.getId(), new TPFContainerFragment()).commit();
        }
    }

    public int getCompanyId() {
        return getIntent().getIntExtra("companyId", 0);
    }

    public void resetTitle(String title) {
        binding.tvTitle.setText(title);
    }
}
