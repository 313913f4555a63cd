/*
 * Displays a text string that is cut to a line limit, with a clickable expand/collapse label and
 * optional icons, and animates the view height when toggled. onMeasure lays out the start text
 * plus the full text once per change through layoutText, which splits it into TextLine records and
 * derives the collapsed height, the full content height and the trimmed last line. onDraw reads
 * those results together with expanded, shownLines and visibleLines to pick which lines to draw
 * and which label goes in the corner. A click runs expandAndNotify or collapseAndNotify, which
 * animate viewHeight and trigger remeasures. When a maximum show height is set, the expanded text
 * is clipped, and vertical drags shift it through scrollOffset.
 */
package com.obtenor.tmui.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obtenor.tmui.common.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.mirovo.tmui.util.DensityUtils;

/**
 * 带有展开和收起功能的扩展文本控件。
 * <p>
 * 如果超过限定最大行数 {@link TMUIMaxHeightExpandTextView#maxLines},则控件将显示一个切换行并截短文本为限定大小。单击此按钮将展开文本或折叠文本。
 * <p>
 * 默认展开文字为“展开 ”，默认收起文字为“收起 ”，均可自定义文案
 */
public class TMUIMaxHeightExpandTextView extends View implements View.OnClickListener, View.OnTouchListener {

    /**
     * Text set by setFullText. It is laid out only when it is non-empty, and always after
     * startText is put in front of it.
     */
    private String fullText;
    /**
     * Set by setFullText and cleared in onMeasure, so a StaticLayout is built once per text change
     * rather than on every measure pass.
     */
    private boolean textDirty = true;
    /**
     * Every laid-out line of startText + fullText, replaced as a whole at the end of layoutText.
     * onClick, canToggle and onDraw compare its size against shownLines to tell collapsed from
     * fully shown.
     */
    private List<TextLine> lines = new ArrayList<TextLine>();
    /**
     * Text of the last collapsed line, trimmed when needed so that the ellipsis, the expand label
     * and the icon still fit after it.
     */
    private String lastLineText;
    /**
     * Its trailing spaces are measured as part of the width that layoutText keeps free on the last
     * collapsed line.
     */
    private final String ellipsis = "...    ";
    /**
     * Absolute x of the ellipsis: the width of the trimmed last line plus the left padding.
     */
    private float ellipsisX;

    private boolean ellipsized = false;// 文本是否被达到maxLine限制，显示...
    /**
     * Vertical padding plus the height of every line, plus drawableHeight when a toggle and an
     * expandDrawable both exist.
     */
    private int contentHeight;
    /**
     * Pixel cap on the expanded height. 0 means no cap, so no clipping and no drag scrolling.
     */
    private int maxShowHeight;

    /**
     * True only when the text has more lines than shownLines. It gates drawing of the label and
     * icon.
     */
    private boolean showToggle = false;
    private final float lineSpacingMultiplier;
    /**
     * -1, the attribute default, means no limit, so every line is shown.
     */
    private final int maxLines;
    /**
     * After layoutText this is min(maxLines, line count), or the line count when maxLines is -1.
     */
    private int shownLines; // max line to show
    /**
     * onDraw uses this flag to choose between all lines and the collapsed lines. It does not
     * change the height by itself.
     */
    private boolean expanded;
    /**
     * True when the collapsed viewHeight is less than contentHeight. collapseAndNotify animates
     * only in that case.
     */
    private boolean overflowing;
    private int animDuration;
    /**
     * Number of lines onDraw will draw. It equals shownLines while collapsed and lines.size()
     * while expanded.
     */
    private int visibleLines; // line want to show
    private final TextPaint textPaint;
    private final TextPaint expandPaint;
    private final TextPaint startPaint;
    private final TextPaint highlightPaint;
    private final int textSize;
    private String collapseText;
    private String expandText;

    private final Drawable expandDrawable;
    private final Drawable collapseDrawable;
    private final int drawableWidth;
    private final int drawableHeight;
    /**
     * Height used by onMeasure outside fullHeightMode. It is set by layoutText and then by each
     * animation frame through setViewHeight.
     */
    private int viewHeight;
    private boolean fullHeightMode;

