/*
 * Caps a title field at 20 characters and shows how many remain in a counter view that is visible
 * only while the field has focus. When focus leaves the field, it reports the trimmed title.
 * Everything is wired in the constructor, so both views must already exist.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.tianeye.event.AppWidgetEvent;
import app.textlimit.TextLimitWatcher;
import common.ToastUtils;

/**
 * 标题输入统计辅助类
 */
public class TitleInputCounter {
    public TitleInputCounter(EditText title, TextView counter) {
        setupCounter(title, counter);
    }

    private void setupCounter(EditText title, TextView counter) {
        // The limit of 20 here must match the 20 used for the remaining count and in the toast
        // text below.
        TextLimitWatcher limitWatcher = new TextLimitWatcher(title, 20);
        limitWatcher.setListener(new TextLimitWatcher.Callback() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //不在这里处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count: for example, a 13-character title leaves 20 - 13 = 7.
                int leftWords=20-s.length();
                counter.setText(String.valueOf(leftWords));
            }

            @Override
            public void isOverText() {
                ToastUtils.show("标题最多可输入20字");
            }
        });
        title.addTextChangedListener(limitWatcher);
        title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus loss, a blank or whitespace-only title is not reported.
                if (!b){
                    String content=title.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)){
                        AppWidgetEvent.build("userInput")
                                .putString("input_content",content)
                                .putString("widget_uid","title")
                                .report();
                    }
                }
                counter.setVisibility(b?View.VISIBLE:View.GONE);
            }
        });
    }
}
