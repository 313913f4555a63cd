package com.lorvelia.supreme.sdk.upload.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream reads of the upload utilities.
 */
public class FileIOUtil {

    /**
     * Up to count leading bytes of the stream, which is then closed; null when it can't be read.
     */
    public static byte[] readStreamBytes(InputStream is, int count) {
        if (is == null) return null;
        try {
            byte[] buffer = new byte[count];
            int read = 0;
            int n;
            while (read < count && (n = is.read(buffer, read, count - read)) != -1) {
                read += n;
            }
            if (read == count) return buffer;
            byte[] head = new byte[read];
            System.arraycopy(buffer, 0, head, 0, read);
            return head;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }
}
