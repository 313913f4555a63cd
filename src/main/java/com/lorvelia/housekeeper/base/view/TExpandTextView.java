/*
 * Renders a text block that is cut to a maximum number of lines, with an ellipsis and an expand
 * label and icon, and that toggles between its collapsed and full heights with an animated change
 * of height. setText stores the text and requests layout, and onMeasure then runs layoutText once,
 * which splits the optional start text plus the body into per-line metrics and computes the
 * collapsed and full heights. Clicks flip between the two states through expandWithListener and
 * collapseWithListener, which animate currentHeight. onMeasure turns currentHeight into the
 * measured height, and onDraw paints the visible lines plus the matching suffix label and icon.
 * When a pixel height cap is set, content taller than the cap is clipped and can be dragged
 * vertically while expanded.
 */
package com.lorvelia.housekeeper.base.view;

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
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lorvelia.housekeeper.base.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import common.DensityUtil;

public class TExpandTextView extends View implements View.OnClickListener, View.OnTouchListener {
    /**
     * Paint for body text; its metrics also drive line breaking, ellipsis width and suffix-label
     * width in layoutText.
     */
    private final TextPaint textPaint;
    private final TextPaint expandPaint;
    private final TextPaint highlightPaint;
    /**
     * Height cap in pixels; 0 or below turns clipping and dragging off, since isOverflowing
     * requires a positive value.
     */
    private int maxShowHeight;
    private OnExpandClickListener expandClickListener;

    /**
     * One LayoutMetrics per laid-out line, replaced as a whole on each layoutText; onClick
     * compares its size with lineLimit to tell whether any lines are hidden.
     */
    private List<LayoutMetrics> lines = new ArrayList<>();

    // Essential stuff
    private final float lineSpacingMultiplier;
    /**
     * Line cap from the maxLines attribute; -1 means no cap.
     */
    private final int maxLines;
    /**
     * Lines shown while collapsed: maxLines clamped to the real line count by layoutText, and
     * reset to maxLines by setText until the next layout.
     */
    private int lineLimit;

    private boolean expanded;
    /**
     * True only when the collapsed height is below the full height; collapseWithListener animates
     * only in that case.
     */
    private boolean expandable;

    /**
     * Dots plus trailing spaces; the measured width includes the spaces, leaving a gap before the
     * expand label.
     */
    private final String ellipsis = "...    ";
    private boolean ellipsized = false;
    /**
     * Text drawn on the last collapsed line, possibly shortened so the ellipsis and suffix fit
     * after it.
     */
    private String truncatedText;

    /**
     * X position where the ellipsis starts: width of the truncated text plus left padding.
     */
    private float ellipsisX;

    // Animation stuff
    private int animDuration;
    /**
     * Number of lines onDraw paints; onDraw resets it from expanded on each pass, and onClick
     * reads it to decide the toggle direction.
     */
    private int visibleLineCount;

    private int collapsedHeight;
    private int fullHeight;
    /**
     * Height onMeasure reports unless useExpandHeight is set; the height animator rewrites it on
     * every frame.
     */
    private int currentHeight;

    /**
     * Vertical shift applied to expanded lines while dragging; always between a negative limit and
     * 0.
     */
    private float scrollOffset;
    /**
     * Offset at the end of the last drag, so a new drag continues from there instead of jumping
     * back.
     */
    private float savedScrollOffset;
    private boolean useExpandHeight;

    private float downX;
    private float downY;
    /**
     * Set only when layoutText found more lines than lineLimit; gates drawing of the expand or
     * collapse label and icon.
     */
    private boolean hasSuffix = false;


    // Styles
    private final int textSize;

    private final int drawableWidth;
    private final int drawableHeight;


    private final Drawable expandDrawable;
    private final Drawable collapseDrawable;


    private boolean collapseEnable;
    private boolean expandEnable;
    private String collapseTextStr;
    private String expandTextStr;
    private final TextPaint startPaint;
    private boolean needsLayout = true;
    private String startText = "";
    private String fullText;
    private HashSet<Integer> highlightIndexes;

    /**
     * Running character index across all drawText calls in one onDraw pass; reset to -1 at the
     * start of each pass so the highlight indexes count from the first drawn character.
     */
    int drawIndex = -1;
    private boolean debugDraw = false;

