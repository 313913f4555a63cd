package app.picture;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 图片源工厂类.
 * 
 */
public final class ImageSourceFactory {
	
	/**
	 * 用指定的位图构造一个图片源.
	 * 
	 * @param bitmap
	 *            an instance of {@link Bitmap}.
	 * @throws IllegalArgumentException
	 *             when {@code bitmap == null}
	 */
    public static ImageSource forBitmap(Bitmap bitmap) {
        return new BitmapSource(bitmap);
    }

	/**
	 * 用指定的Drawable对象构造一个图片源.
	 * 
	 * @param drawable
	 *            an instance of {@link Drawable}.
	 * @throws IllegalArgumentException
	 *             when {@code drawable == null}
	 */
	public static ImageSource forDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable)
			return forBitmap(((BitmapDrawable) drawable).getBitmap());

        return new DrawableSource(drawable);
    }

	/**
	 * 用指定的View对象构造一个图片源.
	 * 
	 * @param v
	 *            an instance of {@link View}.
	 * @throws IllegalArgumentException
	 *             when {@code v == null}
	 */
	public static ImageSource forView(View v) {
        return new ViewSource(v);
    }
}
