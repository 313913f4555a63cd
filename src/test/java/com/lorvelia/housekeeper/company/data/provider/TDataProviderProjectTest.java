package com.lorvelia.housekeeper.company.data.provider;

import static org.junit.Assert.assertEquals;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDataProviderProjectTest {

    @Test
    public void aTappedMessageOfPlainTextSaysItCannotBeOpened() {
        new TDataProviderProject().route(6, "see the new plan");

        assertEquals("暂不支持跳转", ShadowToast.getTextOfLatestToast());
    }
}
