package com.lorvelia.steward.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.TableUtils;
import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.steward.dao.HistoryDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos last watched, in the app's "steward.db" (table video_history): looked up and removed by a column's value.
 */
public class VideoDao {

    private final Dao<TVidInfList, Integer> dao;

    public VideoDao(Context context) {
        try {
            HistoryDao.Helper helper = HistoryDao.Helper.get(context);
            TableUtils.createTableIfNotExists(helper.getConnectionSource(), TVidInfList.class);
            dao = helper.getDao(TVidInfList.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The videos whose column holds value (none on a failure). */
    public List<TVidInfList> query(String column, String value) {
        try {
            return dao.queryForEq(column, value);
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** Removes the videos whose column holds value. */
    public void deleteListById(String column, String value) {
        try {
            DeleteBuilder<TVidInfList, Integer> delete = dao.deleteBuilder();
            delete.where().eq(column, value);
            delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void save(TVidInfList video) {
        try {
            dao.create(video);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
