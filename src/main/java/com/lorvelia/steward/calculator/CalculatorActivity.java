package com.lorvelia.steward.calculator;

import android.content.Intent;
import android.text.TextUtils;

import com.lorvelia.housekeeper.R;

/**
 * A count calculator. On the price layouts (those with a unit-price field) the unit price is
 * asked too and the result carries the price; the result screen opens with both, and when it is
 * confirmed this screen closes with RESULT_OK.
 */
public abstract class CalculatorActivity extends BaseMenuActivity {

    private static final int RESULT_CODE = 101;

    private CalculatorEditItem unitPriceEditItem;

    @Override
    public void initView() {
        super.initView();
        if (findViewById(R.id.linear_unit_price) != null) {
            unitPriceEditItem = new CalculatorEditItem(this, R.id.linear_unit_price,
                    getString(R.string.unit_price), "元/" + getCountUnit());
        }
    }

    @Override
    protected boolean checkData() {
        return unitPriceEditItem == null || !TextUtils.isEmpty(unitPriceEditItem.getText());
    }

    @Override
    protected double getCalculatorUnitPrice() {
        return unitPriceEditItem == null ? 0 : Double.parseDouble(unitPriceEditItem.getText());
    }

    @Override
    protected void onMenuClick() {
        hideSoftInput();
        Intent intent = new Intent(this, TCalculatorResultActivity.class);
        intent.putExtra("countResult", new TCalculatorResult(getCalculatorCount(), getCountUnit()));
        if (unitPriceEditItem != null) {
            double price = getDataProcessor().calculatePrice(getCalculatorUnitPrice());
            intent.putExtra("priceResult", new TCalculatorResult(price, "元"));
        }
        intent.putExtra("calculatorType", getCalculatorType());
        startActivityForResult(intent, RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
