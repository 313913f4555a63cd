package com.lorvelia.steward.ui.pic.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.toolkit.PreferenceStore;

/**
 * A search screen: its layout (getLayoutResId) holds the word field "search_edit" with the hint getHintResId and the
 * empty text "search_empty"; the keyboard's search action hands the typed word to doSubmitSearch. The screen's result
 * view shows results, or the empty text; updateSearchHistory keeps the searched word first in the history of
 * getSearchType, at most ten.
 */
public abstract class BaseSearchActivity extends BaseActivity2 {

    private static final int HISTORY_SIZE = 10;

    private EditText searchEdit;
    private View searchResultView;
    private View emptyView;

    public abstract int getLayoutResId();

    public abstract int getHintResId();

    public abstract void doSubmitSearch(String query);

    public abstract int getSearchType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initData();
        initView();
    }

    @Override
    public void initView() {
        searchEdit = findView(R.id.search_edit);
        emptyView = findView(R.id.search_empty);
        searchEdit.setHint(getHintResId());
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String query = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(query)) {
                    doSubmitSearch(query);
                    return true;
                }
                return false;
            }
        });
    }

    public void setSearchResultView(View view) {
        searchResultView = view;
    }

    public void showSearchResultEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        if (searchResultView != null) {
            searchResultView.setVisibility(View.GONE);
        }
    }

    public void hideSearchEmptyView() {
        emptyView.setVisibility(View.GONE);
        if (searchResultView != null) {
            searchResultView.setVisibility(View.VISIBLE);
        }
    }

    public void updateSearchHistory() {
        String query = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(query)) {
            return;
        }
        String key = "search_history_" + getSearchType();
        String saved = PreferenceStore.getDefault().getString(key);
        List<String> history = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            history.addAll(Arrays.asList(saved.split("\n")));
        }
        history.remove(query);
        history.add(0, query);
        PreferenceStore.getDefault().putString(key, TextUtils.join("\n", history.subList(0, Math.min(HISTORY_SIZE,
                history.size()))));
    }
}
