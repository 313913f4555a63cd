/*
 * Stores string values as files in a per-name directory under the app's files dir. Entries are
 * evicted least-recently-touched first once a count or byte limit is passed, and optional expiry
 * comes from a header at the start of the stored text. put deletes any old file, writes the new
 * one, then hands it to CacheManager.trackFile, which evicts and updates the totals. getAsString
 * touches the file to refresh its recency, reads it whole, then uses CacheEnvelope to drop an
 * expired entry or strip the header. Totals start at zero, and a background scan adds files
 * already on disk.
 */
package app.toolkit;

import com.lorvelia.supreme.sdk.utils.Utils;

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

public class FileCache {

    /**
     * Built when the class loads, so Utils.getApp() must already return a non-null application at
     * that point.
     */
    public static final String cacheRoot = Utils.getApp().getFilesDir() + File.separator + "to8to";

    private CacheManager cacheManager;

    /**
     * Keyed by absolute directory path plus the process suffix, so each process gets its own
     * instance per directory.
     */
    private static Map<String, FileCache> instances = new HashMap<>();

    public static FileCache getDefault() {
        return getByName("TSDKACacheUtils");
    }

    private FileCache(File cacheDir,
                      long max_size, int max_count) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        cacheManager = new CacheManager(cacheDir, max_size,
                max_count);
    }

    /**
     * The limits apply only when an instance is first created; a later call for the same directory
     * returns the existing instance and ignores new max_size and max_count.
     */
    public static FileCache get(File cacheDir, long max_size,
                                       int max_count) {
        // getAbsoluteFile() converted to a string equals getAbsolutePath(), so lookup and insert
        // use the same key.
        FileCache fileCache = instances.get(cacheDir.getAbsoluteFile() + processSuffix());
        if (fileCache == null) {
            fileCache = new FileCache(cacheDir, max_size,
                    max_count);
            instances.put(cacheDir.getAbsolutePath() + processSuffix(), fileCache);
        }
        return fileCache;
    }

    public static FileCache getByName(String name) {
        File file = new File(cacheRoot);
        if(!file.exists()){
            file.mkdirs();
        }
        // Caps a named cache at 50,000,000 bytes. With a count cap of Integer.MAX_VALUE,
        // curCacheCount + 1 can never exceed it, so only the byte limit causes eviction.
        return FileCache.get(new File(cacheRoot,name), 50 * 1000 * 1000, Integer.MAX_VALUE);
    }

    private static String processSuffix() {
        return "_" + android.os.Process.myPid();
    }

    public String getAsString(String key) {
        // Touching updates the file's timestamp before reading, so a read counts as recent use
        // when eviction picks the oldest file.
        File file = cacheManager.touchFile(key);
        if (!file.exists())
            return null;
        boolean removeFile = false;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(file));
            StringBuilder stringBuffer = new StringBuilder();
            char[] buffer = new char[1024];
            int read;
            // Characters are copied as read, so line terminators in the value are kept.
            while ((read = in.read(buffer)) != -1) {
                stringBuffer.append(buffer, 0, read);
            }
            String result = stringBuffer.toString();
            // An expired entry returns null and is deleted in the finally block, after the reader
            // has been closed.
            if (CacheEnvelope.isExpired(result)) {
                removeFile = true;
                return null;
            } else {
                result = CacheEnvelope.stripHeader(result);
                return result;
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (removeFile)
                remove(key);
        }
        return null;
    }

    public void put(String key, String value) {
        File file = cacheManager.getFile(key);
        // Removing first takes the old size and count out of the totals and drops the file from
        // fileTimes, so trackFile's eviction cannot pick the file being written.
        cacheManager.removeFile(key);
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new FileWriter(file), 1024);
            // The value is written exactly as given, so expiry applies only when the text itself
            // starts with a header.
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
            // Runs even when the write failed, so whatever file exists is counted; older files may
            // be evicted before it is added.
            cacheManager.trackFile(file);
        }
    }

    public boolean remove(String key) {
        return cacheManager.removeFile(key);
    }

    /**
     * Header layout: a 13-digit due time in milliseconds, '-', a duration in seconds, then a space
     * and the value. Example: "0001000000000-60 hi" gives due time 1,000,000,000, expiring once
     * the clock passes 1,000,060,000.
     */
    private static class CacheEnvelope {

        private static String stripHeader(String src) {
            if (src != null) {
                byte[] srcBytes = src.getBytes();
                if (hasHeader(srcBytes)) {
                    // Keeps everything after the first space, which ends the header.
                    return src.substring(src.indexOf(' ') + 1, src.length());
                }
            }
            return src;
        }

        /**
         * Throws when to is less than from; if to runs past the end of src, the tail of the result
         * stays as zero bytes.
         */
        private static byte[] copyRange(byte[] src, int from, int to) {
            int byteNum = to - from;
            if (byteNum < 0)
                throw new IllegalArgumentException(from + " > "
                        + to);
            byte[] buf = new byte[byteNum];

            System.arraycopy(src, from, buf,
                    0, Math.min(src.length - from, byteNum));
            return buf;
        }

        private static String[] splitHeader(byte[] src) {
            if (hasHeader(src))
                return new String[]{new String(copyRange(src, 0, 13)),
                        new String(copyRange(src, 14, indexOfChar(src,
                                ' ')))};
            return null;
        }

        private static boolean hasHeader(byte[] src) {
            // Requires more than 15 bytes, '-' at index 13, and the first space after index 14, so
            // the duration has at least one digit.
            return !(src == null || src.length <= 15)
                    && (src[13] == '-' && indexOfChar(src, ' ') > 14);
        }

        private static int indexOfChar(byte[] srcBytes, char c) {
            for (int i = 0; i < srcBytes.length; ++i) {
                if (srcBytes[i] == c)
                    return i;
            }
            return -1;
        }

        static boolean isExpired(String src) {
            return isExpiredText(src);
        }

        private static boolean isExpiredText(String src) {
            byte[] bytes = src.getBytes();
            return isExpiredBytes(bytes);
        }

        private static boolean isExpiredBytes(byte[] src) {
            String[] header = null;
            if ((header = splitHeader(src)) != null && header.length == 2) {
                String timeStr = header[0];
                while (timeStr.startsWith("0")) {
                    timeStr = timeStr.substring(1, timeStr.length());
                }
                long dueTime = Long.valueOf(timeStr);
                long duration = Long.valueOf(header[1]);
                // The duration is in seconds and is scaled to milliseconds before being added to
                // the due time.
                if (System.currentTimeMillis() > dueTime + duration * 1000) {
                    return true;
                }
            }
            return false;
        }
    }

    public class CacheManager {
        private final AtomicLong totalSize;
        private final AtomicInteger totalCount;
        private final long maxSize;
        private final int maxCount;
        /**
         * Maps each tracked file to its last access time, and eviction picks the smallest value.
         * The map is wrapped as synchronized because the scan thread and callers use it at the
         * same time.
         */
        private final Map<File, Long> fileTimes = Collections
                .synchronizedMap(new HashMap<File, Long>());
        protected File cacheDir;

        private CacheManager(File cacheDir, long max_size, int max_count) {
            this.cacheDir = cacheDir;
            this.maxSize = max_size;
            this.maxCount = max_count;
            totalSize = new AtomicLong();
            totalCount = new AtomicInteger();
            calculateCacheSizeAndCacheCount();
        }

        private void calculateCacheSizeAndCacheCount() {
            // Runs on a background thread. Totals start at zero and the scan adds the files not
            // yet tracked to them when it finishes.
            ThreadPools.getCachedExecutor("ACacheManager.calculateCacheSizeAndCacheCount").execute(new Runnable() {

                @Override
                public void run() {
                    int size = 0;
                    int count = 0;
                    File[] cachedFiles = cacheDir.listFiles();
                    if (cachedFiles != null) {
                        for (File cachedFile : cachedFiles) {
                            // Files that trackFile added before the scan reached them are skipped,
                            // so they are not counted twice.
                            if (fileTimes.containsKey(cachedFile)) {
                                continue;
                            }
                            size += calculateSize(cachedFile);
                            count += 1;
                            fileTimes.put(cachedFile, cachedFile.lastModified());
                        }
                        totalSize.addAndGet(size);
                        totalCount.addAndGet(count);
                    }
                }
            });
        }

        private long calculateSize(File file) {
            return file.length();
        }

        private File touchFile(String key) {
            File file = getFile(key);
            Long current = System.currentTimeMillis();
            // Only a file already in the map gets its time updated; reading never adds an
            // untracked file.
            file.setLastModified(current);
            if (fileTimes.containsKey(file)) {
                fileTimes.put(file, current);
            }
            return file;
        }

        private File getFile(String key) {
            return new File(cacheDir, key);
        }

        private void trackFile(File file) {
            int curCacheCount = totalCount.get();
            // Evicts the oldest file repeatedly until one more file fits under maxCount.
            while (curCacheCount + 1 > maxCount) {
                long freedSize = evictOldest();
                curCacheCount = totalCount.addAndGet(-1);
                totalSize.addAndGet(-1 * freedSize);
            }
            totalCount.addAndGet(1);

            long valueSize = calculateSize(file);
            long curCacheSize = totalSize.get();
            // Example: with maxSize 50,000,000, a total of 49,990,000 and a 20,000-byte file,
            // evicting a 15,000-byte file leaves 49,975,000. The loop then stops because
            // 49,995,000 fits.
            while (curCacheSize + valueSize > maxSize) {
                long freedSize = evictOldest();
                // A zero return means nothing tracked is left or the evicted file was empty, and
                // the loop stops instead of spinning.
                if (freedSize == 0) {
                    break;
                }
                curCacheSize = totalSize.addAndGet(-1 * freedSize);
            }
            totalSize.addAndGet(valueSize);

            Long current = System.currentTimeMillis();
            file.setLastModified(current);
            fileTimes.put(file, current);
        }

        private boolean removeFile(String key) {
            File file = getFile(key);
            // The size is read before deleting because a file that no longer exists reports length
            // 0.
            long size = calculateSize(file);
            boolean deleted = file.delete();
            // Totals change only for a file that was both deleted and tracked, so deleting an
            // unknown file leaves them unchanged.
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
            Set<Map.Entry<File, Long>> entries = fileTimes.entrySet();
            File leastFile = null;
            Long eldestPass = null;
            // Iterating the entry set of a synchronized map requires holding the map's own lock.
            synchronized (fileTimes) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (eldestPass == null) {
                        eldestPass = entry.getValue();
                        leastFile = entry.getKey();
                    } else {
                        Long ele = entry.getValue();
                        if (ele < eldestPass) {
                            eldestPass = ele;
                            leastFile = entry.getKey();
                        }
                    }
                }
            }
            long fileSize = calculateSize(leastFile);
            // The map entry is dropped only when deletion succeeds, but the size is returned
            // either way and the callers subtract it.
            if (leastFile.delete()) {
                fileTimes.remove(leastFile);
            }
            return fileSize;
        }

    }

}
