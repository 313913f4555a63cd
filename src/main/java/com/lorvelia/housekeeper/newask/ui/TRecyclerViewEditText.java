package com.lorvelia.housekeeper.newask.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of a publish list's row; layout managers tell it apart from other focused views.
 */
public class TRecyclerViewEditText extends AppCompatEditText {

    public TRecyclerViewEditText(Context context) {
        super(context);
    }

    public TRecyclerViewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRecyclerViewEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
