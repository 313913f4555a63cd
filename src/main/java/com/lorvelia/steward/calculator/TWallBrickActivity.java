/*
 * Gathers room, door, window and wall brick sizes on the wall brick screen, copies them into a
 * WallBrickDataProcessor and reports its count in pieces through the CalculatorActivity hooks.
 * initData creates the processor and initView binds the eleven input rows and narrows the two
 * count rows to digits. checkData dereferences both, so both must have run before it. After
 * checkData returns true, getCalculatorCount asks the processor to compute from the values just
 * copied.
 */
package com.lorvelia.steward.calculator;

import android.text.InputType;
import android.text.TextUtils;

import com.lorvelia.housekeeper.R;

public class TWallBrickActivity extends CalculatorActivity {

    // 墙面信息
    private CalculatorEditItem roomLengthEditItem;
    private CalculatorEditItem roomHeightEditItem;
    private CalculatorEditItem roomWidthEditItem;

    // 门信息
    private CalculatorEditItem doorHeightEditItem;
    private CalculatorEditItem doorWidthEditItem;
    private CalculatorEditItem doorCountEditItem;
    // 窗信息
    private CalculatorEditItem windowHeightEditItem;
    private CalculatorEditItem windowWidthEditItem;
    private CalculatorEditItem windowCountEditItem;

    // 墙砖信息
    private CalculatorEditItem wallBrickLengthEditItem;
    private CalculatorEditItem wallBrickWidthEditItem;

    // 墙砖计算器
    private WallBrickDataProcessor wallBrickDataProcessor;


    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_wall_brick;
    }

    @Override
    protected boolean checkData() {
        boolean flag = false;
        // The base check and all eleven rows must be non-empty. The && chain stops at the first
        // failure, so with any blank row no setter is called, the processor keeps whatever it held
        // before, and false is returned.
        if (super.checkData()
                && !TextUtils.isEmpty(roomLengthEditItem.getText())
                && !TextUtils.isEmpty(roomHeightEditItem.getText())
                && !TextUtils.isEmpty(roomWidthEditItem.getText())
                && !TextUtils.isEmpty(doorHeightEditItem.getText())
                && !TextUtils.isEmpty(doorWidthEditItem.getText())
                && !TextUtils.isEmpty(windowHeightEditItem.getText())
                && !TextUtils.isEmpty(windowWidthEditItem.getText())
                && !TextUtils.isEmpty(doorCountEditItem.getText())
                && !TextUtils.isEmpty(windowCountEditItem.getText())
                && !TextUtils.isEmpty(wallBrickLengthEditItem.getText())
                && !TextUtils.isEmpty(wallBrickWidthEditItem.getText())) {
            // Each row is parsed and set independently, so the order of these setter calls does
            // not affect the values the processor receives.
            wallBrickDataProcessor.setRoomLength(Double.parseDouble(roomLengthEditItem.getText()));
            wallBrickDataProcessor.setRoomHeight(Double.parseDouble(roomHeightEditItem.getText()));
            wallBrickDataProcessor.setRoomWidth(Double.parseDouble(roomWidthEditItem.getText()));
            wallBrickDataProcessor.setDoorHeight(Double.parseDouble(doorHeightEditItem.getText()));
            wallBrickDataProcessor.setDoorWidth(Double.parseDouble(doorWidthEditItem.getText()));
            wallBrickDataProcessor.setWindowHeight(Double.parseDouble(windowHeightEditItem.getText()));
            wallBrickDataProcessor.setWindowWidth(Double.parseDouble(windowWidthEditItem.getText()));
            // Door and window counts go through Integer.valueOf. This relies on initView having
            // restricted those rows to TYPE_CLASS_NUMBER, so only whole numbers can be typed.
            wallBrickDataProcessor.setDoorCount(Integer.valueOf(doorCountEditItem.getText()));
            wallBrickDataProcessor.setWindowCount(Integer.valueOf(windowCountEditItem.getText()));
            // Brick sizes are passed as the millimetre figures typed, while room and opening sizes
            // are in metres. This class does no conversion.
            wallBrickDataProcessor.setWallBrickLength(Double.parseDouble(wallBrickLengthEditItem.getText()));
            wallBrickDataProcessor.setWallBrickWidth(Double.parseDouble(wallBrickWidthEditItem.getText()));
            flag = true;
        }
        return flag;
    }

    @Override
    protected int getCalculatorType() {
        // 1 is the index of TWallBrickPriceActivity in TRecalculationActivity's targetClass array,
        // so keep the two in step.
        return 1;
    }

    @Override
    protected String getCountUnit() {
        return "块";
    }

    @Override
    protected double getCalculatorCount() {
        return wallBrickDataProcessor.calculateCount();
    }

    @Override
    protected CalculatorDataProcessor getDataProcessor() {
        return wallBrickDataProcessor;
    }

    @Override
    public void initData() {
        super.initData();
        wallBrickDataProcessor = new WallBrickDataProcessor();
    }

    @Override
    public void initView() {
        super.initView();
        // Room, door and window sizes sit under the metre label, counts under R.string.fan and
        // brick sizes under the millimetre label. None of the rows is prefilled, so every value
        // must be typed.
        roomLengthEditItem = new CalculatorEditItem(this, R.id.linear_room_length,
                R.string.room_length, R.string.meter);
        roomWidthEditItem = new CalculatorEditItem(this, R.id.linear_room_width,
                R.string.room_width, R.string.meter);
        roomHeightEditItem = new CalculatorEditItem(this, R.id.linear_room_height,
                R.string.room_height, R.string.meter);
        doorHeightEditItem = new CalculatorEditItem(this, R.id.linear_door_height,
                R.string.door_height, R.string.meter);
        windowHeightEditItem = new CalculatorEditItem(this, R.id.linear_window_height,
                R.string.window_height, R.string.meter);
        doorWidthEditItem = new CalculatorEditItem(this, R.id.linear_door_width,
                R.string.door_width, R.string.meter);
        windowWidthEditItem = new CalculatorEditItem(this, R.id.linear_window_width,
                R.string.window_width, R.string.meter);
        doorCountEditItem = new CalculatorEditItem(this, R.id.linear_door_count,
                R.string.door_count, R.string.fan);
        windowCountEditItem = new CalculatorEditItem(this, R.id.linear_window_count,
                R.string.window_count, R.string.fan);
        wallBrickLengthEditItem = new CalculatorEditItem(this, R.id.linear_wall_brick_length,
                R.string.wall_brick_length, R.string.millimeter);
        wallBrickWidthEditItem = new CalculatorEditItem(this, R.id.linear_wall_brick_width,
                R.string.wall_brick_width, R.string.millimeter);
        // Only the count rows are narrowed to digits. Size rows keep the input type
        // CalculatorEditItem gives them and are parsed as double.
        doorCountEditItem.getEditText()
                .setInputType(InputType.TYPE_CLASS_NUMBER);
        windowCountEditItem.getEditText()
                .setInputType(InputType.TYPE_CLASS_NUMBER);
    }

}
