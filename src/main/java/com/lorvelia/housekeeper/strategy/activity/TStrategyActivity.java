package com.lorvelia.housekeeper.strategy.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.PspActivityStrategyBinding;

/**
 * The guide home ("/strategy/activity"): the guide list of "/strategy/list" in the screen's one frame.
 */
@Route(path = "/strategy/activity")
public class TStrategyActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PspActivityStrategyBinding binding = PspActivityStrategyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            Fragment page = TRoute.build("/strategy/list");
            if (page != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.psp_fragment, page).commit();
            }
        }
    }
}
