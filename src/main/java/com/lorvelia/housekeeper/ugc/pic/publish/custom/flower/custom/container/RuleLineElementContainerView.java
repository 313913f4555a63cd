package com.lorvelia.housekeeper.ugc.pic.publish.custom.flower.custom.container;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.lorvelia.api.entity.publish.FlowerTextStyle;

import java.util.ArrayList;
import java.util.List;

import ui.element.BaseElement;
import ui.element.StickerElement;
import ui.element.TextElement;

/**
 * 自由元素容器: holds the text and sticker elements on a picture. A tap selects an element (a second
 * tap on the selected one asks to edit it), one finger moves the selected element, two fingers scale
 * and rotate it, the corner button deletes it, and centre rule lines show while it is dragged onto
 * the middle, where it snaps.
 */
public class RuleLineElementContainerView extends FrameLayout {

    public interface ElementEventListener {
        void onElementSelected(BaseElement element, boolean isDouble);

        void onEditElement(BaseElement element);

        void onClickBlank(BaseElement element);

        void onElementAdded(BaseElement element);

        void onElementDeleted(BaseElement element);

        void onElementUnselected(BaseElement element);

        void onElementRemoved(BaseElement element);
    }

    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 5f;

    private final List<BaseElement> mElements = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ElementEventListener mListener;
    private BaseElement mSelectElement;

    private BaseElement mDownElement;
    private boolean mDownWasSelected;
    private boolean mDownOnDelete;
    private boolean mMoved;
    private boolean mShowVerticalLine;
    private boolean mShowHorizontalLine;
    private float mLastX;
    private float mLastY;
    private float mRawMoveX;
    private float mRawMoveY;
    private float mDownX;
    private float mDownY;
    private float mStartDistance;
    private float mStartAngle;
    private float mStartScale;
    private float mStartRotate;

    public RuleLineElementContainerView(Context context) {
        this(context, null);
    }

