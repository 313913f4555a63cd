package com.lorvelia.steward.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.database.entity.TCalculatorHistory;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

/**
 * The calculator's history, kept in the app's "steward.db": listed by calculator type, newest
 * first within each.
 */
public class HistoryDao {

    private final Dao<TCalculatorHistory, Integer> dao;

    public HistoryDao(Context context) {
        try {
            dao = Helper.get(context).getDao(TCalculatorHistory.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public void save(TCalculatorHistory history) throws SQLException {
        dao.create(history);
    }

    public List<TCalculatorHistory> queryAll() throws SQLException {
        return dao.queryBuilder().orderBy("historyType", true).orderBy("id", false).query();
    }

    public void update(TCalculatorHistory history) {
        try {
            dao.update(history);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(TCalculatorHistory history) {
        try {
            dao.delete(history);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static class Helper extends OrmLiteSqliteOpenHelper {
        private static Helper instance;
        private final Context context;

        public static synchronized Helper get(Context context) {
            Context app = context.getApplicationContext();
            if (instance == null || instance.context != app) {
                instance = new Helper(app);
            }
            return instance;
        }

        private Helper(Context context) {
            super(context, "steward.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                TableUtils.createTable(connectionSource, TCalculatorHistory.class);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                              int oldVersion, int newVersion) {
        }
    }
}
