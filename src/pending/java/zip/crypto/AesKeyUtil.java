/*
 * Helpers that split one PBKDF2-derived byte array into the parts AES zip decryption needs.
 * deriveKey produces keyLength + macLength + 2 bytes. The first keyLength bytes become the AES
 * key, the next macLength bytes the HMAC-SHA1 key, and the last two the password verifier.
 * fillCounterBlock builds the block that each counter step encrypts.
 */
package zip.crypto;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.AesKeyStrength;

import cryptoengine.AesCipherEngine;
import pbkdf2.HmacPrf;
import pbkdf2.Pbkdf2KeyDeriver;
import pbkdf2.Pbkdf2Params;

public class AesKeyUtil {

    public AesKeyUtil() {
    }

    public static byte[] deriveKey(byte[] salt, char[] password, AesKeyStrength aesKeyStrength) throws ZipException {

        Pbkdf2KeyDeriver dataDecrypter;
        // Uses HMAC-SHA1 as the PRF, ISO-8859-1 as the password charset, the given salt and 1000
        // iterations.
        dataDecrypter = new Pbkdf2KeyDeriver(new Pbkdf2Params("HmacSHA1", "ISO-8859-1", salt, 1000));
        int keyLength = aesKeyStrength.getKeyLength();
        int macLength = aesKeyStrength.getMacLength();

        // The extra 2 bytes hold the password verifier. A result of any other length is rejected.
        byte[] derivedKey = dataDecrypter.deriveKey(password, keyLength + macLength + 2);
        if (derivedKey == null || derivedKey.length != keyLength + macLength + 2)
            throw new ZipException(String.format("Derived Key invalid for Key Length [%d] MAC Length [%d]", keyLength, macLength));

        return derivedKey;
    }

    public static byte[] extractPasswordVerifier(byte[] derivedKey, AesKeyStrength aesKeyStrength) {
        byte[] passwordVerifier = new byte[2];
        // The verifier is the two bytes after the key and MAC parts. With key and MAC lengths of
        // 32 each, these are bytes 64 and 65 of a 66-byte array.
        System.arraycopy(derivedKey, aesKeyStrength.getKeyLength() + aesKeyStrength.getMacLength(), passwordVerifier, 0, 2);
        return passwordVerifier;
    }

    public static AesCipherEngine createAesEngine(byte[] aesDerivedKey, AesKeyStrength aesKeyStrength) throws ZipException {
        int aesKeyLength = aesKeyStrength.getKeyLength();
        byte[] keyBytes = new byte[aesKeyLength];
        // Only the leading keyLength bytes are used as the AES key.
        System.arraycopy(aesDerivedKey, 0, keyBytes, 0, aesKeyLength);
        return new AesCipherEngine(keyBytes);
    }

    public static HmacPrf createMac(byte[] aesDerivedKey, AesKeyStrength AesKeyStrength) {
        int macIterations = AesKeyStrength.getMacLength();
        byte[] macComputedKeyBytes = new byte[macIterations];
        // The MAC key is the macLength bytes directly after the AES key.
        System.arraycopy(aesDerivedKey, AesKeyStrength.getKeyLength(), macComputedKeyBytes, 0, macIterations);
        HmacPrf mac = new HmacPrf("HmacSHA1");
        mac.init(macComputedKeyBytes);
        return mac;
    }

    /**
     * Writes the counter in little-endian order into the first four bytes of the
     * counter block and zeroes the remaining bytes.
     */
    public static void fillCounterBlock(byte[] counterBlock, int counter) {
        // Counter 258 (0x0102) gives bytes 02 01 00 00, followed by twelve zeros.
        counterBlock[0] = (byte) counter;
        counterBlock[1] = (byte) (counter >> 8);
        counterBlock[2] = (byte) (counter >> 16);
        counterBlock[3] = (byte) (counter >> 24);
        // Bytes 4 to 15 are cleared on every call, so only the low four bytes ever vary.
        for(int i = 4; i <= 15; i++) {
            counterBlock[i] = (byte) 0;
        }
    }
}
