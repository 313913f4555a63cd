package com.lorvelia.steward.calculator;

import com.lorvelia.housekeeper.R;

/**
 * Same calculator on the price layout; all input handling is inherited.
 */
public class TWallPaperPriceActivity extends TWallPaperActivity {

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_wallpaper_price;
    }
}
