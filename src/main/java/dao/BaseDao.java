package dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

/**
 * The operations every matrix DAO shares: a row is written, replaced on a key clash, rewritten or
 * removed by its primary key. Each *DaoImpl carries the Room adapters that run them.
 */
public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T entity);

    @Update
    void update(T entity);

    @Delete
    void delete(T entity);
}
