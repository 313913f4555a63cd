package com.lorvelia.steward.custom.bar;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;

/**
 * The older screens' search bar: base's search bar, with the listener of its text changes.
 */
public class TSearchBarLayout extends TSearchBar {

    public TSearchBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface TextChangeListener {
        void onTextChange(String text);

        void onClearInput();
    }
}