    public TExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without debugDraw the whole string is drawn in one call. With it, each char advances
     * drawIndex; chars for which isValidXmlChar is true are buffered and drawn together once the
     * next other char arrives, and every other char is drawn alone, in highlightPaint when
     * drawIndex is in highlightIndexes, with startX advanced by each measured width.
     */
    private void drawText(Canvas canvas, String text, float startX, float startY, TextPaint paint) {
        if (!debugDraw) {
            canvas.drawText(text, startX, startY, paint);

        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                // 拿出来自增1
                drawIndex++;

                char ch = text.charAt(i);
                Log.d("bank>>", "drawText: 取出一个c=[" + ch + "], index=[" + i + "], countIndex=[" + drawIndex + "]");

                if (builder == null) {
                    builder = new StringBuilder();
                }
                // 如果ch是emoji，就拼装进去到一个圆圈，然后做处理
                if (isValidXmlChar(ch)) {
                    builder.append(ch);
                    Log.d("bank>>", "drawText: 拼装emoji=[" + ch + "], index=[" + i + "], countIndex=[" + drawIndex + "]");
                } else {
                    // 不是emoji；
                    // 如果拼装的圆圈中已经拼过emoji了，就绘制一下，并新画笔绘制起始点x值
                    if (builder.length() > 0) {
                        float emojiLength = paint.measureText(builder.toString());
                        Log.d("bank>>", "drawText: 拼装了完整的emoji=[" + builder + "], index=[" + i + "], countIndex=[" + drawIndex + "]");
                        canvas.drawText(builder.toString(), startX, startY, paint);
                        startX += emojiLength;
                        builder = null;
                    }
                    // 拿非emoji的普通字符
                    float measureText = paint.measureText(String.valueOf(ch));
                    boolean isHighlight = highlightIndexes.contains(drawIndex);
                    if (isHighlight){
                        Log.e("bank>>", "drawText: 渲染高亮字符, index=[" + i + "]");
                    }else {
                        Log.d("bank>>", "drawText: 渲染正常字符, index=[" + i + "]");
                    }
                    canvas.drawText(String.valueOf(ch), startX, startY,isHighlight ? highlightPaint :  paint );

                    startX += measureText;
                    Log.d("bank>>", "drawText: ======================================================================, index=["+i+"], countIndex=[" + drawIndex + "]");
                }
            }
        }
    }

    /**
     * Renders the drawable into a new bitmap of its intrinsic size, using ARGB_8888 unless the
     * drawable reports itself opaque, in which case the cheaper RGB_565 is used.
     */
    private Bitmap toBitmap(Drawable drawable) {
        //创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        //创建画布
        Canvas canvas = new Canvas(bitmap);
        //设置画布范围
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        //将drawable内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Scales the intrinsic-size bitmap to w by h; for example a 28x28 drawable asked for 14x14
     * gets sx = sy = 0.5.
     */
    private Bitmap toScaledBitmap(Drawable drawable, int w, int h) {
        int bitmapWidth = drawable.getIntrinsicWidth();
        int bitmapHeight = drawable.getIntrinsicHeight();
        Bitmap bmp = toBitmap(drawable);
        Matrix matrix = new Matrix();
        float sx = ((float) w) / bitmapWidth; //计算宽高缩放率
        float sy = ((float) h) / bitmapHeight;
        matrix.postScale(sx, sy); //缩放图片
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        return bitmap;
    }


    /**
     * Returns true for control chars below 0x20 other than 0x0, 0x9, 0xA and 0xD, for UTF-16
     * surrogate units 0xD800 to 0xDFFF, and for 0xFFFE and 0xFFFF, and false otherwise; drawText
     * uses this to keep surrogate pairs, which encode most emoji, together.
     */
    public static boolean isValidXmlChar(char c) {
        return c != 0x0
                && c != 0x9
                && c != 0xA
                && c != 0xD
                && (c < 0x20 || c > 0xD7FF)
                && (c < 0xE000 || c > 0xFFFD)
                && (c < 0x10000 || c > 0x10FFFF);
    }

    /**
     * 文本内容测量
     */
    private void layoutText(String text, int width) {

        // Lays the text out at the content width with the configured line spacing, so its line
        // breaks match what onDraw paints.
        StaticLayout textLayout = new StaticLayout(text, textPaint, width - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, 0.0f, true);

        int lineCount = textLayout.getLineCount();

        // For example maxLines 3 with 5 lines gives 3, while maxLines -1, or maxLines 8 with 5
        // lines, gives 5.
        lineLimit = maxLines == -1 || maxLines > lineCount ? lineCount : maxLines;

        collapsedHeight = 0;
        fullHeight = 0;


        List<LayoutMetrics> lines = new ArrayList<>();

        int textHeight = 0;
        for (int i = 0; i < lineCount; i++) {
            int start = textLayout.getLineStart(i);
            int end = textLayout.getLineEnd(i);


            LayoutMetrics line = new LayoutMetrics();
            line.setStart(start);

            // End is stored inclusive, one less than the layout's exclusive line end.
            line.setEnd(end - 1);

            line.setText(text.substring(start, end));

            line.setTop(textLayout.getLineTop(i));

            line.setBottom(textLayout.getLineBottom(i));

            // The baseline is shifted by the top padding so onDraw can use it directly as a canvas
            // y coordinate.
            line.setBaseline(textLayout.getLineBaseline(i) + getPaddingTop());


            line.setWidth(textLayout.getLineWidth(i));

            line.setHeight(line.getBottom() - line.getTop());

            lines.add(line);

            // Only the first lineLimit lines count toward the collapsed height, while every line
            // counts toward the full height.
            if (i < lineLimit) {
                collapsedHeight += line.getHeight();
            }
            textHeight += line.getHeight();


        }
        collapsedHeight += (getPaddingTop() + getPaddingBottom());
        fullHeight += (getPaddingTop() + getPaddingBottom());


        float dotWidth = textPaint.measureText(this.ellipsis);


        /**
         * 折叠，长于最大行，没展开
         */
        if (lineLimit < lineCount) {
            hasSuffix = true;


            // Width of the last visible line, used to find the room left for the ellipsis and the
            // suffix.
            float lastCharWidth = lines.get(lineLimit - 1).getWidth();

            float diff = width - getPaddingLeft() - getPaddingRight() - lastCharWidth;


            // hasSuffix was just set, so the drawable width is always included in the room needed.
            float hasSuffixWidth = dotWidth + (hasSuffix ? drawableWidth : 0) + textPaint.measureText(expandTextStr);

            String lastLine = lines.get(lineLimit - 1).getText();

            /**
             * 最后一行文有本有省略：理论宽度>当剩余宽度
             */
            if (diff < hasSuffixWidth) {
                ellipsized = true;
                // Made room for ellipsis
                for (int i = lastLine.length() - 1; i > 0; i--) {
                    String sub = lastLine.substring(0, i);


                    float subWidth = textPaint.measureText(sub);


                    diff = width - getPaddingLeft() - getPaddingRight() - subWidth;


                    if (diff >= hasSuffixWidth) {
                        truncatedText = sub;
                        ellipsisX = subWidth + getPaddingLeft();
                        break;
                    }
                }


            } else {
                truncatedText = lastLine;
                ellipsized = false;
            }

            if (!TextUtils.isEmpty(startText)) {
                // With a single collapsed line, the truncated line is the first line, where onDraw
                // already paints the prefix, so the prefix is cut off here to avoid drawing it
                // twice.
                if (lineLimit == 1 && truncatedText.startsWith(startText) && startText.length() < truncatedText.length()) {
                    truncatedText = truncatedText.substring(startText.length());
                }
            }
        } else {
            hasSuffix = false;
            ellipsized = false;
        }

        int expandIndicatorHeight = expandDrawable != null && hasSuffix ? drawableHeight : 0;

        // The full height gets the indicator row only when an expand drawable exists and lines are
        // hidden.
        fullHeight += (textHeight + expandIndicatorHeight);


        boolean isCollapsed = lineLimit != lineCount;

        currentHeight = isCollapsed ? collapsedHeight : fullHeight;

        // The line count here is taken before the new lines replace the old ones
        visibleLineCount = expanded ? this.lines.size() : lineLimit;

        // The old list is replaced only after visibleLineCount has read its size above.
        this.lines = lines;

        setOnClickListener(this);

        // False when everything fits within lineLimit, since both heights are then equal.
        expandable = (currentHeight < fullHeight);

    }


    public void setOnClickTextListener(OnClickTextListener listener) {
    }


    private void onTextClick() {
    }


    /**
     * 是否超出了最大高度
     */
    private boolean isOverflowing() {
        // True only when a cap is set and the full content is taller than it.
        return maxShowHeight > 0 && fullHeight > maxShowHeight;
    }

    /**
     * 拖动文本
     */
    private void dragContent(float deltaY) {
        // deltaY is measured from the touch-down point and added to the offset saved at the last
        // lift. The offset is clamped between 0 and minus the overflow plus 1.5 text sizes; for
        // example full 600, cap 400 and text size 40 give a range of -260 to 0.
        if (isOverflowing() && expanded) {
            scrollOffset = savedScrollOffset + deltaY;
            if (scrollOffset > 0) {
                scrollOffset = 0;
            } else if (Math.abs(scrollOffset) > (fullHeight - maxShowHeight + textSize * 1.5f)) {
                scrollOffset = -(fullHeight - maxShowHeight + textSize * 1.5f);
            }
            invalidate();
        }
    }


    /**
     * Resets any drag offset, skips the animation when the view is already at the target height,
     * and clamps both ends to the cap so the animated height never exceeds it.
     */
    private void animateHeight(int start, int end) {
        scrollOffset = savedScrollOffset = 0f;
        if (getHeight() == end) return;

        if (maxShowHeight > 0) {
            if (start > maxShowHeight) start = maxShowHeight;
            if (end > maxShowHeight) end = maxShowHeight;
        }

        // Each frame passes its value to setViewHeight, which updates currentHeight and requests a
        // layout, and onMeasure then turns that into the measured height.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(animation -> setViewHeight((Integer) animation.getAnimatedValue()));
        animator.setDuration(animDuration);

        animator.start();
    }

    private void setViewHeight(int height) {
        currentHeight = height;
        requestLayout();
    }

    public void collapse() {
        collapseWithListener(true);
    }

    /**
     * The start height includes 1.5 text sizes of room for the collapse label when one is set,
     * matching the height expand animates to; for example a text size of 40 adds 60 pixels.
     * expanded becomes false even when nothing is animated.
     */
    public void collapseWithListener(boolean isFromUser) {

        if (isExpandable()) {
            int collapsedH = fullHeight;
            if (!TextUtils.isEmpty(collapseTextStr)) {
                collapsedH += textSize * 1.5f;
            }

            visibleLineCount = lineLimit;
            animateHeight(collapsedH, collapsedHeight);
        }
        expanded = false;

        if (isFromUser && expandClickListener != null)
            expandClickListener.onExpandStateChanged(expanded);

    }

    public void expand() {
        expandWithListener(true);
    }

    /**
     * Unlike collapse, this does not check isExpandable, and it animates from the collapsed height
     * up to the full height plus the label row.
     */
    public void expandWithListener(boolean isFromUser) {
        int finishHeight = fullHeight;
        if (!TextUtils.isEmpty(collapseTextStr)) {
            finishHeight += textSize * 1.5f;
        }

        visibleLineCount = lines.size();
        animateHeight(collapsedHeight, finishHeight);
        expanded = true;

        if (isFromUser && expandClickListener != null)
            expandClickListener.onExpandStateChanged(expanded);
    }

    /**
     * When set, onMeasure reports a fixed collapsed or full height instead of the animated
     * currentHeight.
     */
    public void setUseExpandHeight(boolean useExpandHeight) {
        this.useExpandHeight = useExpandHeight;

    }

    public boolean isExpandable() {
        return expandable;
    }

    @Override
    public void onClick(View v) {

        //全展开，点击文本区域时触发onTextClick
        if (lineLimit == lines.size()) {
            onTextClick();
            return;
        }


        //款展开到全展开
        if (visibleLineCount == lineLimit && expandEnable) {
            expandWithListener(true);
        }

        //款全展开到展开
        else if (visibleLineCount == lines.size()) {
            if (collapseEnable) {
                collapseWithListener(true);
            } else {
                //折叠展开作为一个按钮，当这种折叠不可用时，点击文本区域时触发onTextClick
                onTextClick();
            }
        }


    }

    @Override
    protected void onDraw(Canvas canvas) {


        super.onDraw(canvas);

        // Restarts the highlight character count for this pass.
        drawIndex = -1;

        if (lines.size() == 0) return;

        // Derives the number of lines to paint from the expanded flag, so setExpand takes effect
        // on the next draw.
        visibleLineCount = expanded ? lines.size() : lineLimit;
        if (isOverflowing()) {
            canvas.save();
            // The clip leaves a strip at the bottom for the suffix; for example height 400,
            // drawable height 14, no bottom padding and text size 40 clip at 346.
            canvas.clipRect(0, 0, getWidth(), (getHeight() - drawableHeight) - getPaddingBottom() - textSize);
        }

        for (int i = 0; i < visibleLineCount; i++) {
            if (i < lines.size()) {
                LayoutMetrics currentLine = lines.get(i);
                Log.d("bank>>", "drawText:start=[" + currentLine.getStart() + "], end=[" + currentLine.getEnd() + "], txt=[" + currentLine.getText() + "]");
                String text = currentLine.getText();

                float startLeft = 0;
                if (i == 0 && !TextUtils.isEmpty(startText)) {


                    if (scrollOffset != 0) {
                        drawText(canvas, startText, getPaddingLeft(), currentLine.getBaseline() + scrollOffset, startPaint);
                    } else {
                        drawText(canvas, startText, getPaddingLeft(), currentLine.getBaseline(), startPaint);
                    }
                    startLeft = startPaint.measureText(startText);

                    if (!TextUtils.isEmpty(startText) && startText.length() < text.length()) {
                        text = text.substring(startText.length());
                    }

                }
                //1.未到达最后一行，仅绘制文本
                if (i < visibleLineCount - 1) {
                    if (scrollOffset != 0) {
                        drawText(canvas, text, getPaddingLeft() + startLeft, currentLine.getBaseline() + scrollOffset, textPaint);
                    } else {
                        drawText(canvas, text, getPaddingLeft() + startLeft, currentLine.getBaseline(), textPaint);
                    }


                } else if (visibleLineCount == lineLimit && lineLimit < lines.size()) {


                    if (isOverflowing()) {
                        canvas.restore();
                    }

                    //2.到达折叠行，已经缩略，绘制文本，绘制省略号，绘制展开
                    if (!TextUtils.isEmpty(truncatedText)) {
                        drawText(canvas, truncatedText, getPaddingLeft() + startLeft, currentLine.getBaseline(),
                                textPaint);
                    }

                    //省略号
                    if (ellipsized) {
                        drawText(canvas, ellipsis, ellipsisX, currentLine.getBaseline(), textPaint);
                    }

                    if (hasSuffix) {

                        //展开按钮
                        float hasSuffixWidth = textPaint.measureText(expandTextStr);
                        int drawableLeft = getWidth() - drawableWidth - getPaddingRight();
                        // The icon's top sits 1.6 icon heights above the bottom padding; for
                        // example an icon height of 14 gives 22.4, truncated to 22.
                        int top = (int) (getHeight() - drawableHeight * 1.6f - getPaddingBottom());
                        //先画文本
                        //这里用当前布局高度currentHeight计算坐标的原因是，drawable 的height是个缩略图大小（14dp），如果当作布局高度，下方会有多余的空间。
                        //减去text的高度+间距之后剩下的就是布局中期望的高度
                        if (lineSpacingMultiplier > 1) {
                            canvas.drawText(expandTextStr, drawableLeft - hasSuffixWidth,
                                    currentHeight - textSize / 2.5F * lineSpacingMultiplier - getPaddingBottom(), expandPaint);
                        } else {
                            canvas.drawText(expandTextStr, drawableLeft - hasSuffixWidth,
                                    currentHeight - getPaddingBottom() - 8, expandPaint);
                        }

                        // In the collapsed state the icon comes from collapseDrawable, rebuilt and
                        // scaled on each draw.
                        if (collapseDrawable != null) {
                            Bitmap bitmap = toScaledBitmap(collapseDrawable, drawableWidth, drawableHeight);
                            canvas.drawBitmap(bitmap, drawableLeft, top, null);
                        }
                    }


                } else if (visibleLineCount == lines.size()) {

                    //3.到达全部行，绘制文本，绘制收起
                    if (scrollOffset != 0) {
                        drawText(canvas, text, getPaddingLeft() + startLeft, currentLine.getBaseline() + scrollOffset, textPaint);
                    } else {
                        drawText(canvas, text, getPaddingLeft() + startLeft, currentLine.getBaseline(), textPaint);
                    }

                    if (isOverflowing()) {
                        canvas.restore();
                    }

                    if (hasSuffix) {
                        float hasSuffixWidth = textPaint.measureText(collapseTextStr);
                        int drawableLeft = getWidth() - drawableWidth - getPaddingRight();
                        int top = (int) (getHeight() - drawableHeight * 1.6f - getPaddingBottom());
                        //先画文本
                        if (lineSpacingMultiplier > 1) {
                            canvas.drawText(collapseTextStr, drawableLeft - hasSuffixWidth,
                                    currentHeight - textSize / 2.5F * lineSpacingMultiplier - getPaddingBottom(), expandPaint);
                        } else {
                            canvas.drawText(collapseTextStr, drawableLeft - hasSuffixWidth,
                                    currentHeight - getPaddingBottom() - 8, expandPaint);
                        }

                        if (null != expandDrawable) {
                            Bitmap bitmap = toScaledBitmap(expandDrawable, drawableWidth, drawableHeight);
                            canvas.drawBitmap(bitmap, drawableLeft, top, null);
                        }
                    }


                }


            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Layout runs only once per setText and only for non-empty text, using the width from the
        // incoming spec.
        if (needsLayout && !TextUtils.isEmpty(fullText)) {
            needsLayout = false;
            layoutText(startText + fullText, width);
        }

        // With useExpandHeight, the full height is used only when expanded and lineLimit equals
        // maxLines, and the collapsed height otherwise; without it, the animated currentHeight is
        // used.
        setMeasuredDimension(widthMeasureSpec,
                useExpandHeight ? expanded && lineLimit == maxLines ? MeasureSpec.makeMeasureSpec(fullHeight, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(collapsedHeight, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY));

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        // DOWN records the start point, MOVE drags by the vertical distance from it, and UP saves
        // the offset for the next drag.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                dragContent(dy);
                break;
            case MotionEvent.ACTION_UP:
                savedScrollOffset = scrollOffset;
                double length = Math.sqrt(Math.pow(event.getX() - downX, 2) + Math.pow(event.getY() - downY, 2));
                // A move of more than 20 pixels consumes the event so the view's own touch
                // handling, and therefore the click toggle, does not run for a drag.
                if (length > 20) {
                    consumed = true;
                }
            default:
                break;
        }
        return consumed;
    }

    /**
     * Forces a new layout on the next measure and restores lineLimit to maxLines until layoutText
     * clamps it again.
     */
    public void setText(String content) {
        // Empty or null content keeps the previous text but still resets scrolling.
        if (!TextUtils.isEmpty(content)) {
            fullText = content;
            needsLayout = true;
            lineLimit = maxLines;
            requestLayout();

        }

        scrollOffset = savedScrollOffset = 0f;
    }

    /**
     * animDuration is forced to 0 only by the constructor when an attribute disables a direction,
     * not by this setter or setExpandEnable.
     */
    public void setCollapseEnable(boolean collapseEnable) {
        this.collapseEnable = collapseEnable;
    }

    public void setCollapseTextStr(String collapseTextStr) {
        this.collapseTextStr = collapseTextStr;
    }

    /**
     * Sets the state without animation or a listener callback; onDraw and onMeasure read it on
     * their next pass.
     */
    public void setExpand(boolean expand) {
        expanded = expand;
    }

    public void setExpandEnable(boolean expandEnable) {
        this.expandEnable = expandEnable;
    }

    public void setExpandTextStr(String expandTextStr) {
        this.expandTextStr = expandTextStr;
    }

    /**
     * 设置收缩高度
     *
     * @param heightDp dp单位
     */
    public void setMaxHeightDp(int heightDp) {
        // A non-zero cap also registers the drag listener; setting 0 does not remove a listener
        // registered earlier.
        maxShowHeight = DensityUtil.dp2px(getContext(), heightDp);
        if (maxShowHeight != 0) {
            setOnTouchListener(this);
        }
    }

    public void setOnExpandClickListener(OnExpandClickListener listener) {
        expandClickListener = listener;
    }

    public void setOnMeasureViewListener(OnMeasureViewListener listener) {
    }

    /**
     * Read only by the next layoutText, so it must be set before setText or before the next layout
     * to be included.
     */
    public void setStartText(String startText) {
        this.startText = startText;
    }

    /**
     * Called by expandWithListener and collapseWithListener with the new state, only when
     * isFromUser is true.
     */
    public interface OnExpandClickListener {
        void onExpandStateChanged(boolean isExpand);
    }

    public interface OnClickTextListener {

    }

    public interface OnMeasureViewListener {

    }


    public TExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TExpandTextView);


        // Defaults: spacing 1.0, no line cap, 300 ms animation, text and icons 14 pixels, and no
        // height cap.
        lineSpacingMultiplier = typedArray.getFloat(R.styleable.TExpandTextView_lineSpacingMultiplier, 1.0f);
        maxLines = typedArray.getInt(R.styleable.TExpandTextView_maxLines, -1);

        lineLimit = maxLines;


        animDuration = typedArray.getInt(R.styleable.TExpandTextView_animDuration, 300);


        textSize = typedArray.getDimensionPixelSize(R.styleable.TExpandTextView_textSize, 14);
        maxShowHeight = typedArray.getDimensionPixelSize(R.styleable.TExpandTextView_maxShowHeight, 0);
        int textColor = typedArray.getColor(R.styleable.TExpandTextView_textColor, Color.BLACK);
        int expandTextColor = typedArray.getColor(R.styleable.TExpandTextView_expandTextColor, textColor);
        int startTextColor = typedArray.getColor(R.styleable.TExpandTextView_startTextColor, textColor);

        drawableWidth = typedArray.getDimensionPixelSize(R.styleable.TExpandTextView_drawableWidth, 14);
        drawableHeight = typedArray.getDimensionPixelSize(R.styleable.TExpandTextView_drawableHeight, 14);


        expandDrawable = typedArray.getDrawable(R.styleable.TExpandTextView_expandDrawable);
        collapseDrawable = typedArray.getDrawable(R.styleable.TExpandTextView_collapseDrawable);


        collapseEnable = typedArray.getBoolean(R.styleable.TExpandTextView_collapseEnable, true);
        expandEnable = typedArray.getBoolean(R.styleable.TExpandTextView_expandEnable, true);


        collapseTextStr = typedArray.getString(R.styleable.TExpandTextView_collapseTextStr);
        // Turning off either direction also removes the height animation, since its duration
        // becomes 0.
        if (!expandEnable || !collapseEnable)
            animDuration = 0;

        if (collapseTextStr == null) collapseTextStr = "收起 ";


        expandTextStr = typedArray.getString(R.styleable.TExpandTextView_expandTextStr);

        if (expandTextStr == null) expandTextStr = "展开 ";


        typedArray.recycle();

        // The four paints share the text size, fill-and-stroke style and screen density, and
        // differ only in colour; the highlight colour is fixed.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);

        expandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        expandPaint.density = context.getResources().getDisplayMetrics().density;
        expandPaint.setColor(expandTextColor);
        expandPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        expandPaint.setTextSize(textSize);

        startPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        startPaint.density = context.getResources().getDisplayMetrics().density;
        startPaint.setColor(startTextColor);
        startPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        startPaint.setTextSize(textSize);

        highlightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.density = context.getResources().getDisplayMetrics().density;
        highlightPaint.setColor(Color.parseColor("#6BA7F1"));
        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint.setTextSize(textSize);

        // The drag listener is registered here when the maxShowHeight attribute is set, and in
        // setMaxHeightDp when the cap is set from code.
        if (maxShowHeight != 0) {
            setOnTouchListener(this);
        }

    }


}
