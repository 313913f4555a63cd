/*
 * Image source that draws a View held through a WeakReference; once the view is collected, drawing
 * does nothing and the size is 0 by 0. A draw call off the main thread posts the work to the main
 * looper and blocks the caller until it finishes.
 */
package app.picture;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 以View 对象为图片源.
 *
 * 
 */
class ViewSource implements ImageSource {
	
	private final WeakReference<View> viewRef;
    private Handler handler;
    
	public ViewSource(View source) {
		if (source == null)
			throw new IllegalArgumentException("source is null");
		
		viewRef = new WeakReference<>(source);
	}
	
	private View getView() {
		return (viewRef == null) ? null : viewRef.get();
	}

	@Override
	public void draw(final Canvas canvas) {
		final View view = getView();
		if (view == null)
			return;
		
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// 如果当前线程就在主线程，直接调用
			view.draw(canvas);
			return;
		}
		
		// 同步等待在主线程完成绘制
		synchronized (this) {
            if (handler == null) {
				// 用主线程的looper创建handler
                handler = new Handler(Looper.getMainLooper());
            }
			
			handler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread, so this call takes the direct branch above.
                    draw(canvas);
					synchronized (ViewSource.this) {
                        ViewSource.this.notifyAll();
                    }
                }
            });
			
            try {
                this.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag so the caller still sees it; the drawing may not
                // have finished at that point.
                Thread.currentThread().interrupt();
            }
        }
	}

	@Override
	public int getHeight() {
		final View view = getView();
		return (view == null) ? 0 : view.getHeight();
	}

	@Override
	public int getWidth() {
		final View view = getView();
		return (view == null) ? 0 : view.getWidth();
	}

}
