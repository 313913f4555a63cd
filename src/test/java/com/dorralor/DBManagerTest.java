package com.dorralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;

import androidx.room.Room;

import com.dorralor.material.entity.MaterialSearchHistoryEntity;
import com.dorralor.matrix.entity.MatrixStartUpEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {
    private DBManager db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DBManager.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    private Cursor rows(String sql) {
        return db.getOpenHelper().getReadableDatabase().query(sql);
    }

    @Test
    public void startUpRecordsAreInsertedUpdatedAndDeletedByKey() {
        MatrixStartUpEntity e = new MatrixStartUpEntity(1, 0.5, 100L, 50L, 10L, 11L, 12L, 300L,
                999L, "k'ey", "tag", "main", null, true);
        db.getMatrixStartUpDao().insert(e);
        db.getMatrixStartUpDao().insert(e);
        try (Cursor c = rows("SELECT matrixId, key, machine, isWarmStartup, bizType, startupDuration FROM table_matrix_startup ORDER BY matrixId")) {
            // An id of 0 means none yet: each insert gets the next id.
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
            assertEquals("k'ey", c.getString(1));
            assertEquals(true, c.isNull(2));
            assertEquals(1, c.getInt(3));
            assertEquals(5, c.getInt(4));
            assertEquals(300, c.getLong(5));
        }

        e.setMatrixID(2);
        e.setKey("changed");
        db.getMatrixStartUpDao().update(e);
        e.setMatrixID(1);
        db.getMatrixStartUpDao().delete(e);
        try (Cursor c = rows("SELECT matrixId, key FROM table_matrix_startup")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(2, c.getInt(0));
            assertEquals("changed", c.getString(1));
        }
    }

    @Test
    public void searchHistoryKeepsEachKeyword() {
        db.getMaterialSearchHistoryDao().insert(new MaterialSearchHistoryEntity("sofa"));
        MaterialSearchHistoryEntity lamp = new MaterialSearchHistoryEntity("lamp");
        db.getMaterialSearchHistoryDao().insert(lamp);
        lamp.setMshID(2);
        db.getMaterialSearchHistoryDao().delete(lamp);
        try (Cursor c = rows("SELECT keyword FROM table_material_sh_entity")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("sofa", c.getString(0));
            assertFalse(c.moveToNext());
        }
    }
}
