package com.lorvelia.housekeeper.base.util.globalconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.supreme.sdk.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.cache.CacheManager;
import app.toolkit.AppContext;
import app.toolkit.FileCache;

/**
 * The filter collection that the list pages read with CacheManager.get(GlobalFilterItem.key):
 * parsed from the item's stored copy, and replaced when a newer body is fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalFilterItemTest {

    private static final String BODY = "{\"workerProcess\":[{\"value\":\"plumbing\"},{\"value\":\"tiling\"}]}";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppContext.getInstance().setContext(app);
        FileCache.getDefault().remove("base_config_filterCollection");
    }

    @Test
    public void theListPagesReadTheStoredFilterCollectionByTheItemsKey() {
        assertNull(CacheManager.getInstance().get("no such config"));
        FileCache.getDefault().put("base_config_filterCollection", BODY);
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());

        TFilterCollection collection = CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());

        assertEquals(2, collection.getWorkerProcess().size());
        assertEquals("tiling", collection.getWorkerProcess().get(1).getValue());
    }

    @Test
    public void aFetchedBodyIsStoredWithItsVersionAndReplacesLoadedData() {
        FileCache.getDefault().put("base_config_filterCollection", "{}");
        GlobalFilterItem item = new GlobalFilterItem();
        assertNull(item.getData().getWorkerProcess());

        item.getFetchCallback().onFetched(BODY, "v7");

        assertEquals(2, item.getData().getWorkerProcess().size());
        GlobalFilterItem later = new GlobalFilterItem();
        assertEquals("v7", later.getLocalVersion());
        assertEquals("plumbing", later.getData().getWorkerProcess().get(0).getValue());
    }
}
