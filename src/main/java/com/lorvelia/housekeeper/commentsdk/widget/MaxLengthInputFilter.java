/*
 * InputFilter that caps a field at maxLength chars by cutting inserts down to the remaining room;
 * the listener fires only when there is no room at all.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthInputFilter implements InputFilter {
    private final int maxLength;
    private LimitListener listener;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setListener(LimitListener listener) {
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 还能输入的字符长度
        int maxValue = maxLength - (dest.length() - (dend - dstart));
        if (maxValue <= 0) {
            if (listener != null) {
                listener.onLimitReached();
            }
            return ""; // 本来已有超过字数限制的，强制不允许粘贴
        } else if (maxValue >= end - start) {
            // 未超过规定长度，允许输入
            return null;
        } else {
            int maxEnd = start + maxValue;
            // Keeps a surrogate pair whole by dropping a dangling high surrogate; if that leaves
            // nothing, nothing is inserted.
            if (Character.isHighSurrogate(source.charAt(maxEnd - 1))) {
                maxEnd--;
                if (maxEnd == start) {
                    return "";
                }
            }
            return source.subSequence(start, maxEnd);
        }
    }

    public interface LimitListener {
        void onLimitReached();
    }
}
