/*
 * Wraps a search layout and reports user input to one SearchBarListener. The layout holds an edit
 * text, a delete button, a background, a search icon and a view flipper with two tip texts. The
 * constructors inflate it into this view, and initViews connects the edit text's keyboard action,
 * its text watcher and the delete button to the listener. The delete button's visibility follows
 * whether the text is empty. The getters hand out the inner views so callers can change them
 * directly.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

public class TBaseShareElementSearchBar extends FrameLayout {

    private View deleteView;
    private EditText innerEditText;
    private View viewBg;
    private View searchIcon;
    private ViewFlipper viewFlipper;
    /**
     * Public as well as exposed by getters; setTipDarkColor and setTipHighlightColor always
     * recolour both together.
     */
    public TextView tvTip1, tvTip2;
    /**
     * Null until setSearchBarListener is called. Every callback checks for null, so events that
     * happen before then are dropped.
     */
    private SearchBarListener searchBarListener;


    public TBaseShareElementSearchBar(@NonNull Context context) {
        this(context, null);
    }

    public TBaseShareElementSearchBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TBaseShareElementSearchBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this bar. initViews can
        // only find them by id after this call.
        LayoutInflater.from(context).inflate(R.layout.layout_base_share_element_search_bar, this, true);
        initViews();
    }

    private void initViews() {
        deleteView = findViewById(R.id.layout_base_share_element_iv_delete);
        viewFlipper = findViewById(R.id.layout_base_share_element_search_bar_view_flipper);
        viewBg = findViewById(R.id.layout_base_share_element_search_bar_view_bg);
        tvTip1 = findViewById(R.id.layout_base_share_element_search_bar_tv_tip_1);
        tvTip2 = findViewById(R.id.layout_base_share_element_search_bar_tv_tip_2);
        searchIcon = findViewById(R.id.layout_base_share_element_search_bar_iv_search);
        innerEditText = findViewById(R.id.layout_base_share_element_search_bar_et);
        innerEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // When the edit text is GONE, keyboard actions are ignored and false is returned,
                // leaving them to default handling.
                if (innerEditText.getVisibility() == GONE) {
                    return false;
                }
                // Only the search and done actions trigger onSearch, with isFromAction true, and
                // returning true consumes the action. The listener gets the text as entered, which
                // may be an empty string.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    String word = innerEditText.getText().toString();
                    if (searchBarListener != null) {
                        searchBarListener.onSearch(word, true);
                    }
                    return true;
                }
                return false;
            }
        });
        innerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the delete button and empty text hides it, so clearing the
                // field by any means hides the button.
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() > 0) {
                        showDeleteButton();
                    }
                } else {
                    if (s.length() == 0) {
                        hideDeleteButton();
                    }
                }
                // Reported after every change, whether typed or set in code, always with
                // isFromAction false.
                if (searchBarListener != null) {
                    searchBarListener.onTextChanged(s.toString(), false);
                }
            }
        });
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on an already empty field does nothing. setText("") runs the text
                // watcher synchronously, so the button is hidden and the listener receives
                // onTextChanged("", false) before onClearInput is called.
                if (!TextUtils.isEmpty(innerEditText.getText())) {
                    innerEditText.setText("");
                    if (searchBarListener != null) {
                        searchBarListener.onClearInput();
                    }
                }
            }
        });
    }


    public void showDeleteButton() {
        deleteView.setVisibility(View.VISIBLE);
    }

    public void hideDeleteButton() {
        deleteView.setVisibility(View.GONE);
    }

    public void setTipDarkColor() {
        tvTip1.setTextColor(getResources().getColor(R.color.color_111));
        tvTip2.setTextColor(getResources().getColor(R.color.color_111));
    }

    public void setTipHighlightColor() {
        tvTip1.setTextColor(Color.parseColor("#B0B3BF"));
        tvTip2.setTextColor(Color.parseColor("#B0B3BF"));
    }

    public EditText getInnerEditText() {
        return innerEditText;
    }

    public View getSearchIcon() {
        return searchIcon;
    }

    public TextView getTvTip01() {
        return tvTip1;
    }

    public TextView getTvTip02() {
        return tvTip2;
    }

    public View getViewBG() {
        return viewBg;
    }

    public View getViewDelete() {
        return deleteView;
    }

    public ViewFlipper getViewFlipper() {
        return viewFlipper;
    }

    public void setSearchBarListener(SearchBarListener searchBarListener) {
        this.searchBarListener = searchBarListener;
    }

    /**
     * onSearch fires for a keyboard search or done action, onClearInput fires after the delete
     * button empties the field, and onTextChanged fires after each edit.
     */
    public interface SearchBarListener {
        void onSearch(String word, boolean isFromAction);

        void onClearInput();

        void onTextChanged(String word, boolean isFromAction);

        void onCancel();
    }
}
