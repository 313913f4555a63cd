/*
 * A text field for entering a service price that drops its focus when the back key goes down while
 * the input method is up. Every other key goes to the parent's pre-IME handling unchanged.
 */
package com.lorvelia.housekeeper.designer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.lorvelia.housekeeper.base.custom.TCustomMediumEditText;

/**
 * 自定义的EditText, 用于服务报价的输入, 按下back键时清除焦点
 */
public class ServicePriceEditTextView extends TCustomMediumEditText {


    public ServicePriceEditTextView(Context context) {
        super(context);
    }

    public ServicePriceEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ServicePriceEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            // The parent still sees the back key-down first, and only then is focus cleared.
            super.onKeyPreIme(keyCode,event);
            //按下了back键
            clearFocus();
            // Returning false leaves the back event unconsumed, so the input method still gets it
            // and can close itself as usual.
            return false;
        }

        return super.onKeyPreIme(keyCode, event);

    }
}
