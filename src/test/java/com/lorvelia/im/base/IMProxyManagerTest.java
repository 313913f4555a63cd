package com.lorvelia.im.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

/** The app registers its identification-url provider at start; the IM code's shared proxy then answers through it. */
public class IMProxyManagerTest {

    public static class UrlProvider implements IMGetIdentificationUrl {
        @Override
        public String getGetIdentificationUrl(int certificationId, int authority) {
            return "https://img.example/" + certificationId + "/" + authority + ".png";
        }
    }

    @After
    public void tearDown() {
        ProxyBuilder.register(IMGetIdentificationUrl.class, null);
    }

    @Test
    public void registeredProviderAnswersTheSharedProxy() {
        assertNull(IMGetIdentificationUrl.DEFAULT.getGetIdentificationUrl(3, 7));

        new IMProxyManager().registerDefaultStream(UrlProvider.class);

        assertEquals("https://img.example/3/7.png", IMGetIdentificationUrl.DEFAULT.getGetIdentificationUrl(3, 7));
    }
}
