package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The big-picture viewer's bar of picture tags (living room, bedroom, ...) over the dark viewer:
 * one text per tag, the selected one bold and bright, the others dimmed; a disabled tag is dimmer.
 */
public class BigPicViewerScrollTagView extends HorizontalScrollTagView<TipItem> {

    /** The text of the selected tag, which the screens centre in the bar. */
    public TextView selectedTextView;

    public BigPicViewerScrollTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View createItemView(int i, TipItem item) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(textColor());
        textView.setText(item.key);
        textView.setEnabled(item.enabled);
        applyState(textView, false);
        return textView;
    }

    /** The text colour of the tags. */
    protected int textColor() {
        return Color.WHITE;
    }

    /** Selects the tag with this text (nothing is selected for a text no tag has). */
    public void selectTag(String title) {
        selectedTextView = null;
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView child = (TextView) container.getChildAt(i);
            boolean selected = !TextUtils.isEmpty(title) && TextUtils.equals(title, child.getText());
            applyState(child, selected);
            if (selected) {
                selectedTextView = child;
            }
        }
    }

    private static void applyState(TextView textView, boolean selected) {
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setAlpha(selected ? 1f : textView.isEnabled() ? 0.6f : 0.3f);
    }
}
