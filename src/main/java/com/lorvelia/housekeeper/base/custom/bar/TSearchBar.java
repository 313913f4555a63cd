/*
 * A search bar that inflates an input box with a clear button and a cancel button, styled from the
 * TSearchBar attributes. The cancel button defaults to the right position. Every non-empty text
 * change is reported to the SearchBarListener as a non-submitted search and shows the clear
 * button, and an empty text hides it. The keyboard's search or done action submits the text only
 * when it is non-empty. Clear and cancel taps report onClearInput and onCancel.
 */
package com.lorvelia.housekeeper.base.custom.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;


public class TSearchBar extends LinearLayout implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Values of the cancel-position attribute; any value other than CANCEL_LEFT selects the
     * right-hand button.
     */
    private static final int CANCEL_LEFT = 1;
    private static final int CANCEL_RIGHT = 2;

    /**
     * Container from the inflated layout, left protected so subclasses can reach it.
     */
    protected LinearLayout searchContainer;

    private EditText searchEditText;
    private View deleteButton;
    private Context context;
    private SearchBarListener searchBarListener;
    private Button cancelButton;


    public TSearchBar(Context context) {
        this(context, null);
    }

    public TSearchBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads the attributes with fallbacks: resource colours and strings, a 14dp padding and a 60dp
     * cancel width. It then inflates the layout into this view, sizes and styles the chosen cancel
     * button, and wires the listeners.
     */
    private void initAttrs(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        Resources res = context.getResources();
        int defPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, res.getDisplayMetrics());
        int defCancelWidthPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, res.getDisplayMetrics());

        TypedArray ta = this.context.obtainStyledAttributes(attrs, R.styleable.TSearchBar, defStyleAttr, defStyleRes);
        int textColor = ta.getColor(R.styleable.TSearchBar_search_bar_text_color,
                res.getColor(R.color.search_bar_text_color));
        int hintColor = ta.getColor(R.styleable.TSearchBar_search_bar_text_hint_color,
                res.getColor(R.color.search_bar_text_hint_color));
        ColorStateList cancelColor = ta.getColorStateList(R.styleable.TSearchBar_search_bar_text_cancel_color);
        // Falls back to the resource colour state list when the attribute is not set.
        if (cancelColor == null) cancelColor = res.getColorStateList(R.color.search_bar_text_cancel_color);
        String textHint = ta.getString(R.styleable.TSearchBar_search_bar_text_hint);
        if (textHint == null) textHint = res.getString(R.string.search_bar_text_hint);
        String textCancel = ta.getString(R.styleable.TSearchBar_search_bar_text_cancel);
        if (textCancel == null) textCancel = res.getString(R.string.cancel);
        Drawable searchBarBackground = ta.getDrawable(R.styleable.TSearchBar_search_bar_search_background);
        int cancelPosition = ta.getInt(R.styleable.TSearchBar_search_bar_cancel_position, CANCEL_RIGHT);
        int paddingLeft = ta.getDimensionPixelSize(R.styleable.TSearchBar_search_bar_padding_left, defPadding);
        int paddingRight = ta.getDimensionPixelSize(R.styleable.TSearchBar_search_bar_padding_right, defPadding);
        boolean isShowMagnifier = ta.getBoolean(R.styleable.TSearchBar_search_bar_show_magnifier, true);
        Drawable magnifierDrawable = ta.getDrawable(R.styleable.TSearchBar_search_bar_magnifier_icon);
        int cancelButtonWidth = ta.getDimensionPixelSize(R.styleable.TSearchBar_search_bar_cancel_button_width, defCancelWidthPadding);
        ta.recycle();

        View contentView = LayoutInflater.from(this.context).inflate(R.layout.view_search_bar, this, true);

        searchContainer = contentView.findViewById(R.id.ll_search);
        RelativeLayout searchViewContainter = contentView.findViewById(R.id.rl_search);
        if (searchBarBackground != null) {
            searchViewContainter.setBackground(searchBarBackground);
        }
        searchEditText = contentView.findViewById(R.id.search_bar_edit_text);
        searchEditText.setTextColor(textColor);
        searchEditText.setHint(textHint);
        searchEditText.setHintTextColor(hintColor);
        // With the magnifier disabled, all compound drawables are removed. A custom icon needs
        // explicit bounds because setCompoundDrawables does not size it.
        if (!isShowMagnifier) {
            searchEditText.setCompoundDrawables(null, null, null, null);
        } else {
            if (magnifierDrawable != null) {
                magnifierDrawable.setBounds(0, 0, magnifierDrawable.getIntrinsicWidth(), magnifierDrawable.getIntrinsicHeight());
                searchEditText.setCompoundDrawables(magnifierDrawable, null, null, null);
            }
        }
        deleteButton = contentView.findViewById(R.id.btn_delete);
        LinearLayout.LayoutParams searchViewLayoutParams = (LinearLayout.LayoutParams) searchViewContainter.getLayoutParams();
        // The search box margin goes on the side facing away from the cancel button: paddingRight
        // when cancel is on the left, paddingLeft when it is on the right. Only one of the two
        // paddings is applied.
        if (cancelPosition == CANCEL_LEFT) {
            cancelButton = contentView.findViewById(R.id.search_bar_btn_cancel_left);
            searchViewLayoutParams.rightMargin = paddingRight;
        } else {

            cancelButton = contentView.findViewById(R.id.search_bar_btn_cancel_right);
            searchViewLayoutParams.leftMargin = paddingLeft;
        }
        searchViewContainter.setLayoutParams(searchViewLayoutParams);
        cancelButton.setVisibility(VISIBLE);
        // Whichever cancel button is chosen gets the attribute text, colour and width.
        cancelButton.setText(textCancel);
        cancelButton.setTextColor(cancelColor);
        LinearLayout.LayoutParams cancelButtonLayoutParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
        cancelButtonLayoutParams.width = cancelButtonWidth;
        cancelButton.setLayoutParams(cancelButtonLayoutParams);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(this);
        searchEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Unlike the submit path, this reports every non-empty edit with isSubmit false. An empty text
     * only hides the clear button and sends no callback.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            if (searchBarListener != null) {
                searchBarListener.onSearch(s.toString(), false);
            }
            if (s.length() > 0) {
                showClearButton();
            }
        } else {
            if (s.length() == 0) {
                hideClearButton();
            }
        }
    }

    public void hideClearButton() {
        deleteButton.setVisibility(GONE);
    }

    public void showClearButton() {
        deleteButton.setVisibility(VISIBLE);
    }

    public EditText getInnerEditText() {
        return searchEditText;
    }

    /**
     * Returns an empty string when the EditText has no Editable.
     */
    public String getSearchKeyword() {
        Editable editable = searchEditText.getText();
        if (editable != null) return editable.toString();
        return "";
    }

    /**
     * Clearing goes through setText, so afterTextChanged hides the clear button before
     * onClearInput is called. A tap with the box already empty does nothing.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_delete) {
            if (!TextUtils.isEmpty(searchEditText.getText())) {
                searchEditText.setText("");
                if (searchBarListener != null) {
                    searchBarListener.onClearInput();
                }
            }

        } else if (viewId == R.id.search_bar_btn_cancel_left
                || viewId == R.id.search_bar_btn_cancel_right) {
            if (searchBarListener != null) {
                searchBarListener.onCancel();
            }
        }

    }

    /**
     * An empty keyword is not submitted, but search and done are still consumed and return true.
     * Other actions return false so the default editor handling runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE) {
            String searchKeyword = searchEditText.getText().toString();
            if (!TextUtils.isEmpty(searchKeyword)) {
                if (searchBarListener != null) {
                    searchBarListener.onSearch(searchKeyword, true);
                }
            }
            return true;
        }
        return false;
    }

    public interface SearchBarListener {
        void onCancel();

        void onClearInput();

        void onSearch(String keyword, boolean isSubmit);
    }

    public void setHintText(String hintText) {
        searchEditText.setHint(hintText);
    }

    /**
     * Setting the text triggers afterTextChanged, so a non-empty value is also reported as a
     * non-submitted search. The cursor is then moved to the end.
     */
    public void setHistory(String replace) {
        searchEditText.setText(replace);
        searchEditText.setSelection(searchEditText.length());
    }

    public void setSearchBarListener(SearchBarListener searchBarListener) {
        this.searchBarListener = searchBarListener;
    }

    /**
     * The null check covers a call made before the cancel button has been assigned.
     */
    public void hideCancelButton(){
        if(cancelButton != null){
            cancelButton.setVisibility(GONE);
        }
    }

}
