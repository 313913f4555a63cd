/*
 * Collects the file helpers behind the update package code: path joining, reading a file into a
 * string, writing a string to a file, recursive copying, and zip extraction with the
 * org.apache.tools.zip classes. unZip passes every entry path through checkInsideFolder before
 * creating anything for it, so an entry such as ../x stops extraction with an IOException.
 */
package com.lorvelia.update.rn;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.Enumeration;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;

public class UpdateUtil {


    /**
     * 拷贝文件
     *
     * @param sourceFile
     * @param targetFile
     */
    public static void copyFolder(File sourceFile, File targetFile) throws Exception {
        // A plain file is copied in 1024-byte chunks, overwriting any existing target.
        if (!sourceFile.isDirectory()) {
            InputStream inputStream = new FileInputStream(sourceFile);
            OutputStream outputStream = new FileOutputStream(targetFile);
            byte[] bt = new byte[1024];
            int c;
            while ((c = inputStream.read(bt)) > 0) {
                outputStream.write(bt, 0, c);
            }
            inputStream.close();
            outputStream.close();
        } else {
            if (!targetFile.exists()) {
                // mkdir creates one level only. This works because the recursion creates each
                // parent before its children, but it means the top-level target's parent must
                // already exist.
                targetFile.mkdir();
            }
            String[] filePaths = sourceFile.list();
            for (String path : filePaths) {
                // Each child keeps its name, so source/a/b.js lands at target/a/b.js.
                copyFolder(new File(sourceFile, path), new File(targetFile, path));
            }
        }
    }

    /**
     * 合并文件夹
     *
     * @param sourceFile
     * @param targetFile
     */
    public static void mergeUpdate(File sourceFile, File targetFile) {


    }

    /**
     * 将 String 字符转换成文件保存
     * @param str
     * @param path 文件路径
     * @return
     */
    public static boolean string2File(String str, String path)
    {
        boolean success = true;
        File file = new File(path);
        // path needs a parent component, because getParentFile is null for a bare file name.
        if (!file.getParentFile().exists())
        {
            file.getParentFile().mkdirs();
        }
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new StringReader(str));
            // FileWriter encodes with the platform default charset, and the text is copied through
            // a 1024-char buffer.
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            char[] buf = new char[1024];
            int len;
            while ((len = reader.read(buf)) != -1)
            {
                writer.write(buf, 0, len);
            }
            writer.flush();
            reader.close();
            writer.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // A write failure is reported only through the false result.
            success = false;
        } finally {
            if ( reader != null ) {
                try {
                    reader.close();
                } catch ( IOException e ) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * 拼接 Path
     *
     * @param parentPath
     * @param childComponent
     * @return
     */
    public static String appendPathComponent(String parentPath, String childComponent) {
        File fie = new File(parentPath, childComponent);
        // Resolves a relative parent against the working directory but does not normalise ..
        // segments, e.g. (/data, CodeUPDATE) gives /data/CodeUPDATE.
        return fie.getAbsolutePath();
    }


    /**
     * 获取 JsBundle 本地所在的路径
     *
     * @return
     */
    public static String getPathBundle() {
        return "";
    }


    /**
     * 读取指定文件内容，将其转化为 String
     *
     * @param filePath
     * @return
     */
    public static String file2String(String filePath) {
        String result = null;
        File file = new File(filePath);
        // A missing file yields null.
        if (file.exists()) {
            try {
                InputStream is = new FileInputStream(file);
                byte[] bts = new byte[1024];
                int len;
                StringBuffer stringBuffer = new StringBuffer();
                while ((len = is.read(bts)) != -1) {
                    // Each 1024-byte chunk is decoded on its own with the platform default
                    // charset.
                    stringBuffer.append(new String(bts, 0, len));
                }
                is.close();
                result = stringBuffer.toString();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                // On a read error the partial text is dropped and null is returned.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * zip解压缩
     *
     * @param TargetPath 目标文件夹
     * @param zipPath    含有文件名称的zip解压缩包路径
     * @throws Exception
     */
    public static void unZip(String TargetPath, String zipPath)
            throws Exception {
        try {
            File Path = new File(TargetPath);
            // The target folder is created before the archive is opened.
            Path.mkdirs();
            File file = new File(zipPath);
            if (file.exists() || file.length() > 0) {
                ZipFile zipFile = new ZipFile(file);
                // Absolute target path used as the prefix for every entry and as the base for
                // checkInsideFolder.
                String strPath = new File(TargetPath).getAbsolutePath();
                Enumeration<?> enu = zipFile.getEntries();
                while (enu.hasMoreElements()) {
                    ZipEntry zipElement = (ZipEntry) enu.nextElement();
                    String unzipPath = zipElement.getName();
                    if (zipElement.isDirectory()) {
                        unzipPath = strPath + File.separator + unzipPath;
                        // Checked before mkdirs, so no folder outside the target is created.
                        checkInsideFolder(strPath, unzipPath);
                        File dir = new File(unzipPath);
                        dir.mkdirs();
                    } else {
                        checkInsideFolder(strPath, strPath + File.separator + zipElement.getName());
                        InputStream is = zipFile.getInputStream(zipElement);
                        BufferedInputStream bis = new BufferedInputStream(is);

                        String cstRar = zipElement.getName();

                        String cstPic2 = strPath + File.separator + cstRar;

                        // 逐级创建条目路径中的父目录
                        for (int j = 0; j < cstRar.length(); j++) {
                            // At each '/' the prefix before it is created, e.g. entry a/b/c.js
                            // makes a, then a/b. Plain mkdir is enough because shallower levels
                            // come first, and only '/' is treated as a separator.
                            String temp = cstRar.substring(j, j + 1);
                            if (!temp.equalsIgnoreCase("/"))
                                continue;

                            String dirPath = strPath + File.separator + cstRar.substring(0, j);
                            File dir = new File(dirPath);
                            if (!dir.exists()) {
                                dir.mkdir();
                            }
                        }
                        // An existing file at the entry path is overwritten.
                        FileOutputStream fos = new FileOutputStream(cstPic2);
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        int readSize = 0;
                        byte[] buffer = new byte[2048];
                        while ((readSize = bis.read(buffer)) != -1) {
                            bos.write(buffer, 0, readSize);
                        }
                        // Closing the buffered stream flushes it and closes the underlying file
                        // stream.
                        bos.close();
                        fos.flush();
                        fos.close();

                    }
                }
            } else {
                // Reached when the archive file does not exist.
                throw new Exception("要解压的文件不存在!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The error is printed and rethrown, so the caller still sees it.
            throw e;
        }
    }

    /**
     * 确认解压条目路径位于目标文件夹内
     *
     * @param basePath  目标文件夹
     * @param childPath 条目路径
     * @throws IOException
     */
    private static void checkInsideFolder(String basePath, String childPath) throws IOException {
        // Canonical paths resolve . and .. segments and symbolic links. For example, base /t with
        // entry /t/a/../../x gives /x, which fails the check.
        String base = new File(basePath).getCanonicalPath();
        String child = new File(childPath).getCanonicalPath();
        // The trailing separator keeps a sibling such as /t2 from passing as inside /t, and the
        // base itself is allowed.
        if (!child.equals(base) && !child.startsWith(base + File.separator)) {
            throw new IOException("解压条目路径不在目标文件夹内: " + childPath);
        }
    }
}
