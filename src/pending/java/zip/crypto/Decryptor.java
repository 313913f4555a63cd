/*
 * Decrypts len bytes of buff from start, in place. Both implementations shown return len.
 */
package zip.crypto;

import net.lingala.zip4j.exception.ZipException;

public interface Decryptor {
    int decrypt(byte[] buff, int start, int len) throws ZipException;
}
