/*
 * Standard Base64 codec with the A-Z, a-z, 0-9, '+', '/' alphabet and '=' padding, built on two
 * lookup tables filled in the static block. decode strips spaces, tabs, CR and LF, then requires a
 * multiple of four characters. It decodes every group but the last in a loop and handles the last
 * group's padding separately, returning null on malformed input. encode writes four characters per
 * three bytes and pads a one- or two-byte tail.
 */
package app.pay;

/**
 * Base64 编解码工具类
 *
 */
public final class Base64Codec {
    /**
     * Maps an ASCII code to its 6-bit value, or to -1 for characters outside the alphabet; with
     * 128 entries, callers must keep indexes below 128.
     */
    private static final byte[] decodeTable = new byte[128];
    /**
     * Maps a 6-bit value 0..63 to its alphabet character.
     */
    private static final char[] encodeTable = new char[64];
    public static byte[] decode(String s) {
        byte[] results = null;
        if (s == null) {
            return null;
        }
        char[] chars = s.toCharArray();
        // Compacts chars in place, so only the first len entries are meaningful afterwards.
        int len = stripWhitespace(chars);
        // A stripped length of 5, for example, is rejected with null.
        if (len % 4 != 0) {
            return null;
        }
        int numberQuadruple = len / 4;
        // Empty or whitespace-only input decodes to an empty array.
        if (numberQuadruple == 0) {
            return new byte[0];
        }
        // Sized for full groups and trimmed later if the last group is padded.
        byte[] decodedData = new byte[numberQuadruple * 3];
        int current = 0;
        int data = 0;
        int i = 0;
        // Every group except the last must be four alphabet characters, so an '=' here yields
        // null.
        for (; i < numberQuadruple - 1; i++) {
            char c0 = chars[data];
            if (!isValidBase64Char(c0)) {
                return null;
            }
            char c1 = chars[data + 1];
            if (!isValidBase64Char(c1)) {
                return null;
            }
            char c2 = chars[data + 2];
            if (!isValidBase64Char(c2)) {
                return null;
            }
            char c3 = chars[data + 3];
            if (!isValidBase64Char(c3)) {
                return null;
            }
            data += 4;
            int b0 = decodeTable[c0];
            int b1 = decodeTable[c1];
            int b2 = decodeTable[c2];
            int b3 = decodeTable[c3];
            // Four 6-bit values pack into three bytes: "TWFu" gives 19, 22, 5, 46. Byte 0 is
            // (19<<2)|(22>>4)=77, byte 1 is ((22&15)<<4)|(5>>2)=97, and byte 2 is (5<<6)|46=366,
            // which truncates to 110.
            decodedData[current] = (byte) ((b0 << 2) | (b1 >> 4));
            decodedData[current + 1] = (byte) (((b1 & 15) << 4) | ((b2 >> 2) & 15));
            decodedData[current + 2] = (byte) ((b2 << 6) | b3);
            current += 3;
        }
        // The final group needs two alphabet characters first, then either two more, '==' for one
        // byte, or one character plus '=' for two bytes; any other shape leaves results null.
        char d0 = chars[data];
        if (isValidBase64Char(d0)) {
            char d1 = chars[data + 1];
            if (isValidBase64Char(d1)) {
                int b0 = decodeTable[d0];
                int b1 = decodeTable[d1];
                char test1 = chars[data + 2];
                char test2 = chars[data + 3];
                if (isValidBase64Char(test1) && isValidBase64Char(test2)) {
                    int k = decodeTable[test1];
                    int l = decodeTable[test2];
                    decodedData[current] = (byte) ((b0 << 2) | (b1 >> 4));
                    decodedData[current + 1] = (byte) (((b1 & 15) << 4) | ((k >> 2) & 15));
                    decodedData[current + 2] = (byte) ((k << 6) | l);
                    // With an unpadded final group, the full-size array is returned as is.
                    return decodedData;
                } else if (isPadding(test1) && isPadding(test2)) {
                    // With '==', the low four bits of the second character carry no data and must
                    // be zero. "QQ==" (Q=16) gives the single byte 65, while "QR==" (R=17) is
                    // rejected.
                    if ((b1 & 15) != 0) {
                        return null;
                    }
                    results = new byte[((numberQuadruple - 1) * 3) + 1];
                    // Copies the bytes of the earlier full groups; current already points just
                    // past them.
                    System.arraycopy(decodedData, 0, results, 0, results.length - 1);
                    results[current] = (byte) ((b0 << 2) | (b1 >> 4));
                } else if (!isPadding(test1) && isPadding(test2)) {
                    int k = decodeTable[test1];
                    // With one '=', the low two bits of the third character carry no data and must
                    // be zero.
                    if ((k & 3) != 0) {
                        return null;
                    }
                    results = new byte[((numberQuadruple - 1) * 3) + 2];
                    System.arraycopy(decodedData, 0, results, 0, results.length - 2);
                    results[current] = (byte) ((b0 << 2) | (b1 >> 4));
                    results[current + 1] = (byte) (((k >> 2) & 15) | ((b1 & 15) << 4));
                }
            }
        }
        // Null here means the final group had an invalid shape or character.
        return results;
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // Works in bits, so len%24 is 0, 8 or 16 for a tail of zero, one or two bytes.
        int len = data.length * 8;
        if (len == 0) {
            return "";
        }
        int dataCount3Byte;
        int quotient = len / 24;
        if (len % 24 != 0) {
            dataCount3Byte = quotient + 1;
        } else {
            dataCount3Byte = quotient;
        }
        // Four characters per started three-byte group; for example, 4 bytes give 2 groups and 8
        // characters.
        char[] out = new char[(dataCount3Byte * 4)];
        int i = 0;
        int j = 0;
        for (int k = 0; k < quotient; k++) {
            byte val0 = data[i];
            byte val1 = data[i + 1];
            byte val2 = data[i + 2];
            i += 3;
            byte low1 = (byte) (val1 & 15);
            byte low0 = (byte) (val0 & 3);
            // clear the sign-extended high bits so every index stays within 0..63
            byte high0 = (byte) ((val0 & -128) != 0 ? (val0 >> 2) ^ 192 : val0 >> 2);
            byte high1 = (byte) ((val1 & -128) != 0 ? (val1 >> 4) ^ 240 : val1 >> 4);
            byte high2 = (byte) ((val2 & -128) != 0 ? (val2 >> 6) ^ 252 : val2 >> 6);
            out[j] = encodeTable[high0];
            // The second index joins the top four bits of val1 with val0's low two bits shifted up
            // by four, which stays within 0..63.
            out[j + 1] = encodeTable[high1 | (low0 << 4)];
            out[j + 2] = encodeTable[(low1 << 2) | high2];
            out[j + 3] = encodeTable[val2 & 63];
            j += 4;
        }
        // One leftover byte: its six high bits, then its two low bits shifted left by four, then
        // "==".
        if (len % 24 == 8) {
            byte val0 = data[i];
            byte low0 = (byte) (val0 & 3);
            byte high0 = (byte) ((val0 & -128) != 0 ? (val0 >> 2) ^ 192 : val0 >> 2);
            out[j] = encodeTable[high0];
            out[j + 1] = encodeTable[low0 << 4];
            out[j + 2] = '=';
            out[j + 3] = '=';
        } else if (len % 24 == 16) {
            byte val0 = data[i];
            byte val1 = data[i + 1];
            byte low1 = (byte) (val1 & 15);
            byte low0 = (byte) (val0 & 3);
            byte high0 = (byte) ((val0 & -128) != 0 ? (val0 >> 2) ^ 192 : val0 >> 2);
            byte high1 = (byte) ((val1 & -128) != 0 ? (val1 >> 4) ^ 240 : val1 >> 4);
            out[j] = encodeTable[high0];
            out[j + 1] = encodeTable[high1 | (low0 << 4)];
            out[j + 2] = encodeTable[low1 << 2];
            out[j + 3] = '=';
        }
        return new String(out);
    }

