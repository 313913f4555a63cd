/*
 * Hosts the designer search screen, where a search box sits above a frame that shows either the
 * history fragment or a results fragment for the submitted keywords. onCreate inflates the layout,
 * then initView binds views and click handlers before initData attaches the text listeners, which
 * need editText. Clearing the text shows history again, the keyboard's search action opens
 * results, and the cancel button finishes the activity.
 */
package com.lorvelia.housekeeper.company.designbook.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

public class TBookDesignSearchActivity extends TBaseUiActivity implements View.OnClickListener {

    private EditText editText;
    private ImageView delSearchContent;

    /**
     * History is shown first so the frame has content as soon as the screen opens.
     */
    public void initData() {
        showHistory();
        SearchTextWatcher searchTextWatcher = new SearchTextWatcher();
        editText.addTextChangedListener(searchTextWatcher);

        final EditorActionHandler handler = new EditorActionHandler();
        editText.setOnEditorActionListener(handler);
    }

    class EditorActionHandler implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keywords = v.getText().toString().trim();
                System.out.println("keywords = " + keywords);
                if (!TextUtils.isEmpty(keywords)) {
                    //保存到历史记录中
                    save2History(keywords);
                    showSearchFragment(keywords);
                }
                //处理事件
                handled = true;
            }
            return handled;
        }
    }

    private void save2History(String keywords) {
        //暂未保存历史记录
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                showHistory();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, including programmatic setText, so the delete icon follows
            // the text however it changed.
            delSearchContent.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    }


    public void initView() {
        editText = findViewById(R.id.editText);
        delSearchContent = findViewById(R.id.imageView_del);
        delSearchContent.setOnClickListener(this);
        findViewById(R.id.bt_cancel).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.imageView_del) {
            // setText("") already fires the watcher, which shows history, and the next call then
            // replaces the frame once more.
            editText.setText("");
            showHistory();
        } else if (viewId == R.id.bt_cancel) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_design_book_search, false, false);
        initView();
        initData();
    }

    public void showHistory() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, TBookDesignSearchHistoryFragment.newInstance()).commit();
    }

    public void showSearchFragment(String keywords) {
        //关闭输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus can return null when no view has focus, and in that case hiding the
        // keyboard is skipped.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // Writing the keywords back keeps the box in step with the results. Since the keywords are
        // non-empty, the watcher does not switch to history, and the cursor moves to the end.
        editText.setText(keywords);
        editText.setSelection(keywords.length());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace discards whichever fragment is in frameLayout, so each search builds a new
        // results fragment with its own keywords argument.
        transaction.replace(R.id.frameLayout, TBookDesignSearchFragment2.newInstance(keywords)).commit();
    }
}
