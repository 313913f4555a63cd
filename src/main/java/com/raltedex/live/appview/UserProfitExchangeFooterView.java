/*
 * Footer input row for a profit exchange: an amount field with an icon, a rate label, a result
 * label and a check mark. The view registers itself as the field's TextWatcher and forwards every
 * event to an optional external watcher, checked per event, so setTextWatcher can be called at any
 * time. Taps on the row, icon or field select the input, showing the keyboard and the selected
 * background, and then notify an EditTextClickListener. The result label is formatted on demand
 * from formatStr, or from the default string resource when formatStr is empty, with a count and
 * currencyName, so their setters must be called before setCountText.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.context.b_2;
import com.sd.lib.utils.o;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;

public class UserProfitExchangeFooterView extends BaseAppView implements TextWatcher {

    private LinearLayout inputLayout;
    private ImageView drawableImage;
    private EditText inputEdit;
    private TextView rateText;
    private TextView countText;
    private ImageView checkImage;

    private EditTextClickListener callback;
    private TextWatcher textWatcher;
    private String formatStr;
    /**
     * Field initializers run before the constructor calls initView, so this name is already set
     * for the first updateCountText.
     */
    private String currencyName = LiveRoomLauncher.getCurrencyName();
    private boolean checkIconEnabled;

    public UserProfitExchangeFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setContentView(R.layout.view_user_profit_exchange_footer);
        findViews();
        bindListeners();
        updateCountText();
    }

    private void bindListeners() {
        inputEdit.addTextChangedListener(this);
        inputLayout.setOnClickListener(this);
        drawableImage.setOnClickListener(this);
        inputEdit.setOnClickListener(this);
    }

    private void findViews() {
        inputLayout = (LinearLayout) findViewById(R.id.ll_exchange_input);
        drawableImage = (ImageView) findViewById(R.id.iv_exchange_drawable);
        inputEdit = (EditText) findViewById(R.id.et_exchange_input);
        rateText = (TextView) findViewById(R.id.tv_exchange_rate);
        countText = (TextView) findViewById(R.id.tv_exchange_count);
        checkImage = (ImageView) findViewById(R.id.iv_exchange_check);
        // Starts enabled, so selectInput shows the check mark unless setCheckIconEnabled(false)
        // was called.
        checkIconEnabled = true;
    }

    public void clearInput() {
        inputEdit.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    public void deselectInput() {
        // With focusability off, a tap no longer focuses the field directly; the tap still reaches
        // onClick, which calls selectInput to restore focus.
        inputEdit.setFocusable(false);
        inputEdit.setFocusableInTouchMode(false);
        inputEdit.clearFocus();

        InputMethodManager imm = (InputMethodManager)
                b_2.a().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }

        u.a(inputLayout, R.drawable.user_profit_exchange_normal);
        u.a(checkImage, false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    public void selectInput() {
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();

        InputMethodManager inputManager = (InputMethodManager)
                b_2.a().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(inputEdit, 0);
        }

        u.a(inputLayout, R.drawable.user_profit_exchange_selected);
        // The check mark follows checkIconEnabled at the moment of selection, so a later
        // setCheckIconEnabled shows only on the next selectInput.
        u.a(checkImage, checkIconEnabled);
    }

    public void updateCountText() {
        // Resets the result label to a zero count, with the same format choice as setCountText.
        String text = "";
        if (TextUtils.isEmpty(formatStr)) {
            text = String.format(getResources().getString(R.string.live_user_profit_exchange_custom_result), 0, currencyName);
        } else {
            text = String.format(formatStr, 0, currencyName);
        }

        s.a(countText, text, text);
    }

    public EditTextClickListener getCallback() {
        // Lazily installs a no-op listener so onClick can notify without a null check; a listener
        // set later replaces it.
        if (callback == null) {
            callback = new EditTextClickListener() {
                @Override
                public void onEditTextOnClick() {
                }
            };
        }
        return callback;
    }

    public long getInputCount() {
        return o.d(inputEdit.getText().toString());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Matching by id covers exactly the three views registered in bindListeners.
        if (id == R.id.ll_exchange_input || id == R.id.iv_exchange_drawable || id == R.id.et_exchange_input) {
            selectInput();
            getCallback().onEditTextOnClick();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    public void setCallback(EditTextClickListener callback) {
        this.callback = callback;
    }

    /**
     * 设置选中是否显示出右边选中状态的小对勾
     */
    public void setCheckIconEnabled(boolean checkIconEnabled) {
        this.checkIconEnabled = checkIconEnabled;
    }

    public void setCountText(long count) {
        String text = "";
        if (TextUtils.isEmpty(formatStr)) {
            text = String.format(getResources().getString(R.string.live_user_profit_exchange_custom_result), count, currencyName);
        } else {
            // The format gets the count first, as a long, and the currency name second. E.g. "%d
            // %s" with count 120 and name X gives "120 X"; a pattern whose first specifier cannot
            // take an integer throws.
            text = String.format(formatStr, count, currencyName);
        }

        s.a(countText, text, text);
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setFormatStr(String formatStr) {
        this.formatStr = formatStr;
    }

    public void setInputCount(CharSequence input) {
        inputEdit.setText(input);
        // Puts the caret after the inserted text.
        inputEdit.setSelection(inputEdit.getText().length());
    }

    public void setInputDrawable(int redId) {
        drawableImage.setImageResource(redId);
    }

    public void setInputHint(CharSequence hint) {
        inputEdit.setHint(hint);
    }

    public void setRateText(CharSequence rate) {
        s.a(rateText, rate);
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void setCountText(Number count) {
        String text = "";
        if (TextUtils.isEmpty(formatStr)) {
            // longValue drops any fraction, e.g. 12.9 becomes 12, so both setCountText overloads
            // print whole numbers; a null count throws.
            text = String.format(getResources().getString(R.string.live_user_profit_exchange_custom_result), count.longValue(), currencyName);
        } else {
            text = String.format(formatStr, count.longValue(), currencyName);
        }

        s.a(countText, text, text);
    }

    public interface EditTextClickListener {
        void onEditTextOnClick();
    }
}