    private boolean collapseEnabled;
    private boolean expandEnabled;
    /**
     * Vertical padding plus the heights of the first shownLines lines.
     */
    private int collapsedHeight;
    private float downX;
    private float downY;
    /**
     * Current vertical shift applied to scrolled lines. It is always 0 or negative and is clamped
     * in applyScroll.
     */
    private float scrollOffset;
    /**
     * Offset reached at the end of the last drag. The next drag adds its delta to this value, so
     * scrolling continues from where it stopped.
     */
    private float settledOffset;
    private OnExpandClickListener expandListener;
    /**
     * Prefix drawn with startPaint on the first line. It is prepended to fullText before layout,
     * so it takes up real width in the line breaks.
     */
    private String startText = "";

    /**
     * Running character indexes, counted by drawTextWithEmoji through charIndex, that are painted
     * with highlightPaint.
     */
    private HashSet<Integer> highlightIndexes;

    /**
     * One laid-out line. start and end are offsets into the laid-out string, with end inclusive.
     * top and bottom come straight from the StaticLayout, while baseline already includes the top
     * padding.
     */
    public class TextLine {
        private String text;
        private int start, end;
        private int top;
        private int bottom;
        private float width;
        private float height;
        private float baseline;

        public float getBaseline() {
            return baseline;
        }

        public int getBottom() {
            return bottom;
        }

        public int getEnd() {
            return end;
        }

        public float getHeight2() {
            return height;
        }

        public int getStart() {
            return start;
        }

        public String getText() {
            return text;
        }

        public int getTop() {
            return top;
        }

        public float getWidth2() {
            return width;
        }

        public void setBaseline(float baseline) {
            this.baseline = baseline;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setWidth(float width) {
            this.width = width;
        }
    }

    /**
     * When false, drawTextWithEmoji draws whole strings in one call, and per-character
     * highlighting and logging are skipped.
     */
    private boolean debugEnabled;
    //绘制时累计的字符序号，用于匹配高亮字符
    int charIndex = -1;

    public TMUIMaxHeightExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes. Pixel sizes default to 14, the animation lasts 300 ms, colors
     * fall back to the main text color, and the labels fall back to the built-in strings. It then
     * builds four paints that differ only in color.
     */
    public TMUIMaxHeightExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context
                .obtainStyledAttributes(attrs, R.styleable.TMUIMaxHeightExpandTextView);
        lineSpacingMultiplier = ta
                .getFloat(R.styleable.TMUIMaxHeightExpandTextView_tmui_lineSpacingMultiplier, 1.0f);
        maxLines = ta.getInt(R.styleable.TMUIMaxHeightExpandTextView_tmui_maxLines, -1);
        shownLines = maxLines;
        animDuration = ta.getInt(R.styleable.TMUIMaxHeightExpandTextView_tmui_animDuration, 300);
        textSize = ta.getDimensionPixelSize(R.styleable.TMUIMaxHeightExpandTextView_tmui_textSize,
                14);

        maxShowHeight = ta.getDimensionPixelSize(
                R.styleable.TMUIMaxHeightExpandTextView_tmui_maxShowHeight, 0);

        int textColor = ta.getColor(R.styleable.TMUIMaxHeightExpandTextView_tmui_textColor,
                Color.BLACK);

        int expandTextColor = ta
                .getColor(R.styleable.TMUIMaxHeightExpandTextView_tmui_expandTextColor, textColor);

        int startTextColor = ta
                .getColor(R.styleable.TMUIMaxHeightExpandTextView_tmui_startTextColor, textColor);

        drawableWidth = ta.getDimensionPixelSize(
                R.styleable.TMUIMaxHeightExpandTextView_tmui_drawableWidth, 14);
        drawableHeight = ta.getDimensionPixelSize(
                R.styleable.TMUIMaxHeightExpandTextView_tmui_drawableHeight, 14);
        expandDrawable = ta
                .getDrawable(R.styleable.TMUIMaxHeightExpandTextView_tmui_expandDrawable);
        collapseDrawable = ta
                .getDrawable(R.styleable.TMUIMaxHeightExpandTextView_tmui_collapseDrawable);
        collapseEnabled = ta
                .getBoolean(R.styleable.TMUIMaxHeightExpandTextView_tmui_collapseEnable, true);
        expandEnabled = ta
                .getBoolean(R.styleable.TMUIMaxHeightExpandTextView_tmui_expandEnable, true);
        collapseText = ta
                .getString(R.styleable.TMUIMaxHeightExpandTextView_tmui_collapseTextStr);
        // Toggling is one-way when either direction is disabled, so the height jumps instead of
        // animating.
        if (!expandEnabled || !collapseEnabled) {
            animDuration = 0; // disable animation
        }
        if (collapseText == null) {
            collapseText = "收起 ";
        }

