// Stand-in for the chat SDK's io.rong.common.FileUtils (no registry here serves the SDK): reads a file's bytes.
package io.rong.common;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtils {
    /** The bytes of the local file that the uri names; null when it names none or it can't be read. */
    public static byte[] getByteFromUri(Uri uri) {
        if (uri == null || uri.getPath() == null) return null;
        try {
            return Files.readAllBytes(new File(uri.getPath()).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
