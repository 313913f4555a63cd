/*
 * Identifies what a local file or a content Uri holds, either as a MIME type string or as an
 * integer code taken from its leading bytes. For the integer code, up to 16 header bytes are read,
 * turned into hex by bytesToHexString and matched against known signatures in parseHeadCode. Each
 * MIME lookup tries several sources in turn and returns the first non-null answer. Every method is
 * static and they share no state; exceptions are printed and turned into a null or -1 result.
 */
package com.lorvelia.supreme.sdk.upload.util;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class FileTypeUtil {

    /**
     * Masking with 0xFF turns negative bytes into 0..255 and short values get a leading zero, so
     * each byte gives exactly two lowercase digits: byte -1 gives "ff" and byte 10 gives "0a". A
     * null or empty array gives null, which parseHeadCode reports as -1.
     */
    private static String bytesToHexString(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (byte aByte : bytes) {
                String val = Integer.toHexString(aByte & 0xFF);
                if (val.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(val);
            }
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * Asks MediaMetadataRetriever first and then falls back to the ContentResolver's declared
     * type. Any failure in either step is swallowed, so the caller sees only a null result.
     */
    @Nullable
    public static String getFileMimeType(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        String type = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // This runs in finally so the retriever is released even when setDataSource
                // throws.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (type != null) return type;

        ContentResolver cR = context.getContentResolver();
        try {
            type = cR.getType(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Gives -1 when the file cannot be opened, because readFileHeadString then returns null.
     */
    public static int getFileTypeCode(File file) {
        String s = readFileHeadString(file);
        return parseHeadCode(s);
    }

    /**
     * Matches in this order, each signature checked by prefix except the RIFF forms, whose type
     * marker sits at byte offset eight; a header of 16 bytes gives at most 32 characters. Returns
     * -1 when no header could be read and 0 when none of the prefixes match.
     */
    public static @FileType
    int parseHeadCode(String s) {
        if (s == null) return -1;
        // Integer.toHexString emits lowercase digits, so the header is uppercased before it is
        // compared with these uppercase signatures.
        s = s.toUpperCase();
        if (s.startsWith("FFD8FF")) {
            return 1;//JPEG (jpg)
        }
        if (s.startsWith("89504E")) {
            return 2;//PNG (png)
        }
        if (s.startsWith("474946")) {
            return 4;//GIF (gif)
        }
        // The RIFF checks compare from character 16 of the hex string. String.startsWith with an
        // offset returns false when the string is too short, so a truncated header falls through
        // instead of throwing. A RIFF header with any other type marker ends at 0.
        if (s.startsWith("52494646") && s.startsWith("57454250", 16)) {
            return 3;//WEBP
        }
        if (s.startsWith("49492A00")) {
            return 5;//TIFF (tif)
        }
        if (s.startsWith("424D")) {
            return 6;//Windows Bitmap (bmp)
        }
        if (s.startsWith("3C3F786D6C")) {
            return 7;//XML (xml)
        }
        if (s.startsWith("68746D6C3E")) {
            return 8;//HTML (html)
        }
        if (s.startsWith("255044462D312E")) {
            return 9;//PDF
        }
        if (s.startsWith("504B0304")) {
            return 10;//ZIP Archive
        }
        if (s.startsWith("52617221")) {
            return 11;//Rar File
        }
        if (s.startsWith("52494646") && s.startsWith("57415645", 16)) {
            return 12;//Wave (wav)
        }
        if (s.startsWith("52494646") && s.startsWith("41564920", 16)) {
            return 13;//Audio Video Interleaved (avi)
        }
        if (s.startsWith("2E524D46")) {
            return 14;//Real Audio File (ra ram)
        }
        // The prefix has seven hex digits, so it matches three bytes plus the high nibble of the
        // fourth. Any fourth byte from 0xB0 to 0xBF matches, for example 00 00 01 BA.
        if (s.startsWith("000001B")) {
            return 15;//Mpg (mpg)
        }
        return 0;
    }


    public static String readFileHeadString(File file) {
        InputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Only the first 16 bytes are read, enough for every signature, the furthest ending at byte 12.
        int bufferSize = 16;
        byte[] headByte = FileIOUtil.readStreamBytes(is, bufferSize);
        return bytesToHexString(headByte);
    }

    public static int getFileTypeCode(Context context, Uri uri) {
        String s = readFileHeadString(context, uri);
        return parseHeadCode(s);
    }

    public static String readFileHeadString(Context context, Uri uri) {
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        int bufferSize = 16;
        byte[] headByte = FileIOUtil.readStreamBytes(is, bufferSize);
        return bytesToHexString(headByte);
    }

    @Nullable
    public static String getFileMimeType(File f) {
        // Directories and missing paths give null right away.
        if (f == null || !f.isFile()) return null;
        String path = f.getAbsolutePath();

        String type = null;
        // The extension is taken from the path text alone, so "/x/a.jpg" gives "jpg" whatever the
        // file really contains. A path with no extension gives no match, and the lookup moves on
        // to the retriever.
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        try {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (type != null) return type;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (type != null) return type;

        // java.nio.file.Files is only available from API 26. On older devices this step is skipped
        // and null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                type = Files.probeContentType(f.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return type;
    }


}
