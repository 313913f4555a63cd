package com.lorvelia.steward.calculator;

import android.text.TextUtils;

import com.lorvelia.housekeeper.R;

/**
 * Wallpaper calculator from the room's size and the area of one roll, with the result in rolls.
 */
public class TWallPaperActivity extends CalculatorActivity {

    private CalculatorEditItem roomLengthEditItem;
    private CalculatorEditItem roomWidthEditItem;
    private CalculatorEditItem roomHeightEditItem;
    private CalculatorEditItem rollAreaEditItem;

    private WallPaperDataProcessor wallPaperDataProcessor;

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_wallpaper;
    }

    @Override
    protected boolean checkData() {
        boolean flag = false;
        if (super.checkData()
                && !TextUtils.isEmpty(roomLengthEditItem.getText())
                && !TextUtils.isEmpty(roomWidthEditItem.getText())
                && !TextUtils.isEmpty(roomHeightEditItem.getText())
                && !TextUtils.isEmpty(rollAreaEditItem.getText())) {
            wallPaperDataProcessor.setRoomLength(Double.parseDouble(roomLengthEditItem.getText()));
            wallPaperDataProcessor.setRoomWidth(Double.parseDouble(roomWidthEditItem.getText()));
            wallPaperDataProcessor.setRoomHeight(Double.parseDouble(roomHeightEditItem.getText()));
            wallPaperDataProcessor.setRollArea(Double.parseDouble(rollAreaEditItem.getText()));
            flag = true;
        }
        return flag;
    }

    @Override
    protected int getCalculatorType() {
        return 3;
    }

    @Override
    protected String getCountUnit() {
        return "卷";
    }

    @Override
    protected double getCalculatorCount() {
        return wallPaperDataProcessor.calculateCount();
    }

    @Override
    protected CalculatorDataProcessor getDataProcessor() {
        return wallPaperDataProcessor;
    }

    @Override
    public void initData() {
        super.initData();
        wallPaperDataProcessor = new WallPaperDataProcessor();
    }

    @Override
    public void initView() {
        super.initView();
        roomLengthEditItem = new CalculatorEditItem(this, R.id.linear_room_length,
                R.string.room_length, R.string.meter);
        roomWidthEditItem = new CalculatorEditItem(this, R.id.linear_room_width,
                R.string.room_width, R.string.meter);
        roomHeightEditItem = new CalculatorEditItem(this, R.id.linear_room_height,
                R.string.room_height, R.string.meter);
        rollAreaEditItem = new CalculatorEditItem(this, R.id.linear_wallpaper_price,
                R.string.wallpaper_roll_area, R.string.square_meter);
        // A common roll: 0.53 m wide, 10 m long.
        rollAreaEditItem.getEditText().setText("5.3");
    }
}
