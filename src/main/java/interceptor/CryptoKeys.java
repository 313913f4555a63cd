package interceptor;

/**
 * Keys shared with the server. The first commit doesn't hold the server's key: set the one the
 * config server encrypts the launch config's data with (16 bytes, AES).
 */
public class CryptoKeys {
    public static final String CONFIG_KEY = "YOUR_CONFIG_KEY_";
}
