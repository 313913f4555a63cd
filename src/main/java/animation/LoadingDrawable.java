/*
 * Abstract animated drawable: subclasses draw their dots with a shared white, filled, anti-aliased
 * paint and supply the animators that drive them. The animators are created lazily on the first
 * start, and the update listeners are kept in a map and attached to their animators each time the
 * drawable starts. Stopping ends the animators and detaches those listeners. Bounds are copied in
 * onBoundsChange, so subclasses can size their drawing from getWidth and getHeight.
 */
package animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class LoadingDrawable extends Drawable implements Animatable {
    /**
     * Shared empty rectangle, so width and height read 0 before any bounds arrive; setBoundsLTRB
     * replaces the field with a new Rect, so this shared one is never changed.
     */
    private static final Rect EMPTY_BOUNDS = new Rect( );
    private ArrayList<ValueAnimator> animators;
    private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap<>( );
    private boolean started;
    private int alpha = 255;
    protected Rect bounds = EMPTY_BOUNDS;
    private Paint paint;

    public LoadingDrawable( ) {
        paint = new Paint( );
        paint.setColor( Color.WHITE );
        paint.setStyle( Paint.Style.FILL );
        paint.setAntiAlias( true );
    }

    /**
     * Calls createAnimators only on the first start; the started flag is never cleared, so a start
     * after stop reuses the same animators.
     */
    private void ensureAnimators( ) {
        if (!started) {
            animators = createAnimators( );
            started = true;
        }
    }

    private void stopAnimators( ) {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted( )) {
                    // Listeners are removed here and added again from the map in startAnimators,
                    // so a stop-then-start cycle does not register them twice.
                    animator.removeAllUpdateListeners( );
                    animator.end( );
                }
            }
        }
    }

    private void startAnimators( ) {
        for (int i = 0; i < animators.size( ); i++) {
            ValueAnimator animator = animators.get( i );
            //检查有没有设置变量更新监听器
            ValueAnimator.AnimatorUpdateListener updateListener = listeners.get( animator );
            //注册更新监听器
            if (updateListener != null) {
                animator.addUpdateListener( updateListener );
            }
            animator.start( );
        }
    }

    /**
     * 设置每一个动画的监听，用于计算变量变化
     *
     * @param animator 动画
     * @param listener 动画变量监听
     */
    public void setAnimatorUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        // The listener is held until start, and a second call with the same animator replaces the
        // earlier listener.
        listeners.put( animator, listener );
    }

    public int getHeight( ) {
        return bounds.height( );
    }

    /**
     * 绘制点
     */
    public abstract void drawDots(Canvas canvas, Paint paint);

    /**
     * 创建并绑定动画
     */
    public abstract ArrayList<ValueAnimator> createAnimators( );


    @Override
    public void draw(@NonNull Canvas canvas) {
        drawDots( canvas, paint );
    }

    public int getWidth( ) {
        return bounds.width( );
    }

    @Override
    public int getAlpha( ) {
        return alpha;
    }

    /**
     * Color filters are ignored, so only the color and the alpha reach the paint.
     */
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity( ) {
        return PixelFormat.TRANSLUCENT;
    }

    public void refresh( ) {
        invalidateSelf( );
    }

    public void setColor(int color) {
        paint.setColor( color );
    }

    @Override
    public void start( ) {
        ensureAnimators( );
        if (animators == null) {
            return;
        }
        // Returns early while the first animator is already started, so a repeated start does not
        // restart a running animation.
        if (isFirstStarted( )) {
            return;
        }
        startAnimators( );
        invalidateSelf( );
    }

    @Override
    public void stop( ) {
        stopAnimators( );
    }

    @Override
    public boolean isRunning( ) {
        // Reports the state of the first animator; a null or empty list reports false.
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            return animator.isRunning( );
        }
        return false;
    }

    private boolean isFirstStarted( ) {
        // Looks only at the first animator; an empty list counts as not started.
        for (ValueAnimator animator : animators) {
            return animator.isStarted( );
        }
        return false;
    }


    public void setBoundsLTRB(int left, int top, int right, int bottom) {
        bounds = new Rect( left, top, right, bottom );
    }

    public void updateBounds(Rect rect) {
        setBoundsLTRB( rect.left, rect.top, rect.right, rect.bottom );
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange( bounds );
        // Copies the new bounds so that getWidth and getHeight follow layout changes.
        updateBounds( bounds );
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // Alpha is set on the paint, so every dot drawn afterward uses it, and invalidateSelf
        // triggers the redraw.
        paint.setAlpha( alpha );
        invalidateSelf( );
    }
}
