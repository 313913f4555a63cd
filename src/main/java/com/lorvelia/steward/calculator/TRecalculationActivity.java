/*
 * Shows the count from an earlier calculation and turns it into a price. The price is a typed unit
 * price times the count rounded to a whole number, returned as a TCalculatorResult under
 * "priceResult". The launching intent must carry a parcelable "countResult" and an int
 * "calculatorType", which initData reads and initView builds its labels from. The recalculation
 * button instead opens the matching price calculator. When that screen returns RESULT_OK, this one
 * also finishes with RESULT_OK.
 */
package com.lorvelia.steward.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.util.DialogUtil;

import java.text.DecimalFormat;

public class TRecalculationActivity extends BaseMenuActivity implements View.OnClickListener {

    private CalculatorEditItem unitPriceEditItem;

    /**
     * Ties startActivityForResult in onClick to the check in onActivityResult.
     */
    private static final int RECALCULATION_CODE = 100;

    private String calculatorTypeName;
    private int calculatorType;
    private TCalculatorResult calculatorCountResult;
    private double unitPrice;
    private Class[] targetClass;

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_recalculation;
    }

    @Override
    protected boolean checkData() {
        boolean flag = false;
        // A blank price row leaves unitPrice unchanged and returns false.
        if (!TextUtils.isEmpty(unitPriceEditItem.getText())) {
            unitPrice = Double.parseDouble(unitPriceEditItem.getText());
            flag = true;
        }
        return flag;
    }

    /**
     * These hooks return 0, an empty string and null. The price on this screen is built in
     * onMenuClick from unitPrice rather than through a data processor.
     */
    @Override
    protected int getCalculatorType() {
        return 0;
    }

    @Override
    protected String getCountUnit() {
        return "";
    }

    @Override
    protected double getCalculatorCount() {
        return 0;
    }

    @Override
    protected double getCalculatorUnitPrice() {
        return 0;
    }

    @Override
    protected CalculatorDataProcessor getDataProcessor() {
        return null;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        String[] calculatorTypeNames = DialogUtil.getTypeNames();
        if (bundle != null) {
            calculatorCountResult = bundle.getParcelable("countResult");
            calculatorType = bundle.getInt("calculatorType");
            // calculatorType indexes both the DialogUtil name array and targetClass, so it must be
            // a valid position in each.
            calculatorTypeName = calculatorTypeNames[calculatorType];
        }
        // Order matters: position n holds the price screen for calculator type n. This matches
        // getCalculatorType in the floor tile (0), wall brick (1), floor (2), coating (4) and
        // curtain (5) screens.
        targetClass = new Class[]{
                TFloorTilePriceActivity.class,
                TWallBrickPriceActivity.class,
                TFloorPriceActivity.class,
                TWallPaperPriceActivity.class,
                TCoatingPriceActivity.class,
                TCurtainPriceActivity.class
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled result, leave this screen open.
        if (requestCode == RECALCULATION_CODE && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void initView() {
        unitPriceEditItem = new CalculatorEditItem(this, R.id.linear_unit_price,
                String.format("请输入每%s%s的单价", calculatorCountResult.getUnit(), calculatorTypeName),
                "元/" + calculatorCountResult.getUnit());
        TextView countResultTitleText = (TextView) findView(R.id.txt_count_result_title);
        TextView countResultText = (TextView) findView(R.id.txt_count_result);
        countResultTitleText.setText("你上次计算出的数量为");
        // DecimalFormat("#") shows no decimals and rounds half-even, as Math.rint does in
        // onMenuClick, so the count shown is the count priced; 23.6 shows as 24.
        countResultText.setText(new DecimalFormat("#").format(calculatorCountResult.getValue())
                + calculatorCountResult.getUnit());
        Button recalculationBtn = (Button) findView(R.id.btn_recalculation);
        recalculationBtn.setOnClickListener(this);
    }

    @Override
    protected void onMenuClick() {
        hideSoftInput();
        // Example: a count of 23.4 with unit price 5.5 gives rint 23 × 5.5 = 126.5 元. Halves go to
        // the even neighbour, so 12.5 becomes 12 and 13.5 becomes 14.
        double price = Math.rint(calculatorCountResult.getValue()) * unitPrice;
        TCalculatorResult priceResult = new TCalculatorResult(price, "元");
        Intent intent = new Intent();
        intent.putExtra("priceResult", priceResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_recalculation:
                // 点击后，进入下一个价格计算页面
                Intent intent = new Intent(this, targetClass[calculatorType]);
                startActivityForResult(intent, RECALCULATION_CODE);
                break;
        }
    }

}
