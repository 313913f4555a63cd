package com.lorvelia.housekeeper.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The gateway URL that WebCacheTask asks for the offline package list: the encrypted path is one
 * URL-safe segment.
 */
@RunWith(RobolectricTestRunner.class)
public class RsaUrlEncryptorTest {

    @Test
    public void encryptedPathIsOneSegmentWithoutLineBreaks() {
        String url = RsaUrlEncryptor.buildRequestUrl("ias/offline/resource/package");
        String segment = url.substring(url.indexOf("/clsgw/") + "/clsgw/".length());

        // 128 bytes of RSA output give 172 Base64 characters
        assertEquals(172, segment.length());
        assertEquals(-1, segment.indexOf('\n'));
    }
}
