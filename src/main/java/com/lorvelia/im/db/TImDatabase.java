package com.lorvelia.im.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorvelia.im.db.dao.TGroupDao;
import com.lorvelia.im.db.dao.TGroupMemberDao;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;

/**
 * The IM module's own database: groups (mgroup) and their members (gmember), schema version 5.
 * One instance per process; the group screens read it on the main thread.
 */
@Database(entities = {TGroup.class, TGroupMember.class}, version = 5, exportSchema = false)
public abstract class TImDatabase extends RoomDatabase {

    private static volatile TImDatabase instance;

    public abstract TGroupDao groupDao();

    public abstract TGroupMemberDao groupMemberDao();

    public static TImDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (TImDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), TImDatabase.class, "db_im_group")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
