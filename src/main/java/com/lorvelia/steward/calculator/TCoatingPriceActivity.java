/*
 * Reuses all coating inputs and calculation from TCoatingActivity, overriding only the content
 * layout.
 */
package com.lorvelia.steward.calculator;

import com.lorvelia.housekeeper.R;

public class TCoatingPriceActivity extends TCoatingActivity {

    private double unitPrice;

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_coating_price;
    }

}
