/*
 * Base for image sources that wrap one object: it rejects null at construction and exposes the
 * object to subclasses.
 */
package app.picture;

/**
 * 图片源类. 封装一些通用的方法.
 * 
 * 
 */
abstract class AbstractImageSource<T> implements ImageSource {
	private final T source;

	public AbstractImageSource(T source) {
		if (source == null)
			throw new IllegalArgumentException("source is null");
		
		this.source = source;
	}
	
	protected final T getSource() {
		return source;
	}
}
