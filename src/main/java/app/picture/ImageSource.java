package app.picture;

import android.graphics.Canvas;

/**
 * 抽象的图片源.
 *
 * 
 */
public interface ImageSource {

	/**
	 * 把图片绘制到指定的画板上.
	 * 
     */
	public void draw(Canvas canvas);

	/**
	 * 获取图片的高度.
	 * 
     */
	public int getHeight();

	/**
	 * 获取图片的宽度.
	 * 
     */
	public int getWidth();

}
