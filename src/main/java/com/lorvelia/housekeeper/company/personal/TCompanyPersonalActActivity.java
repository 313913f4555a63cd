/*
 * Hosts the company dynamics feed. onCreate reads the integer company id from the launching
 * intent, hands it to a new TCompanyPersonalActFragment through the fragment's arguments, and
 * places that fragment in root_view. The same id is kept for the page-tracking bundle.
 */
package com.lorvelia.housekeeper.company.personal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;

@TTianEyePageInfo(
        page_name = "网店商家动态列表",
        is_show = 0,
        bizlevel = "网店|网店详情页|网店商家动态列表"
)
@Route(
        path = "/company/dynamic/list/act"
)
public class TCompanyPersonalActActivity extends TCompanyBaseActivity {

    /**
     * Set in onCreate and 0 until then, so an earlier onLifeBundle call would report 0.
     */
    int mCompanyId;

    @Override
    public boolean pageStatusEnable() {
        return false;
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        // Pads root_view by the status bar height, then reports false to the base class.
        View content = findViewById(R.id.root_view);
        setRootViewPaddingStatusBar(content);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pretty_pic_activity);
        setActionBarTitle("商户动态");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // The id must be in the arguments before commit, because the fragment reads it back under
        // the same "companyId" key in onViewCreated.
        mCompanyId = getIntentCompat().getIntValue("companyId");
        TCompanyPersonalActFragment fragment = new TCompanyPersonalActFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", mCompanyId);
        fragment.setArguments(bundle);
        beginTransaction.replace(R.id.root_view, fragment);
        beginTransaction.commit();
    }

    @Override
    public Bundle onLifeBundle() {
        // The parent bundle is extended rather than replaced, and a fresh one is made when the
        // parent yields none.
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("cmp_type", "cmp");
        bundle.putInt("cmp_id", mCompanyId);
        return bundle;
    }

}