    private static boolean isValidBase64Char(int value) {
        // Characters of 128 and above would index past decodeTable, so they are rejected before
        // the lookup.
        if (value >= 128) {
            return false;
        }
        if (decodeTable[value] != -1) {
            return true;
        }
        return false;
    }

    private static boolean isPadding(int value) {
        // 61 is the character code of '='.
        return value == 61;
    }

    private static boolean isWhitespace(int ch) {
        // Space, carriage return, line feed and tab.
        return ch == 32 || ch == 13 || ch == 10 || ch == 9;
    }

    private static int stripWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        int bytes = data.length;
        int index = 0;
        int i = 0;
        while (i < bytes) {
            // Copies each non-whitespace character down to the next free slot and keeps their
            // order.
            if (!isWhitespace(data[i])) {
                int index2 = index + 1;
                data[index] = data[i];
                index = index2;
            }
            i++;
        }
        return index;
    }

    static {
        int i;
        for (i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }
        // Sets 'A'..'Z' to 0..25, 'a'..'z' to 26..51, '0'..'9' to 52..61, '+' to 62 and '/' to 63;
        // encodeTable is filled as the exact inverse.
        for (i = 90; i >= 65; i--) {
            decodeTable[i] = (byte) (i - 65);
        }
        for (i = 122; i >= 97; i--) {
            decodeTable[i] = (byte) (i - 97 + 26);
        }
        for (i = 57; i >= 48; i--) {
            decodeTable[i] = (byte) (i - 48 + 52);
        }
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (char) (i + 65);
        }
        int index = 26;
        for (i = 0; i <= 25; i++) {
            encodeTable[index] = (char) (i + 97);
            index++;
        }
        for (i = 0; i <= 9; i++) {
            encodeTable[index] = (char) (i + 48);
            index++;
        }
        encodeTable[index] = (char) 43;
        index++;
        encodeTable[index] = (char) 47;
    }
}
