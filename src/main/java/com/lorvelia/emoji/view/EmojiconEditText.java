/*
 * An EditText that re-applies emoji spans to its whole text after every text change. The spans are
 * drawn at a pixel size read from the emoji_edit_size attribute, which defaults to the text size.
 * setEmojiconSize changes that size and re-applies the spans at once.
 */
package com.lorvelia.emoji.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lorvelia.emoji.R;

import app.emoji.EmojiSpanUtils;

public class EmojiconEditText extends EditText {
    private int emojiconSize;


    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.emoji_edit);
        emojiconSize = (int) ta.getDimension(R.styleable.emoji_edit_emoji_edit_size, getTextSize());
        ta.recycle();

        // While the super constructor runs, emojiconSize is still 0, so the current text is set
        // again here to span it at the real size.
        setText(getText());
    }

    private void updateEmoji() {
        EmojiSpanUtils.applyEmojiSpans(getContext(), getText(), emojiconSize);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        updateEmoji();
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        updateEmoji();
    }
}
