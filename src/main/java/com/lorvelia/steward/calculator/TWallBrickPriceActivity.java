/*
 * Same wall brick inputs and calculation as TWallBrickActivity, shown with a price layout.
 */
package com.lorvelia.steward.calculator;

import com.lorvelia.housekeeper.R;

public class TWallBrickPriceActivity extends TWallBrickActivity {

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_wall_brick_price;
    }

}
