/*
 * Gathers room, door, window and paint coverage inputs on the paint quantity screen, copies them
 * into a CoatingDataProcessor and exposes that processor's result, in litres, through the
 * CalculatorActivity hooks. initData creates the processor and initView binds the ten input rows.
 * checkData dereferences both, so both must have run before it. After checkData returns true,
 * getCalculatorCount asks the processor to compute from the values it was just given.
 */
package com.lorvelia.steward.calculator;

import android.text.InputType;
import android.text.TextUtils;

import com.lorvelia.housekeeper.R;

public class TCoatingActivity extends CalculatorActivity {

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

    // 单位面积耗漆量
    private CalculatorEditItem coverageRateEditItem;

    // 乳胶漆计算器
    private CoatingDataProcessor coatingDataProcessor;

    @Override
    protected int getContentResId() {
        return R.layout.ucenter_activity_calculator_coating;
    }

    @Override
    protected boolean checkData() {
        boolean flag = false;
        // The base check and all ten rows must pass. The && chain stops at the first failure, so
        // with one blank row nothing is written, the processor keeps whatever values it held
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
                && !TextUtils.isEmpty(coverageRateEditItem.getText())) {
            coatingDataProcessor.setRoomLength(Double.parseDouble(roomLengthEditItem.getText()));
            coatingDataProcessor.setRoomHeight(Double.parseDouble(roomHeightEditItem.getText()));
            coatingDataProcessor.setRoomWidth(Double.parseDouble(roomWidthEditItem.getText()));
            coatingDataProcessor.setDoorHeight(Double.parseDouble(doorHeightEditItem.getText()));
            coatingDataProcessor.setDoorWidth(Double.parseDouble(doorWidthEditItem.getText()));
            coatingDataProcessor.setWindowHeight(Double.parseDouble(windowHeightEditItem.getText()));
            coatingDataProcessor.setWindowWidth(Double.parseDouble(windowWidthEditItem.getText()));
            // The two counts go through Integer.valueOf rather than Double.parseDouble, because
            // initView switches these rows to TYPE_CLASS_NUMBER so only whole numbers can be typed
            // there.
            coatingDataProcessor.setDoorCount(Integer.valueOf(doorCountEditItem.getText()));
            coatingDataProcessor.setWindowCount(Integer.valueOf(windowCountEditItem.getText()));
            coatingDataProcessor.setCoverageRate(Double.parseDouble(coverageRateEditItem.getText()));
            flag = true;
        }
        return flag;
    }

    @Override
    protected int getCalculatorType() {
        // 4 is the index of TCoatingPriceActivity in TRecalculationActivity's targetClass array,
        // so keep the two in step when changing either.
        return 4;
    }

    @Override
    protected String getCountUnit() {
        // Unit label shown with the computed count, here litres.
        return "升";
    }

    @Override
    protected double getCalculatorCount() {
        return coatingDataProcessor.calculateCount();
    }

    @Override
    protected CalculatorDataProcessor getDataProcessor() {
        return coatingDataProcessor;
    }

    @Override
    public void initData() {
        super.initData();
        coatingDataProcessor = new CoatingDataProcessor();
    }


    @Override
    public void initView() {
        super.initView();
        // Room and opening sizes are labelled in metres and the counts with R.string.fan. Values
        // reach the processor exactly as typed, with no unit conversion in this class.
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
        coverageRateEditItem = new CalculatorEditItem(this, R.id.linear_coverage_rate,
                R.string.coverage_rate, R.string.litre_of_square);
        // Only the two count rows are narrowed to digits. The size rows keep whatever input type
        // CalculatorEditItem gives them and are parsed as double.
        doorCountEditItem.getEditText()
                .setInputType(InputType.TYPE_CLASS_NUMBER);
        windowCountEditItem.getEditText()
                .setInputType(InputType.TYPE_CLASS_NUMBER);
        // Prefilling 8.6 under the R.string.litre_of_square label lets checkData pass without the
        // user typing a coverage rate.
        coverageRateEditItem.getEditText().setText("8.6");
    }
}
