package com.lorvelia.housekeeper.demand.choosecase;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.ActivityCaseChannelBinding;

/**
 * The case channel ("/app/case/channel"): the case list ("/case/list") with this screen's extras (groupId,
 * isFromDSOIM, the filter type ids) as its arguments.
 */
@Route(path = "/app/case/channel")
public class TCaseChannelActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityCaseChannelBinding.inflate(getLayoutInflater()).getRoot());
        if (savedInstanceState == null) {
            Object list = TRoute.obtain("/case/list").with(getIntent().getExtras()).navigation(this);
            if (list instanceof Fragment) {
                getSupportFragmentManager().beginTransaction().replace(R.id.case_fragment, (Fragment) list).commit();
            }
        }
    }
}
