/*
 * Room data access contract for the TCategory table, with single and bulk inserts that replace a
 * row on key conflict, a read of every row, and a read limited to a set of ids.
 */
package com.lorvelia.contact.repository.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvelia.contact.repository.table.TCategory;

import java.util.List;

@Dao
public interface ICategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TCategory> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TCategory category);

    @Query("select * from TCategory")
    List<TCategory> selectAll();

    @Query("select * from TCategory where id in (:ids)")
    List<TCategory> selectByIds(int[] ids);
}
