/*
 * An EditText that turns a chosen user into a mention: addAtSpan inserts the mask, the name and a
 * space, and marks that range with an AtUserSpan and a color span. onKeyDown intercepts backspace
 * so that a first press inside a mention selects all of it. onTextChanged strips the AtUserSpan
 * when one character is typed at a mention's start or inside it, and it calls the
 * OnAtInputListener when that character equals the mask. getUserIds reads ids back from spans that
 * still cover their original text, and the selectionSpan field carries state between key events.
 */
package com.raltedex.live.module.smv.publish.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.raltedex.live.module.smv.R;
import com.sd.lib.utils.v.e_2;

import java.util.ArrayList;
import java.util.List;

public class AtEditText extends AppCompatEditText
{
    /**
     * Compared against each single typed character in onTextChanged; any non-empty mask passed to
     * addAtSpan replaces it.
     */
    private String mMaskText = "@";

    /**
     * Result of the last span check on backspace; it is reset to false on every ACTION_DOWN before
     * the DEL handling reads it.
     */
    private boolean selectionSpan;
    private StringBuilder builder;

    private OnAtInputListener mCallback;

    public AtEditText(Context context)
    {
        super(context);
    }

    public AtEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AtEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lazily installs a no-op listener so onTextChanged can call onAtInput without a null check;
     * after setCallback(null) the no-op comes back on next use.
     */
    private OnAtInputListener getCallback()
    {
        if (mCallback == null)
        {
            mCallback = new OnAtInputListener()
            {
                @Override
                public void onAtInput()
                {

                }
            };
        }
        return mCallback;
    }

    public void setCallback(OnAtInputListener callback)
    {
        mCallback = callback;
    }

    public interface OnAtInputListener
    {
        void onAtInput();
    }

    /**
     * Both spans use SPAN_EXCLUSIVE_EXCLUSIVE, so characters typed exactly at either edge stay
     * outside the mention, while characters inserted in the middle land inside and stretch it.
     */
    private void makeSpan(final Spannable spannable, SpanRange range, String userId)
    {
        int start = range.start;
        int end = range.end;
        spannable.setSpan(new AtUserSpan(range.text, userId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(
                e_2.b().getColor(R.color.res_main_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Decides what a backspace at selectionStart does to mentions and returns true when it has
     * handled the key. A caret strictly inside a mention selects the whole range, so the next
     * backspace removes it at once. A caret at a mention's end deletes the whole range, but only
     * when the full text doesn't end with that mention's display text; otherwise the default
     * one-character delete runs. The first matching span in getSpans order decides.
     */
    private boolean selectionSpan(int selectionStart)
    {
        AtUserSpan[] spans = getText().getSpans(0, getText().length(), AtUserSpan.class);
        for (AtUserSpan span : spans)
        {
            int start = getText().getSpanStart(span);
            int end = getText().getSpanEnd(span);
            if (selectionStart > start && selectionStart < end)
            {
                setSelection(start, end);
                return true;
            } else
            {
                boolean not = !getText().toString().endsWith(span.getDisplayText());
                if (selectionStart == end && not)
                {
                    SpannableString newSpanStr = new SpannableString(getText());
                    newSpanStr.removeSpan(span);
                    getText().delete(start, end);
                    return true;
                }
            }
        }
        return false;
    }

    public void addAtSpan(String maskText, String displayText, String userId)
    {
        if (!TextUtils.isEmpty(maskText) && String.valueOf(getText()).endsWith(maskText))
        {
            getText().delete(getText().length() - 1, getText().length());
        }
        builder = new StringBuilder();
        if (!TextUtils.isEmpty(maskText))
        {
            mMaskText = maskText;
            builder.append(maskText).append(displayText).append(" ");
        } else
        {
            builder.append(displayText).append(" ");
        }
        getText().insert(getSelectionStart(), builder.toString());

        // The copy carries the spans already on the text, so earlier mentions survive the setText
        // below.
        SpannableString spannableString = new SpannableString(getText());
        // The span covers exactly the inserted text. Example: caret 10
        // after inserting "Bob " (4 chars) gives start 6.
        int start = getSelectionEnd() - builder.toString().length();
        int end = getSelectionEnd();
        makeSpan(spannableString, new SpanRange(start, end, builder.toString()), userId);
        setText(spannableString);
        // setText resets the caret, so it is put back after the new mention's trailing space.
        setSelection(end);
    }

    /**
     * Returns ids in getSpans order, skipping any span whose covered text no longer equals its
     * stored display text, for example after a character was inserted in its middle. A user
     * mentioned twice appears twice.
     */
    public List<String> getUserIds()
    {
        AtUserSpan[] spans = getText().getSpans(0, getText().length(), AtUserSpan.class);
        List<String> userList = new ArrayList<>();
        for (AtUserSpan span : spans)
        {
            String text = getText().toString().substring(getText().getSpanStart(span), getText().getSpanEnd(span));
            if (text.equals(span.getDisplayText()))
            {
                userList.add(span.getUserId());
            }
        }
        return userList;
    }

    /**
     * A DEL that selectionSpan reports as handled is consumed here so the default deletion doesn't
     * also run; every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
            selectionSpan = false;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL)
        {
            if (selectionSpan)
            {
                selectionSpan = false;
                return super.onKeyDown(keyCode, event);
            }
            selectionSpan = selectionSpan(getSelectionStart());

            if (selectionSpan)
            {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reacts only to a single inserted character. When it lands at a mention's start or strictly
     * inside one, the text is rebuilt without that AtUserSpan while the color span stays. The
     * nested onTextChanged from setText reports the whole non-empty text as replaced, so it
     * doesn't re-enter this branch.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (lengthBefore == 0 && lengthAfter == 1)
        {
            AtUserSpan[] spans = getText().getSpans(0, getText().length(), AtUserSpan.class);
            for (AtUserSpan span : spans)
            {
                int spanStart = getText().getSpanStart(span);
                int spanEnd = getText().getSpanEnd(span);
                if (spanStart == start || (start > spanStart && start < spanEnd))
                {
                    SpannableString newSpanStr = new SpannableString(text);
                    newSpanStr.removeSpan(span);
                    setText(newSpanStr);
                    // Puts the caret at the insertion index, before the typed character.
                    setSelection(start);
                    break;
                }
            }
            if (TextUtils.isEmpty(mMaskText))
                return;
            // Only the typed character is compared, so only a one-character mask can trigger
            // onAtInput.
            String sub = String.valueOf(text.charAt(start));
            if (sub.equals(mMaskText))
            {
                getCallback().onAtInput();
            }
        }
    }

    /**
     * Marks a mention and keeps the inserted text and the user id; it changes no metrics and sets
     * a fixed draw color.
     */
    private class AtUserSpan extends MetricAffectingSpan
    {
        private String displayText;
        private String userId;

        private String getDisplayText()
        {
            return displayText;
        }

        private AtUserSpan(String displayText, String userId)
        {
            this.displayText = displayText;
            this.userId = userId;
        }

        public String getUserId()
        {
            return userId;
        }

        @Override
        public void updateMeasureState(TextPaint paint)
        {

        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            ds.setColor(Color.parseColor("#0000FF"));
        }
    }

    /**
     * Start, end and inserted text of a mention being created by addAtSpan.
     */
    private class SpanRange
    {
        int start;
        int end;
        String text;

        SpanRange(int start, int end, String text)
        {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }
}
