// Stand-in for the com.sd.lib utils' MD5 helper (the name the code calls): a(text) is the text's MD5 in hex.
package com.sd.lib.utils.w;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class c_2
{
    private c_2()
    {
    }

    public static String a(String text)
    {
        try
        {
            final byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            final StringBuilder sb = new StringBuilder();
            for (byte b : digest)
            {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
