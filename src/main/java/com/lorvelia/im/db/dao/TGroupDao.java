/*
 * Declares the Room data access contract for group rows in the mgroup table. It covers single and
 * batch lookup by groupId, a list of all stored ids, a whole-row update, and single or batch
 * inserts that replace a row clashing on a key.
 */
package com.lorvelia.im.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvelia.im.repository.entity.TGroup;

import java.util.List;

@Dao
public interface TGroupDao {
    @Query("select * from mgroup where groupId=:id")
    TGroup findByid(String id);

    @Query("select * from mgroup where groupId in(:ids)")
    List<TGroup> findMByids(List<String> ids);

    @Query("select * from mgroup where groupId=:id")
    TGroup findMByid(String id);

    @Update
    void update(TGroup tGroup);

    @Query("select groupId from mgroup")
    List<String> getAllGid();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TGroup tGroup);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TGroup> tGroups);
}
