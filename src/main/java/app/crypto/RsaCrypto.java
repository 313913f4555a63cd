package app.crypto;

import codec.Base64Decoder;
import codec.Base64Encoder;

import com.alibaba.fastjson.JSON;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption helper that Base64-encodes its output, using either a built-in public key or a
 * custom key.
 */
public class RsaCrypto {

    /**
     * Base64 解码
     *
     * @return the key bytes
     * @throws Exception the exception
     */
    private static byte[] decodeKey(String key) throws Exception {
        return base64Codec.decode(key);
    }

    /**
     * Encrypts the string in groups of 39 characters.
     *
     * @param cipher the str
     * @param type   0 使用公钥，其他使用自定义密钥
     * @return Base64 of the JSON array of the encrypted groups
     */
    private static String encryptChunked(String cipher, int type) throws Exception {
        // Type 0 picks the public key; any other type picks the custom key, which crypt then
        // treats as a private key.
        String key = type == 0 ? publicKey : customKey;
        if (key == null)
            throw new Exception("please set key!");
        // RSA with PKCS1 padding only accepts a short input per block, so long text is split into
        // 39-character groups and each group is encrypted separately.
        String[] outs = splitString(cipher, 39);
        if (outs != null) {
            for (int i = 0; i < outs.length; i++) {
                // Each group is encrypted on its own and Base64-encoded before the groups are
                // joined.
                outs[i] = encodeBase64(crypt(outs[i].toString(), key, type));
            }
            // The groups become a JSON array of Base64 strings, which is Base64-encoded once more;
            // for example an 80-character input gives three groups of 39, 39 and 2 characters.
            return encodeBase64(JSON.toJSONString(outs).getBytes());
        }
        // A null input yields an empty string.
        return "";
    }

    /**
     * Encryption string.
     *
     * @param cipher the str
     * @return the string
     */
    public static String encrypt(String cipher) {
        try {
            // Any failure, including a missing key, is logged and turned into an empty string.
            return encryptChunked(cipher, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Encryption string.
     *
     * @param cipher the str
     * @return the string
     */
    public static String encryptBlock(String cipher) {
        try {
            // Encrypts the whole string as one RSA block, so the input must fit a single block.
            return encryptWithKey(cipher, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param cipher the str
     * @param type   0 使用公钥，其他使用自定义密钥
     */
    private static String encryptWithKey(String cipher, int type) throws Exception {
        String key = type == 0 ? publicKey : customKey;
        if (key == null)
            throw new Exception("please set key!");
        // The result is Base64 of the raw cipher bytes, not a JSON array.
        return encodeBase64(crypt(cipher, key, type));
    }

    /**
     * Base64 编码
     *
     * @param key the bytes
     * @return the string
     * @throws Exception
     */
    private static String encodeBase64(byte[] key) throws Exception {
        return stringCodec.encode(key);
    }

    /**
     * 使用经过base64编码的私钥加密
     *
     * @param encryptKey the data
     * @param Key        privateKey
     * @throws Exception
     */
    private static byte[] encryptWithPrivateKey(byte[] encryptKey, String Key) throws Exception {
        byte[] keyBytes = decodeKey(Key);
        // The private key must be Base64 of PKCS#8 DER bytes.
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        byte[] result = cipher.doFinal(encryptKey);
        return result;
    }

    /**
     * 使用经过base64编码的公钥加密
     *
     * @param encryptKey the data
     * @param Key        publicKey
     * @throws Exception
     */
    private static byte[] encryptWithPublicKey(byte[] encryptKey, String Key) throws Exception {
        byte[] keyBytes = decodeKey(Key);
        // The public key must be Base64 of X.509 SubjectPublicKeyInfo DER bytes.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
        // 加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] result = cipher.doFinal(encryptKey);
        return result;
    }

    /**
     * @param key    the data to encrypt
     * @param cipher the key
     * @param method 0 使用公钥，其他使用私钥
     * @return the encrypted bytes
     * @throws Exception Exception
     */

    private static byte[] crypt(String key, String cipher, int method) throws Exception {
        // getBytes uses the platform default charset, so a group's byte length can be larger than
        // its character count.
        byte[] str = key.getBytes();

        // Method 0 encrypts with the public key; any other value encrypts with the private key.
        byte[] b = (method == 0) ? encryptWithPublicKey(str, cipher) : encryptWithPrivateKey(str, cipher);
        return b;
    }

    /**
     * Splits the string into parts of length d; the last part holds the remainder.
     */
    private static String[] splitString(String s, int d) {
        if (s == null)
            return null;
        // The number of groups is the length divided by d, rounded up; for example a length of 80
        // with d of 39 gives 2 full groups plus 1 group of 2.
        int size = s.length() / d;
        int left = s.length() % d;
        // A partial group at the end adds one more slot.
        if (left != 0)
            size++;
        // An empty string gives an array of length zero.
        String[] out = new String[size];
        for (int i = 0; i < out.length; i++) {
            String tmp;
            // Every group takes d characters except a non-empty remainder at the end.
            if (!(i == out.length - 1 && left != 0)) {
                tmp = s.substring(i * d, i * d + d);
            } else {
                tmp = s.substring(i * d, i * d + left);
            }
            out[i] = tmp;
        }
        return out;
    }

    private static Base64Decoder base64Codec = new Base64Decoder();
    private static Base64Encoder stringCodec = new Base64Encoder();
    private static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDgvxMorfTl9Rmq0e9tto4qF8JWHFKaWR96ZDM/OCBluOhifKzCQhYgdID9z9rNhWHKLHwGMqGJFjH/57AK84ThadfudlUFATnk46Fwr5vmclTI5HNLSXh/rwGey3kHXavqIaPdn8sEI+kwCh+poVExYl8O7DmOpeE7McmG0iGLOQIDAQAB";
    private static String customKey = "";
}
