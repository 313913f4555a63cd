/*
 * Decrypts AES in CBC mode with PKCS5 padding, from raw bytes or from a Base64 string with a text
 * key. Both public methods go through crypt, which builds a new key spec and cipher on every call,
 * and only decryption mode is ever requested. The key must be 16, 24 or 32 bytes long, or init
 * throws InvalidKeyException.
 */
package com.lorvelia.housekeeper.base.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static byte[] decrypt(byte[] content, byte[] keyBytes)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        return crypt(content, keyBytes, Cipher.DECRYPT_MODE);
    }

    private static byte[] crypt(byte[] content, byte[] keyBytes, int mode)
            throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        byte[] result = null;
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

        // Fixed 16-byte IV
        byte[] iv = "16-Bytes--String".getBytes("UTF-8");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        // A new Cipher is created per call, so concurrent callers share no cipher state.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, keySpec, ivSpec);
        // doFinal removes the PKCS5 padding. Input that is not a whole number of 16-byte blocks,
        // or padding that does not check out, throws instead of returning data.
        result = cipher.doFinal(content);

        return result;
    }

    public static String decryptBase64(String contentBase64, String key)
            throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {

        // The Base64 text is decoded with DEFAULT flags, and the key text becomes its UTF-8 bytes,
        // so a 16-character ASCII key gives AES-128. The plaintext bytes are read back as UTF-8.
        return new String(decrypt(
                Base64.decode(contentBase64, Base64.DEFAULT),
                key.getBytes("UTF-8")), "UTF-8");
    }
}