        expandText = ta
                .getString(R.styleable.TMUIMaxHeightExpandTextView_tmui_expandTextStr);
        if (expandText == null) {
            expandText = "展开 ";
        }
        ta.recycle();

        // The paint style is FILL_AND_STROKE, so glyphs come out slightly bolder than with FILL
        // alone.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        textPaint.density = metrics.density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);

        expandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        final DisplayMetrics metrics1 = context.getResources().getDisplayMetrics();
        expandPaint.density = metrics1.density;
        expandPaint.setColor(expandTextColor);
        expandPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        expandPaint.setTextSize(textSize);

        startPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        final DisplayMetrics metrics2 = context.getResources().getDisplayMetrics();
        startPaint.density = metrics2.density;
        startPaint.setColor(startTextColor);
        startPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        startPaint.setTextSize(textSize);

        highlightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        final DisplayMetrics metrics3 = context.getResources().getDisplayMetrics();
        highlightPaint.density = metrics3.density;
        // The highlight color is fixed in code and cannot be set through attributes.
        highlightPaint.setColor(Color.parseColor("#6BA7F1"));
        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint.setTextSize(textSize);

        // Drag scrolling is wired up here for the attribute, and in setMaxHeightDp for a max height
        // set from code.
        if (maxShowHeight != 0) {
            setOnTouchListener(this);
        }
    }

    /**
     * Draws text starting at x and moves x forward by each measured piece. In debug mode it walks
     * the chars one by one: surrogate-range chars are collected into a run, the run is drawn as
     * one piece just before the next ordinary char, and ordinary chars are drawn singly, in
     * highlightPaint when their running index is in highlightIndexes.
     */
    private void drawTextWithEmoji(Canvas canvas, String text, float x, float y, TextPaint paint) {
        if (!debugEnabled) {
            canvas.drawText(text, x, y, paint);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // charIndex keeps counting across calls within one onDraw, so indexes refer to the
            // whole drawn text, not to this string alone.
            charIndex += 1;
            char c = text.charAt(i);
            Log.d("bank>>", "drawText: 取出一个c=[" + c + "], index=[" + i + "], countIndex=[" + charIndex + "]");
            if (stringBuilder == null) {
                stringBuilder = new StringBuilder();
            }
            // A pair of surrogate halves, such as an emoji beyond U+FFFF, passes this test for
            // both chars and is drawn together.
            if (isEmojiChar(c)) {
                stringBuilder.append(c);
                Log.d("bank>>", "drawText: 拼装emoji=[" + c + "], index=[" + i + "], countIndex=[" + charIndex + "]");
            } else {
                // The collected run is drawn before the current char so that the x positions stay
                // in reading order.
                if (stringBuilder.length() > 0) {
                    float width = paint.measureText(stringBuilder.toString());
                    Log.d("bank>>", "drawText: 拼装了完整的emoji=[" + stringBuilder + "], index=[" + i + "], countIndex=[" + charIndex + "]");
                    canvas.drawText(stringBuilder.toString(), x, y, paint);
                    x += width;
                    stringBuilder = null;
                }
                float width = paint.measureText(String.valueOf(c));
                // The highlight check applies only to ordinary chars. Chars inside a run are never
                // highlighted.
                boolean b = highlightIndexes.contains(charIndex);
                if (b){
                    Log.e("bank>>", "drawText: 渲染高亮字符, index=[" + i + "]");
                } else {
                    Log.d("bank>>", "drawText: 渲染正常字符, index=[" + i + "]");
                }
                canvas.drawText(String.valueOf(c), x, y, b ? highlightPaint : paint);
                x += width;
                Log.d("bank>>", "drawText: ======================================================================, index=[" + i
                        + "], countIndex=[" + charIndex + "]");
            }
        }
    }

