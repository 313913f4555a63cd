/*
 * Limits the text length of an EditText while the user types. Text that goes over the limit is
 * removed just before the cursor, and the cursor is moved back to where the removal started.
 * Substrings listed in excludedTexts do not count toward the length. An optional Callback is told
 * about each change, about overflow, and about the final text.
 */
package app.textlimit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框字数限制
 */
public class TextLimitWatcher implements TextWatcher {

    /**
     * 2000 unless the two-argument constructor sets another limit.
     */
    private int maxLength = 2000;
    private final EditText editText;

    public TextLimitWatcher(EditText editText) {
        this.editText = editText;
    }

    public TextLimitWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    public interface Callback {
        /**
         * 文字发生改变
         */
        default void onTextChanged(CharSequence s, int beforeCount, int afterCount, int inputCount) {
        }

        /**
         * 输入的文字个数超过限制
         */
        default void isOverText() {
        }

        /**
         * text已改变
         *
         * @param s 目前输入框的字符需
         */
        default void afterTextChanged(Editable s) {
        }
    }

    /**
     * Replaced as a whole by setExcludedTexts.
     */
    private List<String> excludedTexts = new ArrayList<>(); //统计字数时需要排除的文字

    /**
     * Removes every occurrence of each excluded string before counting. For example, "ab[x]c" with
     * "[x]" excluded counts as 3. Empty or null content counts as 0.
     */
    private int countLength(String content) {
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        if (ObjectUtil.isNotEmpty(excludedTexts)) {
            for (String et : excludedTexts) {
                if (content.contains(et)) {
                    content = content.replace(et, "");
                }
            }
        }
        return content.length();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            // Forwards the platform's start, before and count values unchanged.
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editText == null) {
            return;
        }
        // Read before any editing, because the deletion below is computed from the cursor
        // positions as they were when the text changed.
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();


        // 先去掉监听器，否则会出现栈溢出
        editText.removeTextChangedListener(this);

        boolean flag = false;
        int i = countLength(s.toString());
        // The overflow is counted after exclusions, but the deletion works on raw character
        // indices. Example: limit 10, counted length 12, cursor at 8 gives overCount 2 and index
        // 6, so characters 6 to 8 are deleted and the cursor moves to 6.
        if (i > maxLength) {
            int overCount = i - maxLength;
            int index = selectionStart - overCount;
            if (index >= 0) {
                s.delete(index, selectionEnd);
            } else {
                s.delete(0, selectionEnd);
                index = 0;
            }
            selectionStart = index;
            flag = true;
        }


        // Runs on every change, not only after a trim, so the cursor is always placed at
        // selectionStart.
        editText.setSelection(selectionStart);
        // 恢复监听器
        editText.addTextChangedListener(this);

        // isOverText is called before afterTextChanged, and both are called after the watcher has
        // been added back.
        if (flag) {
            if (listener != null) {
                listener.isOverText();
            }
        }

        if (listener != null) {
            listener.afterTextChanged(s);
        }

    }

    private Callback listener;

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * 设置要排除的文字数
     */
    public void setExcludedTexts(List<String> list) {
        this.excludedTexts = list;
    }
}
