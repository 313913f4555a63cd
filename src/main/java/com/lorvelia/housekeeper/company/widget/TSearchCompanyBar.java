package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.databinding.LayoutSearchCompanyBarBinding;

import text.SimpleTextWatcher;

/**
 * The company search's bar: the keyboard's search key searches the typed words, the delete button
 * empties the box, cancel leaves; a filled-in word is searched at once.
 */
public class TSearchCompanyBar extends LinearLayout {
    /** The search method of words typed and sent with the keyboard. */
    public static final int SEARCH_BY_KEYBOARD = 1;

    private final LayoutSearchCompanyBarBinding binding;
    private OnSearchActionListener listener;

    public TSearchCompanyBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSearchCompanyBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnDelete.setVisibility(GONE);
        binding.searchBarEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH || listener == null) {
                return false;
            }
            listener.searchMethod(SEARCH_BY_KEYBOARD);
            listener.searchAction(getEtSearch().getText().toString().trim(), false, true);
            return true;
        });
        binding.searchBarEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.btnDelete.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        binding.btnDelete.setOnClickListener(v -> {
            getEtSearch().setText("");
            if (listener != null) {
                listener.searchClear();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.searchCancel();
            }
        });
    }

    public EditText getEtSearch() {
        return binding.searchBarEditText;
    }

    /** Puts the word in the box and searches it. */
    public void setSearchContent(String content) {
        getEtSearch().setText(content);
        getEtSearch().setSelection(getEtSearch().length());
        if (listener != null) {
            listener.searchAction(content, true, false);
        }
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public interface OnSearchActionListener {
        void searchMethod(int searchMethod);

        void searchAction(String content, boolean isFromAutoCompile, boolean triggerByKb);

        void searchClear();

        void searchCancel();
    }
}
