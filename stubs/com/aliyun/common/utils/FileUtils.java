// Stands in for the Aliyun short-video SDK's common file utilities (not served): writes a file's bytes.
package com.aliyun.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    public static void writeByteArrayToFile(File file, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
