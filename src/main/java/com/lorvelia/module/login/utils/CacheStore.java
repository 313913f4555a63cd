/*
 * Keeps string values as files, one file per key inside a named directory, with one store per
 * directory and process id. Reads refresh a file's timestamp, and writes register the file with
 * CacheManager, which keeps running byte and file totals and deletes the least recently used files
 * when a limit would be passed. A value may start with an expiry header (thirteen timestamp
 * digits, a dash, a lifetime in seconds, then a space), which ExpiryCodec parses. On read, an
 * expired value is deleted and null is returned. A value without that header is returned whole.
 */
package com.lorvelia.module.login.utils;

import com.lorvelia.module.login.application.AppGlobals;

import app.toolkit.ThreadPools;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CacheStore {
    /**
     * Evaluated when the class loads, so AppGlobals.appContext must already be set, or the first
     * use of CacheStore throws.
     */
    public static final String cacheRootPath = AppGlobals.appContext.getFilesDir() + File.separator + "acme";
    /**
     * Keys are the absolute directory path plus "_" and the process id, so each process gets its
     * own store object for the same directory.
     */
    private static Map<String, CacheStore> instances = new HashMap<String, CacheStore>();
    private CacheManager store;

    private CacheStore(File cacheDir, long maxCacheSize, int maxCacheCount) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        this.store = new CacheManager(cacheDir, maxCacheSize, maxCacheCount);
    }

    /**
     * The limits only apply when the store is first created; later calls for the same directory
     * get the existing store and their limits are ignored.
     */
    public static CacheStore getInstance(File cacheDir, long max_cache_size, int max_count) {
        CacheStore manager = instances.get(cacheDir.getAbsoluteFile() + processKeySuffix());
        if (manager == null) {
            manager = new CacheStore(cacheDir, max_cache_size, max_count);
            instances.put(cacheDir.getAbsolutePath() + processKeySuffix(), manager);
        }
        return manager;
    }

    public static CacheStore getCache(String cacheName) {
        File cacheDir = new File(cacheRootPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // The byte limit is 50 * 1000 * 1000 = 50,000,000 bytes, and the file count is effectively
        // unbounded.
        return getInstance(new File(cacheDir, cacheName), 50 * 1 * 1000 * 1000, Integer.MAX_VALUE);
    }

    /** The store of that name, as getCache. */
    public static CacheStore named(String cacheName) {
        return getCache(cacheName);
    }

    /**
     * For process id 1234 this returns "_1234".
     */
    private static String processKeySuffix() {
        int processId = android.os.Process.myPid();
        StringBuilder sb = new StringBuilder();
        sb.append("_");
        sb.append(processId);
        return sb.toString();
    }

    public String getAsString(String key) {
        // Opening for read also stamps the file and its tracked entry with the current time, which
        // marks it as most recently used for eviction.
        File file = store.touchFile(key);
        if (!file.exists()) return null;
        boolean removeFile = false;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(file));
            String readString = "";
            char[] buffer = new char[1024];
            int read;
            // Characters are copied as read, so line breaks in a value are kept.
            while ((read = in.read(buffer)) != -1) {
                readString += new String(buffer, 0, read);
            }
            // Text without a valid header is never expired, and extractPayload then returns it
            // unchanged.
            if (!ExpiryCodec.isExpired(readString)) {
                return ExpiryCodec.extractPayload(readString);
            }
            removeFile = true;
            return null;
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Deletion waits until the reader is closed and goes through remove, so the manager's
            // totals drop along with the file.
            if (removeFile) remove(key);
        }
    }

    public String getString(String key) {
        return getAsString(key);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * Writes the value exactly as given; it only expires if the caller has already put an expiry
     * header in front of it.
     */
    public void put(String key, String value) {
        File file = store.getFile(key);
        // Deletes any old file first so its size and count leave the totals before the new file is
        // registered.
        store.removeEntry(key);
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new FileWriter(file), 1024);
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so the file is registered at whatever length it has even when the
            // write threw.
            this.store.registerFile(file);
        }
    }

    public boolean remove(String key) {
        return store.removeEntry(key);
    }

    /**
     * Parses the expiry header. For "0000000001000-60 abc" the timestamp is 1000 ms, the lifetime
     * is 60 s and the payload is "abc".
     */
    private static class ExpiryCodec {
        static boolean isExpired(final String content) {
            return isExpiredText(content);
        }

        private static String extractPayload(String content) {
            String extracted;
            if (content != null && hasValidHeader(content.getBytes())) {
                // Everything after the first space is the payload, so the payload itself may
                // contain spaces.
                int ix = content.indexOf(' ');
                extracted = content.substring(ix + 1, content.length());
            } else {
                extracted = content;
            }
            return extracted;
        }

        /**
         * Like Arrays.copyOfRange: it throws when from is past to, and pads with zero bytes when
         * to runs past the end.
         */
        private static byte[] copyRange(byte[] original, int from, int to) {
            int newLength = to - from;
            if (newLength < 0) throw new IllegalArgumentException(from + " > " + to);
            byte[] copy = new byte[newLength];
            System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
            return copy;
        }

        private static String[] splitHeader(byte[] bytes) {
            if (!hasValidHeader(bytes)) {
                return null;
            }
            // Bytes 0 to 12 hold the timestamp, byte 13 is the dash, and byte 14 up to the first
            // space holds the lifetime in seconds.
            byte[] timeBytes = copyRange(bytes, 0, 13);
            int index = indexOfChar(bytes, ' ');
            byte[] expiryBytes = copyRange(bytes, 14, index);
            return new String[]{new String(timeBytes), new String(expiryBytes)};
        }

        private static boolean hasValidHeader(byte[] bytes) {
            // The first space must come after index 14, so the lifetime has at least one
            // character; shorter or dash-less text counts as having no header.
            return bytes != null && bytes.length > 15 && bytes[13] == '-' && indexOfChar(bytes, ' ') > 14;
        }

        private static int indexOfChar(byte[] content, char toFind) {
            int index = -1;
            for (int i = 0; i < content.length; ++i) {
                if (content[i] == toFind) {
                    index = i;
                    break;
                }
            }
            return index;
        }

        private static boolean isExpiredText(String input) {
            return isExpiredBytes(input.getBytes());
        }

        private static boolean isExpiredBytes(byte[] input) {
            boolean expired = false;
            String[] parsed = splitHeader(input);
            if (null != parsed && parsed.length == 2) {
                String timestamp = parsed[0];
                // An all-zero timestamp strips down to an empty string, and Long.valueOf then
                // throws NumberFormatException, which getAsString catches.
                while (timestamp.startsWith("0")) {
                    timestamp = timestamp.substring(1, timestamp.length());
                }
                Long timeMillis = Long.valueOf(timestamp);
                Long expiryMillis = Long.valueOf(parsed[1]);
                // With the example header, the value expires once the clock passes 1000 + 60 *
                // 1000 = 61,000 ms.
                if (System.currentTimeMillis() > timeMillis + expiryMillis * 1000L) {
                    expired = true;
                }
            }
            return expired;
        }
    }

    /**
     * Tracks each known file's last-use time along with running totals, and evicts by the oldest
     * time. The map is synchronized because the background scan and callers both touch it.
     */
    public class CacheManager {
        private final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<>());
        protected File cacheDir;
        private final long maxSize;
        private final int maxCount;
        private final AtomicLong totalSize;
        private final AtomicInteger totalCount;

        private CacheManager(File cacheDir, long maxSizeInbytes, int maxCount) {
            this.cacheDir = cacheDir;
            this.maxSize = maxSizeInbytes;
            this.maxCount = maxCount;
            this.totalSize = new AtomicLong();
            this.totalCount = new AtomicInteger();
            // The initial scan runs on a pool thread, so the totals read zero until it finishes.
            // Files that put registers before the scan reaches them are skipped by the scan, so
            // they are not counted twice.
            calculateCacheSize();
        }

        private void calculateCacheSize() {
            ThreadPools.getExecutor("ACacheManager.calculateCacheSizeAndCacheCount")
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            int size = 0;
                            int count = 0;
                            File[] cachedFiles = cacheDir.listFiles();
                            if (cachedFiles != null) {
                                for (File cachedFile : cachedFiles) {
                                    // Skipping tracked files keeps totals from double-counting
                                    // entries registered by a concurrent put.
                                    if (fileTimes.containsKey(cachedFile)) {
                                        continue;
                                    }
                                    size += fileSize(cachedFile);
                                    count += 1;
                                    fileTimes.put(cachedFile, cachedFile.lastModified());
                                }
                                totalSize.addAndGet(size);
                                totalCount.addAndGet(count);
                            }
                        }
                    });
        }

        private long fileSize(File f) {
            return f.length();
        }

        /**
         * setLastModified just fails on a missing file. Only files already tracked get their map
         * time updated, so a lookup never adds an entry.
         */
        private File touchFile(String key) {
            File file = new File(cacheDir, key);
            Long currentTime = System.currentTimeMillis();
            file.setLastModified(currentTime);
            if (fileTimes.containsKey(file)) {
                fileTimes.put(file, currentTime);
            }
            return file;
        }

        private File getFile(String key) {
            return new File(cacheDir, key);
        }

        private void registerFile(File file) {

            int count = totalCount.get();
            // Evicts oldest files until one more file fits under maxCount. With Integer.MAX_VALUE,
            // as getCache passes, this loop does not run.
            while (count + 1 > maxCount) {
                long size = evictOldest();
                totalSize.addAndGet(-size);
                count = totalCount.addAndGet(-1);
            }
            totalCount.addAndGet(1);

            long valueSize = fileSize(file);
            long curCacheSize = totalSize.get();
            // Evicts until the new size fits. For example, with a limit of 100, a total of 90 and
            // a new file of 30, evicting a 20-byte file leaves 70 + 30 = 100, which stops the
            // loop.
            while (curCacheSize + valueSize > maxSize) {
                long size = evictOldest();
                // A zero comes back when nothing is tracked or the oldest file is empty, and
                // stopping then avoids looping forever.
                if (size == 0) {
                    break;
                }
                curCacheSize = totalSize.addAndGet(-size);
            }
            totalSize.addAndGet(valueSize);

            Long currentTime = System.currentTimeMillis();
            file.setLastModified(currentTime);
            fileTimes.put(file, currentTime);
        }

        /**
         * Returns false for a missing file. Totals change only if the file was deleted and was
         * tracked, so untracked files leave the counts alone.
         */
        private boolean removeEntry(String key) {
            File file = getFile(key);
            long size = fileSize(file);
            boolean deleted = file.delete();
            if (deleted && fileTimes.remove(file) != null) {
                totalSize.addAndGet(-size);
                totalCount.addAndGet(-1);
            }
            return deleted;
        }

        private long evictOldest() {
            if (fileTimes.isEmpty()) {
                return 0;
            }
            File eldest = null;
            Long eldestValue = null;
            Set<Map.Entry<File, Long>> entries = fileTimes.entrySet();
            // Iterating a Collections.synchronizedMap view requires holding the map's own lock.
            synchronized (fileTimes) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (eldest == null) {
                        eldest = entry.getKey();
                        eldestValue = entry.getValue();
                    } else {
                        Long value = entry.getValue();
                        if (value < eldestValue) {
                            eldest = entry.getKey();
                            eldestValue = value;
                        }
                    }
                }
            }

            long size = fileSize(eldest);
            boolean result = eldest.delete();
            if (result) {
                fileTimes.remove(eldest);
            }
            // The size is returned even if the delete failed, in which case the entry stays in the
            // map.
            return size;
        }
    }
}
