package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import static org.junit.Assert.assertNull;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicAd;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The picture list's ads are placed only in slots that its pictures reach. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPrettyPicViewModelTest {

    @Test
    public void anEmptyPageTakesNoTopAd() {
        TPrettyPicViewModel model = new TPrettyPicViewModel();
        model.mPicAdMap = new HashMap<>();
        model.mPicAdMap.put("5d467322ac064bb0", new TPrettyPicAd());
        model.adapterData = new ArrayList<>();

        model.notifyAd();

        assertNull(model.mAdData.getValue());
    }
}
