package com.lorvelia.steward.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.TableUtils;
import com.lorvelia.api.entity.searchhistory.TSearchHistory;

import java.sql.SQLException;
import java.util.List;

/**
 * The picture searches' keywords, kept in the app's "steward.db" by search type: a keyword searched again moves
 * to the newest.
 */
public class SearchHistoryDao {

    private final Dao<TSearchHistory, Integer> dao;

    public SearchHistoryDao(Context context) {
        try {
            HistoryDao.Helper helper = HistoryDao.Helper.get(context);
            TableUtils.createTableIfNotExists(helper.getConnectionSource(), TSearchHistory.class);
            dao = helper.getDao(TSearchHistory.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The type's keywords by their order of saving (newest first unless ascending), at most limit of them. */
    public List<TSearchHistory> queryHistory(int type, long limit, boolean ascending) throws SQLException {
        return dao.queryBuilder().orderBy("_id", ascending).limit(limit).where().eq("type", type).query();
    }

    public void saveHistory(TSearchHistory history) throws SQLException {
        DeleteBuilder<TSearchHistory, Integer> delete = dao.deleteBuilder();
        delete.where().eq("type", history.getType()).and().eq("history", history.getHistory());
        delete.delete();
        dao.create(history);
    }

    public void deleteHistory(int type) throws SQLException {
        DeleteBuilder<TSearchHistory, Integer> delete = dao.deleteBuilder();
        delete.where().eq("type", type);
        delete.delete();
    }
}