    public RuleLineElementContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        mPaint.setStrokeWidth(mDensity);
    }

    public void setElementListener(ElementEventListener listener) {
        mListener = listener;
    }

    public List<BaseElement> getElementList() {
        return mElements;
    }

    public BaseElement getSelectElement() {
        return mSelectElement;
    }

    /** Adds the element on top of the others and selects it. */
    public void addElement(BaseElement element) {
        element.attach(this);
        mElements.add(element);
        if (mListener != null) {
            mListener.onElementAdded(element);
        }
        select(element, false);
    }

    public void addDefaultTextElement(String text, float textSize) {
        addElement(new TextElement(0, 0, text, textSize, null));
    }

    public void addStyledTextElement(FlowerTextStyle style) {
        addElement(new TextElement(0, 0, style));
    }

    public void addStickerById(int stickerType, int stickerId) {
        float size = 100 * mDensity;
        addElement(new StickerElement(stickerType, size, size, stickerId));
    }

    public void addStickerByPath(int stickerType, String path) {
        float size = 100 * mDensity;
        addElement(new StickerElement(stickerType, size, size, path));
    }

    /** Takes the element off without the user deleting it (onElementRemoved). */
    public void removeElement(BaseElement element) {
        if (!mElements.remove(element)) {
            return;
        }
        element.detach();
        if (mSelectElement == element) {
            mSelectElement = null;
        }
        if (mListener != null) {
            mListener.onElementRemoved(element);
        }
        invalidate();
    }

    private void deleteElement(BaseElement element) {
        mElements.remove(element);
        element.detach();
        if (mSelectElement == element) {
            mSelectElement = null;
        }
        if (mListener != null) {
            mListener.onElementDeleted(element);
        }
        invalidate();
    }

    public void unSelectElement() {
        BaseElement old = mSelectElement;
        mSelectElement = null;
        if (old != null && mListener != null) {
            mListener.onElementUnselected(old);
        }
        invalidate();
    }

    public void refreshElements() {
        for (BaseElement element : mElements) {
            element.applyTransform();
            element.updateBounds();
        }
        invalidate();
    }

    private void select(BaseElement element, boolean isDouble) {
        mSelectElement = element;
        element.getElementView().bringToFront();
        mElements.remove(element);
        mElements.add(element);
        if (mListener != null) {
            mListener.onElementSelected(element, isDouble);
        }
        invalidate();
    }

    private BaseElement findElement(float x, float y) {
        for (int i = mElements.size() - 1; i >= 0; i--) {
            BaseElement element = mElements.get(i);
            if (element.contains(x, y)) {
                return element;
            }
        }
        return null;
    }

    /** The delete button sits on the selected element's first (top left) corner. */
    private boolean onDeleteButton(float x, float y) {
        if (mSelectElement == null) {
            return false;
        }
        mSelectElement.updateBounds();
        float[] c = mSelectElement.getCorners();
        float r = 12 * mDensity;
        return (x - c[0]) * (x - c[0]) + (y - c[1]) * (y - c[1]) <= r * r * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mMoved = false;
                mDownOnDelete = onDeleteButton(x, y);
                mDownElement = mDownOnDelete ? mSelectElement : findElement(x, y);
                mDownWasSelected = mDownElement != null && mDownElement == mSelectElement;
                if (mDownElement != null && !mDownWasSelected) {
                    select(mDownElement, false);
                }
                if (mSelectElement != null) {
                    mRawMoveX = mSelectElement.moveX;
                    mRawMoveY = mSelectElement.moveY;
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mSelectElement != null && event.getPointerCount() == 2) {
                    mStartDistance = distance(event);
                    mStartAngle = angle(event);
                    mStartScale = mSelectElement.scale;
                    mStartRotate = mSelectElement.rotate;
                    mMoved = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mSelectElement == null) {
                    return true;
                }
                if (event.getPointerCount() >= 2 && mStartDistance > 0) {
                    float s = mStartScale * distance(event) / mStartDistance;
                    mSelectElement.scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, s));
                    mSelectElement.rotate = mStartRotate + angle(event) - mStartAngle;
                } else if (mDownElement == mSelectElement && !mDownOnDelete) {
                    if (!mMoved && Math.hypot(x - mDownX, y - mDownY) < 8 * mDensity) {
                        return true;
                    }
                    mMoved = true;
                    mRawMoveX += x - mLastX;
                    mRawMoveY += y - mLastY;
                    mSelectElement.moveX = mRawMoveX;
                    mSelectElement.moveY = mRawMoveY;
                    snapToRuleLines(mSelectElement);
                }
                mLastX = x;
                mLastY = y;
                mSelectElement.applyTransform();
                mSelectElement.updateBounds();
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                mStartDistance = 0;
                int keepIndex = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(keepIndex);
                mLastY = event.getY(keepIndex);
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    onTap();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mShowVerticalLine = false;
                mShowHorizontalLine = false;
                mStartDistance = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onTap() {
        if (mDownOnDelete && mSelectElement != null) {
            deleteElement(mSelectElement);
        } else if (mDownElement == null) {
            BaseElement old = mSelectElement;
            unSelectElement();
            if (mListener != null) {
                mListener.onClickBlank(old);
            }
        } else if (mDownWasSelected) {
            select(mDownElement, true);
            if (mListener != null) {
                mListener.onEditElement(mDownElement);
            }
        }
    }

    /** Snaps the element's centre onto the container's middle lines when it comes close. */
    private void snapToRuleLines(BaseElement element) {
        float snap = 6 * mDensity;
        mShowVerticalLine = Math.abs(element.moveX) < snap;
        mShowHorizontalLine = Math.abs(element.moveY) < snap;
        if (mShowVerticalLine) {
            element.moveX = 0;
        }
        if (mShowHorizontalLine) {
            element.moveY = 0;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        mPaint.setColor(Color.parseColor("#22C787"));
        mPaint.setStyle(Paint.Style.STROKE);
        if (mShowVerticalLine) {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), mPaint);
        }
        if (mShowHorizontalLine) {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, mPaint);
        }
        if (mSelectElement == null) {
            return;
        }
        mSelectElement.updateBounds();
        float[] c = mSelectElement.getCorners();
        Path path = new Path();
        path.moveTo(c[0], c[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(c[2 * i], c[2 * i + 1]);
        }
        path.close();
        mPaint.setColor(Color.WHITE);
        canvas.drawPath(path, mPaint);
        // delete button: a dark disc with a white cross
        float r = 10 * mDensity;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(c[0], c[1], r, mPaint);
        mPaint.setColor(Color.WHITE);
        float d = r / 2;
        canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, mPaint);
        canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, mPaint);
    }
}
