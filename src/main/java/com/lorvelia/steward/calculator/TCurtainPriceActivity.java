/*
 * Same curtain inputs and calculation as TCurtainActivity, shown with a price layout.
 */
package com.lorvelia.steward.calculator;

import com.lorvelia.housekeeper.R;

public class TCurtainPriceActivity extends TCurtainActivity {

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_curtain_price;
    }

}
