/*
 * A two-state switch drawn from three bitmaps: the on or off track at the origin, and the thumb at
 * thumbX, with the view sized to the track bitmap. Touch handling tells taps from drags. A gesture
 * that ends within 1 px of its down point toggles on lift, while a larger drag moves the thumb and
 * sets checked by which half the thumb is in. On lift, cancel or setCheck the thumb snaps to 0 or
 * maxThumbX to match checked.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvelia.housekeeper.base.R;

/**
 * 滑动开关
 */
public class TSwitch extends View {

	private final Rect trackRect = new Rect();
	private final Rect thumbRect = new Rect();
	private Bitmap onTrackBitmap;
	private Bitmap offTrackBitmap;
	private Bitmap thumbBitmap;
	private Bitmap currentBitmap;
	private final float scale;
	private Paint paint;
	private int maxThumbX;
	private boolean checked;
	private boolean dragging;
	private int moveX;
	private int downX;
	private int deltaX;
	private int thumbX;
	private int downThumbX;

	public TSwitch(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TSwitch(Context context, AttributeSet attrs,
					   int defStyle) {
		super(context, attrs, defStyle);
        scale = 1f;
        loadBitmaps();
	}

	private void loadBitmaps() {
		onTrackBitmap = BitmapFactory.decodeResource(getResources() , R.drawable.switch_track_select);
		offTrackBitmap = BitmapFactory.decodeResource(getResources() , R.drawable.switch_track_normal);
		thumbBitmap = BitmapFactory.decodeResource(getResources() , R.drawable.switch_thumb);
        paint = new Paint();
		thumbRect.set(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
		// The thumb's travel range; a 100 px track and a 40 px thumb give 0..60.
		maxThumbX = onTrackBitmap.getWidth() - thumbBitmap.getWidth();
	}

	public boolean getChecked() {
		return checked;
	}

	public OnSwitchChangeListener getOnSwitchChangeLister() {
		return null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		currentBitmap = checked ? onTrackBitmap : offTrackBitmap;
		canvas.drawBitmap(currentBitmap, 0, 0, paint);
		canvas.drawBitmap(thumbBitmap, thumbX, 0, paint);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
							int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is fixed to the track bitmap, and the parent's specs are ignored.
		setMeasuredDimension(onTrackBitmap.getWidth(), onTrackBitmap.getHeight());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) event.getX();
			// Drags are measured from the thumb position at touch down, not from its current
			// position.
			downThumbX = thumbX;
			// A touch without moves is a tap too.
			dragging = true;
			break;
		case MotionEvent.ACTION_MOVE:
			moveX = (int) event.getX();
			deltaX = moveX - downX;
			// Moving back within 1 px of the down point makes the gesture count as a tap again.
			if (isSmallMove(deltaX)) {
				dragging = true;
				return true;
			}
			dragging = false;
			if (deltaX > 0) {
				// A rightward drag moves the thumb from where it was at touch down, clamped to maxThumbX.
				thumbX = downThumbX + deltaX >= maxThumbX ? maxThumbX : downThumbX + deltaX;
			} else {
				// A leftward drag moves the thumb back from where it was at touch down, clamped to 0.
				thumbX = downThumbX + deltaX >= 0 ? downThumbX + deltaX : 0;
			}
			// With maxThumbX 60, a thumbX of 30 or more reads as checked.
			checked = thumbX >= maxThumbX / 2 ? true : false;
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A cancel (a parent took the gesture) is no tap; it puts back the state at touch down.
			if (event.getAction() == MotionEvent.ACTION_CANCEL) {
				checked = downThumbX == maxThumbX;
			} else if (dragging) {
				checked = !checked; // 轻点时取反
			}
			// Snaps the thumb to the end that matches checked.
			thumbX = 0;
			if (checked)
				thumbX = maxThumbX;
			// 回调
			notifyCheckChanged(this, checked);
			invalidate();
			break;
		default:
			break;
		}
		return true;
	}

	/** 是否是小范围的移动 **/
	private boolean isSmallMove(int moveX) {
		return (Math.abs(moveX) <= 1f) ? true : false;
	}

	public void setCheck(boolean check) {
		this.checked = check;
		thumbX = 0;
		if (checked) {
			thumbX = maxThumbX;
		}
		// 回调
		notifyCheckChanged(this, checked);
		invalidate();
	}

	private void notifyCheckChanged(TSwitch switchView, boolean check) {
	}

	public void setOnSwitchChangeLister(OnSwitchChangeListener l) {
	}

	public static interface OnSwitchChangeListener {
	}

}
