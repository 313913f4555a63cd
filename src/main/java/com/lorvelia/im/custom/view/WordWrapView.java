package com.lorvelia.im.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.mirovo.tmui.widget.TMUIFloatLayout;

import java.util.List;

/**
 * The reply options of a card, one tappable word each, wrapped into as many rows as they need; a
 * tap tells the listener the option's text and position.
 */
public class WordWrapView extends TMUIFloatLayout {

    public interface ItemClickListener {
        void onItemClick(String line, int position);
    }

    private ItemClickListener listener;

    public WordWrapView(Context context) {
        super(context);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void bindData(List<String> lines) {
        if (lines == null) return;
        int pad = getResources().getDimensionPixelSize(R.dimen.im_word_wrap_padding);
        setChildHorizontalSpacing(pad);
        setChildVerticalSpacing(pad);
        for (int i = 0; i < lines.size(); i++) {
            final String line = lines.get(i);
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(line);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            tv.setBackgroundResource(R.drawable.im_word_wrap_item_bg);
            tv.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(line, position);
            });
            addView(tv);
        }
    }
}
