package com.lorvelia.steward.custom.bar;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;

/**
 * The older screens' search bar: base's search bar, whose typed text reaches a {@link TextChangeListener} and whose
 * search key reaches a {@link SearchActionListener}. {@link #TYPE_ALTERNATE} is the bar of a page that only searches
 * again: it has no cancel button.
 */
public class TSearchBarLayout extends TSearchBar implements TSearchBar.SearchBarListener {
    public static final int TYPE_ALTERNATE = 1;

    private TextChangeListener textChangeListener;
    private SearchActionListener searchActionListener;

    public TSearchBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSearchBarListener(this);
    }

    public void setSeachBarType(int type) {
        if (type == TYPE_ALTERNATE) {
            hideCancelButton();
        }
    }

    public void setHint(String hint) {
        setHintText(hint);
    }

    public void setText(String text) {
        setHistory(text);
    }

    public String getText() {
        return getSearchKeyword();
    }

    public void setOnTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void setOnSearchActionListener(SearchActionListener searchActionListener) {
        this.searchActionListener = searchActionListener;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClearInput() {
        if (textChangeListener != null) {
            textChangeListener.onTextChange("");
        }
    }

    @Override
    public void onSearch(String keyword, boolean isSubmit) {
        if (isSubmit) {
            if (searchActionListener != null) {
                searchActionListener.onSearchAction(keyword);
            }
        } else if (textChangeListener != null) {
            textChangeListener.onTextChange(keyword);
        }
    }

    public interface TextChangeListener {
        void onTextChange(String text);
    }

    public interface SearchActionListener {
        void onSearchAction(String key);
    }
}
