/*
 * Half-screen variant of the material shop page at route "/material/shop/half", which the fragment
 * detects by host type; it marks itself half, lets the window extend past system bar limits, uses
 * a separate layout, and closes on a tap on its root.
 */
package com.lorvelia.housekeeper.material.rank.ui;

import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;

@Route(path = "/material/shop/half")
public class TMaterialH5IndexHalfActivity extends TMaterialH5IndexActivity implements View.OnClickListener {

    @Override
    protected void setBaseView() {
        setIsHalf(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                , WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_material_h5_index2);
    }

    @Override
    protected void initView() {
        super.initView();
        // Tapping the root area outside the content closes the page.
        findView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
