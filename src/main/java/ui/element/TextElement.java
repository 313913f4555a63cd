/*
 * A text sticker: a FrameLayout that stacks a background image under a centred FlowerTextView.
 * Text, size and colour come from a FlowerTextStyle when one is given, otherwise from the plain
 * constructor's text and size in white. A TextWatcher measures the text after each change. It
 * writes the padded width and height into the element's layout params and view size, then calls
 * updateLayout.
 */
package ui.element;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvelia.api.entity.publish.FlowerTextStyle;
import com.lorvelia.housekeeper.ugc.pic.publish.custom.flower.custom.FlowerTextView;

import common.DensityUtil;
import imageload.ImageLoader;

/**
 * 文字元素
 */

public class TextElement extends BaseElement {
    /**
     * Caps the text view's lines, and in the resize step also scales both the width reduction (3 *
     * 84 = 252 px) and the height of over-wide text.
     */
    private static final Integer MAX_LINES = 3;
    /**
     * Used only when the style constructor gets a null style, because createView otherwise takes
     * the size from the style.
     */
    private static final Integer DEFAULT_TEXT_SIZE = 28;

    private String text;
    private float textSize;
    private FlowerTextView textView;
    private FlowerTextStyle style;
    private String imageUrl;

    public TextElement(float sx, float sy,
                       FlowerTextStyle style) {
        super(sx, sy);
        textSize = DEFAULT_TEXT_SIZE;
        this.isTextElement = true;
        this.style = style;
    }

    public TextElement(float sx, float sy,
                       String text,
                       float textSize,
                       String imageUrl) {
        super(sx, sy);
        this.text = text;
        this.imageUrl = imageUrl;
        this.textSize = textSize;
        this.isTextElement = true;
    }

    @Override
    protected View createView() {
        this.hasTextView = true;
        Context context = containerView.getContext();
        ViewGroup viewGroup = new FrameLayout(context);

        // Wraps its width but matches the parent's height, so the background fills whatever height
        // the watcher sets.
        FrameLayout.LayoutParams backgroundParam = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);

        ImageView backgroundView = new ImageView(context);
        ImageLoader.with(backgroundView).load(imageUrl).into(backgroundView);
        backgroundView.setLayoutParams(backgroundParam);
        viewGroup.addView(backgroundView);
        FrameLayout.LayoutParams textParam = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);

        textView = new FlowerTextView(context);

        // White is applied before the branch; a non-null style then replaces it with the style's
        // colour.
        String textColor = "#ffffff";
        textView.setTextColor(Color.parseColor(textColor));
        if (style != null) {
            textView.setText(style.getText());
            textView.setTextSize(style.getTextSize());
            textView.setTextColor(style.getTextColor());
        } else {
            textView.setText(text);
            textView.setTextSize(this.textSize);
            textView.setTextColor(Color.parseColor(textColor));
        }

        // Called on both paths, so on the plain-text path it receives null.
        textView.setTextStyle(style);
        textView.setLayoutParams(textParam);
        viewGroup.addView(textView);

        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(MAX_LINES);

        // 拿到字符串的宽度
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Rect bounds = new Rect();
                Paint textPaint = textViewOf(TextElement.this).getPaint();
                String text = textViewOf(TextElement.this).getText().toString();
                textPaint.getTextBounds(text, 0, text.length(), bounds);
                // The padding is added to the raw glyph bounds. Example: bounds of 900 x 40 with
                // paddings of 75 and 60 px give 975 x 100.
                int width = bounds.width() + DensityUtil.dp2px(25);
                int height = bounds.height() + DensityUtil.dp2px(20);
                // A container 1080 px wide gives a limit of 1080 - 252 = 828. The 975-wide text
                // above becomes 828 wide and 300 high.
                int maxWidth = containerView.getWidth() - (getMaxLines() * 84);
                if (width > maxWidth) { // 大于最大宽度显示3行, 高度 3 * 原来的高度
                    width = maxWidth;
                    height *= getMaxLines();
                }
                // elementView's params, elementLayoutParams and viewWidth/viewHeight must all hold
                // the new size before updateLayout applies it.
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) elementView.getLayoutParams();

                p.width = width;
                p.height = height;
                elementLayoutParams.width = width;
                elementLayoutParams.height = height;
                viewWidth = width;
                viewHeight = height;
                // 设置布局参数
                updateLayout();
                Log.d("element:TextElement", "text, width: " + width + " height: " + height);
            }
        });
        return viewGroup;
    }

    public FlowerTextView getTextView() {
        return textView;
    }

    /**
     * 获取文本输入框实例
     */
    static FlowerTextView textViewOf(TextElement element) {
        return element.textView;
    }

    /**
     * 获取最大行数
     */
    static Integer getMaxLines() {
        return MAX_LINES;
    }
}
