package common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers for the cache cleaner and the offline web cache.
 */
public class FileUtils {
    /** Deletes a file, or a folder with all it holds. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    /** The file name's extension with its dot ("" for none). */
    public static String getSuffix(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /** The file name without its extension. */
    public static String getBaseName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /**
     * Unpacks the zip into dir, putting each file's md5 under its path in the zip; entries that would land outside
     * dir are skipped. False when the zip can't be read or a file can't be written.
     */
    public static boolean unzip(File dir, String zipPath, Map<String, String> md5Map) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            String dirPath = dir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File target = new File(dir, entry.getName());
                if (entry.isDirectory() || !target.getCanonicalPath().startsWith(dirPath)) {
                    continue;
                }
                target.getParentFile().mkdirs();
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                try (OutputStream out = new FileOutputStream(target)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        md5.update(buffer, 0, n);
                    }
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : md5.digest()) {
                    hex.append(String.format("%02x", b));
                }
                md5Map.put(entry.getName(), hex.toString());
            }
            return true;
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            return false;
        }
    }
}
