/*
 * Button that draws its own background and text colour for each state: pressed or focused,
 * disabled, and plain enabled. Construction reads custom XML attributes into three
 * GradientDrawables (normal, pressed, disabled) and a ColorStateList. It then registers those
 * drawables in one StateListDrawable, in the row order held by mStates. Every public setter writes
 * its field and then reapplies the value to the matching drawable, or rebuilds the text colour
 * list, so fields and drawables stay in step. While round mode is on, each measure pass sets the
 * corner radius to half the measured height.
 */
package com.lorvelia.housekeeper.money.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.appcompat.widget.AppCompatButton;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;

public class TStateButton extends AppCompatButton {

    private ColorStateList mTextColorStateList;//文字颜色状态链表
    private StateListDrawable mStateBackground;//背景状态链表
    private GradientDrawable mNormalBackground;//正常背景
    private GradientDrawable mDisabledBackground;//禁用背景
    private GradientDrawable mPressedBackground;//按下背景
    /**
     * Row order matters, because StateListDrawable and ColorStateList both take the first row that
     * matches. The pressed and focused rows must come before the bare enabled row, which would
     * match those states too. A negative attribute id means the state must be absent, so row 2
     * matches any state that is not enabled.
     */
    private int[][] mStates;//四种状态

    private float mRadius = 0;//圆角半径
    private boolean mIsRound = false;//是否为圆形按钮
    private int mNormalBackgroundColor = 0;//正常背景颜色
    private int mPressedBackgroundColor = 0;//按下背景颜色
    private int mDisabledBackgroundColor = 0;//禁用背景颜色
    private int mNormalTextColor = 0;//正常文字颜色
    private int mPressedTextColor = 0;//按下文字颜色
    private int mDisabledTextColor = 0;//禁用文字颜色
    private float mStrokeDashWidth = 0;//边框虚线实线部分长度。（如果为0，边框为实线）
    private float mStrokeDashGap = 0;//边框虚线空白部分长度。（如果为0，边框为实线）
    private int mNormalStrokeWidth = 0;//正常边框宽度
    private int mPressedStrokeWidth = 0;//按下边框宽度
    private int mDisabledStrokeWidth = 0;//禁用边框宽度
    private int mNormalStrokeColor = 0;//正常边框颜色
    private int mPressedStrokeColor = 0;//按下边框颜色
    private int mDisabledStrokeColor = 0;//禁用边框颜色

    public TStateButton(Context context) {
        this(context,null);
    }
    public TStateButton(Context context, AttributeSet attrs) {
        // Passes the buttonStyle theme attribute as the default style, so attributes not set in
        // XML come from the theme's button style.
        this(context, attrs, R.attr.buttonStyle);
    }

