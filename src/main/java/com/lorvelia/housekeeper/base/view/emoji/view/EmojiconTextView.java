/*
 * A TextView that copies each text it is given into a SpannableStringBuilder and applies emoji
 * spans at the configured pixel size. Only then does it pass the text on to the platform setText.
 */
package com.lorvelia.housekeeper.base.view.emoji.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;

import app.emoji.EmojiSpanUtils;

public class EmojiconTextView extends TextView {

    private final int emojiStart = 0;//查找
    private final int emojiEnd = -1;//查找
    private int emojiconSize;
    private int textSetCount = 0;

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
    }

    /**
     * With no attributes the emoji size is the text size. The final setText runs the override
     * again, so existing text gets spans at that size.
     */
    private void initAttrs(AttributeSet attrs) {
        if(attrs == null){
            emojiconSize = (int) getTextSize();
        }else{
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.emoji_text);
            emojiconSize = (int) a.getDimension(R.styleable.emoji_text_emoji_txt_size, getTextSize());
            a.recycle();
        }

        setText(getText());
    }

    /**
     * Calling super.setText with one argument still goes through the overridden two-argument
     * setText, so the spans are rebuilt at the new size.
     */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        super.setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        textSetCount ++;
        // A null text becomes an empty builder, so span application always has an editable copy to
        // work on.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        EmojiSpanUtils.applyEmojiSpansRange(getContext(), builder, emojiconSize, emojiStart, emojiEnd);
        super.setText(builder, type);
    }
}
