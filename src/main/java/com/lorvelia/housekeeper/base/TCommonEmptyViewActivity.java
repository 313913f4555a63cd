package com.lorvelia.housekeeper.base;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.databinding.ActivityCommonEmptyBinding;

/** The common empty screen (route /common/emptyView): shows its empty layout. */
@Route(path = "/common/emptyView")
public class TCommonEmptyViewActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityCommonEmptyBinding.inflate(getLayoutInflater()).getRoot());
    }
}
