// Stand-in for com.sd.lib.utils' view helper (com.sd.lib utils library; u and its one-letter members are the names the
// code calls): visibility, size, margin and padding of views, and their children; a view reset after an animation.
package com.sd.lib.utils;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class u
{
    private u()
    {
    }

    /**
     * Sets the visibility; true when it changed.
     */
    /**
     * The height that keeps a width x height picture's proportions at the target width; 0 without a width.
     */
    public static int a(int width, int height, int targetWidth)
    {
        return width <= 0 ? 0 : (int) ((long) height * targetWidth / width);
    }

    /**
     * The width that keeps a width x height picture's proportions at the target height; 0 without a height.
     */
    public static int b(int width, int height, int targetHeight)
    {
        return height <= 0 ? 0 : (int) ((long) width * targetHeight / height);
    }

    public static boolean m(View view, int visibility)
    {
        if (view == null || view.getVisibility() == visibility)
            return false;
        view.setVisibility(visibility);
        return true;
    }

    /**
     * Shows (VISIBLE) or hides (GONE) the view.
     */
    public static boolean a(View view, boolean visible)
    {
        return m(view, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the view's background resource.
     */
    public static void a(View view, int backgroundResId)
    {
        if (view != null)
            view.setBackgroundResource(backgroundResId);
    }

    /**
     * Makes the child the container's only child.
     */
    public static void a(ViewGroup container, View child)
    {
        c(container, child);
    }

    /**
     * True when the event's screen point falls inside the view.
     */
    public static boolean a(View view, MotionEvent event)
    {
        if (view == null || event == null)
            return false;
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        final float x = event.getRawX();
        final float y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth() && y >= location[1] && y < location[1] + view.getHeight();
    }

    /**
     * Starts an animated drawable.
     */
    public static void a(Drawable drawable)
    {
        if (drawable instanceof Animatable)
            ((Animatable) drawable).start();
    }

    /**
     * Stops an animated drawable.
     */
    public static void b(Drawable drawable)
    {
        if (drawable instanceof Animatable)
            ((Animatable) drawable).stop();
    }

    /**
     * The view's height, measured first if it has not been laid out.
     */
    public static int b(View view)
    {
        if (view == null)
            return 0;
        if (view.getHeight() > 0)
            return view.getHeight();
        measure(view);
        return view.getMeasuredHeight();
    }

    /**
     * Shows (VISIBLE) or hides (INVISIBLE) the view, keeping its room.
     */
    public static boolean b(View view, boolean visible)
    {
        return m(view, visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The view's width, measured first if it has not been laid out.
     */
    public static int f(View view)
    {
        if (view == null)
            return 0;
        if (view.getWidth() > 0)
            return view.getWidth();
        measure(view);
        return view.getMeasuredWidth();
    }

    private static void measure(View view)
    {
        final int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /**
     * Makes the child the container's only child (nothing when it already is).
     */
    public static void c(ViewGroup container, View child)
    {
        if (container == null || child == null)
            return;
        if (child.getParent() == container && container.getChildCount() == 1)
            return;
        i(child);
        container.removeAllViews();
        container.addView(child);
    }

    private static ViewGroup.LayoutParams params(View view)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null)
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return params;
    }

    public static void d(View view, int width, int height)
    {
        if (view == null)
            return;
        final ViewGroup.LayoutParams params = params(view);
        if (params.width == width && params.height == height && view.getLayoutParams() != null)
            return;
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Sets the layout height.
     */
    public static void d(View view, int height)
    {
        if (view == null)
            return;
        final ViewGroup.LayoutParams params = params(view);
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Sets the layout height (d under its other name).
     */
    public static void b(View view, int height)
    {
        d(view, height);
    }

    /**
     * Sets the layout width.
     */
    public static void e(View view, int width)
    {
        n(view, width);
    }

    /**
     * Sets the minimum width.
     */
    public static void f(View view, int width)
    {
        if (view != null)
            view.setMinimumWidth(width);
    }

    public static void n(View view, int width)
    {
        if (view == null)
            return;
        final ViewGroup.LayoutParams params = params(view);
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Sets the top margin.
     */
    public static void g(View view, int top)
    {
        if (view == null)
            return;
        final ViewGroup.LayoutParams params = params(view);
        if (params instanceof ViewGroup.MarginLayoutParams)
        {
            ((ViewGroup.MarginLayoutParams) params).topMargin = top;
            view.setLayoutParams(params);
        }
    }

    /**
     * Removes the view from its parent.
     */
    public static void i(View view)
    {
        if (view != null && view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
    }

    /**
     * Puts a view that an animation moved back as laid out: no translation, scale or rotation, opaque.
     */
    public static void j(View view)
    {
        if (view == null)
            return;
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setRotation(0);
        view.setAlpha(1);
    }

    /**
     * Sets the top padding.
     */
    public static void l(View view, int top)
    {
        if (view != null)
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }
}
