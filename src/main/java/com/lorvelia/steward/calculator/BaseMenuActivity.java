package com.lorvelia.steward.calculator;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;

/**
 * A calculator form: its layout, then initData and initView; the bar's "计算" item runs
 * {@link #onMenuClick()} once {@link #checkData()} passes, else asks for the missing fields.
 */
public abstract class BaseMenuActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentResId());
        initData();
        initView();
    }

    protected abstract int getContentResId();

    /** True when every field the calculation needs is filled (and taken over). */
    protected abstract boolean checkData();

    /** The calculator's index in {@link com.lorvelia.steward.util.DialogUtil#getTypeNames()}. */
    protected abstract int getCalculatorType();

    protected abstract String getCountUnit();

    protected abstract double getCalculatorCount();

    protected abstract double getCalculatorUnitPrice();

    protected abstract CalculatorDataProcessor getDataProcessor();

    protected abstract void onMenuClick();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.calculator_calculate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_calculate) {
            if (checkData()) {
                onMenuClick();
            } else {
                toast(R.string.calculator_fill_all);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
