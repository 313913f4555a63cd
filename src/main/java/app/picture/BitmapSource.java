/*
 * Image source over a Bitmap: draws it unscaled at the canvas origin with no Paint and reports the
 * bitmap's pixel size.
 */
package app.picture;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 以位图为图片源.
 *
 * 
 */
class BitmapSource extends AbstractImageSource<Bitmap> {

	public BitmapSource(Bitmap source) {
		super(source);
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(getSource(), 0, 0, null);

	}

	@Override
	public int getHeight() {
		return getSource().getHeight();
	}

	@Override
	public int getWidth() {
		return getSource().getWidth();
	}
}
