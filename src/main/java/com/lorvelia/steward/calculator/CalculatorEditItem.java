package com.lorvelia.steward.calculator;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

/**
 * One input row of a calculator form (layout ucenter_calculator_edit_item, included under the
 * given id): the field's label is its hint, the unit stands after it.
 */
public class CalculatorEditItem {

    private final EditText editText;

    public CalculatorEditItem(Activity activity, int layoutId, int labelResId, int unitResId) {
        this(activity, layoutId, activity.getString(labelResId), activity.getString(unitResId));
    }

    public CalculatorEditItem(Activity activity, int layoutId, String label, String unit) {
        View layout = activity.findViewById(layoutId);
        editText = (EditText) layout.findViewById(R.id.edit_content);
        editText.setHint(label);
        ((TextView) layout.findViewById(R.id.txt_edit_unit)).setText(unit);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString().trim();
    }
}
