/*
 * A TextView that copies any text it is given into a SpannableStringBuilder and adds emoji spans
 * over the range emojiStart to emojiEnd before passing it on. The span size comes from the
 * emoji_txt_size attribute, or from the text size when no attributes are given. setEmojiconSize
 * stores a new size and sets the current text again, which goes through the overridden setText, so
 * the spans are rebuilt.
 */
package com.lorvelia.emoji.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvelia.emoji.R;

import app.emoji.EmojiSpanUtils;

public class EmojiconTextView extends TextView {
    private int emojiconSize;
    private int emojiStart = 0;
    private int emojiEnd = -1;
    private int textSetCount = 0;

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {

        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.emoji_text);
            emojiconSize = (int) ta.getDimension(R.styleable.emoji_text_emoji_txt_size, getTextSize());
            ta.recycle();
        }

        setText(getText());
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        super.setText(getText());
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        textSetCount++;
        // Null text becomes an empty builder, so the span pass always gets a non-null buffer.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        EmojiSpanUtils.applyEmojiSpansRange(getContext(), builder, emojiconSize, emojiStart, emojiEnd);
        super.setText(builder, type);
    }

}
