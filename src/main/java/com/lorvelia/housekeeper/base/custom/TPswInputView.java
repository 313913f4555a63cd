/*
 * Draws a row of cells for a numeric PIN, collects digits from key events and hands the full PIN
 * to a callback. Touching the view focuses it and raises the soft keyboard; the input connection
 * asks for number input, and PswKeyListener appends digits, removes the last one on delete and
 * submits when the count reaches pswCount or Enter is pressed. onMeasure sets cellWidth, which
 * onDraw uses both for the dividers and for placing the masked characters. Detaching clears the
 * digits and parks the callback until the next attach.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.lorvelia.housekeeper.base.R;

import java.util.ArrayList;

public class TPswInputView extends View {
    /**
     * Shared by the outer border and the divider lines; its 2 px stroke is why onDraw shrinks the
     * rectangle by 2.
     */
    private Paint borderPaint;

    //密码点画笔
    private Paint dotPaint;
    private RectF boxRect;



    //点的颜色
    private int dotColor;
    //输入框边框颜色
    private int borderColor;
    //输入框个数
    private int pswCount;
    //密码字体大小
    private int textSize;

    private PswInputCallback inputCallback;

    /**
     * Holds the callback while the view is detached so onAttachedToWindow can restore it.
     */
    private PswInputCallback detachedCallback;

    // 输入法管理器
    private InputMethodManager inputMethodManager;

    //输入框的宽度
    private int cellWidth;

    /**
     * Each entry is one digit 0 to 9 in typing order; the size never exceeds pswCount because the
     * key listener stops adding at that count.
     */
    private ArrayList<Integer> digits;

    //绘制点的时候，文字基准线偏移量
    private float textBaselineOffset;

    public TPswInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TPswInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initBorderPaint() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        boxRect = new RectF();
    }

    private void initDotPaint() {
        float density = getResources().getDisplayMetrics().density;
        // Default 50 dp cell width; onMeasure replaces it unless both dimensions are AT_MOST.
        cellWidth = (int) (50 * density);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
        dotPaint.setTextSize(textSize);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = dotPaint.getFontMetrics();
        textBaselineOffset = ((-fontMetrics.ascent + fontMetrics.descent)/2) - fontMetrics.descent;
    }

    // 返回 -1 表示 AT_MOST（wrap_content），否则返回给定尺寸
    private int measureWidthSpec(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        return MeasureSpec.AT_MOST == mode ? -1 : size;
    }

    // 返回 -1 表示 AT_MOST（wrap_content），否则返回给定尺寸
    private int measureHeightSpec(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        return MeasureSpec.AT_MOST == mode ? -1 : size;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 25 sp at scaledDensity 2.75 gives
     * 68.75 + 0.5 = 69.25, stored as 69.
     */
    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Only empties the digits and redraws; the callback is not notified.
     */
    public void clearInput() {
        digits.clear();
        invalidate();
    }

    /**
     * With attrs null no attribute is read, so the colors, pswCount and textSize keep their zero
     * defaults. textSize is read as a plain sp number and converted to pixels before the paints,
     * which depend on it, are built.
     */
    void initAttributes(AttributeSet attrs) {
        setFocusable(true);
        setFocusableInTouchMode(true);

        digits = new ArrayList<>();
        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.TPswInputView);
            borderColor = arr.getColor(R.styleable.TPswInputView_border_color, Color.LTGRAY);
            dotColor = arr.getColor(R.styleable.TPswInputView_dot_color, 0xFF222222);
            pswCount = arr.getInt(R.styleable.TPswInputView_pswCount, 6);
            textSize = arr.getInt(R.styleable.TPswInputView_pswTextSize, 25);
            arr.recycle();
        }
        textSize = spToPx(getContext(), textSize);
        initBorderPaint();
        initDotPaint();
        // Key input reaches the digits only through this listener; it is dropped on detach and
        // reinstalled on attach.
        setOnKeyListener(new PswKeyListener());
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true tells the input method framework that this view accepts text, so the soft
        // keyboard can connect to it.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // With fullEditor false no editable text is kept here; only key events reach
        // PswKeyListener, so digits count when they arrive as KEYCODE_0 to KEYCODE_9.
        return new PswInputConnection(this, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A callback set while detached takes priority over the parked one, which is then
        // discarded.
        if (inputCallback == null) {
            inputCallback = detachedCallback;
        }
        detachedCallback = null;
        setOnKeyListener(new PswKeyListener());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Entered digits are dropped on detach, and the callback and key listener are released
        // until the view is attached again.
        digits.clear();
        detachedCallback = inputCallback;
        inputCallback = null;
        // The cached manager is dropped and fetched again on the next touch.
        inputMethodManager = null;
        setOnKeyListener(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting 2 keeps the 2 px border inside the view's bounds.
        int width = getWidth() - 2;
        int height = getHeight() - 2;
        /** 绘制边框 */
        boxRect.set(0, 0, width, height);
        canvas.drawRect(boxRect, borderPaint);

        /** 绘制分割线 **/
        for (int i = 1; i < pswCount; i++) {
            float x = i * cellWidth;
            canvas.drawLine(x, 0, x, height, borderPaint);
        }
        /**绘制输入的内容**/
        for (int i = 0; i < digits.size(); i++) {
            // Each entered digit is masked with an asterisk centred in its cell, digit i at x =
            // cellWidth * (i + 0.5), e.g. 250 for the third digit with cellWidth 100; the y value
            // scales the baseline offset by 1.5.
            canvas.drawText("*", (float) (cellWidth * (i + 0.5)), cellWidth/2 + textBaselineOffset * 1.5f, dotPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both helpers treat width and height alike, returning -1 only for AT_MOST (wrap_content).
        int width = measureHeightSpec(widthMeasureSpec);
        int height = measureWidthSpec(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Examples with pswCount 6: exact width 600 and wrap height give height 100 and cellWidth
        // 100; exact height 80 and wrap width give width 480 and cellWidth 80; both wrap keep the
        // default cellWidth from initDotPaint as the height.
        if (width == -1) {
            if (height != -1) {
                // width = ?, height != ?
                width = pswCount * height;
                cellWidth = height;
            } else {
                // width = ?, height = ?
                height = cellWidth;
                width = pswCount * height;
            }
        } else if (height == -1) {
            // width != ?, height = ?
            height = width / pswCount;
            cellWidth = height;
        } else if (pswCount > 0) {
            // width != ?, height != ?
            cellWidth = width / pswCount;
        }
        // The results are capped by the sizes the parent offered, so a row wider than the limit is
        // cut to that limit while cellWidth keeps its computed value.
        setMeasuredDimension(Math.min(width, widthSize), Math.min(height, heightSize));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the down event keeps the rest of the gesture on this view; later events go to
        // the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取焦点
            requestFocus();
            // 显示键盘
            if (inputMethodManager == null) {
                // Fetched on the first touch and cached until detach.
                inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    class PswInputConnection extends BaseInputConnection {

        private PswInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single-character backspace from the soft keyboard becomes a DEL key press and
            // release, which PswKeyListener handles by removing the last digit; other deletes go
            // to the base class.
            if (beforeLength == 1 && afterLength == 0) {
                return super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    /**
     * 监听按下物理数字
     */
    class PswKeyListener implements OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // Only key-down events act; every other action returns false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Shifted keys are left unhandled, so shifted number-row keys are not taken as
                // digits.
                if (event.isShiftPressed()) {
                    return false;
                }
                if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                    // Digits past pswCount are swallowed with no effect; submitPassword runs after
                    // every accepted digit and fires once the count is reached.
                    if (digits.size() < pswCount) {
                        // Key codes 0 to 9 are consecutive, so subtracting KEYCODE_0 gives the
                        // digit value.
                        digits.add(keyCode - KeyEvent.KEYCODE_0);
                        invalidate();
                        submitPassword();
                    }
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (!digits.isEmpty()) {
                        digits.remove(digits.size() - 1);
                        invalidate();
                    }
                    return true;
                }
                // Enter submits only when all pswCount digits are present; otherwise it is
                // consumed with no effect.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    /**提交密码**/
                    submitPassword();
                    return true;
                }
            }
            return false;
        }

        /**
         * Builds the PIN by joining the digits in order, e.g. 1, 2, 3, 4, 5, 6 becomes 123456, and
         * does nothing while the count is short or no callback is set.
         */
        void submitPassword(){
            if (digits.size() == pswCount && inputCallback != null) {
                StringBuilder sb = new StringBuilder();
                for (Integer digit : digits) {
                    sb.append(digit);
                }
                inputCallback.onPasswordComplete(sb.toString());
            }
        }
    }

    public void setInputCallBack(PswInputCallback callBack) {
        this.inputCallback = callBack;
    }

    public interface PswInputCallback {
        void onPasswordComplete(String psw);
    }
}
