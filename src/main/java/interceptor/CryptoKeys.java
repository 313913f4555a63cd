package interceptor;

/**
 * Keys shared with the server: the one the config server encrypts the launch config's data with
 * (16 bytes, AES).
 */
public class CryptoKeys {
    public static final String CONFIG_KEY = "YOUR_CONFIG_KEY_";
}
