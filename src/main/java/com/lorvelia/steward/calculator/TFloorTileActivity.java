/*
 * Takes room length and width in metres and tile length and width in millimetres, hands them to a
 * FloorTileDataProcessor and reports its count in pieces through the CalculatorActivity hooks.
 * initData must create the processor and initView must bind the four rows before checkData runs.
 */
package com.lorvelia.steward.calculator;

import android.text.TextUtils;

import com.lorvelia.housekeeper.R;

public class TFloorTileActivity extends CalculatorActivity {

    // 房间数据信息
    private CalculatorEditItem roomLengthEditItem;
    private CalculatorEditItem roomWidthEditItem;

    // 地砖数据信息
    private CalculatorEditItem floorTileLengthEditItem;
    private CalculatorEditItem floorTileWidthEditItem;

    // 计算器
    private FloorTileDataProcessor floorTileDataProcessor;

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_floor_tile;
    }


    @Override
    protected boolean checkData() {
        boolean flag = false;
        // Stops at a failed base check or the first blank row. Then nothing reaches the processor,
        // its earlier values stay, and false is returned.
        if (super.checkData()
                && !TextUtils.isEmpty(roomLengthEditItem.getText())
                && !TextUtils.isEmpty(roomWidthEditItem.getText())
                && !TextUtils.isEmpty(floorTileLengthEditItem.getText())
                && !TextUtils.isEmpty(floorTileWidthEditItem.getText())) {
            floorTileDataProcessor.setRoomLength(Double.parseDouble(roomLengthEditItem.getText()));
            floorTileDataProcessor.setRoomWidth(Double.parseDouble(roomWidthEditItem.getText()));
            // Tile sizes are passed as the millimetre figures typed, alongside metre room sizes.
            // No conversion happens in this method.
            floorTileDataProcessor.setFloorTileLength(Double.parseDouble(floorTileLengthEditItem.getText()));
            floorTileDataProcessor.setFloorTileWidth(Double.parseDouble(floorTileWidthEditItem.getText()));
            flag = true;
        }
        return flag;
    }

    @Override
    protected int getCalculatorType() {
        // 0 is the index of TFloorTilePriceActivity in TRecalculationActivity's targetClass array,
        // so keep the two in step.
        return 0;
    }

    @Override
    protected String getCountUnit() {
        return "块";
    }

    @Override
    protected double getCalculatorCount() {
        return floorTileDataProcessor.calculateCount();
    }

    @Override
    protected CalculatorDataProcessor getDataProcessor() {
        return floorTileDataProcessor;
    }


    @Override
    public void initData() {
        super.initData();
        floorTileDataProcessor = new FloorTileDataProcessor();
    }

    @Override
    public void initView() {
        super.initView();
        roomLengthEditItem = new CalculatorEditItem(this, R.id.linear_room_length,
                R.string.room_length, R.string.meter);
        roomWidthEditItem = new CalculatorEditItem(this, R.id.linear_room_width,
                R.string.room_width, R.string.meter);
        // Tile rows carry the millimetre label and have no prefilled default.
        floorTileLengthEditItem = new CalculatorEditItem(this, R.id.linear_floor_tile_length,
                R.string.floor_tile_length, R.string.millimeter);
        floorTileWidthEditItem = new CalculatorEditItem(this, R.id.linear_floor_tile_width,
                R.string.floor_tile_width, R.string.millimeter);
    }
}
