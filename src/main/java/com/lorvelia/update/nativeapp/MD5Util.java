/*
 * Computes a file's MD5 digest as uppercase hex. md5sum streams the file into MessageDigest in 1
 * KB chunks and passes the 16-byte result to toHexString, which yields 32 characters.
 */
package com.lorvelia.update.nativeapp;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * @des MD5 摘要
 */

public class MD5Util {
    // 用来将字节转换成 16 进制表示的字符
    private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static void main(String[] args){
        System.out.println(MD5Util.md5sum("/init.rc"));
    }

    public static String toHexString(byte[] b){
        StringBuilder sb = new StringBuilder(b.length * 2);
        // Each byte becomes two characters, high nibble first. Byte 0xA5 (-91) masks to 0xA0 and
        // shifts to 10, giving 'A', then 0x05 gives '5'.
        for (int i = 0; i < b.length; i++) {
            // 取字节中高 4 位的数字转换
            // 无符号右移运算符>>> ,它总是在左边补 0
            sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
            //取字节中低 4 位的数字转换
            sb.append(HEX_DIGITS[b[i] & 0x0f]);
        }
        return sb.toString();
    }

    public static String md5sum(String input){
        // Stays null when the file can't be opened or read, so callers get null instead of an
        // exception.
        String ret = null;
        try (InputStream fis = new FileInputStream(input)) {
            byte[] buffer = new byte[1024];
            int numRead = 0;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            while((numRead=fis.read(buffer)) > 0) {
                md5.update(buffer,0,numRead);
            }
            fis.close();
            ret = toHexString(md5.digest());
        } catch (Exception e) {
            System.out.println("error");
        }
        return ret;
    }
}
