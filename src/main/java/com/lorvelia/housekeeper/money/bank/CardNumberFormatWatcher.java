/*
 * Regroups a card number while it is typed by putting spaces at fixed positions chosen by
 * formatType. It writes the spaced text back into the EditText with a moved cursor and reports the
 * text with separator positions removed, plus the spaced text, through onTextFormatted. All work
 * happens in onTextChanged, which rebuilds two reused StringBuilders on each change. Subclasses
 * supply only onTextFormatted.
 */
package com.lorvelia.housekeeper.money.bank;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * 银行卡号格式化文本监听器
 */
public abstract class CardNumberFormatWatcher implements TextWatcher {

    /**
     * The EditText is held weakly so this watcher does not keep it alive; once it is collected,
     * formatting and the callback still run but nothing is written back.
     */
    private final WeakReference<EditText> editTextRef;
    /**
     * Only 1 to 4 build output. With any other value formattedText stays empty, which differs from
     * any non-empty input, so the field is set to empty text.
     */
    private final int formatType;
    /**
     * These buffers are cleared and refilled on every change, so their contents are valid only
     * during one onTextChanged call.
     */
    private StringBuilder rawText;  // 原始文本（不含分隔位置的字符）
    private StringBuilder formattedText; // 格式化后的文本（含空格）
    
    /**
     * 构造函数
     * @param editText 目标EditText
     * @param formatType 分组格式（空格插入位置）：
     *                   1: 3-4-其余
     *                   2: 4-4-4-其余
     *                   3: 3-3-4-4-其余
     *                   4: 4-4-4-4-其余
     */
    public CardNumberFormatWatcher(EditText editText, int formatType) {
        this.editTextRef = new WeakReference<>(editText);
        this.formatType = formatType;
        this.rawText = new StringBuilder();
        this.formattedText = new StringBuilder();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要实现
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text skips everything, including the callback, so clearing the field never reports
        // empty strings.
        if (s != null && s.length() != 0) {
            // 防止空指针
            if (rawText == null || formattedText == null) {
                rawText = new StringBuilder();
                formattedText = new StringBuilder();
            }

            // 清空两个字符串
            rawText.delete(0, rawText.length());
            formattedText.delete(0, formattedText.length());

            // 根据选定的格式化类型格式化
            if (formatType == 1) { // 3-4-其余
                for (int i = 0; i < s.length(); i++) {
                    // Whatever character sits at index 3 or 8 is left out, even a digit. On the
                    // first pass over "1234", rawText is "123".
                    if (i != 3 && i != 8) { // 分隔位置不计入原始文本
                        rawText.append(s.charAt(i));
                    }
                    
                    // A space at a non-separator index is dropped from formattedText, while any
                    // character at a separator index is kept.
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        formattedText.append(s.charAt(i));
                        if (formattedText.length() == 4 || formattedText.length() == 9) {
                            if (formattedText.charAt(formattedText.length() - 1) != ' ') {
                                // The space goes before the character that just reached length 4
                                // or 9. Typing "1234" gives "123" and then "1234", which becomes
                                // "123 4".
                                formattedText.insert(formattedText.length() - 1, ' ');
                            }
                        }
                    }
                }
            } else if (formatType == 2) { // 4-4-4-其余
                // Typing "12345" becomes "1234 5", since length 5 triggers the insert before the
                // fifth digit.
                for (int i = 0; i < s.length(); i++) {
                    if (i != 4 && i != 9 && i != 14) { // 分隔位置不计入原始文本
                        rawText.append(s.charAt(i));
                    }
                    
                    if (i == 4 || i == 9 || i == 14 || s.charAt(i) != ' ') {
                        formattedText.append(s.charAt(i));
                        if (formattedText.length() == 5 || formattedText.length() == 10 || formattedText.length() == 15) {
                            if (formattedText.charAt(formattedText.length() - 1) != ' ') {
                                formattedText.insert(formattedText.length() - 1, ' ');
                            }
                        }
                    }
                }
            } else if (formatType == 3) { // 3-3-4-4-其余
                // The insert lengths 4, 8, 13 and 18 give groups of 3, 3, 4 and 4 digits, as in
                // "123 456 7890 1234".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 7 && i != 12 && i != 17) { // 分隔位置不计入原始文本
                        rawText.append(s.charAt(i));
                    }
                    
                    if (i == 3 || i == 7 || i == 12 || i == 17 || s.charAt(i) != ' ') {
                        formattedText.append(s.charAt(i));
                        if (formattedText.length() == 4 || formattedText.length() == 8 || formattedText.length() == 13 || formattedText.length() == 18) {
                            if (formattedText.charAt(formattedText.length() - 1) != ' ') {
                                formattedText.insert(formattedText.length() - 1, ' ');
                            }
                        }
                    }
                }
            } else if (formatType == 4) { // 4-4-4-4-其余
                // The insert lengths 5, 10, 15 and 20 give four groups of four digits.
                for (int i = 0; i < s.length(); i++) {
                    if (i != 4 && i != 9 && i != 14 && i != 19) { // 分隔位置不计入原始文本
                        rawText.append(s.charAt(i));
                    }
                    
                    if (i == 4 || i == 9 || i == 14 || i == 19 || s.charAt(i) != ' ') {
                        formattedText.append(s.charAt(i));
                        if (formattedText.length() == 5 || formattedText.length() == 10 || formattedText.length() == 15 || formattedText.length() == 20) {
                            if (formattedText.charAt(formattedText.length() - 1) != ' ') {
                                formattedText.insert(formattedText.length() - 1, ' ');
                            }
                        }
                    }
                }
            }

            // If the EditText has this watcher, setText calls onTextChanged again. That second
            // pass finds the text already formatted, skips setText and reports rawText without
            // separators.
            if (!formattedText.toString().equals(s.toString())) {
                // Cursor lands after the typed or pasted text. If a separator sits at start, the cursor
                // skips past it when inserting (before == 0) and steps back when deleting. A
                // one-character deletion elsewhere also steps back one.
                int index = start + 1;
                if (count > 1) {
                    // For a paste, the cursor keeps the same number of characters after it as s
                    // had after the pasted run. With s of length 10, start 2 and count 5, three
                    // characters follow, so a 12-character result puts the cursor at 9.
                    index = formattedText.length() - (s.length() - start - count);
                } else if (start < formattedText.length() && formattedText.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else if (before == 1) {
                    index--;
                }
                // Clamping keeps setSelection within 0 to the new length, for example when a
                // deletion shortens the text below start + 1.
                index = Math.max(0, Math.min(index, formattedText.length()));
                
                // Each get() may return null once the EditText is collected, so the check guards
                // the writes below.
                if (editTextRef.get() != null) {
                    editTextRef.get().setText(formattedText.toString());
                    editTextRef.get().setSelection(index);
                }
            }
            
            // 回调出去
            onTextFormatted(rawText.toString(), formattedText.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 不需要实现
    }
    
    /**
     * 文本格式化完成回调
     * @param rawText 原始文本（不含分隔位置的字符）
     * @param formattedText 格式化后的文本（含空格）
     */
    public abstract void onTextFormatted(String rawText, String formattedText);
}
