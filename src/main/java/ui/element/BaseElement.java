package ui.element;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 自由元素: a view placed on the picture, centred in its container and moved, scaled and rotated
 * from there. Subclasses build the view; the container adds it and drives the transform.
 */
public abstract class BaseElement {
    private static int sNextId;

    public int id;
    public float moveX;
    public float moveY;
    public float rotate;
    public float scale = 1f;
    public float viewWidth;
    public float viewHeight;
    public boolean isTextElement;

    protected boolean hasTextView;
    protected ViewGroup containerView;
    protected View elementView;
    protected FrameLayout.LayoutParams elementLayoutParams;
    /** The four corners (x, y pairs) of the transformed view in container coordinates. */
    protected final float[] corners = new float[8];

    public BaseElement(float viewWidth, float viewHeight) {
        this.id = ++sNextId;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    protected abstract View createView();

    /** Builds the view and adds it to the container, centred, with the current transform. */
    public void attach(ViewGroup container) {
        containerView = container;
        elementView = createView();
        elementLayoutParams = new FrameLayout.LayoutParams(
                viewWidth > 0 ? (int) viewWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                viewHeight > 0 ? (int) viewHeight : ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        container.addView(elementView, elementLayoutParams);
        applyTransform();
    }

    public void detach() {
        if (containerView != null && elementView != null) {
            containerView.removeView(elementView);
        }
    }

    public View getElementView() {
        return elementView;
    }

    protected void updateLayout() {
        if (elementView != null) {
            elementView.setLayoutParams(elementLayoutParams);
        }
        updateBounds();
    }

    public void applyTransform() {
        if (elementView == null) {
            return;
        }
        elementView.setTranslationX(moveX);
        elementView.setTranslationY(moveY);
        elementView.setRotation(rotate);
        elementView.setScaleX(scale);
        elementView.setScaleY(scale);
    }

    private float width() {
        return elementView != null && elementView.getWidth() > 0 ? elementView.getWidth() : viewWidth;
    }

    private float height() {
        return elementView != null && elementView.getHeight() > 0 ? elementView.getHeight() : viewHeight;
    }

    public float centerX() {
        return (containerView == null ? 0 : containerView.getWidth() / 2f) + moveX;
    }

    public float centerY() {
        return (containerView == null ? 0 : containerView.getHeight() / 2f) + moveY;
    }

    public void updateBounds() {
        float hw = width() * scale / 2f;
        float hh = height() * scale / 2f;
        double rad = Math.toRadians(rotate);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float[] xs = {-hw, hw, hw, -hw};
        float[] ys = {-hh, -hh, hh, hh};
        for (int i = 0; i < 4; i++) {
            corners[2 * i] = centerX() + xs[i] * cos - ys[i] * sin;
            corners[2 * i + 1] = centerY() + xs[i] * sin + ys[i] * cos;
        }
    }

    public float[] getCorners() {
        return corners;
    }

    /** Whether the container point lies on the transformed view. */
    public boolean contains(float x, float y) {
        double rad = Math.toRadians(-rotate);
        float dx = x - centerX();
        float dy = y - centerY();
        float lx = (float) (dx * Math.cos(rad) - dy * Math.sin(rad));
        float ly = (float) (dx * Math.sin(rad) + dy * Math.cos(rad));
        return Math.abs(lx) <= width() * scale / 2f && Math.abs(ly) <= height() * scale / 2f;
    }
}
