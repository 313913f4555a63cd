/*
 * An EditText that shows emoji as spans at a set pixel size. It applies the spans again to its own
 * editable text each time the text changes or the size is set.
 */
package com.lorvelia.housekeeper.base.view.emoji.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lorvelia.housekeeper.base.R;

import app.emoji.EmojiSpanUtils;

public class EmojiconEditText extends EditText {

    /**
     * Emoji span size in pixels. It falls back to the text size when the emoji_edit size attribute
     * is absent.
     */
    private int emojiconSize;

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.emoji_edit);
        emojiconSize = (int) a.getDimension(R.styleable.emoji_edit_emoji_edit_size, getTextSize());
        a.recycle();

        // Setting the current text again fires onTextChanged, so text given in XML gets spans now
        // that emojiconSize is known.
        setText(getText());
    }

    private void updateEmojis(){
        EmojiSpanUtils.applyEmojiSpans(getContext(), getText(), emojiconSize);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        updateEmojis();
    }


    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;

        updateEmojis();
    }
}
