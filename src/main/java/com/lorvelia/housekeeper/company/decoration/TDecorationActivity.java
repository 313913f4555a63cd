/*
 * Screen that hosts TDecorationTabFragment and forwards the selected sub-tag name and city id from
 * its launch intent as fragment arguments, leaving out empty values.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

@Route(path = "/decoration/service/activity")
public class TDecorationActivity extends TBaseUiActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_decoration);
        initFullTransparentStatusBar();
        String subNameOrTagName = getIntent().getStringExtra("selectedSubTagName");
        // cityId may arrive as an int or a string: an int extra 12 gives "12", while a string
        // extra makes getIntExtra return the -1 default, so the string value is read instead.
        String cityId = getIntent().getIntExtra("cityId", -1) + "";
        if (TextUtils.equals(cityId, "-1")) {
            cityId = getIntent().getStringExtra("cityId");
        }

        Bundle bundle = new Bundle();
        if (ObjectUtil.isNotEmpty(subNameOrTagName)) {
            bundle.putString("selectedSubTagName", subNameOrTagName);
        }
        if (ObjectUtil.isNotEmpty(cityId)) {
            bundle.putString("cityId", cityId);
        }
        // On recreation the fragment manager restores the existing fragment, so adding only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, TDecorationTabFragment.newInstance(bundle)).commit();
        }
    }
}
