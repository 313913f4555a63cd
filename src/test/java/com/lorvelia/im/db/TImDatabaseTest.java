package com.lorvelia.im.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.lorvelia.im.repository.entity.TGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The group database that an older version of the app left on the phone opens, made anew, and stores groups. */
@RunWith(RobolectricTestRunner.class)
public class TImDatabaseTest {

    @Test
    public void anOlderVersionsDatabaseOpensAndStoresGroups() {
        Application app = RuntimeEnvironment.getApplication();
        app.getDatabasePath("db_im_group").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("db_im_group"), null);
        old.execSQL("CREATE TABLE mgroup (groupId TEXT PRIMARY KEY, name TEXT)");
        old.setVersion(4);
        old.close();
        TImDatabase before = ReflectionHelpers.getStaticField(TImDatabase.class, "instance");
        ReflectionHelpers.setStaticField(TImDatabase.class, "instance", null);
        TImDatabase database = null;
        try {
            database = TImDatabase.getDatabase(app);
            TGroup group = new TGroup();
            group.setGroupId("g41");
            group.setName("翻新施工群");
            database.groupDao().insert(group);
            assertEquals("翻新施工群", database.groupDao().findByid("g41").getName());
        } finally {
            if (database != null) database.close();
            ReflectionHelpers.setStaticField(TImDatabase.class, "instance", before);
        }
    }
}
