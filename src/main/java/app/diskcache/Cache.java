/*
 * Declares a key-addressed store of strings and streams, with put, append, open, read-as-string
 * and presence operations.
 */
package app.diskcache;

import java.io.InputStream;

public interface Cache {
	public void putString(String key, String component);
	public InputStream openStream(String key);
	public void putStream(String key, InputStream stream);
	public boolean contains(String key);
	public void appendStream(String key, InputStream component);
	public String getString(String key);
}
