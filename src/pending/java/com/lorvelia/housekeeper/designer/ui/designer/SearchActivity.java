/*
 * Search screen that swaps either the HistoryFragment or a SearchFragment into its frameLayout.
 * Pressing the keyboard's search key saves the trimmed term and shows results for it. Tapping a
 * history entry calls showSearchFragment directly. Emptying the text box, by typing or with the
 * delete button, brings back the history, and the cancel button closes the screen.
 */
package com.lorvelia.housekeeper.designer.ui.designer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.database2.dbentity.SearchHistoryBean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.BaseActivity;
import com.lorvelia.housekeeper.designer.util.ViewHelper2;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Hides the action bar inherited from BaseActivity.
        actionBar.hide();
    }

    @Override
    public void initView() {
        findView(R.id.bt_cancel).setOnClickListener(this);
        findView(R.id.imageView_del).setOnClickListener(this);
        editText = (EditText) findView(R.id.editText);

    }

    @Override
    public void initData() {
        // The history is shown first, before any text is entered.
        showHistory();
        SearchTextWatcher searchTextWatcher = new SearchTextWatcher();
        editText.addTextChangedListener(searchTextWatcher);
        SearchEditorActionListener searchEditorActionListener = new SearchEditorActionListener();
        editText.setOnEditorActionListener(searchEditorActionListener);
    }

    public void showHistory() {
        // A new HistoryFragment is created each time, so it re-reads the saved terms, including
        // any just added.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new HistoryFragment()).commit();
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_cancel:
                finish();
                break;

            case R.id.imageView_del:
                // Emptying the text also fires the watcher's onTextChanged, which calls
                // showHistory as well, so the history is replaced twice.
                editText.setText("");
                showHistory();
                break;
        }

    }

    public void showSearchFragment(String keywords){

        ViewHelper2.hideSoftInput(SearchActivity.this);
        // The search term is put in the box with the cursor at its end. Because the text is not
        // empty, the watcher does not switch back to the history.
        editText.setText(keywords);
        editText.setSelection(keywords.length());

        SearchFragment searchFragment = SearchFragment.newInstance(keywords);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout,searchFragment).commit();
    }

    private void save2History(String keywords) {
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setName(keywords);
        // LitePal's save inserts a new row for a new bean, so searching the same term again stores
        // another row.
        searchHistoryBean.save();
    }




    class SearchTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean isEmpty = TextUtils.isEmpty(s);

            // Only an empty box has an effect; typing does not start a live search.
            if(isEmpty){
                showHistory();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class SearchEditorActionListener implements TextView.OnEditorActionListener{
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                String keywords = v.getText().toString().trim();
                System.out.println("keywords = " + keywords);
                // For example, "  modern " is trimmed to "modern", which is saved and then
                // searched. Blank input does nothing.
                if(!TextUtils.isEmpty(keywords)){
                    save2History(keywords);

                    showSearchFragment(keywords);
                }

                // The search action is consumed even when the input was blank; other editor
                // actions return false and are left to the default handling.
                return true;
            }

            return false;
        }
    }

}
