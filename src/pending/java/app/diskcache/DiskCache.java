/*
 * Exposes the Cache interface over a DiskStore. Every method first maps the caller's key through
 * CacheKeys.encodeKey, so on-disk names come from encoded keys and callers always use raw keys.
 * Puts and appends are queued and written later by the store's worker thread, while contains,
 * openStream and getString read from disk at once.
 */
package app.diskcache;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

import cachekeys.CacheKeys;

/** 
 * Singleton Cache that maps each key through CacheKeys and
 * delegates storage to DiskStore.
 * */
public class DiskCache implements Cache{
	
	private static DiskCache instance;
	private DiskStore store;
	
	/**
	 * The store's extension comes from CacheKeys for this context, and the directory is created
	 * here if absent.
	 */
	private DiskCache(File directory, Context context){
		if (!directory.exists()) directory.mkdirs();
		this.store = DiskStore.getInstance(directory, ""
                + CacheKeys.fileExtension(context));
	}
	
	/**
	 * Arguments from later calls are ignored once the instance exists. Because DiskStore is also a
	 * single instance, its directory is the one from its own first creation.
	 */
	public static synchronized DiskCache getInstance(File directory, 
			Context context){
		if (instance == null) instance =  new DiskCache(directory, 
                context);
		return instance; 
	}
	
	@Override
	public void putString(String key, String value) {
		key = CacheKeys.encodeKey(key);
		this.store.putString(key, value);
	}

	@Override
	public InputStream openStream(String key) {
		key = CacheKeys.encodeKey(key);
		return this.store.openStream(key);
	}

	@Override
	public void putStream(String key, InputStream stream) {
		key = CacheKeys.encodeKey(key);
		// Queues a replacing write; the store closes the stream after writing it.
		this.store.enqueuePut(key, stream);	
	}

	@Override
	public boolean contains(String key) {
		key = CacheKeys.encodeKey(key);
		// True once any chunk for the encoded key is on disk, so a put still in the queue is not
		// yet counted.
		return this.store.hasEntries(key);
	}

	@Override
	public void appendStream(String key, InputStream stream) {
		key = CacheKeys.encodeKey(key);
		// Adds a new chunk after the highest existing one, or chunk 0 if none exist.
		store.enqueueAppend(key, stream);
	}
	
	@Override
	public String getString(String key) {
		key = CacheKeys.encodeKey(key);
		return this.store.readString(key); 
	}

	

}
