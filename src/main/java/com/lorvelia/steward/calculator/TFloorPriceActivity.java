/*
 * Same floor inputs and calculation as TFloorActivity, shown with a price layout.
 */
package com.lorvelia.steward.calculator;

import com.lorvelia.housekeeper.R;

public class TFloorPriceActivity extends TFloorActivity {

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_floor_price;
    }

}
