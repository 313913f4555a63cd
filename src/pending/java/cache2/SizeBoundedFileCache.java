/*
 * Disk cache that keeps the summed size of its files, as measured by the subclass's sizeOf, within
 * maxSize by deleting the least recently used file. Each put and get stamps the file's
 * last-modified time and records it in timestamps, and eviction picks the entry with the smallest
 * stamp. Existing files are counted by a background thread started from the constructor, so their
 * size joins currentSize only once that scan finishes.
 */
package cache2;

import hashing.StringGenerator;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SizeBoundedFileCache extends DiskCache {

    private final int maxSize;

    private final AtomicInteger currentSize;

    private final Map<File, Long> timestamps = Collections.synchronizedMap(new HashMap<File, Long>());

    public SizeBoundedFileCache(File dir, StringGenerator stringGenerator, int maxSize) {
        super(dir, stringGenerator);
        this.maxSize = maxSize;
        this.currentSize = new AtomicInteger();
        scanExisting();
    }

    protected abstract int sizeOf(File file);

    private void scanExisting() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int fetchedSize = 0;
                File[] files = directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        fetchedSize += sizeOf(file);
                        timestamps.put(file, file.lastModified());
                    }
                    currentSize.addAndGet(fetchedSize);
                }
            }
        }).start();
    }

    private int evictOldest() {
        // -1 signals that nothing is left to evict, which ends put's loop; 0 means a stale entry
        // whose file was already gone has been dropped.
        if (timestamps.isEmpty()) {
            return -1;
        }
        File leastRecentFile = null;
        Long oldestUsed = null;
        Set<Map.Entry<File, Long>> entries = timestamps.entrySet();
        // Iterating a synchronizedMap's entry view requires holding the map's lock.
        synchronized (timestamps) {
            for (Map.Entry<File, Long> entry : entries) {
                if (leastRecentFile == null) {
                    leastRecentFile = entry.getKey();
                    oldestUsed = entry.getValue();
                } else {
                    Long lastValueUsed = entry.getValue();
                    if (lastValueUsed < oldestUsed) {
                        oldestUsed = lastValueUsed;
                        leastRecentFile = entry.getKey();
                    }
                }
            }
        }
        if (leastRecentFile != null) {
            if (!leastRecentFile.exists()) {
                timestamps.remove(leastRecentFile);
                return 0;
            }
            int size = sizeOf(leastRecentFile);
            if (leastRecentFile.delete()) {
                timestamps.remove(leastRecentFile);
            }
            return size;
        }
        return 0;
    }

    @Override
    public void put(String key, File file) {
        int valueSize = sizeOf(file);
        int currentSizeInt = currentSize.get();
        // Evicts until the new file fits. For example, with maxSize 100, a current total of 90 and
        // a new file of 30, freeing a 25-unit file leaves 65, and 65 + 30 = 95 fits.
        while (currentSizeInt + valueSize > maxSize) {
            int freedSize = evictOldest();
            if (freedSize == -1) {
                break;
            }
            currentSizeInt = currentSize.addAndGet(-freedSize);
        }
        // The file is counted even when the loop stopped on an empty map, so the total can exceed
        // maxSize.
        currentSize.addAndGet(valueSize);
        Long currentTime = System.currentTimeMillis();
        file.setLastModified(currentTime);
        timestamps.put(file, currentTime);
    }

    @Override
    public File get(String key) {
        File file = super.get(key);
        Long currentTimeValue = System.currentTimeMillis();
        // Touching the file on read makes it the most recently used.
        file.setLastModified(currentTimeValue);
        timestamps.put(file, currentTimeValue);
        return file;
    }
}
