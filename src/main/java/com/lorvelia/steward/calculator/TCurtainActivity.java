/*
 * Reads window height, window width and cloth width on the curtain screen, copies them into a
 * CurtainDataProcessor and reports its result in metres through the CalculatorActivity hooks.
 * checkData needs initView to have bound the three rows and initData to have created the
 * processor.
 */
package com.lorvelia.steward.calculator;

import android.text.TextUtils;

import com.lorvelia.housekeeper.R;

public class TCurtainActivity extends CalculatorActivity {

    // 窗户及布料信息
    private CalculatorEditItem windowHeightEditItem;
    private CalculatorEditItem windowWidthEditItem;
    private CalculatorEditItem clothWidthEditItem;

    // 窗帘计算器
    private CurtainDataProcessor curtainDataProcessor;

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_curtain;
    }

    @Override
    protected boolean checkData() {
        boolean flag = false;
        // The base check and all three rows must pass. On any blank row nothing is copied, the
        // processor keeps its earlier values, and false is returned.
        if (super.checkData()
                && !TextUtils.isEmpty(windowHeightEditItem.getText())
                && !TextUtils.isEmpty(windowWidthEditItem.getText())
                && !TextUtils.isEmpty(clothWidthEditItem.getText())) {
            curtainDataProcessor.setWindowHeight(Double.parseDouble(windowHeightEditItem.getText()));
            curtainDataProcessor.setWindowWidth(Double.parseDouble(windowWidthEditItem.getText()));
            curtainDataProcessor.setClothWidth(Double.parseDouble(clothWidthEditItem.getText()));
            flag = true;
        }
        return flag;
    }

    @Override
    protected int getCalculatorType() {
        // 5 is the index of TCurtainPriceActivity in TRecalculationActivity's targetClass array,
        // so changing one means changing the other.
        return 5;
    }

    @Override
    protected String getCountUnit() {
        return "米";
    }

    @Override
    protected double getCalculatorCount() {
        return curtainDataProcessor.calculateCount();
    }

    @Override
    protected CalculatorDataProcessor getDataProcessor() {
        return curtainDataProcessor;
    }

    @Override
    public void initData() {
        super.initData();
        curtainDataProcessor = new CurtainDataProcessor();
    }

    @Override
    public void initView() {
        super.initView();
        windowHeightEditItem = new CalculatorEditItem(this, R.id.linear_window_height,
                R.string.window_height, R.string.meter);
        windowWidthEditItem = new CalculatorEditItem(this, R.id.linear_window_width,
                R.string.window_width, R.string.meter);
        clothWidthEditItem = new CalculatorEditItem(this, R.id.linear_cloth_width,
                R.string.cloth_width, R.string.meter);
        // Cloth width starts at 1.5 under the metre label, so only the two window sizes have to be
        // typed before checkData can succeed.
        clothWidthEditItem.getEditText().setText("1.5");
    }
}
