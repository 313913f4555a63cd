/*
 * Takes room length and width in metres and plank length and width in millimetres, hands them to a
 * FloorDataProcessor and reports its count in pieces through the CalculatorActivity hooks.
 * initData must create the processor and initView must bind the four rows before checkData runs.
 */
package com.lorvelia.steward.calculator;

import android.text.TextUtils;

import com.lorvelia.housekeeper.R;

public class TFloorActivity extends CalculatorActivity {

    // 房间信息
    private CalculatorEditItem roomLengthEditItem;
    private CalculatorEditItem roomWidthEditItem;

    // 地板信息
    private CalculatorEditItem floorLengthEditItem;
    private CalculatorEditItem floorWidthEdithItem;

    // 计算器
    private FloorDataProcessor floorDataProcessor;

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_floor;
    }

    @Override
    protected boolean checkData() {
        boolean flag = false;
        // Stops at a failed base check or the first blank row. In that case nothing is written to
        // the processor and false is returned.
        if (super.checkData()
                && !TextUtils.isEmpty(roomLengthEditItem.getText())
                && !TextUtils.isEmpty(roomWidthEditItem.getText())
                && !TextUtils.isEmpty(floorLengthEditItem.getText())
                && !TextUtils.isEmpty(floorWidthEdithItem.getText())) {
            floorDataProcessor.setRoomLength(Double.parseDouble(roomLengthEditItem.getText()));
            floorDataProcessor.setRoomWidth(Double.parseDouble(roomWidthEditItem.getText()));
            // Plank sizes are passed as the millimetre figures typed, unlike the metre room sizes
            // above. This method does no conversion.
            floorDataProcessor.setFloorLength(Double.parseDouble(floorLengthEditItem.getText()));
            floorDataProcessor.setFloorWidth(Double.parseDouble(floorWidthEdithItem.getText()));
            flag = true;
        }
        return flag;
    }

    @Override
    protected int getCalculatorType() {
        // 2 is the index of TFloorPriceActivity in TRecalculationActivity's targetClass array, so
        // keep them matched.
        return 2;
    }

    @Override
    protected String getCountUnit() {
        return "块";
    }

    @Override
    protected double getCalculatorCount() {
        return floorDataProcessor.calculateCount();
    }

    @Override
    protected CalculatorDataProcessor getDataProcessor() {
        return floorDataProcessor;
    }

    @Override
    public void initData() {
        super.initData();
        floorDataProcessor = new FloorDataProcessor();
    }

    @Override
    public void initView() {
        super.initView();
        roomLengthEditItem = new CalculatorEditItem(this, R.id.linear_room_length,
                R.string.room_length, R.string.meter);
        roomWidthEditItem = new CalculatorEditItem(this, R.id.linear_room_width,
                R.string.room_width, R.string.meter);
        // No default is prefilled for any row here, so all four must be typed.
        floorLengthEditItem = new CalculatorEditItem(this, R.id.linear_floor_length,
                R.string.floor_length, R.string.millimeter);
        floorWidthEdithItem = new CalculatorEditItem(this, R.id.linear_floor_width,
                R.string.floor_width, R.string.millimeter);
    }
}
