/*
 * Renders text with drawable tags turned into inline images. Every setText call runs the text
 * through a rich-text parser built on first use, whose one rule lays an ImageSpan over each
 * matched range, and the parsed builder goes to the superclass in place of the original text.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

public class EmojjTextView extends TMUIPingFangRegularTextView {

    /**
     * Created by getTextPattern on the first setText and reused for every later call on this view.
     */
    private richtext.RichTextParser mTextPattern;

    public EmojjTextView(Context context) {
        super(context);
    }


    private richtext.RichTextParser getTextPattern() {
        if (mTextPattern == null) {
            mTextPattern = new richtext.RichTextParser();
            mTextPattern.addRule(new DrawableTagReplacer() {
                @Override
                protected void onDrawableMatched(String str, int start, int end, int drawableResId, SpannableStringBuilder spannable) {
                    // The span covers exactly the matched range, so the tag characters are drawn
                    // as the image; the drawable is loaded with the module application context
                    // rather than this view's context.
                    spannable.setSpan(new ImageSpan(TBaseModuleApplication.getContext(), drawableResId),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            });
        }
        return mTextPattern;
    }

    private void processText(SpannableStringBuilder spannableStringBuilder) {
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // A null result leaves the caller's text untouched and passes it on as given.
        SpannableStringBuilder builder = getTextPattern().parse(text);
        if (builder != null) {
            try {
                processText(builder);
                text = builder;
            } catch (Exception e) {
                e.printStackTrace();
                text = getTextPattern().parse(text);
            }
        }
        super.setText(text, type);
    }

    public EmojjTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojjTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
