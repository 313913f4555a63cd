/*
 * An EditText for comments that keeps mentions both as spans and as a name-to-id map, and lets an
 * ImageSpanHandler place ImageSpans on its text. addAtSpan records the name in mUserIdMap and
 * inserts a colored mention span. Backspace handling and single-character typing remove mentions
 * together with their map entries, and typing the mask notifies the OnCommentAtInputListener.
 * Every setText passes the text through the c_2 pattern and processText, which rebuilds mention
 * spans from the map. getContent, getAtUserList and getUserIds read only the map, so for them the
 * map, not the spans, decides who is mentioned.
 */
package com.raltedex.live.module.smv.publish.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.raltedex.live.module.common.span.ImageSpanHandler;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.smv.R;
import com.sd.lib.context.b_2;
import com.sd.lib.span.g.c_2;
import com.sd.lib.utils.v.e_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SMVCommentEditText extends AppCompatEditText
{
    private String mMaskText = "@";

    /**
     * Display name to user id. Because it is keyed by name, two mentions with the same name share
     * one entry and the later id wins; entries are removed by the name that
     * CommentAtUserSpan.getName recovers.
     */
    private Map<String, String> mUserIdMap = new HashMap<>();
    /**
     * Result of the last span check on backspace; reset to false on every ACTION_DOWN before the
     * DEL handling reads it.
     */
    private boolean selectionSpan;

    private OnCommentAtInputListener mCallback;

    public SMVCommentEditText(Context context)
    {
        super(context);
    }

    public SMVCommentEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SMVCommentEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lazily installs a no-op listener so onTextChanged can call onAtInput without a null check.
     */
    private OnCommentAtInputListener getCallback()
    {
        if (mCallback == null)
        {
            mCallback = new OnCommentAtInputListener()
            {
                @Override
                public void onAtInput()
                {

                }
            };
        }
        return mCallback;
    }

    public void setCallback(OnCommentAtInputListener callback)
    {
        mCallback = callback;
    }

    public interface OnCommentAtInputListener
    {
        void onAtInput();
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps characters typed at either edge outside the mention, while an
     * insertion in the middle stretches it.
     */
    private void makeSpan(final Spannable spannable, CommentSpanRange range, String userId)
    {
        int start = range.start;
        int end = range.end;
        spannable.setSpan(new CommentAtUserSpan(range.text, userId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(
                e_2.b().getColor(R.color.res_main_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A caret strictly inside a mention selects it and consumes the key; a caret at a mention's
     * end deletes the range and its map entry when the full text doesn't end with its display
     * text. The first matching span in getSpans order decides.
     */
    private boolean selectionSpan(int selectionStart)
    {
        CommentAtUserSpan[] spans = getText().getSpans(0, getText().length(), CommentAtUserSpan.class);
        for (CommentAtUserSpan span : spans)
        {
            int start = getText().getSpanStart(span);
            int end = getText().getSpanEnd(span);
            if (selectionStart > start && selectionStart < end)
            {
                setSelection(start, end);
                return true;
            } else if (selectionStart == start && getSelectionEnd() == end)
            {
                // The whole mention is selected; the default handler deletes it.
                mUserIdMap.remove(span.getName());
                return false;
            } else
            {
                boolean not = !getText().toString().endsWith(span.getDisplayText());
                if (selectionStart == end && not)
                {
                    SpannableString newSpanStr = new SpannableString(getText());
                    newSpanStr.removeSpan(span);
                    getText().delete(start, end);
                    mUserIdMap.remove(span.getName());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The name goes into mUserIdMap before the text changes, because the overridden setText below
     * calls processText, which only spans names found in the map.
     */
    public void addAtSpan(String maskText, String displayName, String userId)
    {
        if (!TextUtils.isEmpty(maskText) && String.valueOf(getText()).endsWith(maskText))
        {
            getText().delete(getText().length() - 1, getText().length());
        }

        mUserIdMap.put(displayName, userId);

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(maskText))
        {
            mMaskText = maskText;
            builder.append(maskText).append(displayName).append(" ");
        } else
        {
            builder.append(displayName).append(" ");
        }
        getText().insert(getSelectionStart(), builder.toString());

        // The copy carries the spans already on the text into the setText call.
        SpannableString spannableString = new SpannableString(getText());
        // The span starts where the inserted text begins. Example: caret 10 after inserting
        // "Bob " (4 chars) gives start 6.
        int start = getSelectionEnd() - builder.toString().length();
        int end = getSelectionEnd();
        makeSpan(spannableString, new CommentSpanRange(start, end, builder.toString()), userId);
        setText(spannableString);
        setSelection(end);
    }

    /**
     * 清除当前所有@用户列表
     */
    public void clearUserId()
    {
        // Only the map is emptied; mention spans stay in the text, but getAtUserList and
        // getUserIds then return empty lists and getContent replaces no names.
        if (mUserIdMap != null)
        {
            mUserIdMap.clear();
        }
    }

    /**
     * Builds one model per map entry in HashMap iteration order, passing the id first and the name
     * second.
     */
    public List<SMVCommentAtUserModel> getAtUserList()
    {
        List<SMVCommentAtUserModel> list = new ArrayList<>();
        if (!mUserIdMap.isEmpty())
        {
            Set<String> keySet = mUserIdMap.keySet();
            for (String key : keySet)
            {
                String userId = mUserIdMap.get(key);
                list.add(new SMVCommentAtUserModel(userId, key));
            }
        }
        return list;
    }

    public CharSequence getContent()
    {
        Editable inputText = getText();
        if (TextUtils.isEmpty(inputText))
        {
            return inputText;
        }
        String text = inputText.toString();
        if (!text.contains(mMaskText))
        {
            return inputText;
        }
        StringBuilder builder = new StringBuilder();
        Set<String> userNames = mUserIdMap.keySet();
        while (true)
        {
            int index = text.indexOf(mMaskText);
            if (index == -1)
            {
                return builder.append(text);
            }
            // Cutting at index + 1 keeps exactly one character of the mask in the output.
            int beginIndex = index + 1;
            String part = text.substring(0, beginIndex);
            builder.append(part);
            text = text.substring(beginIndex);
            // Each name is tested against text as already rewritten by earlier names in this loop.
            for (String name : userNames)
            {
                if (text.startsWith(name))
                {
                    String userId = mUserIdMap.get(name);
                    if (TextUtils.isEmpty(userId))
                    {
                        userId = "";
                    }
                    text = userId + text.substring(name.length());
                }
            }
        }
    }

    /**
     * Returns every id in the map in HashMap order, with no check that its mention is still in the
     * text.
     */
    public List<String> getUserIds()
    {
        List<String> userIds = new ArrayList<>();
        if (mUserIdMap != null && !mUserIdMap.isEmpty())
        {
            Collection<String> values = mUserIdMap.values();
            userIds.addAll(values);
        }
        return userIds;
    }

    /**
     * A DEL that selectionSpan reports as handled is consumed here; every other key goes to the
     * superclass.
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
     * Reacts only to a single inserted character at a mention's start or inside one, removing its
     * span and its map entry. Because the overridden setText reruns processText, that mention is
     * not rebuilt unless another map entry still matches its text.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (lengthBefore == 0 && lengthAfter == 1)
        {
            CommentAtUserSpan[] spans = getText().getSpans(0, getText().length(), CommentAtUserSpan.class);
            for (CommentAtUserSpan span : spans)
            {
                int spanStart = getText().getSpanStart(span);
                int spanEnd = getText().getSpanEnd(span);
                if (spanStart == start || (start > spanStart && start < spanEnd))
                {
                    //光标在span里面，插入一个字符,移除该span
                    SpannableString newSpanStr = new SpannableString(text);
                    newSpanStr.removeSpan(span);
                    mUserIdMap.remove(span.getName());
                    setText(newSpanStr);
                    // start + 1 puts the caret after the typed character.
                    setSelection(start + 1);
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
     * Every text change made through setText, including those from addAtSpan and onTextChanged,
     * passes here. When getTextPattern().a(text) returns a builder, processText adds mention spans
     * to it; if that throws, text becomes a fresh a(text) result without those spans. A null
     * result leaves text as passed in.
     */
    @Override
    public void setText(CharSequence text, BufferType type)
    {
        SpannableStringBuilder spannableStringBuilder = getTextPattern().a(text);
        if (spannableStringBuilder != null)
        {
            try
            {
                processText(spannableStringBuilder);
                text = spannableStringBuilder;
            } catch (Exception e)
            {
                e.printStackTrace();
                text = getTextPattern().a(text);
            }
        }
        super.setText(text, type);
    }

    private c_2 mTextPattern;

    /**
     * Creates the pattern once, with a handler that puts an ImageSpan built from b_2.a() and imgId
     * over startIndex to endIndex of the builder it is given.
     */
    private c_2 getTextPattern()
    {
        if (mTextPattern == null)
        {
            mTextPattern = new c_2();
            mTextPattern.a(new ImageSpanHandler()
            {
                @Override
                protected void onMatchImage(String imgTag, int startIndex, int endIndex, int imgId, SpannableStringBuilder ssb)
                {
                    ImageSpan imageSpan = new ImageSpan(b_2.a(), imgId);
                    ssb.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            });
        }

        return mTextPattern;
    }

    private void processText(SpannableStringBuilder text)
    {
        String sourceText = text.toString();
        if (!TextUtils.isEmpty(sourceText))
        {
            // setText can run from the TextView constructor before this class's field initializers
            // assign mUserIdMap, so it may be null here; an empty map leaves nothing to span.
            if (mUserIdMap == null || mUserIdMap.isEmpty())
            {
                return;
            }

            int index = -1;
            while (true)
            {
                index = sourceText.indexOf(mMaskText, index + 1);
                // A mask as the last character has no name after it.
                if (index == -1 || index == sourceText.length() - 1)
                {
                    break;
                }

                int start = index + 1;
                String after = sourceText.substring(start);

                int end = -1;
                for (String userName : mUserIdMap.keySet())
                {
                    if (after.startsWith(userName))
                    {
                        end = start + userName.length();
                        break;
                    }
                }

                // No known name follows this mask, so the scan moves on to the next occurrence.
                if (end == -1)
                {
                    continue;
                }

                String userName = sourceText.substring(start, end);
                String userId = mUserIdMap.get(userName);

                String content = sourceText.substring(index, Math.min(end + 1, sourceText.length()));
                text.setSpan(new CommentAtUserSpan(content, userId), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(
                        e_2.b().getColor(R.color.res_main_color)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private class CommentSpanRange
    {
        int start;
        int end;
        String text;

        CommentSpanRange(int start, int end, String text)
        {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }


    /**
     * An inner, not static, class because getName reads the enclosing view's mMaskText.
     */
    private class CommentAtUserSpan extends MetricAffectingSpan
    {
        private String displayText;
        private String userId;

        private String getName()
        {
            if (displayText.startsWith(mMaskText))
            {
                return displayText.substring(1).trim();
            }
            return getDisplayText();
        }

        private String getDisplayText()
        {
            return displayText;
        }

        private CommentAtUserSpan(String displayText, String userId)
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
}
