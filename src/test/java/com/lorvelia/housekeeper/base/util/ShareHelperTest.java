package com.lorvelia.housekeeper.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The uid that a logged-out user's duiba page is opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void loggedOutUidStartsTheQueryOfAUrlWithoutOne() {
        assertEquals("https://duiba.example/mall?uid=not_login", ShareHelper.appendUid("https://duiba.example/mall"));
        assertEquals("https://duiba.example/mall?a=1&uid=not_login", ShareHelper.appendUid("https://duiba.example/mall?a=1"));
    }
}