    /**
     * Renders the drawable at its intrinsic size into a new bitmap.
     */
    private Bitmap toBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565, which has no alpha channel. Every other drawable keeps
        // alpha with ARGB_8888.
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 将Drawable缩放绘制为指定宽高的Bitmap
     */
    private Bitmap scaleDrawableToBitmap(Drawable drawable, int width, int height) {
        // The scale factor is target / intrinsic for each axis. For example, a 48x48 drawable
        // scaled to 14x14 uses about 0.29 on both axes. A new bitmap is built on every call, and
        // onDraw calls this on every frame that shows the toggle.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = toBitmap(drawable);
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) width / w);
        float scaleHeight = ((float) height / h);
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    /**
     * 是否为emoji组成字符（不在普通合法字符范围内）
     */
    public static boolean isEmojiChar(char ch) {
        // Because a char is at most 0xFFFF, this returns true for surrogate halves 0xD800–0xDFFF,
        // for 0xFFFE and 0xFFFF, and for control chars other than NUL, tab, LF and CR.
        return !((ch == 0x0) || (ch == 0x9) || (ch == 0xA) || (ch == 0xD) ||
                ((ch >= 0x20) && (ch <= 0xD7FF)) ||
                ((ch >= 0xE000) && (ch <= 0xFFFD)) ||
                ((ch >= 0x10000) && (ch <= 0x10FFFF)));
    }

    /**
     * 测量文本，计算相关显示
     */
    private void layoutText(String text, int viewWidth) {
        // The layout width leaves out the horizontal padding. The spacing multiplier comes from
        // the attribute, with no added spacing, and includePad is true.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, viewWidth
                - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier, 0, true);
        final int lineCount = staticLayout.getLineCount();
        // For example, maxLines 3 gives 3 shown lines for a 5-line text and 2 for a 2-line text,
        // and maxLines -1 shows all of them.
        shownLines = maxLines == -1 ? lineCount : maxLines > lineCount ? lineCount
                : maxLines;

        // Both heights are rebuilt from zero because this runs again on every text change.
        collapsedHeight = contentHeight = 0;

        List<TextLine> tmpLines = new ArrayList<TextLine>();
        int height = 0;

        // 保存所有文本行信息
        for (int i = 0; i < lineCount; i++) {
            final int lineStart = staticLayout.getLineStart(i);
            final int lineEnd = staticLayout.getLineEnd(i);
            TextLine line = new TextLine();
            line.setStart(lineStart);
            // The StaticLayout line end is exclusive, so end is stored as the last char's offset.
            line.setEnd(lineEnd - 1);
            line.setText(text.substring(lineStart, lineEnd));
            line.setTop(staticLayout.getLineTop(i));
            line.setBottom(staticLayout.getLineBottom(i));
            // The top padding is added here so that onDraw can use the baseline as is.
            final float baseline = staticLayout.getLineBaseline(i)
                    + getPaddingTop();
            line.setBaseline(baseline);
            line.setWidth(staticLayout.getLineWidth(i));
            line.setHeight(line.getBottom() - line.getTop());
            tmpLines.add(line);
            // Only the first shownLines lines count toward the collapsed height.
            if (i < shownLines) {
                collapsedHeight +=  line.getHeight2();
            }
            height += line.getHeight2();
        }
        collapsedHeight += getPaddingTop() + getPaddingBottom(); // 折叠高度
        contentHeight += getPaddingTop() + getPaddingBottom(); // 总高度

        // Measured with textPaint, the same paint that onDraw uses to draw the ellipsis.
        float wid = textPaint.measureText(ellipsis);
        // A toggle is needed only when some lines are hidden.
        if (shownLines < lineCount) {

            showToggle = true;
            float lastLineWidth = tmpLines.get(shownLines - 1).getWidth2();
            float width = viewWidth - getPaddingLeft() - getPaddingRight();
            // 需要留出toggle图标和间距的空间
            float widthForText = wid
                    + ((showToggle) ? drawableWidth
                    : 0) + textPaint.measureText(expandText);
            // shownLines is at least 1 here, because it is below a line count that is itself
            // positive.
            final String line = tmpLines.get(shownLines - 1).getText();

            // 超过展示行数时，最后一行需留出省略号与展开文字的宽度，放不下则截短内容并添加省略号
            if ((width - lastLineWidth) < widthForText) { // overflowed
                // The loop removes one char at a time from the end until the rest leaves
                // widthForText free. For example, with a text width of 300, a last line of 280 and
                // 84 to keep free, it trims until the measured width is at most 216.
                ellipsized = true;
                for (int i = line.length() - 1; i > 0; i--) {
                    String sub = line.substring(0, i);
                    float tmpWidth = textPaint.measureText(sub);
                    if ((width - tmpWidth) >= widthForText) {
                        ellipsisX = tmpWidth + getPaddingLeft();
                        lastLineText = sub;
                        break;
                    }
                }
            } else {
                lastLineText = line;
                ellipsized = false;
            }

            // The start text is drawn on its own with startPaint, so it is removed from the last
            // line's text when that line is the first, to avoid drawing it twice.
            if(!TextUtils.isEmpty(startText) && shownLines == 1 && lastLineText.startsWith(startText) && startText.length() < lastLineText.length()){
                lastLineText = lastLineText.substring(startText.length());
            }

        } else {
            showToggle = false;
            ellipsized = false;
        }
        // The icon height is added only when an expandDrawable exists.
        contentHeight += height + ((expandDrawable != null && (showToggle)) ? drawableHeight : 0);

        // A text that fits starts at full height, and an overflowing one starts collapsed.
        viewHeight = shownLines == lineCount ? contentHeight : collapsedHeight;

        // This reads the size of the previous line list, because lines is replaced only on the
        // next statement.
        visibleLines = expanded ? lines.size() : shownLines;

        lines = tmpLines;

        // The click listener is attached on every layout, so clicks reach onClick only after some
        // text has been laid out.
        setOnClickListener(this);
        // With all lines shown, viewHeight equals contentHeight, so this is false.
        overflowing = viewHeight < contentHeight;
    }

    private void onLimitReached() {

    }

    /**
     * 是否超过设定的最大显示高度
     */
    private boolean isOverMaxHeight() {
        // Scrolling and clipping apply only when a positive cap is set and the content is taller
        // than it.
        return maxShowHeight > 0 && contentHeight > maxShowHeight;
    }

    /**
     * 动态改变y值偏移
     */
    private void applyScroll(float py) {
        // Dragging does nothing while collapsed or when the content fits under the cap.
        if (isOverMaxHeight() && expanded) {
            // py is the finger's y change since ACTION_DOWN, so an upward drag is negative and
            // moves the text up.
            float dt = py + settledOffset;
            scrollOffset = dt;
            // The clamp keeps the offset between 0 and -(contentHeight - maxShowHeight + 1.5 *
            // textSize). For example, with 800, 400 and 28, a drag to -500 stops at -442.
            if (scrollOffset > 0) {
                scrollOffset = 0;
            } else if (Math.abs(scrollOffset) > (contentHeight
                    - maxShowHeight + textSize * 1.5f)) {
                scrollOffset = -contentHeight + maxShowHeight
                        - textSize * 1.5f;
            }
            invalidate();
        }
    }

    /**
     * Resets any scroll first, so the content starts unscrolled after each toggle.
     */
    private void animateHeight(int start, int end) {
        scrollOffset = 0;
        settledOffset = 0;
        // Does nothing when the view is already at the target height.
        if (getHeight() == end) {
            return;
        }
        // Both ends are capped. For example, with a 400 px cap, expanding from 150 to 842 animates
        // from 150 to 400 only.
        if (maxShowHeight > 0 && start > maxShowHeight) {
            start = maxShowHeight;
        }
        if (maxShowHeight > 0 && end > maxShowHeight) {
            end = maxShowHeight;
        }
        // Each animated value is passed to setViewHeight, which stores the height and asks for
        // layout on each frame.
        ValueAnimator anim = ValueAnimator.ofInt(start, end);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setViewHeight((Integer) animation.getAnimatedValue());
            }
        });
        anim.setDuration(animDuration);
        anim.start();
    }

    private void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    public void collapse() {
        collapseAndNotify(true);
    }

    /**
     * Collapses and, if notify is true, reports the new state to expandListener.
     */
    public void collapseAndNotify(boolean notify) {
        if (isOverflowing()) {
            // The extra 1.5 * textSize leaves a row for the collapse label. It matches the end
            // height used by expandAndNotify.
            int start = contentHeight;
            if (!TextUtils.isEmpty(collapseText)) {
                start += textSize * 1.5f;
            }
            visibleLines = shownLines;
            animateHeight(start, collapsedHeight);
        }
        // expanded is cleared even when nothing overflowed and no animation ran.
        expanded = false;

        if (notify && expandListener != null) {
            expandListener.onExpandChanged(expanded);
        }
    }

    /**
     * Expands without checking whether the text overflows, and reports the new state to
     * expandListener when notify is true.
     */
    public void expandAndNotify(boolean notify) {
        int start = contentHeight;
        if (!TextUtils.isEmpty(collapseText)) {
            start += textSize * 1.5f;
        }
        visibleLines = lines.size();
        // The animation starts before expanded is set. Its frames arrive later, so onDraw already
        // sees the new state when they do.
        animateHeight(collapsedHeight, start);
        expanded = true;

        if (notify && expandListener != null) {
            expandListener.onExpandChanged(expanded);
        }
    }

    /**
     * Returns false while collapsed to shownLines. It returns true when every line is visible and
     * there are more than maxLines of them, and otherwise returns the expanded flag. When maxLines
     * is -1 and all lines are visible, the second test is true.
     */
    public boolean canToggle() {
        if (visibleLines != 0 && visibleLines <= shownLines) {
            return false;
        }
        if (visibleLines != 0 && visibleLines == lines.size() && visibleLines > maxLines) {
            return true;
        }
        return expanded;
    }

    public boolean isOverflowing() {
        return overflowing;
    }

    /**
     * Empty or null text is ignored, but any scroll is still reset.
     */
    public void setFullText(String text) {
        // The new text is only marked dirty here. onMeasure, run through requestLayout, does the
        // layout.
        if (!TextUtils.isEmpty(text)) {
            fullText = text;
            textDirty = true;
            shownLines = maxLines;
            requestLayout();
        }
        scrollOffset = 0;
        settledOffset = 0;

    }

    @Override
    public void onClick(View v) {
        // When every line fits, a click does nothing.
        if (shownLines == lines.size()) {
            onLimitReached();
            return;
        }
        // A collapsed view expands only if expanding is enabled. An expanded view collapses only
        // if collapsing is enabled.
        if ((visibleLines == shownLines) && (expandEnabled)) {
            expandAndNotify(true);
        } else if (visibleLines == lines.size()) {
            if (collapseEnabled) {
                collapseAndNotify(true);
            } else {
                onLimitReached();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting the counter each frame keeps highlight indexes tied to positions in the text
        // rather than growing from frame to frame.
        charIndex = -1;
        if (lines.size() == 0) {
            return;
        }
        // Recomputed here, so a value set through setExpand takes effect on the next draw.
        visibleLines = expanded ? lines.size() : shownLines;
        // The clip leaves a bottom strip of drawableHeight + paddingBottom + textSize outside the
        // scrolled text, so the toggle row stays clear. Each branch that draws the last line
        // restores the canvas to match this save.
        if (isOverMaxHeight()) {
            canvas.save();
            canvas.clipRect(0, 0, getWidth(),
                    getHeight() - drawableHeight - getPaddingBottom() - textSize);
        }


        for (int i = 0; i < visibleLines; ++i) {
            // Guards against visibleLines exceeding the list size, for example while shownLines
            // still holds maxLines before the first layout.
            if(i < lines.size()) {
                final TextLine line = lines.get(i);
                Log.d("bank>>", "drawText:start=[" + line.getStart() + "], end=[" + line.getEnd() + "], txt=[" + line.getText() + "]");
                String lineText = line.getText();
                float left = 0;
                // The start text is drawn in its own paint at the line's left edge, and the rest
                // of the line is shifted right by its width.
                if (i == 0 && !TextUtils.isEmpty(startText)) {
                    if(scrollOffset != 0) {
                        drawTextWithEmoji(canvas, startText, getPaddingLeft(), line.getBaseline() + scrollOffset,
                                startPaint);
                    } else {
                        drawTextWithEmoji(canvas, startText, getPaddingLeft(), line.getBaseline(),
                                startPaint);
                    }

                    left = startPaint.measureText(startText);
                    if(!TextUtils.isEmpty(startText) && startText.length() < lineText.length()){
                        lineText = lineText.substring(startText.length());
                    }
                }

                //绘制中间段
                if (i < (visibleLines - 1)) {
                    if (scrollOffset != 0) {
                        drawTextWithEmoji(canvas, lineText, getPaddingLeft() + left, line.getBaseline() + scrollOffset,
                                textPaint);
                    } else {
                        drawTextWithEmoji(canvas, lineText, getPaddingLeft() + left, line.getBaseline(), textPaint);
                    }
                } else if ((visibleLines == shownLines)
                        && (shownLines < lines.size())) {
                    // The collapsed last line is drawn after the clip is lifted and without
                    // scrollOffset, so it does not move.
                    if (isOverMaxHeight()) {
                        canvas.restore();
                    }
                    if (!TextUtils.isEmpty(lastLineText)) {
                        drawTextWithEmoji(canvas, lastLineText, getPaddingLeft() + left, line.getBaseline(),
                                textPaint);
                    }

                    // ellipsisX already includes the left padding, so it is not offset again.
                    if (ellipsized) {

                        drawTextWithEmoji(canvas, ellipsis, ellipsisX, line.getBaseline(), textPaint);
                    }

                    if (showToggle) {//展开按钮
                        float expandTextWidth = textPaint.measureText(expandText);
                        //距离右侧toggle的padding
                        int toggleRightPadding = getWidth()
                                - drawableWidth - getPaddingRight();
                        //默认文字和icon等高
                        int toggleBottomPadding = (int) (getHeight()
                                - drawableHeight * 1.6f
                                - getPaddingBottom());
                        //这里根据 行间距lineSpacingMultiplier 测量 viewHeight
                        if(lineSpacingMultiplier > 1){
                            // The label is right-aligned so that it ends where the icon begins.
                            // Its baseline sits above the bottom padding by textSize / 2.5 *
                            // multiplier, for example 16.8 px for textSize 28 and multiplier 1.5,
                            // or by a fixed 8 px when spacing is not enlarged.
                            canvas.drawText(expandText,
                                    toggleRightPadding - expandTextWidth,
                                    viewHeight - textSize/2.5f* lineSpacingMultiplier - getPaddingBottom()
                                    , expandPaint);
                        } else{
                            canvas.drawText(expandText,
                                    toggleRightPadding - expandTextWidth,
                                    viewHeight - getPaddingBottom() - 8
                                    , expandPaint);
                        }


                        // In the collapsed state the icon drawn comes from collapseDrawable. Its
                        // top is placed 1.6 * drawableHeight above the bottom padding.
                        if (collapseDrawable != null) {
                            Bitmap bitmap = scaleDrawableToBitmap(collapseDrawable,
                                    drawableWidth, drawableHeight);
                            canvas.drawBitmap(bitmap, toggleRightPadding,
                                    toggleBottomPadding, null);
                        }
                    }
                } else if (visibleLines == lines.size()) {
                    // The expanded last line scrolls with the others. The clip is then restored so
                    // that the collapse label below it is not cut off.
                    if (scrollOffset != 0) {
                        drawTextWithEmoji(canvas, lineText, getPaddingLeft() + left, line.getBaseline() + scrollOffset,
                                textPaint);
                    } else {
                        drawTextWithEmoji(canvas, lineText, getPaddingLeft() + left, line.getBaseline(), textPaint);
                    }
                    if (isOverMaxHeight()) {
                        canvas.restore();
                    }
                    // 绘制展开/折叠按钮
                    if (showToggle) {
                        // The label uses the same layout as the expand label, but is measured with
                        // textPaint while it is drawn with expandPaint.
                        float collapseWidth = textPaint.measureText(collapseText);
                        //距离右侧toggle的padding
                        int toggleRightPadding = getWidth() - drawableWidth - getPaddingRight();
                        //默认文字和icon等高
                        int toggleBottomPadding = (int) (getHeight()- drawableHeight*1.6f - getPaddingBottom());
                        //这里根据 行间距lineSpacingMultiplier 测量 viewHeight
                        if(lineSpacingMultiplier > 1){
                            canvas.drawText(collapseText,
                                    toggleRightPadding - collapseWidth,
                                    viewHeight - textSize/2.5f* lineSpacingMultiplier - getPaddingBottom()
                                    , expandPaint);
                        } else{
                            canvas.drawText(collapseText,
                                    toggleRightPadding - collapseWidth,
                                    viewHeight - getPaddingBottom() - 8
                                    , expandPaint);
                        }

                        // In the expanded state the icon drawn comes from expandDrawable.
                        if (expandDrawable != null) {
                            Bitmap bitmap = scaleDrawableToBitmap(expandDrawable, drawableWidth, drawableHeight);
                            canvas.drawBitmap(bitmap, toggleRightPadding, toggleBottomPadding, null);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call sets a default size, which the setMeasuredDimension call below replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Layout needs the width given by the parent, so it is done here and only when the text
        // has changed.
        if (textDirty && !TextUtils.isEmpty(fullText)) {
            textDirty = false;
            // startText is read at this point, so setStartText must come before the setFullText
            // call that marks the text dirty.
            String text = startText + fullText;
            layoutText(text, widthSize);
        }

        // In fullHeightMode the height is taken from contentHeight only when expanded with
        // shownLines equal to maxLines, and from collapsedHeight otherwise. Otherwise it is taken
        // from viewHeight, which the height animation keeps updating.
        setMeasuredDimension(
                widthMeasureSpec,
                fullHeightMode ? ((expanded && (shownLines == maxLines)) ? MeasureSpec
                        .makeMeasureSpec(contentHeight,
                                MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(collapsedHeight,
                        MeasureSpec.EXACTLY)) : MeasureSpec
                        .makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // Only attached when maxShowHeight is non-zero. Returning true stops the view's own touch
        // handling, so the click is not performed.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                // Only the vertical movement drives scrolling, and horizontal drift is ignored.
                float py = e.getY() - downY;
                applyScroll(py);
                break;
            case MotionEvent.ACTION_UP:
                // The offset is kept so that the next drag starts from where this one stopped.
                settledOffset = scrollOffset;
                final double dist = Math.sqrt(Math.pow(
                        e.getX() - downX, 2)
                        + Math.pow(e.getY() - downY, 2));
                // A release more than 20 px from the press point counts as a drag and consumes the
                // event, so the view does not toggle. Shorter moves fall through and still click.
                if (dist > 20) {
                    return true;
                }
        }
        return false;
    }

    public void setCollapseEnable(boolean collapseEnable) {
        this.collapseEnabled = collapseEnable;
    }

    public void setCollapseTextStr(String collapseText) {
        this.collapseText = collapseText;
    }

    /**
     * Sets only the flag. There is no animation and no relayout, so the change shows on the next
     * draw.
     */
    public void setExpand(boolean expanded) {
        this.expanded = expanded;
    }

    public void setExpandEnable(boolean expandEnable) {
        this.expandEnabled = expandEnable;
    }

    public void setExpandTextStr(String expandText) {
        this.expandText = expandText;
    }


    /**
     * The dp value is converted to pixels. Drag scrolling is attached for any non-zero result, but
     * it stays inactive unless the content is taller.
     */
    public void setMaxHeightDp(int dp) {
        maxShowHeight = DensityUtils.dpToPx(getContext(), dp);
        if (maxShowHeight != 0) {
            setOnTouchListener(this);
        }
    }

    public void setOnClickTextListener(OnClickTextListener onClickTextListener){

    }

    public void setOnExpandClickListener(OnExpandClickListener listener) {
        this.expandListener = listener;
    }

    public void setOnMeasureViewListener(OnMeasureViewListener onMeasureViewListener){

    }

    /**
     * Takes effect only at the next layout of dirty text, because onMeasure prepends it at that
     * point.
     */
    public void setStartText(String startText) {
        this.startText = startText;
    }

    public interface OnClickTextListener {

    }
    public interface OnMeasureViewListener {

    }

    /**
     * Receives the new expanded state after a notified expand or collapse.
     */
    public interface OnExpandClickListener {
        void onExpandChanged(boolean expanded);
    }



}
