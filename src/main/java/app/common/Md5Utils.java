package app.common;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class Md5Utils
{
    private Md5Utils()
    {
    }

    /**
     * Whether the file's md5 is the one expected (any case); false when either is missing.
     */
    public static boolean checkMd5(String path, String md5)
    {
        if (path == null || md5 == null)
        {
            return false;
        }
        try (InputStream in = new FileInputStream(path))
        {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            final byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
            {
                digest.update(buffer, 0, n);
            }
            final StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest())
            {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(md5);
        } catch (Exception e)
        {
            return false;
        }
    }
}
