/*
 * A TextView that shows text cut to three lines with a green tappable tail, and shows the full
 * text once the tail is tapped. setMText posts the work so that the view has a measured width.
 * collapseText then measures a separate TextView of that width and finds where the ellipsis
 * landed, and buildExpandSpan builds the spanned result whose click handler puts the full content
 * back.
 */
package com.lorvelia.housekeeper.video.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class MoreTextVIew extends TextView {


    public MoreTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreTextVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This measuring view uses 16dp; if this view's own text size differs, the computed cut point
     * will not match what is drawn.
     */
    private TextView createTextView(String content) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setText(content);
        return textView;
    }

    /**
     * 文本折叠
     */
    private void collapseText(final String content) {
        // The ClickableSpan on the tail only receives taps while a LinkMovementMethod is set.
        setMovementMethod(LinkMovementMethod.getInstance());
        int specW = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // The height is only an upper bound of 2000px; the exact width is what decides where lines
        // break.
        int specH = MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST);
        TextView textView = createTextView(content);
        textView.setLayoutParams(getLayoutParams());
        textView.setMaxLines(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.measure(specW, specH);
        Layout layout = textView.getLayout();
        String s = layout.getText().toString();
        // The ellipsis character marks truncation. If the text fits in three lines it is absent,
        // and the content is set unchanged.
        int endIndex = s.indexOf("…");
        if (endIndex != -1) {
            // Two characters before the ellipsis are dropped to make room for the tail, e.g. a cut
            // line ending "abcdef…" becomes "abcd…" followed by the tail.
            String head = s.substring(0, endIndex - 2) + "…";
            String tail = "更多";
            setText(buildExpandSpan(content, head, tail, 16));
        } else {
            setText(content);
        }
    }

    /**
     * 富文本 可点击
     *
     * @param content  文字内容
     * @param head     内容 不带可点击部分
     * @param tail     ”更多“
     * @return Span
     */
    private Spannable buildExpandSpan(String content, String head, String tail, int tailTextSize) {
        final String c = content;
        String str = head + tail;
        SpannableString spannableString = new SpannableString(str);
        BackgroundColorSpan span = new BackgroundColorSpan(Color.parseColor("#ffffff"));
        // The background, click and color spans all cover only the tail, from head.length() to the
        // end, so the head keeps default styling.
        spannableString.setSpan(span, head.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping replaces the spanned text with the full content, and it stays expanded
                // until setMText is called again.
                setText(c);
            }
        };
        spannableString.setSpan(clickableSpan, head.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#34c083"));
        spannableString.setSpan(colorSpan, head.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public void setMText(final String content) {
        // Posting defers the collapse until after layout, when getMeasuredWidth() returns the real
        // width rather than 0.
        post(new Runnable() {
            @Override
            public void run() {
                collapseText(content);
            }
        });
    }
}
