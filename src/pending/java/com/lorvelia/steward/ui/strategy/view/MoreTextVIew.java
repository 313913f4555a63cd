/*
 * Shows text cut to at most three lines, ending in an ellipsis and a green clickable "更多" label
 * that expands to the full text. setMText posts its work so that it runs after this view has a
 * measured width. applyEllipsis lays the text out in a separate 16dip TextView at that width. A
 * second post then reads that view's layout, and if it contains an ellipsis, the text is shortened
 * and the label appended.
 */
package com.lorvelia.steward.ui.strategy.view;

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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MoreTextVIew extends TextView {

    public MoreTextVIew(Context context) {
        super(context);
    }

    public MoreTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreTextVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMText(final String text) {
        // Running later lets getMeasuredWidth return the laid-out width rather than 0.
        post(new Runnable() {
            @Override
            public void run() {
                applyEllipsis(text);
            }
        });
    }


    /**
     * 给TextView的末尾追加"更多",点击更新
     */

    private void applyEllipsis(final String text) {
        // LinkMovementMethod is needed for the ClickableSpan on the label to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        //获取TextView的的宽度
        int width = getMeasuredWidth();

        // 判断文本显示行数
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // The height is capped at 2000 px; the line limit, not the height, decides the truncation.
        int heightSpec = MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST);

        //创建一个用于测量的TextView
        final TextView measureView = createMeasureView(text);

        //设置相同的布局参数
        measureView.setLayoutParams(getLayoutParams());
        measureView.setMaxLines(3);
        measureView.setEllipsize(TextUtils.TruncateAt.END);
        // The measuring view is never attached to the window, so this measure call is what creates
        // its layout for the next step.
        measureView.measure(widthSpec, heightSpec);

        // 布局完成后读取显示文本
        post(new Runnable() {
            @Override
            public void run() {
                Layout layout = measureView.getLayout();
                String newText = layout.getText().toString();
                // 判断是否存在省略号,不存在表示没有超过3行
                int pointIndex = newText.indexOf("…");
                if (pointIndex == -1) {
                    setText(text);
                    return;
                }
                // Two characters before the ellipsis are dropped to make room for the
                // two-character label. For example, a visible text of "abcdefg…" keeps "abcde",
                // and "abcde…更多" is displayed.
                String formateText = newText.substring(0, pointIndex - 2);
                setText(buildMoreSpan(text, formateText + "…", "更多", 16));
            }
        });

    }

    private TextView createMeasureView(String text) {
        TextView measureView = new TextView(getContext());
        // The measurement matches the display only if this view also draws its text at 16dip.
        measureView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        measureView.setText(text);
        return measureView;
    }

    /**
     * The label's range runs from first.length() to the end, so the white background, the click
     * handler and the green colour all cover exactly the appended label.
     */
    private Spannable buildMoreSpan(final String bigText, String first, String last, int color) {
        Spannable span = new SpannableString(first + last);
        span.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffff")), first.length(), span.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                // Tapping the label replaces the shortened text with the full original text.
                setText(bigText);
            }
        }, first.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new ForegroundColorSpan(Color.parseColor("#34c083")), first.length(), span.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

}
