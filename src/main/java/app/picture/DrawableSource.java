/*
 * Image source over a Drawable whose reported size is its intrinsic width and height.
 */
package app.picture;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * 以Drawable 对象为图片源.
 *
 * 
 */
class DrawableSource extends AbstractImageSource<Drawable> {
	
	public DrawableSource(Drawable source) {
		super(source);
	}

	@Override
	public void draw(Canvas canvas) {
		Drawable drawable = getSource();
		// Bounds are filled in only while empty, so bounds a caller already set are kept and
		// reused.
		if (drawable.getBounds().isEmpty()) {
			drawable.setBounds(0, 0, getWidth(), getHeight());
		}
		drawable.draw(canvas);

	}

	@Override
	public int getHeight() {
		return getSource().getIntrinsicHeight();
	}

	@Override
	public int getWidth() {
		return getSource().getIntrinsicWidth();
	}
}
