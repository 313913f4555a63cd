package com.lorvelia.contact.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TContact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Contact search over the local contact book: by name per category, and companies by name. The next sync asks for
 * the changes since the newest contact's update time.
 */
@RunWith(RobolectricTestRunner.class)
public class TContactRepositoryTest {
    private TContactDatabase db;
    private TContactRepository repository;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TContactDatabase.class)
                .allowMainThreadQueries().build();
        repository = new TContactRepository(db.contactDao(), db.organizationDao(), db.categoryDao());
        db.categoryDao().insert(new TCategory(1, "Colleagues", 1));
        db.categoryDao().insert(new TCategory(2, "Companies", 2));
        db.contactDao().insert(Arrays.asList(
                contact(1, 1, "Li Lei", 0, null),
                contact(2, 1, "Han Meimei", 0, null),
                contact(3, 2, "Wang Li", 7, "Bright Homes"),
                contact(4, 2, "Zhao Yun", 8, "Lighthouse Decor")));
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static TContact contact(int id, int category, String name, int companyId, String company) {
        TContact c = new TContact();
        c.setId(id);
        c.setCategoryId(category);
        c.setUserName(name);
        c.setCompanyId(companyId);
        c.setCompanyName(company);
        c.setDeleted(0);
        return c;
    }

    private List<TCategory> search(String keyword) {
        final List<List<TCategory>> result = new ArrayList<>();
        repository.searchByCategory(keyword).subscribe(new TSubscriber<List<TCategory>>() {
            @Override
            public void onSuccess(List<TCategory> bean) {
                result.add(bean);
            }
        });
        long end = System.currentTimeMillis() + 30000;
        while (result.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("search answered", !result.isEmpty());
        return result.get(0);
    }

    private static List<String> names(TCategory category) {
        List<String> names = new ArrayList<>();
        for (TContactItem item : category.getDatas()) names.add(item.getShowName());
        return names;
    }

    @Test
    public void findsPeopleByNameAndCompaniesByNameInTheirCategories() {
        List<TCategory> found = search("Li");

        assertEquals(3, found.size());
        assertEquals(1, found.get(0).getId());
        assertEquals(Arrays.asList("Li Lei"), names(found.get(0)));
        assertEquals(2, found.get(1).getId());
        assertEquals(Arrays.asList("Lighthouse Decor"), names(found.get(1)));
        assertEquals(Arrays.asList("Wang Li"), names(found.get(2)));
    }

    @Test
    public void anEmptyKeywordFindsNothing() {
        List<TCategory> found = search("");
        assertNotNull(found);
        assertEquals(0, found.size());
    }

    @Test
    public void theLatestUpdateTimeIsTheNewestContactsWholeTimestamp() {
        TContact newest = contact(5, 1, "Sun Qian", 0, null);
        newest.setUpdateTime(1_700_000_000_123L);
        TContact older = contact(6, 1, "Zhou Yu", 0, null);
        older.setUpdateTime(1_690_000_000_000L);
        db.contactDao().insert(Arrays.asList(newest, older));

        assertEquals(1_700_000_000_123L, db.contactDao().selectLatestUpdateTime());
    }
}