    public TStateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after super, so getBackground and getTextColors already reflect the XML and
        // the theme.
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mStates = new int[][]{
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_focused},
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_enabled}
        };

        Drawable background = getBackground();
        // An existing StateListDrawable is reused and the new rows are appended to it. Because the
        // first match wins, its own earlier rows keep precedence. Any other kind of background is
        // replaced.
        if(background != null && background instanceof  StateListDrawable){
            mStateBackground = (StateListDrawable) background;
        }else{
            mStateBackground = new StateListDrawable();
        }
        mNormalBackground = new GradientDrawable();
        mPressedBackground = new GradientDrawable();
        mDisabledBackground = new GradientDrawable();

        // Attributes are read by index into the TStateButton styleable, and each index feeds the
        // field it is assigned to. Every default is 0, which for colours is fully transparent.
        TypedArray  a = getContext().obtainStyledAttributes(attrs, R.styleable.TStateButton);
        if(a != null){
            mRadius = a.getDimension(0,0);
            // The same radius goes on all three drawables, so the shape does not change between
            // states.
            mNormalBackground.setCornerRadius(mRadius);
            mPressedBackground.setCornerRadius(mRadius);
            mDisabledBackground.setCornerRadius(mRadius);

            mIsRound = a.getBoolean(5,false);
            // Dash sizes are read as whole pixels, though they are stored as floats.
            mStrokeDashWidth = a.getDimensionPixelSize(15, 0);
            mStrokeDashGap = a.getDimensionPixelSize(14, 0);

            mNormalStrokeWidth = a.getDimensionPixelSize(8, 0);
            mPressedStrokeWidth = a.getDimensionPixelSize(12, 0);
            mDisabledStrokeWidth = a.getDimensionPixelSize(3, 0);

            mNormalStrokeColor = a.getColor(7, 0);
            mPressedStrokeColor = a.getColor(11, 0);
            mDisabledStrokeColor = a.getColor(2, 0);
            // The dash fields must be read before this call, because every stroke passes them
            // along.
            setStroke();

            mNormalBackgroundColor = a.getColor(6, 0);
            mPressedBackgroundColor = a.getColor(10, 0);
            mDisabledBackgroundColor = a.getColor(1, 0);
            mNormalBackground.setColor(mNormalBackgroundColor);
            mPressedBackground.setColor(mPressedBackgroundColor);
            mDisabledBackground.setColor(mDisabledBackgroundColor);

            mTextColorStateList = getTextColors();
            // Defaults come from the current text colour list, looked up with the same state rows.
            // For example, if XML sets only the pressed colour, normal and disabled keep what
            // textColor or the theme gave for enabled and not-enabled.
            int normal = mTextColorStateList.getColorForState(mStates[3],getCurrentTextColor());
            int pressed = mTextColorStateList.getColorForState(mStates[0],getCurrentTextColor());
            int disabled = mTextColorStateList.getColorForState(mStates[2],getCurrentTextColor());
            mNormalTextColor = a.getColor(9,normal);
            mPressedTextColor = a.getColor(13, pressed);
            mDisabledTextColor = a.getColor(4, disabled);
            // Replaces the inherited list with one built on mStates, so colours and rows line up.
            setTextColor();
        }

        // The focused row reuses the pressed drawable, so keyboard focus looks like a press.
        mStateBackground.addState(mStates[0], mPressedBackground);
        mStateBackground.addState(mStates[1], mPressedBackground);
        mStateBackground.addState(mStates[2], mDisabledBackground);
        mStateBackground.addState(mStates[3], mNormalBackground);
        this.setBackgroundDrawable(mStateBackground);
        // Returns the TypedArray to its pool; it must not be read after this.
        a.recycle();
    }

    /**
     * Reapplies all three borders. It is used when a value shared by every state, such as the
     * dash, changes, or when several widths change at once.
     */
    private void setStroke(){
        setStroke(mNormalBackground, mNormalStrokeColor, mNormalStrokeWidth);
        setStroke(mPressedBackground, mPressedStrokeColor, mPressedStrokeWidth);
        setStroke(mDisabledBackground, mDisabledStrokeColor, mDisabledStrokeWidth);
    }

    private void setStroke(GradientDrawable gradientDrawable,int color,int strokeWidth){
        // All states share the dash settings; only colour and width differ per state. A dash width
        // of 0 draws a solid line.
        gradientDrawable.setStroke(strokeWidth,color,mStrokeDashWidth,mStrokeDashGap);
    }

    private void setTextColor(){
        // Colours follow the order of mStates: pressed, focused (reusing pressed), disabled,
        // normal. A new list is built each time because a ColorStateList offers no way to change
        // one entry.
        int[] textColors = new int[]{mPressedTextColor, mPressedTextColor,mDisabledTextColor,mNormalTextColor};
        mTextColorStateList = new ColorStateList(mStates,textColors);
        setTextColor(mTextColorStateList);
    }
    
    /**
     * 用于初始化标签
     * @param labelInfo  标签信息
     */
    public void initFromLabel(LabelInfo labelInfo){
        // Turns off clicking, then tints the normal text and the normal border with the label
        // colour. Pressed and disabled colours and all background fills are left as they were.
        setClickable(false);
        setText(labelInfo.getText());
        setNormalTextColor(labelInfo.getColor());
        setNormalStrokeColor(labelInfo.getColor());

        // The button must already have layout params, since this edits the object from
        // getLayoutParams in place. Width is converted from the label's dp value, and height is
        // fixed at 16 dp.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = AppUtils.dpToPx(getContext(),labelInfo.getWidth());
        layoutParams.height = AppUtils.dpToPx(getContext(), 16);
    }

    /**
     * 标签信息接口
     */
    public interface LabelInfo {
        String getText();
        @ColorInt int getColor();
        int getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setRound runs after super.onMeasure so getMeasuredHeight holds this pass's value.
        // Reapplying it every pass keeps the ends round when the height changes; for example, a
        // height of 96 px gives a radius of 48.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setRound(mIsRound);
    }

    /**
     * 设置禁用边框颜色
     *
     * @param disabledStrokeColor
     */
    public void setDisabledStrokeColor(@ColorInt int disabledStrokeColor) {
        this.mDisabledStrokeColor = disabledStrokeColor;
        setStroke(mDisabledBackground, mDisabledStrokeColor, mDisabledStrokeWidth);
    }

    /**
     * 设置禁用边框宽度
     *
     * @param disabledStrokeWidth
     */
    public void setDisabledStrokeWidth(int disabledStrokeWidth) {
        this.mDisabledStrokeWidth = disabledStrokeWidth;
        setStroke(mDisabledBackground, mDisabledStrokeColor, mDisabledStrokeWidth);
    }

    /**
     * 设置正常背景颜色
     *
     * @param normalBackgroundColor
     */
    public void setNormalBackgroundColor(@ColorInt int normalBackgroundColor) {
        this.mNormalBackgroundColor = normalBackgroundColor;
        mNormalBackground.setColor(normalBackgroundColor);
    }

    /**
     * 设置正常边框颜色
     *
     * @param normalStrokeColor
     */
    public void setNormalStrokeColor(@ColorInt int normalStrokeColor) {
        this.mNormalStrokeColor = normalStrokeColor;
        setStroke(mNormalBackground, mNormalStrokeColor, mNormalStrokeWidth);
    }

    /**
     * 设置正常边框宽度
     *
     * @param normalStrokeWidth
     */
    public void setNormalStrokeWidth(int normalStrokeWidth) {
        this.mNormalStrokeWidth = normalStrokeWidth;
        setStroke(mNormalBackground, mNormalStrokeColor, mNormalStrokeWidth);
    }

    /**
     * 设置正常文字颜色
     *
     * @param normalTextColor
     */
    public void setNormalTextColor(@ColorInt int normalTextColor) {
        this.mNormalTextColor = normalTextColor;
        setTextColor();
    }

    /**
     * 设置按下背景颜色
     *
     * @param pressedBackgroundColor
     */
    public void setPressedBackgroundColor(@ColorInt int pressedBackgroundColor) {
        this.mPressedBackgroundColor = pressedBackgroundColor;
        mPressedBackground.setColor(mPressedBackgroundColor);
    }

    /**
     * 设置按下边框颜色
     *
     * @param pressedStrokeColor
     */
    public void setPressedStrokeColor(@ColorInt int pressedStrokeColor) {
        this.mPressedStrokeColor = pressedStrokeColor;
        setStroke(mPressedBackground, mPressedStrokeColor, mPressedStrokeWidth);
    }

    /**
     * 设置按下边框宽度
     *
     * @param pressedStrokeWidth
     */
    public void setPressedStrokeWidth(int pressedStrokeWidth) {
        this.mPressedStrokeWidth = pressedStrokeWidth;
        setStroke(mPressedBackground, mPressedStrokeColor, mPressedStrokeWidth);
    }

    /**
     * 设置按下文字颜色
     *
     * @param pressedTextColor
     */
    public void setPressedTextColor(@ColorInt int pressedTextColor) {
        this.mPressedTextColor = pressedTextColor;
        setTextColor();
    }

    /**
     * 设置Normal，Pressed，Disabled下按钮的圆角半径
     *
     * @param radius 半径
     */
    public void setRadius(@FloatRange(from = 0) float radius) {
        // While round mode is on, a radius set here is overwritten on the next measure pass.
        this.mRadius = radius;
        mNormalBackground.setCornerRadius(radius);
        mPressedBackground.setCornerRadius(radius);
        mDisabledBackground.setCornerRadius(radius);
    }

    /**
     * 设置按钮是否圆形
     */
    public void setRound(boolean round) {
        mIsRound = round;
        // Before the first measure the height is 0, so turning round on gives radius 0 until
        // onMeasure recomputes it. Turning round off leaves the last radius in place.
        int height = getMeasuredHeight();
        if (mIsRound) {
            setRadius(height / (1.0f * 2));
        }
    }

    /**
     * 设置Normal，Pressed，Disabled下按钮的Fill背景颜色
     *
     * @param normalBackgroundColor   Normal背景颜色
     * @param pressedBackgroundColor  Pressed背景颜色
     * @param disabledBackgroundColor Disabled背景颜色
     */
    public void setStateBackgroundColor(@ColorInt int normalBackgroundColor, @ColorInt int pressedBackgroundColor, @ColorInt int disabledBackgroundColor) {
        // Sets all three fills in one call; each drawable gets only its own colour.
        this.mNormalBackgroundColor = normalBackgroundColor;
        this.mPressedBackgroundColor = pressedBackgroundColor;
        this.mDisabledBackgroundColor = disabledBackgroundColor;
        mNormalBackground.setColor(mNormalBackgroundColor);
        mPressedBackground.setColor(mPressedBackgroundColor);
        mDisabledBackground.setColor(mDisabledBackgroundColor);
    }

    /**
     * 设置Normal，Pressed，Disabled下按钮的边框宽度
     *
     * @param normalStrokeWidth   Normal边框宽度
     * @param pressedStrokeWidth  Pressed边框宽度
     * @param disabledStrokeWidth Disabled边框宽度
     */
    public void setStateStrokeWidth(int normalStrokeWidth, int pressedStrokeWidth, int disabledStrokeWidth) {
        this.mNormalStrokeWidth = normalStrokeWidth;
        this.mPressedStrokeWidth = pressedStrokeWidth;
        this.mDisabledStrokeWidth = disabledStrokeWidth;
        // The shared setStroke also picks up the current colours and dash, not only the new
        // widths.
        setStroke();
    }

    /**
     * 设置Normal，Pressed，Disabled下按钮文字的颜色
     *
     * @param normalTextColor   Normal文字颜色
     * @param pressedTextColor  Pressed文字颜色
     * @param disabledTextColor Disabled文字颜色
     */
    public void setStateTextColor(@ColorInt int normalTextColor, @ColorInt int pressedTextColor, @ColorInt int disabledTextColor) {
        this.mNormalTextColor = normalTextColor;
        this.mPressedTextColor = pressedTextColor;
        this.mDisabledTextColor = disabledTextColor;
        setTextColor();
    }

    /**
     * 设置边框虚线的实线和空白部分尺寸
     * 如果dashWidth等于0，边框为实线。
     *
     * @param strokeDashWidth 实线部分尺寸
     * @param dashGap         空白部分尺寸
     */
    public void setStrokeDash(float strokeDashWidth, float dashGap) {
        this.mStrokeDashWidth = strokeDashWidth;
        this.mStrokeDashGap = dashGap;
        // The dash belongs to every state's border, so all three strokes are redone.
        setStroke();
    }

    /**
     * 设置禁用背景颜色
     *
     * @param disabledBackgroundColor
     */
    public void setUnableBackgroundColor(@ColorInt int disabledBackgroundColor) {
        // The "Unable" setters target the disabled state, the same one the mDisabled fields
        // describe.
        this.mDisabledBackgroundColor = disabledBackgroundColor;
        mDisabledBackground.setColor(disabledBackgroundColor);
    }

    /**
     * 设置禁用文字颜色
     *
     * @param disabledTextColor
     */
    public void setUnableTextColor(@ColorInt int disabledTextColor) {
        this.mDisabledTextColor = disabledTextColor;
        setTextColor();
    }
}
