package com.lorvelia.housekeeper.assign.assigned;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.databinding.ActivityAssginedBinding;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

/** The booking result page on a screen of its own (route /dispatch/finish/main): hosts {@link TAssignedFragment}. */
@Route(path = "/dispatch/finish/main")
public class TAssignedActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityAssginedBinding.inflate(getLayoutInflater()).getRoot());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_root, new TAssignedFragment()).commit();
        }
    }
}
