/*
 * Same floor tile inputs and calculation as TFloorTileActivity, shown with a price layout.
 */
package com.lorvelia.steward.calculator;

import com.lorvelia.housekeeper.R;

public class TFloorTilePriceActivity extends TFloorTileActivity {

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_floor_tile_price;
    }

}
